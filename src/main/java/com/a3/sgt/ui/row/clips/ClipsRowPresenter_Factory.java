/*
 * Builds ClipsRowPresenter instances from four providers: get pulls one data manager, disposable
 * container, error handler and mapper and passes them through newInstance to the constructor, so
 * each call yields a new presenter. create and the constructor only store the providers, and
 * nothing is fetched until get runs. newInstance can also be called directly with ready
 * dependencies.
 */
package com.a3.sgt.ui.row.clips;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.ClipsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClipsRowPresenter_Factory implements Factory<ClipsRowPresenter> {
  private Provider<DataManager> dataManagerProvider;
  /**
   * Each get asks this provider for a CompositeDisposable; if it returns a shared container, every
   * presenter adds its subscriptions to that same container.
   */
  private Provider<CompositeDisposable> disposableProvider;
  private Provider<DataManagerError> errorProvider;
  private Provider<ClipsMapper> mapperProvider;

  public ClipsRowPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<ClipsMapper> mapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ClipsRowPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<ClipsMapper> mapperProvider) {
    return new ClipsRowPresenter_Factory(dataManagerProvider, disposableProvider, errorProvider, mapperProvider);
  }

  public static ClipsRowPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposables, DataManagerError dataManagerError, ClipsMapper mapper) {
    return new ClipsRowPresenter(dataManager, disposables, dataManagerError, mapper);
  }

  @Override
  public ClipsRowPresenter get() {
    // Argument order follows the constructor; since all four types differ, a mix-up fails to
    // compile instead of passing a wrong dependency.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), errorProvider.get(), mapperProvider.get());
  }
}
