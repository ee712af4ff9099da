package com.a3.sgt.injector.component;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.GetAppRatingUseCase;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.logingooglewebview.SignInGoogleWebviewUtils;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.ui.activatedevice.ActivateDeviceActivity;
import com.a3.sgt.ui.alertbar.factory.AlertBarFragmentFactoryImpl;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.payment.PaymentSupportFragment_MembersInjector;
import com.a3.sgt.ui.debug.DebugInterfaceImpl;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.marketing.PageMarketingActivity;
import com.a3.sgt.ui.marketing.PageMarketingFragment;
import com.a3.sgt.ui.marketing.PageMarketingFragment_MembersInjector;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.packages.PackageRowFragment;
import com.a3.sgt.ui.packages.PackagesDialogFragment;
import com.a3.sgt.ui.packages.PackagesDialogFragment_MembersInjector;
import com.a3.sgt.ui.parental.ParentalControlManagerFragment;
import com.a3.sgt.ui.parental.ParentalControlManagerFragment_MembersInjector;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment_MembersInjector;
import com.a3.sgt.ui.usersections.login.restorepassword.RestorePasswordActivity;
import com.a3.sgt.ui.usersections.myaccount.packageselection.PackageSelectionFragment;
import com.a3.sgt.ui.usersections.myaccount.packageselection.PackageSelectionFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.paidhistory.PaidHistoryFragment;
import com.a3.sgt.ui.usersections.myaccount.paidhistory.PaidHistoryFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.paymentmethod.PaymentMethodFragment;
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserPresenter;
import com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata.PersonalDataFragment;
import com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata.PersonalDataFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesMenuFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesMyAccountFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.manageprofiles.ProfileManagementActivity;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfileActivity;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfileActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilebuttonsfragment.ProfileButtonsFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilebuttonsfragment.ProfileButtonsFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilenamefragment.ProfileNameFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilenamefragment.ProfileNameFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.ProfileParentalFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.ProfileParentalFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin.ProfileChangePinActivity;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin.ProfileChangePinActivity_MembersInjector;
import com.a3.sgt.ui.usersections.register.RegisterActivity;
import com.a3.sgt.ui.usersections.register.RegisterActivity_MembersInjector;
import com.a3.sgt.ui.usersections.registerfinalized.RegisterFinalizedActivity;
import com.a3.sgt.ui.usersections.registerfinalized.RegisterFinalizedActivity_MembersInjector;
import com.a3.sgt.ui.util.GoogleSignInUtils;
import com.a3.sgt.ui.util.ValidationTextUtils;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.ui.widget.PasswordValidationView;
import com.a3.sgt.ui.widget.PasswordValidationView_MembersInjector;
import com.a3.sgt.utils.FirebaseManager;
import com.a3.sgt.utils.shop.HMSCrashServices;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;

