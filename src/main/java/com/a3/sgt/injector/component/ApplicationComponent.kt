package com.a3.sgt.injector.component

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.a3.sgt.AndroidApplication
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.usecases.DownloadVideoUseCase
import com.a3.sgt.data.usecases.GetAppRatingUseCase
import com.a3.sgt.data.usecases.GetExcludedDeeplinksUseCase
import com.a3.sgt.data.usecases.GetMaxQualityUseCase
import com.a3.sgt.data.usecases.LoadLiveDataUseCase
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase
import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorTypeMapper
import com.a3.sgt.redesign.mapper.shared.FreeWheelMapper
import com.a3.sgt.redesign.mapper.shared.RatingBadgeMapper
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowManager
import com.a3.sgt.ui.ads.AdsSupportFragment
import com.a3.sgt.ui.alertbar.factory.AlertFragmentFactory
import com.a3.sgt.ui.changeprices.preconfirmation.ChangePriceFragment
import com.a3.sgt.ui.chromecast.ChromecastManager
import com.a3.sgt.ui.debug.DebugInterface
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker
import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper
import com.a3.sgt.ui.navigation.EntityTypeMapper
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.offline.A3DownloadService
import com.a3.sgt.ui.offline.DownloadHelper
import com.a3.sgt.ui.player.ManifestEventManager
import com.a3.sgt.ui.player.ads.VideoSelectorManager
import com.a3.sgt.ui.player.pal.PalManager
import com.a3.sgt.ui.rating.RatingDialogFirstFragment
import com.a3.sgt.ui.rating.RatingDialogFragmentThanks
import com.a3.sgt.ui.util.ProfilesBackgroundManager
import com.a3.sgt.ui.util.ValidationTextUtils
import com.a3.sgt.ui.util.VideoUtils
import com.a3.sgt.ui.util.WebUtils
import com.a3.sgt.ui.util.WifiUtils
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils
import com.a3.sgt.ui.util.metrics.ComscoreConsentUtils
import com.a3.sgt.ui.util.metrics.FreewheelConsentUtils
import com.a3.sgt.ui.util.metrics.PageMapper
import com.a3.sgt.ui.util.salesforce.NotificationManager
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager
import com.a3.sgt.utils.ConnectionManager
import com.a3.sgt.utils.FirebaseManager
import com.a3.sgt.utils.TabVisibilityManager
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceManager
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase
import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCase
import com.velrilix.atresplayercore.usecase.usecase.CheckFreeWheelDisabledUseCase
import com.velrilix.atresplayercore.usecase.usecase.CheckFreewheelAdPauseDisabledUseCase
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import com.velrilix.atresplayercore.usecase.usecase.ChromecastUseCase
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCase
import com.velrilix.atresplayercore.usecase.usecase.GetCMPDisabledDevicesUseCase
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCase
import com.velrilix.atresplayercore.usecase.usecase.LaunchHistoricalUseCase
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase
import com.velrilix.atresplayercore.usecase.usecase.SslProtocolUseCase
import com.velrilix.atresplayercore.usecase.usecase.epg.EPGUseCase
import com.velrilix.controlversion.library.manager.VersionControlManager
import com.velrilix.payment.di.PaymentSubcomponent
import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreakStateController
import com.google.gson.Gson

import dagger.Component

import io.didomi.sdk.Didomi
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

@Singleton
@Component()
public interface ApplicationComponent {

    //TODO: Add Sub-services as needed.

    fun injectAndroidApplication(application: AndroidApplication)

    /**
     * Get subcomponent to payment purpose
     */
    fun getPaymentSubcomponentFactory(): PaymentSubcomponent.Factory

    /**
     * Subcomponent to user session
     */
    val userComponentBuilder: UserComponent.Builder

    fun userComponentBuilder(): UserComponent.Builder

    fun userComponentFactory(): UserComponent.Builder

    fun dialogComponentFactory(): UserComponent.Builder

    /*
 * Injections
 */

    /**
     * Get interface status check for updates.
     *
     * @return The version control manager.
     */
    val versionControlManager: VersionControlManager

    fun inject(service: A3DownloadService?)

    fun injectRatingDialogFirstFragment(fragment: RatingDialogFirstFragment?)

    fun injectRatingDialogFragmentThanks(fragment: RatingDialogFragmentThanks?)

    fun injectChangePriceFragment(changePriceFragment: ChangePriceFragment?)

    fun inject(fragment: AdsSupportFragment?)

    /*
     * Exposed methods
     */
    /**
     * Get Application context wrapper
     *
     * @return The injected context.
     */
    val context: Context

    /**
     * Get event presenter instance
     *
     * @return The event presenter instance.
     */
    val eventPresenter: EventPresenter

    /**
     * Get Changeprice manager
     *
     * @return The changeprice manager.
     */
    val changePriceManager: com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceManager

