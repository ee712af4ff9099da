/*
 * Base activity that ties a Chromecast session to the screen. Once a Chromecast id is known,
 * either already set or stored by onChromecastIdObtained after castHelper is asked for it in
 * onResume, resumeCasting starts device discovery, registers listeners and shows or hides the cast
 * panel. Session, route and playback callbacks then funnel into updateCastMedia, onStatusReceived
 * and onProgressReceived, which push titles, artwork, play/pause state and progress into the
 * current CastController, normally the ChromecastFullViewFragment placed in chromecast_container.
 * Ending, suspending or losing a route goes through resetCastUi, and unselecting a route also
 * stops playback via stopCasting. The manager is fetched again on each use with
 * getChromecastManager, and subclasses supply setCastVisible and onCastReset.
 */
package com.a3.sgt.ui.base;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;

import androidx.mediarouter.media.MediaRouter;

import butterknife.BindView;

import com.a3.sgt.R;
import com.a3.sgt.injector.component.ActivityComponent;
import com.a3.sgt.injector.component.AppComponent;
import com.a3.sgt.injector.component.DaggerActivityComponent;
import com.a3.sgt.injector.module.ActivityModule;
import com.a3.sgt.ui.base.layoutmanager.DownloadStatusFragment;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.player.chromecast.CastController;
import com.a3.sgt.ui.player.chromecast.ChromecastActionListener;
import com.a3.sgt.ui.player.chromecast.ChromecastFullViewFragment;
import com.a3.sgt.ui.player.chromecast.ChromecastIdHelper;
import com.a3.sgt.ui.player.chromecast.ChromecastListener;
import com.a3.sgt.ui.util.TimeUtils;
import com.a3.sgt.ui.util.analytics.AnalyticsTracker;
import com.velrilix.chromecast.library.ChromecastManager;
import com.velrilix.chromecast.library.IMessagesFromChromeCast;
import com.velrilix.chromecast.library.ISessionManagerListener;
import com.velrilix.chromecast.library.IStatusConectionChromecast;
import com.velrilix.chromecast.library.models.CastVideoStatus;
import com.velrilix.chromecast.library.models.ChromecastMediaItem;
import com.velrilix.chromecast.library.models.CurrentPlayList;
import com.velrilix.chromecast.library.models.VideoCast;
import com.google.android.gms.cast.framework.Session;

/**
 * Clase abstracta que obtiene un ChromecastManager y gestiona las callback del Session Manager
 */
