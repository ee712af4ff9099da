package com.a3.sgt.injector.component;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.AvailableOfferVOMapper;
import com.a3.sgt.data.model.mapper.CheckoutPageVOMapper;
import com.a3.sgt.data.model.mapper.ImageMapper;
import com.a3.sgt.data.model.mapper.PurchasesMapper;
import com.a3.sgt.data.model.mapper.SelectedOfferDataMapper;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideContextFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.redesign.ui.category.CategoryActivity;
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity;
import com.a3.sgt.redesign.ui.detail.DetailActivity;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorPresenter;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorSupportFragment;
import com.a3.sgt.redesign.ui.distributive.DistributiveActivity;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.redesign.ui.vertical.VerticalActivity;
import com.a3.sgt.ui.activatedevice.ActivateDevicePresenter;
import com.a3.sgt.ui.alertbar.base.AlertBarFragment;
import com.a3.sgt.ui.base.DeleteAccountDialogWithSuscriptionPackages;
import com.a3.sgt.ui.base.GenericDialogFragment;
import com.a3.sgt.ui.base.payment.PackagePresenter;
import com.a3.sgt.ui.base.payment.PaymentSupportPresenter;
import com.a3.sgt.ui.changeprices.ChangePriceActivity;
import com.a3.sgt.ui.checkout.PaymentMethodPresenter;
import com.a3.sgt.ui.cmp.CMPNavigationActivity;
import com.a3.sgt.ui.concurrents.ConcurrentActivity;
import com.a3.sgt.ui.concurrents.ConcurrentExceededFragment;
import com.a3.sgt.ui.concurrents.ConcurrentProfileFragment;
import com.a3.sgt.ui.deleteaccountcheck.CheckDeleteAccountActivity;
import com.a3.sgt.ui.deleteaccountconfirmation.ConfirmDeleteAccountActivity;
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment;
import com.a3.sgt.ui.home.dialog.StartoverDialogPresenter;
import com.a3.sgt.ui.marketing.PageMarketingActivity;
import com.a3.sgt.ui.marketing.PageMarketingFragment;
import com.a3.sgt.ui.marketing.PageMarketingPresenter;
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionActivity;
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionFragment;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.model.mapper.PromotionImageMapper;
import com.a3.sgt.ui.offline.DownloadLicenseDialog;
import com.a3.sgt.ui.packages.PackageRowFragment;
import com.a3.sgt.ui.packages.PackagesDialogFragment;
import com.a3.sgt.ui.parental.ParentalControlManagerFragment;
import com.a3.sgt.ui.parental.ParentalControlPlayerPresenter;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogOwnPresenter;
import com.a3.sgt.ui.useralert.UserAlertFragment;
import com.a3.sgt.ui.useralert.UserAlertPresenter;
import com.a3.sgt.ui.usersections.chrometab.ChromeTabResultActivity;
import com.a3.sgt.ui.usersections.chrometab.UserSipayAlertSyncPresenter;
import com.a3.sgt.ui.usersections.login.LoginPresenter;
import com.a3.sgt.ui.usersections.login.rememberpassword.RememberPasswordActivity;
import com.a3.sgt.ui.usersections.login.rememberpassword.RememberPasswordPresenter;
import com.a3.sgt.ui.usersections.login.rememberpassword.SuccessActivity;
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionActivity;
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionFragment;
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionPresenter;
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity;
import com.a3.sgt.ui.usersections.myaccount.MyAccountPresenter;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.AvailableOffersFragment;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.AvailableOffersPresenter;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer.SelectedOfferActivity;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer.SelectedOfferPresenter;
import com.a3.sgt.ui.usersections.myaccount.packageselection.PackageSelectionFragment;
import com.a3.sgt.ui.usersections.myaccount.packageselection.PackageSelectionPresenter;
import com.a3.sgt.ui.usersections.myaccount.packageselection.SurveyWebViewActivity;
import com.a3.sgt.ui.usersections.myaccount.paidhistory.PaidHistoryFragment;
import com.a3.sgt.ui.usersections.myaccount.paidhistory.PaidHistoryPresenter;
import com.a3.sgt.ui.usersections.myaccount.paymentmethod.PaymentMethodFragment;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail.ChangeEmailActivity;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail.ChangeEmailPresenter;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword.ChangePasswordActivity;
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserActivity;
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserFragment;
import com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata.PersonalDataFragment;
import com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata.PersonalDataPresenter;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesMenuFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesMyAccountFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.manageprofiles.ProfileManagementActivity;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilebuttonsfragment.ProfileButtonsFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.ProfileParentalFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin.ProfileChangePinActivity;
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationActivity;
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationFragment;
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationPresenter;
import com.a3.sgt.ui.usersections.register.RegisterActivity;
import com.a3.sgt.ui.usersections.register.RegisterPresenter;
import com.a3.sgt.ui.usersections.registerfinalized.RegisterFinalizedActivity;
import com.a3.sgt.ui.usersections.registerfinalized.RegisterFinalizedPresenter;
import com.a3.sgt.ui.usersections.subscription.SubscriptionActivity;
import com.a3.sgt.ui.util.ValidationTextUtils;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;
import com.a3.sgt.ui.widget.PasswordValidationView;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase;
import com.velrilix.payment.PaymentMethodAvailable;
import dagger.internal.DaggerGenerated;

