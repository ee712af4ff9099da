package com.a3.sgt.injector.component;

import com.a3.sgt.injector.module.ApplicationModule;
import com.a3.sgt.injector.module.ApplicationModule_IsTvFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideAccountTypeFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideApplicationFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideLoginDataFactory;
import com.a3.sgt.injector.module.MapperModule;
import com.a3.sgt.injector.module.MapperModule_ProvideFreeWheelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempContentViewModelMapperFactory;
import com.a3.sgt.injector.module.NetworkModule;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.ui.row.HorizontalRowManager_Factory;
import com.a3.sgt.ui.model.mapper.RowMapper_Factory;
import com.velrilix.atresplayercore.data.comm.LogInterceptorModule;
import com.velrilix.atresplayercore.data.di.AccountModule;
import com.velrilix.atresplayercore.data.di.AccountModule_ProvidesAccountManagerFactory;
import com.velrilix.atresplayercore.data.di.AdvertisingIdModule;
import com.velrilix.atresplayercore.data.di.CookieModule;
import com.velrilix.atresplayercore.data.di.DatabaseModule;
import com.velrilix.atresplayercore.data.di.DatabaseModule_ProvidesDatabaseFactory;
import com.velrilix.atresplayercore.data.di.ProfilesModule;
import com.velrilix.atresplayercore.data.di.ProfilesModule_ProvidesProfileDataFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesGoogleErrorInterceptorFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafePaymentOkHttpClientFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafeRetrofitFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafeRetrofitPaymentFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafeRetrofitPropertiesFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesAccountApiServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesAccountServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesAvailableOfferServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesCheckoutServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesContentVisibilityServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesLoginServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesPageMarketingServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesPaymentServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesProductServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesProfileServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesUpdatePropertiesServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesVideoServiceFactory;
import com.velrilix.atresplayercore.data.di.SharedPreferenceModule;
import com.velrilix.atresplayercore.data.di.SharedPreferenceModule_ProvidesSharedPreferenceManagerFactory;
import com.velrilix.atresplayercore.data.repository.AccountApiRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.AccountRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ChangePriceRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.CheckoutRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.LoginRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.PackagesRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.PaymentRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ProfileLocalRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ProfileRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.PropertyRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.VideoRepositoryImpl_Factory;
import com.velrilix.atresplayercore.sharedlite.comscore.manager.ComscoreUdm2ManagerImpl_Factory;
import com.velrilix.atresplayercore.sharedlite.conviva.manager.ConvivaTrackerManagerImpl_Factory;
import com.velrilix.atresplayercore.usecase.CaptchaUtilsUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.CheckoutMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.PackagesMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ProfileMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper_Factory;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.CaptchaUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ClearUserDataUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ConfigurationUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.LogoutUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.util.CaptchaConfigProviderImpl_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Dagger-generated application component. Dependencies are wired as Provider objects rather than
 * built eagerly.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Holds one Provider per binding. Providers wrapped in DoubleCheck build their object on the
   * first get() and return that same instance afterwards, thread-safely. Unwrapped factory
   * providers build a new object on every get().
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationModule applicationModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Each field is assigned once, by the init methods or elsewhere in this class. A factory's
     * create() copies the field's current reference, so a field read before it is assigned passes
     * null, and a later assignment never reaches that factory.
     */
    Provider providesContextProvider;

    Provider unsafeClientSettingsProvider;

    Provider provideLogInterceptorProvider;

    Provider providesHostnameVerifierProvider;

    Provider providesCacheProvider;

    Provider providesCookieJarProvider;

    Provider providesAuthInterceptorProvider;

    Provider providesUnsafeOkHttpClientProvider;

    Provider providesAppRouterProvider;

    Provider providesRetrofitProvider;

    Provider providesAdvertisingIdUseCaseProvider;

    Provider imageMapperProvider;

    Provider packagesMapperProvider;

    Provider spareBindingProvider;

    Provider deferredBindingProvider;

    Provider reservedBindingProvider;

    Provider standbyBindingProvider;

    Provider configurationRepositoryProvider;

    Provider providesConfigurationProvider;

    Provider providesLoginServiceProvider;

    Provider providesUnsafeRetrofitProvider;

    Provider providesProductServiceProvider;

    Provider providesUnsafeRetrofitPropertiesProvider;

    Provider providesUpdatePropertiesServiceProvider;

    Provider packagesRepositoryImplProvider;

    Provider providesPackagesRepositoryProvider;

    Provider providesDatabaseProvider;

    Provider providesContentVisibilityServiceProvider;

    Provider loginRepositoryImplProvider;

    Provider observeConfigurationUseCaseProvider;

    Provider providesAccountManagerProvider;

    Provider providesLoginDataProvider;

    Provider providesAccountServiceProvider;

    Provider provideAccountTypeProvider;

    Provider accountRepositoryImplProvider;

    Provider providesAccountRepositoryProvider;

    Provider providesCheckoutServiceProvider;

    Provider checkoutRepositoryImplProvider;

    Provider providesCheckoutRepositoryProvider;

    Provider checkoutMapperProvider;

    Provider provideApplicationProvider;

    Provider captchaConfigProvider;

    Provider captchaUseCaseImplProvider;

    Provider checkoutUseCaseImplProvider;

    Provider purchaseManagerImplProvider;

    Provider providesAccountApiServiceProvider;

    Provider accountApiRepositoryImplProvider;

    Provider providesAccountApiRepositoryProvider;

    Provider accountUseCaseImplProvider;

    Provider providesProfileServiceProvider;

    Provider profileRepositoryImplProvider;

    Provider providesProfileDataProvider;

    Provider profileLocalRepositoryImplProvider;

    Provider profileUseCaseImplProvider;

    Provider clearUserDataUseCaseImplProvider;

    Provider providesSharedPreferenceManagerProvider;

    Provider changePriceRepositoryImplProvider;

    Provider providesGoogleErrorInterceptorProvider;

    Provider providesPaymentServiceProvider;

    Provider providesUnsafeRetrofitPaymentProvider;

    Provider providesUnsafePaymentOkHttpClientProvider;

    Provider paymentRepositoryImplProvider;

    Provider changePriceUseCaseImplProvider;

    Provider logoutUseCaseImplProvider;

    Provider categoryFragmentSubcomponentFactoryProvider;

    Provider categoryRowFragmentSubcomponentFactoryProvider;

    Provider categoryGridFragmentSubcomponentFactoryProvider;

    Provider categoryCoverFragmentSubcomponentFactoryProvider;

    Provider mosaicLiveFragmentSubcomponentFactoryProvider;

    Provider convivaTrackerManagerImplProvider;

    Provider comscoreUdm2ManagerImplProvider;

    Provider provideFreeWheelMapperProvider;

    Provider providesPageMarketingServiceProvider;

    Provider providesAvailableOfferServiceProvider;

    Provider providesVideoServiceProvider;

    Provider videoRepositoryImplProvider;

    Provider provideTempContentViewModelMapperProvider;

    Provider propertyRepositoryImplProvider;

    Provider isTvProvider;

    Provider horizontalRowManagerProvider;

    /**
     * Must run after initPaymentProfileAndVideoBindings and initCoreRepositoriesAndUseCases. It
     * reads accountUseCaseImplProvider and providesUnsafeRetrofitProvider, which those methods
     * assign. It also reads providesAdvertisingIdUseCaseProvider, imageMapperProvider,
     * packagesMapperProvider and providesAppRouterProvider, which must already be set.
     */
    private void initFragmentAndMapperProviders(ApplicationModule applicationModuleParam,
        final RetrofitServicesModule retrofitServicesModuleParam,
        final RetrofitModule retrofitModuleParam,
        final LogInterceptorModule logInterceptorModuleParam,
        final CookieModule cookieModuleParam, final DatabaseModule databaseModuleParam,
        final AccountModule accountModuleParam,
        final AdvertisingIdModule advertisingIdModuleParam, final NetworkModule networkModuleParam,
        final SharedPreferenceModule sharedPreferenceModuleParam,
        final ProfilesModule profilesModuleParam,
        final com.a3.sgt.redesign.di.module.ApplicationModule applicationModule2,
        final MapperModule mapperModuleParam) {
      // Builds a new subcomponent factory on every get(). Nothing is cached, and the enclosing
      // component is read only when get() runs, so these five assignments do not depend on the
      // order of the other fields.
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryFragmentSubcomponent.Factory get() {
          return new CategoryFragmentSubcomponentFactory(ApplicationComponentImpl.componentImplOf(ApplicationComponentImpl.this));
        }
      };
      this.categoryRowFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryRowFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryRowFragmentSubcomponent.Factory get() {
          return new CategoryRowFragmentSubcomponentFactory(ApplicationComponentImpl.componentImplOf(ApplicationComponentImpl.this));
        }
      };
      this.categoryGridFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryGridFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryGridFragmentSubcomponent.Factory get() {
          return new CategoryGridFragmentSubcomponentFactory(ApplicationComponentImpl.componentImplOf(ApplicationComponentImpl.this));
        }
      };
      this.categoryCoverFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryCoverFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryCoverFragmentSubcomponent.Factory get() {
          return new CategoryCoverFragmentSubcomponentFactory(ApplicationComponentImpl.componentImplOf(ApplicationComponentImpl.this));
        }
      };
      this.mosaicLiveFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MosaicLiveFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MosaicLiveFragmentSubcomponent.Factory get() {
          return new MosaicLiveFragmentSubcomponentFactory(ApplicationComponentImpl.componentImplOf(ApplicationComponentImpl.this));
        }
      };
      // The Conviva and Comscore managers are single instances, but both receive
      // accountUseCaseImplProvider, which is unscoped. Each get() on that provider yields a new
      // AccountUseCaseImpl.
      this.convivaTrackerManagerImplProvider = DoubleCheck.provider(ConvivaTrackerManagerImpl_Factory.create(accountUseCaseImplProvider, providesAdvertisingIdUseCaseProvider));
      this.comscoreUdm2ManagerImplProvider = DoubleCheck.provider(ComscoreUdm2ManagerImpl_Factory.create(accountUseCaseImplProvider, providesAdvertisingIdUseCaseProvider));
      this.provideFreeWheelMapperProvider = DoubleCheck.provider(MapperModule_ProvideFreeWheelMapperFactory.create(mapperModuleParam));
      this.providesPageMarketingServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesPageMarketingServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      this.providesAvailableOfferServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesAvailableOfferServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      // Captures imageMapperProvider and packagesMapperProvider as they are now. Both must be
      // assigned before this method runs.
      this.provideTempContentViewModelMapperProvider = DoubleCheck.provider(MapperModule_ProvideTempContentViewModelMapperFactory.create(mapperModuleParam, imageMapperProvider, packagesMapperProvider));
      // The manager is held by DoubleCheck, so only one HorizontalRowManager is built, on the
      // first get(). RowMapper_Factory.create() is resolved only for that one build.
      this.horizontalRowManagerProvider = DoubleCheck.provider(HorizontalRowManager_Factory.create(providesAppRouterProvider, RowMapper_Factory.create()));

    }

    /**
     * Must run before initPaymentProfileAndVideoBindings, which consumes checkoutMapperProvider,
     * captchaUseCaseImplProvider, loginRepositoryImplProvider and the repository singletons set
     * here. Beforehand, configurationRepositoryProvider, providesRetrofitProvider,
     * providesUnsafeOkHttpClientProvider, providesCookieJarProvider and providesContextProvider
     * must be assigned.
     */
    private void initCoreRepositoriesAndUseCases(ApplicationModule applicationModuleParam,
        final RetrofitServicesModule retrofitServicesModuleParam,
        final RetrofitModule retrofitModuleParam,
        final LogInterceptorModule logInterceptorModuleParam,
        final CookieModule cookieModuleParam, final DatabaseModule databaseModuleParam,
        final AccountModule accountModuleParam,
        final AdvertisingIdModule advertisingIdModuleParam, final NetworkModule networkModuleParam,
        final SharedPreferenceModule sharedPreferenceModuleParam,
        final ProfilesModule profilesModuleParam,
        final com.a3.sgt.redesign.di.module.ApplicationModule applicationModule2,
        final MapperModule mapperModuleParam) {
      // Wraps configurationRepositoryProvider, so every consumer shares one configuration object.
      // The wrapped field must be non-null at this point.
      this.providesConfigurationProvider = DoubleCheck.provider(configurationRepositoryProvider);
      // The login, account and profile services are built from providesRetrofitProvider. The other
      // services in this class use one of the unsafe Retrofit variants.
      this.providesLoginServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesLoginServiceFactory.create(retrofitServicesModuleParam, providesRetrofitProvider));
      // Both Retrofit instances here share the same OkHttp client provider. The properties variant
      // feeds only the update-properties service.
      this.providesUnsafeRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafeRetrofitFactory.create(retrofitModuleParam, providesUnsafeOkHttpClientProvider));
      this.providesProductServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesProductServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      this.providesUnsafeRetrofitPropertiesProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafeRetrofitPropertiesFactory.create(retrofitModuleParam, providesUnsafeOkHttpClientProvider));
      this.providesUpdatePropertiesServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesUpdatePropertiesServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitPropertiesProvider));
      // Unscoped: every get() makes a new PackagesRepositoryImpl. Consumers below take
      // providesPackagesRepositoryProvider instead, so they share one instance.
      this.packagesRepositoryImplProvider = PackagesRepositoryImpl_Factory.create(providesProductServiceProvider, providesUpdatePropertiesServiceProvider);
      this.providesPackagesRepositoryProvider = DoubleCheck.provider(packagesRepositoryImplProvider);
      this.providesDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidesDatabaseFactory.create(databaseModuleParam, providesContextProvider));
      this.providesContentVisibilityServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesContentVisibilityServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      // Unscoped and used directly by several use cases. Each use case built therefore gets its
      // own LoginRepositoryImpl, while the login service, packages repository, database and
      // content-visibility service behind them are the single DoubleCheck instances.
      this.loginRepositoryImplProvider = LoginRepositoryImpl_Factory.create(providesLoginServiceProvider, providesPackagesRepositoryProvider, providesCookieJarProvider, providesDatabaseProvider, providesContentVisibilityServiceProvider);
      // Unscoped. Each get() builds a new configuration use case and a new LoginRepositoryImpl,
      // but reuses the shared configuration object from line 312.
      this.observeConfigurationUseCaseProvider = ConfigurationUseCaseImpl_Factory.create(providesConfigurationProvider, loginRepositoryImplProvider, UserDataMapper_Factory.create());
      this.providesAccountManagerProvider = DoubleCheck.provider(AccountModule_ProvidesAccountManagerFactory.create(accountModuleParam, providesContextProvider));
      this.providesLoginDataProvider = DoubleCheck.provider(ApplicationModule_ProvideLoginDataFactory.create(applicationModuleParam));
      this.providesAccountServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesAccountServiceFactory.create(retrofitServicesModuleParam, providesRetrofitProvider));
      this.provideAccountTypeProvider = DoubleCheck.provider(ApplicationModule_ProvideAccountTypeFactory.create(applicationModuleParam, providesContextProvider));
      // Shares the cookie jar provider and the single database instance with LoginRepositoryImpl.
      // Only the DoubleCheck wrapper on the next line makes the account repository a single
      // instance.
      this.accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(providesAccountManagerProvider, providesLoginDataProvider, providesAccountServiceProvider, providesCookieJarProvider, provideAccountTypeProvider, providesDatabaseProvider);
      this.providesAccountRepositoryProvider = DoubleCheck.provider(accountRepositoryImplProvider);
      this.providesCheckoutServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesCheckoutServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      this.checkoutRepositoryImplProvider = CheckoutRepositoryImpl_Factory.create(providesCheckoutServiceProvider, providesUpdatePropertiesServiceProvider);
      this.providesCheckoutRepositoryProvider = DoubleCheck.provider(checkoutRepositoryImplProvider);
      // Built from its own ImageMapper and PackagesMapper factories, not from the
      // imageMapperProvider and packagesMapperProvider fields.
      this.checkoutMapperProvider = CheckoutMapper_Factory.create(ImageMapper_Factory.create(), PackagesMapper_Factory.create());
      // Unscoped, so the module method runs on every get().
      this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam);
      this.captchaConfigProvider = CaptchaConfigProviderImpl_Factory.create(CaptchaUtilsUseCaseImpl_Factory.create());
      this.captchaUseCaseImplProvider = CaptchaUseCaseImpl_Factory.create(providesContextProvider, provideApplicationProvider, captchaConfigProvider);

    }

    /**
     * Must run after initCoreRepositoriesAndUseCases and before initFragmentAndMapperProviders.
     * Within it, each provider is assigned before the line that consumes it. Moving a line above
     * its input would capture null.
     */
    private void initPaymentProfileAndVideoBindings(ApplicationModule applicationModuleParam,
        final RetrofitServicesModule retrofitServicesModuleParam,
        final RetrofitModule retrofitModuleParam,
        final LogInterceptorModule logInterceptorModuleParam,
        final CookieModule cookieModuleParam, final DatabaseModule databaseModuleParam,
        final AccountModule accountModuleParam,
        final AdvertisingIdModule advertisingIdModuleParam, final NetworkModule networkModuleParam,
        final SharedPreferenceModule sharedPreferenceModuleParam,
        final ProfilesModule profilesModuleParam,
        final com.a3.sgt.redesign.di.module.ApplicationModule applicationModule2,
        final MapperModule mapperModuleParam) {
      // Reads captchaUseCaseImplProvider and checkoutMapperProvider, which
      // initCoreRepositoriesAndUseCases assigns.
      this.checkoutUseCaseImplProvider = CheckoutUseCaseImpl_Factory.create(providesCheckoutRepositoryProvider, checkoutMapperProvider, captchaUseCaseImplProvider);
      this.purchaseManagerImplProvider = PurchasesUseCaseImpl_Factory.create(providesAccountRepositoryProvider, loginRepositoryImplProvider, providesPackagesRepositoryProvider, PackagesMapper_Factory.create(), checkoutUseCaseImplProvider, providesPackagesRepositoryProvider);
      this.providesAccountApiServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesAccountApiServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      this.accountApiRepositoryImplProvider = AccountApiRepositoryImpl_Factory.create(providesAccountApiServiceProvider);
      this.providesAccountApiRepositoryProvider = DoubleCheck.provider(accountApiRepositoryImplProvider);
      // Assigned here but consumed by the Conviva and Comscore managers in
      // initFragmentAndMapperProviders, which is why that method comes last.
      this.accountUseCaseImplProvider = AccountUseCaseImpl_Factory.create(loginRepositoryImplProvider, providesAccountRepositoryProvider, providesAccountApiRepositoryProvider, UserDataMapper_Factory.create(), providesDatabaseProvider);
      this.providesProfileServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesProfileServiceFactory.create(retrofitServicesModuleParam, providesRetrofitProvider));
      this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(providesProfileServiceProvider);
      this.providesProfileDataProvider = DoubleCheck.provider(ProfilesModule_ProvidesProfileDataFactory.create(profilesModuleParam));
      this.profileLocalRepositoryImplProvider = ProfileLocalRepositoryImpl_Factory.create(providesProfileDataProvider);
      // purchaseManagerImplProvider must already be assigned (line 352). Each get() here also
      // builds a new purchases use case through it.
      this.profileUseCaseImplProvider = ProfileUseCaseImpl_Factory.create(profileRepositoryImplProvider, profileLocalRepositoryImplProvider, ProfileMapper_Factory.create(), purchaseManagerImplProvider, PackagesMapper_Factory.create());
      // Unscoped. Each get() builds a new ClearUserDataUseCaseImpl, which in turn pulls a fresh
      // profile use case and LoginRepositoryImpl.
      this.clearUserDataUseCaseImplProvider = ClearUserDataUseCaseImpl_Factory.create(loginRepositoryImplProvider, providesAccountRepositoryProvider, profileUseCaseImplProvider, providesContextProvider);
      this.providesSharedPreferenceManagerProvider = DoubleCheck.provider(SharedPreferenceModule_ProvidesSharedPreferenceManagerFactory.create(sharedPreferenceModuleParam, providesContextProvider));
      this.changePriceRepositoryImplProvider = ChangePriceRepositoryImpl_Factory.create(providesSharedPreferenceManagerProvider, providesUpdatePropertiesServiceProvider);
      // Must be assigned before the payment client below, which captures it.
      this.providesGoogleErrorInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidesGoogleErrorInterceptorFactory.create(retrofitModuleParam));
      // Takes the same settings, log interceptor, hostname verifier, cache, cookie jar and auth
      // interceptor providers as this component's other client inputs, plus the Google error
      // interceptor. It must come before the payment Retrofit and payment service, which capture
      // it in that order.
      this.providesUnsafePaymentOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafePaymentOkHttpClientFactory.create(retrofitModuleParam, unsafeClientSettingsProvider, provideLogInterceptorProvider, providesHostnameVerifierProvider, providesCacheProvider, providesGoogleErrorInterceptorProvider, providesCookieJarProvider, providesAuthInterceptorProvider));
      this.providesUnsafeRetrofitPaymentProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafeRetrofitPaymentFactory.create(retrofitModuleParam, providesUnsafePaymentOkHttpClientProvider));
      this.providesPaymentServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesPaymentServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitPaymentProvider));
      this.paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(providesPaymentServiceProvider);
      this.changePriceUseCaseImplProvider = ChangePriceUseCaseImpl_Factory.create(changePriceRepositoryImplProvider, paymentRepositoryImplProvider, purchaseManagerImplProvider);
      // Unscoped. One get() builds a new LogoutUseCaseImpl together with fresh clear-data,
      // profile, purchases and change-price use cases below it. Only the DoubleCheck-held services
      // and repositories are shared across calls.
      this.logoutUseCaseImplProvider = LogoutUseCaseImpl_Factory.create(loginRepositoryImplProvider, providesAccountRepositoryProvider, clearUserDataUseCaseImplProvider, changePriceUseCaseImplProvider);
      this.providesVideoServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesVideoServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      this.videoRepositoryImplProvider = VideoRepositoryImpl_Factory.create(providesVideoServiceProvider);
      // Reuses the single update-properties service that the packages, checkout and change-price
      // repositories also hold.
      this.propertyRepositoryImplProvider = PropertyRepositoryImpl_Factory.create(providesUpdatePropertiesServiceProvider);
      // Unscoped, so the module's isTv method is evaluated on every get().
      this.isTvProvider = ApplicationModule_IsTvFactory.create(applicationModuleParam);
    }

  }
}
