/*
 * Produces AggregatorDetailViewModel objects from four providers: a CompositeDisposable, an
 * AggregatorUseCase, an AggregatorDetailMapper and a TempPageMetricMapper. The static create
 * stores the providers in final fields, and get() reads each provider once. newInstance passes the
 * four values to the view model constructor in that fixed order, so any change to the
 * constructor's signature must be mirrored in the fields, create and newInstance.
 */
package com.a3.sgt.redesign.ui.detail.aggregator;

import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorDetailMapper;
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper;
import com.velrilix.atresplayercore.usecase.usecase.AggregatorUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AggregatorDetailViewModel_Factory implements Factory<AggregatorDetailViewModel> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<AggregatorUseCase> aggregatorUseCaseProvider;

  private final Provider<AggregatorDetailMapper> aggregatorDetailMapperProvider;

  private final Provider<TempPageMetricMapper> tempPageMetricMapperProvider;

  public AggregatorDetailViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<AggregatorUseCase> aggregatorUseCaseProvider,
      Provider<AggregatorDetailMapper> aggregatorDetailMapperProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider) {
    this.disposableProvider = disposableProvider;
    this.aggregatorUseCaseProvider = aggregatorUseCaseProvider;
    this.aggregatorDetailMapperProvider = aggregatorDetailMapperProvider;
    this.tempPageMetricMapperProvider = tempPageMetricMapperProvider;
  }

  @Override
  public AggregatorDetailViewModel get() {
    // Each call returns a new view model. Whether its dependencies are shared with other view
    // models depends only on how each provider is scoped.
    return newInstance(disposableProvider.get(), aggregatorUseCaseProvider.get(), aggregatorDetailMapperProvider.get(), tempPageMetricMapperProvider.get());
  }

  /**
   * No provider is called here; nothing is read until get() runs.
   */
  public static AggregatorDetailViewModel_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<AggregatorUseCase> aggregatorUseCaseProvider,
      Provider<AggregatorDetailMapper> aggregatorDetailMapperProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider) {
    return new AggregatorDetailViewModel_Factory(disposableProvider, aggregatorUseCaseProvider, aggregatorDetailMapperProvider, tempPageMetricMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies.
   */
  public static AggregatorDetailViewModel newInstance(CompositeDisposable disposable,
      AggregatorUseCase aggregatorUseCase, AggregatorDetailMapper aggregatorDetailMapper,
      TempPageMetricMapper tempPageMetricMapper) {
    return new AggregatorDetailViewModel(disposable, aggregatorUseCase, aggregatorDetailMapper, tempPageMetricMapper);
  }
}
