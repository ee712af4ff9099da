/*
 * Creates RankingRowPresenter objects for Dagger from four providers: a DataManager, a
 * CompositeDisposable, a DataManagerError and a RankingMapper. get() takes one value from each and
 * passes them through newInstance to the constructor in that order. The providers are asked again
 * on every get(), so whether presenters share these objects depends on the scope of each provider.
 */
package com.a3.sgt.redesign.ui.row.ranking;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.RankingMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RankingRowPresenter_Factory implements Factory<RankingRowPresenter> {
  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<RankingMapper> mapperProvider;

  public RankingRowPresenter_Factory(
      Provider<DataManager> manager,
      Provider<CompositeDisposable> disposable,
      Provider<DataManagerError> error,
      Provider<RankingMapper> mapper) {
    managerProvider = manager;
    disposableProvider = disposable;
    errorProvider = error;
    mapperProvider = mapper;
  }

  /**
   * Builds a presenter from values the caller already holds, bypassing the providers.
   */
  public static RankingRowPresenter newInstance(
      DataManager manager,
      CompositeDisposable disposable,
      DataManagerError error,
      RankingMapper mapper) {
    return new RankingRowPresenter(manager, disposable, error, mapper);
  }

  @Override
  public RankingRowPresenter get() {
    // Java evaluates these arguments left to right, so a provider that throws stops creation
    // before the later providers are read.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get(), 
        mapperProvider.get());
  }
}
