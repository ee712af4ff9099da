/*
 * Supplies LoadVideoDetailsUseCaseImpl to Dagger from five providers: the data manager, the item
 * detail and player mappers, the data manager error helper and the DRM use case. Construction only
 * stores the providers, so nothing is resolved until get(). get() resolves each provider once per
 * call and passes the results to newInstance, the one place that calls the use case constructor.
 */
package com.a3.sgt.data.usecases;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper;
import com.a3.sgt.ui.model.mapper.PlayerMapper;
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCase;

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
public final class LoadVideoDetailsUseCaseImpl_Factory implements Factory<LoadVideoDetailsUseCaseImpl> {
  // The provider fields are final and assigned only in the constructor, in the same order as the
  // use case's constructor parameters.
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ItemDetailMapper> itemDetailMapperProvider;

  private final Provider<PlayerMapper> playerMapperProvider;

  private final Provider<DataManagerError> dataManagerErrorProvider;

  private final Provider<DrmUseCase> drmUseCaseProvider;

  public LoadVideoDetailsUseCaseImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ItemDetailMapper> itemDetailMapperProvider,
      Provider<PlayerMapper> playerMapperProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<DrmUseCase> drmUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.itemDetailMapperProvider = itemDetailMapperProvider;
    this.playerMapperProvider = playerMapperProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.drmUseCaseProvider = drmUseCaseProvider;
  }

  @Override
  public LoadVideoDetailsUseCaseImpl get() {
    // Providers are resolved left to right, dataManager first and drmUseCase last. Any exception
    // stops the chain, and no use case is built.
    return newInstance(dataManagerProvider.get(), itemDetailMapperProvider.get(), playerMapperProvider.get(), dataManagerErrorProvider.get(), drmUseCaseProvider.get());
  }

  public static LoadVideoDetailsUseCaseImpl_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<ItemDetailMapper> itemDetailMapperProvider,
      Provider<PlayerMapper> playerMapperProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<DrmUseCase> drmUseCaseProvider) {
    return new LoadVideoDetailsUseCaseImpl_Factory(dataManagerProvider, itemDetailMapperProvider, playerMapperProvider, dataManagerErrorProvider, drmUseCaseProvider);
  }

  // Takes dependencies that are already resolved, for callers outside the provider graph. The
  // parameter order must match the use case constructor.
  public static LoadVideoDetailsUseCaseImpl newInstance(DataManager dataManager,
      ItemDetailMapper itemDetailMapper, PlayerMapper playerMapper,
      DataManagerError dataManagerError, DrmUseCase drmUseCase) {
    return new LoadVideoDetailsUseCaseImpl(dataManager, itemDetailMapper, playerMapper, dataManagerError, drmUseCase);
  }
}
