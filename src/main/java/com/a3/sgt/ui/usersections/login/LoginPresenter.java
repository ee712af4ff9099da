/*
 * Runs the login screen's logic. It validates form input and performs credential login, Facebook
 * login, Google token login and Google account login through DataManager, doing the work on the IO
 * scheduler and reporting on the Android main thread. Each successful login is zipped with a
 * premium check and a Spain-location check into a pair of user data and a boolean flag for the
 * view. Two static flags, internationalRoute and premiumChecked, carry results from
 * checkLocationAndPremium and credential login into navigateAfterLogin and into social error
 * handling, so those calls must finish before navigating for the flags to count. Social login
 * failures that still carry user data become a profile for the view; other failures log the user
 * out before the error is shown. Checkout info is turned into a marketing page type from the
 * packages in the cart and the offers that list them.
 */
package com.a3.sgt.ui.usersections.login;

import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.LoginNavigation;
import com.a3.sgt.data.model.PageMarketingTypeVO;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.data.model.mapper.PurchasesMapper;
import com.a3.sgt.data.model.mapper.UserDataMapper;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.util.ValidationTextUtils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.utils.Constants;
import com.velrilix.atresplayercore.usecase.entity.CheckoutOfferBO;
import com.velrilix.atresplayercore.usecase.entity.CheckoutPackageBO;
import com.velrilix.atresplayercore.usecase.entity.CheckoutPageBO;
import com.velrilix.atresplayercore.usecase.entity.CheckoutPageCartBO;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO;
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

/**
 * Every view call goes through getView() from BasePresenter. The code checks it for null nearly
 * everywhere, so most callbacks that arrive with no view attached do nothing to the UI. Logging
 * and funnel tracking still happen in that case.
 */
public class LoginPresenter extends BasePresenter<LoginMvpView>
{
    private static final String TAG = "LoginPresenter";
    /**
     * This field is static, so it is shared by every LoginPresenter in the process.
     * onPremiumCheckResult sets it to true when observeIsSpain emits false, and
     * onPremiumCheckError resets it to false. navigateAfterLogin reads it for HOME, and
     * manageSocialLoginError reads it to pick between the two user-data views.
     */
    private static boolean internationalRoute = false;
    /**
     * This field is static. It is cleared at the start of each credential login and set to the
     * premium answer only by buildLoginResultAndStore. Social logins never write it, so it keeps
     * the value left by the last credential login.
     */
    private static boolean premiumChecked = false;
    /**
     * Used only in manageSocialLoginError, to build UserData from a login error response that
     * contains user data.
     */
    private final UserDataMapper userDataMapper;
    private final ValidationTextUtils validationTextUtils;
    private final CheckoutUseCase checkoutUseCase;
    /**
     * Decides in onGoogleButtonClicked whether the login screen or the register screen is opened.
     */
    private final boolean showEmailOption;
    /**
     * Maps a package internal type for toPackageValue. toPackageValue then classifies the mapped
     * value for the marketing page choice.
     */
    private final PurchasesMapper purchasesMapper;
    /**
     * Its observeIsSpain stream feeds every zipped login result and also checkLocationAndPremium.
     */
    private final LocationUseCase locationUseCase;

    public LoginPresenter(DataManager dataManager,
            CompositeDisposable disposables, DataManagerError dataManagerError,
            ValidationTextUtils validationTextUtils,
            UserDataMapper userDataMapper, CheckoutUseCase checkoutUseCase,
            PurchasesMapper purchasesMapper, boolean showEmailOption,
            LocationUseCase locationUseCase)
    {
        // The base presenter keeps these three collaborators; the methods here read them as
        // dataManager, disposables and dataManagerError.
        super(dataManager, disposables, dataManagerError);
        this.userDataMapper = userDataMapper;
        this.validationTextUtils = validationTextUtils;
        this.checkoutUseCase = checkoutUseCase;
        this.showEmailOption = showEmailOption;
        this.purchasesMapper = purchasesMapper;
        this.locationUseCase = locationUseCase;
    }

    // region helper methods

    private Pair buildLoginResultAndStore(UserData userData,
            boolean shouldNavigateToChargeScreen, Boolean isUserPremium,
            Boolean isSpainRequest)
    {
        // The premium answer is stored before the pair is built, so a later HOME navigation knows
        // whether to skip the subscription selector.
        premiumChecked = isUserPremium;
        // Example: a charge-screen flag of false, premium false and Spain false gives true; with
        // premium true it gives false.
        boolean isInternational = computeLoginFlag(shouldNavigateToChargeScreen,
                isUserPremium, isSpainRequest);
        return new Pair<>(userData, isInternational);
    }

