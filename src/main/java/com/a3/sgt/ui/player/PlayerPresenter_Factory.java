/*
 * Builds PlayerPresenter instances for Dagger from fourteen providers: the data manager, a
 * CompositeDisposable, the error helper, several use cases, the player mapper and the Didomi
 * consent SDK. The providers are stored at construction and resolved only when get() runs, so each
 * presenter receives whatever each provider hands out at that moment. Callers can obtain the
 * factory through either the public constructor or create. They can skip the providers entirely
 * with newInstance when they already hold the dependencies.
 */
package com.a3.sgt.ui.player;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.GetMaxQualityUseCase;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.mapper.PlayerMapper;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreeWheelDisabledUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreewheelAdPauseDisabledUseCase;
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.SslProtocolUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Implements Dagger's Factory, whose single get() is the point where the dependency graph asks for
 * a presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerPresenter_Factory implements Factory<PlayerPresenter> {
  // Each field holds a provider rather than a value, which defers building a dependency until
  // get() and lets one factory serve many presenters.
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider;

  private Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider;

  private Provider<PlayerMapper> playerMapperProvider;

  private Provider<GetMaxQualityUseCase> maxQualityUseCaseProvider;

  private Provider<CheckFreeWheelDisabledUseCase> freeWheelDisabledUseCaseProvider;

  private Provider<CheckFreewheelAdPauseDisabledUseCase> freeWheelAdPauseUseCaseProvider;

  private Provider<LanguageSubtitlesUseCase> languageSubtitlesUseCaseProvider;

  private Provider<SslProtocolUseCase> sslProtocolUseCaseProvider;

  private Provider<DrmUseCase> drmUseCaseProvider;

  private Provider<AccountUseCase> accountUseCaseProvider;

  private Provider<Didomi> didomiProvider;

  public PlayerPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider,
      Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider,
      Provider<PlayerMapper> playerMapperProvider,
      Provider<GetMaxQualityUseCase> maxQualityUseCaseProvider,
      Provider<CheckFreeWheelDisabledUseCase> freeWheelDisabledUseCaseProvider,
      Provider<CheckFreewheelAdPauseDisabledUseCase> freeWheelAdPauseUseCaseProvider,
      Provider<LanguageSubtitlesUseCase> languageSubtitlesUseCaseProvider,
      Provider<SslProtocolUseCase> sslProtocolUseCaseProvider,
      Provider<DrmUseCase> drmUseCaseProvider, Provider<AccountUseCase> accountUseCaseProvider,
      Provider<Didomi> didomiProvider) {
    // The constructor only stores the fourteen providers and calls none of them, so no dependency
    // is created while the graph is being wired.
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.prepareMediaItemUseCaseProvider = prepareMediaItemUseCaseProvider;
    this.loadVideoDetailsUseCaseProvider = loadVideoDetailsUseCaseProvider;
    this.playerMapperProvider = playerMapperProvider;
    this.maxQualityUseCaseProvider = maxQualityUseCaseProvider;
    this.freeWheelDisabledUseCaseProvider = freeWheelDisabledUseCaseProvider;
    this.freeWheelAdPauseUseCaseProvider = freeWheelAdPauseUseCaseProvider;
    this.languageSubtitlesUseCaseProvider = languageSubtitlesUseCaseProvider;
    this.sslProtocolUseCaseProvider = sslProtocolUseCaseProvider;
    this.drmUseCaseProvider = drmUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.didomiProvider = didomiProvider;
  }

  // Takes the providers in exactly the constructor's order and forwards them unchanged. Adding a
  // dependency therefore means adding it to both parameter lists and to the forwarded call, in the
  // same position.
  public static PlayerPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider,
      Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider,
      Provider<PlayerMapper> playerMapperProvider,
      Provider<GetMaxQualityUseCase> maxQualityUseCaseProvider,
      Provider<CheckFreeWheelDisabledUseCase> freeWheelDisabledUseCaseProvider,
      Provider<CheckFreewheelAdPauseDisabledUseCase> freeWheelAdPauseUseCaseProvider,
      Provider<LanguageSubtitlesUseCase> languageSubtitlesUseCaseProvider,
      Provider<SslProtocolUseCase> sslProtocolUseCaseProvider,
      Provider<DrmUseCase> drmUseCaseProvider, Provider<AccountUseCase> accountUseCaseProvider,
      Provider<Didomi> didomiProvider) {
    return new PlayerPresenter_Factory(dataManagerProvider, disposableProvider, errorProvider, prepareMediaItemUseCaseProvider, loadVideoDetailsUseCaseProvider, playerMapperProvider, maxQualityUseCaseProvider, freeWheelDisabledUseCaseProvider, freeWheelAdPauseUseCaseProvider, languageSubtitlesUseCaseProvider, sslProtocolUseCaseProvider, drmUseCaseProvider, accountUseCaseProvider, didomiProvider);
  }

  @Override
  public PlayerPresenter get() {
    // Calls get() on every provider once, left to right, and passes the results to newInstance. A
    // provider that throws stops the call before any presenter is made. Whether two presenters
    // share an instance depends only on how each provider is bound.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), errorProvider.get(), prepareMediaItemUseCaseProvider.get(), loadVideoDetailsUseCaseProvider.get(), playerMapperProvider.get(), maxQualityUseCaseProvider.get(), freeWheelDisabledUseCaseProvider.get(), freeWheelAdPauseUseCaseProvider.get(), languageSubtitlesUseCaseProvider.get(), sslProtocolUseCaseProvider.get(), drmUseCaseProvider.get(), accountUseCaseProvider.get(), didomiProvider.get());
  }

  // The parameter names differ from the field names, for example getLanguageSubtitlesMode for the
  // subtitles use case and getDrmUseCase for the DRM one. The order still matches get(): the
  // subtitles use case is the tenth argument and the DRM use case the twelfth.
  public static PlayerPresenter newInstance(DataManager dataManager, CompositeDisposable disposable,
      DataManagerError dataError, PrepareMediaItemUseCase prepareMediaItemUseCase,
      LoadVideoDetailsUseCase loadVideoDetailsUseCase, PlayerMapper playerMapper,
      GetMaxQualityUseCase maxQualityUseCase,
      CheckFreeWheelDisabledUseCase checkFreeWheelDisabledUseCase,
      CheckFreewheelAdPauseDisabledUseCase checkFreeWheelAdsPauseUseCase,
      LanguageSubtitlesUseCase getLanguageSubtitlesMode, SslProtocolUseCase getSslProtocolUseCase,
      DrmUseCase getDrmUseCase, AccountUseCase accountUseCase, Didomi didomi) {
    // Every call builds a new PlayerPresenter from the arguments in order. Nothing here caches the
    // presenter or checks the arguments for null.
    return new PlayerPresenter(dataManager, disposable, dataError, prepareMediaItemUseCase, loadVideoDetailsUseCase, playerMapper, maxQualityUseCase, checkFreeWheelDisabledUseCase, checkFreeWheelAdsPauseUseCase, getLanguageSubtitlesMode, getSslProtocolUseCase, getDrmUseCase, accountUseCase, didomi);
  }
}
