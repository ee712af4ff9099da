/*
 * Turns an incoming deeplink into one navigation call on the attached view. Entry points such as
 * resolveRedirect, resolvePathDirect and loadExcludedDeeplinks start RxJava chains. These chains
 * do network work on the io scheduler and deliver on the main thread, and each subscription is
 * added to the shared disposables so pending work can be disposed together. Resolved pages become
 * DeeplinkViewModel objects, which manageResponse dispatches by page type, while playable items go
 * through prepareMediaItemUseCase. Failures fall back to the home page, the splash screen or
 * opening the url externally, and callbacks recheck getView() because the view may be gone when a
 * result arrives.
 */
package com.a3.sgt.ui.deeplink.service;

import android.net.Uri;
import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.api.ApiStaticUrl;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.model.GetPageHrefResponse;
import com.a3.sgt.data.usecases.GetExcludedDeeplinksUseCase;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.DeeplinkViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.model.mapper.DeeplinkMapper;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Resolves deeplink URLs (redirects, autologin, page lookups, live playback) into navigation actions on the view.
 */
public class DeeplinkServicePresenter extends BasePresenter<DeeplinkServiceMvp> {

    /**
     * Prefix for this presenter's Timber log lines.
     */
    private static final String TAG = "DeeplinkServicePresenter";

    private final DeeplinkMapper mapper;

    private final PrepareMediaItemUseCase prepareMediaItemUseCase;

    private final GetExcludedDeeplinksUseCase getExcludedDeeplinksUseCase;

    private final CategoryUseCase categoryUseCase;

    private final AccountUseCase accountUseCase;

    public DeeplinkServicePresenter(DataManager dataManager,
                                    CompositeDisposable disposable,
                                    DataManagerError dataManagerError,
                                    DeeplinkMapper mapper,
                                    PrepareMediaItemUseCase prepareMediaItemUseCase,
                                    GetExcludedDeeplinksUseCase getExcludedDeeplinksUseCase,
                                    CategoryUseCase categoryUseCase,
                                    AccountUseCase accountUseCase) {
        super(dataManager, disposable, dataManagerError);
        this.mapper = mapper;
        this.prepareMediaItemUseCase = prepareMediaItemUseCase;
        this.getExcludedDeeplinksUseCase = getExcludedDeeplinksUseCase;
        this.categoryUseCase = categoryUseCase;
        this.accountUseCase = accountUseCase;
    }

    /**
     * Error path of loadHomeFallback: handleError emits the hasBeenLogged flag, and
     * completeVisibilityRetry uses it to either schedule a retry or rethrow e.
     */
    private ObservableSource<DeeplinkViewModel> fallbackVisibilityError(DataManagerError.VisibilityAPIError visibilityAPIError, String deeplink, Throwable e) {
        return handleError(e)
                .flatMap(hasBeenLogged -> completeVisibilityRetry(visibilityAPIError, deeplink, e, hasBeenLogged));
    }

    /**
     * Keeps the visibility error and the original deeplink, so a CHANNEL page opens through
     * openHomeWithError instead of openChannelOrHome; "/" only reaches the default branch.
     */
    private void manageHomeResponse(DataManagerError.VisibilityAPIError visibilityAPIError, String deeplink, DeeplinkViewModel model) {
        manageResponse("/", model, visibilityAPIError, deeplink);
    }

    /**
     * Any failure that survives the home fallback's retry logic ends on the splash screen; the
     * throwable is not inspected.
     */
    private void onPageHrefError(Throwable e) {
        if (getView() != null) {
            getView().openSplashScreen();
        }
    }

    /**
     * With no visibility error, a CHANNEL result opens normally through openChannelOrHome.
     */
    private void manageSimpleResponse(String deeplink, DeeplinkViewModel model) {
        manageResponse(deeplink, model, null, null);
    }

