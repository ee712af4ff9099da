/*
 * Builds NotificationsPresenter for Dagger from five providers, one per constructor argument. get
 * pulls a fresh value from every provider on each call and passes them, in constructor order, to
 * newInstance, so each call yields a new presenter. Whether the dependencies themselves are shared
 * depends on how the providers are scoped. newInstance is static, so callers can also build a
 * presenter from ready values without going through providers.
 */
package com.a3.sgt.ui.myatresplayer.notifications;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.util.salesforce.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  // Providers are only stored here and read in get, so none is invoked while the factory itself is
  // constructed.
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<NotificationMapper> notificationMapperProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  public NotificationsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.notificationMapperProvider = notificationMapperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Argument order must match the NotificationsPresenter constructor: data manager, disposables,
    // error handler, mapper, then notification manager.
    return newInstance((DataManager) dataManagerProvider.get(), (CompositeDisposable) compositeDisposableProvider.get(), (DataManagerError) dataManagerErrorProvider.get(), (NotificationMapper) notificationMapperProvider.get(), (NotificationManager) notificationManagerProvider.get());
  }

  public static NotificationsPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      NotificationMapper notificationMapper, NotificationManager notificationManager) {
    return new NotificationsPresenter(dataManager, compositeDisposable, dataManagerError, notificationMapper, notificationManager);
  }
}
