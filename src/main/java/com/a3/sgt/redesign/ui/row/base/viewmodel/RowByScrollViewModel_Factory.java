/*
 * Creates RowByScrollViewModel for Dagger from three providers: a disposable container,
 * RowAdvManager and RowManager. get resolves them, and newInstance hands them to the view model's
 * constructor. create builds the factory statically from the same providers. It takes the first
 * three dependencies that RowAtOnceViewModel_Factory takes, without RowUseCase or RowMapper.
 */
package com.a3.sgt.redesign.ui.row.base.viewmodel;

import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowAdvManager;
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RowByScrollViewModel_Factory implements Factory<RowByScrollViewModel> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<RowAdvManager> rowAdvManagerProvider;

  private final Provider<RowManager> rowManagerProvider;

  /**
   * Stores the three providers; none is resolved until get is called.
   */
  public RowByScrollViewModel_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RowAdvManager> rowAdvManagerProvider,
      Provider<RowManager> rowManagerProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.rowAdvManagerProvider = rowAdvManagerProvider;
    this.rowManagerProvider = rowManagerProvider;
  }

  @Override
  public RowByScrollViewModel get() {
    // Every call resolves all three providers again, so whether built view models share objects
    // depends on the bindings' scopes.
    return newInstance(
        compositeDisposableProvider.get(),
        rowAdvManagerProvider.get(),
        rowManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; each call returns a separate factory over the given providers.
   */
  public static RowByScrollViewModel_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RowAdvManager> rowAdvManagerProvider,
      Provider<RowManager> rowManagerProvider) {
    return new RowByScrollViewModel_Factory(
        compositeDisposableProvider,
        rowAdvManagerProvider,
        rowManagerProvider);
  }

  /** Proxies {@link RowByScrollViewModel#RowByScrollViewModel(CompositeDisposable, RowAdvManager, RowManager)}. */
  public static RowByScrollViewModel newInstance(
      CompositeDisposable compositeDisposable,
      RowAdvManager rowAdvManager,
      RowManager rowManager) {
    // Usable without Dagger when the three dependencies are already at hand; it adds no checks.
    return new RowByScrollViewModel(compositeDisposable, rowAdvManager, rowManager);
  }
}
