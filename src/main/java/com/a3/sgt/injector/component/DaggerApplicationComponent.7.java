package com.a3.sgt.injector.component;

import com.a3.sgt.data.DataManager_Factory;
import com.a3.sgt.data.model.mapper.A3NotificationMapper_Factory;
import com.a3.sgt.data.model.mapper.ChangeEmailVOMapper_Factory;
import com.a3.sgt.data.model.mapper.FollowingMapper_Factory;
import com.a3.sgt.data.model.mapper.ProfileVOMapper_Factory;
import com.a3.sgt.data.model.mapper.PurchasesMapper_Factory;
import com.a3.sgt.data.model.mapper.ThirdPartyIdVoMapper_Factory;
import com.a3.sgt.injector.module.ApplicationModule;
import com.a3.sgt.injector.module.ApplicationModule_ProvideAppsFlyerManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideBuildVersionFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideComscoreConsentUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideConfigurationFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDownloadHelperFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideGetShouldShowSurveyUseCaseFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideSaveUserSendSurveyUseCaseFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideSurveyLauncherCheckerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideSurveyRepositoryFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideUpdateDateAfterLastSurveyUseCaseFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideUpdateVideosWatchedCountForSurveyUseCaseFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideWebJsonObjectFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideWebUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesNotificationManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesNotificationUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesSSAIAvailabilityManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesThirdPartyId5DataSourceFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesThirdPartySelmemexDataSourceFactory;
import com.a3.sgt.injector.module.MapperModule;
import com.a3.sgt.injector.module.NetworkModule;
import com.a3.sgt.redesign.di.module.ApplicationModule_ProviderIsTabletFactory;
import com.a3.sgt.ui.model.mapper.ChannelMapper_Factory;
import com.a3.sgt.ui.model.mapper.ConcurrentPlaybackMapper_Factory;
import com.a3.sgt.ui.navigation.Navigator_Factory;
import com.a3.sgt.ui.util.ChromeTabUtils_Factory;
import com.a3.sgt.ui.util.GoogleSignInUtils_Factory;
import com.a3.sgt.ui.util.ValidationTextUtils_Factory;
import com.a3.sgt.ui.util.VideoUtils_Factory;
import com.a3.sgt.utils.ConnectionManagerImpl_Factory;
import com.a3.sgt.utils.FirebaseManagerImpl_Factory;
import com.velrilix.atresplayercore.data.comm.LogInterceptorModule;
import com.velrilix.atresplayercore.data.di.AccountModule;
import com.velrilix.atresplayercore.data.di.AdvertisingIdModule;
import com.velrilix.atresplayercore.data.di.AdvertisingIdModule_GetAdvertisingIdFactory;
import com.velrilix.atresplayercore.data.di.CookieModule;
import com.velrilix.atresplayercore.data.di.DatabaseModule;
import com.velrilix.atresplayercore.data.di.ProfilesModule;
import com.velrilix.atresplayercore.data.di.RetrofitModule;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesChannelServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesLocationServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesMyAtresplayerServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesNotificationServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesSignUpServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesThirdPartyServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesUserAlertServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesUserServiceFactory;
import com.velrilix.atresplayercore.data.di.SharedPreferenceModule;
import com.velrilix.atresplayercore.data.repository.AdvertisingIdRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.AtresplayerRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.FollowingLocalRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.MyAtresplayerRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.NotificationLocalRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.NotificationRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.SignUpRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ThirdPartyId5RepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ThirdPartySelmemexRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.UserAlertLocalRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.UserAlertRespositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.UserRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.shop.HMSServicesImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ChangeEmailMapperImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ChannelPropertyBOMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.LinkMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.PageBOMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.PinMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.RowBOMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ActivateDeviceUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.FollowingsUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.GetDynamicPatternDeviceUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.GetUserDataUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.GetUspDisabledUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.HardwareUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.LoginUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.MyAtresplayerUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.NotificationUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.RememberPasswordUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.SignUpUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ThirdPartyCollectorUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ThirdPartyId5UseCase_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ThirdPartySelmemexUseCase_Factory;
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.validator.ValidatorUseCaseImpl_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Dagger component; the bindings live in the nested ApplicationComponentImpl.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

    /**
     * Holds every binding as a Provider field. A factory's create call stores the Provider
     * references it is given at that moment. A field must therefore be assigned before any create
     * call that reads it, and a field still null at that point stays null inside that factory even
     * if it is set later. For that reason the three initialize methods must run in the order
     * account, notification, data manager. The notification step reads providers the account step
     * sets, and the data manager step reads providers set by both.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Fields wrapped in DoubleCheck.provider hand out one instance per component, created on
         * the first get() and reused afterwards. Unwrapped factory fields build a new object on
         * every get().
         */
        Provider buildVersionProvider;
        Provider thirdPartySelmemexDataSourceProvider;
        Provider getUspDisabledUseCaseProvider;
        Provider thirdPartySelmemexRepositoryProvider;
        Provider loginUseCaseProvider;
        Provider thirdPartySelmemexUseCaseProvider;
        Provider signUpLocalDataSourceProvider;
        Provider advertisingIdProvider;
        Provider thirdPartyServiceProvider;
        Provider retrofitProvider;
        Provider advertisingIdRepositoryImplProvider;
        Provider locationServiceProvider;
        Provider advertisingIdRepositoryProvider;
        Provider thirdPartyId5DataSourceProvider;
        Provider advertisingIdUseCaseProvider;
        Provider thirdPartyId5RepositoryProvider;
        Provider localStorageProvider;
        Provider getUserDataUseCaseProvider;
        Provider thirdPartyId5UseCaseProvider;
        Provider activateDeviceUseCaseProvider;
        Provider thirdPartyCollectorUseCaseProvider;
        Provider loginSessionProvider;
        Provider rememberPasswordUseCaseProvider;
        Provider isTabletProvider;
        Provider databaseProvider;
        Provider signUpServiceProvider;
        Provider hardwareUseCaseProvider;
        Provider signUpRepositoryImplProvider;
        Provider getDynamicPatternDeviceUseCaseProvider;
        Provider loginRepositoryProvider;
        Provider signUpRepositoryProvider;
        Provider dataManagerProvider;
        Provider dataManagerHelperProvider;
        Provider signUpUseCaseProvider;
        Provider connectionManagerProvider;
        Provider myAtresplayerServiceProvider;
        Provider webJsonObjectProvider;
        Provider myAtresplayerRepositoryProvider;
        Provider webUtilsProvider;
        Provider rowMapperProvider;
        Provider chromeTabUtilsProvider;
        Provider myAtresplayerUseCaseProvider;
        Provider navigatorProvider;
        Provider channelServiceProvider;
        Provider comscoreConsentUtilsProvider;
        Provider userLocalRepositoryProvider;
        Provider atresplayerRepositoryProvider;
        Provider appsFlyerManagerProvider;
        Provider channelPropertyLocalRepositoryImplProvider;
        Provider ssaiAvailabilityManagerProvider;
        Provider channelPropertyLocalRepositoryProvider;
        Provider videoUtilsProvider;
        Provider rowBOMapperProvider;
        Provider validationTextUtilsProvider;
        Provider pageBOMapperProvider;
        Provider categoryUseCaseProvider;
        Provider channelUseCaseProvider;
        Provider followingLocalRepositoryProvider;
        Provider followingsUseCaseProvider;
        Provider sessionManagerProvider;
        Provider notificationServiceProvider;
        Provider notificationRepositoryProvider;
        Provider contextProvider;
        Provider notificationLocalRepositoryProvider;
        Provider notificationUseCaseProvider;
        Provider localPreferencesProvider;
        Provider notificationUtilsProvider;
        Provider configurationProvider;
        Provider userDataMapperProvider;
        Provider googleSignInUtilsProvider;
        Provider webJsonSourceProvider;
        Provider downloadHelperProvider;
        Provider profilesRepositoryProvider;
        Provider disposableProvider;
        Provider appRepositoryProvider;
        Provider surveyRepositoryProvider;
        Provider consentManagerProvider;
        Provider sharedPreferencesProvider;
        Provider userServiceProvider;
        Provider navigatorHelperProvider;
        Provider userRepositoryProvider;
        Provider getShouldShowSurveyUseCaseProvider;
        Provider updateVideosWatchedCountForSurveyUseCaseProvider;
        Provider updateDateAfterLastSurveyUseCaseProvider;
        Provider saveUserSendSurveyUseCaseProvider;
        Provider surveyLauncherCheckerProvider;
        Provider dataManagerServiceProvider;
        Provider notificationManagerProvider;
        Provider signUpRetrofitProvider;
        Provider dataManagerUseCaseProvider;
        Provider userAlertServiceProvider;
        Provider userAlertRepositoryProvider;
        Provider loginHelperProvider;
        Provider userAlertLocalRepositoryProvider;
        Provider configRepositoryProvider;
        Provider userAlertUseCaseProvider;
        Provider dataManagerRepositoryProvider;
        Provider deviceRepositoryProvider;
        Provider firebaseManagerProvider;

        // Wires login, sign-up, advertising id and channel/category providers.
        private void initializeAccountProviders(ApplicationModule applicationModule,
                RetrofitServicesModule retrofitServicesModule, RetrofitModule retrofitModule,
                LogInterceptorModule logInterceptorModule, CookieModule cookieModule, DatabaseModule databaseModule,
                AccountModule accountModule, AdvertisingIdModule advertisingIdModule, NetworkModule networkModule,
                SharedPreferenceModule sharedPreferenceModule, ProfilesModule profilesModule,
                com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule,
                MapperModule mapperModule) {
            // Scoped so every consumer sees the same build version. The local is the same Provider
            // object as the field.
            Provider buildVersion = buildVersionProvider = DoubleCheck.provider(ApplicationModule_ProvideBuildVersionFactory.create(applicationModule));
            // Assigned before line 220 because the login use case factory captures this field's
            // current value.
            getUspDisabledUseCaseProvider = GetUspDisabledUseCaseImpl_Factory.create(configRepositoryProvider, deviceRepositoryProvider, buildVersion);
            // The login use case is unscoped, so each get() builds a new instance. Every
            // repository field passed here must already be set, since create stores the references
            // as they are now.
            loginUseCaseProvider = LoginUseCaseImpl_Factory.create(loginRepositoryProvider, userLocalRepositoryProvider, appRepositoryProvider, UserDataMapper_Factory.create(), loginHelperProvider, loginSessionProvider, sessionManagerProvider, profilesRepositoryProvider,
                    ChangeEmailMapperImpl_Factory.create(), getUspDisabledUseCaseProvider);
            advertisingIdProvider = DoubleCheck.provider(AdvertisingIdModule_GetAdvertisingIdFactory.create(advertisingIdModule));
            // Two fields are set in one expression. advertisingIdRepositoryImplProvider keeps the
            // unscoped factory, while advertisingIdRepositoryProvider wraps it in DoubleCheck.
            // Consumers that should share one repository must read the wrapped field, because a
            // get() on the Impl field builds a new repository every time.
            advertisingIdUseCaseProvider = AdvertisingIdUseCaseImpl_Factory.create(advertisingIdRepositoryProvider = DoubleCheck.provider(advertisingIdRepositoryImplProvider = AdvertisingIdRepositoryImpl_Factory.create((Provider) HMSServicesImpl_Factory.create(),
                    advertisingIdProvider, contextProvider)));
            getUserDataUseCaseProvider = GetUserDataUseCaseImpl_Factory.create(loginRepositoryProvider, userLocalRepositoryProvider, appRepositoryProvider, UserDataMapper_Factory.create(), profilesRepositoryProvider);
            // Reuses advertisingIdUseCaseProvider and getUserDataUseCaseProvider, both assigned
            // above. Moving those lines below this one would hand this factory null.
            activateDeviceUseCaseProvider = ActivateDeviceUseCaseImpl_Factory.create(loginRepositoryProvider, advertisingIdUseCaseProvider, appRepositoryProvider, PinMapper_Factory.create(), getUserDataUseCaseProvider);
            rememberPasswordUseCaseProvider = RememberPasswordUseCaseImpl_Factory.create(loginRepositoryProvider);
            // signUpRetrofitProvider backs the sign-up service, not retrofitProvider, so sign-up
            // calls go through a different Retrofit binding from the other services here.
            Provider signUpService = signUpServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesSignUpServiceFactory.create(retrofitServicesModule,
                    signUpRetrofitProvider));
            // Same split as the advertising id repository: the Impl field is unscoped and
            // signUpRepositoryProvider is the shared, scoped instance.
            signUpRepositoryProvider = DoubleCheck.provider(signUpRepositoryImplProvider = SignUpRepositoryImpl_Factory.create(signUpLocalDataSourceProvider, signUpService));
            // Three separate ValidatorUseCaseImpl_Factory.create() calls fill three parameters,
            // and none of them is scoped.
            signUpUseCaseProvider = SignUpUseCaseImpl_Factory.create(loginUseCaseProvider, loginRepositoryProvider, UserDataMapper_Factory.create(), signUpRepositoryProvider, ValidatorUseCaseImpl_Factory.create(),
                    ValidatorUseCaseImpl_Factory.create(), ValidatorUseCaseImpl_Factory.create(), profilesRepositoryProvider);
            // The My Atresplayer service is scoped while the repository built on it is not, so
            // each repository get() yields a new repository around the same service.
            myAtresplayerRepositoryProvider = MyAtresplayerRepositoryImpl_Factory.create(myAtresplayerServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesMyAtresplayerServiceFactory.create(retrofitServicesModule,
                    retrofitProvider)), localStorageProvider);
            // The cast only retypes the value just stored in rowMapperProvider, so the local and
            // the field refer to the same factory.
            com.velrilix.atresplayercore.usecase.mapper.RowMapper_Factory rowMapper = (com.velrilix.atresplayercore.usecase.mapper.RowMapper_Factory) (rowMapperProvider = com.velrilix.atresplayercore.usecase.mapper.RowMapper_Factory.create(ImageMapper_Factory.create()));
            myAtresplayerUseCaseProvider = MyAtresplayerUseCaseImpl_Factory.create(myAtresplayerRepositoryProvider, rowMapper);
            atresplayerRepositoryProvider = AtresplayerRepositoryImpl_Factory.create(channelServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesChannelServiceFactory.create(retrofitServicesModule,
                    retrofitProvider)));
            // The Impl field is unscoped. channelPropertyLocalRepositoryProvider is the scoped
            // one, and it is the field the category and channel use cases receive.
            channelPropertyLocalRepositoryProvider = DoubleCheck.provider(channelPropertyLocalRepositoryImplProvider = ChannelPropertyLocalRepositoryImpl_Factory.create(databaseProvider));
            rowBOMapperProvider = RowBOMapper_Factory.create(ImageMapper_Factory.create(), LinkMapper_Factory.create());
            // rowBOMapperProvider is assigned on line 240 because the page mapper captures it
            // here.
            PageBOMapper_Factory pageBOMapper = (PageBOMapper_Factory) (pageBOMapperProvider = PageBOMapper_Factory.create(ImageMapper_Factory.create(),
                    LinkMapper_Factory.create(), rowBOMapperProvider));
            // Must be assigned before initializeNotificationProviders runs, since the channel use
            // case there captures it.
            categoryUseCaseProvider = CategoryUseCaseImpl_Factory.create(atresplayerRepositoryProvider, appRepositoryProvider, pageBOMapper, channelPropertyLocalRepositoryProvider, ChannelPropertyBOMapper_Factory.create());
        }

        // Wires channel, following, notification, survey and user alert providers.
        private void initializeNotificationProviders(ApplicationModule applicationModule,
                RetrofitServicesModule retrofitServicesModule, RetrofitModule retrofitModule,
                LogInterceptorModule logInterceptorModule, CookieModule cookieModule, DatabaseModule databaseModule,
                AccountModule accountModule, AdvertisingIdModule advertisingIdModule, NetworkModule networkModule,
                SharedPreferenceModule sharedPreferenceModule, ProfilesModule profilesModule,
                com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule,
                MapperModule mapperModule) {
            // Reads atresplayerRepositoryProvider, myAtresplayerRepositoryProvider,
            // channelPropertyLocalRepositoryProvider and categoryUseCaseProvider, all set in
            // initializeAccountProviders, so that method must have run first.
            channelUseCaseProvider = ChannelUseCaseImpl_Factory.create(atresplayerRepositoryProvider, myAtresplayerRepositoryProvider, channelPropertyLocalRepositoryProvider, categoryUseCaseProvider, appRepositoryProvider, userLocalRepositoryProvider, ImageMapper_Factory.create(), LinkMapper_Factory.create());
            followingsUseCaseProvider = FollowingsUseCaseImpl_Factory.create(followingLocalRepositoryProvider = FollowingLocalRepositoryImpl_Factory.create(databaseProvider));
            notificationRepositoryProvider = NotificationRepositoryImpl_Factory.create(notificationServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesNotificationServiceFactory.create(retrofitServicesModule,
                    retrofitProvider)));
            NotificationLocalRepositoryImpl_Factory notificationLocalRepository = (NotificationLocalRepositoryImpl_Factory) (notificationLocalRepositoryProvider = NotificationLocalRepositoryImpl_Factory.create(databaseProvider));
            notificationUseCaseProvider = NotificationUseCaseImpl_Factory.create(localPreferencesProvider, notificationRepositoryProvider, notificationLocalRepository);
            // notificationUtilsProvider is created and stored inline while building the
            // configuration. The same scoped instance is reused for the notification manager and
            // the data manager, so all three share one notification utils object.
            configurationProvider = DoubleCheck.provider(ApplicationModule_ProvideConfigurationFactory.create(applicationModule,
                    notificationUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationUtilsFactory.create(applicationModule, contextProvider, sharedPreferencesProvider))));
            userDataMapperProvider = com.a3.sgt.data.model.mapper.UserDataMapper_Factory.create(ThirdPartyIdVoMapper_Factory.create());
            googleSignInUtilsProvider = DoubleCheck.provider(GoogleSignInUtils_Factory.create());
            downloadHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideDownloadHelperFactory.create(applicationModule));
            // Unscoped: every get() calls the module method again instead of reusing a
            // component-wide value.
            disposableProvider = ApplicationModule_ProvideDisposableFactory.create(applicationModule);
            // Unscoped and read by four survey use cases below. Whether they share one repository
            // depends on what the module method returns on each call.
            surveyRepositoryProvider = ApplicationModule_ProvideSurveyRepositoryFactory.create(applicationModule, sharedPreferencesProvider);
            // The local and userRepositoryProvider are the same factory. It is assigned here
            // because line 269 captures it.
            UserRepositoryImpl_Factory userRepository = (UserRepositoryImpl_Factory) (userRepositoryProvider = UserRepositoryImpl_Factory.create(userServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesUserServiceFactory.create(retrofitServicesModule,
                    retrofitProvider))));
            getShouldShowSurveyUseCaseProvider = ApplicationModule_ProvideGetShouldShowSurveyUseCaseFactory.create(applicationModule, surveyRepositoryProvider, userRepository);
            updateVideosWatchedCountForSurveyUseCaseProvider = ApplicationModule_ProvideUpdateVideosWatchedCountForSurveyUseCaseFactory.create(applicationModule, surveyRepositoryProvider);
            updateDateAfterLastSurveyUseCaseProvider = ApplicationModule_ProvideUpdateDateAfterLastSurveyUseCaseFactory.create(applicationModule, surveyRepositoryProvider);
            ApplicationModule_ProvideSaveUserSendSurveyUseCaseFactory saveUserSendSurveyUseCase = (ApplicationModule_ProvideSaveUserSendSurveyUseCaseFactory) (saveUserSendSurveyUseCaseProvider = ApplicationModule_ProvideSaveUserSendSurveyUseCaseFactory.create(applicationModule,
                    surveyRepositoryProvider));
            // The survey launcher checker is scoped, so the notification manager and any other
            // consumer share one checker. Its dependencies are all assigned on the lines just
            // above.
            Provider surveyLauncherChecker = surveyLauncherCheckerProvider = DoubleCheck.provider(ApplicationModule_ProvideSurveyLauncherCheckerFactory.create(applicationModule, disposableProvider,
                    localPreferencesProvider, getShouldShowSurveyUseCaseProvider, updateVideosWatchedCountForSurveyUseCaseProvider, updateDateAfterLastSurveyUseCaseProvider, saveUserSendSurveyUseCase));
            // Needs configurationProvider, notificationUtilsProvider and the survey launcher
            // checker already set. It is scoped and is later handed to the data manager.
            notificationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationManagerFactory.create(applicationModule, contextProvider, localPreferencesProvider, configurationProvider, notificationUtilsProvider, surveyLauncherChecker));
            userAlertRepositoryProvider = UserAlertRespositoryImpl_Factory.create(userAlertServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesUserAlertServiceFactory.create(retrofitServicesModule,
                    retrofitProvider)), localStorageProvider);
            // userAlertRepositoryProvider and this field must both be set before
            // initializeDataManagerProviders, which captures them on its first line.
            userAlertLocalRepositoryProvider = UserAlertLocalRepositoryImpl_Factory.create(databaseProvider);
        }

        // Wires third-party id, data manager, navigation and UI utility providers.
        private void initializeDataManagerProviders(ApplicationModule applicationModule,
                RetrofitServicesModule retrofitServicesModule, RetrofitModule retrofitModule,
                LogInterceptorModule logInterceptorModule, CookieModule cookieModule, DatabaseModule databaseModule,
                AccountModule accountModule, AdvertisingIdModule advertisingIdModule, NetworkModule networkModule,
                SharedPreferenceModule sharedPreferenceModule, ProfilesModule profilesModule,
                com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule,
                MapperModule mapperModule) {
            // Depends on the two user alert repositories set at the end of
            // initializeNotificationProviders.
            userAlertUseCaseProvider = UserAlertUseCaseImpl_Factory.create(userAlertRepositoryProvider, userLocalRepositoryProvider, userAlertLocalRepositoryProvider, UserDataMapper_Factory.create());
            firebaseManagerProvider = DoubleCheck.provider(FirebaseManagerImpl_Factory.create());
            thirdPartySelmemexUseCaseProvider = ThirdPartySelmemexUseCase_Factory.create(thirdPartySelmemexRepositoryProvider = ThirdPartySelmemexRepositoryImpl_Factory.create(thirdPartySelmemexDataSourceProvider = ApplicationModule_ProvidesThirdPartySelmemexDataSourceFactory.create(applicationModule),
                    sharedPreferencesProvider));
            // Assigned before line 297 because the ID5 data source factory captures it.
            thirdPartyServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesThirdPartyServiceFactory.create(retrofitServicesModule, retrofitProvider));
            Provider locationService = locationServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesLocationServiceFactory.create(retrofitServicesModule,
                    retrofitProvider));
            // The ID5 data source, repository and use case are all unscoped, and each is stored in
            // its own field within one nested expression. sharedPreferencesProvider goes to both
            // the data source and the repository.
            ThirdPartyId5UseCase_Factory thirdPartyId5UseCase = (ThirdPartyId5UseCase_Factory) (thirdPartyId5UseCaseProvider = ThirdPartyId5UseCase_Factory.create(thirdPartyId5RepositoryProvider = ThirdPartyId5RepositoryImpl_Factory.create(thirdPartyId5DataSourceProvider = ApplicationModule_ProvidesThirdPartyId5DataSourceFactory.create(applicationModule,
                    thirdPartyServiceProvider, locationService, consentManagerProvider, sharedPreferencesProvider), sharedPreferencesProvider)));
            thirdPartyCollectorUseCaseProvider = ThirdPartyCollectorUseCaseImpl_Factory.create(thirdPartySelmemexUseCaseProvider, thirdPartyId5UseCase);
            // Unscoped, so each get() runs the module method again with the context.
            isTabletProvider = ApplicationModule_ProviderIsTabletFactory.create(redesignApplicationModule, contextProvider);
            HardwareUseCaseImpl_Factory hardwareUseCase = (HardwareUseCaseImpl_Factory) (hardwareUseCaseProvider = HardwareUseCaseImpl_Factory.create(contextProvider));
            getDynamicPatternDeviceUseCaseProvider = GetDynamicPatternDeviceUseCaseImpl_Factory.create(configRepositoryProvider, deviceRepositoryProvider, isTabletProvider, hardwareUseCase);
            // The data manager is scoped and captures more than thirty providers, including ones
            // set in the two earlier methods, so every one must be assigned before this line. Each
            // unscoped provider it receives still builds a fresh object per get().
            dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(contextProvider, dataManagerServiceProvider, dataManagerRepositoryProvider, dataManagerHelperProvider, sessionManagerProvider, localPreferencesProvider, dataManagerUseCaseProvider, loginUseCaseProvider, activateDeviceUseCaseProvider, getUserDataUseCaseProvider, rememberPasswordUseCaseProvider, signUpUseCaseProvider, myAtresplayerUseCaseProvider, channelUseCaseProvider, followingsUseCaseProvider, notificationUseCaseProvider,
                    configurationProvider, userDataMapperProvider, FollowingMapper_Factory.create(), PurchasesMapper_Factory.create(),
                    A3NotificationMapper_Factory.create(), googleSignInUtilsProvider, downloadHelperProvider, ConcurrentPlaybackMapper_Factory.create(), disposableProvider,
                    ChannelMapper_Factory.create(), notificationManagerProvider, userAlertUseCaseProvider, firebaseManagerProvider, profilesRepositoryProvider, ProfileVOMapper_Factory.create(),
                    ChangeEmailVOMapper_Factory.create(), getUspDisabledUseCaseProvider, notificationUtilsProvider, thirdPartyCollectorUseCaseProvider, ThirdPartyIdVoMapper_Factory.create(), getDynamicPatternDeviceUseCaseProvider));
            connectionManagerProvider = DoubleCheck.provider(ConnectionManagerImpl_Factory.create());
            webJsonObjectProvider = DoubleCheck.provider(ApplicationModule_ProvideWebJsonObjectFactory.create(applicationModule, webJsonSourceProvider));
            Provider webUtils = webUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvideWebUtilsFactory.create(applicationModule));
            // The chrome tab utils depend on dataManagerProvider, which is why the data manager is
            // built on line 303 before navigation. chromeTabUtilsProvider is stored inline here
            // and the navigator captures it.
            navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(chromeTabUtilsProvider = DoubleCheck.provider(ChromeTabUtils_Factory.create(webJsonObjectProvider, disposableProvider, dataManagerProvider, webUtils)),
                    navigatorHelperProvider));
            comscoreConsentUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvideComscoreConsentUtilsFactory.create(applicationModule, consentManagerProvider));
            // Needs navigatorProvider, so it must stay after line 311.
            appsFlyerManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAppsFlyerManagerFactory.create(applicationModule, contextProvider, navigatorProvider));
            // The SSAI availability manager is scoped and stored in its field, then handed to the
            // scoped video utils.
            videoUtilsProvider = DoubleCheck.provider(VideoUtils_Factory.create(ssaiAvailabilityManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSSAIAvailabilityManagerFactory.create(applicationModule))));
            validationTextUtilsProvider = DoubleCheck.provider(ValidationTextUtils_Factory.create());
        }
    }
}