/**
 * Holds the user-scoped component. Each inject method sets fields on the instance it is given and
 * returns that same instance.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

    /**
     * User-scoped component: injects members into user-facing screens, fragments and views.
     */
    private static final class UserComponentImpl implements UserComponent {
        private final UserComponentImpl userComponentImpl = this;
        /**
         * Every binding these methods read comes from this parent. It must be non-null before any
         * inject method runs, or the first provider access throws NullPointerException.
         */
        private final ApplicationComponentImpl applicationComponent;

        private NewProfileActivity injectNewProfileActivity2(NewProfileActivity instance) {
            // Provider results are cast to the target type, so a binding of the wrong type fails
            // here at runtime with ClassCastException. Base-activity members are set first, in the
            // same order as in every other activity method in this class, and this screen's own
            // members follow.
            BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponent.gsonProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            // isTablet is called on every injection, and nothing in this component keeps its
            // result.
            BaseActivity_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponent.provideFirebaseManagerProvider.get());
            BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManagerProvider.get());
            // provideDisposable is called on the module for each injection rather than read from a
            // stored provider. This component does not keep or reuse the result.
            BaseActivity_MembersInjector.injectCompositeDisposable(instance,
                    ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponent.appRatingUseCaseProvider.get());
            BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
            // The debug interface and the alert-bar factory are built with new on each injection,
            // so two activities never share either of them.
            BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
            BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
            BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponent.provideSurveyLauncherProvider.get());
            BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponent.downloadVideoUseCaseProvider.get());
            BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponent.provideNotificationUtilsProvider.get());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.eventPresenterProvider.get());
            // This is a second call to createViewModelFactory(), separate from the base-activity
            // step, so the base field and this field are not guaranteed to hold the same factory
            // object.
            NewProfileActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            return instance;
        }

        /**
         * Injects a payment-capable row fragment with the tablet flag and the payment-support
         * members, and nothing of its own.
         */
        private PackageRowFragment injectPackageRowFragment2(PackageRowFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            // Each payment member is obtained by calling this component or its parent at injection
            // time. Nothing is cached between fragments in this method.
            PaymentSupportFragment_MembersInjector.injectPaymentMethodAvailable(instance, paymentMethodAvailable());
            PaymentSupportFragment_MembersInjector.injectPaymentSupportPresenter(instance, paymentSupportPresenter());
            PaymentSupportFragment_MembersInjector.injectCheckoutPresenter(instance, createCheckoutPresenter());
            PaymentSupportFragment_MembersInjector.injectPaymentMethodPresenter(instance, paymentMethodPresenter());
            PaymentSupportFragment_MembersInjector.injectPackagePresenter(instance, packagePresenter());
            PaymentSupportFragment_MembersInjector.injectPaymentManager(instance, applicationComponent.createPaymentManager());
            PaymentSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            PaymentSupportFragment_MembersInjector.injectHmsCrashServices(instance, (HMSCrashServices) applicationComponent.hmsCrashServicesProvider.get());
            return instance;
        }

        /**
         * Injects three layers in order: the base-fragment tablet flag, then the payment-support
         * members, then this fragment's own flag, presenter and navigator.
         */
        private PackageSelectionFragment injectPackageSelectionFragment2(PackageSelectionFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            // These are the same payment-support members, in the same order, as in
            // injectPackageRowFragment2. Each presenter and the payment manager come from a fresh
            // call at injection time.
            PaymentSupportFragment_MembersInjector.injectPaymentMethodAvailable(instance, paymentMethodAvailable());
            PaymentSupportFragment_MembersInjector.injectPaymentSupportPresenter(instance, paymentSupportPresenter());
            PaymentSupportFragment_MembersInjector.injectCheckoutPresenter(instance, createCheckoutPresenter());
            PaymentSupportFragment_MembersInjector.injectPaymentMethodPresenter(instance, paymentMethodPresenter());
            PaymentSupportFragment_MembersInjector.injectPackagePresenter(instance, packagePresenter());
            PaymentSupportFragment_MembersInjector.injectPaymentManager(instance, applicationComponent.createPaymentManager());
            PaymentSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            PaymentSupportFragment_MembersInjector.injectHmsCrashServices(instance, (HMSCrashServices) applicationComponent.hmsCrashServicesProvider.get());
            // isTablet runs again here for this fragment's own flag. This flag and the base flag
            // match only while the module gives the same answer on repeated calls.
            PackageSelectionFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            PackageSelectionFragment_MembersInjector.injectPresenter(instance, packageSelectionPresenter());
            PackageSelectionFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            return instance;
        }

        /**
         * Only the checkout presenter and the navigator are set. Unlike the support-fragment
         * methods, no tablet flag is injected here.
         */
        private PackagesDialogFragment injectPackagesDialogFragment2(PackagesDialogFragment instance) {
            PackagesDialogFragment_MembersInjector.injectCheckoutPresenter(instance, createCheckoutPresenter());
            PackagesDialogFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            return instance;
        }

        /**
         * Only the base-activity members are injected, so this screen adds no members of its own.
         */
        private PageMarketingActivity injectPageMarketingActivity2(PageMarketingActivity instance) {
            BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponent.gsonProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            BaseActivity_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponent.provideFirebaseManagerProvider.get());
            BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectCompositeDisposable(instance,
                    ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponent.appRatingUseCaseProvider.get());
            BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
            BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
            BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
            BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponent.provideSurveyLauncherProvider.get());
            BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponent.downloadVideoUseCaseProvider.get());
            BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponent.provideNotificationUtilsProvider.get());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.eventPresenterProvider.get());
            return instance;
        }

        /**
         * Injects the tablet flag, the page presenter, the checkout presenter and the navigator.
         */
        private PageMarketingFragment injectPageMarketingFragment2(PageMarketingFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            PageMarketingFragment_MembersInjector.injectPresenter(instance, pageMarketingPresenter());
            // The checkout presenter comes from a fresh createCheckoutPresenter() call, as in the
            // other screens that take one.
            PageMarketingFragment_MembersInjector.injectCheckoutPresenter(instance, createCheckoutPresenter());
            PageMarketingFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            return instance;
        }

        /**
         * Injects the tablet flag and a presenter built per injection.
         */
        private PaidHistoryFragment injectPaidHistoryFragment2(PaidHistoryFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            PaidHistoryFragment_MembersInjector.injectPresenter(instance, paidHistoryPresenter());
            return instance;
        }

        /**
         * Injects the tablet flag and a parental-control presenter built per injection.
         */
        private ParentalControlManagerFragment injectParentalControlManagerFragment2(ParentalControlManagerFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            ParentalControlManagerFragment_MembersInjector.injectParentalControlPlayerPresenter(instance, parentalControlPlayerPresenter());
            return instance;
        }

        /**
         * This is a view, not a screen, and it receives only a view model factory.
         */
        private PasswordValidationView injectPasswordValidationView2(PasswordValidationView instance) {
            PasswordValidationView_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            return instance;
        }

        /**
         * Only the base tablet flag is injected, so this fragment gets no presenter from this
         * component.
         */
        private PaymentMethodFragment injectPaymentMethodFragment2(PaymentMethodFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            return instance;
        }

        /**
         * Injects the tablet flag, the navigator and a personal-data presenter built per
         * injection.
         */
        private PersonalDataFragment injectPersonalDataFragment2(PersonalDataFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            PersonalDataFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            PersonalDataFragment_MembersInjector.injectPresenter(instance, personalDataPresenter());
            return instance;
        }

        /**
         * Injects the tablet flag and a view model factory.
         */
        private ProfileButtonsFragment injectProfileButtonsFragment2(ProfileButtonsFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            ProfileButtonsFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            return instance;
        }

        /**
         * Injects the base-activity set, then a view model factory for the PIN screen.
         */
        private ProfileChangePinActivity injectProfileChangePinActivity2(ProfileChangePinActivity instance) {
            BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponent.gsonProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            BaseActivity_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponent.provideFirebaseManagerProvider.get());
            BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectCompositeDisposable(instance,
                    ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponent.appRatingUseCaseProvider.get());
            BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
            BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
            BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
            BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponent.provideSurveyLauncherProvider.get());
            BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponent.downloadVideoUseCaseProvider.get());
            BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponent.provideNotificationUtilsProvider.get());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.eventPresenterProvider.get());
            // This is a separate createViewModelFactory() call from the base-activity one, so the
            // two fields may hold different factory objects.
            ProfileChangePinActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            return instance;
        }

        /**
         * Only the base-activity members are injected, so this screen adds no members of its own.
         */
        private ProfileManagementActivity injectProfileManagementActivity2(ProfileManagementActivity instance) {
            BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponent.gsonProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            BaseActivity_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponent.provideFirebaseManagerProvider.get());
            BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectCompositeDisposable(instance,
                    ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponent.appRatingUseCaseProvider.get());
            BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
            BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
            BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
            BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponent.provideSurveyLauncherProvider.get());
            BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponent.downloadVideoUseCaseProvider.get());
            BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponent.provideNotificationUtilsProvider.get());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.eventPresenterProvider.get());
            return instance;
        }

        /**
         * Injects the tablet flag and a view model factory.
         */
        private ProfileNameFragment injectProfileNameFragmentMembers(ProfileNameFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            ProfileNameFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            return instance;
        }

        /**
         * Injects the tablet flag, a view model factory and the navigator.
         */
        private ProfileParentalFragment injectProfileParentalFragment2(ProfileParentalFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            ProfileParentalFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            ProfileParentalFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            return instance;
        }

        /**
         * This fragment and ProfilesMyAccountFragment are wired through the same
         * ProfilesFragment_MembersInjector, with identical members in identical order.
         */
        private ProfilesMenuFragment injectProfilesMenuFragment2(ProfilesMenuFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            ProfilesFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            ProfilesFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            return instance;
        }

        /**
         * The members and order here match injectProfilesMenuFragment2.
         */
        private ProfilesMyAccountFragment injectProfilesMyAccountFragment2(ProfilesMyAccountFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            ProfilesFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            ProfilesFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            return instance;
        }

        /**
         * Only the presenter is set, and no base-fragment members are injected here.
         */
        private ProgrammingDialogFragment injectProgrammingDialogFragment2(ProgrammingDialogFragment instance) {
            ProgrammingDialogFragment_MembersInjector.injectPresenter(instance, programmingDialogOwnPresenter());
            return instance;
        }

        /**
         * Injects the register screen with the full base-activity set, then its presenter,
         * checkout presenter, navigator and both sign-in helpers. The navigator is injected twice,
         * once per class level, from the same provider.
         */
        private RegisterActivity registerActivity2(RegisterActivity instance) {
            BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponent.gsonProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            BaseActivity_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponent.provideFirebaseManagerProvider.get());
            BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectCompositeDisposable(instance,
                    ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponent.appRatingUseCaseProvider.get());
            BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
            BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
            BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
            BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponent.provideSurveyLauncherProvider.get());
            BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponent.downloadVideoUseCaseProvider.get());
            BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponent.provideNotificationUtilsProvider.get());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.eventPresenterProvider.get());
            RegisterActivity_MembersInjector.injectPresenter(instance, registerPresenter());
            RegisterActivity_MembersInjector.injectCheckoutPresenter(instance, createCheckoutPresenter());
            // This is the second navigator injection for this instance, drawn from the same
            // provider as the base-activity one.
            RegisterActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            // The object cast to GoogleSignInUtils is read from appSettingsProvider, not from a
            // provider of that type, so the cast throws ClassCastException when the screen is
            // injected if that provider ever yields anything else.
            RegisterActivity_MembersInjector.injectGoogleSignInUtils(instance, (GoogleSignInUtils) applicationComponent.appSettingsProvider.get());
            // A new webview sign-in helper is built for each injection.
            RegisterActivity_MembersInjector.injectSignInGoogleWebviewUtils(instance, new SignInGoogleWebviewUtils());
            return instance;
        }

        /**
         * Injects the base-activity set, then the finalized-registration presenter and the
         * navigator.
         */
        private RegisterFinalizedActivity injectRegisterFinalizedActivity2(RegisterFinalizedActivity instance) {
            BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponent.gsonProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            BaseActivity_MembersInjector.injectFlag(instance,
                    ApplicationModule_IsTabletFactory.isTablet(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponent.provideFirebaseManagerProvider.get());
            BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManagerProvider.get());
            BaseActivity_MembersInjector.injectCompositeDisposable(instance,
                    ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.applicationModuleOf(applicationComponent)));
            BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponent.appRatingUseCaseProvider.get());
            BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
            BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
            BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
            BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponent.provideSurveyLauncherProvider.get());
            BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponent.downloadVideoUseCaseProvider.get());
            BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponent.provideNotificationUtilsProvider.get());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
            BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.eventPresenterProvider.get());
            // The presenter is built per injection by this component, not taken from the parent.
            RegisterFinalizedActivity_MembersInjector.injectPresenter(instance, registerFinalizedPresenter());
            RegisterFinalizedActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
            return instance;
        }

        @Override
        public void inject(ProfileNameFragment profileNameFragment) {
            // The return value is ignored because injection works by setting fields on the
            // instance that was passed in.
            injectProfileNameFragmentMembers(profileNameFragment);
        }

        /**
         * Builds a new EditUserPresenter on each call, with its own DataManagerError. The data
         * manager and validation utils come from the parent's providers.
         */
        EditUserPresenter createEditUserPresenter() {
            // The presenter's disposable comes from a direct module call, made again on each call
            // to this method.
            return new EditUserPresenter((DataManager) applicationComponent.dataManagerProvider.get(),
                    ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.applicationModuleOf(applicationComponent)),
                    (ValidationTextUtils) applicationComponent.validationTextUtilsProvider.get(), new DataManagerError());
        }

        @Override
        public void injectRestorePasswordActivity(RestorePasswordActivity restorePasswordActivityParam) {
            // Delegates to the matching injection method, which fills in the activity in place.
            injectRestorePasswordActivity2(restorePasswordActivityParam);
        }

        @Override
        public void injectActivateDeviceActivity(ActivateDeviceActivity activateDeviceActivityParam) {
            // Delegates to the matching injection method, which fills in the activity in place.
            injectActivateDeviceActivity2(activateDeviceActivityParam);
        }
    }
}
