/*
 * Fills the dependency fields of a PlayerActivity that already exists, rather than building one.
 * The constructor, or the static create method, stores nineteen Provider objects, one per field.
 * injectMembers then asks each provider for a value and hands it to the matching static injectX
 * method, which writes it straight into the activity field. The injector keeps no other state, so
 * one instance can inject many activities. injectMembers must run before the activity reads any of
 * these fields, or they are still null.
 */
package com.a3.sgt.ui.player;

import com.a3.sgt.redesign.mapper.shared.FreeWheelMapper;
import com.a3.sgt.ui.chromecast.ChromecastManager;
import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper;
import com.a3.sgt.ui.parental.ParentalControlPlayerPresenter;
import com.a3.sgt.ui.player.ads.VideoSelectorManager;
import com.a3.sgt.ui.player.pal.PalManager;
import com.a3.sgt.ui.util.ControlConcurrentPlaybackPlugin;
import com.a3.sgt.ui.util.MarkPercentViewedPlugin;
import com.a3.sgt.ui.util.SendRealTimeDataPlugin;
import com.a3.sgt.ui.util.metrics.ComscoreConsentUtils;
import com.a3.sgt.ui.util.metrics.FreewheelConsentUtils;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;
import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreakStateController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  /**
   * Each field holds a Provider rather than the value itself, so the object is looked up only when
   * injectMembers runs. Whether two injections receive the same object depends on how the binding
   * is scoped, not on this class.
   */
  private final Provider<AdBreakStateController> adBreakStateControllerProvider;
  private final Provider<AdsHandler> adsHandlerProvider;
  private final Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider;
  private final Provider<ChromecastManager> chromecastManagerProvider;
  private final Provider<CoofficialLanguageMapper> coofficialLanguageMapperProvider;
  private final Provider<FreeWheelMapper> freeWheelMapperProvider;
  private final Provider<FreeWheelThirdPartyIdMapper> freeWheelThirdPartyIdMapperProvider;
  private final Provider<ComscoreConsentUtils> comscoreConsentUtilsProvider;
  private final Provider<ControlConcurrentPlaybackPlugin> controlConcurrentPlaybackPluginProvider;
  /**
   * Named disposableProvider, but its value ends up in PlayerActivity.compositeDisposable through
   * injectCompositeDisposable.
   */
  private final Provider<CompositeDisposable> disposableProvider;
  private final Provider<FreewheelConsentUtils> freewheelConsentUtilsProvider;
  private final Provider<MarkPercentViewedPlugin> markPercentViewedPluginProvider;
  private final Provider<ParentalControlPlayerPresenter> parentalControlPlayerPresenterProvider;
  private final Provider<PlayerPresenter> playerPresenterProvider;
  private final Provider<U7DPlayerPresenter> u7dPlayerPresenterProvider;
  private final Provider<VideoSelectorManager> videoSelectorManagerProvider;
  private final Provider<ManifestEventManager> manifestEventManagerProvider;
  private final Provider<PalManager> palManagerProvider;
  private final Provider<SendRealTimeDataPlugin> sendRealTimeDataPluginProvider;

  /**
   * Nothing is checked here. A null provider is stored as is and fails with NullPointerException
   * only later, when injectMembers calls get() on it.
   */
  public PlayerActivity_MembersInjector(Provider<AdBreakStateController> adBreakStateControllerProvider, Provider<AdsHandler> adsHandlerProvider, Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider, Provider<ChromecastManager> chromecastManagerProvider, Provider<CoofficialLanguageMapper> coofficialLanguageMapperProvider, Provider<FreeWheelMapper> freeWheelMapperProvider, Provider<FreeWheelThirdPartyIdMapper> freeWheelThirdPartyIdMapperProvider, Provider<ComscoreConsentUtils> comscoreConsentUtilsProvider, Provider<ControlConcurrentPlaybackPlugin> controlConcurrentPlaybackPluginProvider, Provider<CompositeDisposable> disposableProvider, Provider<FreewheelConsentUtils> freewheelConsentUtilsProvider, Provider<MarkPercentViewedPlugin> markPercentViewedPluginProvider, Provider<ParentalControlPlayerPresenter> parentalControlPlayerPresenterProvider, Provider<PlayerPresenter> playerPresenterProvider, Provider<U7DPlayerPresenter> u7dPlayerPresenterProvider, Provider<VideoSelectorManager> videoSelectorManagerProvider, Provider<ManifestEventManager> manifestEventManagerProvider, Provider<PalManager> palManagerProvider, Provider<SendRealTimeDataPlugin> sendRealTimeDataPluginProvider) {
    this.adBreakStateControllerProvider = adBreakStateControllerProvider;
    this.adsHandlerProvider = adsHandlerProvider;
    this.advertisingIdUseCaseProvider = advertisingIdUseCaseProvider;
    this.chromecastManagerProvider = chromecastManagerProvider;
    this.coofficialLanguageMapperProvider = coofficialLanguageMapperProvider;
    this.freeWheelMapperProvider = freeWheelMapperProvider;
    this.freeWheelThirdPartyIdMapperProvider = freeWheelThirdPartyIdMapperProvider;
    this.comscoreConsentUtilsProvider = comscoreConsentUtilsProvider;
    this.controlConcurrentPlaybackPluginProvider = controlConcurrentPlaybackPluginProvider;
    this.disposableProvider = disposableProvider;
    this.freewheelConsentUtilsProvider = freewheelConsentUtilsProvider;
    this.markPercentViewedPluginProvider = markPercentViewedPluginProvider;
    this.parentalControlPlayerPresenterProvider = parentalControlPlayerPresenterProvider;
    this.playerPresenterProvider = playerPresenterProvider;
    this.u7dPlayerPresenterProvider = u7dPlayerPresenterProvider;
    this.videoSelectorManagerProvider = videoSelectorManagerProvider;
    this.manifestEventManagerProvider = manifestEventManagerProvider;
    this.palManagerProvider = palManagerProvider;
    this.sendRealTimeDataPluginProvider = sendRealTimeDataPluginProvider;
  }

  /**
   * Forwards straight to the constructor, so callers get the injector typed as the MembersInjector
   * interface. Nothing is cached, and each call returns a new injector.
   */
  public static MembersInjector<PlayerActivity> create(Provider<AdBreakStateController> adBreakStateControllerProvider, Provider<AdsHandler> adsHandlerProvider, Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider, Provider<ChromecastManager> chromecastManagerProvider, Provider<CoofficialLanguageMapper> coofficialLanguageMapperProvider, Provider<FreeWheelMapper> freeWheelMapperProvider, Provider<FreeWheelThirdPartyIdMapper> freeWheelThirdPartyIdMapperProvider, Provider<ComscoreConsentUtils> comscoreConsentUtilsProvider, Provider<ControlConcurrentPlaybackPlugin> controlConcurrentPlaybackPluginProvider, Provider<CompositeDisposable> disposableProvider, Provider<FreewheelConsentUtils> freewheelConsentUtilsProvider, Provider<MarkPercentViewedPlugin> markPercentViewedPluginProvider, Provider<ParentalControlPlayerPresenter> parentalControlPlayerPresenterProvider, Provider<PlayerPresenter> playerPresenterProvider, Provider<U7DPlayerPresenter> u7dPlayerPresenterProvider, Provider<VideoSelectorManager> videoSelectorManagerProvider, Provider<ManifestEventManager> manifestEventManagerProvider, Provider<PalManager> palManagerProvider, Provider<SendRealTimeDataPlugin> sendRealTimeDataPluginProvider) {
    return new PlayerActivity_MembersInjector(adBreakStateControllerProvider, adsHandlerProvider, advertisingIdUseCaseProvider, chromecastManagerProvider, coofficialLanguageMapperProvider, freeWheelMapperProvider, freeWheelThirdPartyIdMapperProvider, comscoreConsentUtilsProvider, controlConcurrentPlaybackPluginProvider, disposableProvider, freewheelConsentUtilsProvider, markPercentViewedPluginProvider, parentalControlPlayerPresenterProvider, playerPresenterProvider, u7dPlayerPresenterProvider, videoSelectorManagerProvider, manifestEventManagerProvider, palManagerProvider, sendRealTimeDataPluginProvider);
  }

  /**
   * Each line first evaluates provider.get() and then assigns, in a fixed order from
   * adBreakStateController to sendRealTimeDataPlugin. If one get() throws, the fields before it
   * are already set and the rest stay untouched, which leaves a half-injected activity. A null
   * instance fails on the first line: the adBreakStateController provider is still queried, and
   * then the field write throws NullPointerException.
   */
  @Override
  public void injectMembers(PlayerActivity instance) {
    injectAdBreakStateController(instance, adBreakStateControllerProvider.get());
    injectAdsHandler(instance, adsHandlerProvider.get());
    injectAdvertisingIdUseCase(instance, advertisingIdUseCaseProvider.get());
    injectChromecastManager(instance, chromecastManagerProvider.get());
    injectCoofficialLanguageMapper(instance, coofficialLanguageMapperProvider.get());
    injectFreeWheelMapper(instance, freeWheelMapperProvider.get());
    injectFreeWheelThirdPartyIdMapper(instance, freeWheelThirdPartyIdMapperProvider.get());
    injectComscoreConsentUtils(instance, comscoreConsentUtilsProvider.get());
    injectControlConcurrentPlaybackPlugin(instance, controlConcurrentPlaybackPluginProvider.get());
    injectCompositeDisposable(instance, disposableProvider.get());
    injectFreewheelConsentUtils(instance, freewheelConsentUtilsProvider.get());
    injectMarkPercentViewedPlugin(instance, markPercentViewedPluginProvider.get());
    injectParentalControlPlayerPresenter(instance, parentalControlPlayerPresenterProvider.get());
    injectPlayerPresenter(instance, playerPresenterProvider.get());
    injectU7DPlayerPresenter(instance, u7dPlayerPresenterProvider.get());
    injectVideoSelectorManager(instance, videoSelectorManagerProvider.get());
    injectManifestEventManager(instance, manifestEventManagerProvider.get());
    injectPalManager(instance, palManagerProvider.get());
    injectSendRealTimeDataPlugin(instance, sendRealTimeDataPluginProvider.get());
  }

  /**
   * Each static injectX method writes one field directly, so that field must be reachable from
   * this package, that is, not private in PlayerActivity. These methods can also be called alone
   * to set a single dependency without running injectMembers.
   */
  public static void injectAdBreakStateController(PlayerActivity instance,
      AdBreakStateController adBreakStateController) {
    instance.adBreakStateController = adBreakStateController;
  }

  public static void injectAdsHandler(PlayerActivity instance, AdsHandler adsHandler) {
    instance.adsHandler = adsHandler;
  }

  public static void injectAdvertisingIdUseCase(PlayerActivity instance,
      AdvertisingIdUseCase advertisingIdUseCase) {
    instance.advertisingIdUseCase = advertisingIdUseCase;
  }

  public static void injectChromecastManager(PlayerActivity instance,
      ChromecastManager chromecastManager) {
    instance.chromecastManager = chromecastManager;
  }

  public static void injectCoofficialLanguageMapper(PlayerActivity instance,
      CoofficialLanguageMapper coofficialLanguageMapper) {
    instance.coofficialLanguageMapper = coofficialLanguageMapper;
  }

  public static void injectFreeWheelMapper(PlayerActivity instance,
      FreeWheelMapper freeWheelMapper) {
    instance.freeWheelMapper = freeWheelMapper;
  }

  /**
   * The method and provider say FreeWheelThirdPartyIdMapper, but the target field is
   * freeWheelIdMapper. Renaming that field requires changing this assignment.
   */
  public static void injectFreeWheelThirdPartyIdMapper(PlayerActivity instance,
      FreeWheelThirdPartyIdMapper freeWheelThirdPartyIdMapper) {
    instance.freeWheelIdMapper = freeWheelThirdPartyIdMapper;
  }

  public static void injectComscoreConsentUtils(PlayerActivity instance,
      ComscoreConsentUtils comscoreConsentUtils) {
    instance.comscoreConsentUtils = comscoreConsentUtils;
  }

  public static void injectControlConcurrentPlaybackPlugin(PlayerActivity instance,
      ControlConcurrentPlaybackPlugin controlConcurrentPlaybackPlugin) {
    instance.controlConcurrentPlaybackPlugin = controlConcurrentPlaybackPlugin;
  }

  /**
   * The parameter is called disposable while the field is compositeDisposable. In injectMembers
   * the value comes from disposableProvider.
   */
  public static void injectCompositeDisposable(PlayerActivity instance,
      CompositeDisposable disposable) {
    instance.compositeDisposable = disposable;
  }

  public static void injectFreewheelConsentUtils(PlayerActivity instance,
      FreewheelConsentUtils freewheelConsentUtils) {
    instance.freewheelConsentUtils = freewheelConsentUtils;
  }

  public static void injectMarkPercentViewedPlugin(PlayerActivity instance,
      MarkPercentViewedPlugin markPercentViewedPlugin) {
    instance.markPercentViewedPlugin = markPercentViewedPlugin;
  }

  public static void injectParentalControlPlayerPresenter(PlayerActivity instance,
      ParentalControlPlayerPresenter parentalControlPlayerPresenter) {
    instance.parentalControlPlayerPresenter = parentalControlPlayerPresenter;
  }

  public static void injectPlayerPresenter(PlayerActivity instance,
      PlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  /**
   * The field is spelled u7DPlayerPresenter with a capital D, unlike the lower-case d in the
   * parameter and provider names.
   */
  public static void injectU7DPlayerPresenter(PlayerActivity instance,
      U7DPlayerPresenter u7dPlayerPresenter) {
    instance.u7DPlayerPresenter = u7dPlayerPresenter;
  }

  public static void injectVideoSelectorManager(PlayerActivity instance,
      VideoSelectorManager videoSelectorManager) {
    instance.videoSelectorManager = videoSelectorManager;
  }

  public static void injectManifestEventManager(PlayerActivity instance,
      ManifestEventManager manifestEventManager) {
    instance.manifestEventManager = manifestEventManager;
  }

  public static void injectPalManager(PlayerActivity instance, PalManager palManager) {
    instance.palManager = palManager;
  }

  /**
   * This is the last assignment made by injectMembers. Once it has run without an exception, all
   * nineteen fields have been set.
   */
  public static void injectSendRealTimeDataPlugin(PlayerActivity instance,
      SendRealTimeDataPlugin sendRealTimeDataPlugin) {
    instance.sendRealTimeDataPlugin = sendRealTimeDataPlugin;
  }
}
