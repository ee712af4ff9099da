/*
 * Builds UserMenuPresenter instances for Dagger from four providers. get() pulls a value from each
 * provider on every call and passes them to newInstance, so each call yields a new presenter built
 * from whatever DataManager, CompositeDisposable, DataManagerError and NotificationMapper the
 * providers return at that moment.
 */
package com.a3.sgt.ui.menuuser;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.NotificationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UserMenuPresenter_Factory implements Factory<UserMenuPresenter> {
  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<NotificationMapper> mapperProvider;

  public UserMenuPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<NotificationMapper> mapperProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Static entry point that does the same as the constructor: it only stores the providers and
   * calls none of them.
   */
  public static UserMenuPresenter_Factory create(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<NotificationMapper> mapperProvider) {
    return new UserMenuPresenter_Factory(managerProvider, disposableProvider, errorProvider, mapperProvider);
  }

  @Override
  public UserMenuPresenter get() {
    // The providers are read in constructor-argument order: data manager, disposables, error
    // handler, mapper.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get(), mapperProvider.get());
  }

  /**
   * Lets callers build a presenter from values they already hold, without any providers.
   */
  public static UserMenuPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError error,
      NotificationMapper notificationMapper) {
    return new UserMenuPresenter(dataManager, compositeDisposable, error, notificationMapper);
  }
}
