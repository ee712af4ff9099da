/*
 * Builds DistributiveViewModel objects from three providers: a CompositeDisposable, an
 * AggregatorUseCase and a TempPageMetricMapper. create wraps the providers in a factory. get
 * resolves each provider and passes the results to newInstance, which calls the constructor. Code
 * that already has the three dependencies can call newInstance directly and skip the providers.
 */
package com.a3.sgt.redesign.ui.distributive.grid;

import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper;
import com.velrilix.atresplayercore.usecase.usecase.AggregatorUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DistributiveViewModel_Factory implements Factory<DistributiveViewModel> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<AggregatorUseCase> aggregatorUseCaseProvider;

  private final Provider<TempPageMetricMapper> mapperProvider;

  public DistributiveViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<AggregatorUseCase> aggregatorUseCaseProvider,
      Provider<TempPageMetricMapper> mapperProvider) {
    this.disposableProvider = disposableProvider;
    this.aggregatorUseCaseProvider = aggregatorUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DistributiveViewModel get() {
    // Every get call resolves all three providers again, in the constructor's argument order. If a
    // provider is unscoped, each view model therefore receives its own CompositeDisposable rather
    // than a shared one.
    return newInstance(disposableProvider.get(), aggregatorUseCaseProvider.get(), mapperProvider.get());
  }

  public static DistributiveViewModel_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<AggregatorUseCase> aggregatorUseCaseProvider,
      Provider<TempPageMetricMapper> mapperProvider) {
    return new DistributiveViewModel_Factory(disposableProvider, aggregatorUseCaseProvider, mapperProvider);
  }

  /**
   * The parameter order here must match the DistributiveViewModel constructor: disposable, use
   * case, then mapper.
   */
  public static DistributiveViewModel newInstance(CompositeDisposable disposable,
      AggregatorUseCase aggregatorUseCase, TempPageMetricMapper mapper) {
    return new DistributiveViewModel(disposable, aggregatorUseCase, mapper);
  }
}
