/*
 * Builds its icon and progress bar in code, binds them and shows status 0. setStateWithPercentage
 * is the single place that changes the display: it picks the icon from the status and sets the
 * bar's mode, value and visibility. It also stores status and progress for the two getters. nameOf
 * turns any integer into a readable status name.
 */
package com.a3.sgt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.a3.sgt.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Download button of an episode: an icon for the download status and, while downloading, the
 * progress. The status codes are those DownloadHelper stores: 0 none, 1 downloading, 2
 * downloaded, 3 queued, 4 paused, 5 failed, 6 licence expired (-1 unknown).
 */
public class DownloadState extends FrameLayout {

    /**
     * SOURCE retention means the allowed values are only checked by lint at build time. At runtime
     * any int can be passed, and an unlisted one falls into the default branches.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({-1, 0, 1, 2, 3, 4, 5, 6})
    public @interface DownloadStatus {
    }

    ImageView mImageView;
    ProgressBar mProgressBar;

    @DownloadStatus
    private int status = 0;
    private int progress = 0;

    public DownloadState(Context context) {
        this(context, null);
    }

    public DownloadState(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.download_imageview);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setId(R.id.download_progressbar);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        new DownloadState_ViewBinding(this, this);
        // Must come after the binding, because setState reads mImageView and mProgressBar.
        setState(0);
    }

    /**
     * Every value outside 0 to 6, including -1, gives "UNKNOWN".
     */
    public static String nameOf(int status) {
        switch (status) {
            case 0:
                return "NONE";
            case 1:
                return "DOWNLOADING";
            case 2:
                return "DOWNLOADED";
            case 3:
                return "QUEUED";
            case 4:
                return "PAUSED";
            case 5:
                return "FAILED";
            case 6:
                return "EXPIRED";
            default:
                return "UNKNOWN";
        }
    }

    public void setState(@DownloadStatus int status) {
        // A downloaded item shows a full bar value of 100, and every other status starts at 0.
        setStateWithPercentage(status, status == 2 ? 100 : 0);
    }

    public void setStateWithPercentage(@DownloadStatus int status, int percentage) {
        this.status = status;
        // Negative values are stored as 0. Values above 100 are stored unchanged, but ProgressBar
        // caps what it draws at its maximum of 100.
        this.progress = Math.max(percentage, 0);
        // Statuses 1 and 3 share the download icon, and 0, -1 and any other value get the same one
        // through default. For example, (4, 37) shows the pause icon with a bar at 37.
        switch (status) {
            case 1:
            case 3:
                mImageView.setImageResource(android.R.drawable.stat_sys_download);
                break;
            case 2:
                mImageView.setImageResource(android.R.drawable.stat_sys_download_done);
                break;
            case 4:
                mImageView.setImageResource(android.R.drawable.ic_media_pause);
                break;
            case 5:
                mImageView.setImageResource(android.R.drawable.stat_notify_error);
                break;
            case 6:
                mImageView.setImageResource(android.R.drawable.ic_dialog_alert);
                break;
            default:
                mImageView.setImageResource(android.R.drawable.stat_sys_download);
                break;
        }
        // A queued item shows a moving bar without a value. This must be set every time, so a
        // later status does not keep the indeterminate mode.
        mProgressBar.setIndeterminate(status == 3);
        mProgressBar.setProgress(progress);
        // The bar is visible only while downloading, queued or paused. For 0, 2, 5, 6 and -1 it is
        // GONE.
        mProgressBar.setVisibility(status == 1 || status == 3 || status == 4 ? VISIBLE : GONE);
    }

    @DownloadStatus
    public int getDownloadStatus() {
        return status;
    }

    public int getDownloadProgress() {
        // Returns the clamped value, so it is never negative.
        return progress;
    }
}
