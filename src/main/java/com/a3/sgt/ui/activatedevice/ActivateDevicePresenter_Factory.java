/*
 * Builds ActivateDevicePresenter instances from providers of a DataManager, a DataManagerError and
 * a CompositeDisposable. create and the constructor only store the providers; get() reads each one
 * and passes the values to newInstance, which calls the presenter constructor, so every get()
 * returns a new presenter.
 */
package com.a3.sgt.ui.activatedevice;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivateDevicePresenter_Factory implements Factory<ActivateDevicePresenter> {
  private Provider<DataManager> managerProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<CompositeDisposable> disposableProvider;

  public ActivateDevicePresenter_Factory(Provider<DataManager> managerProvider,
      Provider<DataManagerError> errorProvider, Provider<CompositeDisposable> disposableProvider) {
    this.managerProvider = managerProvider;
    this.errorProvider = errorProvider;
    this.disposableProvider = disposableProvider;
  }

  public static ActivateDevicePresenter_Factory create(Provider<DataManager> managerProvider,
      Provider<DataManagerError> errorProvider, Provider<CompositeDisposable> disposableProvider) {
    return new ActivateDevicePresenter_Factory(managerProvider, errorProvider, disposableProvider);
  }

  /**
   * Providers are read per call, so any sharing of the data manager or disposable across
   * presenters comes from the providers, not from this factory.
   */
  @Override
  public ActivateDevicePresenter get() {
    return newInstance(managerProvider.get(), errorProvider.get(), disposableProvider.get());
  }

  public static ActivateDevicePresenter newInstance(DataManager dataManager,
      DataManagerError dataManagerError, CompositeDisposable disposable) {
    // Argument order follows the presenter constructor, which takes the error handler before the
    // disposable.
    return new ActivateDevicePresenter(dataManager, dataManagerError, disposable);
  }
}
