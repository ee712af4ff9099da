/*
 * Shows the cast-session panel, which moves between a compact "eyelash" strip and an expanded
 * full-height panel. onViewCreated reads the media info, live flag, expand flag and playback state
 * from the arguments built by newInstance, then fills the views and runs the first transition. The
 * boolean fields animating, visible, expanded, adPlaying, live and fullScreen are shared by every
 * transition and decide which one runs and which controls appear. The host pushes playback state,
 * media info and track progress through the ChromecastViewInterface methods. Each user tap is
 * forwarded to the listener, which is set only when the host activity is a
 * ChromecastAbstractActivity.
 */
package com.a3.sgt.ui.chromecast;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.a3.sgt.R;
import com.a3.sgt.databinding.FragmentChromecastGlobalBinding;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.base.ChromecastAbstractActivity;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.ui.util.TimeTool;
import com.a3.sgt.utils.FullScreenViewKt;
import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

import timber.log.Timber;

public class ChromecastFragment extends BaseFragment<FragmentChromecastGlobalBinding> implements ChromecastViewInterface {
    private static final String TAG = ChromecastFragment.class.getName();
    /**
     * Set in either onAttach overload and cleared in onDetach. Most click handlers call it without
     * a check, so they depend on the fragment being attached to a ChromecastAbstractActivity.
     */
    private ChromecastViewClickListener listener;
    /**
     * Top padding of topLayout, saved at the end of collapse() and put back by applyTopInset() on
     * the next expand(). It stays 0 until the first collapse finishes.
     */
    private int topInset = 0;
    /**
     * True while one of the header fade-ins is running. It makes later fade-in requests return
     * early and is cleared in their onAnimationEnd callbacks.
     */
    private boolean animating;
    /**
     * Follows headerLayout's visibility, but showPlayer/hidePlayer change it only when the binding
     * exists. isShowing() returns it, and showEyelash() skips its work when it is already true.
     */
    private boolean visible;
    private boolean expanded;
    /**
     * Set by showAdState and cleared by hideAdState. While it is true, hideControls and
     * animateControlsOut leave the loading bar hidden.
     */
    private boolean adPlaying;
    /**
     * First taken from the arguments (stream duration of zero or less), then recomputed from the
     * custom data's streamType in showMediaInfo.
     */
    private boolean live;
    /**
     * Makes the edge-to-edge switch and the navigation-bar bottom inset happen once per fragment
     * instance. Without it, the bottom padding would grow on every expand.
     */
    private boolean fullScreen;
    private MediaInfo mediaInfo;

    /**
     * mediaInfoParam must be non-null because its duration is read here. A duration of 0 or -1
     * stores LIVE=true, and 3600000 stores false. The state travels as a Serializable, and
     * onViewCreated needs all four keys.
     */
    public static ChromecastFragment newInstance(final MediaInfo mediaInfoParam, final CastPlaybackState playbackState,
            final boolean showExpanded) {
        final ChromecastFragment frag = new ChromecastFragment();
        final Bundle args = new Bundle();
        args.putParcelable("MEDIA_INFO", mediaInfoParam);
        args.putBoolean("LIVE", mediaInfoParam.getStreamDuration() <= 0);
        args.putBoolean("SHOW_EXPANDED", showExpanded);
        args.putSerializable("PLAYBACK_STATE", playbackState);
        frag.setArguments(args);
        return frag;
    }

    // ----------
    // Lifecycle
    // ----------

