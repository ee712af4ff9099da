/*
 * Drives a registration screen: it validates the sign-up form, registers the user and then logs in
 * with the same credentials, handles Facebook and Google sign-in, and chooses where to navigate
 * after login. Every remote call goes through DataManager or LocationUseCase as an RxJava stream.
 * Each stream runs on an io thread, delivers its result on the Android main thread and is added to
 * the shared CompositeDisposable. Results reach the screen only through RegisterMvpView, and the
 * callbacks check that a view is attached before using it. The static internationalUser flag is
 * set by checkUserLoggedIn and passed along with form, social-button and navigation updates.
 * initFunnelData should run before any tracked action, or subscription funnel events carry null
 * product and campaign values.
 */
package com.a3.sgt.ui.usersections.register;

import android.text.TextUtils;
import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.LoginNavigation;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.data.model.mapper.UserDataMapper;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.mapper.PromotionImageMapper;
import com.a3.sgt.ui.util.ValidationTextUtils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.utils.Constants;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase;
import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RegisterPresenter extends BasePresenter<RegisterMvpView> {

    private static final String logTag = "RegisterPresenter";

    private final ValidationTextUtils validationUtils;
    private final UserDataMapper userDataMapper;
    private final PromotionImageMapper promotionImageMapper;

    /**
     * Set by initFunnelData. productCode, productLabel, campaignSource and campaignMedium feed the
     * subscription-flow funnel event built in trackFunnelEvent.
     */
    private FunnelConstants.PackageValue packageValue;
    private String productCode;
    private String productLabel;
    private String campaignSource;
    private String campaignMedium;
    /**
     * Fixed at construction; showPostRegisterScreen uses it to choose between going home and
     * showing the privacy policy.
     */
    private final boolean alternateLayout;

    /**
     * Both are written by several entry points (loginWithGoogle, submitRegistrationForm,
     * initFunnelData), and the most recent write wins. notificationAccepted feeds the funnel
     * events, and subscriptionFlow feeds the funnel choice and the result pairs of the social
     * logins.
     */
    private boolean notificationAccepted, subscriptionFlow;

    /**
     * Static, so the value is shared by every presenter instance. Each location check result sets
     * it, and the value carries over to later screens too.
     */
    private static boolean internationalUser;

    /**
     * Its observeIsSpain stream sets internationalUser in checkUserLoggedIn and supplies the
     * location value to every zipped login and to sign-up.
     */
    private final LocationUseCase locationUseCase;

    /**
     * The base presenter receives dataManager, disposables and dataManagerError, and the methods
     * below use them through the inherited fields.
     */
    public RegisterPresenter(final DataManager dataManager, final CompositeDisposable disposables,
                             final DataManagerError dataManagerError, final ValidationTextUtils validationUtils,
                             final UserDataMapper userDataMapper,
                             final PromotionImageMapper promotionImageMapper, final boolean alternateLayout,
                             final LocationUseCase locationUseCase) {
        super(dataManager, disposables, dataManagerError);
        this.validationUtils = validationUtils;
        this.userDataMapper = userDataMapper;
        this.promotionImageMapper = promotionImageMapper;
        this.alternateLayout = alternateLayout;
        this.locationUseCase = locationUseCase;
    }

    /**
     * Delegates to ValidationTextUtils.isValidName. A false result also calls
     * showGoogleSignInError on the view when one is attached, so the caller gets both the boolean
     * and the on-screen report.
     */
    public boolean isNameValid(final String name) {
        if (this.validationUtils.isValidName(name)) {
            return true;
        } else {
            if (getView() != null) {
                this.getView().showGoogleSignInError();
            }
            return false;
        }
    }

    /**
     * Same pattern as isNameValid for the email, reporting a failure through showPasswordHint.
     * submitRegistrationForm checks emails through dataManager.checkEmail instead and does not
     * call this.
     */
    public boolean isEmailValid(final String email) {
        if (this.validationUtils.isValidEmail(email)) {
            return true;
        } else {
            if (getView() != null) {
                this.getView().showPasswordHint();
            }
            return false;
        }
    }

    /**
     * Checks only that the password is non-empty, via isNotEmpty; isTermsValid checks strength
     * separately. A failure calls showEmailInvalid.
     */
    public boolean isPasswordValid(final String password) {
        if (this.validationUtils.isNotEmpty(password)) {
            return true;
        } else {
            if (getView() != null) {
                this.getView().showEmailInvalid();
            }
            return false;
        }
    }

    /**
     * Receives the password from submitRegistrationForm and checks it with isStrongPassword. On
     * failure it calls showRegisterProgress, and submitRegistrationForm adds no further view call
     * for this case.
     */
    private boolean isTermsValid(final String terms) {
        if (this.validationUtils.isStrongPassword(terms)) {
            return true;
        } else {
            if (getView() != null) {
                this.getView().showRegisterProgress();
            }
            return false;
        }
    }


    /**
     * Entry point once the Facebook SDK returns. It records the social network and a funnel event,
     * then sends the access token to the backend. A success does not update the view directly: it
     * calls loginWithFacebookToken, which repeats the backend login zipped with the location
     * check. A failure goes to handleSocialLoginError, which either prefills registration or shows
     * an error. With no view attached nothing happens, not even tracking.
     */
    public void loginWithFacebook(final LoginResult loginResult) {
        Timber.d(logTag + "manageLoginWithFacebook: ");
        AccessToken accessToken;

        if (getView() != null) {
            FunnelLaunch.setSocialNetwork(FunnelConstants.RRSSValue.FACEBOOK);

            trackFunnelEvent(FunnelConstants.RRSSValue.FACEBOOK,
                    FunnelConstants.ActionValue.REGISTER_FACEBOOK,
                    FunnelConstants.FunnelValue.FUNNEL_ACCESS_FACEBOOK);

            // A null result is reported through showEmailInvalid, and the overlay is hidden here
            // because no request will hide it.
            if (loginResult == null) {
                getView().showEmailInvalid();
                getView().hideLoadingOverlay();
            } else {
                accessToken = loginResult.getAccessToken();
                String tokenFacebook = accessToken.getToken();
                // observeOn is written before subscribeOn, but the request still runs on an io
                // thread, because subscribeOn applies to the upstream subscription wherever it is
                // placed; results arrive on the main thread.
                disposables.add(dataManager.requestLoginWithFacebook(tokenFacebook)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(userData -> {
                                    Timber.d(logTag + "manageLoginWithFacebook: Register and Login success");
                                    // Passes false, so onFacebookLoginResult later takes the
                                    // setSocialButtonsVisible branch.
                                    loginWithFacebookToken(loginResult.getAccessToken(), false);
                                },
                                throwable -> {
                                    Timber.d(logTag + "manageSilentLoginWithGoogle: Login Failed");
                                    Timber.e(throwable);
                                    this.handleSocialLoginError(tokenFacebook, throwable);
                                }));
            }
        }
    }

    /**
     * Second element of every result pair: true when the flow is a subscription flow or the
     * location value is false. Example: with subscriptionFlow false, an observeIsSpain value of
     * true gives false and a value of false gives true; with subscriptionFlow true the result is
     * always true.
     */
    private boolean isSubscriptionNeeded(final boolean subscriptionFlow, final boolean isInternational) {
        return subscriptionFlow || !isInternational;
    }

    /**
     * Zip combiner for loginWithFacebookToken. The Boolean comes from observeIsSpain and is paired
     * with the login's UserData. The subscriptionFlow field is read when both streams have
     * emitted, not when the login started.
     */
    private Pair<UserData, Boolean> buildFacebookLoginPair(final Boolean isInternational,
                                                           final UserData userData) {
        return new Pair<>(userData, isSubscriptionNeeded(subscriptionFlow, isInternational));
    }

    /**
     * Hides the overlay first, then flagSuccess picks the view call: true enables the form fields,
     * false shows the social buttons. Both calls get the computed flag and the static
     * internationalUser.
     */
    private void onFacebookLoginResult(final boolean flagSuccess, final Pair<UserData, Boolean> resultPair) {
        if (getView() != null) {
            getView().hideLoadingOverlay();
            if (flagSuccess) {
                getView().setFormFieldsEnabled(resultPair.second, internationalUser);
            } else {
                getView().setSocialButtonsVisible(resultPair.second, internationalUser);
            }
        }
    }

    /**
     * Google counterpart of loginWithFacebook. It stores flagSuccess in notificationAccepted
     * before tracking, so the funnel event's notification value follows this argument. On success
     * it calls silentLoginWithGoogle with false, which logs in again zipped with the location
     * check; on failure the id token goes to handleSocialLoginError.
     */
    public void loginWithGoogle(final GoogleSignInAccount acct, final boolean flagSuccess) {
        Timber.d(logTag + "manageLoginWithGoogle: ");

        notificationAccepted = flagSuccess;
        if (getView() != null) {
            FunnelLaunch.setSocialNetwork(FunnelConstants.RRSSValue.GOOGLE);

            trackFunnelEvent(FunnelConstants.RRSSValue.GOOGLE,
                    FunnelConstants.ActionValue.REGISTER_GOOGLE,
                    FunnelConstants.FunnelValue.FUNNEL_ACCESS_GOOGLE);

            if (acct == null) {
                getView().showEmailInvalid();
                getView().hideLoadingOverlay();
            } else {
                String tokenGoogle = acct.getIdToken();
                disposables.add(dataManager.requestLoginWithGoogle(tokenGoogle)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(userData -> {
                                    Timber.d(logTag + "manageLoginWithGoogle: Login and Register Success");
                                    silentLoginWithGoogle(acct, false);
                                },
                                throwable -> {
                                    Timber.d(logTag + "manageLoginWithGoogle: Register Failed");
                                    Timber.e(throwable);
                                    this.handleSocialLoginError(tokenGoogle, throwable);
                                })
                );
            }
        }
    }

    /**
     * Error handler for loginWithGoogleToken. It sets the funnel social network to Google again
     * before delegating to handleSocialLoginError, which may track the error.
     */
    private void onGoogleRegisterFailed(final String tokenGoogle, final Throwable throwable) {
        Timber.d(logTag + "manageLoginWithGoogle: Register Failed");
        Timber.e(throwable);
        FunnelLaunch.setSocialNetwork(FunnelConstants.RRSSValue.GOOGLE);
        this.handleSocialLoginError(tokenGoogle, throwable);
    }

    /**
     * Variant for when only an id token string is available. Unlike loginWithGoogle it records no
     * funnel event and leaves notificationAccepted unchanged. Success continues through
     * onGoogleSignUpSuccessWithToken to silentLoginWithGoogleToken, and failure goes through
     * onGoogleRegisterFailed.
     */
    public void loginWithGoogleToken(final String token) {
        Timber.d(logTag + "manageLoginWithGoogle: ");

        if (getView() != null) {
            FunnelLaunch.setSocialNetwork(FunnelConstants.RRSSValue.GOOGLE);

            if (token == null) {
                getView().showEmailInvalid();
                getView().hideLoadingOverlay();
            } else {
                disposables.add(dataManager.requestLoginWithGoogle(token)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(userData -> onGoogleSignUpSuccessWithToken(token, userData),
                                throwable -> onGoogleRegisterFailed(token, throwable))
                );
            }
        }
    }

    /**
     * Zips the first location value with the login result, so the view is updated only after both
     * arrive. If either stream fails, the zip fails and logoutThenHandleError logs out before
     * showing the error. A null token or a detached view skips the call silently and leaves any
     * loading overlay as it is.
     */
    public void loginWithFacebookToken(final AccessToken token, final boolean flagSuccess) {
        if (getView() != null && token != null) {
            disposables.add(Observable.zip(locationUseCase.observeIsSpain(), this.dataManager.requestLoginWithFacebook(token.getToken()), this::buildFacebookLoginPair)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(loginPair ->
                                    onFacebookLoginResult(flagSuccess, loginPair),
                            throwable -> logoutThenHandleError(throwable)));
        }
    }

    /**
     * Same combination as buildFacebookLoginPair, used by silentLoginWithGoogle.
     */
    private Pair<UserData, Boolean> buildSilentGooglePair(final Boolean isInternational, final UserData userData) {
        return new Pair<>(userData, isSubscriptionNeeded(subscriptionFlow, isInternational));
    }

    /**
     * Hides loading before updating the view.
     */
    private void onSilentGoogleLoginSuccess(final boolean flagSuccess, final Pair<UserData, Boolean> resultPair) {
        Timber.d(logTag + "manageSilentLoginWithGoogle: Login Success");
        if (getView() != null) {
            getView().hideLoadingOverlay();
            if (flagSuccess) {
                getView().setFormFieldsEnabled(resultPair.second, internationalUser);
            } else {
                getView().setSocialButtonsVisible(resultPair.second, internationalUser);
            }
        }
    }

    /**
     * Logs in with the account's id token zipped with the location check and hands the pair to
     * onSilentGoogleLoginSuccess. With a null account no request is made, and flagSuccess only
     * sets the newsletter checkbox.
     */
    public void silentLoginWithGoogle(final GoogleSignInAccount account, final boolean flagSuccess) {
        Timber.d(logTag + "manageSilentLoginWithGoogle: ");
        if (getView() != null) {
            if (account != null) {
                disposables.add(Observable.zip(locationUseCase.observeIsSpain(), this.dataManager.requestLoginWithGoogle(account.getIdToken()), this::buildSilentGooglePair)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(userData ->
                                        onSilentGoogleLoginSuccess(flagSuccess, userData),
                                throwable -> logoutThenHandleError(throwable)));
            } else {
                getView().setNewsletterChecked(flagSuccess);
            }
        }
    }

    /**
     * Same combination again, used by silentLoginWithGoogleToken.
     */
    private Pair<UserData, Boolean> buildGoogleLoginPair(final Boolean isInternational, final UserData userData) {
        return new Pair<>(userData, isSubscriptionNeeded(subscriptionFlow, isInternational));
    }

    /**
     * Hides loading before updating the view.
     */
    private void onGoogleSilentLoginResult(final boolean flagSuccess, final Pair<UserData, Boolean> resultPair) {
        Timber.d(logTag + "manageSilentLoginWithGoogle: Login Success");
        if (getView() != null) {
            getView().hideLoadingOverlay();
            if (flagSuccess) {
                getView().setFormFieldsEnabled(resultPair.second, internationalUser);
            } else {
                getView().setSocialButtonsVisible(resultPair.second, internationalUser);
            }
        }
    }

    /**
     * Token-string version of silentLoginWithGoogle with the same two branches.
     * onGoogleSignUpSuccessWithToken reaches it with flagSuccess false.
     */
    public void silentLoginWithGoogleToken(final String token, final boolean flagSuccess) {
        Timber.d(logTag + "manageSilentLoginWithGoogle: ");
        if (getView() != null) {
            if (token != null) {
                disposables.add(Observable.zip(locationUseCase.observeIsSpain(), this.dataManager.requestLoginWithGoogle(token), this::buildGoogleLoginPair)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(userData ->
                                        onGoogleSilentLoginResult(flagSuccess, userData),
                                throwable -> logoutThenHandleError(throwable)));
            } else {
                getView().setNewsletterChecked(flagSuccess);
            }
        }
    }

    /**
     * Runs after the logout in handleSocialLoginError succeeds. The shown error type comes from
     * the original login failure, not from the logout.
     */
    private void onSocialLoginHandled(final Throwable throwable) {
        Timber.d(logTag + "manageSocialLoginError: Subscribe Success");
        if (getView() != null) {
            getView().showNetworkError(dataManagerError.getErrorType(throwable));
            getView().hideLoadingOverlay();
        }
    }

    /**
     * The logout failure itself is not shown. The message still comes from the original login
     * error, so the user sees the same thing as when the logout succeeds.
     */
    private void onSocialLoginFailed(final Throwable originalException, final Throwable logoutException) {
        Timber.d(logTag + "manageSocialLoginError: Error");
        if (getView() != null) {
            getView().showNetworkError(dataManagerError.getErrorType(originalException));
            getView().hideLoadingOverlay();
        }
    }

    /**
     * Classifies a failed social login. A LoginAPIError from getLoginErrorType is treated as an
     * unregistered user: if its response carries user data, the view gets mapped UserData to
     * continue registration; if it carries none, the error is tracked and shown. Any other error
     * is tracked, then the session is logged out, and the error is shown through
     * onSocialLoginHandled or onSocialLoginFailed.
     */
    private void handleSocialLoginError(String token, Throwable error) {
        boolean userNotRegistered;
        final DataManagerError.APIErrorType loginError = dataManagerError.getLoginErrorType(error);
        if (loginError instanceof DataManagerError.LoginAPIError) {
            Timber.d(logTag + "manageSocialLoginError: USER NOT REGISTERED");
            userNotRegistered = true;
        } else {
            LaunchHelper.trackFunnel("eventError", FunnelLaunch.errorFrom(error));

            Timber.d(logTag + "manageSocialLoginError: WS ERROR");
            userNotRegistered = false;
        }

        if (userNotRegistered) {
            // The cast holds because userNotRegistered is true only when the instanceof check
            // above matched.
            final DataManagerError.LoginAPIError loginAPIError = (DataManagerError.LoginAPIError) loginError;
            if (loginAPIError.getLoginErrorResponse().getUserDataResponse() == null) {
                if (getView() != null) {
                    LaunchHelper.trackFunnel("eventError", FunnelLaunch.errorFrom(error));
                    getView().hideLoadingOverlay();
                    getView().showNetworkError(loginError);
                }
            } else {
                // The mapper receives both the API error and the social token that produced it.
                UserData userData = userDataMapper.map(loginAPIError, token);
                if (getView() != null) {
                    getView().hideLoadingOverlay();
                    getView().showUserData(userData);
                }
            }
        } else {

            // The error reaches the view only after the logout request finishes, whichever way it
            // ends.
            disposables.add(
                    dataManager.requestLogout()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    () -> onSocialLoginHandled(error),
                                    throwable -> onSocialLoginFailed(error, throwable)
                            )
            );
        }
    }

    /**
     * Shows the overlay and reads the location; onCheckUserResult then sets the static
     * internationalUser and the marketing consent from it. The social and navigation methods read
     * internationalUser, so this should run before them. Until a result arrives the flag keeps its
     * previous value, which is false when the class loads.
     */
    public void checkUserLoggedIn() {
        if (getView() != null) {
            getView().showLoadingOverlay();

            disposables.add(locationUseCase.observeIsSpain()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(isRegistredUser -> {
                                onCheckUserResult(isRegistredUser);
                            },
                            throwable -> {
                                onCheckUserError(throwable);
                            }
                    ));
        }
    }


    /**
     * Decides where to go after a successful login. Origins with a remote check ask DataManager
     * for a LoginNavigationResponse and pass it to openNavigation, and a failed check falls back
     * to BACK. HOME is decided locally and NONE goes straight to BACK. data is dereferenced for
     * every origin except CMP and NONE, so it must be non-null for those. A null origin throws
     * from the switch.
     */
    public void checkLoginNavigation(final Constants.LoginNavigationOrigin origin, final LoginNavigation data, final boolean flagSuccess) {
        switch (origin) {
            case FORMAT:
                disposables.add(
                        dataManager.checkLoginFormat(data.getContentId(), data.getPackageId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        formatResponse -> onFormatNavigation(flagSuccess, formatResponse),
                                        throwable -> onFormatNavigationError(flagSuccess, throwable)
                                )
                );
                break;
            // EPISODE, LIVE and RECORDING share the episode check with the same content and
            // package ids.
            case EPISODE:
            case LIVE:
            case RECORDING:
                disposables.add(
                        dataManager.checkLoginEpisode(data.getContentId(), data.getPackageId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        episodeResponse -> onEpisodeNavigation(flagSuccess, episodeResponse),
                                        throwable -> onEpisodeNavigationError(flagSuccess, throwable)
                                )
                );
                break;
            case QUALITY:
                disposables.add(
                        dataManager.checkLoginQuality(data.getUrlVideo(), data.getQuality(), data.getPackageId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        qualityResponse -> onQualityNavigation(flagSuccess, qualityResponse),
                                        throwable -> onQualityNavigationError(flagSuccess, throwable)
                                )
                );
                break;
            // The download check sends the DRM flag along with the video URL and package id.
            case DOWNLOAD:
                disposables.add(
                        dataManager.checkLoginDownload(data.getUrlVideo(), data.getWithDRM(), data.getPackageId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        downloadResponse -> onDownloadNavigation(flagSuccess, downloadResponse),
                                        throwable -> onDownloadNavigationError(flagSuccess, throwable)
                                )
                );
                break;
            case HOME:
                // Priority order: an international user always gets INTERNATIONAL, then a true
                // subscriptionsRequired gives GO_SELECTOR_PREMIUM. A null or false value counts as
                // not required and gives BACK.
                final Boolean showPremium = data.getSubscriptionsRequired();
                if (internationalUser) {
                    openNavigation(LoginNavigationResponse.INTERNATIONAL, flagSuccess);
                } else if (showPremium != null && showPremium) {
                    openNavigation(LoginNavigationResponse.GO_SELECTOR_PREMIUM, flagSuccess);
                } else {
                    openNavigation(LoginNavigationResponse.BACK, flagSuccess);
                }
                break;
            case CMP:
                disposables.add(
                        dataManager.checkLoginCMP()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        cmpResponse -> onCmpNavigation(flagSuccess, cmpResponse),
                                        throwable -> onCmpNavigationError(flagSuccess, throwable)
                                )
                );
                break;
            case PROMOTION:
                disposables.add(
                        dataManager.checkLoginPromotion(data.getPackageId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        promotionResponse -> onPromotionNavigation(flagSuccess, promotionResponse),
                                        throwable -> onPromotionNavigationError(flagSuccess, throwable)
                                )
                );
                break;
            case NONE:
                openNavigation(LoginNavigationResponse.BACK, flagSuccess);
                break;
            // Any other origin makes no call, so the view is not navigated.
            default:
                break;
        }
    }

    /**
     * The on...Navigation handlers forward the backend answer unchanged. The matching
     * on...NavigationError handlers ignore the throwable and pass BACK, so a failed check still
     * navigates.
     */
    private void onCmpNavigation(final boolean flagSuccess, final LoginNavigationResponse navigationResponse) {
        openNavigation(navigationResponse, flagSuccess);
    }

    private void onCmpNavigationError(final boolean flagSuccess, final Throwable throwable) {
        openNavigation(LoginNavigationResponse.BACK, flagSuccess);
    }

    private void onPromotionNavigation(final boolean flagSuccess, final LoginNavigationResponse navigationResponse) {
        openNavigation(navigationResponse, flagSuccess);
    }

    private void onPromotionNavigationError(final boolean flagSuccess, final Throwable throwable) {
        openNavigation(LoginNavigationResponse.BACK, flagSuccess);
    }

    private void onFormatNavigation(final boolean flagSuccess, final LoginNavigationResponse navigationResponse) {
        openNavigation(navigationResponse, flagSuccess);
    }

    private void onFormatNavigationError(final boolean flagSuccess, final Throwable throwable) {
        openNavigation(LoginNavigationResponse.BACK, flagSuccess);
    }

    private void onEpisodeNavigation(final boolean flagSuccess, final LoginNavigationResponse navigationResponse) {
        openNavigation(navigationResponse, flagSuccess);
    }

    private void onEpisodeNavigationError(final boolean flagSuccess, final Throwable throwable) {
        openNavigation(LoginNavigationResponse.BACK, flagSuccess);
    }

    private void onQualityNavigation(final boolean flagSuccess, final LoginNavigationResponse navigationResponse) {
        openNavigation(navigationResponse, flagSuccess);
    }

    private void onQualityNavigationError(final boolean flagSuccess, final Throwable throwable) {
        openNavigation(LoginNavigationResponse.BACK, flagSuccess);
    }

    private void onDownloadNavigation(final boolean flagSuccess, final LoginNavigationResponse navigationResponse) {
        openNavigation(navigationResponse, flagSuccess);
    }
    
    private void onDownloadNavigationError(final boolean flagSuccess, final Throwable throwable) {
        openNavigation(LoginNavigationResponse.BACK, flagSuccess);
    }

    /**
     * Single exit for all navigation. It adds the static internationalUser so the view receives
     * the location state with the target.
     */
    private void openNavigation(final LoginNavigationResponse formatResponse, final boolean flagSuccess) {
        if (getView() != null) {
            getView().navigateAfterLogin(formatResponse, flagSuccess, internationalUser);
        }
    }


    /**
     * alternateLayout chooses between home and the privacy policy. The loading overlay shown here
     * is not hidden by this presenter.
     */
    public void showPostRegisterScreen() {
        if (getView() != null) {
            getView().showLoadingOverlay();

            if (alternateLayout) {
                getView().navigateToHome();
            } else {
                getView().showPrivacyPolicy();
            }
        }
    }

    /**
     * Shows the overlay and sends the view to the login screen; nothing in this presenter hides
     * the overlay again.
     */
    public void showWelcomeScreen() {
        if (getView() != null) {
            getView().showLoadingOverlay();

            getView().navigateToLogin();
        }
    }

    /**
     * Both outcomes end in the same view call, showPasswordMismatch, so the view cannot tell a
     * successful logout from a failed one.
     */
    public void logout() {

        disposables.add(
                dataManager.requestLogout()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                this::onLogoutSuccess,
                                this::onLogoutError
                        )
        );
    }

    private void onLogoutSuccess() {
        if (getView() != null) {
            getView().showPasswordMismatch();
        }
    }

    /**
     * Maps the location result. A true value clears internationalUser and passes false to
     * setMarketingConsent; a false value sets both to true. The static field is written only while
     * a view is attached.
     */
    private void onCheckUserResult(final Boolean isRegistredUser) {
        if (getView() != null) {
            getView().hideLoadingOverlay();
            //Check if the user is spanish
            if (isRegistredUser) { //Spanish
                internationalUser = false;
                getView().setMarketingConsent(false);
            } else { //International
                internationalUser = true;
                getView().setMarketingConsent(true);
            }
        }
    }

    /**
     * On failure the consent is set to false, but internationalUser keeps whatever value an
     * earlier check gave it.
     */
    private void onCheckUserError(final Throwable throwable) {
        if (getView() != null) {
            getView().hideLoadingOverlay();
            getView().setMarketingConsent(false);
        }
    }

    private void onLogoutError(final Throwable throwable) {
        if (getView() != null) {
            getView().showPasswordMismatch();
        }
    }

    /**
     * Adapter for the flatMap in registerAndLogin; it returns DataManager's sign-up stream for the
     * form values.
     */
    private ObservableSource<UserData> requestSignupObservable(final String name,
                                                               final String email,
                                                               final String password,
                                                               final String surname,
                                                               final String tokenGoogle,
                                                               final String tokenFacebook,
                                                               final String birthday,
                                                               final String newsletter,
                                                               final boolean isFavoriteTheme,
                                                               final boolean isSendSpam,
                                                               final Boolean isSpain) {
        return dataManager.requestSignup(name, email, password, surname, tokenGoogle, tokenFacebook, birthday, newsletter, isFavoriteTheme, isSendSpam);
    }

    /**
     * Result selector for that flatMap. The location value goes to isSubscriptionNeeded, and the
     * UserData is the sign-up response.
     */
    private Pair<UserData, Boolean> buildSignupResultPair(final boolean subscriptionFlow,
                                                          final Boolean isSpain,
                                                          final UserData userData) {
        return new Pair<>(userData, isSubscriptionNeeded(subscriptionFlow, isSpain));
    }

    /**
     * Handles the sign-up response. The funnel social value prefers Google over Facebook and is
     * null for a plain form sign-up, and the confirm event is tracked only outside the
     * subscription flow. Because && binds tighter than ||, the condition reads
     * PENDING_CONFIRMATION, or ACTIVE with a non-empty password. Those users are logged in with
     * the same credentials, and any other status clears the form. Example: an ACTIVE social
     * sign-up with an empty password clears the form.
     */
    private void onSignupResult(final String googleToken, final String facebookToken,
                                final boolean subscriptionFlow, final boolean isFavoriteTheme,
                                final String password, final String email,
                                final Pair<UserData, Boolean> resultPair) {
        if (getView() != null) {
            final UserData userData = resultPair.first;
            FunnelConstants.RRSSValue value = null;
            if (googleToken != null) {
                value = FunnelConstants.RRSSValue.GOOGLE;
            } else if (facebookToken != null) {
                value = FunnelConstants.RRSSValue.FACEBOOK;
            }
            if (!subscriptionFlow) {
                LaunchHelper.trackFunnel("procesoLoginRegistro", FunnelLaunch.registerConfirmSocial(value, isFavoriteTheme));
            }
            if (userData.getRegisterStatus() == UserData.RegisterStatus.PENDING_CONFIRMATION || userData.getRegisterStatus() == UserData.RegisterStatus.ACTIVE && !TextUtils.isEmpty(password)) {
                getView().hideLoadingOverlay();

                // resultPair.second reaches showLoginSuccess as its isInternational argument.
                loginWithCredentials(email, password, resultPair.second);
            } else {
                getView().clearForm();
            }
        }
    }

    /**
     * The error is tracked before the view check, so the event is recorded even when the screen is
     * gone. The view gets the register-specific error type from getRegisterErrorType.
     */
    private void onSignupError(final Throwable throwable) {
        Timber.e(throwable);

        LaunchHelper.trackFunnel("eventError", FunnelLaunch.errorFrom(throwable));

        if (getView() != null) {
            DataManagerError.APIErrorType apiError;

            apiError = dataManagerError.getRegisterErrorType(throwable);

            getView().showApiError(apiError);
            getView().hideLoadingOverlay();
        }
    }

    /**
     * Reads the location first, then flatMaps into the sign-up request. The result selector pairs
     * each UserData with the location value, so onSignupResult receives both. A failure in either
     * step goes to onSignupError.
     */
    private void registerAndLogin(final String name,
                                  final String email,
                                  final String password,
                                  final String surname,
                                  final String tokenGoogle,
                                  final String tokenFacebook,
                                  final String birthday,
                                  final String newsletter,
                                  final boolean isFavoriteTheme,
                                  final boolean isSendSpam,
                                  final boolean subscriptionFlow) {
        if (getView() != null) {
            disposables.add(locationUseCase.observeIsSpain()
                            .flatMap(isSpain -> requestSignupObservable(name, email, password, surname, tokenGoogle, tokenFacebook, birthday, newsletter, isFavoriteTheme, isSendSpam, isSpain),
                                    (isSpain, userData) -> buildSignupResultPair(subscriptionFlow, isSpain, userData))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(resultPair -> onSignupResult(tokenGoogle, tokenFacebook, subscriptionFlow, isFavoriteTheme, password, email, resultPair),
                                    throwable -> onSignupError(throwable))
            );
        }
    }

    /**
     * Second step after sign-up: logs in with the submitted email and password. The overlay is
     * shown again here because onSignupResult hid it just before calling this. isInternational is
     * the flag computed by isSubscriptionNeeded.
     */
    private void loginWithCredentials(final String email, final String password, final boolean isInternational) {
        // Login with the same password
        if (getView() != null) {
            getView().showLoadingOverlay();

            disposables.add(
                    dataManager.requestLoginByCredentials(email, password)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    result -> {
                                        showLoginSuccess(isInternational, result);
                                    }, loginCredentialsError -> {
                                        onLoginCredentialsError(loginCredentialsError);
                                    })
            );
        }
    }

    /**
     * Passes the computed flag and the static internationalUser to setFormFieldsEnabled, after
     * hiding the overlay.
     */
    private void showLoginSuccess(boolean isInternational, UserData userData) {
        if (getView() != null) {
            getView().hideLoadingOverlay();

            getView().setFormFieldsEnabled(isInternational, internationalUser);
        }
    }

    /**
     * Unlike the social paths, no logout happens here. The view gets the generic error type for
     * the failed credential login.
     */
    private void onLoginCredentialsError(Throwable loginCredentialsError) {
        Timber.e(loginCredentialsError);
        if (getView() != null) {
            getView().showApiError(dataManagerError.getErrorType(loginCredentialsError));
            getView().hideLoadingOverlay();
        }
    }

    /**
     * Logs out before reporting any failure of the zipped login. The original error is passed on
     * whether the logout succeeds or fails.
     */
    private void logoutThenHandleError(Throwable throwable) {
        disposables.add(
                dataManager.requestLogout()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                () -> showLoginError(throwable),
                                logoutError -> onLogoutFailed(throwable, logoutError)
                        )
        );
    }

    private void onLogoutFailed(final Throwable originalError, final Throwable logoutError) {
        showLoginError(originalError);
    }

    /**
     * Hides the overlay, then shows the network error mapped from the throwable.
     */
    private void showLoginError(Throwable throwable) {
        if (getView() != null) {
            getView().hideLoadingOverlay();
            getView().showNetworkError(dataManagerError.getErrorType(throwable));
        }
    }

    /**
     * Per-field reporters used by submitRegistrationForm. Each maps a field to one view call:
     * email to showPasswordHint, password to showEmailInvalid, name to showGoogleSignInError and
     * birthday to showRegistrationSuccess.
     */
    private void showEmailError() {
        if (getView() != null) {
            getView().showPasswordHint();
        }
    }

    private void showPasswordError() {
        if (getView() != null) {
            getView().showEmailInvalid();
        }
    }

    private void showNameError() {
        if (getView() != null) {
            getView().showGoogleSignInError();
        }
    }

    private void showBirthdayError() {
        if (getView() != null) {
            getView().showRegistrationSuccess();
        }
    }

    /**
     * Validates every field before registering. The checks do not stop at the first failure, so
     * each invalid field reports its own error in one pass. It also stores isFavoriteTheme as
     * notificationAccepted and stores subscriptionFlow, which later funnel events and result pairs
     * read. name and email must be non-null, because isEmpty is called on them directly. Only when
     * all checks pass is the register funnel event tracked and registerAndLogin started.
     */
    public void submitRegistrationForm(final String name,
                                       final String email,
                                       final String password,
                                       final String surname,
                                       final String tokenGoogle,
                                       final String tokenFacebook,
                                       final String birthday,
                                       final String newsletter,
                                       final boolean isFavoriteTheme,
                                       final boolean isSendSpam,
                                       final boolean subscriptionFlow) {

        this.notificationAccepted = isFavoriteTheme;
        this.subscriptionFlow = subscriptionFlow;
        boolean isValid = true;
        if (this.getView() != null) {
            getView().showLoadingOverlay();
            if (name.isEmpty() || !isNameValid(name)) {
                showNameError();
                isValid = false;
            }
            // The email is checked by dataManager.checkEmail, not by isEmailValid.
            if (email.isEmpty() || !dataManager.checkEmail(email)) {
                showEmailError();
                isValid = false;
            }
            // A password is only required when no social token is given
            if (tokenGoogle == null && tokenFacebook == null && (password == null || password.isEmpty() || !isPasswordValid(password))) {
                showPasswordError();
                isValid = false;
            }
            // A null or empty birthday fails before checkBirthday is called.
            if (birthday == null || birthday.isEmpty() || !dataManager.checkBirthday(birthday)) {
                showBirthdayError();
                isValid = false;
            }
            // The strength check runs only for form sign-ups. With either social token present,
            // the password is not checked at all.
            if (tokenGoogle == null && tokenFacebook == null && !isTermsValid(password)) {
                isValid = false;
            }

            if (isValid) {
                // No social network is passed, since this is the form registration event.
                trackFunnelEvent(null,
                        FunnelConstants.ActionValue.REGISTER_ATP,
                        FunnelConstants.FunnelValue.FUNNEL_REGISTER_ATP);
                registerAndLogin(name, email, password, surname, tokenGoogle, tokenFacebook, birthday, newsletter, isFavoriteTheme, isSendSpam, subscriptionFlow);
            } else {
                // Balances the showLoadingOverlay above, because no request will hide it.
                getView().hideLoadingOverlay();
            }
        }
    }

    /**
     * Fetches the package's promotion images and maps them with promotionImageMapper. The map step
     * comes before observeOn, so the mapping also runs on the io thread. The mapped list is handed
     * to showCountryCodes.
     */
    public void loadPromotionImages(final String packageId) {
        if (getView() != null) {
            getView().showLoadingOverlay();

            disposables.add(dataManager.getPromotionImages(packageId)
                    .map(promotionImageMapper::mapImages)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            countryCodes -> {
                                onPromotionImagesLoaded(countryCodes);
                            },
                            throwable -> {
                                onPromotionImagesError(throwable);
                            }
                    )
            );
        }
    }

    private void onPromotionImagesLoaded(List countryCodes) {
        if (getView() != null) {
            getView().hideLoadingOverlay();
            getView().showCountryCodes(countryCodes);
        }
    }

    /**
     * A failure still gives the view an empty list after hiding the overlay, so both outcomes end
     * in a showCountryCodes call.
     */
    private void onPromotionImagesError(Throwable throwable) {
        throwable.printStackTrace();
        if (getView() != null) {
            getView().hideLoadingOverlay();
            getView().showCountryCodes(new ArrayList<>());
        }
    }

    /**
     * Stores the funnel values read by trackFunnelEvent. submitRegistrationForm also writes
     * subscriptionFlow, so whichever of the two runs last sets it.
     */
    public void initFunnelData(final FunnelConstants.PackageValue packageValue,
                               final String productCode,
                               final String productLabel,
                               final String campaignSource,
                               final String campaignMedium,
                               final boolean subscriptionFlow) {
        this.packageValue = packageValue;
        this.productCode = productCode;
        this.productLabel = productLabel;
        this.campaignSource = campaignSource;
        this.campaignMedium = campaignMedium;
        this.subscriptionFlow = subscriptionFlow;
    }

    /**
     * Chooses the funnel by subscriptionFlow. Subscription events carry the product, the campaign,
     * a fixed no-coupon value, and notificationAccepted mapped to YES or NOT. Login and
     * registration events carry only the social network, which is null for the form registration,
     * and the same notification flag.
     */
    private void trackFunnelEvent(final FunnelConstants.RRSSValue socialNetwork,
                                  final FunnelConstants.ActionValue action,
                                  final FunnelConstants.FunnelValue funnel) {
        if (subscriptionFlow) {
            LaunchHelper.trackFunnel("proceso:suscripcion",
                    FunnelLaunch.buyStart(action,
                            funnel,
                            productCode,
                            productLabel,
                            FunnelConstants.CouponPromoValue.NOT,
                            (notificationAccepted) ? FunnelConstants.NotificationAcceptValue.YES : FunnelConstants.NotificationAcceptValue.NOT,
                            campaignSource,
                            campaignMedium));
        } else {
            LaunchHelper.trackFunnel("procesoLoginRegistro", FunnelLaunch.registerSocialIntermediate(socialNetwork, notificationAccepted));
        }
    }

    /**
     * Success step of loginWithGoogleToken. The silent login with false ends in
     * setSocialButtonsVisible.
     */
    private void onGoogleSignUpSuccessWithToken(final String token, UserData userData) {
        Timber.d(logTag + "manageLoginWithGoogle: Login and Register Success");
        silentLoginWithGoogleToken(token, false);
    }
}
