/*
 * Supplies ChangeEmailPresenter instances. Four providers are captured once, and every get()
 * resolves a DataManager, CompositeDisposable, DataManagerError and ValidationTextUtils. These are
 * forwarded via newInstance to the presenter constructor. Nothing is cached, so repeated get()
 * calls produce distinct presenters, and any sharing of dependencies comes from the providers' own
 * behaviour.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail;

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
public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  /**
   * Supplies the text validator; in this presenter it is the fourth constructor argument, after
   * the error handler.
   */
  private Provider<ValidationTextUtils> validationUtilsProvider;

  public ChangeEmailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<ValidationTextUtils> validationUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.validationUtilsProvider = validationUtilsProvider;
  }

  public static ChangeEmailPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<ValidationTextUtils> validationUtilsProvider) {
    return new ChangeEmailPresenter_Factory(dataManagerProvider, disposableProvider, errorProvider, validationUtilsProvider);
  }

  @Override
  public ChangeEmailPresenter get() {
    // Each provider's get() runs once per call, in the order the presenter constructor declares
    // its parameters.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), errorProvider.get(), validationUtilsProvider.get());
  }

  /**
   * Lets a caller build the presenter directly from resolved values, bypassing the providers.
   */
  public static ChangeEmailPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposable, DataManagerError error,
      ValidationTextUtils validationUtils) {
    return new ChangeEmailPresenter(dataManager, disposable, error, validationUtils);
  }
}
