/*
 * Builds RowAtOnceViewModel for Dagger from five providers: a disposable container, RowAdvManager,
 * RowManager, RowUseCase and a RowMapper. get resolves them in that order, and newInstance calls
 * the view model's constructor with them. create wraps the same providers in a new factory.
 */
package com.a3.sgt.redesign.ui.row.base.viewmodel;

import com.a3.sgt.redesign.mapper.row.RowMapper;
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowAdvManager;
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowManager;
import com.velrilix.atresplayercore.usecase.usecase.RowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RowAtOnceViewModel_Factory implements Factory<RowAtOnceViewModel> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<RowAdvManager> rowAdvManagerProvider;

  private final Provider<RowManager> rowManagerProvider;

  private final Provider<RowUseCase> rowUseCaseProvider;

  private final Provider<RowMapper> rowMapperProvider;

  /**
   * Only keeps the providers and defers resolving them to get, so each view model is built from
   * what the bindings yield at the time it is requested.
   */
  public RowAtOnceViewModel_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RowAdvManager> rowAdvManagerProvider,
      Provider<RowManager> rowManagerProvider,
      Provider<RowUseCase> rowUseCaseProvider,
      Provider<RowMapper> rowMapperProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.rowAdvManagerProvider = rowAdvManagerProvider;
    this.rowManagerProvider = rowManagerProvider;
    this.rowUseCaseProvider = rowUseCaseProvider;
    this.rowMapperProvider = rowMapperProvider;
  }

  @Override
  public RowAtOnceViewModel get() {
    // The RowMapper here is com.a3.sgt.redesign.mapper.row.RowMapper, not the
    // com.a3.sgt.ui.model.mapper.RowMapper that HorizontalRowManager_Factory uses, so the two come
    // from separate bindings.
    return newInstance(
        compositeDisposableProvider.get(),
        rowAdvManagerProvider.get(),
        rowManagerProvider.get(),
        rowUseCaseProvider.get(),
        rowMapperProvider.get());
  }

  /**
   * Static twin of the constructor; it creates a new factory on every call.
   */
  public static RowAtOnceViewModel_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RowAdvManager> rowAdvManagerProvider,
      Provider<RowManager> rowManagerProvider,
      Provider<RowUseCase> rowUseCaseProvider,
      Provider<RowMapper> rowMapperProvider) {
    return new RowAtOnceViewModel_Factory(
        compositeDisposableProvider,
        rowAdvManagerProvider,
        rowManagerProvider,
        rowUseCaseProvider,
        rowMapperProvider);
  }

  /** Proxies {@link RowAtOnceViewModel#RowAtOnceViewModel(CompositeDisposable, RowAdvManager, RowManager, RowUseCase, RowMapper)}. */
  public static RowAtOnceViewModel newInstance(
      CompositeDisposable compositeDisposable,
      RowAdvManager rowAdvManager,
      RowManager rowManager,
      RowUseCase rowUseCase,
      RowMapper rowMapper) {
    // Passes its five arguments through unchanged and in the same order, with no null checks of
    // its own.
    return new RowAtOnceViewModel(
        compositeDisposable,
        rowAdvManager,
        rowManager,
        rowUseCase,
        rowMapper);
  }
}
