/*
 * Dagger-generated factory that builds VisibilityErrorPresenter from three providers. create only
 * stores the providers. Each get() reads the data manager, composite disposable and error handler
 * from them and builds a presenter through newInstance, which callers can also use directly with
 * ready values.
 */
package com.a3.sgt.redesign.ui.detail.episode.visibilityerrors;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VisibilityErrorPresenter_Factory implements Factory<VisibilityErrorPresenter> {

  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  public VisibilityErrorPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
  }

  public static VisibilityErrorPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider) {
    return new VisibilityErrorPresenter_Factory(dataManagerProvider, disposableProvider, errorProvider);
  }

  /**
   * No caching here: two get() calls give two presenters, each possibly with its own disposable,
   * depending on what the providers return.
   */
  @Override public VisibilityErrorPresenter get() {
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), errorProvider.get());
  }

  public static VisibilityErrorPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposable, DataManagerError manageableError) {
    return new VisibilityErrorPresenter(dataManager, disposable, manageableError);
  }
}
