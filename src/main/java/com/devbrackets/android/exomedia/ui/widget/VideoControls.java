/*
 * Abstract overlay of player controls. The constructor inflates a layout chosen by the subclass or
 * passed by the caller, then looks up the child views by id and wires the play/pause button and
 * the seek bar. State comes in through setDuration, updateProgress, updatePlaybackState and
 * showLoading, and user actions go back to the EMVideoView given to setVideoView. Visibility runs
 * through a main-looper handler: show cancels any pending hide, hideDelayed schedules one, and
 * animateShowHideVideoControls changes the containers only when isVisible changes. While the user
 * drags the seek bar, progress updates and hiding are both suspended.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.devbrackets.android.exomedia.R;

import java.util.Locale;

/**
 * The controls drawn over the video view: play/pause, a seek bar with the current and total
 * time, the title, a loading indicator, the subtitles and a placeholder image for the ends of
 * the media. They hide a while after the user stops touching them.
 */
public abstract class VideoControls extends RelativeLayout {
    /**
     * Milliseconds before the controls hide; hideDelay starts from this value.
     */
    public static final long DEFAULT_CONTROL_HIDE_DELAY = 2000;

    /**
     * Told when the full screen button switches between full screen and the shrunk player.
     */
    public interface FullScreenShrinkClick {
        void onFullScreenShrinkClick(boolean shrink);
    }

    @Nullable
    public ImageView placeholderImageView;
    @Nullable
    public TextView subTitleTextView;
    @Nullable
    public ProgressBar loadingProgress;
    @Nullable
    public View controlsContainer;
    @Nullable
    public View textContainer;
    @Nullable
    public FullScreenShrinkClick fullScreenShrinkClick;

    /**
     * The state last applied by animateShowHideVideoControls. It starts true, so a first show()
     * changes nothing and only a hide acts.
     */
    public boolean isVisible = true;
    /**
     * When false, hideDelayed cancels any pending hide and schedules none, so the controls stay
     * up.
     */
    public boolean canViewHide = true;
    /**
     * Every hideDelayed call overwrites this. updatePlaybackState,
     * setUpdateOnSeekCompleteAttributes and the end of a seek drag reuse it, so a negative delay
     * passed once stops those later hides too.
     */
    public long hideDelay = DEFAULT_CONTROL_HIDE_DELAY;
    /**
     * When true, a drag pauses the video, and the video resumes on release only if it was playing
     * when the drag began.
     */
    public boolean pauseWhenIsSeeking = true;
    /**
     * Put before the total time in setDuration; for example, "/" with 65000 ms shows "/01:05".
     */
    public String separatorTimeSymbol = "";
    public boolean fullMediaView = false;

    @Nullable
    protected TextView currentTime;
    @Nullable
    protected TextView endTime;
    @Nullable
    protected TextView titleTextView;
    @Nullable
    protected ImageButton playPauseButton;
    @Nullable
    protected SeekBar seekBar;

    @Nullable
    protected EMVideoView videoView;
    @Nullable
    protected String artworkUrl;
    /**
     * Bound to the main looper so the hide runs on the UI thread. show, hideDelayed and detaching
     * each clear all of its messages.
     */
    protected final Handler visibilityHandler = new Handler(Looper.getMainLooper());
    /**
     * True while the seek bar is dragged. updateProgress returns early and hideDelayed schedules
     * nothing during that time.
     */
    protected boolean userInteracting = false;
    /**
     * Last duration given to setDuration, in ms; updateProgress compares the player's duration
     * against it.
     */
    protected long duration;

