/*
 * Base screen for menu-driven activities that start live channels and report page views. A
 * presenter supplied by the subclass loads data and calls back through the view methods.
 * playChannel picks the route: a startover check, casting, or the plain live player. The startover
 * check ends either in the startover dialog or in navigateToLivePlayer, which passes the
 * parental-control gate before opening the player. Page metrics are kept so a page view is tracked
 * only when the page id changes.
 */
package com.a3.sgt.ui.base;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.ui.debug.DebugInterface;
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment;
import com.a3.sgt.ui.home.dialog.StartoverDialogInteractionListener;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.programming.main.ProgrammingActivity;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.util.metrics.PageMetrics;

import timber.log.Timber;

public abstract class MenuActivity<T extends ViewBinding> extends UserMenuActivity<T>
        implements MenuMvpView, StartoverDialogInteractionListener, FatalErrorDialogFragment.FatalErrorInteractionListener {

    private static final String TAG = "MenuActivity";

    /**
     * Package-private so MenuActivity_MembersInjector can assign it directly.
     */
    DebugInterface debugInterface;

    private PageMetrics pageMetrics;

    /**
     * Only forwards to the presenter, which reads the saved startover preference and then calls
     * showStartoverDialog or navigateToLivePlayer on this view.
     */
    public void checkStartover(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension) {
        getPresenter().checkStartover(liveChannelViewModel, mediaItemExtension);
    }

    @Override
    public void navigateToLivePlayer(final LiveChannelViewModel liveChannelViewModel, final MediaItemExtension mediaItemExtension) {
        // The player opens only if the parental-control check for the content's age rating, the
        // user's rating and the channel succeeds. On cancel it only logs.
        ParentalControlManager.Companion.obtainFromActivityWithChannel(this, mediaItemExtension.getMediaInfo().getAgeRating(), mediaItemExtension.getUserAgeRating(), liveChannelViewModel.getChannelId(), new ParentalControlManager.Result() {
            @Override
            public void onSuccess() {
                Timber.tag(TAG).d("Success");
                Timber.d("_RECOMMENDED_ MenuActivity, onStartOverNavigateToLivePlayer --> true a fuego");
                // Differs from navigateToPlayer only in the last argument, which is true here and
                // false there.
                navigator.openPlayerLive(MenuActivity.this, mediaItemExtension, liveChannelViewModel, false, true);
            }

            @Override
            public void cancel() {
                Timber.tag(TAG).d("Cancel");
            }
        });
    }

    @Override
    public void onStartoverChoice(final boolean reproduceFromInit, final MediaItemExtension mediaItemExtension) {
    }

    @Override
    public void showStartoverDialog(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension) {
        StartoverDialogFragment.newInstance(liveChannelViewModel, mediaItemExtension, this)
                .show(getSupportFragmentManager(), StartoverDialogFragment.class.getSimpleName());
    }

    /**
     * Generic setup method for the Content of the Activity
     */
    @Override
    protected void setupContent() {
        super.setupContent();
    }


    @Override
    public void updatePageMetrics(PageMetrics pageMetrics) {
        // Tracks at most once per page id. If two calls carry pageId "home", only the first stores
        // and tracks. A later call with "series" replaces the metrics and tracks again.
        // TextUtils.equals treats two null ids as equal.
        if (this.pageMetrics == null || !TextUtils.equals(this.pageMetrics.getPageId(), pageMetrics.getPageId())) {
            this.pageMetrics = pageMetrics;
            trackPageLaunch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter can be null here, for example if it was never created, so detach only when
        // present.
        MenuPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void playChannel(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension, boolean reproduceFromInit) {
        // Startover takes priority only when requested and the channel has a non-empty startover
        // URL. Example: reproduceFromInit=true with an empty URL falls through to casting if
        // connected, and otherwise to the plain player.
        if (reproduceFromInit &&
                !TextUtils.isEmpty(liveChannelViewModel.getUrlVideoStartOver())) {
            checkStartover(liveChannelViewModel, mediaItemExtension);
        } else if (isCastConnected()) {
            requestLiveCast(mediaItemExtension, liveChannelViewModel);
        } else {
            navigateToPlayer(liveChannelViewModel, mediaItemExtension);
        }
    }

    public void navigateToPlayer(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension) {
        navigator.openPlayerLive(this, mediaItemExtension, liveChannelViewModel, false, false);
    }

    /**
     * Supplies the presenter used by checkStartover and onDestroy. It may return null by the time
     * onDestroy runs.
     */
    protected abstract MenuPresenter getPresenter();

    public void trackPageLaunch() {
        if (pageMetrics != null) {
            // ProgrammingActivity never has its page view tracked from here, even with metrics
            // set.
            if (!(this instanceof ProgrammingActivity)) {
                LaunchHelper.trackPageView(pageMetrics, this);
            }
        }
    }

}