    @Override
    public void onAttach(Context context) {
        // Both attach overloads run the same check, so the listener is set whichever one the
        // framework delivers.
        super.onAttach(context);
        if (context instanceof ChromecastAbstractActivity) {
            listener = (ChromecastAbstractActivity) context;
        }else {
            // For any other host the listener stays null, and only an error is logged.
            Timber.e(TAG + " onAttach: " + context.getClass().getName() + "no instanceof " + ChromecastAbstractActivity.class.getName());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ChromecastAbstractActivity) {
            listener = (ChromecastAbstractActivity) activity;
        }else {
            Timber.e(TAG + " onAttach: " + activity.getClass().getName() + "no instanceof " + ChromecastAbstractActivity.class.getName());
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super so no listener call can reach the activity once the fragment is
        // detached.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setFitsSystemWindows(true);

        Timber.i(TAG + "onViewCreated()");

        // Either early return leaves the view without metadata, cast button, seek handling or
        // click listeners.
        if (getActivity() == null) {
            Timber.i(TAG + "onViewCreated() getActivity NULL");
            return;
        }
        final Bundle args = getArguments();
        if (args == null) {
            Timber.i(TAG + "onViewCreated() getArguments() NULL");
            return;
        }
        if (binding != null) {
            // Lets the subtitle copy in albumText scroll when it is longer than its box.
            binding.albumText.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

        // live has to be set before applyLiveState so the right group of transport controls is
        // shown.
        live = args.getBoolean("LIVE");
        applyLiveState();

        // mediaInfo must be assigned before updateMetadata, which dereferences it without a null
        // check.
        mediaInfo = args.getParcelable("MEDIA_INFO");
        updateMetadata();

        setupCastButton();
        setupSeekBar();
        // SHOW_EXPANDED decides whether the first transition opens the full panel or only the
        // eyelash strip.
        if (args.getBoolean("SHOW_EXPANDED")) {
            showExpandedFromBottom();
        } else {
            showEyelash();
        }
        // PLAYBACK_STATE must be present, because switching on a null enum in updatePlaybackState
        // throws NullPointerException.
        updatePlaybackState((CastPlaybackState) args.getSerializable("PLAYBACK_STATE"));
        bindClickListeners();
    }

    /*
        Animation Logic
     */
    @Override
    public void setConnecting(final boolean connecting) {
        // Connection changes are ignored while the full panel is open. Otherwise "connecting"
        // opens the expanded panel and "not connecting" drops back to the eyelash.
        if (expanded) {
            return;
        }
        if (connecting) {
            showExpandedFromBottom();
        } else {
            showEyelash();
        }
    }

    /*
        Animation Logic
     */
    public void expand() {
        // The alert container is hidden first, even when there is no view and the method returns
        // right after.
        Activity mainActivity = getActivity();
        if (mainActivity instanceof BaseActivity) {
            ((BaseActivity) mainActivity).setAlertContainerVisible(false);
        }
        if (getView() == null) {
            return;
        }
        // Control fades and the saved top inset are applied before the height animation starts, so
        // they run alongside it.
        animateControlsIn();
        applyTopInset();

        // The three keyframes are evenly spaced, so the value holds at 0 for the first half of the
        // 450 ms run and then climbs to the target. The target is the whole view height when an
        // alert is visible, and otherwise the height minus cast_panel_height.
        ValueAnimator expandingAnimator;
        if (mainActivity instanceof BaseActivity) {
            if (((BaseActivity) mainActivity).isAlertVisible()) {
                expandingAnimator = ValueAnimator.ofInt(0, 0, getView().getHeight());
            } else {
                expandingAnimator = ValueAnimator.ofInt(
                        0,
                        0,
                        getView().getHeight() - (int) getResources().getDimension(R.dimen.cast_panel_height)
                );
            }
        } else {
            expandingAnimator = ValueAnimator.ofInt(
                    0,
                    0,
                    getView().getHeight() - (int) getResources().getDimension(R.dimen.cast_panel_height)
            );
        }

        expandingAnimator.addUpdateListener(this::onExpandAnimationUpdate);

        expandingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The status bar is darkened as the panel starts to grow, not after it finishes.
                FullScreenViewKt.setStatusBarColor(getActivity(), R.color.bg_dark_color);
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // expanded becomes true only when the animation ends, so during the 450 ms run the
                // panel still reports itself collapsed.
                expanded = true;
                adjustForFullScreen();
            }
        });

