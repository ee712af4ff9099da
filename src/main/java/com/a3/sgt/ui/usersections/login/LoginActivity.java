/*
 * Hosts the sign-in screen: email and password login, Facebook and Google sign-in, and a link
 * towards registration. LoginPresenter does the work and calls back into this activity through
 * LoginMvpView. createLoginIntent packs the calling context (origin, content, format, checkout and
 * promotion data) into extras. onCreate copies those extras into fields, which are reused whenever
 * another screen is opened. After login the presenter's LoginNavigationResponse becomes
 * pendingNavigation, a deferred action handed to profilesBackgroundManager with
 * loginResultLauncher. It runs when that launcher or request code 2000 returns, and
 * onActivityResult routes registration, Facebook, Google and web sign-in results back to the
 * presenter.
 */
package com.a3.sgt.ui.usersections.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.CheckoutItem;
import com.a3.sgt.data.model.LoginNavigation;
import com.a3.sgt.data.model.PageMarketingTypeVO;
import com.a3.sgt.data.model.ProfileNavigationType;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.databinding.ActivityLoginBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.UserComponent;
import com.a3.sgt.logingooglewebview.SignInGoogleWebviewUtils;
import com.a3.sgt.redesign.entity.user.DataForNavigationPromotion;
import com.a3.sgt.ui.base.BaseAuthActivity;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.a3.sgt.ui.base.FatalErrorDialogFragment;
import com.a3.sgt.ui.checkout.CheckoutPresenter;
import com.a3.sgt.ui.chromecast.ChromecastManager;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.usersections.UserSectionDisplayer;
import com.a3.sgt.ui.util.GoogleSignInUtils;
import com.a3.sgt.ui.util.ProfilesBackgroundManager;
import com.a3.sgt.ui.util.TextInputUtils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.util.metrics.PageMetrics;
import com.a3.sgt.utils.Constants;
import com.adobe.marketing.mobile.MobileCore;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;
import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cast.framework.CastContext;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public class LoginActivity extends BaseAuthActivity<ActivityLoginBinding> implements LoginMvpView,
        UserSectionDisplayer, BaseDialogFragment.BaseDialogListener, SignInGoogleWebviewUtils.LoginGoogleInteractionListener {

    /**
     * Builds the launch intent. The checkout extras (package value, its string form, promo text,
     * period type and product id) are written only when checkoutItem is non-null. Without a
     * checkout item, later getStringExtra calls on those keys return null.
     */
    public static Intent createLoginIntent(final Activity activity, final boolean subscriptionsAndPackagesRequired,
                                           final String webViewId, final String formatId, final String contentId,
                                           final CheckoutItem checkoutItem, final FunnelConstants.PackageValue packageValue,
                                           final String packageValueString, final String textPromo, final String periodType,
                                           final String productId, final String videoUrl, final int contentQuality,
                                           final boolean isLiveContentWithDrm,
                                           final Constants.LoginNavigationOrigin origin, final String packageFilter,
                                           DataForNavigationPromotion dataForNavigationPromotion) {
        final Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(ARGUMENT_SUBSCRIPTIONS_AND_PACKAGES_REQUIRED, subscriptionsAndPackagesRequired);
        intent.putExtra(ARGUMENT_ID_TO_SHOW_IN_WEB_VIEW, webViewId);
        intent.putExtra(ARGUMENT_FORMAT_ID, formatId);
        intent.putExtra(ARGUMENT_ORIGIN, origin);
        intent.putExtra(ARGUMENT_CONTENT_ID, contentId);
        intent.putExtra(ARGUMENT_VIDEO_URL, videoUrl);
        intent.putExtra(ARGUMENT_WITH_DRM, isLiveContentWithDrm);
        intent.putExtra(ARGUMENT_QUALITY, contentQuality);
        intent.putExtra(ARGUMENT_PACKAGE_FILTER, packageFilter);
        intent.putExtra(ARGUMENT_NAVIGATION_PROMOTION, dataForNavigationPromotion);
        if (checkoutItem != null) {
            intent.putExtra(ARGUMENT_CHECKOUT_ITEM, checkoutItem);
            intent.putExtra(ARGUMENT_PACKAGE_VALUE, packageValue);
            intent.putExtra(ARGUMENT_PACKAGE_VALUE_STRING, packageValueString);
            intent.putExtra(ARGUMENT_TEXT_PROMO, textPromo);
            intent.putExtra(ARGUMENT_PERIOD_TYPE, periodType);
            intent.putExtra(ARGUMENT_PRODUCT_ID, productId);
        }
        return intent;
    }

    /**
     * Shortcut for callers with only an origin. Its empty strings never reach the intent, because
     * checkoutItem is null and the checkout extras are skipped.
     */
    public static Intent createLoginIntent(final Activity activity, final Constants.LoginNavigationOrigin origin) {
        return createLoginIntent(activity, false, null, null, null,
                null, null, "", "", "",
                "", null, 0, false, origin, null, null);
    }

    private static final String TAG = LoginActivity.class.getSimpleName();

    private static final String ARGUMENT_SUBSCRIPTIONS_AND_PACKAGES_REQUIRED = "ARGUMENT_SUBSCRIPTIONS_AND_PACKAGES_REQUIRED";

    private static final String ARGUMENT_ID_TO_SHOW_IN_WEB_VIEW = "ARGUMENT_ID_TO_SHOW_IN_WEB_VIEW";

    private static final String ARGUMENT_FORMAT_ID = "ARGUMENT_FORMAT_ID";

    private static final String ARGUMENT_CHECKOUT_ITEM = "ARGUMENT_CHECKOUT_ITEM";

    private static final String ARGUMENT_PACKAGE_VALUE = "ARGUMENT_PACKAGE_VALUE";

    private static final String ARGUMENT_PACKAGE_VALUE_STRING = "ARGUMENT_PACKAGE_VALUE_STRING";

    private static final String ARGUMENT_TEXT_PROMO = "ARGUMENT_TEXT_PROMO";

    private static final String ARGUMENT_PERIOD_TYPE = "ARGUMENT_PERIOD_TYPE";

    private static final String ARGUMENT_PRODUCT_ID = "ARGUMENT_PRODUCT_ID";

    private static final String ARGUMENT_ORIGIN = "ARGUMENT_ORIGIN";

    private static final String ARGUMENT_CONTENT_ID = "ARGUMENT_CONTENT_ID";

    private static final String ARGUMENT_VIDEO_URL = "ARGUMENT_VIDEO_URL";

    private static final String ARGUMENT_WITH_DRM = "ARGUMENT_WITH_DRM";

    private static final String ARGUMENT_QUALITY = "ARGUMENT_QUALITY";

    private static final String ARGUMENT_PACKAGE_FILTER = "ARGUMENT_PACKAGE_FILTER";

    /**
     * Read in onCreate to choose the add-account path, but createLoginIntent never writes it.
     */
    private static final String ARGUMENT_IS_ADDING_NEW_ACCOUNT_FROM_ACCOUNTS = "ARGUMENT_IS_ADDING_NEW_ACCOUNT_FROM_ACCOUNTS";

    private static final String ARGUMENT_NAVIGATION_PROMOTION = "ARGUMENT_NAVIGATION_PROMOTION";

    /**
     * Extra key under which a returning registration screen may deliver social-network user data,
     * read by getRrssUserDataExtra.
     */
    private static final String ARGUMENT_RRSS_USER_DATA = "ARGUMENT_RRSS_USER_DATA";

    //DIALOG
    private static final String TAG_LOGIN_ERROR = "TAG_LOGIN_ERROR";

    @Inject
    LoginPresenter loginPresenter;

    @Inject
    GoogleSignInUtils googleSignInUtils;

    @Inject
    SignInGoogleWebviewUtils signInGoogleWebviewUtils;

    @Inject
    Navigator navigator2;

    @Inject
    CheckoutPresenter checkoutPresenter;
    @Inject
    ProfilesBackgroundManager profilesBackgroundManager;

    /**
     * Built in initComponent and exposed through getUserComponent.
     */
    private UserComponent userComponent;

    private ChromecastManager chromecastManager;

    private CallbackManager callbackManager;

    /**
     * Starts from the intent extra but changes later: onContinueButtonClick may force it to true,
     * and onActivityResult sets it from result codes 1323 (true) and 1324 (false).
     */
    private boolean subscriptionsAndPackagesRequired = false;

    private String webViewId;

    private String formatId;

    private CheckoutItem checkoutItem;

    private Constants.LoginNavigationOrigin origin;

    private String contentId;

    private String videoUrl;

    private int quality;

    private boolean withDrm = false;

    /**
     * Set from the presenter through setPasswordVisible. It decides both the hint text and what
     * the continue link does.
     */
    private boolean accountSetupRequired;

    private String packageFilter;

    private DataForNavigationPromotion navigationPromotion;

    /**
     * Deferred navigation step, chosen by either navigateAfterLogin overload. It is run by
     * onLoginActivityResult or by the request code 2000 branch of onActivityResult. A null value
     * means there is nothing left to run.
     */
    private Function0<Unit> pendingNavigation = null;

    /**
     * Navigation helpers that return Unit so they can be stored as Function0<Unit> method
     * references in pendingNavigation.
     */
    private Unit returnHomeAction() {
        navigateHome();
        return null;
    }

    private Unit backAction() {
        onBackPressed();
        return null;
    }

    private Unit goBackAfterNavigation() {
        onBackPressed();
        return null;
    }

    private Unit goHomeAfterNavigation() {
        navigateHome();
        return null;
    }

    /**
     * With premium off and any origin other than PROMOTION, the presenter is skipped: a BACK or
     * HOME action is handed to profilesBackgroundManager with loginResultLauncher. Otherwise a
     * LoginNavigation goes to the presenter, which answers through
     * navigateAfterLogin(LoginNavigationResponse).
     */
    private void navigateAfterLogin(boolean isPremiumEnabled) {

        if (!isPremiumEnabled && origin != Constants.LoginNavigationOrigin.PROMOTION) {
            ProfileNavigationType profileNavigationType;
            // A null origin is switched as HOME, because a switch on a null enum throws
            // NullPointerException. EPISODE, LIVE, QUALITY, DOWNLOAD and RECORDING return to the
            // calling screen. Every other origin goes home.
            switch (origin != null ? origin : Constants.LoginNavigationOrigin.HOME) {
                case EPISODE:
                case LIVE:
                case QUALITY:
                case DOWNLOAD:
                case RECORDING:
                    profileNavigationType = ProfileNavigationType.BACK;
                    pendingNavigation = this::goBackAfterNavigation;
                    break;
                default:
                    profileNavigationType = ProfileNavigationType.HOME;
                    pendingNavigation = this::goHomeAfterNavigation;
                    break;
            }

            profilesBackgroundManager.checkPremiumForLauncher(profileNavigationType, pendingNavigation, loginResultLauncher);
            return;
        }

        // A checkout item's id wins. Only a PROMOTION origin falls back to packageFilter; every
        // other origin without a checkout item gets null.
        String packageSelectedFilter = checkoutItem != null ? checkoutItem.getId()
                : origin == Constants.LoginNavigationOrigin.PROMOTION ? this.packageFilter : null;

        // LIVE and FORMAT origins open by formatId, all others by contentId. For example, origin
        // LIVE with formatId "F" and contentId "C" yields idToOpen "F".
        String idToOpen = contentId;
        if (origin != null
                && (Constants.LoginNavigationOrigin.LIVE == origin
                || Constants.LoginNavigationOrigin.FORMAT == origin)
        ) {
            idToOpen = formatId;
        }
        LoginNavigation loginNavigation = new LoginNavigation(idToOpen,
                packageSelectedFilter, videoUrl, withDrm, quality, subscriptionsAndPackagesRequired);
        loginPresenter.navigateAfterLogin(origin, loginNavigation);
    }

    private void navigateHome() {
        FunnelLaunch.clearVideoLabel();
        // Clears the video funnel label, then opens the root deeplink path "/" as the home
        // destination.
        navigator2.startDeeplinkService(this, "/");
    }

    private void handleNavigationPromotion() {
        // The smart TV link is preferred. The external link is used only when it and a title are
        // both present; otherwise nothing opens.
        if (navigationPromotion != null && navigationPromotion.getSmartTvLink() != null) {
            navigator2.openDeeplinkPlain(this, navigationPromotion.getSmartTvLink());
        } else if (navigationPromotion != null && navigationPromotion.getTitle() != null
                && navigationPromotion.getExternalLink() != null) {
            openPromotionUrl(navigationPromotion.getExternalLink(), navigationPromotion.getTitle());
        }
    }

    /**
     * Inline error under the form, used for rejected credentials instead of a dialog.
     */
    private void showLoginError(String message) {
        binding.helperText.setText(message);
        binding.helperText.setVisibility(View.VISIBLE);
    }

    private void sendPageMetrics() {
        // Sent on every onResume, so returning to the screen records another page view.
        PageMetrics pageMetrics = new PageMetrics.Builder()
                .setPageId("/login")
                .setSection("Login")
                .setProgram("loginRegistro").build();
        LaunchHelper.trackPageView(pageMetrics, this);
    }

    private void endChromecastSession() {
        Timber.d("endChromecastSession");
        // Stops local casting first. The session is then ended only if a shared CastContext exists
        // and the session is still active; passing true to endCurrentSession also stops casting on
        // the receiver.
        chromecastManager.stopCasting();
        CastContext castContext = CastContext.getSharedInstance();
        if (castContext != null && chromecastManager.isSessionActive()) {
            castContext.getSessionManager().endCurrentSession(true);
        }
    }

    /**
     * Returns null when data is null, lacks the key, or reading it throws. The exception is logged
     * rather than rethrown.
     */
    private String getPackageFilterExtra(Intent data) {
        String packageFilter = null;
        if (data != null && data.hasExtra(ARGUMENT_PACKAGE_FILTER)) {
            try {
                packageFilter = data.getStringExtra(ARGUMENT_PACKAGE_FILTER);
            } catch (Exception exception) {
                Timber.e(exception);
            }
        }
        return packageFilter;
    }

    private UserData getRrssUserDataExtra(Intent data) {
        UserData rrssUserData = null;
        if (data != null && data.hasExtra(ARGUMENT_RRSS_USER_DATA)) {
            try {
                rrssUserData = data.getParcelableExtra(ARGUMENT_RRSS_USER_DATA);
            } catch (Exception exception) {
                Timber.e(exception);
            }
        }
        return rrssUserData;
    }

    /**
     * Without securityRequired, packageRequired alone decides. With it, the subscription hint
     * appears only when packages are not required and origin is not HOME. For example, (true,
     * false) with origin EPISODE gives the subscription hint, and with origin HOME the packages
     * hint.
     */
    private String getSubscriptionMessage(boolean securityRequired, boolean packageRequired) {
        if (!securityRequired) {
            if (packageRequired) {
                return getString(R.string.login_hint_packages);
            } else {
                return getString(R.string.login_hint_subscription);
            }
        }
        if (!packageRequired && (origin == null || origin != Constants.LoginNavigationOrigin.HOME)) {
            return getString(R.string.login_hint_subscription);
        } else {
            return getString(R.string.login_hint_packages);
        }
    }

    /**
     * Bound to the Facebook button's root view in bindClickListeners. The presenter decides what
     * to do next.
     */
    private void onFirstButtonClick(View view) {
        ViewInstrumentation.trackClick(view);
        loginPresenter.onFacebookButtonClicked();
    }

    /**
     * Bound to the Google button's root view in bindClickListeners.
     */
    private void onSecondButtonClick(View view) {
        ViewInstrumentation.trackClick(view);
        loginPresenter.onGoogleButtonClicked();
    }

    private void onLoginButtonClick(View view) {
        ViewInstrumentation.trackClick(view);
        // Takes focus away from the input fields before their current text is read and sent for
        // validation.
        getWindow().getDecorView().requestFocus();
        loginPresenter.validateAndLogin(binding.emailInput.getText().toString(),
                binding.passwordInput.getText().toString(), subscriptionsAndPackagesRequired);
    }

    /**
     * Bound to the link text. Once accountSetupRequired is set, subscriptionsAndPackagesRequired
     * stays true from here on, so the origin is not tracked.
     */
    private void onContinueButtonClick(View view) {
        ViewInstrumentation.trackClick(view);
        if (accountSetupRequired) {
            subscriptionsAndPackagesRequired = true;
        }
        if (!subscriptionsAndPackagesRequired) {
            loginPresenter.trackLoginOrigin(origin);
        }
        // Only a HOME origin without account setup goes to openLoginScreen, which opens the
        // multi-option register screen. Every other case asks the presenter to start registration.
        if (!accountSetupRequired && origin != null && origin == Constants.LoginNavigationOrigin.HOME) {
            openLoginScreen();
        } else {
            loginPresenter.onRegisterClick();
        }
    }

    private void onThirdButtonClick(View view) {
        ViewInstrumentation.trackClick(view);
        loginPresenter.onRecoverClick();
    }

    /**
     * Submits on the IME "Go" action like the login button. Returning false leaves the event
     * unconsumed, so the editor's default handling still runs.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            getWindow().getDecorView().requestFocus();
            loginPresenter.validateAndLogin(binding.emailInput.getText().toString(),
                    binding.passwordInput.getText().toString(), subscriptionsAndPackagesRequired);
        }
        return false;
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts, as androidx
     * requires. Any result from it, including a cancel, runs pendingNavigation.
     */
    private final ActivityResultLauncher<Intent> loginResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onLoginActivityResult);

    private void onLoginActivityResult(ActivityResult result) {
        if (pendingNavigation != null) {
            pendingNavigation.invoke();
        }
    }

    /**
     * Besides asking the presenter to check location and premium, this is the path onCreate uses
     * to set up the password field and validators.
     */
    @Override
    public void showConnectionError() {
        loginPresenter.checkLocationAndPremium();
        setupPasswordFields();
    }

    @Override
    public void onLoginSuccess() {
        TextInputUtils.showErrorRes(binding.emailLayout, R.string.login_welcome_back);
    }

    @Override
    public void showSyncError() {
        onBackPressed();
    }

    @Override
    public void showSignUpDialog() {
        // Opens registration with the stored context and the checkout extras read straight from
        // the intent, then closes this screen. The package value is cast through Object to
        // FunnelConstants.PackageValue.
        navigator2.openRegisterWithCheckout(this, subscriptionsAndPackagesRequired, false, webViewId, formatId, contentId,
                (FunnelConstants.PackageValue) (Object) getIntent().getParcelableExtra(ARGUMENT_PACKAGE_VALUE),
                getIntent().getStringExtra(ARGUMENT_PACKAGE_VALUE_STRING),
                getIntent().getStringExtra(ARGUMENT_TEXT_PROMO),
                getIntent().getStringExtra(ARGUMENT_PERIOD_TYPE),
                getIntent().getStringExtra(ARGUMENT_PRODUCT_ID), checkoutItem, videoUrl,
                quality, withDrm, origin, packageFilter);
        finish();
    }

    @Override
    public void onGoogleTokenReceived(final String token) {
        loginPresenter.loginWithGoogle(token, origin);
    }

    /**
     * Signs the Google account out and starts Google sign-in again through googleSignInUtils.
     */
    @Override
    public void showRegisterScreen() {
        googleSignInUtils.signOutAndSignIn(this);
    }

    @Override
    public void showForgotPassword() {
        // Logs out of Facebook first, so the programmatic click on the SDK login button starts a
        // new Facebook login.
        LoginManager.getInstance().logOut();
        binding.socialButtons.facebookButton.facebookButton.performClick();
    }

    @Override
    public void showLoginScreen() {
        // Starts the web-view based Google sign-in set up in onCreate.
        signInGoogleWebviewUtils.signIn();
    }

    @Override
    public void showMessage(String message) {
        // Any space in the message selects the trailing-space variant. For example, both "abc "
        // and "a b" do.
        if (message.contains(" ")) {
            TextInputUtils.showErrorRes(binding.passwordLayout, R.string.login_invalid_password_trailing_space);
        } else {
            TextInputUtils.showErrorRes(binding.passwordLayout, R.string.login_invalid_password);
        }
    }

    @Override
    public void showUserData(UserData userData) {
        navigator2.openRegisterWithUserData(this, userData, subscriptionsAndPackagesRequired,
                false, webViewId, formatId, contentId,
                (FunnelConstants.PackageValue) (Object) getIntent().getParcelableExtra(ARGUMENT_PACKAGE_VALUE),
                getIntent().getStringExtra(ARGUMENT_PACKAGE_VALUE_STRING),
                getIntent().getStringExtra(ARGUMENT_TEXT_PROMO),
                getIntent().getStringExtra(ARGUMENT_PERIOD_TYPE),
                getIntent().getStringExtra(ARGUMENT_PRODUCT_ID), checkoutItem,
                videoUrl, quality, withDrm, origin, packageFilter);
        finish();
    }

    @Override
    public void showUpdatedUserData(UserData userData) {
        // Request code 1324 here matches the result code onActivityResult treats as a social
        // registration without packages.
        navigator2.openRegisterMultiOption(this, 1324, origin, userData);
    }

    /**
     * UNAUTHORIZED stays inline and returns early. NOT_FOUND and login API errors get a dialog;
     * for example, "BAJA" maps to the deleted-user text and drops the contact subtitle. Any other
     * HTTP error type leaves message null and falls back to the app name.
     */
    @Override
    public void showApiError(DataManagerError.APIErrorType errorType) {
        String message = null;
        boolean needsSendEmail = true;
        if (errorType instanceof DataManagerError.HTTPAPIErrorType) {
            switch ((DataManagerError.HTTPAPIErrorType) errorType) {
                case UNAUTHORIZED:
                    showLoginError(getString(R.string.login_invalid_username_password));
                    return;
                case NOT_FOUND:
                    message = getString(R.string.login_user_not_found);
                    break;
            }
        } else if (errorType instanceof DataManagerError.LoginAPIError) {
            String errorDescription = ((DataManagerError.LoginAPIError)errorType)
                    .getLoginErrorResponse().getErrorDescription();
            if (TextUtils.isEmpty(errorDescription)) {
                message = getString(R.string.login_invalid_username_password);
            } else {
                switch (errorDescription) {
                    case "PDTE_CONFIRMACION":
                        message = getString(R.string.login_user_no_confirmed);
                        break;
                    case "BAJA":
                        message = getString(R.string.login_user_deleted);
                        needsSendEmail = false;
                        break;
                    default:
                        message = getString(R.string.login_invalid_username_password);
                        break;
                }
            }
        }

        if (message == null) {
            message = getString(R.string.app_name);
        }

        showErrorDialog(message, needsSendEmail);
    }

    @Override
    public void showSocialLogin() {
        dialog = FatalErrorDialogFragment.newInstance(getString(R.string.public_general_has_error_social_login));
        // commitAllowingStateLoss avoids an exception if the state has already been saved, at the
        // cost of the dialog possibly being lost.
        getSupportFragmentManager().beginTransaction().add(dialog, TAG_LOGIN_ERROR).commitAllowingStateLoss();
    }

    private void showErrorDialog(String message, boolean sendEmail) {

        // With sendEmail false the dialog gets an empty subtitle instead of the contact line.
        String subTitle = sendEmail ? getString(R.string.public_general_has_error_contact) : "";
        dialog = FatalErrorDialogFragment.newInstanceWithSubtitle(message, subTitle);
        getSupportFragmentManager().beginTransaction().add(dialog, TAG_LOGIN_ERROR).commitAllowingStateLoss();
    }

    @Override
    public void showMarketingPage(PageMarketingTypeVO pageMarketingTypeVO) {
        // Opens the marketing page from the HOME access point, then leaves this screen.
        navigator.openPageMarketingFromAccessPoint(this, pageMarketingTypeVO, false, FunnelConstants.AccessPointValue.HOME);
        onBackPressed();
    }

    @Override
    public void navigateToHome() {
        LaunchHelper.trackFunnel("zonaUsuario", FunnelLaunch.loginRequestPasswordRecovery());
        // Records the password-recovery funnel step and opens the remember-password screen with
        // the current content context.
        navigator.openRememberPassword(this, origin, contentId, videoUrl, quality, withDrm, packageFilter);
    }

    @Override
    public void setPasswordVisible(boolean nonProfileUsuer) {
        // Stores the flag used by onContinueButtonClick and builds the link text as "<hint>
        // <message>".
        this.accountSetupRequired = nonProfileUsuer;
        String hintText = getString(R.string.login_register_hint_text);
        String hintMessage = getSubscriptionMessage(nonProfileUsuer, subscriptionsAndPackagesRequired);

        SpannableString text = new SpannableString(hintText + " " + hintMessage);
        ForegroundColorSpan boldSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.linkColor));
        // Both spans cover the space and the message. For example, a 3-character hint and a
        // 2-character message give a 6-character text spanned from 3 to 6, coloured with linkColor
        // and made bold.
        text.setSpan(boldSpan, hintText.length(),
                text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan italicSpan = new StyleSpan(Typeface.BOLD);
        text.setSpan(italicSpan, hintText.length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.linkText.setText(text);
    }

    public void openPromotionUrl(String promotionUrl, String label) {
        if (navigator2 != null) {
            navigator2.openWebView(this, promotionUrl, label, false);
        }
    }

    /**
     * Same body as setGoogleButtonEnabled: clears the video label only when enabled, forwards the
     * flag to loadCheckoutInfo, and always ends any Cast session.
     */
    @Override
    public void setLoadingVisible(boolean enable) {
        if (enable) {
            FunnelLaunch.clearVideoLabel();
        }
        this.loginPresenter.loadCheckoutInfo(enable);
        endChromecastSession();
    }

    @Override
    public void setGoogleButtonEnabled(boolean enable) {
        if (enable) {
            FunnelLaunch.clearVideoLabel();
        }
        this.loginPresenter.loadCheckoutInfo(enable);
        endChromecastSession();
    }

    @Override
    public void setRememberMeChecked(boolean nonProfileUser) {
        // A web-view target takes priority and asks the presenter to check content availability.
        // Otherwise the flag is passed to navigateAfterLogin as its isPremiumEnabled argument.
        if (webViewId != null) {
            loginPresenter.checkContentAvailable(webViewId);
        } else {
            navigateAfterLogin(nonProfileUser);
        }
    }

    @Override
    public void setLoginButtonEnabled(boolean enable) {

        // Only when enabled and a web-view id exists. "-1" selects the account subscriptions page;
        // any other id needs a formatId, which becomes the last path segment of the packages page.
        // No URL means no web view, and the screen is left either way.
        if (enable && webViewId != null) {
            String url = null;

            if (webViewId.contentEquals("-1")) {
                url = "https://www.video.example//usuario/cuenta/suscripcion-y-paquetes";
            } else if (formatId != null) {
                url = String.format("https://www.video.example//usuario/suscripcion/paquetes/%s", formatId);
            }

            if (url != null) {
                navigator2.openWebViewWithAdditionalData(this, getString(R.string.order_code), url, false);
            }
        }

        onBackPressed();
    }

    @Override
    public void onDialogCreated() {
        // do nothing
    }

    @Override
    public void dismissDialog() {
        // Confirms the sent email with a toast, then leaves the screen.
        Toast.makeText(this, R.string.login_email_sent, Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    @Override
    public UserComponent getUserComponent() {
        return userComponent;
    }

    //
    // ACTIVITY
    //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // The presenter is attached before extras are read, so presenter calls below already have
        // a view.
        loginPresenter.attachView(this);
        subscriptionsAndPackagesRequired = getIntent().getBooleanExtra(ARGUMENT_SUBSCRIPTIONS_AND_PACKAGES_REQUIRED, false);
        webViewId = getIntent().getStringExtra(ARGUMENT_ID_TO_SHOW_IN_WEB_VIEW);
        formatId = getIntent().getStringExtra(ARGUMENT_FORMAT_ID);
        checkoutItem = getIntent().getParcelableExtra(ARGUMENT_CHECKOUT_ITEM);
        origin = (Constants.LoginNavigationOrigin) getIntent().getSerializableExtra(ARGUMENT_ORIGIN);
        contentId = getIntent().getStringExtra(ARGUMENT_CONTENT_ID);
        videoUrl = getIntent().getStringExtra(ARGUMENT_VIDEO_URL);
        withDrm = getIntent().getBooleanExtra(ARGUMENT_WITH_DRM, false);
        quality = getIntent().getIntExtra(ARGUMENT_QUALITY, 0);
        packageFilter = getIntent().getStringExtra(ARGUMENT_PACKAGE_FILTER);
        navigationPromotion = getIntent().getParcelableExtra(ARGUMENT_NAVIGATION_PROMOTION);

        Bundle extras = getIntent().getExtras();
        // In the add-account flow the link is hidden and the presenter checks the logged user.
        // Only the else branch sets up the password field and its validators, through
        // showConnectionError.
        if (extras != null && extras.getBoolean(ARGUMENT_IS_ADDING_NEW_ACCOUNT_FROM_ACCOUNTS, false)) {
            binding.linkText.setVisibility(View.GONE);
            loginPresenter.checkIfUserLogged();
        } else {
            showConnectionError();
        }

        // The Facebook callback must be registered before the button can be clicked, and the
        // Google web sign-in must be initialised before its lifecycle forwards in onStart and
        // onStop.
        setupFacebookLogin();

        signInGoogleWebviewUtils.initialize(this, this);

        bindClickListeners();
    }

    @Override
    public void onBackPressed() {
        // If the default back handling throws, the activity is finished instead. The label clear
        // and exit animation run in both cases.
        try {
            super.onBackPressed();
        } catch (Exception exception) {
            finish();
        }
        FunnelLaunch.clearVideoLabel();
        overridePendingTransition(R.anim.fade_in_nav, R.anim.right_out);
    }

    @Override
    protected void onStart() {
        super.onStart();
        signInGoogleWebviewUtils.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The application is set before lifecycleStart. lifecyclePause in onPause closes each
        // resume's lifecycle session.
        MobileCore.setApplication(getApplication());
        MobileCore.lifecycleStart(null);
        sendPageMetrics();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        signInGoogleWebviewUtils.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginPresenter.detachView();
        signInGoogleWebviewUtils.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back. The call still falls through to the superclass
        // result.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initComponent(ApplicationComponent component) {
        // Fills the @Inject fields used by onCreate and the handlers, and takes the
        // ChromecastManager used by endChromecastSession.
        userComponent = component.getUserComponentBuilder().create();
        userComponent.injectLoginActivity(this);
        chromecastManager = component.getChromecastManager();
    }

    @Override
    protected ActivityLoginBinding createBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    private void bindClickListeners() {
        binding.socialButtons.facebookButton.getRoot().setOnClickListener(this::onFirstButtonClick);

        binding.socialButtons.googleButton.getRoot().setOnClickListener(this::onSecondButtonClick);

        binding.submitButton.setOnClickListener(this::onLoginButtonClick);

        binding.linkText.setOnClickListener(this::onContinueButtonClick);

        binding.registerText.setOnClickListener(this::onThirdButtonClick);
    }

    private void setupFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();

        // Read permissions requested by the Facebook login button.
        final List<String> readPermissions = Arrays.asList("email", "user_birthday", "public_profile");
        binding.socialButtons.facebookButton.facebookButton.setPermissions(readPermissions);

        binding.socialButtons.facebookButton.facebookButton.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Timber.d(TAG + "Facebook Callback - onSuccess: ");
                        loginPresenter.loginWithFacebook(loginResult, subscriptionsAndPackagesRequired, origin);
                    }

                    // Cancel and error both send a null LoginResult, so the presenter sees no
                    // result in either case.
                    @Override
                    public void onCancel() {
                        Timber.d(TAG + "Facebook Callback - onCancel: ");
                        loginPresenter.loginWithFacebook(null, subscriptionsAndPackagesRequired, origin);
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Timber.d(TAG + "Facebook Callback - onError: ");
                        loginPresenter.loginWithFacebook(null, subscriptionsAndPackagesRequired, origin);
                    }
                });
    }

    private void setupPasswordFields() {
        binding.passwordInput.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
        binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        // Both fields share helperText for validation messages, checked through the presenter's
        // validateEmail and validatePassword.
        TextInputUtils.attachFocusValidator(binding.emailInput, binding.emailLayout,
                binding.helperText, loginPresenter::validateEmail);
        TextInputUtils.attachFocusValidator(binding.passwordInput, binding.passwordLayout,
                binding.helperText, loginPresenter::validatePassword);
        binding.passwordInput.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes 1323 and 1324 are checked before any request code, so such a result is
        // treated as a return from registration whatever request produced it. Returned social user
        // data logs that user in; without it registration starts again.
        if (resultCode == 1323) {
            subscriptionsAndPackagesRequired = true;
            UserData rrssUserData = getRrssUserDataExtra(data);
            // Only the 1323 path reads a package filter from the result, and a missing one resets
            // packageFilter to null.
            packageFilter = getPackageFilterExtra(data);
            if (rrssUserData != null) {
                loginPresenter.onNewUserLoggedIn(rrssUserData);
            } else {
                loginPresenter.onRegisterClick();
            }
        } else if (resultCode == 1324) {
            subscriptionsAndPackagesRequired = false;
            UserData rrssUserData = getRrssUserDataExtra(data);
            if (rrssUserData != null) {
                loginPresenter.onNewUserLoggedIn(rrssUserData);
            } else {
                loginPresenter.onRegisterClick();
            }
        } else if (requestCode == 1325) {
            loginPresenter.onFacebookButtonClicked();
        } else if (requestCode == 1326) {
            loginPresenter.onGoogleButtonClicked();

        } else if (1000 == requestCode) {
            googleSignInUtils.handleSignInResult(requestCode, data, this::loginWithGoogleAccount);

        } else if (CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() == requestCode) {
            callbackManager.onActivityResult(requestCode, resultCode, data);

        } else if (resultCode == RESULT_CANCELED) {
            showProgress();

        } else if (requestCode == 100) {
            showProgress();
            // Passes the data to the web sign-in helper only if the helper has not already handled
            // a result.
            if (!signInGoogleWebviewUtils.isResultHandled()) {
                signInGoogleWebviewUtils.handleActivityResult(data);
            }
        } else if (requestCode == 2000) {
            if (pendingNavigation != null) {
                pendingNavigation.invoke();
            }
        }

        // Runs for every result after the branch above, so framework and fragment handling still
        // get it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loginWithGoogleAccount(GoogleSignInAccount account) {
        loginPresenter.loginWithGoogleAccount(account, subscriptionsAndPackagesRequired, origin);
    }

    private Unit openCartAction() {
        navigator2.openSubscriptionByOrigin(this, false, this.formatId, this.origin, this.contentId, this.checkoutItem,
                this.quality, this.packageFilter);
        finish();
        return null;
    }

    private Unit openSelectorPremiumAction() {
        navigator2.openSubscriptionHome(this, true, packageFilter);
        finish();
        return null;
    }

    /**
     * Opens the stored video URL as a deeplink, or "/" when there is none. Unlike the cart and
     * selector actions, it does not finish the activity.
     */
    private Unit continuePackagesAction() {

        String deepLink = this.videoUrl ==null? "/": videoUrl;
        this.navigator.openDeeplinkPlain(this, deepLink);
        return null;
    }

    @Override
    public void navigateAfterLogin(LoginNavigationResponse navigationResponse) {

        // Maps the presenter's decision to a deferred action. ADD_ITEM_NO_OFFER_GO_CART needs a
        // non-null checkoutItem, since it retypes it as PACKAGE before opening the cart.
        // CMP_PACKAGES_MUST_BUY navigates at once and clears the action. Both promotion cases
        // navigate at once, finish, and leave pendingNavigation unchanged.
        switch (navigationResponse) {
            case HOME:
                pendingNavigation = this::returnHomeAction;
                break;
            case BACK:
                pendingNavigation = this::backAction;
                break;
            case ADD_ITEM_NO_OFFER_GO_CART:
                checkoutItem.setType(CheckoutItem.CheckoutType.PACKAGE);
                pendingNavigation = this::openCartAction;
                break;
            case ADD_ITEM_GO_CART:
            case GO_SELECTOR:
                pendingNavigation = this::openCartAction;
                break;
            case INTERNATIONAL:
            case GO_SELECTOR_PREMIUM:
                pendingNavigation = this::openSelectorPremiumAction;
                break;
            case CMP_PACKAGES_MUST_BUY:
                pendingNavigation = null;
                navigator2.openSubscriptionCmp(this, false);
                break;
            case CMP_PACKAGES_CONTINUE:
                pendingNavigation = this::continuePackagesAction;
                break;
            case PROMOTION_BUY_PERMITED:
                navigator2.openSubscription(this, false,
                        this.checkoutItem != null ? this.checkoutItem.getId() : this.packageFilter,
                        this.checkoutItem,
                        Constants.LoginNavigationOrigin.PROMOTION);
                finish();
                break;
            case PROMOTION_BUY_NOT_PERMITED:
                handleNavigationPromotion();
                finish();
                break;
        }

        // A pending action goes to profilesBackgroundManager with BACK and loginResultLauncher, so
        // it can run when that launcher returns. Otherwise the screen closes.
        if (pendingNavigation != null) {
            profilesBackgroundManager.checkPremiumForLauncher(
                    ProfileNavigationType.BACK, pendingNavigation, loginResultLauncher);
        } else {
            finish();
        }
    }

    /**
     * Same as showUpdatedUserData without user data: the multi-option register screen opens with
     * request code 1324.
     */
    public void openLoginScreen() {
        showUpdatedUserData(null);
    }

}