    public VideoControls(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * @param layoutResource the layout of the controls; 0 takes the default one
     */
    public VideoControls(@NonNull Context context, @LayoutRes int layoutResource) {
        super(context);
        // A caller value of 0 selects getLayoutResource(). The views are attached to this layout
        // before retrieveViews looks them up, so these three calls must run in this order.
        inflate(context, layoutResource != 0 ? layoutResource : getLayoutResource(), this);
        retrieveViews();
        registerListeners();
    }

    @LayoutRes
    protected abstract int getLayoutResource();

    /**
     * Each lookup gives null when the layout lacks that id. Every later use checks for null, so a
     * layout may leave out any control.
     */
    protected void retrieveViews() {
        currentTime = findViewById(R.id.exomedia_controls_current_time);
        endTime = findViewById(R.id.exomedia_controls_end_time);
        titleTextView = findViewById(R.id.exomedia_controls_title);
        playPauseButton = findViewById(R.id.exomedia_controls_play_pause_btn);
        seekBar = findViewById(R.id.exomedia_controls_video_seek);
        loadingProgress = findViewById(R.id.exomedia_controls_video_loading);
        controlsContainer = findViewById(R.id.exomedia_controls_interactive_container);
        textContainer = findViewById(R.id.exomedia_controls_text_container);
        placeholderImageView = findViewById(R.id.exomedia_controls_placeholder);
        subTitleTextView = findViewById(R.id.exomedia_controls_subtitle);
    }

    protected void registerListeners() {
        if (playPauseButton != null) {
            playPauseButton.setOnClickListener(v -> onPlayPauseClick());
        }
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // Drag state kept between the callbacks of one drag.
                private long seekToTime;
                private boolean wasPlaying;

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags update seekToTime and the time label. The setProgress calls
                    // from updateProgress also reach this callback, with fromUser false, and are
                    // ignored.
                    if (fromUser) {
                        seekToTime = progress;
                        if (currentTime != null) {
                            currentTime.setText(formatMs(progress));
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    userInteracting = true;
                    // Captured before the pause below so that onStopTrackingTouch knows whether to
                    // resume playback.
                    wasPlaying = videoView != null && videoView.isPlaying();
                    if (pauseWhenIsSeeking && videoView != null) {
                        videoView.pause();
                    }
                    show();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Cleared first so that hideDelayed at the end can schedule the hide. The seek
                    // itself happens once, on release, rather than on every progress change.
                    userInteracting = false;
                    if (videoView != null) {
                        videoView.seekTo(seekToTime, true);
                        if (pauseWhenIsSeeking && wasPlaying) {
                            videoView.start();
                        }
                    }
                    hideDelayed(hideDelay);
                }
            });
        }
    }

    public void setVideoView(@Nullable EMVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Shows the system bars over the controls while they are shown.
     */
    public void showSystemUI() {
        // Walks the chain of context wrappers to reach the Activity. If the context is not backed
        // by one, nothing changes.
        Activity activity = findActivity();
        if (activity != null) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Sets the title and the artwork shown in the placeholder.
     */
    public void registerListenersExtra(@Nullable String title, @Nullable String artworkUrl) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
        // Kept for addExtraImagePlaceholderVideoControl, which loads it only when no drawable is
        // passed.
        this.artworkUrl = artworkUrl;
    }

    /**
     * Shows the image in the placeholder; without one, the media's artwork.
     */
    public void addExtraImagePlaceholderVideoControl(@Nullable Drawable image) {
        if (placeholderImageView == null) {
            return;
        }
        if (image != null) {
            placeholderImageView.setImageDrawable(image);
        } else if (!TextUtils.isEmpty(artworkUrl)) {
            // Glide loads the image asynchronously and center-crops it into the placeholder.
            Glide.with(getContext()).load(artworkUrl).centerCrop().into(placeholderImageView);
        }
        // Made visible even when neither a drawable nor an artwork URL was given, so it keeps
        // whatever image it already held.
        placeholderImageView.setVisibility(VISIBLE);
    }

    public void onFullScreenShrinkClick(boolean shrink) {
        if (fullScreenShrinkClick != null) {
            fullScreenShrinkClick.onFullScreenShrinkClick(shrink);
        }
    }

    protected void onPlayPauseClick() {
        if (videoView != null) {
            // isPlaying() is read again after playPauseClicked, so the icon and the hide timing
            // follow the state the click leaves.
            videoView.playPauseClicked(videoView.isPlaying());
            updatePlaybackState(videoView.isPlaying());
        }
    }

    @Nullable
    public TextView getCurrentTime() {
        return currentTime;
    }

    @Nullable
    public TextView getEndTime() {
        return endTime;
    }

    @Nullable
    public ImageButton getPlayPauseButton() {
        return playPauseButton;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        if (seekBar != null) {
            // The seek bar's range is the duration in ms, so progress equals position. For
            // example, 90000 ms gives a max of 90000 and an end time of "01:30".
            seekBar.setMax((int) duration);
        }
        if (endTime != null) {
            endTime.setText(separatorTimeSymbol + formatMs(duration));
        }
    }

    /**
     * Moves the seek bar and the current time to the player's position.
     */
    public void updateProgress() {
        if (videoView == null || userInteracting) {
            return;
        }
        long position = videoView.getCurrentPosition();
        long total = videoView.getDuration();
        // The player's duration is taken only when it is positive and differs from the stored one;
        // 0 or a negative value leaves the current range alone.
        if (total != duration && total > 0) {
            setDuration(total);
        }
        if (seekBar != null) {
            seekBar.setProgress((int) position);
            // Buffered share scaled to max: 50 percent of 90000 gives a secondary progress of
            // 45000.
            seekBar.setSecondaryProgress((int) (seekBar.getMax() * (videoView.getBufferPercentage() / 100f)));
        }
        if (currentTime != null) {
            currentTime.setText(formatMs(position));
        }
    }

    public void updatePlaybackState(boolean isPlaying) {
        updatePlayPauseImage(isPlaying);
        // While playing, a hide is scheduled; while paused, show cancels any pending hide and
        // keeps the controls up.
        if (isPlaying) {
            hideDelayed(hideDelay);
        } else {
            show();
        }
    }

    public void updatePlayPauseImage(boolean isPlaying) {
        if (playPauseButton != null) {
            playPauseButton.setSelected(isPlaying);
            // The description names the action the next click takes: pause while playing, play
            // otherwise.
            playPauseButton.setContentDescription(getContext().getString(isPlaying
                    ? R.string.exo_controls_pause_description : R.string.exo_controls_play_description));
        }
    }

    public void setLoading(boolean isLoading) {
        showLoading(isLoading);
    }

    public void showLoading(boolean isLoading) {
        if (loadingProgress != null) {
            loadingProgress.setVisibility(isLoading ? VISIBLE : GONE);
        }
        if (playPauseButton != null) {
            // INVISIBLE rather than GONE keeps the button's space, so views positioned relative to
            // it in the layout don't move while loading.
            playPauseButton.setVisibility(isLoading ? INVISIBLE : VISIBLE);
        }
    }

    public void finishLoading() {
        showLoading(false);
    }

    /**
     * After a seek: the controls stay while paused and hide later while playing.
     */
    public void setUpdateOnSeekCompleteAttributes(boolean isPlaying) {
        // Unlike updatePlaybackState, a paused state does not call show here, so the controls keep
        // their current visibility.
        updatePlayPauseImage(isPlaying);
        if (isPlaying) {
            hideDelayed(hideDelay);
        }
    }

    public void show() {
        // Clearing every message cancels any hide that hideDelayed posted.
        visibilityHandler.removeCallbacksAndMessages(null);
        animateShowHideVideoControls(true);
    }

    public void hideDelayed(long delay) {
        hideDelay = delay;
        visibilityHandler.removeCallbacksAndMessages(null);
        // The pending hide is already cancelled at this point. A negative delay, canViewHide false
        // or an active drag therefore leave the controls as they are, with nothing scheduled.
        if (delay < 0 || !canViewHide || userInteracting) {
            return;
        }
        visibilityHandler.postDelayed(() -> animateShowHideVideoControls(false), delay);
    }

    public void animateShowHideVideoControls(boolean toVisible) {
        // A repeated call with the same state does nothing, and visibility changes made to the
        // containers elsewhere are not tracked here.
        if (isVisible == toVisible) {
            return;
        }
        isVisible = toVisible;
        if (controlsContainer != null) {
            controlsContainer.setVisibility(toVisible ? VISIBLE : GONE);
        }
        if (textContainer != null) {
            textContainer.setVisibility(toVisible ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending hide so that it can't run after the view leaves the window.
        visibilityHandler.removeCallbacksAndMessages(null);
    }

    @Nullable
    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Negative input counts as 0. For example, 65000 gives "01:05", and 3725000 is 3725 s, which
     * gives "1:02:05"; hours appear only when there is at least one. Digits follow the default
     * locale.
     */
    protected static String formatMs(long milliseconds) {
        long seconds = Math.max(milliseconds, 0) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