        expandingAnimator.setDuration(450);
        expandingAnimator.start();
    }

    @Override
    public void collapse() {
        Activity mainActivity = getActivity();

        if (mainActivity instanceof BaseActivity) {
            ((BaseActivity) mainActivity).setAlertContainerVisible(true);
        }

        if (getView() == null) {
            return;
        }
        animateControlsOut();

        // The animated value is only null-checked by onCollapseAnimationUpdate, which always sets
        // zero padding. The animator therefore acts as a 450 ms timer that recolours the status
        // bar at its start and tears down at its end.
        ValueAnimator collapseAnimator = ValueAnimator.ofInt(0, 0, getView().getHeight() - (int) getResources().getDimension(R.dimen.cast_panel_height));
        collapseAnimator.addUpdateListener(this::onCollapseAnimationUpdate);

        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                FullScreenViewKt.setStatusBarColor(getActivity(), R.color.cast_immersive_bg_color);
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Padding is reset only while an alert is showing, and the host is cast to
                // BaseActivity here.
                if (binding != null) {
                    if (getActivity() != null) {
                        if (((BaseActivity) getActivity()).isAlertVisible()) {
                            resetPadding();
                        }
                    }
                    binding.controlsLayout.setBackgroundColor(Color.BLACK);
                    if (binding.topLayout != null) {
                        // The current top padding is stored before it is cleared, so applyTopInset
                        // can restore it on the next expand.
                        topInset = binding.topLayout.getPaddingTop();
                        binding.topLayout.setPadding(0, 0, 0, 0);
                    }
                    // Left unchanged if the binding has already gone when the animation ends.
                    expanded = false;
                }
            }
        });

        collapseAnimator.setDuration(450);
        collapseAnimator.start();
    }

    @Override
    public void hide() {
        // collapse() only starts its 450 ms animation, while hidePlayer() removes the header at
        // once, before that animation ends.
        if (expanded) {
            collapse();
        }
        hidePlayer();
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Only the flag changes. No animation or layout change follows.
        this.expanded = expanded;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public boolean isShowing() {
        return visible;
    }

    @Override
    public void setRewindTinted(boolean tinted) {
        if (binding != null) {
            tintButton(binding.rewindButton, tinted);
        }
    }

    @Override
    public void showLoading() {
        // Only the rewind button is hidden. No spinner is shown.
        if (binding != null) {
            binding.rewindButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void updatePlaybackState(final CastPlaybackState state) {
        // Check if buffer showing and need to hide
        updatePlaybackOverlays(state);
        // Any state not listed leaves the icons and overlays as they are.
        switch (state) {
            case PLAYING:
                showPlayIcon();
                break;
            case PAUSED:
                showPauseIcon();
                break;
            case ADS_PLAYING:
                showAdState();
                break;
            case BUFFERING:
                showBufferingState();
                break;
            default:
                break;
        }
    }

    private void updatePlaybackOverlays(final CastPlaybackState state) {
        if (binding != null) {
            // progressBar visibility marks the buffering overlay and artistText visibility marks
            // the ad overlay. Each is hidden only when the new state differs.
            if (binding.progressBar.getVisibility() == View.VISIBLE && !state.equals(CastPlaybackState.BUFFERING)) {
                hideBufferingState();
            }
            if (binding.artistText.getVisibility() == View.VISIBLE && !state.equals(CastPlaybackState.ADS_PLAYING)) {
                hideAdState();
            }
        }
    }

    // -------------------------
    // Fragment-specific methods
    // -------------------------

    @Override
    public void showMediaInfo(final MediaInfo mediaInfoParam) {
        // No-op if the mediaInfo hasn't actually changed
        if (mediaInfo != null && mediaInfo.equals(mediaInfoParam)) {
            return;
        }
        // A missing custom data object, a missing key or any other exception makes the stream
        // non-live. For example, {"streamType":"live"} gives true and {"streamType":"vod"} gives
        // false. This rule is not the duration rule used by newInstance.
        mediaInfo = mediaInfoParam;
        try {
            live = (mediaInfo.getCustomData().getString("streamType").equals("live"));
        } catch (final Exception ex) {
            live = false;
        }
        updateMetadata();
        applyLiveState();
    }

    @Override
    public void showTrackInfo(final int currentTrackProgress, final String currentTrackTimeDisplay,
            final String totalTrackTimeDisplay) {
        // Live streams get no progress updates, so their bars keep the full state set by
        // applyLiveState.
        if (live) {
            return;
        }

        // If the panel is expanded and idle with the header hidden, this brings the eyelash back
        // before the progress is written.
        showEyelashIfIdle();

        if (binding != null) {
            // Both bars use a maximum of 100, so currentTrackProgress is a percentage. For
            // example, 42 fills 42 of 100 steps on each bar.
            binding.seekBar.setMax(100);
            binding.seekBar.setProgress(currentTrackProgress);
            binding.loadingBar.setMax(100);
            binding.loadingBar.setProgress(currentTrackProgress);
            // durationText receives the current-time string and elapsedText the total-time string,
            // in the order of the parameters.
            binding.durationText.setText(currentTrackTimeDisplay);
            binding.elapsedText.setText(totalTrackTimeDisplay);
        }
    }

    /**
     * Every tap target goes to one of the private handlers below, and each handler forwards a
     * single call to the listener.
     */
    private void bindClickListeners() {
        if (binding != null) {
            binding.rewindButton.setOnClickListener(this::onListenerClicked);
            binding.nextButton.setOnClickListener(this::onBackClicked);
            binding.forwardButton.setOnClickListener(this::onSkipClicked);
            binding.logoImage.setOnClickListener(this::onPlayClicked);
            binding.playButton.setOnClickListener(this::onPauseClicked);
            binding.hintText.setOnClickListener(this::onMinimizeClicked);
            binding.arrowImage.setOnClickListener(this::onCollapseButtonClicked);
            binding.controlsLayout.setOnClickListener(this::onExpandButtonClicked);
        }
    }

    private void setupSeekBar() {
        if (binding != null) {
            // Tints the seek bar's indeterminate drawable with action_bar_tint_color.
            binding.seekBar.getIndeterminateDrawable()
                    .setColorFilter(getResources().getColor(R.color.action_bar_tint_color), PorterDuff.Mode.SRC_ATOP);
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // The last progress seen, kept so the release callback can report where the drag
                // ended.
                private int progress = 0;

                @Override
                public void onProgressChanged(final SeekBar seekBar, final int progressParam, final boolean fromUser) {
                    progress = progressParam;

                    if (ChromecastFragment.this.binding != null) {
                        // mediaInfo must be non-null here. Live or unknown-duration streams skip
                        // the time preview.
                        if (mediaInfo.getStreamDuration() <= 0) {
                            return;
                        }
                        // TimeTool converts the progress and the stream duration into a time,
                        // which is shown in durationText while the bar moves.
                        float timePassed = TimeTool.calculatePercent(progress, mediaInfo.getStreamDuration());
                        // Time
                        binding.durationText.setText(TimeTool.formatSecondsToTime(timePassed));
                    }
                }

                @Override
                public void onStartTrackingTouch(final SeekBar seekBar) {
                    // Nothing
                }

                @Override
                public void onStopTrackingTouch(final SeekBar seekBar) {
                    // The final progress goes to listener.onVolumeChanged only when it is above 0,
                    // so releasing at 0 sends nothing.
                    if (progress > 0) {
                        listener.onVolumeChanged(progress);
                    }
                }
            });
        }
    }

    private void showExpandedFromBottom() {
        Timber.d("eyelash showAnimatedFromBottomToExpanded()");
        if (getView() == null) {
            return;
        }
        if (binding != null) {
            // A transparent background and zero header padding set up the expanded layout before
            // the fade begins.
            binding.controlsLayout.setBackgroundColor(Color.TRANSPARENT);
            binding.headerLayout.setPadding(0, 0, 0, 0);
        }
        resetControlViews();
        // The fade is posted so it runs after the current message, once the controls reset above
        // have been applied.
        getView().post(this::animateExpandedIn);
    }

    private void showEyelash() {
        // Does nothing while the header is already shown, so repeated calls cannot restart the
        // fade.
        if (getView() == null || visible) {
            return;
        }
        Timber.d("eyelash showAnimatedFromBottomToEyelash()");
        // The strip's layout is applied at once, and the header fade-in is posted to run after it.
        hideControls();
        getView().post(this::animateEyelashIn);
    }

    @Override
    public void showControls() {
        Timber.d("eyelash showChromecastFragmentFromBottomToEyelash()");
        if (getView() == null) {
            return;
        }
        getView().post(this::animateChromecastIn);
    }

    private void updateMetadata() {
        // Requires mediaInfo to be non-null and does nothing without metadata. Only the first image
        // is used for the background.
        MediaMetadata metadata = mediaInfo.getMetadata();
        if (metadata == null) {
            return;
        }

        List<WebImage> images = metadata.getImages();

        // Only the first image drives the background and thumbnail. An empty list leaves the
        // current images in place.
        if (!images.isEmpty()) {
            String url = images.get(0).getUrl().toString();
            loadBackgroundImages(url);
        }

        setDescription(metadata.getString(MediaMetadata.KEY_TITLE));
        setSubtitle(metadata.getString(MediaMetadata.KEY_SUBTITLE));

        if (getActivity() != null) {
            // titleText names the selected media route, read from the shared MediaRouter instance.
            MediaRouter router = MediaRouter.getInstance(getActivity());
            String routeDeviceName = router.getSelectedRoute().getName();
            if (binding != null) {
                binding.titleText.setText(getString(R.string.chromecast_playing_on, routeDeviceName));
            }
        }
    }

    private void animateExpandedIn() {
        // When another fade is running or the fragment is detached, no expand fade starts and
        // expanded stays unchanged.
        if (animating || getActivity() == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        // The header becomes visible before the fade so the fade-in has something to show.
        showPlayer();

        animating = true;

        if (binding != null) {
            binding.headerLayout.startAnimation(animation);
            // The listener is attached right after startAnimation and still receives the start
            // callback, because a view animation begins on the next draw.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (getActivity() != null) {
                        FragmentActivity mainActivity = getActivity();
                        // The status bar colour is changed only when the activity uses a
                        // full-screen layout.
                        if (FullScreenViewKt.isFullscreenLayout(mainActivity)) {
                            FullScreenViewKt.setStatusBarColor(mainActivity, R.color.bg_dark_color);
                        }
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                    // This path marks the panel expanded, just as expand() does when its height
                    // animation ends.
                    expanded = true;
                    adjustForFullScreen();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Gets called when the animation restarts.
                    // We don't need to do anything here.
                }
            });
        }
    }

    private void animateEyelashIn() {
        // The header is hidden and its padding cleared before the guard, so even a request that is
        // turned down starts from a clean strip.
        hidePlayer();
        resetPadding();
        if (animating || getActivity() == null) {
            // If another fade is running, the header is shown again so that fade stays visible.
            if (animating) showPlayer();
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        hidePlayer();
        resetPadding();
        animating = true;
        if (binding != null) {
            binding.headerLayout.startAnimation(animation);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // showPlayer is called at the start and again at the end so the header is visible
                // whether or not the start callback fired.
                showPlayer();
                if (getActivity() != null) {
                    FragmentActivity activity = getActivity();
                    if (FullScreenViewKt.isFullscreenLayout(activity)) {
                        FullScreenViewKt.setStatusBarColor(activity, R.color.cast_immersive_bg_color);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                resetPadding();
                showPlayer();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Gets called when the animation restarts.
                // We don't need to do anything here.
            }
        });
    }

    private void animateChromecastIn() {
        hidePlayer();
        resetPadding();
        // visible is cleared just above the guard, so that guard's visible check never blocks this
        // path.
        visible = false;
        MediaMetadata metadata = mediaInfo.getMetadata();
        // A missing metadata object triggers updateMetadata, which returns at once in that case.
        // The guard below then stops the fade.
        if (metadata == null) {
            updateMetadata();
        }

        if (visible || metadata == null || animating || getActivity() == null) {
            Timber.i(TAG + "isVisible: " + visible);
            Timber.i(TAG + "mChromecastMediaItem: " + metadata);
            // If a fade is already running and there is metadata, the header hidden above is shown
            // again.
            if (animating && metadata != null) showPlayer();
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        hidePlayer();
        resetPadding();
        animating = true;
        if (binding != null) {
            binding.headerLayout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Timber.i(TAG + " showChromecastFragmentFromBottomToEyelash onAnimationStart");
                    showPlayer();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Timber.i(TAG + " showChromecastFragmentFromBottomToEyelash onAnimationEnd");
                    animating = false;
                    resetPadding();
                    showPlayer();
                    Timber.i(TAG + " showChromecastFragmentFromBottomToEyelash Visible");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Gets called when the animation restarts.
                    // We don't need to do anything here.
                }
            });
        }
    }

    private void adjustForFullScreen() {
        Timber.i("chromecast adjustingView");
        // The binding must be non-null here, because it is dereferenced without a check.
        binding.headerLayout.setPadding(0, 0, 0, 0);

        // The inset handling runs only on API 35 and newer. Older versions get only the header
        // padding reset above.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (getActivity() != null) {
                // Only the first call adds the navigation-bar inset. For example, with an inset of
                // 48 and bottom padding of 16, the first expand sets 64, and later expands add 0
                // and keep 64. Left and right padding are set to 0.
                int bottomMargins = FullScreenViewKt.getNavigationBarInset(getActivity());
                if (!fullScreen) {
                    FullScreenViewKt.enableEdgeToEdge(getActivity());
                    fullScreen = true;
                } else {
                    // the bottom inset is only added the first time
                    bottomMargins = 0;
                }
                binding.playerControlsLayout.setPadding(
                        0, binding.playerControlsLayout.getPaddingTop(), 0,
                        binding.playerControlsLayout.getPaddingBottom() + bottomMargins
                );
            }
            if (getActivity() != null) {
                FullScreenViewKt.setStatusBarColor(getActivity(), R.color.bg_dark_color);
            }
            // Clears the system insets on the root view so the panel covers the whole screen.
            FullScreenViewKt.applyClearSystemInsets(this.binding.getRoot());
            binding.headerLayout.requestLayout();
        }
    }

    @Override
    protected FragmentChromecastGlobalBinding inflateBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        return FragmentChromecastGlobalBinding.inflate(inflater, container, false);
    }

    private void setupCastButton() {
        if (binding != null) {
            // The route button lists only routes that support remote playback and opens
            // A3MediaRouteDialogFactory's dialogs.
            binding.castRouteButton.setRouteSelector(new MediaRouteSelector.Builder()
                    .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                    .build());
            binding.castRouteButton.setDialogFactory(new A3MediaRouteDialogFactory());
            // previousButton opens the same route dialog that the route button shows.
            binding.previousButton.setOnClickListener(this::onRouteClicked);
        }
    }

    private void loadBackgroundImages(String coverLink) {
        // A null or empty link loads nothing. One link gives two crops with different crop
        // arguments, one for the backdrop and one for the thumbnail, and Glide.with(this) ties
        // both loads to this fragment's lifecycle.
        if (!TextUtils.isEmpty(coverLink) && binding != null) {
            // Set Back drop
            Glide.with(this)
                    .load(Crops.buildCropUrl(coverLink, 5))
                    .into(binding.iconImage);

            // Set Thumbnail
            Glide.with(this)
                    .load(Crops.buildCropUrl(coverLink, 2))
                    .into(binding.thumbnailImage);
        }
    }

    /**
     * Each frame sets zero header padding, whatever the animated value is.
     */
    private void onCollapseAnimationUpdate(ValueAnimator valueAnimator) {
        if (binding != null && valueAnimator.getAnimatedValue() != null) {
            binding.headerLayout.setPadding(0, 0, 0, 0);
            binding.headerLayout.requestLayout();
        }
    }

    private void onExpandAnimationUpdate(ValueAnimator valueAnimator) {
        if (binding != null) {
            if (getView() != null && valueAnimator.getAnimatedValue() != null) {
                // Top padding is the view height minus the panel height minus the current value.
                // With a height of 2000 and a panel of 200, value 0 gives padding 1800, value 900
                // gives 900 and value 1800 gives 0, so the header grows upward from the strip.
                binding.headerLayout.setPadding(
                        0,
                        getView().getHeight() - (int) getResources().getDimension(R.dimen.cast_panel_height)
                                - (int) valueAnimator.getAnimatedValue(),
                        0,
                        0
                );
            }
            binding.headerLayout.requestLayout();
        }
    }

    private void onCollapseButtonClicked(View view) {
        if (expanded) {
            collapse();
            // expanded is read while the collapse animation has only started, before its end
            // callback runs, so the listener receives true here.
            listener.onMuteToggled(expanded);
        }
    }

    private void onExpandButtonClicked(View view) {
        if (!expanded) {
            expand();
            // expand() only starts its animation, so expanded is still false when it is passed to
            // the listener.
            listener.onMuteToggled(expanded);
        }
    }

    private void showAdState() {
        adPlaying = true;
        if (binding != null) {
            // artistText works as the ad marker, while the loading bar, container and footer are
            // hidden until hideAdState restores them.
            binding.artistText.setVisibility(View.VISIBLE);
            binding.loadingBar.setVisibility(View.GONE);
            binding.containerFrame.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
        }
    }

    private void showPlayIcon() {
        if (binding != null) {
            // The large button and logoImage always switch together so both controls show the same
            // icon.
            binding.playButton.setImageResource(R.drawable.ic_big_play);
            binding.logoImage.setImageResource(R.drawable.cast_player_ic_play);
        }
    }

    private void showPauseIcon() {
        if (binding != null) {
            binding.playButton.setImageResource(R.drawable.ic_big_pause);
            binding.logoImage.setImageResource(R.drawable.cast_player_ic_pause);
        }
    }

    private void tintButton(ImageView imageButton, boolean shouldTint) {
        // SRC_IN replaces the icon's colour with either the tinted or the enabled colour, so the
        // result does not depend on the drawable's own colours.
        if (shouldTint) {
            imageButton
                    .setColorFilter(
                            ContextCompat.getColor(imageButton.getContext(), R.color.cast_button_tinted),
                            android.graphics.PorterDuff.Mode.SRC_IN
                    );
        } else {
            imageButton
                    .setColorFilter(
                            ContextCompat.getColor(imageButton.getContext(), R.color.cast_button_enabled),
                            android.graphics.PorterDuff.Mode.SRC_IN
                    );
        }
    }

    private void hideAdState() {
        adPlaying = false;
        if (binding != null) {
            binding.artistText.setVisibility(View.GONE);
            binding.containerFrame.setVisibility(View.VISIBLE);
            // The loading bar returns only for non-live streams in the collapsed strip, the same
            // rule that hideControls uses.
            if (!live && !expanded) {
                binding.loadingBar.setVisibility(View.VISIBLE);
            }
            binding.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showBufferingState() {
        if (binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideBufferingState() {
        if (binding != null) {
            // INVISIBLE keeps the progress bar's space, so hiding it does not shift the layout.
            binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    private void showPlayer() {
        if (binding != null) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            // visible changes only when the binding exists, so it stays in step with the view that
            // is actually shown.
            visible = true;
        }
    }

    private void hidePlayer() {
        if (binding != null) {
            binding.headerLayout.setVisibility(View.GONE);
            visible = false;
        }
    }

    private void resetControlViews() {
        if (binding == null) {
            return;
        }
        // Puts back the expanded-panel controls and sets alpha to 1, in case an earlier fade left
        // them at 0. The seek row and loading bar are hidden, but their space is kept.
        binding.arrowImage.setVisibility(View.VISIBLE);
        binding.iconImage.setVisibility(View.VISIBLE);
        binding.castIcon.setVisibility(View.VISIBLE);
        binding.topSeparator.setVisibility(View.VISIBLE);
        binding.bottomSeparator.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.previousButton.setVisibility(View.VISIBLE);
        binding.volumeLayout.setVisibility(View.VISIBLE);
        binding.loadingBar.setVisibility(View.INVISIBLE);
        binding.seekLayout.setVisibility(View.INVISIBLE);
        binding.iconImage.setAlpha(1f);
        binding.topSeparator.setAlpha(1f);
        binding.bottomSeparator.setAlpha(1f);
        binding.titleText.setAlpha(1f);
        binding.arrowImage.setAlpha(1f);
    }

    private void applyLiveState() {
        if (binding != null) {
            // Live mode hides the transport buttons, shows the left and right groups, and fills
            // the loading bar to its maximum while disabling it. The non-live branch reverses
            // this, but leaves the loading bar's visibility to hideControls and hideAdState.
            if (live) {
                binding.nextButton.setVisibility(View.GONE);
                binding.forwardButton.setVisibility(View.GONE);
                binding.playButton.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.VISIBLE);
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.playButton.setVisibility(View.GONE);
                binding.loadingBar.setEnabled(false);
                binding.loadingBar.setVisibility(View.INVISIBLE);
                binding.loadingBar.setProgress(binding.loadingBar.getMax());
                binding.rewindButton.setVisibility(View.GONE);
            } else {
                binding.nextButton.setVisibility(View.VISIBLE);
                binding.forwardButton.setVisibility(View.VISIBLE);
                binding.playButton.setVisibility(View.VISIBLE);
                binding.durationText.setVisibility(View.VISIBLE);
                binding.elapsedText.setVisibility(View.VISIBLE);
                binding.seekBar.setEnabled(true);
                binding.rightLayout.setVisibility(View.GONE);
                binding.leftLayout.setVisibility(View.GONE);
                binding.playButton.setVisibility(View.VISIBLE);
                binding.loadingBar.setEnabled(true);
                binding.rewindButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setSubtitle(String subtitle) {
        if (binding != null) {
            // Null or empty text hides both subtitle views. Otherwise both get the same string.
            if (TextUtils.isEmpty(subtitle)) {
                binding.deviceNameText.setVisibility(View.GONE);
                binding.albumText.setVisibility(View.GONE);
            } else {
                binding.deviceNameText.setText(subtitle);
                binding.albumText.setText(subtitle);
                binding.albumText.setVisibility(View.VISIBLE);
                binding.deviceNameText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setDescription(String description) {
        if (binding != null) {
            // The title is written to two views, and errorText is given scrolling so that long
            // titles stay readable.
            if (TextUtils.isEmpty(description)) {
                binding.statusText.setVisibility(View.GONE);
                binding.errorText.setVisibility(View.GONE);
            } else {
                binding.statusText.setText(description);
                binding.errorText.setMovementMethod(new ScrollingMovementMethod());
                binding.errorText.setText(description);
                binding.errorText.setVisibility(View.VISIBLE);
                binding.statusText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showEyelashIfIdle() {
        // Runs only when the panel is expanded, no fade is running and the header is hidden.
        // showEyelash does not change expanded itself.
        if (animating || visible || !expanded) {
            return;
        }
        showEyelash();
    }

    private void resetPadding() {
        // Zero padding drops any offset left by the expand height animation.
        if (getView() != null) {
            if (binding != null) {
                binding.headerLayout.setPadding(0, 0, 0, 0);
            }
        }
    }

    private void hideControls() {
        // Gives the eyelash layout: the expanded-only controls are GONE, and the seek row is shown
        // at full alpha. The loading bar is shown only when neither an ad nor a live stream is
        // playing.
        if (binding != null) {
            binding.iconImage.setVisibility(View.GONE);
            binding.castIcon.setVisibility(View.GONE);
            binding.bottomSeparator.setVisibility(View.GONE);
            binding.topSeparator.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.previousButton.setVisibility(View.GONE);
            binding.volumeLayout.setVisibility(View.GONE);
            if (!adPlaying && !live) {
                binding.loadingBar.setVisibility(View.VISIBLE);
                binding.loadingBar.setAlpha(1f);
            }
            binding.seekLayout.setVisibility(View.VISIBLE);
            binding.seekLayout.setAlpha(1f);
        }
    }

    private void onSkipClicked(final View view) {
        listener.onExpandClicked();
    }

    private void onBackClicked(final View view) {
        listener.onDisconnectClicked();
    }

    /*
        Listeners
     */

    private void onPlayClicked(final View view) {
        listener.onPlayPauseClicked();
    }

    private void onPauseClicked(final View view) {
        listener.onPlayPauseClicked();
    }

    private void onMinimizeClicked(final View view) {
        // The rewind tint is cleared before collapsing.
        tintButton(binding.rewindButton, false);
        collapse();
        // return to eyelash after the collapse animation
        new android.os.Handler().postDelayed(this::onCollapseFinished, 450);
    }

    private void onListenerClicked(final View view) {
        listener.onCloseClicked();
    }

    private void onRouteClicked(final View view) {
        binding.castRouteButton.showDialog();
    }

    private void onCollapseFinished() {
        // expanded is forced to false here even if the collapse end callback has not run. The
        // listener is null-checked because the delayed call may arrive after detach.
        expanded = false;
        if (listener != null) {
            listener.onStopClicked();
        }
    }

    private void animateControlsIn() {
        if (binding != null) {
            // The fades last 850 ms, longer than the 450 ms height animation, so they keep going
            // after the panel reaches full size.
            binding.controlsLayout.setBackgroundColor(Color.TRANSPARENT);
            binding.loadingBar.animate().alpha(0f).setDuration(850);
            binding.seekLayout.animate().alpha(0f).setDuration(850).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (binding != null) {
                        // The seek row is removed only once its fade-out ends, so it stays visible
                        // during the fade.
                        binding.seekLayout.setVisibility(View.GONE);
                    }
                }
            });

            // Alpha is set to 0 before the views become visible, so they appear transparent and
            // then fade in with no flash at full opacity.
            binding.iconImage.setAlpha(0f);
            binding.bottomSeparator.setAlpha(0f);
            binding.topSeparator.setAlpha(0f);
            binding.titleText.setAlpha(0f);
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.castIcon.setVisibility(View.VISIBLE);
            binding.bottomSeparator.setVisibility(View.VISIBLE);
            binding.topSeparator.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.previousButton.setVisibility(View.VISIBLE);
            binding.arrowImage.setVisibility(View.VISIBLE);

            binding.iconImage.animate().alpha(1f).setDuration(850);
            binding.bottomSeparator.animate().alpha(1f).setDuration(850);
            binding.topSeparator.animate().alpha(1f).setDuration(850);
            binding.titleText.animate().alpha(1f).setDuration(850);
            binding.arrowImage.animate().alpha(1f).setDuration(850);

            binding.volumeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void animateControlsOut() {
        if (binding != null) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            // GONE is set right after each fade starts, so these views vanish at once and the fade
            // changes only their alpha for next time.
            binding.iconImage.animate().alpha(0f).setDuration(850);
            binding.iconImage.setVisibility(View.GONE);
            binding.castIcon.setVisibility(View.GONE);
            binding.topSeparator.animate().alpha(0f).setDuration(850);
            binding.topSeparator.setVisibility(View.GONE);
            binding.bottomSeparator.animate().alpha(0f).setDuration(850);
            binding.bottomSeparator.setVisibility(View.GONE);
            binding.titleText.animate().alpha(0f).setDuration(850);
            binding.titleText.setVisibility(View.GONE);
            binding.previousButton.setVisibility(View.GONE);
            binding.arrowImage.animate().alpha(0f).setDuration(850);
            binding.arrowImage.setVisibility(View.GONE);
            if (!adPlaying && !live) {
                // The loading bar fades in from 0 only when neither an ad nor a live stream is
                // playing.
                binding.loadingBar.setAlpha(0f);
                binding.loadingBar.setVisibility(View.VISIBLE);
                binding.loadingBar.animate().alpha(1f).setDuration(850);
            }

            binding.seekLayout.setAlpha(0f);
            // The seek row starts at alpha 0 and becomes visible when its fade begins, so it
            // appears gradually.
            binding.seekLayout.animate().alpha(1f).setDuration(850).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (binding != null) {
                        binding.seekLayout.setVisibility(View.VISIBLE);
                    }
                    super.onAnimationStart(animation);
                }
            });
            binding.volumeLayout.setVisibility(View.GONE);
        }
    }

    private void applyTopInset() {
        // On API 35 and newer, the top padding saved in topInset is put back while the other sides
        // are kept. Older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && topInset >= 0 && binding.topLayout != null) {
            binding.topLayout.setPadding(
                    binding.topLayout.getPaddingLeft(),
                    topInset,
                    binding.topLayout.getPaddingRight(),
                    binding.topLayout.getPaddingBottom()
            );
        }
    }
}
