/*
 * Supplies the app's object graph from one Application: the constructor captures the Application
 * and its application Context once, and each provider method either returns one of those, hands
 * back an SDK or companion-held instance, or builds a new collaborator from its arguments. Many
 * providers take as parameters types that other methods here return. For example,
 * NotificationUtils feeds both the configuration and the notification manager, SurveyRepository
 * feeds the survey use cases that the survey launcher checker takes, and the Didomi instance feeds
 * the consent helpers and the PAL manager. The generated factory classes call these methods and
 * reject null results.
 */
package com.a3.sgt.injector.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.a3.sgt.R;
import com.a3.sgt.data.sharedpreferences.A3PlayerConfiguration;
import com.a3.sgt.data.sharedpreferences.A3PlayerConfigurationSharedPreferences;
import com.a3.sgt.datasourceimpl.thirdparty.ThirdPartyId5DataSource;
import com.a3.sgt.datasourceimpl.thirdparty.ThirdPartySelmemexDataSource;
import com.a3.sgt.redesign.mapper.event.EventMapper;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.redesign.ui.event.send.EventPresenterImpl;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.home.survey.SurveyLauncherCheckerImpl;
import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.player.AdsHandler;
import com.a3.sgt.ui.player.ManifestEventManager;
import com.a3.sgt.ui.player.ManifestEventManagerImpl;
import com.a3.sgt.ui.player.ads.VideoSelectorManager;
import com.a3.sgt.ui.player.ads.VideoSelectorManagerImpl;
import com.a3.sgt.ui.player.pal.PalManager;
import com.a3.sgt.ui.player.pal.PalManagerImpl;
import com.a3.sgt.ui.util.VideoUtils;
import com.a3.sgt.ui.util.WebJsonObject;
import com.a3.sgt.ui.util.WebUtils;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;
import com.a3.sgt.ui.util.metrics.ComscoreConsentUtils;
import com.a3.sgt.ui.util.metrics.FreewheelConsentUtils;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.ui.util.salesforce.SalesforceNotificationManager;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManagerImpl;
import com.a3.sgt.utils.shop.HMSCrashServices;
import com.a3.sgt.utils.shop.HMSCrashServicesImpl;
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;
import com.velrilix.atresplayercore.data.datasource.ThirdPartyDataSource;
import com.velrilix.atresplayercore.data.entity.LoginData;
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;
import com.velrilix.atresplayercore.data.repository.Id5Service;
import com.velrilix.atresplayercore.data.repository.LocationService;
import com.velrilix.atresplayercore.data.repository.SurveyRepository;
import com.velrilix.atresplayercore.data.repository.SurveyRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.UserRepository;
import com.velrilix.atresplayercore.data.repository.shop.HMSServices;
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceManager;
import com.velrilix.atresplayercore.sharedlite.player.ads.SSAIAvailabilityManager;
import com.velrilix.atresplayercore.sharedlite.player.ads.SSAIAvailabilityManagerImpl;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase;
import com.velrilix.atresplayercore.usecase.usecase.event.send.EventUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.GetShouldShowGoogleSurveyUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.survey.GetShouldShowSurveyUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.SaveDateLastTimeSurveyShowedUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.SaveDateLastTimeSurveyShowedUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.survey.SaveUserSendSurveyUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.SaveUserSendSurveyUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.survey.UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCaseImpl;
import com.velrilix.controlversion.library.manager.VersionControlManager;
import com.velrilix.payment.usecase.DeviceUtils;
import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreakStateController;
import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreakStateRecordingController;
import com.google.gson.Gson;

