/*
 * Declares an activity-scoped Dagger subcomponent that fills the @Inject members of account,
 * profile, subscription, login and browsing screens, plus dialogs and one custom view. A caller
 * gets an instance through its Builder, then passes itself to the matching inject method before
 * reading any injected field. Bindings come from the component that creates it. Objects scoped
 * @PerActivity are made once per UserComponent instance, so an activity and its fragments share
 * them only when they inject through the same instance.
 */
package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.redesign.ui.category.CategoryActivity
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity
import com.a3.sgt.redesign.ui.detail.DetailActivity
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorSupportFragment
import com.a3.sgt.redesign.ui.distributive.DistributiveActivity
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity
import com.a3.sgt.redesign.ui.vertical.VerticalActivity
import com.a3.sgt.ui.activatedevice.ActivateDeviceActivity
import com.a3.sgt.ui.alertbar.base.AlertBarFragment
import com.a3.sgt.ui.base.DeleteAccountDialogWithSuscriptionPackages
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.base.LoginRequiredDialog
import com.a3.sgt.ui.changeprices.ChangePriceActivity
import com.a3.sgt.ui.cmp.CMPNavigationActivity
import com.a3.sgt.ui.concurrents.ConcurrentActivity
import com.a3.sgt.ui.concurrents.ConcurrentExceededFragment
import com.a3.sgt.ui.concurrents.ConcurrentProfileFragment
import com.a3.sgt.ui.configuration.ConfigurationActivity
import com.a3.sgt.ui.deleteaccountcheck.CheckDeleteAccountActivity
import com.a3.sgt.ui.deleteaccountconfirmation.ConfirmDeleteAccountActivity
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment
import com.a3.sgt.ui.marketing.PageMarketingActivity
import com.a3.sgt.ui.marketing.PageMarketingFragment
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionActivity
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionFragment
import com.a3.sgt.ui.menuuser.MenuUserActivity
import com.a3.sgt.ui.offline.DownloadLicenseDialog
import com.a3.sgt.ui.packages.PackageRowFragment
import com.a3.sgt.ui.packages.PackagesDialogFragment
import com.a3.sgt.ui.parental.ParentalControlManagerFragment
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment
import com.a3.sgt.ui.useralert.UserAlertFragment
import com.a3.sgt.ui.usersections.chrometab.ChromeTabResultActivity
import com.a3.sgt.ui.usersections.login.LoginActivity
import com.a3.sgt.ui.usersections.login.rememberpassword.RememberPasswordActivity
import com.a3.sgt.ui.usersections.login.rememberpassword.SuccessActivity
import com.a3.sgt.ui.usersections.login.restorepassword.RestorePasswordActivity
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionActivity
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionFragment
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity
import com.a3.sgt.ui.usersections.myaccount.availableoffers.AvailableOffersFragment
import com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer.SelectedOfferActivity
import com.a3.sgt.ui.usersections.myaccount.crossgrade.CrossgradeActivity
import com.a3.sgt.ui.usersections.myaccount.packageselection.PackageSelectionFragment
import com.a3.sgt.ui.usersections.myaccount.packageselection.SurveyWebViewActivity
import com.a3.sgt.ui.usersections.myaccount.paidhistory.PaidHistoryFragment
import com.a3.sgt.ui.usersections.myaccount.paymentmethod.PaymentMethodFragment
import com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail.ChangeEmailActivity
import com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword.ChangePasswordActivity
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserActivity
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserFragment
import com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata.PersonalDataFragment
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesMenuFragment
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesMyAccountFragment
import com.a3.sgt.ui.usersections.myaccount.profiles.manageprofiles.ProfileManagementActivity
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfileActivity
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilebuttonsfragment.ProfileButtonsFragment
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilenamefragment.ProfileNameFragment
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.ProfileParentalFragment
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin.ProfileChangePinActivity
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationActivity
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationFragment
import com.a3.sgt.ui.usersections.register.RegisterActivity
import com.a3.sgt.ui.usersections.registerfinalized.RegisterFinalizedActivity
import com.a3.sgt.ui.usersections.subscription.SubscriptionActivity
import com.a3.sgt.ui.widget.AutostartAlertFragment
import com.a3.sgt.ui.widget.PasswordValidationView
import dagger.Subcomponent

