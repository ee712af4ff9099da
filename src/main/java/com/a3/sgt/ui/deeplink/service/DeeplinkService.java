/*
 * An Android service that takes a deeplink URL and launches the matching screen, with an injected
 * presenter acting as its view. In onCreate the presenter is injected and attached, and in
 * onDestroy it is detached. onStartCommand passes the ARGUMENT_URL extra to the presenter.
 * routeDeeplink sorts links by substring matches against string resources: it opens them
 * externally, hands them back to the presenter, or opens a web view. Most open* callbacks start an
 * activity in a new task and then call stopSelf.
 */
package com.a3.sgt.ui.deeplink.service;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import com.a3.sgt.AndroidApplication;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.injector.component.DaggerHomeComponent;
import com.a3.sgt.injector.component.HomeComponent;
import com.a3.sgt.redesign.entity.menuItem.MenuItemSelected;
import com.a3.sgt.redesign.ui.category.CategoryActivity;
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity;
import com.a3.sgt.redesign.ui.detail.DetailActivity;
import com.a3.sgt.redesign.ui.vertical.VerticalActivity;
import com.a3.sgt.ui.channel.ChannelActivity;
import com.a3.sgt.ui.deleteaccountcheck.CheckDeleteAccountActivity;
import com.a3.sgt.ui.home.HomeActivity;
import com.a3.sgt.ui.model.DeeplinkViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.player.PlayerActivity;
import com.a3.sgt.ui.rowdetail.tagsdistrib.TagsDistribActivity;
import com.a3.sgt.ui.splash.SplashActivity;
import com.a3.sgt.ui.usersections.chrometab.ChromeTabResultActivity;
import com.a3.sgt.ui.usersections.login.restorepassword.RestorePasswordActivity;
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity;
import com.a3.sgt.ui.util.Utils;
import com.a3.sgt.ui.util.WebUtils;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.webview.WebViewActivity;
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceManager;
import com.velrilix.atresplayercore.sharedlite.changeprice.entity.ChangePricePhase;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.bitmovin.analytics.R;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DeeplinkService extends Service implements DeeplinkServiceMvp {

    /**
     * Stays null until injectDependencies runs in onCreate, so no callback can be used before
     * then.
     */
    @Inject
    DeeplinkServicePresenter presenter;
    /**
     * Opens links that the presenter reports as excluded, outside the in-app routing.
     */
    @Inject
    WebUtils webUtils;
    /**
     * Used only by applySecondPhasePrice.
     */
    @Inject
    ChangePriceManager changePriceManager;
    @Inject
    AccountUseCase accountUseCase;


    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before attachView, because presenter is null until component.inject
        // fills the @Inject fields.
        injectDependencies();
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate; the stopSelf calls in the open* callbacks eventually
        // lead here.
        presenter.detachView();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a killed service with no pending start;
        // returning START_REDELIVER_INTENT asks it to redeliver the last intent on a later
        // restart.
        if (intent == null) {
            return START_REDELIVER_INTENT;
        }

        Bundle extras = intent.getExtras();

        // Without a URL extra there is nothing to route, so the splash screen opens, and that also
        // stops the service.
        if (extras != null && extras.getString("ARGUMENT_URL") != null) {
            String url = extras.getString("ARGUMENT_URL");
            if (url != null) {
                presenter.loadExcludedDeeplinks(url);
            } else {
                openSplashScreen();
            }
        } else {
            openSplashScreen();
        }
        // A non-null intent returns the base Service default, not START_REDELIVER_INTENT.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; returning null refuses binding.
        return null;
    }

    @Override
    public void onDialogCreated() {
        //no-op
    }

    @Override
    public void onDialogDismissed() {
        //no-op
    }

    @Override
    public void openHomeWithError(DeeplinkViewModel deeplinkViewModel, DataManagerError.VisibilityAPIError visibilityAPIError, String finalPlayType) {
        Intent intent = HomeActivity.createVisibilityErrorIntent(
                this,
                deeplinkViewModel.getHref(),
                visibilityAPIError,
                finalPlayType);
        //noinspection Range
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        stopSelf();
    }

    @Override
    public void openVerticalPage(DeeplinkViewModel deeplinkViewModel) {
        Intent intent = VerticalActivity.Companion.createIntent(this, deeplinkViewModel.getHref());
        // On the manufacturers listed in shouldClearTaskFlags the intent is started without
        // CLEAR_TOP.
        if (shouldClearTaskFlags()) {
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP);
        }
        // A Service has no task of its own, so NEW_TASK is always added, whatever the manufacturer
        // check decided.
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        stopSelf();
    }

    @Override
    public void openChromeTab(String url) {
        // Passes an empty title and an empty header map; unlike most callbacks, this does not stop
        // the service.
        Intent intent = ChromeTabResultActivity.Companion.createIntent(this, "", url, new HashMap<>());
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void openDeleteAccountCheck(String id) {
        Intent intent = CheckDeleteAccountActivity.newIntent(this, id);
        // The intent is started with only the flags newIntent gives it, and the service keeps
        // running.
        startActivity(intent);
    }

    @Override
    public void openSplashScreen() {
        Intent intent = SplashActivity.createIntent(this);
        //noinspection Range
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putBoolean("ARGUMENT_FORCE_START", true);
        intent.putExtras(bundle);
        startActivity(intent);
        stopSelf();
    }

    @Override
    public void openHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        // No CLEAR_TOP or CLEAR_TASK is added, so any existing task is kept, and the service is
        // not stopped.
        startActivity(intent);
    }

    @Override
    public void openHomeClearTop() {
        Intent homeIntent = HomeActivity.createSurveyNotificationIntent(this);
        // No flags are added here; the launch relies on whatever createSurveyNotificationIntent
        // sets.
        startActivity(homeIntent);
        stopSelf();
    }

    @Override
    public void openDetail(DeeplinkViewModel deeplinkViewModel) {
        // The four intent-based detail callbacks differ only in which DetailActivity factory they
        // call; each clears the task so the detail screen becomes its root.
        Intent intent = DetailActivity.Companion.createAggregatorIntent(this,
                deeplinkViewModel.getHref(), false);
        //noinspection WrongConstant
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        stopSelf();
    }

    @Override
    public void openDetailVariant(DeeplinkViewModel deeplinkViewModel) {
        Intent intent = DetailActivity.Companion.createClipIntent(this,
                deeplinkViewModel.getHref(), false);
        //noinspection WrongConstant
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        stopSelf();
    }

    @Override
    public void openDetailNoSeason(DeeplinkViewModel deeplinkViewModel) {
        Intent intent = DetailActivity.Companion.createEpisodeIntent(this,
                deeplinkViewModel.getHref(), false);
        //noinspection WrongConstant
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        stopSelf();
    }

    @Override
    public void openDetailFlagged(DeeplinkViewModel deeplinkViewModel) {
        Intent intent = DetailActivity.Companion.createFaceIntent(this,
                deeplinkViewModel.getHref(), false);
        //noinspection WrongConstant
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        stopSelf();
    }

    @Override
    public void openDetailWithSeason(DeeplinkViewModel deeplinkViewModel) {
        // Flags here are left to DetailActivity.startFormatActivity; the season id from the model is passed
        // through as given.
        DetailActivity.Companion.startFormatActivity(this,
                deeplinkViewModel.getHref(),
                false,
                deeplinkViewModel.getSeasonId(),
                false);
        stopSelf();
    }

    @Override
    public void openDetailAutoplay(DeeplinkViewModel deeplinkViewModel) {
        // Uses the same launcher as openDetailWithSeason, but with no season id and the model's
        // autoplay flag as the last argument.
        DetailActivity.Companion.startFormatActivity(this,
                deeplinkViewModel.getHref(),
                false,
                null,
                deeplinkViewModel.isAutoplay());
        stopSelf();
    }

    @Override
    public void openRestorePassword(String resetPasswordKey) {
        Intent intent = RestorePasswordActivity.createIntent(this, resetPasswordKey);
        startActivity(intent);
    }

    @Override
    public void applySecondPhasePrice() {
        // No activity is started and the service is not stopped; the whole flow is left to
        // ChangePriceManager.
        changePriceManager.launchChangePriceFlow(ChangePricePhase.SECOND, false);
    }

    @Override
    public void openSearchCategory(DeeplinkViewModel deeplinkViewModel) {
        // The search-category and channel-v2 launches both tag the destination with
        // MenuItemSelected.SEARCH and clear the task.
        Intent intent = CategoryActivity.Companion.createIntent(
                this,
                deeplinkViewModel.getHref(),
                null,
                MenuItemSelected.SEARCH
        );
        //noinspection Range
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        stopSelf();
    }

    @Override
    public void openChannelV2(DeeplinkViewModel deeplinkViewModel) {
        Intent intent = ChannelV2Activity.Companion.newIntent(
                this,
                deeplinkViewModel.getHref(),
                MenuItemSelected.SEARCH,
                true
        );
        //noinspection Range
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        stopSelf();
    }

    @Override
    public void openChannelOrHome(DeeplinkViewModel deeplinkViewModel) {
        Intent intent;
        // Only a requested URL of exactly "/" uses the home channel intent; "/news" or "" opens
        // ChannelActivity. Either screen receives the href, not the requested URL.
        if (deeplinkViewModel.getRequestedUrl().equals("/")) {
            intent = HomeActivity.createChannelIntent(this, deeplinkViewModel.getHref());
        } else {
            intent = ChannelActivity.Companion.createIntent(this,
                    deeplinkViewModel.getHref(),
                    false);
        }
        // Follows the same manufacturer rule as openVerticalPage: CLEAR_TOP is added only when
        // shouldClearTaskFlags is true, while NEW_TASK is always added.
        if (shouldClearTaskFlags()) {
            //noinspection WrongConstant
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        stopSelf();
    }

    @Override
    public void openPackageSelection() {
        // The task is cleared, but the service is not stopped after this launch.
        Intent intent = MyAccountActivity.Companion.createIntentFromContext(this, MyAccountActivity.MyAccountTab.SELECTION_PACKAGE);
        //noinspection Range
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void openTagsDistrib(DeeplinkViewModel deeplinkViewModel) {
        Intent intent = TagsDistribActivity.newIntent(this, deeplinkViewModel.getHref());
        //noinspection Range
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        stopSelf();
    }

    @Override
    public void openLiveChannel(LiveChannelViewModel channel, MediaItemExtension mediaItemExtension) {
        // openLiveChannel and openLiveChannelPlayer both delegate to startLivePlayer, so they
        // behave the same.
        startLivePlayer(channel, mediaItemExtension);
    }

    @Override
    public void openLiveChannelPlayer(LiveChannelViewModel channel, MediaItemExtension mediaItemExtension) {
        startLivePlayer(channel, mediaItemExtension);
    }

    public void openWebView(String route) {
        // The title comes from the app_name string, and route is the full deeplink from
        // routeDeeplink, not the stripped path.
        Intent intent = WebViewActivity.createIntent(this, getString(R.string.app_name), route);
        //noinspection Range
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        stopSelf();
    }

    // region Routing and helpers

    @Override
    public void routeDeeplink(String deeplink, List<String> excluded) {
        // Excluded links skip in-app routing and are opened by WebUtils; the presenter decides
        // which links are excluded.
        if (presenter.isExcludedPath(deeplink, excluded)) {
            webUtils.openUrl(this, "", deeplink, true);
        } else {
            // Whatever Utils.getUrlQuery returns for the link is recorded before any branch runs,
            // so every link that is not excluded sets it.
            LaunchHelper.setCurrentUrl(Utils.getUrlQuery(deeplink));
            String formattedText = stripDeeplinkPrefix(deeplink);
            // The checks run in order and the first match wins, so a link matching both a section
            // string and a search string is treated as a section. The section, search and plan
            // tests look at the full link; the web-view test looks at the stripped path.
            if (isSectionUrl(deeplink)) {
                resolveSectionDeeplink(deeplink, formattedText, excluded);
            } else if (isSearchUrl(deeplink)) {
                presenter.appsflyerRedirect(deeplink, excluded);
            } else if (isPlanUrl(deeplink)) {
                presenter.onNoContent();
            } else if (formattedText.contains(getString(2131951973))
                    || formattedText.contains(getString(2131951972))) {
                // Reached when one of the first two scheme strings is still present after
                // stripping, meaning it was not followed by "://" and the host that
                // stripDeeplinkPrefix removes. The full link goes to the web view.
                openWebView(deeplink);
            } else {
                // Links that match no rule are resolved by path through the presenter, which gets
                // both the raw link and the stripped path.
                handleDefaultDeeplink(deeplink, formattedText);
            }
        }
    }

    // Removes every known scheme + host prefix, leaving only the path
    @Override
    public String stripDeeplinkPrefix(String deeplink) {
        return deeplink.replace(getString(2131951973) + "://" + getString(2131951967), "")
                .replace(getString(2131951972) + "://" + getString(2131951967), "")
                .replace(getString(2131951965) + "://" + getString(2131951967), "");
    }

    @Override
    public boolean isSearchUrl(String url) {
        // Plain substring tests against string resources: a match anywhere in the URL, including
        // its query, counts.
        return url.contains(getString(2131951675))
                || url.contains(getString(2131951676));
    }

    @Override
    public boolean isMainUrl(String url) {
        return url.contains(getString(2131951966));
    }

    @Override
    public boolean isAuthUrl(String url) {
        return url.contains(getString(2131951974));
    }

    @Override
    public boolean isAccountUrl(String url) {
        return url.contains(getString(2131951975));
    }

    /**
     * Not part of DeeplinkServiceMvp; routeDeeplink uses it to send plan links to
     * presenter.onNoContent.
     */
    public boolean isPlanUrl(String url) {
        return url.contains(getString(2131951976));
    }

    /**
     * True if any of the four section strings occurs anywhere in the raw link.
     */
    private boolean isSectionUrl(String deeplink) {
        return deeplink.contains(getString(2131951968))
                || deeplink.contains(getString(2131951969))
                || deeplink.contains(getString(2131951970))
                || deeplink.contains(getString(2131951971));
    }

    /**
     * Both the raw link and the stripped path are passed, so the presenter can use either one.
     */
    private void resolveSectionDeeplink(String deeplink, String cleanUrl, List<String> excluded) {
        presenter.resolveRedirect(deeplink, cleanUrl, excluded);
    }

    private void handleDefaultDeeplink(String deeplink, String cleanUrl) {
        presenter.resolvePathDirect(deeplink, cleanUrl);
    }

    /**
     * Returns false for the listed manufacturers, matched case-insensitively against
     * Build.MANUFACTURER; callers then add no CLEAR_TOP.
     */
    private boolean shouldClearTaskFlags() {
        // The task flags are not added on these manufacturers
        String manufacturer = Build.MANUFACTURER;
        // equalsIgnoreCase returns false for a null manufacturer, so a device that reports none is
        // treated as unlisted and gets CLEAR_TOP.
        return !"xiaomi".equalsIgnoreCase(manufacturer) &&
                !"oppo".equalsIgnoreCase(manufacturer) &&
                !"vivo".equalsIgnoreCase(manufacturer) &&
                !"Letv".equalsIgnoreCase(manufacturer) &&
                !"Honor".equalsIgnoreCase(manufacturer);
    }

    private void injectDependencies() {
        // Builds a HomeComponent on top of the application-wide component; getApplication() must
        // be an AndroidApplication, or the cast throws.
        HomeComponent component = DaggerHomeComponent.builder()
                .applicationComponent(((AndroidApplication) getApplication()).getApplicationComponent())
                .build();
        component.inject(this);
    }

    private void startLivePlayer(LiveChannelViewModel channel, MediaItemExtension mediaItemExtension) {
        Intent intent = PlayerActivity.createLiveIntent(this, mediaItemExtension, channel);
        //noinspection Range
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK);
        // Only live launches add the ParentClassHome extra, set to true.
        intent.putExtra("ParentClassHome", true);
        startActivity(intent);
        stopSelf();
    }

    // endregion
}