public abstract class ChromecastSessionManagerAbstractActivity extends BaseActivity
        implements DownloadStatusFragment.DownloadStatusListener, ChromecastListener,
        ChromecastActionListener, IMessagesFromChromeCast, ISessionManagerListener, IStatusConectionChromecast {

    /**
     * Must be set before onCreate, which attaches this activity to it; onResume uses it to request
     * the Chromecast id while none is known.
     */
    protected ChromecastIdHelper castHelper;
    /**
     * Built in injectComponent and returned by getInjectorComponent, so it is null until
     * injectComponent has run.
     */
    private ActivityComponent injectorComponent;
    /**
     * Host view for the full cast panel fragment, filled in by the matching view binding class.
     */
    @BindView(R.id.chromecast_container)
    FrameLayout chromecast_container;
    /**
     * Cast panel, created lazily by showCastFragment and dropped on back; while it exists it is
     * normally also castController.
     */
    public ChromecastFullViewFragment fullViewFragment;
    private static final String logTag = ChromecastSessionManagerAbstractActivity.class.getName();
    /**
     * Target of every UI update from the cast callbacks; each update is skipped while it is null.
     * It is set from fullViewFragment or via setCastController, and cleared when a session ends or
     * on back.
     */
    protected CastController castController;
    /**
     * Becomes true the first time progress rises after a resume, so the play/pause icons are
     * synced only once; onResume sets it back to false.
     */
    private boolean progressReported;
    /**
     * Progress percentage from the previous onProgressReceived call, compared with the new one to
     * detect advancing playback.
     */
    private int lastProgress;
    /**
     * Last media item read from the manager or from a playlist status; written in updateCastMedia,
     * onStatusReceived and onProgressReceived.
     */
    private ChromecastMediaItem currentItem;

    /**
     * Passed to ChromecastManager.getInstance; while it is null, onResume requests it instead of
     * resuming casting.
     */
    public String chromecastId;


    /**
     * Returns this so the call can be chained; the panel fragment may later replace this
     * controller when it is shown.
     */
    public ChromecastSessionManagerAbstractActivity setCastController(
            CastController castController) {
        this.castController = castController;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this activity with the helper before onResume can ask it for a Chromecast id.
        castHelper.attach(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // With a known id casting resumes at once; otherwise the id is requested and casting waits
        // for onChromecastIdObtained, which calls resumeCasting.
        if (chromecastId != null) {
            resumeCasting();
        } else {
            castHelper.requestChromecastId(dataManager);
        }
        // Reset so the first progress increase after returning to the screen syncs the play/pause
        // icons again.
        progressReported = false;
    }

    /**
     * Called on resume, on route selection and when the id arrives. Without a manager the cast UI
     * is hidden, but manageChromecastView and registerCastCallbacks still run; each looks up the
     * manager again and checks it for null.
     */
    private void resumeCasting() {

        c.a.a_2.b("resumeChromecastStart");


        ChromecastManager mChromecastManager = getChromecastManager();
        if (mChromecastManager != null) {
            mChromecastManager.startDiscovering();
            mChromecastManager.addSessionManagerListener();
        } else {
            setCastVisible(false);
        }

        manageChromecastView();
        registerCastCallbacks();
    }

    /**
     * Any exception from getInstance is swallowed and turned into null, which callers treat as
     * casting being unavailable.
     */
    public ChromecastManager getChromecastManager() {
        try {
            return ChromecastManager.getInstance(this,
                    getString(R.string.chromecast_atresplayer_namespace), chromecastId);

        } catch (Exception e) {

            return null;
        }
    }

    protected boolean isCastConnected() {
        ChromecastManager mChromecastManager = getChromecastManager();
        return mChromecastManager != null && mChromecastManager.isChromeCastConnected();
    }

    /**
     * A VideoCast, a missing cast or a disconnected device all yield null; only a
     * ChromecastMediaItem is returned.
     */
    protected ChromecastMediaItem getCurrentCastItem() {
        ChromecastManager mChromecastManager = getChromecastManager();
        if (mChromecastManager != null && mChromecastManager.isChromeCastConnected() &&
                mChromecastManager.getCurrentVideoCast() instanceof ChromecastMediaItem) {
            return (ChromecastMediaItem) mChromecastManager.getCurrentVideoCast();
        }

        return null;
    }

    /**
     * Listeners are added only while connected; otherwise the panel's global layout is hidden, and
     * registration waits for a later call such as the next resumeCasting.
     */
    protected void registerCastCallbacks() {
        ChromecastManager mChromecastManager = getChromecastManager();
        if (mChromecastManager != null && mChromecastManager.isChromeCastConnected()) {
            mChromecastManager.addStatusConectionCallback(this);
            mChromecastManager.addSessionManagerCallback(this);
            mChromecastManager.setiMessagesFromChromecast(this);
        } else {
            if (fullViewFragment != null && fullViewFragment.mGlobalLinearLayout != null) {
                fullViewFragment.mGlobalLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Back first collapses an expanded, visible panel. Only otherwise does the activity go
        // back, stop discovery and the session listener, drop the panel and controller, and
        // finish.
        if (fullViewFragment != null && fullViewFragment.isVisible() && fullViewFragment.isExpanded()) {
            fullViewFragment.onEyelashArrowClicked();
        } else {

            super.onBackPressed();
            ChromecastManager mChromecastManager = getChromecastManager();
            if (mChromecastManager != null) {
                mChromecastManager.stopDiscovering();
                mChromecastManager.removeSessionManagerListener();
            }

            fullViewFragment = null;
            this.castController = null;
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only the session listener is removed here; discovery keeps running until back is
        // pressed. A failing manager is logged so it cannot break onPause.
        try {
            ChromecastManager mChromecastManager = getChromecastManager();
            if (mChromecastManager != null) {
                mChromecastManager.removeSessionManagerListener();
            }
        } catch (Exception exception) {
            c.a.a_2.a(logTag).c(exception);
        }
    }

    protected void manageChromecastView() {
        c.a.a_2.c(logTag, "chromecastViewManagement");

        ChromecastManager mChromecastManager = getChromecastManager();
        // The full panel is shown only when connected and actually playing, and it then becomes
        // the controller; any other state hides the cast UI through the subclass.
        if (mChromecastManager != null && mChromecastManager.isChromeCastConnected() && isCastPlaying()) {
            fullViewFragment = showCastFragment(null);
            castController = fullViewFragment;

        } else {
            setCastVisible(false);

        }
    }


    @Override
    public void onSessionStarting(Session session) {
        // castController may still be null at this point, in which case this only updates
        // currentItem.
        updateCastMedia();

    }

    @Override
    public void onSessionStarted(Session session, String s) {
        // The panel is shown before updateCastMedia runs, so the update has a controller to fill;
        // the start is also reported to analytics.
        manageChromecastView();
        AnalyticsTracker.trackCastSessionStarted(this);
        updateCastMedia();

    }

    /**
     * Fills the controller from the manager's current cast in priority order: a
     * ChromecastMediaItem, else the first item of a non-empty current playlist, else a plain
     * VideoCast turned into a ChromecastMediaItem. currentItem is updated before the
     * null-controller return, so it stays current even without UI.
     */
    protected void updateCastMedia() {
        ChromecastManager mChromecastManager = getChromecastManager();

        Object currentVideoCast = null;
        if (mChromecastManager != null) {
            currentVideoCast = mChromecastManager.getCurrentVideoCast();
        }

        VideoCast videoCast = null;
        ChromecastMediaItem chromecastMediaItem = null;
        if (currentVideoCast != null) {
            if (currentVideoCast instanceof VideoCast) {
                videoCast = (VideoCast) currentVideoCast;
            } else if (currentVideoCast instanceof ChromecastMediaItem) {
                chromecastMediaItem = (ChromecastMediaItem) currentVideoCast;
                currentItem = chromecastMediaItem;
            }
        }

        if (castController == null) {
            return;
        }

        if (chromecastMediaItem != null) {
            castController.setSecondTitle(chromecastMediaItem.getSecondTitle());
            castController.setTitle(chromecastMediaItem.getTitle());
            castController.setArtworkUrl(chromecastMediaItem.getArtworkUrl());
            castController.setMediaItem(chromecastMediaItem);
        } else if (mChromecastManager.getCurrentPlayList() != null
                && mChromecastManager.getCurrentPlayList().getChromecastMediaItems() != null
                && mChromecastManager.getCurrentPlayList().getChromecastMediaItems().size() != 0) {
            // The first playlist entry is shown, whatever the playlist's current index is.
            ChromecastMediaItem currentCastItem =
                    (ChromecastMediaItem) mChromecastManager.getCurrentPlayList().getChromecastMediaItems().get(0);

            castController.setSecondTitle(currentCastItem.getSecondTitle());
            castController.setTitle(currentCastItem.getTitle());
            castController.setArtworkUrl(currentCastItem.getArtworkUrl());
            castController.setMediaItem(currentCastItem);

        } else if (videoCast != null) {
            // VideoCast fields are mapped with its titulo as second title and its descripcion as
            // title.
            castController.setSecondTitle(videoCast.getTitulo());
            castController.setTitle(videoCast.getDescripcion());
            castController.setArtworkUrl(videoCast.getImgPoster());

            // Duration stays 0 when the text is not a float; for example "12.5" gives 12.5f, while
            // "" throws NumberFormatException and leaves 0.
            float duration = 0;
            try {
                duration = Float.parseFloat(videoCast.getDuration());
            } catch (NumberFormatException ignored) {
            }

            castController.showPaused();
            castController.showPlaying();
            // Uses the same argument order as toChromecastMediaItem, with an empty second title,
            // no media URL and the poster in both artwork slots.
            ChromecastMediaItem item =
                    new ChromecastMediaItem(videoCast.getId(), videoCast.getTitulo(), videoCast.getDescripcion(), "",
                            null, null, videoCast.getImgPoster(), videoCast.getImgPoster(), duration);

            castController.setMediaItem(item);
        }
    }

    @Override
    public void onSessionStartFailed(Session session, int i) {
        // Only marks the controller inactive; the panel and listeners are left as they are.
        if (castController != null) {
            castController.setCastActive(false);
        }
    }

    @Override
    public void onSessionEnded(Session session, int i) {

        resetCastUi();
        // Dropping the controller after the reset makes later callbacks skip UI updates until a
        // panel is shown again.
        castController = null;
    }

    /**
     * Shared teardown for ended sessions, failed resumes, suspensions, removed routes and
     * stopCasting. It deactivates the controller, hides the panel and asks the subclass to hide
     * cast UI, but keeps both references.
     */
    private void resetCastUi() {
        if (castController != null) {
            castController.setCastActive(false);
        }
        if (fullViewFragment != null) {
            fullViewFragment.setVisible(false);
        }

        setCastVisible(false);
    }


    @Override
    public void onSessionResuming(Session session, String s) {

        updateCastMedia();
    }

    @Override
    public void onSessionResumed(Session session, boolean b) {
        updateCastMedia();
    }

    @Override
    public void onSessionResumeFailed(Session session, int i) {
        resetCastUi();
    }

    @Override
    public void onSessionSuspended(Session session, int i) {
        resetCastUi();
    }

    /**
     * A valid current index picks the item that drives titles, artwork and the panel. A missing or
     * out-of-range index, or an empty list, shows the no-queue text; only the empty list also
     * clears the title and deactivates the controller.
     */
    @Override
    public void onStatusReceived(CurrentPlayList currentPlayList, final CastVideoStatus castVideoStatus) {

        c.a.a_2.c(logTag + "onStatusReceived" + " on activity con tama\u00f1o...: "
                + (currentPlayList.getChromecastMediaItems() == null ? "null" : currentPlayList.getChromecastMediaItems().size()));


        if (castController == null) {
            return;
        }

        if (currentPlayList.getChromecastMediaItems() != null && currentPlayList.getChromecastMediaItems().size() != 0) {


            // -1 stands for no index given and always fails the range check below.
            int current = -1;
            if (currentPlayList.getCurrent() != null) {
                current = Integer.valueOf(currentPlayList.getCurrent());

            }


            // Example: with 3 items, current "1" shows the second item, while "3" or a missing
            // index shows the no-queue text.
            if (current >= 0 && current < currentPlayList.getChromecastMediaItems().size()) {
                currentItem = (ChromecastMediaItem) currentPlayList.getChromecastMediaItems().get(current);
                castController.setSecondTitle(currentItem.getSecondTitle());
                if (currentItem != null && currentItem.getTitle() != null) {
                    // Titles may carry HTML markup, so they are reduced to plain text before
                    // display.
                    castController.setTitle(Html.fromHtml(currentItem.getTitle()).toString());
                }
                castController.setArtworkUrl(currentItem.getArtworkUrl());
                if (fullViewFragment != null) {
                    fullViewFragment.refreshWithMediaItem((ChromecastMediaItem) currentPlayList.getChromecastMediaItems().get(current));
                }
            } else {
                castController.setSecondTitle(getString(R.string.no_cast_queue));
            }

        } else {
            castController.setSecondTitle(getString(R.string.no_cast_queue));
            castController.setTitle("");
            if (castController != null) {
                castController.setCastActive(false);
            }
        }
    }

    @Override
    public void onPlayReceived(String s, float v, boolean boo, boolean b1) {
        ChromecastManager mChromecastManager = getChromecastManager();
        // Shows the playing state only when boo is true and the manager confirms a connected
        // device with something cast and playing.
        if (castController != null && mChromecastManager != null && mChromecastManager.getCurrentVideoCast() != null &&
                mChromecastManager.isChromeCastConnected()
                && mChromecastManager.isChromeCastPlaying() && boo) {
            castController.showPlaying();
        }
    }

    @Override
    public void onPauseReceived(String s, float v, boolean boo, boolean b1) {
        ChromecastManager mChromecastManager = getChromecastManager();
        // Shows the paused state when boo is false and a connected device has something cast;
        // unlike onPlayReceived it does not ask the manager whether playback stopped.
        if (castController != null && mChromecastManager != null && mChromecastManager.getCurrentVideoCast() != null &&
                mChromecastManager.isChromeCastConnected()
                && !boo) {
            castController.showPaused();
        }
    }

    @Override
    public void onSeekedReceived(String s, float v, boolean boo, boolean b1) {

        c.a.a_2.c("%s onSeekedReceived", logTag);
    }

    @Override
    public void onProgressReceived(String s, float v, boolean isActiveProgress, boolean b1) {

        // Without a panel the event only tries to create one (which succeeds only while connected)
        // and is otherwise dropped; later events compute progress and duration and push them to
        // the controller.
        if (fullViewFragment == null) {

            showCastFragment(null);
        } else {

            ChromecastManager mChromecastManager = getChromecastManager();

            // Subclasses that are a MenuActivity are told whether any cast media is present.
            if (this instanceof MenuActivity) {
                if (mChromecastManager != null && mChromecastManager.getCurrentVideoCast() != null) {
                    ((MenuActivity) this).setCastMediaAvailable(true);

                } else {
                    ((MenuActivity) this).setCastMediaAvailable(false);

                }

            }

            // For a VideoCast progress stays 0 and the duration is its raw string; only a
            // ChromecastMediaItem yields a percentage and a formatted duration.
            int progress = 0;
            String duration = "";


            if (mChromecastManager != null && mChromecastManager.getCurrentVideoCast() != null) {
                if (mChromecastManager.getCurrentVideoCast() instanceof VideoCast) {
                    VideoCast videoCast = (VideoCast) mChromecastManager.getCurrentVideoCast();
                    duration = videoCast.getDuration();
                } else if (mChromecastManager.getCurrentVideoCast() instanceof ChromecastMediaItem) {
                    ChromecastMediaItem mediaItem = (ChromecastMediaItem) mChromecastManager.getCurrentVideoCast();

                    currentItem = mediaItem;

                    // The eyelash is refreshed only while the panel's global layout is not
                    // visible.
                    if (fullViewFragment != null && fullViewFragment.mGlobalLinearLayout != null
                            && fullViewFragment.mGlobalLinearLayout.getVisibility() != View.VISIBLE) {
                        fullViewFragment.refreshEyelash();
                    }

                    float videoLenght = mediaItem.getDuration();
                    // v is the playback position sent with the event, expressed as a percentage of
                    // the item's duration.
                    progress = TimeUtils.getProgressPercentage(v, currentItem.getDuration());
                    duration = TimeUtils.formatTime(videoLenght);
                }


                // The first time progress advances, sync the play/pause icons with the playback state
                if (!progressReported && progress > lastProgress) {
                    progressReported = true;

                    updatePlayPauseDrawables(isActiveProgress);
                }
                // Stored even when progress did not rise; for example 10 then 12 triggers the icon
                // sync once, and after that progressReported blocks it until the next onResume.
                lastProgress = progress;


                String progressTime = TimeUtils.formatTime(v);


                // Falls back to the panel as controller when none is set, for example after
                // onSessionEnded cleared it.
                if (castController == null) {
                    castController = fullViewFragment;
                }

                if (castController != null) {
                    castController.updateProgress(lastProgress, progressTime, duration);
                }

            }
        }

    }

    private void updatePlayPauseDrawables(boolean activeProgress) {
        if (castController != null) {
            if (activeProgress) {
                castController.showPlaying();
            } else {
                castController.showPaused();
            }
            c.a.a_2.a(logTag).c("updatedCastPlayPauseDrawables???");
        }
    }

    @Override
    public void onWaitingReceived(String s, float v, boolean b, boolean b1) {

        c.a.a_2.b("onWaiting");
    }

    @Override
    public void onEndedReceived(String s, float v, boolean b, boolean b1) {

    }

    @Override
    public void onAdsStart(String s) {
        // Ad state is forwarded only when both the controller and the panel exist.
        if (castController != null && fullViewFragment != null) {
            castController.setAdsPlaying(true);
        }
    }

    @Override
    public void onAdsEnd(String s) {
        if (castController != null && fullViewFragment != null) {
            castController.setAdsPlaying(false);
        }
    }

    @Override
    public void onPlayingReceived(String s, float v, boolean b, boolean b1) {

    }

    @Override
    public void onRoutedAdded(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
        c.a.a_2.c(logTag + " onRoutedAdded");
    }

    @Override
    public void onRouteChanged(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {

    }

    @Override
    public void onRouteRemoved(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
        resetCastUi();

    }

    @Override
    public void onRouteSelected(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
        c.a.a_2.c(logTag + " onRouteSelected");
        // Selecting a route repeats the resume path: discovery, the listener, the panel decision
        // and the callback registration.
        resumeCasting();


    }

    @Override
    public void onRouteUnselected(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
        c.a.a_2.c(logTag + " onRouteUnselected 1");
        stopCasting();

    }

    /**
     * Pauses first if playing, then stops casting and removes the session listener. It also drops
     * the list padding reserved for the panel, resets the UI and finally notifies the subclass
     * through onCastReset.
     */
    private void stopCasting() {
        ChromecastManager mChromecastManager = getChromecastManager();
        if (mChromecastManager != null) {
            if (mChromecastManager.isChromeCastPlaying()) {
                mChromecastManager.pauseChromeCast();
            }

            mChromecastManager.stopChromeCast();
            mChromecastManager.removeSessionManagerListener();
        }
        setRecyclerPadding(false);
        resetCastUi();
        onCastReset();
    }

    @Override
    public void onRouteUnselected(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo, int i) {
        c.a.a_2.c(logTag + "onRouteUnselected 2");
        // Behaves the same as the two-argument overload; the extra int is ignored.
        stopCasting();
    }

    @Override
    public void onRoutePresentationDisplayChanged(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {

        c.a.a_2.c("%s onRoutePresentationDisplayChanged", logTag);

    }

    @Override
    public void onRouteVolumeChanged(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {

    }

    /**
     * Acts only while connected and returns fullViewFragment, which stays null if no panel exists
     * and no device is connected. A new fragment built from video (null gives no item) goes into
     * chromecast_container only when the activity is alive and the container exists; an existing
     * fragment is refreshed instead. Either way the list gets bottom padding and the fragment
     * becomes the controller.
     */
    public ChromecastFullViewFragment showCastFragment(final MediaItemExtension video) {
        ChromecastManager chromecastManager = getChromecastManager();
        if (chromecastManager != null && chromecastManager.isChromeCastConnected()) {
            if (fullViewFragment != null && fullViewFragment.mGlobalLinearLayout != null) {
                fullViewFragment.mGlobalLinearLayout.setVisibility(View.GONE);
            }

            if (fullViewFragment == null) {
                fullViewFragment = ChromecastFullViewFragment.newInstance(toChromecastMediaItem(video));
                if (!isDestroyed() && findViewById(R.id.chromecast_container) != null
                        && (fullViewFragment != null || isCastPlaying())) {
                    setCastVisible(true);
                    replaceFragment(R.id.chromecast_container, fullViewFragment, "CHROMECAST_FRAGMENT");
                }

            } else {
                setCastVisible(true);
                fullViewFragment.refreshWithMediaItem(toChromecastMediaItem(video));
            }
            setRecyclerPadding(true);
            castController = fullViewFragment;
        }
        return fullViewFragment;
    }

    /**
     * Returns null for null input; the artwork URL fills both image slots.
     */
    private ChromecastMediaItem toChromecastMediaItem(final MediaItemExtension video) {
        ChromecastMediaItem item = null;
        if (video != null) {
            item = new ChromecastMediaItem(video.getIdVideo(),
                    video.getTitle(),
                    video.getDescription(),
                    video.getSecondTitle(),
                    video.getMediaUrl(),
                    null,
                    video.getArtworkUrl(),
                    video.getArtworkUrl(),
                    video.getDuration());
        }
        return item;
    }


    public boolean isCastPlaying() {

        ChromecastManager mChromecastManager = getChromecastManager();
        // True only when a manager exists, has a current cast and reports playing.
        return mChromecastManager != null &&
                mChromecastManager.getCurrentVideoCast() != null &&
                mChromecastManager.isChromeCastPlaying();

    }


    /**
     * Subclasses show or hide their cast UI; it is called with false whenever no manager exists or
     * casting is reset.
     */
    protected abstract void setCastVisible(boolean castVisible);

    public boolean isFullViewShown() {
        // Depends only on the fragment's own connection state, not on the manager.
        return fullViewFragment != null && fullViewFragment.isCastConnected();
    }

    public void setRecyclerPadding(boolean cast) {

        // While casting, the list view gets bottom padding equal to the eyelash height so the
        // panel does not cover it; the padding is removed otherwise, and a layout without this
        // view is left untouched.
        View fragmentView = findViewById(R.id.recyclerview_fragment);
        if (fragmentView != null) {

            fragmentView.setPadding(0, 0, 0, cast ?
                    (int) getResources().getDimension(R.dimen.chromecast_global_eyelash_height) : 0);
        }
    }


    @Override
    public void bindInjector() {
        activityBinder.bind(this);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

        // Builds the activity component from the app component, adding a module for this activity.
        injectorComponent = DaggerActivityComponent.builder().appComponent(appComponent)
                .activityModule(new ActivityModule(this)).build();
    }

    @Override
    public ActivityComponent getInjectorComponent() {
        return injectorComponent;
    }



    @Override
    public void onChromecastIdObtained(String obtainedChromecastId) {
        // Stored before resumeCasting so its getChromecastManager calls use the new id; the
        // options menu is then rebuilt to reflect it.
        chromecastId = obtainedChromecastId;
        c.a.a_2.c("requested obtainedChromecastId " + chromecastId);
        resumeCasting();
        invalidateOptionsMenu();
    }

    /**
     * Called last in stopCasting, after the cast UI has been reset.
     */
    protected abstract void onCastReset();

}