/**
 * Outer holder for the generated component implementations. UserComponentImpl is nested here so it
 * can read the application component's provider fields and use-case factory methods directly.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // User-level component. It declares no providers of its own. Every dependency either comes
  // through applicationComponentImpl or is built with new on each call, so nothing here outlives
  // the presenter that receives it.
  private static final class UserComponentImpl implements UserComponent {
    /**
     * Self-reference that always equals this. It is never reassigned.
     */
    private final UserComponentImpl userComponentImpl = this;

    /**
     * Parent graph that every factory method below reads. It must be set before any inject or
     * presenter method runs; a null value fails on the first provider access.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Inject methods receive an instance the caller already created. They fill its members and
     * return nothing, so the caller keeps ownership and lifecycle of the object. The public method
     * names are fixed by UserComponent, while the helper names are local to this class.
     */
    @Override
    public void injectRegisterMultiOptionFragment(RegisterMultiOptionFragment fragment) {
      registerMultiOptionFragment(fragment);
    }

    @Override
    public void injectPackageRowFragment(PackageRowFragment arg0) {
      packageRowFragment2(arg0);
    }

    @Override
    public void injectGenericDialogFragment(GenericDialogFragment arg0) {
      genericDialogFragment2(arg0);
    }

    @Override
    public void injectSelectedOfferActivity(SelectedOfferActivity arg0) {
      selectedOfferActivity2(arg0);
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity arg0) {
      subscriptionActivity2(arg0);
    }

    @Override
    public void injectAvailableOffersFragment(AvailableOffersFragment fragment) {
      availableOffersFragment(fragment);
    }

    @Override
    public void injectCMPNavigationActivity(CMPNavigationActivity arg0) {
      cMPNavigationActivity2(arg0);
    }

    @Override
    public void injectEditUserFragment(EditUserFragment arg0) {
      editUserFragment2(arg0);
    }

    @Override
    public void injectPaidHistoryFragment(PaidHistoryFragment fragment) {
      paidHistoryFragment2(fragment);
    }

    @Override
    public void injectProfileChangePinActivity(ProfileChangePinActivity arg0) {
      profileChangePinActivity2(arg0);
    }

    @Override
    public void injectConcurrentProfileFragment(ConcurrentProfileFragment fragment) {
      concurrentProfileFragment2(fragment);
    }

    @Override
    public void injectCheckDeleteAccountActivity(CheckDeleteAccountActivity arg0) {
      checkDeleteAccountActivity2(arg0);
    }

    @Override
    public void injectUserAlertFragment(UserAlertFragment arg0) {
      userAlertFragment2(arg0);
    }

    @Override
    public void injectUnsubscribeConfirmationFragment(
        UnsubscribeConfirmationFragment fragment) {
      unsubscribeConfirmationFragment2(fragment);
    }

    /**
     * Empty body: nothing is assigned on this dialog, so the call leaves the argument exactly as
     * it was passed in. Dagger generates an empty injector when the type has no injectable
     * members; the method stays only to satisfy UserComponent.
     */
    @Override
    public void injectDeleteAccountDialogWithSuscriptionPackages(
        DeleteAccountDialogWithSuscriptionPackages arg0) {
    }

    @Override
    public void injectParentalControlManagerFragment(
        ParentalControlManagerFragment arg0) {
      parentalControlManagerFragment2(arg0);
    }

    @Override
    public void injectChromeTabResultActivity(ChromeTabResultActivity arg0) {
      chromeTabResultActivity2(arg0);
    }

    @Override
    public void injectChannelV2Activity(ChannelV2Activity activity) {
      channelV2Activity2(activity);
    }

    @Override
    public void injectPasswordValidationView(PasswordValidationView arg0) {
      passwordValidationView2(arg0);
    }

    @Override
    public void injectConcurrentActivity(ConcurrentActivity arg0) {
      concurrentActivity2(arg0);
    }

    @Override
    public void injectDistributiveActivity(DistributiveActivity activity) {
      distributiveActivity2(activity);
    }

    @Override
    public void injectChangePriceActivity(ChangePriceActivity arg0) {
      changePriceActivity2(arg0);
    }

    @Override
    public void injectProfilesMenuFragment(ProfilesMenuFragment arg0) {
      profilesMenuFragment2(arg0);
    }

    @Override
    public void injectVisibilityErrorSupportFragment(
        VisibilityErrorSupportFragment fragment) {
      visibilityErrorSupportFragment2(fragment);
    }

    @Override
    public void injectConfirmDeleteAccountActivity(ConfirmDeleteAccountActivity arg0) {
      confirmDeleteAccountActivity2(arg0);
    }

    @Override
    public void injectUnsubscribeConfirmationActivity(
        UnsubscribeConfirmationActivity activity) {
      unsubscribeConfirmationActivity2(activity);
    }

    @Override
    public void injectUnsubscribeRetentionActivity(UnsubscribeRetentionActivity activity) {
      unsubscribeRetentionActivity2(activity);
    }

    @Override
    public void injectVerticalActivity(VerticalActivity activity) {
      verticalActivity2(activity);
    }

    @Override
    public void injectChangeEmailActivity(ChangeEmailActivity arg0) {
      changeEmailActivity2(arg0);
    }

    @Override
    public void injectPersonalDataFragment(PersonalDataFragment fragment) {
      personalDataFragment2(fragment);
    }

    @Override
    public void injectUnsubscribeRetentionFragment(
        UnsubscribeRetentionFragment fragment) {
      unsubscribeRetentionFragment2(fragment);
    }

    @Override
    public void injectPaymentMethodFragment(PaymentMethodFragment fragment) {
      paymentMethodFragment2(fragment);
    }

    @Override
    public void injectSurveyWebViewActivity(SurveyWebViewActivity arg0) {
      surveyWebViewActivity2(arg0);
    }

    @Override
    public void injectRememberPasswordActivity(RememberPasswordActivity activity) {
      rememberPasswordActivity(activity);
    }

    @Override
    public void injectStartoverDialogFragment(StartoverDialogFragment fragment) {
      startoverDialogFragment2(fragment);
    }

    @Override
    public void injectProfileButtonsFragment(ProfileButtonsFragment fragment) {
      profileButtonsFragment2(fragment);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity arg0) {
      registerActivity2(arg0);
    }

    @Override
    public void injectSuccessActivity(SuccessActivity arg0) {
      successActivity2(arg0);
    }

    @Override
    public void injectPageMarketingFragment(PageMarketingFragment fragment) {
      pageMarketingFragment(fragment);
    }

    @Override
    public void injectPackageSelectionFragment(PackageSelectionFragment fragment) {
      packageSelectionFragment2(fragment);
    }

    @Override
    public void injectProgrammingDialogFragment(ProgrammingDialogFragment fragment) {
      programmingDialogFragment2(fragment);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity arg0) {
      changePasswordActivity(arg0);
    }

    /**
     * Also empty, like the delete-account dialog injector: calling it has no effect on the
     * DownloadLicenseDialog passed in.
     */
    @Override
    public void injectDownloadLicenseDialog(DownloadLicenseDialog arg0) {
    }

    @Override
    public void injectRegisterMultiOptionActivity(RegisterMultiOptionActivity activity) {
      registerMultiOptionActivity(activity);
    }

    @Override
    public void injectConcurrentExceededFragment(ConcurrentExceededFragment fragment) {
      concurrentExceededFragment2(fragment);
    }

    @Override
    public void injectMyAccountActivity(MyAccountActivity arg0) {
      myAccountActivity2(arg0);
    }

    @Override
    public void injectRegisterFinalizedActivity(RegisterFinalizedActivity arg0) {
      registerFinalizedActivity2(arg0);
    }

    @Override
    public void injectAlertBarFragment(AlertBarFragment fragment) {
      alertBarFragment(fragment);
    }

    @Override
    public void injectCategoryActivity(CategoryActivity activity) {
      categoryActivity2(activity);
    }

    @Override
    public void injectProfileManagementActivity(ProfileManagementActivity arg0) {
      profileManagementActivity2(arg0);
    }

    @Override
    public void injectProfilesMyAccountFragment(ProfilesMyAccountFragment fragment) {
      profilesMyAccountFragment2(fragment);
    }

    @Override
    public void injectPageMarketingActivity(PageMarketingActivity activity) {
      pageMarketingActivity2(activity);
    }

    @Override
    public void injectPackagesDialogFragment(PackagesDialogFragment fragment) {
      packagesDialogFragment2(fragment);
    }

    @Override
    public void injectMyAtresplayerActivity(MyAtresplayerActivity arg0) {
      myAtresplayerActivity2(arg0);
    }

    @Override
    public void injectDetailActivity(DetailActivity activity) {
      detailActivity2(activity);
    }

    @Override
    public void injectEditUserActivity(EditUserActivity arg0) {
      editUserActivity2(arg0);
    }

    @Override
    public void injectProfileParentalFragment(ProfileParentalFragment fragment) {
      profileParentalFragment2(fragment);
    }

    /**
     * Each presenter factory from here on returns a new instance on every call. Nothing caches it,
     * so two screens asking for the same presenter get separate objects. Each also gets its own
     * new DataManagerError, because that is built with new rather than taken from a provider.
     */
    LoginPresenter loginPresenter() {
      // LoginPresenter and RegisterPresenter take the same shouldEnableHms flag and
      // LocationUseCase provider. Changing either binding affects both the login and register
      // flows.
      return new LoginPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), (ValidationTextUtils) applicationComponentImpl.validationTextUtils.get(), applicationComponentImpl.createUserDataMapper(), applicationComponentImpl.newCheckoutUseCase(), new PurchasesMapper(), (Boolean) applicationComponentImpl.shouldEnableHms.get(), (LocationUseCase) applicationComponentImpl.locationUseCase.get());
    }

    MyAccountPresenter myAccountPresenter() {
      // MyAccountPresenter and UserAlertPresenter are built from the same pair: the user-alert use
      // case and the user-data mapper, both produced per call by the application component.
      return new MyAccountPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createUserAlertUseCase(), applicationComponentImpl.createUserDataMapper());
    }

    NotificationsPresenter notificationsPresenter() {
      // A new NotificationMapper is created per presenter. The NotificationManager, by contrast,
      // comes from an application-level provider.
      return new NotificationsPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponentImpl.notificationManager.get());
    }

    PackagePresenter packagePresenter() {
      // PackagePresenter is the only factory here that receives the visibility API error parser.
      // Every call also builds a new PurchasesMapper.
      return new PackagePresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createPurchasesUseCase(), new PurchasesMapper(), applicationComponentImpl.createVisibilityApiErrorParser());
    }

    PackageSelectionPresenter packageSelectionPresenter() {
      // Both the use case and the PurchasesMapper are created per call. Only DataManager, the
      // disposable source and SDKMetricsManager come from the parent graph.
      return new PackageSelectionPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createPurchasesUseCase(), new PurchasesMapper(), (SDKMetricsManager) applicationComponentImpl.sdkMetricsManagerProvider.get());
    }

    /**
     * The mapper is written fully qualified to pin the data-layer class. Keep the qualification if
     * a class with the same simple name is ever imported. Each call builds a new ImageMapper and a
     * new LinkMapper.
     */
    com.a3.sgt.data.model.mapper.PageMarketingMapper pageMarketingMapper() {
      return new com.a3.sgt.data.model.mapper.PageMarketingMapper(new ImageMapper(), new com.a3.sgt.data.model.mapper.LinkMapper());
    }

    PageMarketingPresenter pageMarketingPresenter() {
      // The mapper argument comes from the local factory above, not from the parent graph. Each
      // presenter therefore gets its own mapper chain.
      return new PageMarketingPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.newPageMarketingUseCase(), pageMarketingMapper());
    }

    PaidHistoryPresenter paidHistoryPresenter() {
      return new PaidHistoryPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError());
    }

    ParentalControlPlayerPresenter parentalControlPlayerPresenter() {
      return new ParentalControlPlayerPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.newParentalControlUseCase(), applicationComponentImpl.createProfileUseCase());
    }

    /**
     * This needs only the context from the application module. It takes no DataManager and no
     * disposable.
     */
    PaymentMethodAvailable paymentMethodAvailable() {
      return new PaymentMethodAvailable(ApplicationModule_ProvideContextFactory.proxyProvideContext(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    PaymentMethodPresenter paymentMethodPresenter() {
      return new PaymentMethodPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.newCheckoutUseCase());
    }

    PaymentSupportPresenter paymentSupportPresenter() {
      // Context comes first here, ahead of DataManager, unlike the other presenters. Keep the
      // argument order matched to this constructor, because swapping arguments of different types
      // will not compile, and the shared prefix order matters.
      return new PaymentSupportPresenter(ApplicationModule_ProvideContextFactory.proxyProvideContext(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), (DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.newPaymentUseCase(), (SDKMetricsManager) applicationComponentImpl.sdkMetricsManagerProvider.get());
    }

    PersonalDataPresenter personalDataPresenter() {
      return new PersonalDataPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError());
    }

    ProgrammingDialogOwnPresenter programmingDialogOwnPresenter() {
      // The prepare-media-item use case is created per presenter through the parent's factory
      // method.
      return new ProgrammingDialogOwnPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.newPrepareMediaItemUseCase());
    }

    RegisterFinalizedPresenter registerFinalizedPresenter() {
      return new RegisterFinalizedPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError());
    }

    RegisterMultiOptionPresenter registerMultiOptionPresenter() {
      // The tablet flag is read from the application module once, when the presenter is
      // constructed. A presenter keeps whatever value it received at that moment.
      return new RegisterMultiOptionPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    RegisterPresenter registerPresenter() {
      // The argument list matches the login presenter, except that it takes a PromotionImageMapper
      // where login takes the checkout use case and PurchasesMapper.
      return new RegisterPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), (ValidationTextUtils) applicationComponentImpl.validationTextUtils.get(), applicationComponentImpl.createUserDataMapper(), new PromotionImageMapper(), (Boolean) applicationComponentImpl.shouldEnableHms.get(), (LocationUseCase) applicationComponentImpl.locationUseCase.get());
    }

    RememberPasswordPresenter rememberPasswordPresenter() {
      return new RememberPasswordPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), (ValidationTextUtils) applicationComponentImpl.validationTextUtils.get());
    }

    /**
     * This builds a new CheckoutPageVOMapper and a new PurchasesMapper on every call. Its only
     * consumer here is selectedOfferPresenter.
     */
    SelectedOfferDataMapper selectedOfferDataMapper() {
      return new SelectedOfferDataMapper(new CheckoutPageVOMapper(), new PurchasesMapper());
    }

    SelectedOfferPresenter selectedOfferPresenter() {
      // The presenter takes two use cases, checkout and purchases, and both are created fresh per
      // call. Their order in the argument list must stay checkout first, then purchases.
      return new SelectedOfferPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.newCheckoutUseCase(), applicationComponentImpl.createPurchasesUseCase(), selectedOfferDataMapper(), (SDKMetricsManager) applicationComponentImpl.sdkMetricsManagerProvider.get());
    }

    StartoverDialogPresenter startoverDialogPresenter() {
      return new StartoverDialogPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError());
    }

    UnsubscribeConfirmationPresenter unsubscribeConfirmationPresenter() {
      return new UnsubscribeConfirmationPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createPurchasesUseCase(), new PurchasesMapper(), (SDKMetricsManager) applicationComponentImpl.sdkMetricsManagerProvider.get());
    }

    UserAlertPresenter userAlertPresenter() {
      return new UserAlertPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createUserAlertUseCase(), applicationComponentImpl.createUserDataMapper());
    }

    UserSipayAlertSyncPresenter userSipayAlertSyncPresenter() {
      return new UserSipayAlertSyncPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createUserAlertUseCase());
    }

    VisibilityErrorPresenter visibilityErrorPresenter() {
      return new VisibilityErrorPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError());
    }

    ActivateDevicePresenter activateDevicePresenter() {
      // Argument order differs from the other presenters: DataManagerError comes before the
      // disposable. Keep it this way for this constructor.
      return new ActivateDevicePresenter((DataManager) applicationComponentImpl.dataManager.get(), new DataManagerError(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    AvailableOffersPresenter availableOffersPresenter() {
      // Every call builds a fresh AvailableOfferVOMapper, CheckoutMapper and CheckoutPageVOMapper.
      // CheckoutMapper is fully qualified to pin the data-layer class.
      return new AvailableOffersPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createAvailableOffersUseCase(), new AvailableOfferVOMapper(), applicationComponentImpl.newCheckoutUseCase(), new com.a3.sgt.data.model.mapper.CheckoutMapper(), new CheckoutPageVOMapper());
    }

    ChangeEmailPresenter changeEmailPresenter() {
      // This presenter shares the ValidationTextUtils provider with the login, register and
      // remember-password presenters.
      return new ChangeEmailPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), (ValidationTextUtils) applicationComponentImpl.validationTextUtils.get());
    }
  }
}