    /**
     * Central dispatch with one branch per page type, after which applySecondPhasePrice runs for
     * every branch, including the default one. The deeplink argument is used only by the default
     * branch, which opens it externally; visibilityAPIError and deeplinkOld matter only for
     * CHANNEL.
     */
    private void manageResponse(String deeplink, DeeplinkViewModel model,
                                DataManagerError.VisibilityAPIError visibilityAPIError,
                                String deeplinkOld) {
        Timber.d(TAG + " manageResponse: " + model.getHref());
        Timber.d(TAG + " manageResponse getPageType: " + model.getPageType());
        if (getView() != null) {
            switch (model.getPageType()) {
                case CHANNEL:
                    // A channel page requested as the root is stored as the app-wide home href
                    // through ApiStaticUrl before the view opens it.
                    if (model.getRequestedUrl().equals("/")) {
                        ApiStaticUrl.setHOME(model.getHref());
                    }
                    if (visibilityAPIError == null) {
                        getView().openChannelOrHome(model);
                    } else {
                        getView().openHomeWithError(model, visibilityAPIError, deeplinkOld);
                    }
                    break;
                case SEASON:
                    getView().openDetailWithSeason(model);
                    break;
                case FORMAT:
                    getView().openDetailAutoplay(model);
                    break;
                case VIDEO:
                    openVideo(model);
                    break;
                case EPISODE:
                    openEpisode(model);
                    break;
                case LIVE_CHANNEL:
                    openLiveChannel(model);
                    break;
                case RECORDING:
                    openRecording(model);
                    break;
                case FACE:
                    getView().openDetailFlagged(model);
                    break;
                // All four tag-style page types share one screen.
                case KEYWORD:
                case GENRE:
                case KEYWORDGROUP:
                case GENREGROUP:
                    getView().openTagsDistrib(model);
                    break;
                case EDITORIALAGGREGATOR:
                    getView().openDetail(model);
                    break;
                // The no-arg overload checks the account, while CATEGORY uses the overload that
                // checks the model's categoryId.
                case PACKAGES_AND_SUBSCRIPTIONS:
                    checkPackagesAndSubscriptions();
                    break;
                case VERTICAL:
                    getView().openVerticalPage(model);
                    break;
                case CATEGORY:
                    checkPackagesAndSubscriptions(model);
                    break;
                default:
                    getView().openChromeTab(deeplink);
                    break;
            }
            // Runs even when the branch above only started asynchronous work (VIDEO, EPISODE,
            // LIVE_CHANNEL, RECORDING, CATEGORY, PACKAGES_AND_SUBSCRIPTIONS), so it happens before
            // that work delivers its result.
            getView().applySecondPhasePrice();
        }
    }

    /**
     * A start second of 0 or more plays the item at once through playLiveChannel. A value of -1 or
     * lower, or a null model, opens the detail screen instead. For example, secondsToStartVideo 0
     * plays at progress 0, and -1 opens the detail screen.
     */
    private void openVideo(DeeplinkViewModel model) {
        if (getView() != null) {
            if (model != null && model.getSecondsToStartVideo() > -1) {
                playLiveChannel(model);
            } else {
                getView().openDetailVariant(model);
            }
        }
    }

    /**
     * Same rule as openVideo, but an autoplay flag also plays directly without a start second.
     */
    private void openEpisode(DeeplinkViewModel model) {
        if (getView() != null) {
            if (model != null && (model.getSecondsToStartVideo() > -1 || model.isAutoplay())) {
                playLiveChannel(model);
            } else {
                getView().openDetailNoSeason(model);
            }
        }
    }

    /**
     * LIVE_CHANNEL and RECORDING load the live format the same way; onLiveFormatReady later
     * chooses between the player and the channel screen from the media item itself.
     */
    private void openLiveChannel(DeeplinkViewModel model) {
        loadLiveFormat(model);
    }

    private void openRecording(DeeplinkViewModel model) {
        loadLiveFormat(model);
    }

    /**
     * The lambda passed to getFormatLive receives a visibility error and redirects to the home
     * fallback. The result pair carries the channel view model first and the prepared media item
     * second.
     */
    private void loadLiveFormat(DeeplinkViewModel deeplink) {
        disposables.add(prepareMediaItemUseCase.getFormatLive(deeplink.getHref(), false,
                (liveChannel, visibilityAPIError, detail) -> onLiveVisibilityError(
                        liveChannel, visibilityAPIError, detail))
                .subscribe(
                        pair -> onLiveFormatReady(pair),
                        e -> onLiveFormatFailed(e)));
    }

