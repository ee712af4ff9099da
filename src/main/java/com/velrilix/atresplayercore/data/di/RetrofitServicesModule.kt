/*
 * Turns Retrofit service interfaces into injectable HTTP clients for Dagger. Every provider takes
 * one Retrofit picked by a @Named qualifier and returns retrofit.create(...) for one interface.
 * The qualifier therefore decides which Retrofit configuration, meaning which base URL and client,
 * that service's calls use. The Retrofit instances are not built here; they must be bound under
 * exactly these names elsewhere in the same component. @Singleton makes Dagger create each proxy
 * once, on first request, and share it with every consumer.
 */
package com.velrilix.atresplayercore.data.di

import com.velrilix.atresplayercore.data.repository.AccountApiService
import com.velrilix.atresplayercore.data.repository.AccountService
import com.velrilix.atresplayercore.data.repository.AddressCodeService
import com.velrilix.atresplayercore.data.repository.AppsflyerService
import com.velrilix.atresplayercore.data.repository.AtresplayerService
import com.velrilix.atresplayercore.data.repository.AvailableOffersService
import com.velrilix.atresplayercore.data.repository.CheckoutService
import com.velrilix.atresplayercore.data.repository.ConcurrentPlaybackService
import com.velrilix.atresplayercore.data.repository.ConfigurationService
import com.velrilix.atresplayercore.data.repository.ContentVisibilityService
import com.velrilix.atresplayercore.data.repository.DeleteAccountService
import com.velrilix.atresplayercore.data.repository.Id5Service
import com.velrilix.atresplayercore.data.repository.LegalService
import com.velrilix.atresplayercore.data.repository.LocationService
import com.velrilix.atresplayercore.data.repository.LoginService
import com.velrilix.atresplayercore.data.repository.MyAtresplayerService
import com.velrilix.atresplayercore.data.repository.NotificationService
import com.velrilix.atresplayercore.data.repository.PackagesService
import com.velrilix.atresplayercore.data.repository.PageMarketingService
import com.velrilix.atresplayercore.data.repository.PaymentService
import com.velrilix.atresplayercore.data.repository.PlayerService
import com.velrilix.atresplayercore.data.repository.ProfileParentalControlService
import com.velrilix.atresplayercore.data.repository.ProfileService
import com.velrilix.atresplayercore.data.repository.PropertiesService
import com.velrilix.atresplayercore.data.repository.RealTimeDataService
import com.velrilix.atresplayercore.data.repository.RegisterMultiOptionService
import com.velrilix.atresplayercore.data.repository.SearchService
import com.velrilix.atresplayercore.data.repository.SignUpService
import com.velrilix.atresplayercore.data.repository.TimeService
import com.velrilix.atresplayercore.data.repository.UserAlertService
import com.velrilix.atresplayercore.data.repository.UserService
import com.velrilix.atresplayercore.data.repository.VideoService
import com.velrilix.atresplayercore.data.repository.WebAdsService
import com.velrilix.atresplayercore.data.repository.deeplink.WebService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Holds no state, and each provider depends only on its Retrofit argument, so the providers are
 * independent and their order here does not matter.
 */
@Module
class RetrofitServicesModule {


    /**
     * Dagger keys a binding by return type plus qualifier, not by method name, so this supplies
     * AddressCodeService. It shares the "unsafeRetrofitAccount" instance with the login, sign-up,
     * profile and other account providers below.
     */
    @Singleton
    @Provides
    fun providesAddressService(@Named("unsafeRetrofitAccount") retrofit: Retrofit): AddressCodeService = retrofit.create(AddressCodeService::class.java)

    /**
     * retrofit.create throws IllegalArgumentException when given a class that is not an interface.
     * Otherwise it returns a dynamic proxy whose method annotations are parsed on each method's
     * first call, unless the Retrofit was built with validateEagerly, so a malformed endpoint
     * fails at call time.
     */
    @Singleton
    @Provides
    fun providesAvailableOfferService(@Named("unsafeRetrofit") retrofit: Retrofit): AvailableOffersService = retrofit.create(AvailableOffersService::class.java)

