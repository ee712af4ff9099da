/*
 * Produces ChangePasswordPresenter instances by storing four providers. On each get(), it resolves
 * one value from each provider and passes them through newInstance to the presenter constructor.
 * The dependency order is DataManager, CompositeDisposable, ValidationTextUtils, then
 * DataManagerError, matching the presenter's constructor. The constructor, create, get and
 * newInstance all keep that same order. Each get() returns a fresh presenter.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.util.ValidationTextUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<ValidationTextUtils> validationUtilsProvider;

  private Provider<DataManagerError> errorProvider;

  public ChangePasswordPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ValidationTextUtils> validationUtilsProvider,
      Provider<DataManagerError> errorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.validationUtilsProvider = validationUtilsProvider;
    this.errorProvider = errorProvider;
  }

  /**
   * Static equivalent of the constructor that stores the providers without null checks.
   */
  public static ChangePasswordPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ValidationTextUtils> validationUtilsProvider,
      Provider<DataManagerError> errorProvider) {
    return new ChangePasswordPresenter_Factory(dataManagerProvider, disposableProvider, validationUtilsProvider, errorProvider);
  }

  @Override
  public ChangePasswordPresenter get() {
    // Every call triggers one get() on each provider, so a provider that builds new objects gives
    // this presenter its own CompositeDisposable.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), validationUtilsProvider.get(), errorProvider.get());
  }

  public static ChangePasswordPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposable, ValidationTextUtils validationUtils,
      DataManagerError error) {
    return new ChangePasswordPresenter(dataManager, disposable, validationUtils, error);
  }
}
