/*
 * Creates StartoverDialogPresenter objects for Dagger from three dependencies: a DataManager, a
 * CompositeDisposable and a DataManagerError. get() pulls one value from each provider and passes
 * them to newInstance(), which calls the presenter's constructor with the arguments in that same
 * order.
 */
package com.a3.sgt.ui.home.dialog;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartoverDialogPresenter_Factory implements Factory<StartoverDialogPresenter> {
  private Provider<DataManager> managerProvider;
  private Provider<CompositeDisposable> disposableProvider;
  private Provider<DataManagerError> errorProvider;

  public StartoverDialogPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
  }

  @Override
  public StartoverDialogPresenter get() {
    // All three providers are queried again on every call, in the order manager, disposable,
    // error; this factory caches nothing between calls.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get());
  }

  // Lets a caller that already holds the three dependencies build a presenter without going
  // through providers.
  public static StartoverDialogPresenter newInstance(DataManager manager,
      CompositeDisposable disposable, DataManagerError error) {
    return new StartoverDialogPresenter(manager, disposable, error);
  }
}
