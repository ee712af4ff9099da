/*
 * Builds NewArchitectureRowPresenter objects for Dagger. get() reads a DataManager, a
 * CompositeDisposable, a DataManagerError and a RowManager from their providers. It passes them to
 * newInstance in that order, which forwards them unchanged to the constructor. Each get() asks the
 * providers again, so how far presenters share these objects depends on the scope of each
 * provider.
 */
package com.a3.sgt.redesign.ui.row.newArchitecture;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewArchitectureRowPresenter_Factory 
    implements Factory<NewArchitectureRowPresenter> {
  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  /**
   * In the mosaic, premiere and ranking presenter factories the fourth dependency is a mapper;
   * here it is a RowManager.
   */
  private Provider<RowManager> rowManagerProvider;

  public NewArchitectureRowPresenter_Factory(
      Provider<DataManager> manager,
      Provider<CompositeDisposable> disposable,
      Provider<DataManagerError> error,
      Provider<RowManager> rowManager) {
    managerProvider = manager;
    disposableProvider = disposable;
    errorProvider = error;
    rowManagerProvider = rowManager;
  }

  /**
   * Lets a caller with ready-made values build a presenter without any providers.
   */
  public static NewArchitectureRowPresenter newInstance(
      DataManager manager,
      CompositeDisposable disposable,
      DataManagerError error,
      RowManager rowManager) {
    return new NewArchitectureRowPresenter(manager, disposable, error, rowManager);
  }

  @Override
  public NewArchitectureRowPresenter get() {
    // The arguments are evaluated left to right, so a provider that throws stops creation before
    // the later providers are read.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get(), rowManagerProvider.get());
  }
}
