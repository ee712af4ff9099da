/*
 * Sets up the app process. onCreate builds the Dagger ApplicationComponent and injects this
 * object's fields. It then starts notifications, crash collection, remote configuration and
 * location, and finally registers a price-change receiver. The object also acts as the
 * dagger.android injector source and creates change-price and payment subcomponents on request.
 * Every injected field is set only by the injection call in onCreate, so no helper here may run
 * before it. The two configuration requests finish later on the main thread, so startup does not
 * wait for their results.
 */
package com.a3.sgt

import android.os.Build
import androidx.multidex.MultiDexApplication
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerApplicationComponent
import com.a3.sgt.injector.module.ApplicationModule
import com.a3.sgt.ui.changeprices.ChangePriceReceiver
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.salesforce.NotificationManager
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager
import com.a3.sgt.utils.properties.AppPropertiesManager
import com.a3.sgt.utils.shop.HMSCrashServices
import com.velrilix.atresplayercore.sharedlite.changeprice.di.ChangePriceSubcomponent
import com.velrilix.atresplayercore.sharedlite.changeprice.di.ChangePriceSubcomponentProvider
import com.velrilix.atresplayercore.sharedlite.comscore.manager.ComscoreUdm2Manager
import com.velrilix.atresplayercore.sharedlite.conviva.manager.ConvivaTrackerManager
import com.velrilix.atresplayercore.usecase.entity.AndroidCustomPlayerBO
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase
import com.velrilix.atresplayercore.usecase.usecase.GetAndroidCustomPlayerUseCase
import com.velrilix.atresplayercore.usecase.usecase.GetSurveyRequestParametersUseCase
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase
import com.velrilix.payment.di.PaymentSubcomponent
import com.velrilix.payment.di.PaymentSubcomponentProvider
import com.velrilix.payment.service.PaymentChangePriceBroadcast
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.didomi.sdk.Didomi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AndroidApplication : MultiDexApplication(), HasAndroidInjector, ChangePriceSubcomponentProvider,
    PaymentSubcomponentProvider {

    /**
     * Returned by androidInjector(); dagger.android uses it to inject Android components that look
     * up the application as their injector source.
     */
    @Inject lateinit var dispatchingAndroidInjector : DispatchingAndroidInjector<Any>

    @Inject lateinit var accountUseCase: AccountUseCase

    @Inject lateinit var advertisingIdUseCase: AdvertisingIdUseCase

    @Inject lateinit var compositeDisposable: CompositeDisposable

    @Inject lateinit var notificationManager: NotificationManager

    @Inject lateinit var sdkMetricsManager: SDKMetricsManager

    @Inject lateinit var hmsCrashServices: HMSCrashServices

    @Inject lateinit var getAndroidCustomPlayerUseCase: GetAndroidCustomPlayerUseCase

    @Inject lateinit var getSurveyRequestParametersUseCase: GetSurveyRequestParametersUseCase

    @Inject lateinit var surveyLauncherChecker: SurveyLauncherChecker

    @Inject lateinit var convivaTrackerManager: ConvivaTrackerManager

    @Inject lateinit var comscoreUdm2Manager: ComscoreUdm2Manager

    @Inject lateinit var didomi: Didomi

    @Inject lateinit var locationUseCase: LocationUseCase

    @Inject lateinit var adobeConsentUtils: AdobeConsentUtils

    @Inject lateinit var appPropertiesManager: AppPropertiesManager

    /**
     * Used by changePriceSubcomponent(); each create() call on it yields a new subcomponent.
     */
    @Inject lateinit var changePriceSubcomponentFactory: ChangePriceSubcomponent.Factory

    /**
     * Assigned only in onCreate. The three component getters read it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var applicationComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        applicationComponent = DaggerApplicationComponent.builder()
            .setApplicationModule(ApplicationModule(this))
            .build()
        // Must come before every helper call below, since they read the @Inject fields, which stay
        // uninitialized until this call.
        applicationComponent.injectAndroidApplication(this)
        // LaunchHelper receives the same component that just injected this object.
        LaunchHelper.initDependencies(applicationComponent)
        initSdks()
        initConfiguration()
        initNotifications()
        initAppState()
        // The receiver instance is created here directly rather than taken from the graph. It is
        // registered only after all the setup above has been started.
        PaymentChangePriceBroadcast.registerReceiver(this, ChangePriceReceiver())
    }

    private fun initNotifications() {
        notificationManager.initialize()
    }

    /**
     * Remote properties the player reads later: Bitmovin/SSAI through the properties manager, and
     * the FreeWheel custom player configuration for this device model.
     */
    private fun initConfiguration() {
        appPropertiesManager.loadProperties()
        // Queries the custom player config for this device's Build.MODEL on an IO thread. On the
        // main thread the result is cast to AndroidCustomPlayerBO and handed to
        // FreeWheelPlayerProvider, while errors are only logged.
        compositeDisposable.add(
            getAndroidCustomPlayerUseCase.getCustomPlayer(Build.MODEL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ FreeWheelPlayerProvider.setPlayerConfig(it as AndroidCustomPlayerBO) }, Timber::e)
        )
        // Until this emits, surveyLauncherChecker has no request parameters from this call. A
        // failure is only logged and leaves it without them.
        compositeDisposable.add(
            getSurveyRequestParametersUseCase.getSurveyRequestParameters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(surveyLauncherChecker::setRequestParameters, Timber::e)
        )
    }

    /**
     * Crash collection only where Huawei services run, as HMSCrashServices decides.
     */
    private fun initSdks() {
        hmsCrashServices.setCrashCollectionEnabled(this)
    }

    /**
     * The IP location decides isSpain(), which the screens read from the first one on.
     */
    private fun initAppState() {
        locationUseCase.init()
    }

    /**
     * getApplicationComponent, getComponent and getAppComponent all return the same instance built
     * in onCreate.
     */
    fun getApplicationComponent(): ApplicationComponent = applicationComponent

    fun getComponent(): ApplicationComponent = applicationComponent

    fun getAppComponent(): ApplicationComponent = applicationComponent

    /**
     * Each call builds a fresh ChangePriceSubcomponent from the injected factory. Callers that
     * need shared state must keep their own reference.
     */
    override fun changePriceSubcomponent(): ChangePriceSubcomponent = changePriceSubcomponentFactory.create()

    /**
     * Unlike the change-price case, the factory is read from applicationComponent at call time,
     * and a new PaymentSubcomponent is made on each call.
     */
    override fun providePaymentSubcomponent(): PaymentSubcomponent =
        applicationComponent.getPaymentSubcomponentFactory().create()

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