    /**
     * Get Didomi SDK instance.
     *
     * @return The Didomi instance.
     */
    val didomi: Didomi

    /**
     * Get UseCase to launch historical flow.
     * @return The use case instance.
     */
    val launchHistoricalUseCase: LaunchHistoricalUseCase

    /**
     * Get UseCase to download videos.
     *
     * @return The use case instance.
     */
    val downloadVideoUseCase: DownloadVideoUseCase

    /*
     * Global use cases
     */
    /**
     * Get UseCase to manage Channels for v2 Live
     *
     * @return The use case instance.
     */
    val channelsV2UseCase: ChannelsV2UseCase

    /**
     * Get UseCase to manage the EPG.
     *
     * @return The use case instance.
     */
    fun getEPGUseCase(): EPGUseCase

    /**
     * Get UseCase to load video details.
     *
     * @return The use case instance.
     */
    val loadVideoDetailsUseCase: LoadVideoDetailsUseCase

    /**
     * Get UseCase to manage profile.
     *
     * @return The use case instance.
     */
    val profileUseCase: ProfileUseCase

    /**
     * Get UseCase to manage account.
     *
     * @return The use case instance.
     */
    val accountUseCase: AccountUseCase

    /**
     * Get UseCase to check only wifi configuration.
     *
     * @return The use case instance.
     */
    val checkOnlyWifiUseCase: CheckOnlyWifiUseCase

    /**
     * Get UseCase to check subtitles languages.
     *
     * @return The use case instance.
     */
    val languageSubtitlesUseCase: LanguageSubtitlesUseCase

    /**
     * Get UseCase to manage channels
     *
     * @return The use case instance.
     */
    val channelUseCase: ChannelUseCase

    /**
     * Get UseCase to load live data.
     *
     * @return The use case instance.
     */
    val loadLiveDataUseCase: LoadLiveDataUseCase

    /**
     * Get UseCase to manage categories.
     *
     * @return The use case instance.
     */
    val categoryUseCase: CategoryUseCase?

    /**
     * Get UseCase to manage change prices.
     *
     * @return The use case instance.
     */
    val changePriceUseCase: ChangePriceUseCase

    /**
     * Get UseCase to manage connection.
     *
     * @return The use case instance.
     */
    val connectionUseCase: ConnectionUseCase

    /**
     * Get UseCase to manage devices CMP.
     *
     * @return The use case instance.
     */
    fun getCMPDisabledDevicesUseCase(): GetCMPDisabledDevicesUseCase

    /**
     * Get UseCase to manage excluded deeplinks.
     *
     * @return the use case instance.
     */
    val excludedDeeplinksUseCase: GetExcludedDeeplinksUseCase

    /**
     * Get UseCase to manage max quality.
     *
     * @return the use case instance.
     */
    val maxQualityUseCase: GetMaxQualityUseCase

    /**
     * Get UseCase to manage SSL
     *
     * @return The use case instance.
     */
    val sslProtocolUseCase: SslProtocolUseCase

    /**
     * Get UseCase to manage the advertising id
     *
     * @return The use case instance.
     */
    val advertisingIdUseCase: AdvertisingIdUseCase

    /**
     * Get UseCase to check FreeWheel disabled.
     *
     * @return The use case instance.
     */
    val checkFreeWheelDisabledUseCase: CheckFreeWheelDisabledUseCase

    /**
     * Get UseCase to check Freewheel adpause disabled.
     *
     * @return The use case instance.
     */
    val checkFreewheelAdPauseDisabledUseCase: CheckFreewheelAdPauseDisabledUseCase

    /**
     * Get UseCase to manage drm events.
     *
     * @return The use case instance.
     */
    val drmUseCase: DrmUseCase

    /**
     * Get UseCase to parental control during playing.
     *
     * @return The use case instance.
     */
    val parentalControlUseCase: ParentalControlUseCase

    /**
     * Get UseCase to prepare media items.
     *
     * @return The use case instance.
     */
    val prepareMediaItemUseCase: PrepareMediaItemUseCase

    /**
     * Get UseCase to get the app rating.
     *
     * @return The use case instance.
     */
    val appRatingUseCase: GetAppRatingUseCase

    /*
     * Global components
     */
    /**
     * Get interface to manage CookiesJar
     *
     * @return The manager instance.
     */
    val myPersistentCookieJar: MyPersistentCookieJar?

    /**
     * Get interface to manage palmanager
     *
     * @return The manager instance.
     */
    val palManager: PalManager?

    /**
     * Get interface to manage profiles background
     *
     * @return The manager instance.
     */
    val profilesBackgroundManager: ProfilesBackgroundManager?

    /**
     * Get interface to manage videos
     *
     * @return The manager instance.
     */
    val videoSelectorManager: VideoSelectorManager?

    /**
     * Get instance of connection manager
     *
     * @return The connection manager instance.
     */
    val connectionManager: ConnectionManager?

