/*
 * Maps each repository interface to its implementation with @Binds, so this module holds no
 * construction code. Dagger takes the implementation from whatever binding exists for that class
 * and hands it out under the interface type. Bindings marked @Singleton share one instance across
 * the component. Unscoped bindings give a new instance per request, unless the implementation
 * class carries its own scope. The two ThirdPartyRepository implementations are told apart only by
 * their qualifier annotations.
 */
package com.velrilix.atresplayercore.data.di

import com.velrilix.atresplayercore.data.repository.AccountApiRepository
import com.velrilix.atresplayercore.data.repository.AccountApiRepositoryImpl
import com.velrilix.atresplayercore.data.repository.AccountRepository
import com.velrilix.atresplayercore.data.repository.AccountRepositoryImpl
import com.velrilix.atresplayercore.data.repository.AddressCodeRepository
import com.velrilix.atresplayercore.data.repository.AddressCodeRepositoryImpl
import com.velrilix.atresplayercore.data.repository.AdvertisingIdRepository
import com.velrilix.atresplayercore.data.repository.AdvertisingIdRepositoryImpl
import com.velrilix.atresplayercore.data.repository.AppsflyerRepository
import com.velrilix.atresplayercore.data.repository.AppsflyerRepositoryImpl
import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.data.repository.AtresplayerRepositoryImpl
import com.velrilix.atresplayercore.data.repository.AvailableOffersRepository
import com.velrilix.atresplayercore.data.repository.AvailableOffersRepositoryImpl
import com.velrilix.atresplayercore.data.repository.ChangePriceRepository
import com.velrilix.atresplayercore.data.repository.ChangePriceRepositoryImpl
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepositoryImpl
import com.velrilix.atresplayercore.data.repository.CheckoutRepository
import com.velrilix.atresplayercore.data.repository.CheckoutRepositoryImpl
import com.velrilix.atresplayercore.data.repository.ConcurrentPlaybackRepository
import com.velrilix.atresplayercore.data.repository.ConcurrentPlaybackRepositoryImpl
import com.velrilix.atresplayercore.data.repository.ConfigurationRepository
import com.velrilix.atresplayercore.data.repository.ConfigurationRepositoryImpl
import com.velrilix.atresplayercore.data.repository.DeleteAccountRepository
import com.velrilix.atresplayercore.data.repository.DeleteAccountRepositoryImpl
import com.velrilix.atresplayercore.data.repository.FirstAccessRepository
import com.velrilix.atresplayercore.data.repository.FirstAccessRepositoryImpl
import com.velrilix.atresplayercore.data.repository.FollowingLocalRepository
import com.velrilix.atresplayercore.data.repository.FollowingLocalRepositoryImpl
import com.velrilix.atresplayercore.data.repository.LanguageSubtitlesRepository
import com.velrilix.atresplayercore.data.repository.LanguageSubtitlesRepositoryImpl
import com.velrilix.atresplayercore.data.repository.LegalRepository
import com.velrilix.atresplayercore.data.repository.LegalRepositoryImpl
import com.velrilix.atresplayercore.data.repository.LocationRepository
import com.velrilix.atresplayercore.data.repository.LocationRepositoryImpl
import com.velrilix.atresplayercore.data.repository.LoginRepository
import com.velrilix.atresplayercore.data.repository.LoginRepositoryImpl
import com.velrilix.atresplayercore.data.repository.MyAtresplayerRepository
import com.velrilix.atresplayercore.data.repository.MyAtresplayerRepositoryImpl
import com.velrilix.atresplayercore.data.repository.NewUserRepository
import com.velrilix.atresplayercore.data.repository.NewUserRepostoryImpl
import com.velrilix.atresplayercore.data.repository.NotificationLocalRepository
import com.velrilix.atresplayercore.data.repository.NotificationLocalRepositoryImpl
import com.velrilix.atresplayercore.data.repository.NotificationRepository
import com.velrilix.atresplayercore.data.repository.NotificationRepositoryImpl
import com.velrilix.atresplayercore.data.repository.PackagesRepository
import com.velrilix.atresplayercore.data.repository.PackagesRepositoryImpl
import com.velrilix.atresplayercore.data.repository.PageMarketingRepository
import com.velrilix.atresplayercore.data.repository.PageMarketingRepositoryImpl
import com.velrilix.atresplayercore.data.repository.ParentalControlRepository
import com.velrilix.atresplayercore.data.repository.ParentalControlRepositoryImpl
import com.velrilix.atresplayercore.data.repository.PaymentRepository
import com.velrilix.atresplayercore.data.repository.PaymentRepositoryImpl
import com.velrilix.atresplayercore.data.repository.PlayerRepository
import com.velrilix.atresplayercore.data.repository.PlayerRepositoryImpl
import com.velrilix.atresplayercore.data.repository.ProfileBackgroundRepository
import com.velrilix.atresplayercore.data.repository.ProfileBackgroundRepositoryImpl
import com.velrilix.atresplayercore.data.repository.ProfileLocalRepository
import com.velrilix.atresplayercore.data.repository.ProfileLocalRepositoryImpl
import com.velrilix.atresplayercore.data.repository.ProfileRepository
import com.velrilix.atresplayercore.data.repository.ProfileRepositoryImpl
import com.velrilix.atresplayercore.data.repository.PropertyRepository
import com.velrilix.atresplayercore.data.repository.PropertyRepositoryImpl
import com.velrilix.atresplayercore.data.repository.RealTimeDataRepository
import com.velrilix.atresplayercore.data.repository.RealTimeDataRepositoryImpl
import com.velrilix.atresplayercore.data.repository.RegisterMultiOptionRepository
import com.velrilix.atresplayercore.data.repository.RegisterMultiOptionRepositoryImpl
import com.velrilix.atresplayercore.data.repository.SearchRepository
import com.velrilix.atresplayercore.data.repository.SearchRepositoryImpl
import com.velrilix.atresplayercore.data.repository.SignUpRepository
import com.velrilix.atresplayercore.data.repository.SignUpRepositoryImpl
import com.velrilix.atresplayercore.data.repository.ThirdPartyId5RepositoryImpl
import com.velrilix.atresplayercore.data.repository.ThirdPartySelmemexRepositoryImpl
import com.velrilix.atresplayercore.data.repository.ThirdPartyRepository
import com.velrilix.atresplayercore.data.repository.TimeRepository
import com.velrilix.atresplayercore.data.repository.TimeRepositoryImpl
import com.velrilix.atresplayercore.data.repository.UserAlertLocalRepository
import com.velrilix.atresplayercore.data.repository.UserAlertLocalRepositoryImpl
import com.velrilix.atresplayercore.data.repository.UserAlertRespository
import com.velrilix.atresplayercore.data.repository.UserAlertRespositoryImpl
import com.velrilix.atresplayercore.data.repository.UserRepository
import com.velrilix.atresplayercore.data.repository.UserRepositoryImpl
import com.velrilix.atresplayercore.data.repository.VideoRepository
import com.velrilix.atresplayercore.data.repository.VideoRepositoryImpl
import com.velrilix.atresplayercore.data.repository.WebAdsRepository
import com.velrilix.atresplayercore.data.repository.WebAdsRepositoryImpl
import com.velrilix.atresplayercore.data.repository.chromecast.ChromecastRepository
import com.velrilix.atresplayercore.data.repository.chromecast.ChromecastRepositoryImpl
import com.velrilix.atresplayercore.data.repository.deeplink.WebRepository
import com.velrilix.atresplayercore.data.repository.deeplink.WebRepositoryImpl
import com.velrilix.atresplayercore.data.repository.event.observe.ObserveEventRepository
import com.velrilix.atresplayercore.data.repository.event.observe.ObserveEventRepositoryImpl
import com.velrilix.atresplayercore.data.repository.event.send.EventRepository
import com.velrilix.atresplayercore.data.repository.event.send.EventRepositoryImpl
import com.velrilix.atresplayercore.data.repository.shop.HMSServices
import com.velrilix.atresplayercore.data.repository.shop.HMSServicesImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class RepositoryModule {
    @Binds
    @Singleton
    abstract fun getAccountApiRepository(impl: AccountApiRepositoryImpl): AccountApiRepository

    @Binds
    @Singleton
    abstract fun getAccountRepository(impl: AccountRepositoryImpl): AccountRepository

    /**
     * Dagger ignores parameter names, so this one can be renamed freely. Only the parameter type
     * AdvertisingIdRepositoryImpl and the return type decide what is bound.
     */
    @Binds
    @Singleton
    abstract fun getAdvertisingIdRepository(atresplayerCoreApplication: AdvertisingIdRepositoryImpl): AdvertisingIdRepository

    /**
     * Unscoped, so two classes injecting AvailableOffersRepository each get their own object, and
     * state held in one is not seen by the other.
     */
    @Binds
    abstract fun getAvailableOffersRepository(availableOffersRepositoryImpl: AvailableOffersRepositoryImpl): AvailableOffersRepository

    @Binds
    @Singleton
    abstract fun getCheckoutRepository(checkoutRepositoryImpl: CheckoutRepositoryImpl): CheckoutRepository

    /**
     * A singleton that depends on this unscoped repository keeps the single instance it received
     * at creation for its whole lifetime.
     */
    @Binds
    abstract fun getConcurrentPlaybackRepository(impl: ConcurrentPlaybackRepositoryImpl): ConcurrentPlaybackRepository

    /**
     * Unscoped, unlike the neighbouring account and sign-up bindings, so UserRepository instances
     * are not shared between consumers.
     */
    @Binds
    abstract fun getUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    abstract fun getSignUpRepository(signUpRepositoryImpl: SignUpRepositoryImpl): SignUpRepository

    @Binds
    @Singleton
    abstract fun getConfigurationRepository(impl: ConfigurationRepositoryImpl): ConfigurationRepository

    /**
     * The binding is keyed by the return type AtresplayerRepository, not by the method name, so
     * consumers inject AtresplayerRepository.
     */
    @Binds
    abstract fun getChannelRepository(impl: AtresplayerRepositoryImpl): AtresplayerRepository

    /**
     * The bindings from here down to RegisterMultiOptionRepository carry no scope. Each request
     * therefore builds a fresh implementation.
     */
    @Binds
    abstract fun getLoginRepository(impl: LoginRepositoryImpl): LoginRepository

    @Binds
    abstract fun getSearchRepository(impl: SearchRepositoryImpl): SearchRepository

    @Binds
    abstract fun getLegalRepository(impl: LegalRepositoryImpl): LegalRepository

    @Binds
    abstract fun getMyAtresplayerRepository(impl: MyAtresplayerRepositoryImpl): MyAtresplayerRepository

    @Binds
    abstract fun getRealTimeDataRepository(impl: RealTimeDataRepositoryImpl): RealTimeDataRepository

    @Binds
    abstract fun getPlayerRepository(impl: PlayerRepositoryImpl): PlayerRepository

    @Binds
    abstract fun getPageMarketingRepository(impl: PageMarketingRepositoryImpl): PageMarketingRepository

    @Binds
    abstract fun getTimeRepository(impl: TimeRepositoryImpl): TimeRepository

    @Binds
    abstract fun getRegisterMultiOptionRepository(impl: RegisterMultiOptionRepositoryImpl): RegisterMultiOptionRepository

    @Binds
    @Singleton
    abstract fun getDeleteAccountRepository(impl: DeleteAccountRepositoryImpl): DeleteAccountRepository

    /**
     * Consumers ask for PackagesRepository, whatever the method is called, and all of them receive
     * the same PackagesRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun getProductAvailableRepository(impl: PackagesRepositoryImpl): PackagesRepository

    /**
     * Method prefixes vary across this module (get, provide, or none); Dagger treats them all
     * alike, since only the annotations and types matter.
     */
    @Binds
    abstract fun provideA3PAppsFlayerRepository(impl: AppsflyerRepositoryImpl): AppsflyerRepository

    @Binds
    abstract fun providePaymentRepository(atresPlayerPaymentRepositoryImpl: PaymentRepositoryImpl): PaymentRepository

    /**
     * This binds NotificationLocalRepository. NotificationRepository further down is a different
     * key with a different implementation, so the two cannot stand in for each other at injection
     * sites.
     */
    @Binds
    abstract fun provideNotificationsRepository(impl: NotificationLocalRepositoryImpl): NotificationLocalRepository

    @Binds
    abstract fun provideUserAlertRepository(impl: UserAlertRespositoryImpl): UserAlertRespository

    /**
     * The local alert repository and UserAlertRespository above are separate unscoped bindings,
     * each with its own implementation.
     */
    @Binds
    abstract fun provideUserAlertLocalRepository(impl: UserAlertLocalRepositoryImpl): UserAlertLocalRepository

    @Binds
    abstract fun newUserRepository(impl: NewUserRepostoryImpl): NewUserRepository

    @Binds
    abstract fun provideChromecastRepository(impl: ChromecastRepositoryImpl): ChromecastRepository

    @Binds
    abstract fun provideFollowingsRepository(followingsRepositoryImpl: FollowingLocalRepositoryImpl): FollowingLocalRepository
    /**
     * One ChannelPropertyLocalRepository is shared by every consumer; it is the only scoped
     * binding in the lower half of this module.
     */
    @Binds
    @Singleton
    abstract fun getChannelPropertyLocalRepository(channelPropertyLocalRepository: ChannelPropertyLocalRepositoryImpl): ChannelPropertyLocalRepository

    /**
     * Comes from the deeplink package but is bound the same way; unscoped.
     */
    @Binds
    abstract fun provideWebRepository(webRepositoryImpl: WebRepositoryImpl): WebRepository

    @Binds
    abstract fun provideProfileRepository(impl: ProfileRepositoryImpl): ProfileRepository

    @Binds
    abstract fun provideLocationRepository(impl: LocationRepositoryImpl): LocationRepository

    @Binds
    abstract fun provideFirstAccessRepository(impl: FirstAccessRepositoryImpl): FirstAccessRepository

    @Binds
    abstract fun provideProfileBackgroundRepository(impl: ProfileBackgroundRepositoryImpl): ProfileBackgroundRepository

    @Binds
    abstract fun provideParentalControlRepository(impl: ParentalControlRepositoryImpl): ParentalControlRepository

    @Binds
    abstract fun providePropertiesRepository(impl: PropertyRepositoryImpl): PropertyRepository

    /**
     * Separate key from NotificationLocalRepository above; unscoped.
     */
    @Binds
    abstract fun provideNotificationRepository(impl: NotificationRepositoryImpl): NotificationRepository

    @Binds
    abstract fun provideWebAdsRepository(impl: WebAdsRepositoryImpl): WebAdsRepository

    /**
     * Unscoped, so each sender gets its own EventRepositoryImpl. Any state shared with
     * ObserveEventRepository does not come from these bindings and must live in a dependency that
     * both implementations receive.
     */
    @Binds
    abstract fun provideEventRepository(impl: EventRepositoryImpl): EventRepository

    /**
     * Observers likewise each get their own ObserveEventRepositoryImpl.
     */
    @Binds
    abstract fun provideObserveEventRepository(impl: ObserveEventRepositoryImpl): ObserveEventRepository

    @Binds
    abstract fun provideProfileLocalRepository(impl: ProfileLocalRepositoryImpl): ProfileLocalRepository

    @ThirdPartySourceId5
    @Binds
    abstract fun provideThirdPartyId5Repository(impl: ThirdPartyId5RepositoryImpl): ThirdPartyRepository

    @ThirdPartySourceSelmemex
    @Binds
    abstract fun provideThirdPartySelmemexRepository(impl: ThirdPartySelmemexRepositoryImpl): ThirdPartyRepository

    /**
     * Unscoped; each consumer gets its own ChangePriceRepositoryImpl.
     */
    @Binds
    abstract fun provideChangePriceRepository(impl: ChangePriceRepositoryImpl): ChangePriceRepository


    @Binds
    abstract fun provideVideoRepository(impl: VideoRepositoryImpl): VideoRepository

    /**
     * The parameter name plays no part in the binding; LanguageSubtitlesRepository is the key.
     */
    @Binds
    abstract fun provideLanguageSubtitlesRepository(
        bindedVariable: LanguageSubtitlesRepositoryImpl
    ): LanguageSubtitlesRepository

    /**
     * Unscoped; each consumer gets its own AddressCodeRepositoryImpl.
     */
    @Binds
    abstract fun getAddressCodeRepository(impl: AddressCodeRepositoryImpl): AddressCodeRepository

    /**
     * HMSServices comes from the shop package but is bound like the repositories, and it is
     * unscoped too.
     */
    @Binds
    abstract fun provideHMSServices(impl: HMSServicesImpl): HMSServices
}