/**
 * Scoped bindings live as long as this component instance, and a new instance from create() starts
 * with new copies of them.
 */
@PerActivity
@Subcomponent
interface UserComponent {

    /**
     * Dagger chooses what to inject from the declared parameter type, MenuUserActivity; the
     * parameter name, here profileActivity, plays no part.
     */
    fun injectMenuUserActivity(profileActivity: MenuUserActivity)
    /**
     * Like the other methods this returns nothing; it acts only by setting fields on the passed
     * ChromeTabResultActivity.
     */
    fun injectChromeTabResultActivity(chacheTabActivity: ChromeTabResultActivity)
    fun injectSubscriptionActivity(subscriptionAlertActivity: SubscriptionActivity)
    fun injectCheckDeleteAccountActivity(deleteAccountCheckActivity: CheckDeleteAccountActivity)
    fun injectProfileManagementActivity(profileManagementActivity: ProfileManagementActivity)
    fun injectProfileChangePinActivity(profileChangePinActivity: ProfileChangePinActivity)
    fun injectConfirmDeleteAccountActivity(deleteAccountConfirmationActivity: ConfirmDeleteAccountActivity)
    fun injectMyAccountActivity(myAccountActivity: MyAccountActivity)
    fun injectRegisterFinalizedActivity(registerFinalizedActivity: RegisterFinalizedActivity)
    fun injectPageMarketingActivity(pageMarketingActivity: PageMarketingActivity)
    fun injectSelectedOfferActivity(selectedofferAlertActivity: SelectedOfferActivity)
    /**
     * The parameter name registerFinalizedActivity has no effect; the CrossgradeActivity type
     * alone selects the generated injector, and the same holds for the next method.
     */
    fun injectCrossgradeActivity(registerFinalizedActivity: CrossgradeActivity)
    fun injectRestorePasswordActivity(registerFinalizedActivity: RestorePasswordActivity)
    fun injectRememberPasswordActivity(rememberPasswordActivity: RememberPasswordActivity)
    fun injectSuccessActivity(successActivity: SuccessActivity)
    fun injectConfigurationActivity(configurationActivity: ConfigurationActivity)
    /**
     * Screens from the redesign packages use the same graph and the same scope as the older ui
     * screens listed around them.
     */
    fun injectCategoryActivity(categoryActivity: CategoryActivity)
    fun injectConcurrentActivity(concurrentActivity: ConcurrentActivity)
    fun injectDistributiveActivity(distributiveActivity: DistributiveActivity)
    fun injectPageMarketingFragment(pageMarketingFragment: PageMarketingFragment)
    fun injectDetailActivity(detailActivity: DetailActivity)
    fun injectVerticalActivity(verticalActivity: VerticalActivity)
    /**
     * Named myAccountActivity but typed NewProfileActivity; only the type matters to Dagger.
     */
    fun injectNewProfileActivity(myAccountActivity: NewProfileActivity)
    fun injectLoginActivity(loginActivity: LoginActivity)
    fun injectEditUserActivity(editUserActivity: EditUserActivity)
    fun injectSurveyWebViewActivity(surveyWebViewActivity: SurveyWebViewActivity)
    fun injectRegisterActivity(registerActivity: RegisterActivity)
    fun injectAutostartAlertFragment(autostartAlertFragment: AutostartAlertFragment)
    fun injectProfileNameFragment(profileNameFragment: ProfileNameFragment)
    fun injectProfileButtonsFragment(profileButtonsFragment: ProfileButtonsFragment)
    fun injectProfilesMyAccountFragment(profilesMyAccountFragment: ProfilesMyAccountFragment)
    fun injectProfileParentalFragment(profileParentalFragment: ProfileParentalFragment)
    fun injectPersonalDataFragment(personalDataFragment: PersonalDataFragment)
    fun injectPackageRowFragment(packageRowFragment: PackageRowFragment)
    fun injectPackageSelectionFragment(packageSelectionFragment: PackageSelectionFragment)
    fun injectConcurrentProfileFragment(concurrentProfileFragment: ConcurrentProfileFragment)
    /**
     * Dialog fragments are injected the same way as activities. Calling this twice re-runs
     * injection and overwrites the fields, with new objects for unscoped bindings.
     */
    fun injectDownloadLicenseDialog(downloadLicenseDialog: DownloadLicenseDialog)
    fun injectUserAlertFragment(userAlertFragment: UserAlertFragment)
    fun injectLoginRequiredDialog(loginRequiredDialog: LoginRequiredDialog)
    fun injectPackagesDialogFragment(packagesDialogFragment: PackagesDialogFragment)
    fun injectGenericDialogFragment(genericDialogFragment: GenericDialogFragment)
    fun injectChangePasswordActivity(changePasswordActivity: ChangePasswordActivity)
    fun injectChangeEmailActivity(changeEmailActivity: ChangeEmailActivity)
    fun injectEditUserFragment(editUserFragment: EditUserFragment)
    fun injectPaidHistoryFragment(paidHistoryFragment: PaidHistoryFragment)
    /**
     * The parameter is named paidHistoryFragment, but the AvailableOffersFragment type is what
     * selects the injector.
     */
    fun injectAvailableOffersFragment(paidHistoryFragment: AvailableOffersFragment)
    fun injectUnsubscribeConfirmationActivity(unsubscribeConfirmationActivity: UnsubscribeConfirmationActivity)
    fun injectUnsubscribeRetentionActivity(unsubscribeRetentionActivity: UnsubscribeRetentionActivity)
    fun injectUnsubscribeRetentionFragment(unsubscribeRetentionFragment: UnsubscribeRetentionFragment)
    fun injectParentalControlManagerFragment(parentalControlManagerFragment: ParentalControlManagerFragment)
    fun injectProfilesMenuFragment(profileMenuFragment: ProfilesMenuFragment)
    fun injectChannelV2Activity(channelV2Activity: ChannelV2Activity)
    fun injectMyAtresplayerActivity(myAtresplayerActivity: MyAtresplayerActivity)
    fun injectRegisterMultiOptionActivity(multioptionActivity: RegisterMultiOptionActivity)
    fun injectRegisterMultiOptionFragment(multioptionFragment: RegisterMultiOptionFragment)
    fun injectStartoverDialogFragment(startoverDialogFragment: StartoverDialogFragment)
    fun injectProgrammingDialogFragment(programmingDialogFragment: ProgrammingDialogFragment)
    fun injectAlertBarFragment(alertBarFragment: AlertBarFragment)
    fun injectCMPNavigationActivity(cmpNavigationActivity: CMPNavigationActivity)
    /**
     * The declared type DeleteAccountDialogWithSuscriptionPackages is used as spelled, so renaming
     * that class needs this signature and its import changed together.
     */
    fun injectDeleteAccountDialogWithSuscriptionPackages(deleteAccountDialog: DeleteAccountDialogWithSuscriptionPackages)
    fun injectConcurrentExceededFragment(concurrentExceededFragment: ConcurrentExceededFragment)

    // views
    fun injectPasswordValidationView(passwordValidationView: PasswordValidationView)

    /**
     * The grouping comments have no effect on Dagger; each method stands alone and is matched by
     * its parameter type.
     */
    fun injectActivateDeviceActivity(activateDeviceActivity: ActivateDeviceActivity)

    // error fragments
    fun injectVisibilityErrorSupportFragment(visibilityErrorSupportFragment: VisibilityErrorSupportFragment)
    /**
     * ChangePriceActivity is injected from this activity scope, separately from the
     * ChangePriceSubcomponent the application hands out.
     */
    fun injectChangePriceActivity(changePriceActivity: ChangePriceActivity)
    fun injectUnsubscribeConfirmationFragment(unsubscribeConfirmationFragment: UnsubscribeConfirmationFragment)
    /**
     * Adding a screen means adding one such method with the screen's type. A screen with no method
     * here cannot be injected by this component.
     */
    fun injectPaymentMethodFragment(paymentMethodFragment: PaymentMethodFragment)

    @Subcomponent.Builder
    interface Builder {
        // Each call returns a new UserComponent with its own set of @PerActivity objects.
        fun create(): UserComponent
    }
}
