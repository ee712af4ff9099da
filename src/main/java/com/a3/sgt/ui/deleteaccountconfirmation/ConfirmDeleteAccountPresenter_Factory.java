/*
 * Dagger-generated factory that builds a ConfirmDeleteAccountPresenter from three providers: the
 * data manager, the composite disposable and the error mapper, passed in that constructor order.
 */
package com.a3.sgt.ui.deleteaccountconfirmation;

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
public final class ConfirmDeleteAccountPresenter_Factory implements Factory<ConfirmDeleteAccountPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  public ConfirmDeleteAccountPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
  }

  @Override
  public ConfirmDeleteAccountPresenter get() {
    // Each get call draws fresh values from all three providers and constructs a new presenter;
    // nothing is cached here.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), errorProvider.get());
  }

  /**
   * Static constructor helper that lets generated component code build the presenter without
   * creating a factory instance.
   */
  public static ConfirmDeleteAccountPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposables, DataManagerError dataManagerError) {
    return new ConfirmDeleteAccountPresenter(dataManager, disposables, dataManagerError);
  }
}
