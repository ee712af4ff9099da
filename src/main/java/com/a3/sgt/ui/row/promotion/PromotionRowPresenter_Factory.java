/*
 * Supplies PromotionRowPresenter instances for Dagger by resolving the data manager, disposable
 * container, error handler and promotion mapper providers and passing them to the constructor.
 */
package com.a3.sgt.ui.row.promotion;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.IPromotionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionRowPresenter_Factory implements Factory<PromotionRowPresenter> {
  private Provider<DataManager> managerProvider;
  private Provider<CompositeDisposable> disposableProvider;
  private Provider<DataManagerError> errorProvider;
  private Provider<IPromotionMapper> mapperProvider;

  public PromotionRowPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<IPromotionMapper> mapperProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PromotionRowPresenter get() {
    // No instance is kept: every get() asks all four providers again and builds a new presenter,
    // so whether presenters share a CompositeDisposable or mapper depends only on how those
    // providers are bound.
    return newInstance(
        managerProvider.get(),
        disposableProvider.get(),
        errorProvider.get(),
        mapperProvider.get());
  }

  /**
   * Builds a presenter straight from already resolved dependencies, without going through the
   * providers.
   */
  public static PromotionRowPresenter newInstance(DataManager manager,
      CompositeDisposable disposable, DataManagerError error, IPromotionMapper mapper) {
    return new PromotionRowPresenter(manager, disposable, error, mapper);
  }
}
