// Stand-in for ExoPlayer 2's AspectRatioFrameLayout: exoplayer-ui 2.19.1 is served but its resources
// clash with media3-ui's in aapt, and media3's AspectRatioFrameLayout is final. Only the view type is
// used (by PlayerActivity_ViewBinding).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