    /**
     * The method name says channel, but the binding is AtresplayerService. Renaming the method
     * changes nothing at injection sites; changing the return type does.
     */
    @Singleton
    @Provides
    fun providesChannelService(@Named("unsafeRetrofit") retrofit: Retrofit): AtresplayerService = retrofit.create(AtresplayerService::class.java)


    @Singleton
    @Provides
    fun providesCheckoutService(@Named("unsafeRetrofit") retrofit: Retrofit): CheckoutService = retrofit.create(CheckoutService::class.java)

    @Singleton
    @Provides
    fun providesConfigurationService(@Named("unsafeRetrofitAccount") retrofit: Retrofit): ConfigurationService = retrofit.create(ConfigurationService::class.java)

    @Singleton
    @Provides
    fun providesContentVisibilityService(@Named("unsafeRetrofit") retrofit: Retrofit): ContentVisibilityService = retrofit.create(ContentVisibilityService::class.java)

    @Singleton
    @Provides
    fun providesDeleteAccountService(@Named("unsafeRetrofitAccount") retrofit: Retrofit): DeleteAccountService = retrofit.create(DeleteAccountService::class.java)

    /**
     * LegalService, RegisterMultiOptionService and PropertiesService all use
     * "unsafeRetrofitProperties", so changing that instance's base URL moves all three together.
     */
    @Singleton
    @Provides
    fun providesLegalService(@Named("unsafeRetrofitProperties") retrofit: Retrofit): LegalService = retrofit.create(LegalService::class.java)


    @Singleton
    @Provides
    fun providesLoginService(@Named("unsafeRetrofitAccount") retrofit: Retrofit): LoginService = retrofit.create(LoginService::class.java)

    @Singleton
    @Provides
    fun providesMyAtresplayerService(@Named("unsafeRetrofit") retrofit: Retrofit): MyAtresplayerService = retrofit.create(MyAtresplayerService::class.java)

    @Singleton
    @Provides
    fun providesPageMarketingService(@Named("unsafeRetrofit") retrofit: Retrofit): PageMarketingService = retrofit.create(PageMarketingService::class.java)

    @Singleton
    @Provides
    fun providesParentalControlProfileService(@Named("unsafeRetrofitAccount") retrofit: Retrofit): ProfileParentalControlService = retrofit.create(ProfileParentalControlService::class.java)

    /**
     * PaymentService alone uses "unsafeRetrofitPayment"; CheckoutService and
     * AvailableOffersService go through "unsafeRetrofit" instead.
     */
    @Singleton
    @Provides
    fun providesPaymentService(@Named("unsafeRetrofitPayment") retrofit: Retrofit): PaymentService = retrofit.create(PaymentService::class.java)

    @Singleton
    @Provides
    fun providesPlayerService(@Named("unsafeRetrofit") retrofit: Retrofit): PlayerService = retrofit.create(PlayerService::class.java)

    @Singleton
    @Provides
    fun providesProductService(@Named("unsafeRetrofit") retrofit: Retrofit): PackagesService = retrofit.create(PackagesService::class.java)

    @Singleton
    @Provides
    fun providesProfileService(@Named("unsafeRetrofitAccount") retrofit: Retrofit): ProfileService = retrofit.create(ProfileService::class.java)

    @Singleton
    @Provides
    fun providesRegisterDoubleOptionService(@Named("unsafeRetrofitProperties") retrofit: Retrofit): RegisterMultiOptionService = retrofit.create(RegisterMultiOptionService::class.java)

    @Singleton
    @Provides
    fun providesSearchService(@Named("unsafeRetrofit") retrofit: Retrofit): SearchService = retrofit.create(SearchService::class.java)

    @Singleton
    @Provides
    fun providesSignUpService(@Named("unsafeRetrofitAccount") retrofit: Retrofit): SignUpService = retrofit.create(SignUpService::class.java)

