/*
 * Copies seventeen dependencies into an application object's fields. The constructor and create
 * only keep the providers; nothing is built until injectMembers runs, which calls each provider's
 * get() and passes the result to the matching static inject method, one field per method. The
 * static methods take the application and a ready value, so a caller can set a single field
 * without any provider. Each field holds whatever the last call stored, so a later injection
 * replaces all seventeen values.
 */
package com.a3.sgt;

import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;
import com.a3.sgt.utils.properties.AppPropertiesManager;
import com.a3.sgt.utils.shop.HMSCrashServices;
import com.velrilix.atresplayercore.sharedlite.changeprice.di.ChangePriceSubcomponent;
import com.velrilix.atresplayercore.sharedlite.comscore.manager.ComscoreUdm2Manager;
import com.velrilix.atresplayercore.sharedlite.conviva.manager.ConvivaTrackerManager;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;
import com.velrilix.atresplayercore.usecase.usecase.GetAndroidCustomPlayerUseCase;
import com.velrilix.atresplayercore.usecase.usecase.GetSurveyRequestParametersUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.didomi.sdk.Didomi;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds no state besides the providers, so one injector can fill any number of application
 * objects, and each call asks every provider again.
 */
@DaggerGenerated
@QualifierMetadata
public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
  /**
   * Each field keeps the provider, not the value it yields, so no dependency is built when the
   * injector is made; building waits for the matching get() call in injectMembers.
   */
  private final Provider<AccountUseCase> accountUseCaseProvider;
  private final Provider<AdobeConsentUtils> adobeConsentUtilsProvider;
  private final Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider;
  private final Provider<ComscoreUdm2Manager> comscoreUdm2ManagerProvider;
  private final Provider<ConvivaTrackerManager> convivaTrackerManagerProvider;
  private final Provider<Didomi> didomiProvider;
  /**
   * The Object type argument must match the application field's declared type exactly, because the
   * static setter below assigns it directly.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
  private final Provider<GetAndroidCustomPlayerUseCase> getAndroidCustomPlayerUseCaseProvider;
  private final Provider<GetSurveyRequestParametersUseCase> getSurveyRequestParametersUseCaseProvider;
  private final Provider<LocationUseCase> locationUseCaseProvider;
  private final Provider<NotificationManager> notificationManagerProvider;
  private final Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider;
  private final Provider<AppPropertiesManager> appPropertiesManagerProvider;
  private final Provider<SDKMetricsManager> sdkMetricsManagerProvider;
  /**
   * Stores a factory rather than a built subcomponent, so the application receives something that
   * can create subcomponents on demand.
   */
  private final Provider<ChangePriceSubcomponent.Factory> changePriceSubcomponentFactoryProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<HMSCrashServices> hmsCrashServicesProvider;

  /**
   * Assigns the seventeen arguments to the fields in order and does no other work. It checks
   * nothing, so a null provider is only noticed when injectMembers calls get() on it.
   */
  public AndroidApplication_MembersInjector(Provider<AccountUseCase> accountUseCaseProvider, Provider<AdobeConsentUtils> adobeConsentUtilsProvider, Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider, Provider<ComscoreUdm2Manager> comscoreUdm2ManagerProvider, Provider<ConvivaTrackerManager> convivaTrackerManagerProvider, Provider<Didomi> didomiProvider, Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<GetAndroidCustomPlayerUseCase> getAndroidCustomPlayerUseCaseProvider, Provider<GetSurveyRequestParametersUseCase> getSurveyRequestParametersUseCaseProvider, Provider<LocationUseCase> locationUseCaseProvider, Provider<NotificationManager> notificationManagerProvider, Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider, Provider<AppPropertiesManager> appPropertiesManagerProvider, Provider<SDKMetricsManager> sdkMetricsManagerProvider, Provider<ChangePriceSubcomponent.Factory> changePriceSubcomponentFactoryProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<HMSCrashServices> hmsCrashServicesProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.adobeConsentUtilsProvider = adobeConsentUtilsProvider;
    this.advertisingIdUseCaseProvider = advertisingIdUseCaseProvider;
    this.comscoreUdm2ManagerProvider = comscoreUdm2ManagerProvider;
    this.convivaTrackerManagerProvider = convivaTrackerManagerProvider;
    this.didomiProvider = didomiProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.getAndroidCustomPlayerUseCaseProvider = getAndroidCustomPlayerUseCaseProvider;
    this.getSurveyRequestParametersUseCaseProvider = getSurveyRequestParametersUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.surveyLauncherCheckerProvider = surveyLauncherCheckerProvider;
    this.appPropertiesManagerProvider = appPropertiesManagerProvider;
    this.sdkMetricsManagerProvider = sdkMetricsManagerProvider;
    this.changePriceSubcomponentFactoryProvider = changePriceSubcomponentFactoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.hmsCrashServicesProvider = hmsCrashServicesProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor in the same
   * positions. Each parameter has its own Provider type argument, so passing arguments in the
   * wrong order fails to compile.
   */
  public static MembersInjector<AndroidApplication> create(Provider<AccountUseCase> accountUseCaseProvider, Provider<AdobeConsentUtils> adobeConsentUtilsProvider, Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider, Provider<ComscoreUdm2Manager> comscoreUdm2ManagerProvider, Provider<ConvivaTrackerManager> convivaTrackerManagerProvider, Provider<Didomi> didomiProvider, Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<GetAndroidCustomPlayerUseCase> getAndroidCustomPlayerUseCaseProvider, Provider<GetSurveyRequestParametersUseCase> getSurveyRequestParametersUseCaseProvider, Provider<LocationUseCase> locationUseCaseProvider, Provider<NotificationManager> notificationManagerProvider, Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider, Provider<AppPropertiesManager> appPropertiesManagerProvider, Provider<SDKMetricsManager> sdkMetricsManagerProvider, Provider<ChangePriceSubcomponent.Factory> changePriceSubcomponentFactoryProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<HMSCrashServices> hmsCrashServicesProvider) {
    return new AndroidApplication_MembersInjector(accountUseCaseProvider, adobeConsentUtilsProvider, advertisingIdUseCaseProvider, comscoreUdm2ManagerProvider, convivaTrackerManagerProvider, didomiProvider, dispatchingAndroidInjectorProvider, getAndroidCustomPlayerUseCaseProvider, getSurveyRequestParametersUseCaseProvider, locationUseCaseProvider, notificationManagerProvider, surveyLauncherCheckerProvider, appPropertiesManagerProvider, sdkMetricsManagerProvider, changePriceSubcomponentFactoryProvider, compositeDisposableProvider, hmsCrashServicesProvider);
  }

  /**
   * Fills the fields in a fixed order, one provider get() per field, each passed straight to its
   * inject method. Nothing is caught: if a get() throws, the fields before it are already set and
   * the rest keep their earlier values. For example, if locationUseCaseProvider.get() throws, the
   * first nine fields are set and the remaining eight are left untouched. Calling this again asks
   * every provider again.
   */
  @Override
  public void injectMembers(AndroidApplication instance) {
    // The values come in the order the fields are declared, not by type or name; adding a
    // dependency needs a field, a constructor parameter, a create parameter, a line here and a
    // setter, all kept in the same position.
    injectAccountUseCase(instance, accountUseCaseProvider.get());
    injectAdobeConsentUtils(instance, adobeConsentUtilsProvider.get());
    injectAdvertisingIdUseCase(instance, advertisingIdUseCaseProvider.get());
    injectComscoreUdm2Manager(instance, comscoreUdm2ManagerProvider.get());
    injectConvivaTrackerManager(instance, convivaTrackerManagerProvider.get());
    injectDidomi(instance, didomiProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectGetAndroidCustomPlayerUseCase(instance, getAndroidCustomPlayerUseCaseProvider.get());
    injectGetSurveyRequestParametersUseCase(instance, getSurveyRequestParametersUseCaseProvider.get());
    injectLocationUseCase(instance, locationUseCaseProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectSurveyLauncherChecker(instance, surveyLauncherCheckerProvider.get());
    injectAppPropertiesManager(instance, appPropertiesManagerProvider.get());
    injectSDKMetricsManager(instance, sdkMetricsManagerProvider.get());
    injectChangePriceSubcomponentFactory(instance, changePriceSubcomponentFactoryProvider.get());
    // A new or a shared instance comes from the provider, so whether two injections get the same
    // CompositeDisposable depends on how it is bound, not on this class.
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectHMSCrashServices(instance, hmsCrashServicesProvider.get());
  }

    /**
     * Each static setter writes its value straight to the application field, so the field must be
     * visible from this package; the value is stored with no null check.
     */
    public static void injectAccountUseCase(AndroidApplication application, AccountUseCase accountUseCase) {
        application.accountUseCase = accountUseCase;
    }

    public static void injectAdobeConsentUtils(AndroidApplication application, AdobeConsentUtils adobeConsentUtils) {
        application.adobeConsentUtils = adobeConsentUtils;
    }

    public static void injectAdvertisingIdUseCase(AndroidApplication application, AdvertisingIdUseCase advertisingIdUseCase) {
        application.advertisingIdUseCase = advertisingIdUseCase;
    }

    public static void injectComscoreUdm2Manager(AndroidApplication application, ComscoreUdm2Manager comscoreUdm2Manager) {
        application.comscoreUdm2Manager = comscoreUdm2Manager;
    }

    public static void injectConvivaTrackerManager(AndroidApplication application, ConvivaTrackerManager convivaTrackerManager) {
        application.convivaTrackerManager = convivaTrackerManager;
    }

    public static void injectDidomi(AndroidApplication application, Didomi didomi) {
        application.didomi = didomi;
    }

    /**
     * Stores the injector itself, not an injection result, so the application can use it later to
     * inject other objects.
     */
    public static void injectDispatchingAndroidInjector(AndroidApplication application, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        application.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectGetAndroidCustomPlayerUseCase(AndroidApplication application, GetAndroidCustomPlayerUseCase getAndroidCustomPlayerUseCase) {
        application.getAndroidCustomPlayerUseCase = getAndroidCustomPlayerUseCase;
    }

    public static void injectGetSurveyRequestParametersUseCase(AndroidApplication application, GetSurveyRequestParametersUseCase getSurveyRequestParametersUseCase) {
        application.getSurveyRequestParametersUseCase = getSurveyRequestParametersUseCase;
    }

    public static void injectLocationUseCase(AndroidApplication application, LocationUseCase locationUseCase) {
        application.locationUseCase = locationUseCase;
    }

    public static void injectNotificationManager(AndroidApplication application, NotificationManager notificationManager) {
        application.notificationManager = notificationManager;
    }

    public static void injectSurveyLauncherChecker(AndroidApplication application, SurveyLauncherChecker surveyLauncherChecker) {
        application.surveyLauncherChecker = surveyLauncherChecker;
    }

    public static void injectAppPropertiesManager(AndroidApplication application, AppPropertiesManager appPropertiesManager) {
        application.appPropertiesManager = appPropertiesManager;
    }

    public static void injectSDKMetricsManager(AndroidApplication application, SDKMetricsManager sdkMetricsManager) {
        application.sdkMetricsManager = sdkMetricsManager;
    }

    public static void injectChangePriceSubcomponentFactory(AndroidApplication application, ChangePriceSubcomponent.Factory changePriceSubcomponentFactory) {
        application.changePriceSubcomponentFactory = changePriceSubcomponentFactory;
    }

    public static void injectCompositeDisposable(AndroidApplication application, CompositeDisposable compositeDisposable) {
        application.compositeDisposable = compositeDisposable;
    }

    public static void injectHMSCrashServices(AndroidApplication application, HMSCrashServices hmsCrashServices) {
        // Last step of injectMembers; once it returns, every one of the seventeen fields holds the
        // value from the current call.
        application.hmsCrashServices = hmsCrashServices;
    }
}
