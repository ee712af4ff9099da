/*
 * Produces AggregatorRowPresenter instances for Dagger from four providers kept since
 * construction. get resolves the DataManager, disposable container, DataManagerError and
 * AggregatorMapper providers in that order. It forwards the results to newAggregatorRowPresenter,
 * which calls the presenter's constructor. create builds a factory over the same four providers.
 */
package com.a3.sgt.redesign.ui.row.aggregator;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.AggregatorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AggregatorRowPresenter_Factory implements Factory<AggregatorRowPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<AggregatorMapper> aggregatorMapperProvider;

  /**
   * Stores the four providers without resolving them.
   */
  public AggregatorRowPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<AggregatorMapper> aggregatorMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.aggregatorMapperProvider = aggregatorMapperProvider;
  }

  /**
   * Static equivalent of calling the constructor; the providers are stored, not resolved.
   */
  public static AggregatorRowPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<AggregatorMapper> aggregatorMapperProvider) {
    return new AggregatorRowPresenter_Factory(
        dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, aggregatorMapperProvider);
  }

  @Override
  public AggregatorRowPresenter get() {
    // Nothing is cached between calls: each get asks all four providers again. Whether presenters
    // share dependencies is decided by the bindings' scopes.
    return newAggregatorRowPresenter(
        dataManagerProvider.get(),
        compositeDisposableProvider.get(),
        dataManagerErrorProvider.get(),
        aggregatorMapperProvider.get());
  }

  /** Proxies {@link AggregatorRowPresenter#AggregatorRowPresenter(DataManager, CompositeDisposable, DataManagerError, AggregatorMapper)}. */
  public static AggregatorRowPresenter newAggregatorRowPresenter(
      DataManager dataManager,
      CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError,
      AggregatorMapper aggregatorMapper) {
    // Passes the arguments straight through in constructor order and adds no checks of its own.
    return new AggregatorRowPresenter(dataManager, compositeDisposable, dataManagerError, aggregatorMapper);
  }
}