  /**
   * Id5Service is bound here without the ThirdPartySourceId5 qualifier, so consumers inject it
   * unqualified. Adding a qualifier here would require the same qualifier at every injection site.
   */
  @Singleton
    @Provides
    fun providesThirdPartyService(@Named("unsafeRetrofit") retrofit: Retrofit): Id5Service = retrofit.create(Id5Service::class.java)

    @Singleton
    @Provides
    fun providesTimeService(@Named("unsafeRetrofit") retrofit: Retrofit): TimeService = retrofit.create(TimeService::class.java)

    @Singleton
    @Provides
    fun providesUpdatePropertiesService(@Named("unsafeRetrofitProperties") retrofit: Retrofit): PropertiesService = retrofit.create(PropertiesService::class.java)

    @Singleton
    @Provides
    fun providesUserAlertService(@Named("unsafeRetrofit") retrofit: Retrofit): UserAlertService = retrofit.create(UserAlertService::class.java)


    @Singleton
    @Provides
    fun providesUserService(@Named("unsafeRetrofit") retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)


    /**
     * AppsflyerService and WebService are the only two bindings on
     * "urlInterceptorRetrofitProperties", so a change to that Retrofit instance affects these two
     * and no other service in this module.
     */
    @Singleton
    @Provides
    fun providesA3PAppsFlyerService(@Named("urlInterceptorRetrofitProperties") retrofit: Retrofit): AppsflyerService = retrofit.create(AppsflyerService::class.java)

    @Singleton
    @Provides
    fun providesVideoService(@Named("unsafeRetrofit") retrofit: Retrofit): VideoService = retrofit.create(VideoService::class.java)

    @Singleton
    @Provides
    fun providesLocationService(@Named("unsafeRetrofit") retrofit: Retrofit): LocationService = retrofit.create(LocationService::class.java)

    /**
     * AccountApiService uses "unsafeRetrofit", unlike AccountService, which uses
     * "unsafeRetrofitAccount". Each interface resolves its relative paths against the base URL of
     * its own instance.
     */
    @Singleton
    @Provides
    fun providesAccountApiService(@Named("unsafeRetrofit") retrofit: Retrofit): AccountApiService = retrofit.create(AccountApiService::class.java)

    @Singleton
    @Provides
    fun providesConcurrentPlaybackService(@Named("unsafeRetrofit") retrofit: Retrofit): ConcurrentPlaybackService = retrofit.create(ConcurrentPlaybackService::class.java)


    /**
     * RealTimeDataService is the only binding on "unsafeRetrofitRealTime", so that Retrofit can be
     * configured for it without touching other services.
     */
    @Singleton
    @Provides
    fun providesRealTimeDataService(@Named("unsafeRetrofitRealTime") retrofit: Retrofit): RealTimeDataService = retrofit.create(RealTimeDataService::class.java)

    @Singleton
    @Provides
    fun providesWebService(@Named("urlInterceptorRetrofitProperties") retrofit: Retrofit): WebService = retrofit.create(WebService::class.java)

    /**
     * "webAdsRetrofit" feeds only WebAdsService. If no Retrofit is bound under that exact name,
     * Dagger fails at compile time with a missing binding.
     */
    @Singleton
    @Provides
    fun providesWebAdsService(@Named("webAdsRetrofit") retrofit: Retrofit): WebAdsService = retrofit.create(WebAdsService::class.java)

    @Singleton
    @Provides
    fun providesAccountService(@Named("unsafeRetrofitAccount") retrofit: Retrofit): AccountService = retrofit.create(AccountService::class.java)

	/**
	 * A new service needs only a provider like this one, carrying the qualifier of the Retrofit
	 * whose base URL its paths are relative to.
	 */
	@Singleton
    @Provides
    fun providesNotificationService(@Named("unsafeRetrofit") retrofit: Retrofit): NotificationService = retrofit.create(NotificationService::class.java)
}
