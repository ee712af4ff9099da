/*
 * Supplies LoadLiveDataUseCaseImpl to Dagger from two providers, one for the DataManager and one
 * for the LiveMapper. The constructor and create() only store them. get() resolves both and passes
 * them to newInstance, which calls the use case constructor.
 */
package com.a3.sgt.data.usecases;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.ui.model.mapper.LiveMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadLiveDataUseCaseImpl_Factory implements Factory<LoadLiveDataUseCaseImpl> {
  private final Provider<DataManager> _dataManagerProvider;

  private final Provider<LiveMapper> _liveMapperProvider;

  public LoadLiveDataUseCaseImpl_Factory(Provider<DataManager> _dataManagerProvider,
      Provider<LiveMapper> _liveMapperProvider) {
    this._dataManagerProvider = _dataManagerProvider;
    this._liveMapperProvider = _liveMapperProvider;
  }

  @Override
  public LoadLiveDataUseCaseImpl get() {
    // The DataManager provider is asked before the LiveMapper one, because Java evaluates
    // arguments left to right. An exception from the first provider means the second is never
    // called.
    return newInstance(_dataManagerProvider.get(), _liveMapperProvider.get());
  }

  public static LoadLiveDataUseCaseImpl_Factory create(Provider<DataManager> _dataManagerProvider,
      Provider<LiveMapper> _liveMapperProvider) {
    return new LoadLiveDataUseCaseImpl_Factory(_dataManagerProvider, _liveMapperProvider);
  }

  public static LoadLiveDataUseCaseImpl newInstance(DataManager _dataManager,
      LiveMapper _liveMapper) {
    return new LoadLiveDataUseCaseImpl(_dataManager, _liveMapper);
  }
}
