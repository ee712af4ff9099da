/*
 * Dagger-generated factory that builds a CheckDeleteAccountPresenter from three providers: the
 * data manager, the composite disposable and the error mapper, passed in that constructor order.
 */
package com.a3.sgt.ui.deleteaccountcheck;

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
public final class CheckDeleteAccountPresenter_Factory implements Factory<CheckDeleteAccountPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  public CheckDeleteAccountPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
  }

  @Override
  public CheckDeleteAccountPresenter get() {
    // Each get call draws fresh values from all three providers and constructs a new presenter;
    // nothing is cached here.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), errorProvider.get());
  }

  /**
   * Static constructor helper that lets generated component code build the presenter without
   * creating a factory instance.
   */
  public static CheckDeleteAccountPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposables, DataManagerError dataManagerError) {
    return new CheckDeleteAccountPresenter(dataManager, disposables, dataManagerError);
  }
}
