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
import dagger.internal.QualifierMetadata;

import io.didomi.sdk.Didomi;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Each static method writes one field of the application directly. Those fields must stay
 * non-private and in this package, and renaming one breaks its method here.
 */
@DaggerGenerated
@QualifierMetadata
public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
    /**
     * No null check is made, so a null argument leaves the field null. Calling again overwrites
     * the previous value.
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
     * The field must be declared with the same Object type argument, or this assignment will not
     * compile.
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

    /**
     * Only the factory is stored; this method creates no subcomponent.
     */
    public static void injectChangePriceSubcomponentFactory(AndroidApplication application, ChangePriceSubcomponent.Factory changePriceSubcomponentFactory) {
        application.changePriceSubcomponentFactory = changePriceSubcomponentFactory;
    }

    /**
     * This replaces any earlier instance without disposing it. Subscriptions held by the old one
     * are not cleared here.
     */
    public static void injectCompositeDisposable(AndroidApplication application, CompositeDisposable compositeDisposable) {
        application.compositeDisposable = compositeDisposable;
    }

    public static void injectHMSCrashServices(AndroidApplication application, HMSCrashServices hmsCrashServices) {
        application.hmsCrashServices = hmsCrashServices;
    }
}