    private ObservableSource<Pair<UserData, Boolean>> zipCredentialsUserData(
            boolean shouldNavigateToChargeScreen, UserData userData)
    {
        // Observable.zip pairs the first value from each source, so one premium answer plus one
        // location answer make one pair. If either source errors, the whole stream errors and the
        // caller's error handler runs instead of the success handler.
        return Observable.zip(dataManager.isUserPremium(),
                locationUseCase.observeIsSpain(), (isUserPremiumRequest,
                                                   isSpainRequest) ->
                        buildLoginResultAndStore(userData,
                                shouldNavigateToChargeScreen,
                                isUserPremiumRequest, isSpainRequest));
    }

    private void onCredentialsLoginSuccess(Pair<UserData, Boolean> pair)
    {
        // Credential logins are reported with a null social network value in the same login funnel
        // step the social paths use.
        LaunchHelper.trackFunnel("procesoLoginRegistro",
                FunnelLaunch.loginSocial(null));
        // The pair's boolean is the flag from computeLoginFlag; the user data in the pair is not
        // used here.
        handleLoginResult(pair.second);
    }

    private void onCredentialsLoginError(Throwable throwable)
    {
        Timber.e(throwable);
        LaunchHelper.trackFunnel("eventError",
                FunnelLaunch.errorFrom(throwable));
        // The typed error and the progress change happen only when a view is attached. Logging and
        // the error funnel have already run.
        if (getView() != null)
        {
            getView().showApiError(dataManagerError.getErrorType(throwable));
            getView().hideProgress();
        }
    }

    private void handleLoginResult(boolean shouldNavigateToChargeScreen)
    {
        if (getView() != null)
        {
            getView().hideProgress();
            getView().setLoadingVisible(shouldNavigateToChargeScreen);
        }
    }

