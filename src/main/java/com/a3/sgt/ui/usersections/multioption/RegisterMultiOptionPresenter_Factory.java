/*
 * Builds RegisterMultiOptionPresenter instances for Dagger by keeping one provider per constructor
 * dependency. On each get(), it pulls a value from every provider and passes them to the presenter
 * constructor through newInstance. The constructor and create only store the providers, so no
 * dependency is resolved until get() runs, and each get() call constructs a new presenter.
 */
package com.a3.sgt.ui.usersections.multioption;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterMultiOptionPresenter_Factory implements Factory<RegisterMultiOptionPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  /**
   * Its Boolean is unboxed into the presenter's boolean parameter, so this provider must not yield
   * null or get() throws a NullPointerException.
   */
  private Provider<Boolean> booleanProvider;

  public RegisterMultiOptionPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider, Provider<Boolean> booleanProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.booleanProvider = booleanProvider;
  }

  public static RegisterMultiOptionPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider, Provider<Boolean> booleanProvider) {
    return new RegisterMultiOptionPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, booleanProvider);
  }

  @Override
  public RegisterMultiOptionPresenter get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), booleanProvider.get());
  }

  /**
   * Static, so callers that already hold the four values can build a presenter without any
   * providers.
   */
  public static RegisterMultiOptionPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      boolean booleanVar) {
    return new RegisterMultiOptionPresenter(dataManager, compositeDisposable, dataManagerError, booleanVar);
  }
}