    /**
     * Unlike loadLiveFormat, this keeps the original deeplink so the start second and the autoplay
     * flag can be applied when the item is ready, and it always opens the player.
     */
    private void playLiveChannel(DeeplinkViewModel deeplink) {
        disposables.add(prepareMediaItemUseCase.getFormatLive(deeplink.getHref(), false,
                (liveChannel, visibilityAPIError, detail) -> onAutoplayVisibilityError(
                        liveChannel, visibilityAPIError, detail))
                .subscribe(
                        pair -> onAutoplayFormatReady(deeplink, pair),
                        e -> onAutoplayFormatFailed(e)));
    }

    /**
     * Exchanges the token for a url to continue with, and a failed exchange shows the splash
     * screen. Nothing is requested when no view is attached.
     */
    private void autoLogin(String token, String deeplinkOld) {
        if (getView() != null) {
            disposables.add(
                    dataManager.requestAutoLogin(token)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    successUrl -> onAutoLoginSuccess(successUrl),
                                    e -> onAutoLoginError(e)));
        }
    }

    /**
     * Failures that survive fallbackOnPathError go to onPathResolveError, which may retry once
     * with "/".
     */
    private void resolvePath(String url, String pathOld, String deeplink) {
        fetchPageHref(url, pathOld, deeplink,
                e -> onPathResolveError(deeplink, url, pathOld, e));
    }

    /**
     * Shared page lookup for the three resolvePath variants, which differ only in errorHandler.
     * The path is URL-encoded as UTF-8 before Uri.parse takes its path; every Java platform must
     * support UTF-8, so the catch only logs. Errors from both the request and the mapping first
     * pass through fallbackOnPathError, and only what it rethrows reaches errorHandler.
     */
    private void fetchPageHref(String url, String pathOld, String path,
                               Consumer<Throwable> errorHandler) {
        Timber.d(TAG + " c: " + pathOld);
        String pageUrl = null;
        try {
            pageUrl = Uri.parse(URLEncoder.encode(path, "UTF-8")).getPath();
        } catch (UnsupportedEncodingException e) {
            Timber.e(e);
        }
        if (getView() != null) {
            disposables.add(dataManager.getPageHref(pageUrl)
                    .map(resp -> mapPageHref(url, resp))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext((Function<Throwable, ObservableSource<DeeplinkViewModel>>) e -> fallbackOnPathError(url, pathOld, e))
                    .subscribe(
                            model -> onPageResolved(url, model),
                            errorHandler));
        }
    }

    /**
     * Loads every category id off the main thread and checks whether the model's categoryId is
     * among them. Known ids open openChannelV2, while unknown ids and load errors open the
     * category search.
     */
    private void checkPackagesAndSubscriptions(DeeplinkViewModel model) {
        disposables.add(categoryUseCase.getAllCategories().map(
                listCategoriesId ->
                        isInCategoryList(model, listCategoriesId)
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        isInList -> onCategoryChecked(model, isInList),
                        e -> onCategoryError(model, e))
        );
    }

    /**
     * Used after a redirect: a final failure opens the pre-redirect deeplinkOld externally, not
     * the redirected url.
     */
    private void resolvePathWithError(String url, String pathOld, String deeplink, String deeplinkOld) {
        fetchPageHref(url, pathOld, deeplink,
                e -> showPathError(deeplinkOld, e));
    }

    /**
     * Used after autologin: a final failure opens url, the autologin result, externally.
     */
    private void resolvePathWithFallback(String url, String pathOld, String deeplink) {
        fetchPageHref(url, pathOld, deeplink,
                e -> showResolveError(url, e));
    }

    /**
     * Loads the root page "/" as the fallback for a visibility error, carrying the error and the
     * deeplink so the home screen can show them. On a failure flagged as logged by handleError,
     * the whole load is rerun through executeWithLogoutCheck, and other failures end on the splash
     * screen.
     */
    private void loadHomeFallback(DataManagerError.VisibilityAPIError visibilityAPIError, String deeplink) {
        disposables.add(dataManager.getPageHref("/")
                .map(mapper::toDeeplinkViewModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext((Function<Throwable, ObservableSource<DeeplinkViewModel>>) e -> fallbackVisibilityError(visibilityAPIError, deeplink, e))
                .subscribe(model -> manageHomeResponse(visibilityAPIError, deeplink, model),
                        e -> onPageHrefError(e)));
    }

    // Progress is the start second expressed as a percentage of the item's duration.
    private void setStartProgress(DeeplinkViewModel deeplink, Pair<LiveChannelViewModel, MediaItemExtension> pair) {
        MediaItemExtension mediaItem = pair.second;
        // Example: a start second of 30 and a duration of 600 give 600 / 100f = 6.0, and 30 / 6.0
        // = 5.0. The float literal keeps the division from truncating to an integer.
        mediaItem.getMediaInfo().setProgress(
                deeplink.getSecondsToStartVideo() / (pair.second.getDuration() / 100f));
    }

    /**
     * Returns null when the url has no token query parameter.
     */
    private String getTokenParam(String url) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("token");
    }

    /**
     * Example: href "/x?categoryId=42" yields "42", which must appear exactly in the list. A href
     * without categoryId yields null, which matches only if the list holds null.
     */
    private static Boolean isInCategoryList(DeeplinkViewModel model, List<String> listCategoriesId) {
        String categoryId = Uri.parse(model.getHref()).getQueryParameter("categoryId");
        return listCategoriesId.contains(categoryId);
    }

    private void onCategoryChecked(DeeplinkViewModel model, Boolean isInList) {
        if (getView() != null) {
            if (isInList) {
                getView().openChannelV2(model);
            } else {
                getView().openSearchCategory(model);
            }
        }
    }

    private void onCategoryError(DeeplinkViewModel model, Throwable e) {
        if (getView() != null) {
            getView().openSearchCategory(model);
        }
    }

    /**
     * hasPackages is the boolean emitted by isUserLogged: true opens package selection, and false
     * opens the home screen.
     */
    private void onAccountChecked(Boolean hasPackages) {
        if (getView() != null) {
            if (hasPackages) {
                getView().openPackageSelection();
            } else {
                getView().openHome();
            }
        }
    }

    /**
     * Any failure of the account check falls back to home and is logged.
     */
    private void onAccountError(Throwable e) {
        if (getView() != null) {
            getView().openHome();
        }
        Timber.e(e, TAG);
    }

    private void onAppsflyerRedirect(List<String> excludedDeeplinks, String redirect) {
        Uri uri = Uri.parse(redirect);
        String deeplinkFinal = uri.getQueryParameter("deep_link_value");
        if (getView() != null) {
            getView().routeDeeplink(deeplinkFinal != null ? deeplinkFinal : redirect, excludedDeeplinks);
        }
    }

    private static void logError(Throwable e) {
        Timber.e(e, TAG);
    }

    /**
     * Always hands the deeplink on, with an empty list when the exclusion load failed.
     */
    private void onExcludedResult(String deeplink, List<String> excludedPaths) {
        if (getView() != null) {
            getView().routeDeeplink(deeplink, excludedPaths);
        }
    }

    /**
     * A visibility error on the live item drops playback and loads the home fallback, passing the
     * channel id as its deeplink argument.
     */
    private void onLiveVisibilityError(LiveChannelViewModel channel,
                                       DataManagerError.VisibilityAPIError visibilityAPIError,
                                       ApiVisibilityErrorDetail detail) {
        loadHomeFallback(visibilityAPIError, channel.getChannelId());
    }

    /**
     * A null media item produces no navigation. A live item opens the player, and any other item
     * opens the channel screen.
     */
    private void onLiveFormatReady(Pair<LiveChannelViewModel, MediaItemExtension> pair) {
        if (getView() != null && pair.second != null) {
            if (pair.second.isLive()) {
                getView().openLiveChannelPlayer(pair.first, pair.second);
            } else {
                getView().openLiveChannel(pair.first, pair.second);
            }
        }
    }

    /**
     * Logs the error and dismisses the dialog, without any navigation.
     */
    private void onLiveFormatFailed(Throwable e) {
        Timber.e(e, TAG);
        if (getView() != null) {
            getView().onDialogDismissed();
        }
    }

    /**
     * Same home fallback as onLiveVisibilityError.
     */
    private void onAutoplayVisibilityError(LiveChannelViewModel channel,
                                           DataManagerError.VisibilityAPIError visibilityAPIError,
                                           ApiVisibilityErrorDetail detail) {
        loadHomeFallback(visibilityAPIError, channel.getChannelId());
    }

    /**
     * The start progress is set only for non-autoplay items, so autoplay leaves the media item's
     * progress untouched.
     */
    private void onAutoplayFormatReady(DeeplinkViewModel deeplink,
                                       Pair<LiveChannelViewModel, MediaItemExtension> pair) {
        if (getView() != null && pair.second != null) {
            if (!deeplink.isAutoplay()) {
                setStartProgress(deeplink, pair);
            }
            getView().openLiveChannelPlayer(pair.first, pair.second);
        }
    }

    private void onAutoplayFormatFailed(Throwable e) {
        Timber.e(e, TAG);
        if (getView() != null) {
            getView().onDialogDismissed();
        }
    }

    /**
     * deeplinkOld is the url before redirection and finalUrl is the address it resolved to. Any
     * finalUrl containing "autologin" anywhere takes the token path before the view is consulted.
     * Other urls are tested in the order search, main, auth, so a url matching several takes the
     * first. Remaining urls have the deeplink prefix stripped and are resolved as a page, and
     * their failures open deeplinkOld externally.
     */
    private void onRedirectUrl(String deeplinkOld, List<String> excludedDeeplinks,
                               String finalUrl) {
        if (finalUrl.contains("autologin")) {
            String token = getTokenParam(finalUrl);
            autoLogin(token, deeplinkOld);
        } else if (getView() != null) {
            if (getView().isSearchUrl(finalUrl)) {
                appsflyerRedirect(finalUrl, excludedDeeplinks);
            } else if (getView().isMainUrl(finalUrl)) {
                getView().openDeleteAccountCheck(finalUrl);
            } else if (getView().isAuthUrl(finalUrl)) {
                getView().openRestorePassword(finalUrl);
            } else {
                String normalized = getView().stripDeeplinkPrefix(finalUrl);
                resolvePathWithError(finalUrl, normalized, normalized, deeplinkOld);
            }
        }
    }

    private void onRedirectError(Throwable e) {
        if (getView() != null) {
            getView().openSplashScreen();
        }
    }

    /**
     * The autologin result is resolved as a page path, and a final failure opens successUrl
     * externally.
     */
    private void onAutoLoginSuccess(String successUrl) {
        if (getView() == null) {
            return;
        }
        String normalized = getView().stripDeeplinkPrefix(successUrl);
        resolvePathWithFallback(successUrl, normalized, normalized);
    }

    private void onAutoLoginError(Throwable e) {
        if (getView() != null) {
            getView().openSplashScreen();
        }
    }

    // Without a deeplink path the home path "/" is tried; otherwise the url is opened externally.
    private void onPathResolveError(String deeplink, String url, String pathOld, Throwable e) {
        if (getView() != null) {
            // Example: a failing non-empty path opens url. A null or empty path retries with "/",
            // and since "/" is non-empty a second failure opens url, so at most one extra lookup
            // happens.
            if (deeplink != null && !deeplink.isEmpty()) {
                getView().openChromeTab(url);
            } else {
                resolvePath(url, pathOld, "/");
            }
        }
    }

    private void showPathError(String deeplinkOld, Throwable e) {
        if (getView() != null) {
            getView().openChromeTab(deeplinkOld);
        }
    }

    private DeeplinkViewModel mapPageHref(String url, GetPageHrefResponse resp) {
        return mapper.toDeeplinkViewModelWithStart(resp, url);
    }

    private void retryResolvePath(String url, String path) {
        resolvePathDirect(url, path);
    }

    private DeeplinkViewModel mapFallbackModel(String url) {
        return mapper.toDeeplinkViewModelFromUrl(url);
    }

    /**
     * A failed page lookup has three outcomes. When handleError flags it as logged, the lookup is
     * rerun through executeWithLogoutCheck, and this stream ends empty so no view action fires
     * from it. The rerun always uses pathOld and the onPathResolveError handler, whichever variant
     * started. Account urls get a model built straight from the url, and everything else rethrows
     * e to the caller's errorHandler.
     */
    private ObservableSource<DeeplinkViewModel> retryOrFallback(String url, String path, Throwable e,
                                             Boolean hasBeenLogged) {
        if (hasBeenLogged) {
            executeWithLogoutCheck(Completable.fromRunnable(
                    () -> retryResolvePath(url, path)));
            return Observable.empty();
        }
        if (url != null && getView().isAccountUrl(url)) {
            return Observable.fromCallable(() -> mapFallbackModel(url));
        }
        return Observable.error(e);
    }

    /**
     * Plugged into onErrorResumeNext after the map step, so it sees failures of both the request
     * and the mapping.
     */
    private ObservableSource<DeeplinkViewModel> fallbackOnPathError(String url, String pathOld, Throwable e) {
        return handleError(e)
                .flatMap(hasBeenLogged -> retryOrFallback(url, pathOld, e, hasBeenLogged));
    }

    private void onPageResolved(String url, DeeplinkViewModel model) {
        manageSimpleResponse(url, model);
    }

    private void showResolveError(String url, Throwable e) {
        if (getView() != null) {
            getView().openChromeTab(url);
        }
    }

    private void retryVisibilityCheck(DataManagerError.VisibilityAPIError visibilityAPIError,
                                      String deeplink) {
        loadHomeFallback(visibilityAPIError, deeplink);
    }

    /**
     * Mirror of retryOrFallback for the home fallback, without the account-url case. A logged
     * failure reruns loadHomeFallback with the same error and deeplink, and other failures
     * rethrow.
     */
    private ObservableSource<DeeplinkViewModel> completeVisibilityRetry(DataManagerError.VisibilityAPIError visibilityAPIError,
                                                     String deeplink,
                                                     Throwable e,
                                                     Boolean hasBeenLogged) {
        if (hasBeenLogged) {
            executeWithLogoutCheck(Completable.fromRunnable(
                    () -> retryVisibilityCheck(visibilityAPIError, deeplink)));
            return Observable.empty();
        }
        return Observable.error(e);
    }

    void onNoContent() {
        if (getView() != null) {
            getView().openHomeClearTop();
        }
    }

    /**
     * Fetches the final address behind url and hands it to onRedirectUrl together with the
     * original url; host is only logged. Fetch errors show the splash screen.
     */
    void resolveRedirect(String url, String host, List<String> excludedDeeplinks) {
        Timber.d(TAG + " redirect: " + host);
        if (getView() != null) {
            disposables.add(dataManager.getUrlRedirect(url)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            finalUrl -> onRedirectUrl(url, excludedDeeplinks, finalUrl),
                            e -> onRedirectError(e)));
        }
    }

    /**
     * Resolves a path whose lookup path and retry path are the same string.
     */
    void resolvePathDirect(String url, String path) {
        resolvePath(url, path, path);
    }

    /**
     * Used for PACKAGES_AND_SUBSCRIPTIONS pages and also callable from outside.
     */
    public void checkPackagesAndSubscriptions() {
        disposables.add(accountUseCase.isUserLogged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        hasPackages -> onAccountChecked(hasPackages),
                        e -> onAccountError(e)));
    }

    /**
     * Resolves the redirect through the data manager, and failures are logged and end on the
     * splash screen like other redirect errors.
     */
    public void appsflyerRedirect(String redirect, List<String> excludedDeeplinks) {
        disposables.add(dataManager.getUrlAppsflyerRedirect(redirect)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        redirectUrl -> onAppsflyerRedirect(excludedDeeplinks, redirectUrl),
                        e -> {
                            logError(e);
                            onRedirectError(e);
                        }));
    }

    /**
     * onErrorReturnItem turns a failed load into an empty list, so the deeplink is always routed,
     * only without exclusions.
     */
    public void loadExcludedDeeplinks(String deeplink) {
        disposables.add(getExcludedDeeplinksUseCase.getExcludedDeeplinks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturnItem(new ArrayList<>())
                .subscribe(excludedPaths -> onExcludedResult(deeplink, excludedPaths)));
    }

    public boolean isExcludedPath(String url, List<String> excludedDeeplinks) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        return excludedDeeplinks.contains(path);
    }
}