    private void manageSocialLoginError(String accessToken, Throwable throwable,
            Constants.LoginNavigationOrigin loginNavigationOrigin)
    {
        // Only a LoginAPIError gets the recovery path below. Any other error type logs the user
        // out and shows the error.
        DataManagerError.APIErrorType loginErrorType = dataManagerError.getLoginErrorType(throwable);
        if (loginErrorType instanceof DataManagerError.LoginAPIError)
        {
            Timber.d(TAG + "manageSocialLoginError: USER NOT REGISTERED");
            DataManagerError.LoginAPIError loginAPIError = (DataManagerError.LoginAPIError) loginErrorType;
            // A LoginAPIError without user data is shown as a plain API error. With user data, the
            // response is mapped into a profile for the view.
            if (loginAPIError.getLoginErrorResponse().getUserDataResponse() == null)
            {
                if (getView() != null)
                {
                    LaunchHelper.trackFunnel("eventError",
                            FunnelLaunch.errorFrom(throwable));
                    getView().hideProgress();
                    getView().showApiError(loginErrorType);
                }
            }
            else
            {
                // The social access token is mapped in together with the error response. This
                // gives the view a UserData linked to the token that failed to log in.
                UserData userData = userDataMapper.map(loginAPIError,
                        accessToken);
                if (getView() != null)
                {
                    getView().hideProgress();
                    // EPISODE, DOWNLOAD and LIVE map to their own access points. Every other
                    // origin, including null, is reported as HOME.
                    LaunchHelper.trackFunnel(
                            "procesoLoginRegistro",
                            loginNavigationOrigin == Constants.LoginNavigationOrigin.EPISODE ?
                                    FunnelLaunch.loginAccess(FunnelConstants.AccessPointValue.EPISODE)
                                    :
                                    loginNavigationOrigin == Constants.LoginNavigationOrigin.DOWNLOAD ?
                                            FunnelLaunch.loginAccess(FunnelConstants.AccessPointValue.DOWNLOAD)
                                            : loginNavigationOrigin == Constants.LoginNavigationOrigin.LIVE ?
                                            FunnelLaunch.loginAccess(FunnelConstants.AccessPointValue.LIVES)
                                            :
                                            FunnelLaunch.loginAccess(FunnelConstants.AccessPointValue.HOME));

                    // Example: origin HOME with internationalRoute false calls
                    // showUpdatedUserData. Origin HOME after a non-Spain location check, or any
                    // other origin, calls showUserData.
                    if (loginNavigationOrigin == Constants.LoginNavigationOrigin.HOME && !internationalRoute)
                    {
                        getView().showUpdatedUserData(userData);
                    }
                    else
                    {
                        getView().showUserData(userData);
                    }
                }
            }
        }
        else
        {
            // The error funnel is tracked whether or not a view is attached, before the logout
            // starts.
            LaunchHelper.trackFunnel("eventError",
                    FunnelLaunch.errorFrom(throwable));
            Timber.d(TAG + "manageSocialLoginError: WS ERROR");
            // Logout runs on IO and reports on the main thread. Both outcomes show the original
            // login error, so the message does not depend on whether logout succeeded.
            disposables.add(dataManager.requestLogout()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> onSocialLoginSubscribed(throwable),
                            t -> onSocialLoginFailed(throwable, t)));
        }
    }

    /**
     * All three social success paths call this. It hides progress and forwards the pair's flag to
     * the view.
     */
    private void handleSocialLoginResult(boolean shouldNavigateToChargeScreen)
    {
        if (getView() != null)
        {
            getView().hideProgress();
            getView().setGoogleButtonEnabled(shouldNavigateToChargeScreen);
        }
    }

    private void showCheckoutMarketingType(CheckoutPageCartBO checkoutPageCartBO)
    {
        List<CheckoutPackageBO> checkoutPackages = checkoutPageCartBO
                .getPackages();
        // A cart with no packages, or no attached view, shows no marketing page.
        if (!checkoutPackages.isEmpty() && getView() != null)
        {
            CheckoutPackageBO freePacket = null;
            CheckoutPackageBO nationalPacket = null;
            CheckoutPackageBO premiumPacket = null;
            CheckoutPackageBO internationalPacket = null;
            // Each package is sorted into one slot. A later package of the same kind replaces an
            // earlier one, so only the last package of each kind is considered.
            for (CheckoutPackageBO checkoutPackageBO : checkoutPackages)
            {
                FunnelConstants.PackageValue type = toPackageValue(
                        checkoutPackageBO.getInternalTypeBO());
                switch (type)
                {
                    // NATIONAL fills freePacket and NATIONAL_PLUS fills nationalPacket. VIX and
                    // NOVA both fill premiumPacket, and any other value is ignored.
                    case NATIONAL:
                        freePacket = checkoutPackageBO;
                        break;
                    case NATIONAL_PLUS:
                        nationalPacket = checkoutPackageBO;
                        break;
                    case INTERNATIONAL:
                        internationalPacket = checkoutPackageBO;
                        break;
                    case VIX:
                    case NOVA:
                        premiumPacket = checkoutPackageBO;
                        break;
                    default:
                        break;
                }
            }
            PageMarketingTypeVO pageMarketingType;
            // The slots are checked in priority order. International wins regardless of the
            // others, then free with premium, national with premium, premium alone, free alone,
            // and national alone.
            if (internationalPacket != null)
            {
                pageMarketingType = isPackageInOffers(
                        internationalPacket.getId(),
                        checkoutPageCartBO.getOffers()) ?
                        PageMarketingTypeVO.COMPLETE_SUSCRIPTION_INTERNATIONAL_PROMO :
                        PageMarketingTypeVO.COMPLETE_SUSCRIPTION_INTERNATIONAL;
            }
            else if (freePacket != null && premiumPacket != null)
            {
                // Example: a NATIONAL package with id a and a NOVA package with id b. If no offer
                // lists a or b, the result is PREMIUM_NOVA. If any offer lists either id, the
                // result is the PROMO variant.
                pageMarketingType =
                        !isPackageInOffers(freePacket.getId(),
                                checkoutPageCartBO.getOffers()) &&
                                !isPackageInOffers(premiumPacket.getId(),
                                        checkoutPageCartBO.getOffers()) ?
                                PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_NOVA :
                                PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_NOVA_PROMO;
            }
            else if (nationalPacket != null && premiumPacket != null)
            {
                pageMarketingType =
                        !isPackageInOffers(nationalPacket.getId(),
                                checkoutPageCartBO.getOffers()) &&
                                !isPackageInOffers(premiumPacket.getId(),
                                        checkoutPageCartBO.getOffers()) ?
                                PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_PLUS_NOVA :
                                PageMarketingTypeVO.COMPLETE_SUSCRIPTION_PREMIUM_PLUS_NOVA_PROMO;
            }
            else if (premiumPacket != null)
            {
                pageMarketingType = isPackageInOffers(
                        premiumPacket.getId(),
                        checkoutPageCartBO.getOffers()) ?
                        PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NOVA_PROMO :
                        PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NOVA;
            }
            else if (freePacket != null)
            {
                pageMarketingType = isPackageInOffers(freePacket.getId(),
                        checkoutPageCartBO.getOffers()) ?
                        PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL_PROMO :
                        PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL;
            }
            else if (nationalPacket != null)
            {
                pageMarketingType = isPackageInOffers(
                        nationalPacket.getId(),
                        checkoutPageCartBO.getOffers()) ?
                        PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL_PLUS_PROMO
                        :
                        PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL_PLUS;
            }
            else
            {
                // Reached when packages exist but none fell into the four slots, for example when
                // every package maps to a value the switch ignores.
                pageMarketingType =
                        PageMarketingTypeVO.COMPLETE_SUSCRIPTION_NATIONAL;
            }
            // Each non-empty cart with an attached view produces exactly one marketing page call.
            getView().showMarketingPage(pageMarketingType);
        }
    }

    private boolean isPackageInOffers(String packageId,
            List<CheckoutOfferBO> offers)
    {
        // The offers are scanned in order and the loop stops at the first offer whose package ids
        // contain the id. An empty offers list gives false.
        for (CheckoutOfferBO offer : offers)
        {
            if (offer.getPackageIds().contains(packageId))
            {
                return true;
            }
        }
        return false;
    }

    private void showNavigationResponse(
            LoginNavigationResponse loginNavigationResponse)
    {
        // A navigation response that arrives with no view attached is dropped.
        if (getView() != null)
        {
            getView().navigateAfterLogin(loginNavigationResponse);
        }
    }

    private void loginWithCredentials(String email, String password,
            boolean rememberMe)
    {
        if (getView() != null)
        {
            getView().showProgress();
            // The flag is cleared before the request. A failed attempt then cannot leave a true
            // value from an earlier login, because it is set again only when the zip succeeds.
            premiumChecked = false;

            // The login request's user data is flat-mapped into the premium and location zip, with
            // rememberMe passed as the charge-screen flag. An error at any stage reaches
            // onCredentialsLoginError.
            disposables.add(
                    dataManager.requestLoginByCredentials(email, password)
                            .flatMap(userData -> zipCredentialsUserData(
                                    rememberMe, userData))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io()).subscribe(
                            pair -> onCredentialsLoginSuccess(
                                    pair),
                            this::onCredentialsLoginError));
        }
    }

    private boolean computeLoginFlag(
            boolean shouldNavigateToChargeScreen,
            boolean isUserPremium,
            boolean isSpainRequest)
    {
        // Example: true with any other inputs gives true. False, not premium and in Spain gives
        // false. False, not premium and outside Spain gives true.
        return shouldNavigateToChargeScreen || (!isUserPremium
                && !isSpainRequest);
    }

    private FunnelConstants.PackageValue toPackageValue(
            PackageInternalTypeBO packageInternalTypeBO)
    {
        try
        {
            // Any exception from the mapper or the lookup is printed and treated as NATIONAL. An
            // unmappable package therefore counts as freePacket in showCheckoutMarketingType.
            return FunnelConstants.PackageValue.getPackageValue(
                    purchasesMapper.mapPackageInternalType(packageInternalTypeBO));
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return FunnelConstants.PackageValue.NATIONAL;
        }
    }

    private void onUserLoggedResult(Boolean isUserLogged)
    {
        if (getView() != null)
        {
            // A true answer opens the login screen and a false answer shows the connection error.
            // Progress is hidden in both cases.
            if (isUserLogged)
            {
                getView().showLoginScreen();
            }
            else
            {
                getView().showConnectionError();
            }
            getView().hideProgress();
        }
    }

    private void onUserLoggedError(Throwable throwable)
    {
        Timber.e(throwable);
        if (getView() != null)
        {
            // A failed logged-in check is shown the same way as a false answer.
            getView().showConnectionError();
            getView().hideProgress();
        }
    }

    private void onContentAvailable()
    {
        // Completion of the availability check disables the login button.
        getView().hideProgress();
        getView().setLoginButtonEnabled(false);
    }

    private void onContentAvailabilityError(Throwable throwable)
    {
        // The conditions are checked left to right. The HttpException test guards the cast, and
        // the error-body test runs before the visibility error type is read.
        boolean result =
                throwable instanceof HttpException
                        && ((HttpException) throwable).response().errorBody() != null &&
                        dataManagerError.getVisibilityErrorType(
                                throwable) == DataManagerError.VisibilityAPIError.REQUIRED_PAID;
        getView().hideProgress();
        // The button is enabled only for a REQUIRED_PAID visibility error. Every other failure
        // leaves it disabled.
        getView().setLoginButtonEnabled(result);
    }

    private void onPremiumCheckResult(Boolean result)
    {
        getView().hideProgress();
        // The value is the Spain flag from checkLocationAndPremium. Example: false sets
        // internationalRoute to true and shows the password field; true clears the route and hides
        // the field.
        internationalRoute = !result;
        getView().setPasswordVisible(!result);
    }

    private void onPremiumCheckError(Throwable throwable)
    {
        getView().hideProgress();
        // A failed location check is handled like a Spain result: the route flag is false and the
        // password field is hidden.
        internationalRoute = false;
        getView().setPasswordVisible(false);
    }

    private void onCmpError(Throwable throwable)
    {
        // The six navigation-check error handlers, this one and the five below, all ignore the
        // throwable and navigate BACK.
        showNavigationResponse(LoginNavigationResponse.BACK);
    }

    private void onPromotionError(Throwable throwable)
    {
        showNavigationResponse(LoginNavigationResponse.BACK);
    }

    private void onFormatError(Throwable throwable)
    {
        showNavigationResponse(LoginNavigationResponse.BACK);
    }

    private void onEpisodeError(Throwable throwable)
    {
        showNavigationResponse(LoginNavigationResponse.BACK);
    }

    private void onQualityError(Throwable throwable)
    {
        showNavigationResponse(LoginNavigationResponse.BACK);
    }

    private void onDownloadError(Throwable throwable)
    {
        showNavigationResponse(LoginNavigationResponse.BACK);
    }

    private void onCheckoutInfoLoaded(boolean rememberMe, CheckoutPageBO result)
    {
        if (getView() != null)
        {
            // A null result, a null cart or an empty package list all fall through to the
            // remember-me branch.
            if (result != null && result.getCart() != null && !result.getCart()
                    .getPackages()
                    .isEmpty())
            {
                showCheckoutMarketingType(result.getCart());
            }
            else
            {
                // From loadCheckoutInfo this branch usually receives false, so the checkbox ends
                // up unchecked.
                getView().setRememberMeChecked(rememberMe);
            }
        }
    }

    private void onCheckoutInfoError(Throwable throwable)
    {
        // A failed checkout fetch shows a sync error. No marketing page or remember-me change
        // follows.
        Timber.d(TAG + "check cart failed");
        Timber.e(throwable);
        if (getView() != null)
        {
            getView().showSyncError();
        }
    }

    // endregion

    /**
     * @param userData     logged user data
     * @param isUserPremium user premium status
     * @param isSpainRequest   is Spanish status
     *
     * @return Pair with logged user data and (user is not premium and user is
     * not Spanish)
     */
    private static Pair buildNoSubscriptionLoginPair(
            UserData userData,
            Boolean isUserPremium,
            Boolean isSpainRequest)
    {
        // This equals computeLoginFlag with the charge-screen flag false. Example: premium false
        // and Spain false give true; either one true gives false.
        boolean isInternational =
                !isUserPremium && !isSpainRequest;
        return new Pair<>(userData, isInternational);
    }

    /**
     * Used only by loginWithGoogle. This path takes no charge-screen flag and leaves
     * premiumChecked unchanged.
     */
    private ObservableSource<Pair<UserData, Boolean>> zipGoogleUserData(UserData userData)
    {
        return Observable.zip(dataManager.isUserPremium(),
                locationUseCase.observeIsSpain(), (isUserPremiumRequest,
                                                   isSpainRequest) ->
                        buildNoSubscriptionLoginPair(userData,
                                isUserPremiumRequest, isSpainRequest));
    }

    private void onGoogleLoginSuccess(Pair<UserData, Boolean> pair)
    {
        Timber.d(TAG + "manageLoginWithGoogle: Login Succedd");
        LaunchHelper.trackFunnel(
                "procesoLoginRegistro",
                FunnelLaunch.loginSocial(FunnelConstants.RRSSValue.GOOGLE));
        // The flag from buildNoSubscriptionLoginPair goes to the shared social result handler.
        handleSocialLoginResult(pair.second);
    }

    private void onGoogleLoginError(String accessToken,
            Constants.LoginNavigationOrigin loginNavigationOrigin, Throwable throwable)
    {
        Timber.d(TAG + "manageLoginWithGoogle: Login Failed");
        Timber.e(throwable);
        // Errors from the login request or from the zipped checks both go here with the token and
        // origin captured at subscription time.
        manageSocialLoginError(accessToken, throwable,
                loginNavigationOrigin);
    }

    private Pair buildFacebookLoginResult(
            UserData userData,
            boolean shouldNavigateToChargeScreen,
            Boolean isUserPremium,
            Boolean isSpainRequest)
    {
        // This builds the same pair as buildLoginResultAndStore but does not write premiumChecked.
        boolean isInternational =
                computeLoginFlag(shouldNavigateToChargeScreen,
                        isUserPremium, isSpainRequest);
        return new Pair<>(userData, isInternational);
    }

    private ObservableSource<Pair<UserData, Boolean>> zipFacebookUserData(
            boolean shouldNavigateToChargeScreen, UserData userData)
    {
        // Same zip shape as the credential path, ending in the Facebook pair builder.
        return Observable.zip(dataManager.isUserPremium(),
                locationUseCase.observeIsSpain(), (isUserPremiumRequest,
                                                   isSpainRequest) ->
                        buildFacebookLoginResult(userData,
                                shouldNavigateToChargeScreen,
                                isUserPremiumRequest, isSpainRequest));
    }

    private void onFacebookLoginSuccess(Pair<UserData, Boolean> pair)
    {
        Timber.d(TAG + "manageLoginWithFacebook: Login Success");
        LaunchHelper.trackFunnel(
                "procesoLoginRegistro",
                FunnelLaunch.loginSocial(FunnelConstants.RRSSValue.FACEBOOK));
        handleSocialLoginResult(pair.second);
    }

    private void onFacebookLoginError(String accessToken,
            Constants.LoginNavigationOrigin loginNavigationOrigin, Throwable throwable)
    {
        Timber.d(TAG + "manageLoginWithFacebook: Login Failed");
        Timber.e(throwable);
        manageSocialLoginError(accessToken, throwable,
                loginNavigationOrigin);
    }

    private Pair buildGoogleLoginResult(
            UserData userData,
            boolean shouldNavigateToChargeScreen,
            Boolean isUserPremium,
            Boolean isSpainRequest)
    {
        // Same computation as the Facebook builder, used for the Google account path.
        boolean isInternational =
                computeLoginFlag(shouldNavigateToChargeScreen,
                        isUserPremium, isSpainRequest);
        return new Pair<>(userData, isInternational);
    }

    private ObservableSource<Pair<UserData, Boolean>> zipGoogleIdUserData(
            boolean shouldNavigateToChargeScreen, UserData userData)
    {
        // Zips premium and location for the Google account login, keeping the caller's
        // charge-screen flag.
        return Observable.zip(dataManager.isUserPremium(),
                locationUseCase.observeIsSpain(), (isUserPremiumRequest,
                                                   isSpainRequest) ->
                        buildGoogleLoginResult(userData,
                                shouldNavigateToChargeScreen,
                                isUserPremiumRequest, isSpainRequest));
    }

    private void onGoogleIdLoginSuccess(Pair<UserData, Boolean> pair)
    {
        Timber.d(TAG + "manageLoginWithGoogle: Login Succedd");
        LaunchHelper.trackFunnel(
                "procesoLoginRegistro",
                FunnelLaunch.loginSocial(FunnelConstants.RRSSValue.GOOGLE));
        handleSocialLoginResult(pair.second);
    }

    private void onGoogleIdLoginError(String accessToken,
            Constants.LoginNavigationOrigin loginNavigationOrigin, Throwable throwable)
    {
        Timber.d(TAG + "manageLoginWithGoogle: Login Failed");
        Timber.e(throwable);
        manageSocialLoginError(accessToken, throwable,
                loginNavigationOrigin);
    }

    /**
     * Logout completed. The original login error, not the logout result, is mapped and shown.
     */
    private void onSocialLoginSubscribed(Throwable throwable)
    {
        Timber.d(TAG + "manageSocialLoginError: Subscribe Success");
        if (getView() != null)
        {
            getView().showApiError(dataManagerError.getErrorType(throwable));
            getView().hideProgress();
        }
    }

    /**
     * The logout's own error t is not used; the user sees the same outcome as a successful logout.
     */
    private void onSocialLoginFailed(Throwable throwable, Throwable t)
    {
        Timber.d(TAG + "manageSocialLoginError: Error");
        if (getView() != null)
        {
            getView().showApiError(dataManagerError.getErrorType(throwable));
            getView().hideProgress();
        }
    }

    public void loginWithGoogle(String accessToken,
            Constants.LoginNavigationOrigin loginNavigationOrigin)
    {
        if (getView() != null)
        {
            // No token: the social login choice is shown again and no request is made.
            if (accessToken == null)
            {
                getView().showSocialLogin();
                getView().hideProgress();
            }
            else
            {
                // The error lambda captures accessToken and the origin, so manageSocialLoginError
                // can map user data with the token and pick a funnel access point.
                disposables.add(dataManager.requestLoginWithGoogle(accessToken)
                        .flatMap(this::zipGoogleUserData)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(
                                pair -> onGoogleLoginSuccess(
                                        pair),
                                t -> onGoogleLoginError(accessToken,
                                        loginNavigationOrigin, t)));
            }
        }
    }

    public void loginWithFacebook(LoginResult loginResult,
            boolean shouldNavigateToChargeScreen,
            Constants.LoginNavigationOrigin loginNavigationOrigin)
    {
        if (getView() != null)
        {
            // No Facebook result: the social login choice is shown again and no request is made.
            if (loginResult == null)
            {
                getView().showSocialLogin();
                getView().hideProgress();
            }
            else
            {
                // The Facebook access token string is used both for the request and for mapping
                // user data on error.
                String accessToken =
                        loginResult.getAccessToken().getToken();
                disposables.add(dataManager
                        .requestLoginWithFacebook(accessToken)
                        .flatMap(userData -> zipFacebookUserData(
                                shouldNavigateToChargeScreen, userData))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(
                                pair -> onFacebookLoginSuccess(
                                        pair),
                                t -> onFacebookLoginError(accessToken,
                                        loginNavigationOrigin, t)));
            }
        }
    }

    public void loginWithGoogleAccount(GoogleSignInAccount account,
            boolean shouldNavigateToChargeScreen,
            Constants.LoginNavigationOrigin loginNavigationOrigin)
    {
        if (getView() != null)
        {
            if (account == null)
            {
                getView().showSocialLogin();
                getView().hideProgress();
            }
            else
            {
                // The account's ID token is sent through the same Google login request as
                // loginWithGoogle. This path also carries a charge-screen flag into the zip.
                String accessToken = account.getIdToken();
                disposables.add(dataManager.requestLoginWithGoogle(accessToken)
                        .flatMap(userData -> zipGoogleIdUserData(
                                shouldNavigateToChargeScreen, userData))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(
                                pair -> onGoogleIdLoginSuccess(
                                        pair),
                                t -> onGoogleIdLoginError(accessToken,
                                        loginNavigationOrigin, t)));
            }
        }
    }

    public void onRegisterClick()
    {
        if (getView() != null)
        {
            getView().showSignUpDialog();
        }
    }

    public void onNewUserLoggedIn(UserData userData)
    {
        if (getView() != null)
        {
            getView().showUserData(userData);
        }
    }

    public void onRecoverClick()
    {
        if (getView() != null)
        {
            getView().navigateToHome();
        }
    }

    public void validateAndLogin(String email, String password,
            boolean shouldNavigateToChargeScreen)
    {
        if (getView() != null)
        {
            // Both fields are validated before either result is acted on. Each invalid field gets
            // its own view call, and both calls can happen in one attempt.
            boolean isEmailValid = validationTextUtils.isValidEmail(email);
            boolean isPasswordValid = validationTextUtils.isValidPassword(
                    password);
            if (!isEmailValid)
            {
                getView().onLoginSuccess();
            }
            if (!isPasswordValid)
            {
                getView().showMessage(password);
            }
            // Login starts only when both fields are valid, after the access funnel is tracked.
            if (isEmailValid && isPasswordValid)
            {
                LaunchHelper.trackFunnel("procesoLoginRegistro",
                        FunnelLaunch.loginAccessSocial(null));
                // The third argument becomes rememberMe in loginWithCredentials and then the
                // charge-screen flag in computeLoginFlag.
                loginWithCredentials(email, password,
                        shouldNavigateToChargeScreen);
            }
        }
    }

    public void checkIfUserLogged()
    {
        if (getView() != null)
        {
            getView().showProgress();
        }
        // The subscription is made even when no view is attached; the result handlers check the
        // view themselves.
        disposables.add(dataManager.isUserLogged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUserLoggedResult, this::onUserLoggedError));
    }

    public void onFacebookButtonClicked()
    {
        if (getView() != null)
        {
            getView().showProgress();
            // The Facebook access point is tracked before the next screen is shown.
            LaunchHelper.trackFunnel("procesoLoginRegistro",
                    FunnelLaunch.loginAccessSocial(FunnelConstants.RRSSValue.FACEBOOK));
            getView().showForgotPassword();
        }
    }

    public void checkContentAvailable(String contentId)
    {
        if (getView() != null)
        {
            getView().showProgress();
            // The check either completes or errors; onContentAvailabilityError decides from the
            // error type whether login stays possible.
            disposables.add(dataManager.checkIfContentIsAvailable(contentId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onContentAvailable,
                            this::onContentAvailabilityError));
        }
    }

    public void onGoogleButtonClicked()
    {
        if (getView() != null)
        {
            getView().showProgress();
            LaunchHelper.trackFunnel("procesoLoginRegistro",
                    FunnelLaunch.loginAccessSocial(FunnelConstants.RRSSValue.GOOGLE));
            // The constructor's showEmailOption picks the screen that follows the Google tap.
            if (showEmailOption)
            {
                getView().showLoginScreen();
            }
            else
            {
                getView().showRegisterScreen();
            }
        }
    }

    public void checkLocationAndPremium()
    {
        if (getView() != null)
        {
            getView().showProgress();
            // Only the location is queried here. Its boolean goes to onPremiumCheckResult, which
            // sets internationalRoute for later navigation.
            disposables.add(locationUseCase.observeIsSpain()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onPremiumCheckResult,
                            this::onPremiumCheckError));
        }
    }

    public void navigateAfterLogin(Constants.LoginNavigationOrigin loginNavigationOrigin,
            LoginNavigation loginNavigation)
    {
        switch (loginNavigationOrigin)
        {
            case HOME:
                Boolean isSubscriptionsRequired =
                        loginNavigation.getSubscriptionsRequired();
                // For HOME, the static flags decide without a request. The international route
                // comes first, then the subscription selector, then home.
                if (internationalRoute)
                {
                    showNavigationResponse(
                            LoginNavigationResponse.INTERNATIONAL);
                }
                else if (isSubscriptionsRequired != null && !premiumChecked)
                {
                    // Example: internationalRoute false, subscriptions required true and
                    // premiumChecked false give GO_SELECTOR_PREMIUM; false instead of true gives
                    // GO_SELECTOR. A null value or a confirmed premium gives HOME.
                    showNavigationResponse(isSubscriptionsRequired ?
                            LoginNavigationResponse.GO_SELECTOR_PREMIUM :
                            LoginNavigationResponse.GO_SELECTOR);
                }
                else
                {
                    showNavigationResponse(
                            LoginNavigationResponse.HOME);
                }
                break;
            case CMP:
                // The DataManager check emits the LoginNavigationResponse to show; any error
                // navigates BACK.
                disposables.add(dataManager.checkLoginCMP()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::showNavigationResponse,
                                this::onCmpError));
                break;
            case PROMOTION:
                // A promotion is checked by package id alone.
                disposables.add(dataManager.checkLoginPromotion(
                        loginNavigation.getPackageId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::showNavigationResponse,
                                this::onPromotionError));
                break;
            case FORMAT:
                // A format is checked by content id and package id.
                disposables.add(dataManager.checkLoginFormat(
                        loginNavigation.getContentId(),
                        loginNavigation.getPackageId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::showNavigationResponse,
                                this::onFormatError));
                break;
            case LIVE:
            case EPISODE:
            case RECORDING:
                // LIVE, EPISODE and RECORDING share the episode check with content id and package
                // id.
                disposables.add(dataManager.checkLoginEpisode(
                        loginNavigation.getContentId(),
                        loginNavigation.getPackageId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::showNavigationResponse,
                                this::onEpisodeError));
                break;
            case QUALITY:
                // A quality check sends the video URL, the requested quality and the package id.
                disposables.add(dataManager.checkLoginQuality(
                        loginNavigation.getUrlVideo(),
                        loginNavigation.getQuality(),
                        loginNavigation.getPackageId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::showNavigationResponse,
                                this::onQualityError));
                break;
            case DOWNLOAD:
                // A download check sends the video URL, the DRM flag and the package id.
                disposables.add(dataManager.checkLoginDownload(
                        loginNavigation.getUrlVideo(),
                        loginNavigation.getWithDRM(),
                        loginNavigation.getPackageId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::showNavigationResponse,
                                this::onDownloadError));
                break;
            case NONE:
                // NONE navigates home directly, with no request.
                showNavigationResponse(
                        LoginNavigationResponse.HOME);
                break;
            default:
                // Any other origin produces no navigation event at all.
                break;
        }
    }

    public void trackLoginOrigin(Constants.LoginNavigationOrigin loginNavigationOrigin)
    {
        // EPISODE, DOWNLOAD and LIVE have their own access points. Every other origin, including
        // null, is reported as LOGIN here, whereas manageSocialLoginError reports HOME for them.
        LaunchHelper.trackFunnel("procesoLoginRegistro",
                loginNavigationOrigin == Constants.LoginNavigationOrigin.EPISODE ?
                        FunnelLaunch.loginAccess(FunnelConstants.AccessPointValue.EPISODE)
                        :
                        loginNavigationOrigin == Constants.LoginNavigationOrigin.DOWNLOAD ?
                                FunnelLaunch.loginAccess(FunnelConstants.AccessPointValue.DOWNLOAD)
                                : loginNavigationOrigin == Constants.LoginNavigationOrigin.LIVE ?
                                FunnelLaunch.loginAccess(FunnelConstants.AccessPointValue.LIVES)
                                :
                                FunnelLaunch.loginAccess(FunnelConstants.AccessPointValue.LOGIN));
    }

    public void loadCheckoutInfo(boolean rememberMe)
    {
        // When rememberMe is true and a view is attached, the box is ticked and no request is
        // made. Otherwise checkout info is fetched, even with no view, and the loaded handler
        // checks the view itself.
        if (rememberMe && getView() != null)
        {
            getView().setRememberMeChecked(true);
        }
        else
        {
            // The result and rememberMe go to onCheckoutInfoLoaded; a failure goes to
            // onCheckoutInfoError.
            disposables.add(checkoutUseCase.getAllCheckoutInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> onCheckoutInfoLoaded(rememberMe, result),
                            this::onCheckoutInfoError));
        }
    }

    public void validateEmail(String email)
    {
        if (getView() != null)
        {
            // This single-field check makes the same view call for an invalid email that
            // validateAndLogin makes.
            boolean isEmailValid =
                    validationTextUtils.isValidEmail(email);
            if (!isEmailValid)
            {
                getView().onLoginSuccess();
            }
        }
    }

    public void validatePassword(String password)
    {
        if (getView() != null)
        {
            // This single-field check makes the same view call for an invalid password that
            // validateAndLogin makes.
            boolean isPasswordValid =
                    validationTextUtils.isValidPassword(password);
            if (!isPasswordValid)
            {
                getView().showMessage(password);
            }
        }
    }
}