    /**
     * Check if App features are enabled
     */
    fun isFeatureEnabled(): Boolean

    /**
     * Check if the device has the tablet layout
     */
    fun isTablet(): Boolean

    /**
     * Get data manager instance
     *
     * @return The data manager instance.
     */
    val dataManager: DataManager?

    /**
     * Get debug interface instance
     *
     * @return The debug interface instance.
     */
    val debugInterface: DebugInterface?

    /**
     * Get instance of row manager
     *
     * @return The row manager instance.
     */
    val rowManager: RowManager?

    /**
     * Get tab visibility manager instance
     *
     * @return The visibility manager instance.
     */
    val tabVisibilityManager: TabVisibilityManager?

    /**
     * Get survey launcher checker instance
     *
     * @return The survey launcher checker instance.
     */
    val surveyLauncherChecker: SurveyLauncherChecker

    /**
     * Get notification manager instance
     *
     * @return The notification manager instance.
     */
    val notificationManager: NotificationManager?

    /**
     * Get Firebase manager instance
     *
     * @return The Firebase manager instance.
     */
    val firebaseManager: FirebaseManager?

    /**
     * Get shared preference manager instance.
     *
     * @return The shared preference manager instance.
     */
    val sharedPreferenceManager: SharedPreferenceManager

    /**
     * Get the chromecast manager.
     *
     * @return The chromecast manager instance.
     */
    val chromecastManager: ChromecastManager

    /**
     * Get SDK metrics manager instance
     *
     * @return The SDK metrics manager instance.
     */
    fun getSDKMetricsManager(): SDKMetricsManager?

    /**
     * Get disposable list
     *
     * @return The disposable list.
     */
    val compositeDisposable: CompositeDisposable?

    /**
     * Get player manifest event manager instance
     *
     * @return The manifest event manager instance.
     */
    val manifestEventManager: ManifestEventManager?

    /**
     * Get view model factory
     *
     * @return The view model factory instance.
     */
    val viewModelFactory: ViewModelProvider.Factory

    /*
     * Global utilities
     */
    /**
     * Get webview utils
     *
     * @return The web utils instance.
     */
    val webUtils: WebUtils?

    /**
     * Get video utils
     *
     * @return The video utils instance.
     */
    val videoUtils: VideoUtils?

    /**
     * Get alert fragment factory.
     *
     * @return The instance of factory.
     */
    val alertFragmentFactory: AlertFragmentFactory?

    /**
     * Get wifi utils instance.
     *
     * @return The wifi utils instance.
     */
    val wifiUtils: WifiUtils?

    /**
     * Get validation text utils instance.
     *
     * @return The validation text utils instance.
     */
    val validationTextUtils: ValidationTextUtils?

    /**
     * Get json converter instance. Json2Pojo GSON.
     *
     * @return The converter
     */
    val gson: Gson?

    /**
     * Get metrics page mapper instance.
     *
     * @return the page mapper instance.
     */
    val pageMapper: PageMapper?

    /*
     * UI Mapper
     */
    /**
     * Get entity Type Mapper instance.
     *
     * @return the mapper instance.
     */
    val entityTypeMapper: EntityTypeMapper?

    /**
     * Get entity rating mapper instance.
     *
     * @return the mapper instance.
     */
    val ratingBadgeMapper: RatingBadgeMapper

    /*
     * CMP
     */
    /**
     * Get Adobe Consent utils instance.
     *
     * @return the utils instance.
     */
    val adobeConsentUtils: AdobeConsentUtils?

    /**
     * Get freewheel Consent utils instance.
     *
     * @return the utils instance.
     */
    val freewheelConsentUtils: FreewheelConsentUtils?

    /**
     * Get comscore Consent utils instance.
     *
     * @return the utils instance.
     */
    val comscoreConsentUtils: ComscoreConsentUtils?

    /**
     * Get Coofficial languages mapper instance.
     *
     * @return the mapper instance.
     */
    val coofficialLanguageMapper: CoofficialLanguageMapper?

    /**
     * Get FreeWheel mapper instance.
     *
     * @return the mapper instance.
     */
    val freeWheelMapper: FreeWheelMapper?

    /**
     * Get aggregator type mapper instance.
     *
     * @return the mapper instance.
     */
    val aggregatorTypeMapper: AggregatorTypeMapper?

    /*
     * PLAYER
     */
    /**
     * Get chromecast use case instance
     *
     * @return The chromecast use case instance.
     */
    val chromecastUseCase: ChromecastUseCase?

    /**
     * Get downloadhelper instance
     *
     * @return The download helper instance.
     */
    val downloadHelper: DownloadHelper?

    /**
     * Get AdBreakStateController instance
     *
     * @return the AdBreakStateController instance.
     */
    val adBreakStateController: AdBreakStateController?

    /*
     * NAVIGATION
     */
    /**
     * Get navigator instance.
     *
     * @return the navigator instance.
     */
    val navigator: Navigator?
}