import io.didomi.sdk.Didomi;
import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class ApplicationModule {
  /**
   * Read directly by provideApplication and provideResources.
   */
  private final Application application;

  /**
   * Providers that take no Context parameter use this application context, including the manifest
   * event, download, change price, configuration, tablet and HMS checks.
   */
  private final Context context;

  public ApplicationModule(Application application) {
    this.application = application;
    // getApplicationContext is resolved once here rather than on every provider call.
    this.context = application.getApplicationContext();
  }

  public Application provideApplication() {
    return application;
  }

  /**
   * Each call returns a new recording controller behind the controller interface.
   */
  public AdBreakStateController provideAdBreakStateController() {
    return new AdBreakStateRecordingController();
  }

  // The version-check key suffix depends on the environment flag resource
  public VersionControlManager provideVersionControlManager(Context context) {
    // Both branches append a string resource to the same fixed properties URL. The trailing
    // builder argument is the same literal that provideBuildVersion returns, so the two must
    // change together.
    return new VersionControlManager.Builder(context, context.getResources()
        .getBoolean(R.bool.webservice_real)
        ? "https://properties.example/properties/v1/find/properties?key=checkVersion."
            + context.getString(2131953079)
        : "https://properties.example/properties/v1/find/properties?key=checkVersion."
            + context.getString(2131953078), "5.28.0.h").build();
  }

  public Context provideContext() {
    return context;
  }

  /**
   * The arguments are passed to the ID5 data source in this order: service, location service,
   * consent instance, preferences.
   */
  public ThirdPartyDataSource provideThirdPartyId5DataSource(
      Id5Service id5Service, LocationService id5ServiceLocation, Didomi didomiCMP,
      SharedPreferenceManager preferenceManager) {
    return new ThirdPartyId5DataSource(id5Service, id5ServiceLocation, didomiCMP,
        preferenceManager);
  }

  /**
   * Takes no dependencies and returns a new data source on each call.
   */
  public ThirdPartyDataSource provideThirdPartySelmemexDataSource() {
    return new ThirdPartySelmemexDataSource();
  }

  public AdsHandler provideAdsHandler() {
    return new AdsHandler();
  }

  /**
   * Reads the is_tablet boolean resource, so Android's resource selection for the current
   * configuration decides the value.
   */
  boolean isTablet() {
    return context.getResources().getBoolean(R.bool.is_tablet);
  }

  /**
   * Always false here; no resource or device check is made.
   */
  boolean isTv() {
    return false;
  }

  /**
   * Returns the SDK's shared instance rather than constructing one, so every consumer works
   * against the same consent state.
   */
  public Didomi provideDidomiCMP() {
    return Didomi.getInstance();
  }

  /**
   * Delegates the Huawei support check to the given HMS crash service, using the stored
   * application context rather than a caller's.
   */
  boolean isHmsAvailable(HMSCrashServices hmsCrashServices) {
    return hmsCrashServices.isHuaweiSupported(context);
  }

  /**
   * Uses the Context passed in, not the stored field.
   */
  NotificationUtils provideNotificationUtils(Context context,
      SharedPreferenceManager preferenceManager) {
    return new NotificationUtils(context, preferenceManager);
  }

  /**
   * The configuration is backed by shared preferences and needs NotificationUtils. That object
   * must therefore be resolvable before the configuration can be built.
   */
  public A3PlayerConfiguration provideConfiguration(NotificationUtils utils) {
    return new A3PlayerConfigurationSharedPreferences(context, utils);
  }

  public ManifestEventManager provideManifestEventManager() {
    return new ManifestEventManagerImpl(context);
  }

  /**
   * Read from the account_type string resource on every call.
   */
  String provideAccountType(Context context) {
    return context.getString(R.string.account_type);
  }

  public ChangePriceManager provideChangePriceManager(
      ChangePriceUseCase changePriceUseCase) {
    return new ChangePriceManager(context, changePriceUseCase);
  }

  /**
   * Returns the adunit_video string resource.
   */
  String provideStringFromContext(
      Context context) {
    return context.getString(R.string.adunit_video);
  }

  /**
   * Returns the instance held by the mapper's companion instead of creating a new mapper.
   */
  public CoofficialLanguageMapper provideCoofficialLanguageMapper() {
    return CoofficialLanguageMapper.Companion.getInstance();
  }

  public SSAIAvailabilityManager provideSSAIAvailabilityManager() {
    return new SSAIAvailabilityManagerImpl();
  }

  public DownloadHelper provideDownloadHelper() {
    return new DownloadHelper(context);
  }

  /**
   * Wraps the video utilities and the SSAI availability manager in the selector implementation.
   */
  public VideoSelectorManager provideVideoSelectorManager(VideoUtils utils,
      SSAIAvailabilityManager ssaiAvailabilityManager) {
    return new VideoSelectorManagerImpl(utils, ssaiAvailabilityManager);
  }

  /**
   * A new Gson with default settings on each call.
   */
  public Gson provideGson() {
    return new Gson();
  }

  public WebJsonObject provideWebJsonObject(
      MyPersistentCookieJar myPersistentCookieJar) {
    return new WebJsonObject(myPersistentCookieJar);
  }

  public DeviceUtils provideDeviceUtils(Context context) {
    return new DeviceUtils(context);
  }

  /**
   * Binds the survey check to the Google survey implementation, which reads both the survey
   * repository and the user repository.
   */
  public GetShouldShowSurveyUseCase provideGetShouldShowSurveyUseCase(
      SurveyRepository surveyRepository, UserRepository userRepository) {
    return new GetShouldShowGoogleSurveyUseCaseImpl(surveyRepository, userRepository);
  }

  public UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase provideUpdateVideosWatchedCountUseCase(
      SurveyRepository surveyRepository) {
    return new UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCaseImpl(surveyRepository);
  }

  public SaveUserSendSurveyUseCase provideSaveUserSendSurveyUseCase(
      SurveyRepository repository) {
    return new SaveUserSendSurveyUseCaseImpl(repository);
  }

  public SaveDateLastTimeSurveyShowedUseCase provideSaveDateLastTimeSurveyShowedUseCase(
      SurveyRepository surveyRepository) {
    return new SaveDateLastTimeSurveyShowedUseCaseImpl(surveyRepository);
  }

  /**
   * Combines a disposable container, the account use case and the four survey use cases. The
   * survey use cases provided above are all built on SurveyRepository.
   */
  public SurveyLauncherChecker provideSurveyLauncherChecker(CompositeDisposable disposable,
      AccountUseCase accountUseCase, GetShouldShowSurveyUseCase getShouldShowSurveyUseCase,
      UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase updateVideosWatchedCountSinceLastTimeSurveyShowedUseCase,
      SaveDateLastTimeSurveyShowedUseCase saveDateLastTimeSurveyShowedUseCase,
      SaveUserSendSurveyUseCase saveUserSendSurveyUseCase) {
    return new SurveyLauncherCheckerImpl(disposable, accountUseCase, getShouldShowSurveyUseCase,
        updateVideosWatchedCountSinceLastTimeSurveyShowedUseCase,
        saveDateLastTimeSurveyShowedUseCase, saveUserSendSurveyUseCase);
  }

  /**
   * Survey state is stored through the shared preference manager.
   */
  public SurveyRepository provideSurveyRepository(
      SharedPreferenceManager preferenceManager) {
    return new SurveyRepositoryImpl(preferenceManager);
  }

  /**
   * Calls provideContext directly instead of taking a Context parameter, so it always gets the
   * stored application context.
   */
  WifiUtils provideWifiUtils() {
    return new WifiUtils(provideContext());
  }

  WebUtils provideWebUtils() {
    return new WebUtils();
  }

  LoginData provideLoginData() {
    return new LoginData();
  }

  /**
   * Reads resources from the Application itself rather than from the stored context.
   */
  Resources provideResources() {
    return this.application.getResources();
  }

  /**
   * A new container on each call. The event presenter and the survey launcher checker both take
   * one as a parameter.
   */
  CompositeDisposable provideCompositeDisposable() {
    return new CompositeDisposable();
  }

  public EventPresenter provideEventPresenter(CompositeDisposable disposable,
      EventUseCase useCase, EventMapper eventMapper) {
    return new EventPresenterImpl(disposable, useCase, eventMapper);
  }

  /**
   * Must match the version literal passed to the VersionControlManager builder in
   * provideVersionControlManager.
   */
  String provideBuildVersion() {
    return "5.28.0.h";
  }

  HMSCrashServices provideHMSCrashServices(HMSServices hmsServices) {
    return new HMSCrashServicesImpl(hmsServices);
  }

  PalManager providePalManager(Context context, Didomi didomiCMP,
      DeviceUtils deviceUtils) {
    return new PalManagerImpl(context, didomiCMP, deviceUtils);
  }

  /**
   * Needs the configuration, notification utilities and survey launcher checker, so all three must
   * be buildable before the notification manager.
   */
  NotificationManager provideNotificationManager(Context context,
      AccountUseCase accountUseCase, A3PlayerConfiguration configuration,
      NotificationUtils notificationUtils, SurveyLauncherChecker surveyLauncherChecker) {
    return new SalesforceNotificationManager(context, accountUseCase, configuration,
        notificationUtils, surveyLauncherChecker);
  }

  /**
   * Builds an SDKMetricsManagerImpl from the given context and navigator.
   */
  SDKMetricsManager provideAppsFlyerManager(Context context,
      Navigator navigator) {
    return new SDKMetricsManagerImpl(context, navigator);
  }

  AdobeConsentUtils provideAdobeConsentUtils(Didomi didomiCMP) {
    return new AdobeConsentUtils(didomiCMP);
  }

  ComscoreConsentUtils provideComscoreConsentUtils(Didomi didomiCMP) {
    return new ComscoreConsentUtils(didomiCMP);
  }

  /**
   * Both boolean arguments reach FreewheelConsentUtils unchanged, together with the Adobe consent
   * helper.
   */
  FreewheelConsentUtils provideFreewheelConsentUtils(Didomi didomiCMP,
      boolean isTablet, boolean huaweiEnabled,
      AdobeConsentUtils adobeConsentUtils) {
    return new FreewheelConsentUtils(didomiCMP, isTablet, huaweiEnabled, adobeConsentUtils);
  }
}
