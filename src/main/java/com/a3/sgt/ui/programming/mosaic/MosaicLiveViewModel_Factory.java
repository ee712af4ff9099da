/*
 * Dagger factory for MosaicLiveViewModel that holds five providers, all supplied at construction.
 * get() reads one value from each provider and passes the values to newInstance(), which calls the
 * view-model constructor. create() only wraps the providers into a factory and builds no view
 * model itself.
 */
package com.a3.sgt.ui.programming.mosaic;

import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper;
import com.a3.sgt.redesign.mapper.row.RowMapper;
import com.a3.sgt.utils.TimeOutManager;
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
public final class MosaicLiveViewModel_Factory implements Factory<MosaicLiveViewModel> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<TempPageMetricMapper> pageMetricMapperProvider;

  private final Provider<AggregatorUseCase> aggregatorUseCaseProvider;

  private final Provider<TimeOutManager> timeOutManagerProvider;

  private final Provider<RowMapper> rowMapperProvider;

  /**
   * Stores the providers without reading them, so no dependency is resolved until get() is called.
   */
  public MosaicLiveViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<TempPageMetricMapper> pageMetricMapperProvider,
      Provider<AggregatorUseCase> aggregatorUseCaseProvider,
      Provider<TimeOutManager> timeOutManagerProvider, Provider<RowMapper> rowMapperProvider) {
    this.disposableProvider = disposableProvider;
    this.pageMetricMapperProvider = pageMetricMapperProvider;
    this.aggregatorUseCaseProvider = aggregatorUseCaseProvider;
    this.timeOutManagerProvider = timeOutManagerProvider;
    this.rowMapperProvider = rowMapperProvider;
  }

  @Override
  public MosaicLiveViewModel get() {
    // Each call builds a fresh view model. The providers are read in the order of the
    // constructor's parameters.
    return newInstance(disposableProvider.get(), pageMetricMapperProvider.get(), aggregatorUseCaseProvider.get(), timeOutManagerProvider.get(), rowMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a factory, not a view model.
   */
  public static MosaicLiveViewModel_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<TempPageMetricMapper> pageMetricMapperProvider,
      Provider<AggregatorUseCase> aggregatorUseCaseProvider,
      Provider<TimeOutManager> timeOutManagerProvider, Provider<RowMapper> rowMapperProvider) {
    return new MosaicLiveViewModel_Factory(disposableProvider, pageMetricMapperProvider, aggregatorUseCaseProvider, timeOutManagerProvider, rowMapperProvider);
  }

  /**
   * Creates the view model straight from ready dependencies without going through any provider.
   * The argument order follows the MosaicLiveViewModel constructor.
   */
  public static MosaicLiveViewModel newInstance(CompositeDisposable disposable,
      TempPageMetricMapper pageMetricMapper, AggregatorUseCase aggregatorUseCase,
      TimeOutManager timeOutManager, RowMapper rowMapper) {
    return new MosaicLiveViewModel(disposable, pageMetricMapper, aggregatorUseCase, timeOutManager, rowMapper);
  }
}
