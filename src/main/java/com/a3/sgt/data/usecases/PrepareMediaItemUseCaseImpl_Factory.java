/*
 * Supplies PrepareMediaItemUseCaseImpl to Dagger from five providers: the player mapper, data
 * manager, live video links mapper, data manager error helper and CheckAtemeDisabledUseCase. The
 * constructor and create() only keep the providers. get() resolves all five on each call and hands
 * them to newInstance, which calls the use case constructor, so every get() yields a new use case
 * instance.
 */
package com.a3.sgt.data.usecases;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.LiveVideoLinksMapper;
import com.a3.sgt.ui.model.mapper.PlayerMapper;
import com.velrilix.atresplayercore.usecase.usecase.CheckAtemeDisabledUseCase;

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
public final class PrepareMediaItemUseCaseImpl_Factory implements Factory<PrepareMediaItemUseCaseImpl> {
  // Here the player mapper comes before the DataManager, which follows the parameter order of this
  // use case's constructor rather than the order used in the other factories.
  private final Provider<PlayerMapper> _playerMapperProvider;

  private final Provider<DataManager> _dataManagerProvider;

  private final Provider<LiveVideoLinksMapper> _liveVideoLinksMapperProvider;

  private final Provider<DataManagerError> _dataManagerErrorProvider;

  private final Provider<CheckAtemeDisabledUseCase> _checkAtemeDisabledUseCaseProvider;

  public PrepareMediaItemUseCaseImpl_Factory(Provider<PlayerMapper> _playerMapperProvider,
      Provider<DataManager> _dataManagerProvider,
      Provider<LiveVideoLinksMapper> _liveVideoLinksMapperProvider,
      Provider<DataManagerError> _dataManagerErrorProvider,
      Provider<CheckAtemeDisabledUseCase> _checkAtemeDisabledUseCaseProvider) {
    this._playerMapperProvider = _playerMapperProvider;
    this._dataManagerProvider = _dataManagerProvider;
    this._liveVideoLinksMapperProvider = _liveVideoLinksMapperProvider;
    this._dataManagerErrorProvider = _dataManagerErrorProvider;
    this._checkAtemeDisabledUseCaseProvider = _checkAtemeDisabledUseCaseProvider;
  }

  @Override
  public PrepareMediaItemUseCaseImpl get() {
    // Arguments are evaluated left to right, so _playerMapperProvider is asked first and
    // _checkAtemeDisabledUseCaseProvider last. If one throws, the later providers are not called.
    return newInstance(_playerMapperProvider.get(), _dataManagerProvider.get(), _liveVideoLinksMapperProvider.get(), _dataManagerErrorProvider.get(), _checkAtemeDisabledUseCaseProvider.get());
  }

  // Works like the constructor and resolves nothing, so no dependency is created until get() runs.
  public static PrepareMediaItemUseCaseImpl_Factory create(
      Provider<PlayerMapper> _playerMapperProvider, Provider<DataManager> _dataManagerProvider,
      Provider<LiveVideoLinksMapper> _liveVideoLinksMapperProvider,
      Provider<DataManagerError> _dataManagerErrorProvider,
      Provider<CheckAtemeDisabledUseCase> _checkAtemeDisabledUseCaseProvider) {
    return new PrepareMediaItemUseCaseImpl_Factory(_playerMapperProvider, _dataManagerProvider, _liveVideoLinksMapperProvider, _dataManagerErrorProvider, _checkAtemeDisabledUseCaseProvider);
  }

  // Builds the use case from dependencies that are already resolved. The parameter order must
  // follow the PrepareMediaItemUseCaseImpl constructor.
  public static PrepareMediaItemUseCaseImpl newInstance(PlayerMapper _playerMapper,
      DataManager _dataManager, LiveVideoLinksMapper _liveVideoLinksMapper,
      DataManagerError _dataManagerError,
      CheckAtemeDisabledUseCase _checkAtemeDisabledUseCase) {
    return new PrepareMediaItemUseCaseImpl(_playerMapper, _dataManager, _liveVideoLinksMapper, _dataManagerError, _checkAtemeDisabledUseCase);
  }
}
