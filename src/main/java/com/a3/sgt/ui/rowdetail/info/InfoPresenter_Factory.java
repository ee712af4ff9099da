/*
 * Creates InfoPresenter for Dagger from three providers: a DataManager, a CompositeDisposable and
 * a DataManagerError. Each get takes a fresh value from every provider and passes them in
 * constructor order to the static newInstance, which calls the constructor. newInstance can also
 * build a presenter directly from given objects.
 */
package com.a3.sgt.ui.rowdetail.info;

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
public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  private final Provider<DataManager> managerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<DataManagerError> errorProvider;

  public InfoPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<DataManagerError> errorProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
  }

  @Override
  public InfoPresenter get() {
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get());
  }

  public static InfoPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposable, DataManagerError errorManager) {
    return new InfoPresenter(dataManager, disposable, errorManager);
  }
}
