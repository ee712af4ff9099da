/*
 * Runs the account registration screen, laid out as a form with two bottom-sheet pickers, three
 * consent checkboxes with tappable legal links, and Google and Facebook sign-in buttons. onCreate
 * copies the launch extras into fields, builds the form, attaches this activity as the presenter's
 * view and asks the presenter whether a user is logged in. Submit hands the typed values, the
 * checkbox states and any social-login data carried in the intent to RegisterPresenter. The
 * presenter then answers through the RegisterMvpView callbacks. Those callbacks fill the form,
 * show error dialogs, or pass a LoginNavigationResponse that picks the next screen through
 * Navigator. The inherited loginOrigin and activeDialog fields are shared by the navigation and
 * dialog code.
 */
package com.a3.sgt.ui.usersections.register;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.CheckoutItem;
import com.a3.sgt.data.model.LoginNavigation;
import com.a3.sgt.data.model.MessageDialog;
import com.a3.sgt.data.model.PageMarketingTypeVO;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.databinding.ActivityRegisterBinding;
import com.a3.sgt.databinding.PartialRegisterCheckboxBinding;
import com.a3.sgt.databinding.PartialSocialButtonsBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.UserComponent;
import com.a3.sgt.logingooglewebview.SignInGoogleWebviewUtils;
import com.a3.sgt.redesign.entity.user.DataForNavigationPromotion;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.redesign.ui.modal.generic.MenuOption;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.FatalErrorDialogFragment;
import com.a3.sgt.ui.checkout.CheckoutPresenter;
import com.a3.sgt.ui.model.PromotionImageViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.usersections.register.preregisterad.PreRegisterAdFragment;
import com.a3.sgt.ui.util.ApiErrorUtils;
import com.a3.sgt.ui.util.GoogleSignInUtils;
import com.a3.sgt.ui.util.TextInputUtils;
import com.a3.sgt.ui.util.TimeUtils;
import com.a3.sgt.ui.util.Utils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.utils.Constants;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;
import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view and also listens for fatal-dialog dismissals, pre-register ad
 * clicks and the Google webview login token, so most public methods here are callbacks invoked
 * from outside this class.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding>
        implements RegisterMvpView, FatalErrorDialogFragment.FatalErrorInteractionListener, PreRegisterAdFragment.PreRegisterAdListener, SignInGoogleWebviewUtils.LoginGoogleInteractionListener {

    /**
     * Used as a prefix in Timber.d messages and as the Timber tag in showUserData. getLogTag
     * exposes it to other classes in this package.
     */
    private static final String logTag = "RegisterActivity";

    // Intent extras
    private static final String ARGUMENT_USER_DATA_SOCIAL_REGISTER = "ARGUMENT_USER_DATA_SOCIAL_REGISTER";
    /**
     * Read in onCreate with a default of false. When it is true, onCreate also reads the package,
     * promo, period, product and checkout extras, which are otherwise ignored.
     */
    private static final String ARGUMENT_SUBSCRIPTION_REQUIRED = "ARGUMENT_SUBSCRIPTION_REQUIRED";
    private static final String ARGUMENT_PRODUCT_ID_TO_SHOW = "ARGUMENT_PRODUCT_ID_TO_SHOW";
    private static final String ARGUMENT_FORMAT_ID = "ARGUMENT_FORMAT_ID";
    private static final String ARGUMENT_CONTENT_ID = "ARGUMENT_CONTENT_ID";
    private static final String ARGUMENT_CHECKOUT_ITEM = "ARGUMENT_CHECKOUT_ITEM";
    private static final String ARGUMENT_PACKAGE_VALUE = "ARGUMENT_PACKAGE_VALUE";
    private static final String ARGUMENT_PACKAGE_VALUE_STRING = "ARGUMENT_PACKAGE_VALUE_STRING";
    private static final String ARGUMENT_TEXT_PROMO = "ARGUMENT_TEXT_PROMO";
    private static final String ARGUMENT_PERIOD_TYPE = "ARGUMENT_PERIOD_TYPE";
    private static final String ARGUMENT_PRODUCT_ID = "ARGUMENT_PRODUCT_ID";
    private static final String ARGUMENT_ORIGIN = "ARGUMENT_ORIGIN";
    private static final String ARGUMENT_VIDEO_URL = "ARGUMENT_VIDEO_URL";
    private static final String ARGUMENT_WITH_DRM = "ARGUMENT_WITH_DRM";
    private static final String ARGUMENT_QUALITY = "ARGUMENT_QUALITY";
    /**
     * The fatal-error tag is what onDialogDismissed and onDialogDismissed2 look up to tell whether
     * a fatal dialog is already attached. The other three tags only label the error dialogs added
     * by the error callbacks.
     */
    private static final String FAGMENT_TAG_FATAL_ERROR_DIALOG = "TAG_FATAL_ERROR_DIALOG";
    private static final String FAGMENT_TAG_REGISTER_ERROR_DIALOG = "TAG_REGISTER_ERROR_DIALOG";
    private static final String FAGMENT_TAG_SOCIAL_LOGIN_ERROR_DIALOG = "TAG_SOCIAL_LOGIN_ERROR";
    private static final String FAGMENT_TAG_LOGIN_ERROR_DIALOG = "TAG_LOGIN_ERROR";
    private static final String ARGUMENT_PACKAGE_FILTER = "ARGUMENT_PACKAGE_FILTER";
    private static final String ARGUMENT_NAVIGATION_PROMOTION = "ARGUMENT_NAVIGATION_PROMOTION";

    // Request code
    private static final int GPLUS_SIGNIN_REQUEST_CODE = 1000;

    // Injection dependencies
    @Inject
    RegisterPresenter presenter;
    @Inject
    CheckoutPresenter checkoutPresenter;
    /**
     * Every screen change in this class goes through this navigator. navigateToPromotion is the
     * only place that checks it for null before use.
     */
    @Inject
    Navigator navigator;
    /**
     * Serves three Google paths: a silent sign-in from clearForm, sign-out-then-sign-in from
     * showPrivacyPolicy, and handling the result that arrives under GPLUS_SIGNIN_REQUEST_CODE in
     * onActivityResult.
     */
    @Inject
    GoogleSignInUtils googleSignInUtils;
    /**
     * Initialized in onCreate with this activity as the listener. onStart, onStop and onDestroy
     * forward to it, and it reports a token back through onGoogleTokenReceived.
     */
    @Inject
    SignInGoogleWebviewUtils signInGoogleWebviewUtils;

    // private variables
    private boolean subscriptionRequired;
    /**
     * Copied from the intent with a default of false and forwarded in LoginNavigation and in the
     * navigator calls.
     */
    private boolean withDrm = false;
    /**
     * Created in setupFacebookLogin, which runs in onCreate. onActivityResult passes it only the
     * Facebook login request code so the registered FacebookCallback fires.
     */
    private CallbackManager callbackManager;

    // Data needed when SubscriptionRequired is true
    private boolean waitingForSocialData = false;
    /**
     * packageValue through productId, and checkoutItem, are filled only when the subscription flag
     * is true, so in other launches they stay null. navigateAfterLogin(boolean) and the
     * PROMOTION_BUY_PERMITED branch check checkoutItem for null before reading its id.
     */
    private FunnelConstants.PackageValue packageValue;
    private CheckoutItem checkoutItem;
    private String productIdToShow;
    private String formatId;
    private String contentId;
    private String packageValueString;
    private String textPromo;
    private String periodType;
    private String productId;
    /**
     * When non-null, this also replaces the default route in getDefaultRoute and is the deeplink
     * opened by CMP_PACKAGES_CONTINUE.
     */
    private String videoUrl;
    private DataForNavigationPromotion navigationPromotion;
    /**
     * Defaults to 0 when the extra is absent, which is always the case for createNavigationIntent
     * launches.
     */
    private int quality;
    // Component
    private UserComponent userComponent;
    /**
     * Bound in onCreate from the root view and null before then. checkBox3 gates submission.
     * checkBox1 feeds the notification-accept funnel value and the Google login calls. checkBox1
     * and checkBox2 are both sent with the form.
     */
    private PartialRegisterCheckboxBinding mCheckboxBinding = null;
    private PartialSocialButtonsBinding mSocialButtonsBinding = null;
    /**
     * Starts true. onCreate sets it to false only for a subscription launch restored from saved
     * state, so that onResume skips the page-metrics call once. onResume then sets it back to
     * true.
     */
    private boolean trackScreenOnResume = true;
    /**
     * Passed through unchanged to the subscription and login screens opened by the navigator.
     */
    private String packageFilter;

    static String getLogTag() {
        return logTag;
    }

    /**
     * Carries the full set of extras, including the social user data. The package, promo, period,
     * product and checkout extras are read back only when subscriptionRequired is true. No
     * navigation-promotion extra is set, so navigationPromotion stays null for these launches.
     */
    public static Intent createSubscriptionIntent(Activity activity, UserData userDataForSocialRegister,
                                                  boolean subscriptionRequired, String productIdToShow,
                                                  String formatId, String contentId,
                                                  FunnelConstants.PackageValue packageValue, String packageValueString,
                                                  String textPromo, String periodType, String productId,
                                                  CheckoutItem checkoutItem, String videoUrl, int quality,
                                                  boolean withDrm, Constants.LoginNavigationOrigin loginNavigationOrigin,
                                                  String packageFilter) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(ARGUMENT_USER_DATA_SOCIAL_REGISTER, userDataForSocialRegister);
        intent.putExtra(ARGUMENT_SUBSCRIPTION_REQUIRED, subscriptionRequired);
        intent.putExtra(ARGUMENT_PRODUCT_ID_TO_SHOW, productIdToShow);
        intent.putExtra(ARGUMENT_FORMAT_ID, formatId);
        intent.putExtra(ARGUMENT_CONTENT_ID, contentId);
        intent.putExtra(ARGUMENT_PACKAGE_VALUE, packageValue);
        intent.putExtra(ARGUMENT_PACKAGE_VALUE_STRING, packageValueString);
        intent.putExtra(ARGUMENT_TEXT_PROMO, textPromo);
        intent.putExtra(ARGUMENT_PERIOD_TYPE, periodType);
        intent.putExtra(ARGUMENT_PRODUCT_ID, productId);
        intent.putExtra(ARGUMENT_CHECKOUT_ITEM, checkoutItem);
        intent.putExtra(ARGUMENT_VIDEO_URL, videoUrl);
        intent.putExtra(ARGUMENT_WITH_DRM, withDrm);
        intent.putExtra(ARGUMENT_QUALITY, quality);
        intent.putExtra(ARGUMENT_ORIGIN, loginNavigationOrigin);
        intent.putExtra(ARGUMENT_PACKAGE_FILTER, packageFilter);
        return intent;
    }

    /**
     * Sets only the navigation subset of extras. For these launches onCreate falls back to
     * defaults for the rest: withDrm false, quality 0, and null social data, videoUrl and
     * checkoutItem.
     */
    public static Intent createNavigationIntent(Activity activity, boolean subscriptionRequired,
                                                String productIdToShow, String formatId, String contentId,
                                                Constants.LoginNavigationOrigin loginNavigationOrigin,
                                                String packageFilter, DataForNavigationPromotion navigationPromotion) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(ARGUMENT_SUBSCRIPTION_REQUIRED, subscriptionRequired);
        intent.putExtra(ARGUMENT_PRODUCT_ID_TO_SHOW, productIdToShow);
        intent.putExtra(ARGUMENT_FORMAT_ID, formatId);
        intent.putExtra(ARGUMENT_CONTENT_ID, contentId);
        intent.putExtra(ARGUMENT_ORIGIN, loginNavigationOrigin);
        intent.putExtra(ARGUMENT_PACKAGE_FILTER, packageFilter);
        intent.putExtra(ARGUMENT_NAVIGATION_PROMOTION, navigationPromotion);
        return intent;
    }

    // RegisterMvpView Overrides
    @Override
    public void showRegisterProgress() {
        // Shows the registration wait text as the error line of the confirm field's layout rather
        // than in a separate progress view.
        TextInputUtils.showErrorRes(binding.confirmLayout, R.string.error_wait_registration);
    }

    @Override
    public void hideRegisterProgress() {
        // Sets the placeholder_language resource as the error on languageSpinner.
        // setupGenderPicker clears it once an option is picked.
        binding.languageSpinner.showError(R.string.placeholder_language);
    }

    @Override
    public void setSocialButtonsVisible(boolean shouldNavigateAfterLogin, boolean isInternational) {
        // A true value starts the login-navigation check with isDirect true. A false value calls
        // super.onBackPressed, which skips this class's onBackPressed override and therefore its
        // presenter.logout call.
        if (shouldNavigateAfterLogin) {
            navigateAfterLogin(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setNewsletterChecked(boolean isChecked) {
        // Takes the token from the Facebook SDK's current session and passes isChecked as the
        // second login argument.
        presenter.loginWithFacebookToken(AccessToken.getCurrentAccessToken(), isChecked);
    }

    /**
     * Pairs each name with the description at the same index, and uses that index as the option
     * id. The descriptions array needs at least as many entries as the names array, or the loop
     * throws ArrayIndexOutOfBoundsException. The initial capacity of 2 is only a starting size,
     * and the list grows as needed.
     */
    private List buildGenderOptions() {
        String[] genderOptions = getResources().getStringArray(R.array.register_gender_names);
        String[] genderDescriptions = getResources().getStringArray(R.array.register_gender_descriptions);

        List options = new ArrayList<>(2);
        for (int i = 0; i < genderOptions.length; i++) {
            options.add(new MenuOption(i, genderOptions[i], false, genderDescriptions[i], null));
        }

        return options;
    }

    /**
     * Each year string from TimeUtils.getYearOptions becomes an option whose id is its position.
     * showUserData relies on this by selecting the index that indexOf returns on a fresh
     * getYearOptions list, so both lists have to keep the same order.
     */
    private List buildBirthdayOptions() {
        List yearsMenuOptionList = TimeUtils.getYearOptions();
        List menuOptionList = new ArrayList<>(yearsMenuOptionList.size());
        for (int i = 0; i < yearsMenuOptionList.size(); i++) {
            String year = (String) yearsMenuOptionList.get(i);
            menuOptionList.add(new MenuOption(i, year, false));
        }
        return menuOptionList;
    }

    /**
     * The year options go into countrySpinner. Picking one clears the error that
     * showRegistrationSuccess places on that spinner, and cancelling changes nothing.
     */
    private void setupBirthdayPicker(List yearLists) {
        binding.countrySpinner.setMenuOptions(yearLists);
        binding.countrySpinner.setActionListener(new GenericBottomSheetDialogFragment.ActionsListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOptionClick(MenuOption option) {
                binding.countrySpinner.clearError();
            }
        });
    }

    /**
     * Opens the external promotion page in the app's web view, passing false as the last flag. If
     * navigator is null, nothing happens.
     */
    public void navigateToPromotion(String tabTitle, String urlToProcess) {
        if (navigator != null) {
            navigator.openWebView(this, tabTitle, urlToProcess, false);
        }
    }

    @Override
    public void showGoogleSignInError() {
        // Shows the social-connect wait text as the error line of the password field's layout.
        TextInputUtils.showErrorRes(binding.passwordLayout, R.string.error_wait_social_connect);
    }

    @Override
    public void onRegisterAdClicked() {
        // Only writes a debug log and triggers no navigation.
        Timber.d(logTag + "onClosePreAdClick: ");
    }

    @Override
    public boolean isAlertBarEnabled() {
        return false;
    }

    @Override
    public boolean isCmpRequired() {
        return false;
    }

    @Override
    public void navigateToHome() {
        // Starts the webview-based Google sign-in. The resulting token comes back through
        // onGoogleTokenReceived, or through request code 100 in onActivityResult.
        signInGoogleWebviewUtils.signIn();
    }

    @Override
    protected void onHomeUpPressed() {
        // The base up-handling runs first and the presenter logout follows it. Because
        // onBackPressed also routes here, both the back button and the up button log out.
        super.onHomeUpPressed();
        presenter.logout();
    }

    @Override
    public void onBackPressed() {
        onHomeUpPressed();
    }

    @Override
    public void onDialogDismissed2() {
        // Acts only when the fatal-error dialog is still found by its tag. It then reopens login
        // with a promotion, passing true as the third flag and a null promotion, but it does not
        // finish this activity.
        Fragment fatalErrorDialog = getSupportFragmentManager().findFragmentByTag(FAGMENT_TAG_FATAL_ERROR_DIALOG);
        if (fatalErrorDialog != null) {
            navigator.openLoginWithPromotion(this, subscriptionRequired, true, productIdToShow,
                    formatId, contentId, videoUrl, quality, withDrm, loginOrigin, packageFilter, null);
        }
    }

    @Override
    public void onDialogDismissed() {
        // The tag lookup keeps at most one fatal-error dialog attached. The dialog is
        // non-cancelable, so it can only leave through its own dismiss action. It is attached with
        // show, unlike the other error dialogs, which are added through commitAllowingStateLoss.
        Fragment fatalErrorDialog = getSupportFragmentManager().findFragmentByTag(FAGMENT_TAG_FATAL_ERROR_DIALOG);
        if (fatalErrorDialog == null) {
            activeDialog = FatalErrorDialogFragment.newInstance(getString(R.string.error_general));
            activeDialog.setCancelable(false);
            activeDialog.show(getSupportFragmentManager(), FAGMENT_TAG_FATAL_ERROR_DIALOG);
        }
    }

    @Override
    protected ActivityRegisterBinding createViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    /**
     * A subscription launch reopens login with the checkout item and the full funnel data, while
     * other launches reopen login with the promotion only. In both cases the transition animation
     * is set after the navigator call and before finish.
     */
    public void closeWithNavigation() {
        if (subscriptionRequired) {
            navigator.openLoginWithItem(this, true, false, productIdToShow,
                    formatId, contentId, checkoutItem, packageValue, packageValueString, textPromo, periodType, productId, videoUrl, quality, withDrm, loginOrigin, packageFilter, navigationPromotion);
        } else {
            navigator.openLoginWithPromotion(this, false, false, productIdToShow,
                    formatId, contentId, videoUrl, quality, withDrm, loginOrigin, packageFilter, navigationPromotion);
        }
        overridePendingTransition(R.anim.activity_appear, R.anim.activity_disappear);
        finish();
    }


    @Override
    public void navigateAfterLogin(LoginNavigationResponse action, boolean isDirect, boolean isInternational) {
        // Maps the presenter's navigation verdict to a screen. Every branch that opens another
        // screen also finishes this activity, except BACK with isDirect set and
        // CMP_PACKAGES_CONTINUE, which leave it in the back stack. Values not listed here do
        // nothing.
        switch (action) {
            // INTERNATIONAL falls through to GO_SELECTOR_PREMIUM, so both open the subscription
            // home with the package filter.
            case INTERNATIONAL:
            case GO_SELECTOR_PREMIUM:
                navigator.openSubscriptionHome(this, true, packageFilter);
                finish();
                break;
            case BACK:
                if (isDirect) {
                    // Calls super directly so this class's onBackPressed override, and with it
                    // presenter.logout, is not re-entered.
                    super.onBackPressed();
                } else {
                    // An indirect BACK ends on the marketing success page, and that method
                    // finishes this activity itself.
                    goToSuccessPage(isInternational);
                }
                break;
            case GO_SELECTOR:
                // The first checkbox's state is recorded as the funnel's notification-accept value
                // before the selector opens.
                FunnelLaunch.setNotificationAccept(mCheckboxBinding.checkBox1.isChecked() ? FunnelConstants.NotificationAcceptValue.YES :
                        FunnelConstants.NotificationAcceptValue.NOT);
                navigator.openSubscriptionByOrigin(this, true, formatId, loginOrigin, contentId, checkoutItem, quality, packageFilter);
                finish();
                break;
            // This case has no break, so it changes the checkout item's type to PACKAGE and then
            // runs the ADD_ITEM_GO_CART code. checkoutItem is dereferenced here without a null
            // check.
            case ADD_ITEM_NO_OFFER_GO_CART:
                checkoutItem.setType(CheckoutItem.CheckoutType.PACKAGE);
            case ADD_ITEM_GO_CART:
                FunnelLaunch.setNotificationAccept(mCheckboxBinding.checkBox1.isChecked() ? FunnelConstants.NotificationAcceptValue.YES :
                        FunnelConstants.NotificationAcceptValue.NOT);
                navigator.openSubscriptionByOrigin(this, true, formatId, loginOrigin, contentId, checkoutItem, quality, packageFilter);
                finish();
                break;
            case CMP_PACKAGES_CONTINUE:
                // With no video URL, the deeplink "/" is opened instead. This branch does not
                // finish the activity.
                String videoUrlToPlay = this.videoUrl != null ? videoUrl : "/";
                navigator.openDeeplinkPlain(this, videoUrlToPlay);
                break;
            case CMP_PACKAGES_MUST_BUY:
                navigator.openSubscriptionCmp(this, false);
                finish();
                break;
            case PROMOTION_BUY_PERMITED:
                // The item id is null when there is no checkout item, and the origin is fixed to
                // PROMOTION whatever loginOrigin holds.
                navigator.openSubscription(this, true, checkoutItem != null ? checkoutItem.getId() : null, checkoutItem,
                        Constants.LoginNavigationOrigin.PROMOTION);
                finish();
                break;
            case PROMOTION_BUY_NOT_PERMITED:
                // navigateAfterPromotion may open nothing, and the activity finishes either way.
                navigateAfterPromotion();
                finish();
                break;
            default:
                break;
        }
    }

    private void onCloseClicked(View v) {
        // Each click handler reports the tapped view to ViewInstrumentation before acting.
        ViewInstrumentation.trackClick(v);
        closeWithNavigation();
    }

    private void onGoogleButtonClicked(View v) {
        ViewInstrumentation.trackClick(v);
        // The Google button leads to the same presenter call that request code 1326 triggers in
        // onActivityResult.
        presenter.showPostRegisterScreen();
    }

    private void onFacebookButtonClicked(View v) {
        ViewInstrumentation.trackClick(v);
        // The Facebook button leads to the same presenter call that request code 1325 triggers in
        // onActivityResult.
        presenter.showWelcomeScreen();
    }

    /**
     * Removes focus from all three text inputs before the submit reads their values.
     */
    private void clearInputFocus() {
        binding.emailInput.clearFocus();
        binding.passwordInput.clearFocus();
        binding.confirmInput.clearFocus();
    }

    private void onRegisterClicked(View v) {
        ViewInstrumentation.trackClick(v);
        clearInputFocus();
        // Check if user has accepted privacy policy
        if (mCheckboxBinding.checkBox3.isChecked()) {
            // When social data came with the intent, the confirm field's text is replaced by null
            // and the social token and ids are sent. Without it, the confirm text is sent and the
            // three social values are null. Values are passed in this order: passwordInput text,
            // emailInput text, then the countrySpinner option name and the languageSpinner option
            // value.
            UserData userDataForSocialRegister = getIntent().getParcelableExtra(ARGUMENT_USER_DATA_SOCIAL_REGISTER);
            presenter.submitRegistrationForm(
                    binding.passwordInput.getText().toString(),
                    binding.emailInput.getText().toString(),
                    userDataForSocialRegister == null ? binding.confirmInput.getText().toString() : null,
                    userDataForSocialRegister == null ? null : userDataForSocialRegister.getOAuthSocialToken(),
                    userDataForSocialRegister == null ? null : userDataForSocialRegister.getGoogleId(),
                    userDataForSocialRegister == null ? null : userDataForSocialRegister.getFacebookId(),
                    binding.countrySpinner.getOptionSelected().getName(),
                    binding.languageSpinner.getOptionSelected().getValue(),
                    mCheckboxBinding.checkBox1.isChecked(),
                    mCheckboxBinding.checkBox2.isChecked(),
                    subscriptionRequired);
        } else {
            Toast.makeText(RegisterActivity.this, getString(R.string.accept_policy), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showEmailInvalid() {
        // The funnel error event carries the same message text that the dialog shows.
        LaunchHelper.trackFunnel("eventError", FunnelLaunch.error(getString(R.string.toast_register_email_invalid)));
        activeDialog = FatalErrorDialogFragment.newInstance(getString(R.string.toast_register_email_invalid));
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state. This dialog is cancelable by default, unlike the one from onDialogDismissed.
        getSupportFragmentManager().beginTransaction().add(activeDialog, FAGMENT_TAG_SOCIAL_LOGIN_ERROR_DIALOG).commitAllowingStateLoss();
    }

    /**
     * Builds the login navigation request for the presenter. For LIVE or FORMAT origins the format
     * id replaces the content id. For example, with origin FORMAT, formatId "f1" and contentId
     * "c9" the id is "f1", while with origin HOME or a null origin it is "c9".
     */
    private void navigateAfterLogin(boolean isDirect) {
        String checkoutItemId = checkoutItem != null ? checkoutItem.getId() : null;
        String idToLogin = contentId;
        if (loginOrigin != null && (Constants.LoginNavigationOrigin.LIVE == loginOrigin || Constants.LoginNavigationOrigin.FORMAT == loginOrigin)) {
            idToLogin = formatId;
        }
        LoginNavigation loginNavigation = new LoginNavigation(idToLogin, checkoutItemId, videoUrl, withDrm, quality, subscriptionRequired);
        presenter.checkLoginNavigation(loginOrigin, loginNavigation, isDirect);
    }

    private void navigateAfterPromotion() {
        // A smart TV link takes precedence. An external link is used only when a title is also
        // present, and with neither nothing opens.
        if (navigationPromotion != null && navigationPromotion.getSmartTvLink() != null) {
            navigator.openDeeplinkPlain(this, navigationPromotion.getSmartTvLink());
        } else if (navigationPromotion != null && navigationPromotion.getExternalLink() != null && navigationPromotion.getTitle() != null) {
            navigateToPromotion(navigationPromotion.getTitle(), navigationPromotion.getExternalLink());
        }
    }

    private boolean isPreRegisterAdRequired(boolean isDirect) {
        // isDirect with origin HOME, or any subscription launch, gives true. For example, isDirect
        // true with origin LIVE and no subscription gives false.
        return (isDirect && loginOrigin == Constants.LoginNavigationOrigin.HOME) || subscriptionRequired;
    }

    private void showPreRegisterAdImage(String url) {
        // The ad fragment is found by the tag held in the SCREEN_REGISTER_AD string resource. If
        // it is not attached, the URL is dropped.
        PreRegisterAdFragment preRegisterAdFragment = (PreRegisterAdFragment) getSupportFragmentManager()
                .findFragmentByTag(getString(R.string.SCREEN_REGISTER_AD));
        if (preRegisterAdFragment != null) {
            preRegisterAdFragment.loadImage(url);
        }
    }

    private void goToSuccessPage(boolean isInternational) {
        // Picks the international or standard success page and fixes the access point to HOME.
        navigator.openPageMarketingFromAccessPoint(this, isInternational ? PageMarketingTypeVO.SUCCESSFULL_REGISTRATION_INTERNATIONAL :
                PageMarketingTypeVO.SUCCESSFULL_REGISTRATION, false, FunnelConstants.AccessPointValue.HOME);
        finish();
    }

    @Override
    public void navigateToLogin() {
        // Ends the current Facebook session before simulating a tap on the Facebook login button,
        // so the SDK starts a fresh login. The result comes back through callbackManager in
        // onActivityResult.
        LoginManager.getInstance().logOut();
        mSocialButtonsBinding.facebookButton.facebookButton.performClick();
    }

    @Override
    public void clearForm() {
        // Runs a silent Google sign-in, and handleGoogleSignInResult receives the completed task.
        googleSignInUtils.silentSignIn(this, this::handleGoogleSignInResult);
    }

    @Override
    public void showPrivacyPolicy() {
        // Signs out of Google and starts sign-in again. The account arrives later under
        // GPLUS_SIGNIN_REQUEST_CODE.
        googleSignInUtils.signOutAndSignIn(this);
    }

    private void onGoogleAccountReceived(GoogleSignInAccount googleAccount) {
        // Sends the first checkbox's state along with the account.
        presenter.loginWithGoogle(googleAccount, mCheckboxBinding.checkBox1.isChecked());
    }

    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the silent sign-in failed. The presenter then
            // receives a null account with the same true flag, so it decides how to handle the
            // failure.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            presenter.silentLoginWithGoogle(account, true);
        } catch (ApiException e) {
            presenter.silentLoginWithGoogle(null, true);
        }
    }

    @Override
    protected String getDefaultRoute() {
        // A video URL from the launch extras replaces the base class's default route.
        return videoUrl == null ? super.getDefaultRoute() : videoUrl;
    }

    @Override
    public void onGoogleTokenReceived(String token) {
        // Receives the token from the webview Google login and hands it straight to the presenter.
        presenter.loginWithGoogleToken(token);
    }

    @Override
    public void showNetworkError(DataManagerError.APIErrorType errorType) {
        ApiErrorUtils utilsDialog = new ApiErrorUtils();
        // ApiErrorUtils turns the error type into a title and subtitle, which are shown in a
        // dialog under the login-error tag.
        MessageDialog errorDialog = utilsDialog.createErrorDialog(this, errorType);
        activeDialog = FatalErrorDialogFragment.newInstanceWithSubtitle(errorDialog.getTitle(),
                errorDialog.getSubtitle());
        getSupportFragmentManager().beginTransaction().add(activeDialog, FAGMENT_TAG_LOGIN_ERROR_DIALOG).commitAllowingStateLoss();
    }

    @Override
    public void showApiError(DataManagerError.APIErrorType errorType) {
        // error starts as null and is filled only by recognised cases. errorDesc starts as the
        // generic register subtitle. showError set to false later blanks the subtitle.
        String error = null;
        String errorDesc = getString(R.string.register_error_generic_subtitle);
        boolean showError = true;
        // HTTP errors set only the title. UNAUTHORIZED and NOT_FOUND have their own text, and any
        // other HTTP type falls back to the general title with the generic subtitle.
        if (errorType instanceof DataManagerError.HTTPAPIErrorType) {
            DataManagerError.HTTPAPIErrorType httpAPIErrorType = (DataManagerError.HTTPAPIErrorType) errorType;
            switch (httpAPIErrorType) {
                case UNAUTHORIZED:
                    error = getString(R.string.ate_backend_error_apikey);
                    break;
                case NOT_FOUND:
                    error = getString(R.string.ate_backend_error_notfound);
                    break;
                default:
                    break;
            }
        } else if (errorType instanceof DataManagerError.RegisterAPIError) {
            DataManagerError.RegisterAPIError registerAPIError = (DataManagerError.RegisterAPIError) errorType;
            switch (registerAPIError) {
                case INVALID_FIELD:
                    error = getString(R.string.register_error_invalid_field);
                    break;
                case ACOUNT_ALREADY_REGISTER:
                    error = getString(R.string.register_error_email_exists);
                    break;
                case REQUIRED_MINIMUM_AGE:
                    error = getString(R.string.register_error_age);
                    break;
                case INVALID_EMAIL:
                    error = getString(R.string.register_error_email_invalid);
                    errorDesc = getString(R.string.register_error_email_invalid_subtitle);
                    break;
                default:
                    break;
            }
        } else if (errorType instanceof DataManagerError.LoginAPIError) {
            // For login errors the backend's description becomes the subtitle, and its value picks
            // the title. An empty or null description gives the API-key title with an empty
            // subtitle.
            errorDesc = ((DataManagerError.LoginAPIError) errorType).getLoginErrorResponse().getErrorDescription();
            if (TextUtils.isEmpty(errorDesc)) {
                error = getString(R.string.ate_backend_error_apikey);
            } else {
                // Any other non-empty description, for example "X", leaves error null, so the
                // dialog shows the general title with "X" as its subtitle.
                switch (errorDesc) {
                    case "PDTE_CONFIRMACION":
                        error = getString(R.string.register_error_unconfirmed_account);
                        break;
                    case "BAJA":
                        error = getString(R.string.register_error_unregistered_account);
                        // For "BAJA" the subtitle is blanked, so the dialog shows only the
                        // unregistered-account title.
                        showError = false;
                        break;
                    default:
                        break;
                }
            }
        }
        // A null error type, or one that matches no case, ends up with the general title and the
        // generic subtitle.
        if (error == null) {
            error = getString(R.string.error_general);
        }
        if (!showError) {
            errorDesc = "";
        }
        activeDialog = FatalErrorDialogFragment.newInstanceWithSubtitle(error, errorDesc);
        getSupportFragmentManager().beginTransaction().add(activeDialog, FAGMENT_TAG_REGISTER_ERROR_DIALOG).commitAllowingStateLoss();
    }

    @Override
    public void showPasswordHint() {
        // Shows the password hint text as the error line of the email field's layout.
        TextInputUtils.showErrorRes(binding.emailLayout, R.string.error_wait_password_hint);
    }

    @Override
    public void setFormFieldsEnabled(boolean isDirect, boolean isInternational) {
        // isDirect starts the login-navigation check with false. Otherwise the success page opens
        // and this activity finishes.
        if (isDirect) {
            navigateAfterLogin(false);
        } else {
            goToSuccessPage(isInternational);
        }
    }

    @Override
    public void showRegistrationSuccess() {
        // Sets the placeholder_country_code resource as the error on countrySpinner.
        // setupBirthdayPicker's listener clears it when a year is picked.
        binding.countrySpinner.showError(R.string.placeholder_country_code);
    }

    @Override
    public void showPasswordMismatch() {
        // handleCmpBackNavigation gets the first chance to handle the step back. If it returns
        // false, the base back handling runs without this class's logout, followed by the
        // transition animation.
        if (!handleCmpBackNavigation()) {
            super.onBackPressed();
            overridePendingTransition(R.anim.activity_appear, R.anim.activity_disappear);
        }
    }

    @Override
    public void showCountryCodes(List promotionImages) {
        // Only the first promotion image is read, and an empty list changes nothing. The tablet or
        // mobile field is chosen by layout. A missing key passes null to the ad fragment.
        if (!promotionImages.isEmpty()) {
            Map fields = ((PromotionImageViewModel) promotionImages.get(0)).getFields();
            showPreRegisterAdImage(isTabletLayout() ? (String) fields.get("urlImageInitialTabletAndroid")
                    : (String) fields.get("urlImageInitialMobileAndroid"));
        }
    }

    @Override
    public void setMarketingConsent(boolean isAllow) {
        // Four fixed image addresses are chosen by isAllow and by tablet layout. The first pair is
        // used when isAllow is true.
        String promotionUrl;
        if (isAllow) {
            promotionUrl = isTabletLayout() ? "https://statics.broadcaster.example/player/assets/promos/app-int-registro_750x500.jpg"
                    : "https://statics.broadcaster.example/player/assets/promos/app-int-registro_375x505.jpg";
        } else {
            promotionUrl = isTabletLayout() ? "https://statics.broadcaster.example/player/assets/promos/app-registro_750x500.jpg"
                    : "https://statics.broadcaster.example/player/assets/promos/app-registro_375x505.jpg";
        }

        // isAllow is passed as the isDirect argument, so it also decides whether the trail has
        // four crumbs or two.
        setupCrumbTrail(isPreRegisterAdRequired(isAllow));
        showPreRegisterAdImage(promotionUrl);

        // The default image is shown first. When a format id exists, the presenter's promotion
        // images later arrive in showCountryCodes and can replace it.
        if (formatId != null) {
            presenter.loadPromotionImages(formatId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the first matching branch runs. Codes 1325, 1326, the Google code and the Facebook
        // login code are handled whatever the result code. A cancelled result for any other code
        // only hides the overlay, so request code 100 is processed only when it was not cancelled.
        // The base handler is called at the end in every case.
        if (requestCode == 1325) {
            presenter.showWelcomeScreen();
        } else if (requestCode == 1326) {
            presenter.showPostRegisterScreen();
        } else if (GPLUS_SIGNIN_REQUEST_CODE == requestCode) {
            googleSignInUtils.handleSignInResult(requestCode, data, this::onGoogleAccountReceived);
        } else if (CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() == requestCode) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_CANCELED) {
            hideLoadingOverlay();
        } else if (requestCode == 100) {
            hideLoadingOverlay();
            // isResultHandled stops the webview login result from being processed twice.
            if (!signInGoogleWebviewUtils.isResultHandled()) {
                signInGoogleWebviewUtils.handleActivityResult(data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before any use of binding or presenter below.
        super.onCreate(savedInstanceState);

        // The checkbox partial is bound from the root view, while the social buttons come straight
        // from a binding property.
        mCheckboxBinding = PartialRegisterCheckboxBinding.bind(binding.getRoot());
        mSocialButtonsBinding = binding.socialButtons;

        enableHomeAsUp();
        // Attached before any presenter call in this method. onDestroy detaches it.
        presenter.attachView(this);

        Intent intent = getIntent();
        subscriptionRequired = intent.getBooleanExtra(ARGUMENT_SUBSCRIPTION_REQUIRED, false);
        productIdToShow = getIntent().getStringExtra(ARGUMENT_PRODUCT_ID_TO_SHOW);
        formatId = getIntent().getStringExtra(ARGUMENT_FORMAT_ID);
        contentId = getIntent().getStringExtra(ARGUMENT_CONTENT_ID);
        // loginOrigin is inherited rather than declared here, and it stays null when the extra is
        // absent.
        loginOrigin = (Constants.LoginNavigationOrigin) getIntent().getSerializableExtra(ARGUMENT_ORIGIN);
        videoUrl = getIntent().getStringExtra(ARGUMENT_VIDEO_URL);
        withDrm = getIntent().getBooleanExtra(ARGUMENT_WITH_DRM, false);
        quality = getIntent().getIntExtra(ARGUMENT_QUALITY, 0);
        packageFilter = getIntent().getStringExtra(ARGUMENT_PACKAGE_FILTER);
        navigationPromotion = getIntent().getParcelableExtra(ARGUMENT_NAVIGATION_PROMOTION);

        if (subscriptionRequired) {
            packageValue = (FunnelConstants.PackageValue) getIntent().getSerializableExtra(ARGUMENT_PACKAGE_VALUE);
            packageValueString = getIntent().getStringExtra(ARGUMENT_PACKAGE_VALUE_STRING);
            textPromo = getIntent().getStringExtra(ARGUMENT_TEXT_PROMO);
            periodType = getIntent().getStringExtra(ARGUMENT_PERIOD_TYPE);
            productId = getIntent().getStringExtra(ARGUMENT_PRODUCT_ID);
            checkoutItem = getIntent().getParcelableExtra(ARGUMENT_CHECKOUT_ITEM);
            // A restored instance skips both the funnel event below and the next page-metrics call
            // in onResume, so a recreation does not count as a new visit.
            trackScreenOnResume = (savedInstanceState == null);
            if (trackScreenOnResume) {
                LaunchHelper.trackFunnel("proceso:suscripcion", FunnelLaunch.buyRegisterZero(packageValueString));
            }
            // Gives the presenter the funnel values before checkUserLoggedIn runs.
            presenter.initFunnelData(packageValue, packageValueString, textPromo, periodType, productId,
                    subscriptionRequired);
        }
        // setupForm fills the pickers before showUserData selects options in them, and the click
        // listeners are attached last.
        setupForm();
        presenter.checkUserLoggedIn();
        signInGoogleWebviewUtils.initialize(this, this);
        // A null argument makes showUserData read the social data from the intent.
        showUserData(null);
        setupClickListeners();
    }

    @Override
    protected void onStart() {
        // The helper is notified before the base onStart, and onStop follows the same order.
        signInGoogleWebviewUtils.onStart();
        super.onStart();
    }

    @Override
    protected void onStop() {
        signInGoogleWebviewUtils.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        signInGoogleWebviewUtils.onDestroy();
        // Detaching here ends the view link that was set up in onCreate.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Example: a fresh subscription launch has tracked its funnel event and tracks the page
        // here. A restored subscription launch skips this once and tracks on later resumes. Other
        // launches track on every resume.
        if (trackScreenOnResume) {
            trackPageMetrics("/registro", "Registro 1");
        }
        trackScreenOnResume = true;
    }

    @Override
    protected void setupContent() {
        super.setupContent();
        // userComponent is created in injectDependencies and is used here to inject the password
        // validation view.
        userComponent.injectPasswordValidationView(binding.passwordValidation);
    }

    @Override
    public void showUserData(UserData userData) {
        // The flag stays true only when no social data is found in the argument or the intent.
        waitingForSocialData = true;
        if (userData == null) {
            userData = getIntent().getParcelableExtra(ARGUMENT_USER_DATA_SOCIAL_REGISTER);
        } else {
            // A non-null argument is written back into the intent, so setupForm and
            // onRegisterClicked later see the same social data.
            getIntent().putExtra(ARGUMENT_USER_DATA_SOCIAL_REGISTER, userData);
        }

        if (userData != null) {
            waitingForSocialData = false;
            String email = userData.getEmail();
            String firstName = userData.getFirstName();
            userData.getLastName();
            String birthday = userData.getBirthday();
            UserData.Gender gender = userData.getGender();
            userData.getCountryCode();
            userData.getPostalCode();

            if (!TextUtils.isEmpty(email)) {
                binding.emailInput.setText(email);
            }

            if (!TextUtils.isEmpty(firstName)) {
                // The first name goes into passwordInput, which is the field validated with
                // isNameValid in setupForm.
                binding.passwordInput.setText(firstName);
            }

            if (gender != null) {
                // MALE selects the male index from the integer resource, and any other gender
                // selects the female index.
                if (gender == UserData.Gender.MALE) {
                    binding.languageSpinner.selectOptionAt(getResources().getInteger(R.integer.language_selected_male));
                } else {
                    binding.languageSpinner.selectOptionAt(getResources().getInteger(R.integer.language_selected_female));
                }
            }

            if (!birthday.isEmpty()) {
                // The birthday text is parsed as milliseconds and formatted with
                // settings_date_format. The result has to match a year-option string for indexOf
                // to find it.
                String birthdayDate = TimeUtils.formatTime(Long.parseLong(birthday), getString(R.string.settings_date_format));
                List yearOptions = TimeUtils.getYearOptions();
                int selectedYear = 0;
                try {
                    // indexOf returns -1 when the formatted year is not among the options. The
                    // catch only covers exceptions, so -1 reaches selectOptionAt unchanged.
                    selectedYear = yearOptions.indexOf(birthdayDate);
                } catch (Exception e) {
                    Timber.tag(logTag).d(e);
                }
                binding.countrySpinner.selectOptionAt(selectedYear);
            }

            // The confirm field is emptied and hidden. A social registration therefore submits
            // null in its place, as onRegisterClicked shows.
            binding.confirmInput.setText(null);

            hidePasswordField();
        }
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // The component is kept in a field because setupContent uses it again.
        userComponent = applicationComponent.getUserComponentBuilder().create();
        userComponent.injectRegisterActivity(this);
    }

    @Override
    protected void setupToolbar() {
        // The toolbar is assigned before the base setup runs, so the base class configures this
        // layout's toolbar.
        toolbar = binding.toolbar;
        super.setupToolbar();
        if (toolbar != null) {
            toolbar.setTitle(R.string.register_title);
        }
    }

    private void setupForm() {
        // The emoji filter and the isNameValid check both apply to passwordInput. isPasswordValid,
        // the password strength view and the masking apply to confirmInput.
        binding.passwordInput.setFilters(new InputFilter[]{new TextInputUtils.EmojiExcludeFilter()});
        TextInputUtils.attachFocusValidatorSimple(binding.passwordInput, binding.passwordLayout, presenter::isNameValid);
        TextInputUtils.attachFocusValidatorSimple(binding.emailInput, binding.emailLayout, presenter::isEmailValid);
        TextInputUtils.attachFocusValidatorSimple(binding.confirmInput, binding.confirmLayout, presenter::isPasswordValid);
        binding.passwordValidation.bindPasswordField(binding.confirmInput, binding.confirmLayout);
        binding.confirmInput.setTypeface(ResourcesCompat.getFont(this, R.font.averta_regular));
        binding.confirmInput.setTransformationMethod(new PasswordTransformationMethod());
        setupGenderPicker(buildGenderOptions());
        setupBirthdayPicker(buildBirthdayOptions());

        // Social data that is already present at creation hides the confirm field straight away.
        UserData userDataForSocialRegister = getIntent().getParcelableExtra(ARGUMENT_USER_DATA_SOCIAL_REGISTER);
        if (userDataForSocialRegister != null) {
            hidePasswordField();
        }

        setupToolbar();
        setupPrivacyText();
        setupConsentText();
        setupTermsText();
        setupFacebookLogin();
    }

    private void setupGenderPicker(List genderOptions) {
        // The gender options go into languageSpinner. Picking one clears the error set by
        // hideRegisterProgress.
        binding.languageSpinner.setMenuOptions(genderOptions);
        binding.languageSpinner.setActionListener(new GenericBottomSheetDialogFragment.ActionsListener() {
            @Override
            public void onCancel() {
                /* Intentionally doing nothing */
            }

            @Override
            public void onOptionClick(MenuOption option) {
                binding.languageSpinner.clearError();
            }
        });
    }

    private void setupClickListeners() {
        binding.submitButton.setOnClickListener(this::onRegisterClicked);
        // The helper text under the form leaves this screen through closeWithNavigation.
        binding.helperText.setOnClickListener(this::onCloseClicked);
        mSocialButtonsBinding.googleButton.getRoot().setOnClickListener(this::onGoogleButtonClicked);
        mSocialButtonsBinding.facebookButton.getRoot().setOnClickListener(this::onFacebookButtonClicked);
    }

    private void setupFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        // The Facebook SDK is asked for the email, birthday and public profile permissions.
        mSocialButtonsBinding.facebookButton.facebookButton.setPermissions(Arrays.asList("email", "user_birthday", "public_profile"));
        mSocialButtonsBinding.facebookButton.facebookButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                Timber.d(logTag + "Facebook Callback - onSuccess: ");
                presenter.loginWithFacebook(loginResult);
            }

            @Override
            public void onCancel() {
                Timber.d(logTag + "Facebook Callback - onCancel: ");
                // Cancel and error both send null to the presenter, so the two cases reach it in
                // the same way.
                presenter.loginWithFacebook(null);
            }

            @Override
            public void onError(FacebookException e) {
                Timber.d(logTag + "Facebook Callback - onError: ");
                presenter.loginWithFacebook(null);
            }
        });
    }

    /**
     * true gives four crumbs and false gives two, with only the first marked in both. The
     * selection is reset to the first crumb.
     */
    private void setupCrumbTrail(boolean justOneForm) {
        // Set up crumb trail
        if (justOneForm) {
            // Four steps
            binding.crumbTrail.setCrumbs(
                    Arrays.asList(true, false, false, false),
                    Arrays.asList(getString(R.string.crumb_account),
                            getString(R.string.crumb_promo),
                            getString(R.string.crumb_profiles),
                            getString(R.string.crumb_complete)));
        } else {
            // Two steps
            binding.crumbTrail.setCrumbs(
                    Arrays.asList(true, false),
                    Arrays.asList(getString(R.string.crumb_account),
                            getString(R.string.crumb_complete)));
        }
        binding.crumbTrail.selectCrumb(0);
    }

    private void setupPrivacyText() {
        // Register - Privacy
        String registerPrivacyBaseText = getString(R.string.register_privacy);
        final String registerPrivacyBaseLink = getString(R.string.register_privacy_link);
        // The link starts where the base text ends. For example, a 30-character text and a
        // 10-character link give a span from 30 up to 40, which covers exactly the appended link.
        int baseStart = registerPrivacyBaseText.length();
        int baseEnd = baseStart + registerPrivacyBaseLink.length();

        SpannableString finalPrivacyText = new SpannableString(registerPrivacyBaseText + registerPrivacyBaseLink);
        finalPrivacyText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent)),
                baseStart, baseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        finalPrivacyText.setSpan(new StyleSpan(Typeface.BOLD), baseStart, baseEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Tapping the link hides the keyboard and opens the privacy page in the web view, titled
        // with the register_privacy_activity_title resource.
        finalPrivacyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Utils.hideKeyboard(RegisterActivity.this);
                navigator.openWebViewWithAdditionalData(RegisterActivity.this,
                        getString(R.string.register_privacy_activity_title),
                        "https://statics.broadcaster.example/player/assets/legal/proteccion.html#publicidad", false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the underline while keeping the color and bold spans.
                ds.setUnderlineText(false);
            }
        }, baseStart, baseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mCheckboxBinding.label1.setText(finalPrivacyText);
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // removes the tinted background a tap would show.
        mCheckboxBinding.label1.setMovementMethod(LinkMovementMethod.getInstance());
        mCheckboxBinding.label1.setHighlightColor(Color.TRANSPARENT);
    }

    private void setupConsentText() {
        // Consent
        String registerConsentBaseText = getString(R.string.register_consent);
        // Reuses the privacy link text, and the click opens the same legal page as the privacy
        // link but at a different anchor.
        final String registerConsentBaseLink = getString(R.string.register_privacy_link);
        int consentBaseStart = registerConsentBaseText.length();
        int consentBaseEnd = consentBaseStart + registerConsentBaseLink.length();

        SpannableString finalConsentText = new SpannableString(registerConsentBaseText + registerConsentBaseLink);
        finalConsentText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent)),
                consentBaseStart, consentBaseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        finalConsentText.setSpan(new StyleSpan(Typeface.BOLD), consentBaseStart, consentBaseEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        finalConsentText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Utils.hideKeyboard(RegisterActivity.this);
                navigator.openWebViewWithAdditionalData(RegisterActivity.this,
                        getString(R.string.register_privacy_activity_title),
                        "https://statics.broadcaster.example/player/assets/legal/proteccion.html#consentimiento", false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, consentBaseStart, consentBaseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The label set here belongs to the second checkbox, whose state is sent with the form.
        mCheckboxBinding.label2.setText(finalConsentText);
        mCheckboxBinding.label2.setMovementMethod(LinkMovementMethod.getInstance());
        mCheckboxBinding.label2.setHighlightColor(Color.TRANSPARENT);
    }

    private void setupTermsText() {
        // Register - Terms / Protection
        String registerTermsBaseText = getString(R.string.register_terms);
        final String registerTermsBaseLink = getString(R.string.register_terms_link);
        String registerProtectionBaseText = getString(R.string.register_protection);
        final String registerProtectionBaseLink = getString(R.string.register_protection_link);

        int baseStart = registerTermsBaseText.length();
        int baseEnd = baseStart + registerTermsBaseLink.length();
        // The second link starts after the terms text, the terms link and the protection text. For
        // example, lengths 20, 8, 5 and 12 give spans 20–28 and 33–45.
        int protectionBaseStart = baseEnd + registerProtectionBaseText.length();
        int protectionBaseEnd = protectionBaseStart + registerProtectionBaseLink.length();

        SpannableString finalRegisterText = new SpannableString(registerTermsBaseText + registerTermsBaseLink + registerProtectionBaseText + registerProtectionBaseLink);
        finalRegisterText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent)),
                baseStart, baseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        finalRegisterText.setSpan(new StyleSpan(Typeface.BOLD), baseStart, baseEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        finalRegisterText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Utils.hideKeyboard(RegisterActivity.this);
                // The terms link opens the conditions page titled with
                // privacy_terms_activiy_title, and the second span below opens the protection
                // page.
                navigator.openWebViewWithAdditionalData(RegisterActivity.this, getString(R.string.privacy_terms_activiy_title),
                        "https://statics.broadcaster.example/player/assets/legal/conditions.html", false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, baseStart, baseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        finalRegisterText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent)),
                protectionBaseStart, protectionBaseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        finalRegisterText.setSpan(new StyleSpan(Typeface.BOLD), protectionBaseStart, protectionBaseEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        finalRegisterText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Utils.hideKeyboard(RegisterActivity.this);
                navigator.openWebViewWithAdditionalData(RegisterActivity.this,
                        getString(R.string.register_privacy_activity_title),
                        "https://statics.broadcaster.example/player/assets/legal/protection.html", false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, protectionBaseStart, protectionBaseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This text belongs to the third checkbox, which onRegisterClicked requires before
        // submitting.
        mCheckboxBinding.label3.setText(finalRegisterText);
        mCheckboxBinding.label3.setMovementMethod(LinkMovementMethod.getInstance());
        mCheckboxBinding.label3.setHighlightColor(Color.TRANSPARENT);
    }

    private void hidePasswordField() {
        // GONE also removes the confirm field's layout space.
        binding.confirmLayout.setVisibility(View.GONE);
    }
}
