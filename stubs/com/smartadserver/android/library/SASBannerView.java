// Stand-in for Smart AdServer's banner view (smart-display-sdk, served only by the vendor): it loads
// no ads and stays empty.
package com.smartadserver.android.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SASBannerView extends FrameLayout {
    public SASBannerView(Context context) {
        super(context);
    }

    public SASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
