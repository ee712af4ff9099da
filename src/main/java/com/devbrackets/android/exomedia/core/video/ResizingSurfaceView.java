/*
 * Computes its own measured size in onMeasure from the stored video size, pixel aspect ratio,
 * rotation and scale type; each setter stores its value and requests a new layout so the next
 * measure pass uses it. updateVideoSize is the entry point for new video dimensions and skips the
 * layout when nothing changed.
 */
package com.devbrackets.android.exomedia.core.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;

/**
 * A SurfaceView that sizes itself to the video: it keeps the video's aspect ratio (when enabled)
 * and fits the video into the space it is given as the ScaleType says.
 */
public class ResizingSurfaceView extends SurfaceView {
    protected int videoWidth;
    protected int videoHeight;
    protected float pixelWidthHeightRatio = 1f;
    protected int requestedRotation = 0;
    @NonNull
    protected ScaleType scaleType = ScaleType.FIT_CENTER;
    protected boolean measureBasedOnAspectRatio = true;

    public ResizingSurfaceView(Context context) {
        super(context);
    }

    public ResizingSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizingSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @return true when the size changed and a new layout was requested
     */
    public boolean updateVideoSize(int width, int height, float pixelWidthHeightRatio) {
        if (videoWidth == width && videoHeight == height && this.pixelWidthHeightRatio == pixelWidthHeightRatio) {
            return false;
        }

        videoWidth = width;
        videoHeight = height;
        // A ratio of zero or less is stored as 1, keeping the aspect computed in onMeasure
        // positive.
        this.pixelWidthHeightRatio = pixelWidthHeightRatio > 0 ? pixelWidthHeightRatio : 1f;
        requestLayout();
        return true;
    }

    @NonNull
    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(@NonNull ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    public void setMeasureBasedOnAspectRatioEnabled(boolean enabled) {
        measureBasedOnAspectRatio = enabled;
        requestLayout();
    }

    public void setVideoRotation(@IntRange(from = 0, to = 359) int rotation, boolean fromUser) {
        requestedRotation = rotation;
        // The view itself is rotated; onMeasure swaps the axes for 90 and 270 so the video is
        // fitted in its own orientation.
        setRotation(rotation);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the video size only when the spec is UNSPECIFIED; otherwise it
        // gives the spec's size.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (!measureBasedOnAspectRatio || videoWidth <= 0 || videoHeight <= 0 || scaleType == ScaleType.NONE) {
            setMeasuredDimension(width, height);
            return;
        }

        // The aspect includes the pixel ratio, e.g. 1440x1080 with ratio 4/3 gives 1440 * 1.333 /
        // 1080 = 1.78.
        float videoAspect = videoWidth * pixelWidthHeightRatio / videoHeight;
        if (requestedRotation == 90 || requestedRotation == 270) {
            int swap = width;
            width = height;
            height = swap;
        }
        float viewAspect = (float) width / height;

        switch (scaleType) {
            case FIT_XY:
                break;
            case CENTER:
                // Each axis is capped at the video's own pixel count, so a small video is never
                // enlarged.
                width = Math.min(width, videoWidth);
                height = Math.min(height, videoHeight);
                break;
            case CENTER_CROP:
                // Fills the view and overflows one axis: a 1000x1000 view with video aspect 1.78
                // gives width 1777 and height 1000.
                if (videoAspect > viewAspect) {
                    width = (int) (height * videoAspect);
                } else {
                    height = (int) (width / videoAspect);
                }
                break;
            case CENTER_INSIDE:
                // A video that fits keeps its pixel size; this compares videoWidth and videoHeight
                // without the pixel ratio.
                if (videoWidth <= width && videoHeight <= height) {
                    width = videoWidth;
                    height = videoHeight;
                    break;
                }
                // Larger than the view: shrinks like FIT_CENTER
            case FIT_CENTER:
            default:
                // Fits inside the view along the limiting axis: a 1000x1000 view with aspect 1.78
                // gives width 1000 and height 562.
                if (videoAspect > viewAspect) {
                    height = (int) (width / videoAspect);
                } else {
                    width = (int) (height * videoAspect);
                }
                break;
        }

        setMeasuredDimension(width, height);
    }
}
