/*
 * Supplies DownloadVideoUseCaseImpl to Dagger through eight providers, one per constructor
 * dependency: context, data manager, three mappers, an error helper, and the SSL and DRM use
 * cases. create() and the constructor only store the providers, and no dependency is resolved
 * until get(). get() asks every provider once and passes the results to newInstance. newInstance
 * is the only place that calls the use case constructor, so both the graph and direct callers go
 * through it.
 */
package com.a3.sgt.data.usecases;

import android.content.Context;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.DownloadMapper;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper;
import com.a3.sgt.ui.model.mapper.PlayerMapper;
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCase;
import com.velrilix.atresplayercore.usecase.usecase.SslProtocolUseCase;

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
public final class DownloadVideoUseCaseImpl_Factory implements Factory<DownloadVideoUseCaseImpl> {
  // The eight provider fields are final and set once by the constructor, and their order follows
  // the constructor parameters of DownloadVideoUseCaseImpl.
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ItemDetailMapper> itemDetailMapperProvider;

  private final Provider<DownloadMapper> downloadMapperProvider;

  private final Provider<PlayerMapper> playerMapperProvider;

  private final Provider<DataManagerError> dataManagerErrorProvider;

  private final Provider<SslProtocolUseCase> sslProtocolUseCaseProvider;

  private final Provider<DrmUseCase> drmUseCaseProvider;

  public DownloadVideoUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ItemDetailMapper> itemDetailMapperProvider,
      Provider<DownloadMapper> downloadMapperProvider,
      Provider<PlayerMapper> playerMapperProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<SslProtocolUseCase> sslProtocolUseCaseProvider,
      Provider<DrmUseCase> drmUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.itemDetailMapperProvider = itemDetailMapperProvider;
    this.downloadMapperProvider = downloadMapperProvider;
    this.playerMapperProvider = playerMapperProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.sslProtocolUseCaseProvider = sslProtocolUseCaseProvider;
    this.drmUseCaseProvider = drmUseCaseProvider;
  }

  // Each call resolves all eight providers again and builds a new DownloadVideoUseCaseImpl.
  // Whether the dependencies themselves are shared depends on what each provider returns.
  @Override
  public DownloadVideoUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, context
    // first and drmUseCase last. If one throws, the later providers are not called and no instance
    // is created.
    return newInstance(contextProvider.get(), dataManagerProvider.get(), itemDetailMapperProvider.get(), downloadMapperProvider.get(), playerMapperProvider.get(), dataManagerErrorProvider.get(), sslProtocolUseCaseProvider.get(), drmUseCaseProvider.get());
  }

  public static DownloadVideoUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ItemDetailMapper> itemDetailMapperProvider,
      Provider<DownloadMapper> downloadMapperProvider,
      Provider<PlayerMapper> playerMapperProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<SslProtocolUseCase> sslProtocolUseCaseProvider,
      Provider<DrmUseCase> drmUseCaseProvider) {
    return new DownloadVideoUseCaseImpl_Factory(contextProvider, dataManagerProvider, itemDetailMapperProvider, downloadMapperProvider, playerMapperProvider, dataManagerErrorProvider, sslProtocolUseCaseProvider, drmUseCaseProvider);
  }

  // Builds the use case from dependencies that are already resolved, with no providers involved.
  // The parameter order must match the DownloadVideoUseCaseImpl constructor.
  public static DownloadVideoUseCaseImpl newInstance(Context context, DataManager dataManager,
      ItemDetailMapper itemDetailMapper, DownloadMapper downloadMapper,
      PlayerMapper playerMapper, DataManagerError dataManagerError,
      SslProtocolUseCase sslProtocolUseCase, DrmUseCase drmUseCase) {
    return new DownloadVideoUseCaseImpl(context, dataManager, itemDetailMapper, downloadMapper, playerMapper, dataManagerError, sslProtocolUseCase, drmUseCase);
  }
}
