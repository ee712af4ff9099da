/*
 * Binds the activity's chromecast_container FrameLayout to its field, in addition to the bindings
 * made by BaseActivity_ViewBinding, and clears that field again on unbind.
 */
package com.a3.sgt.ui.base;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.a3.sgt.R;

public class ChromecastSessionManagerAbstractActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChromecastSessionManagerAbstractActivity target;

    public ChromecastSessionManagerAbstractActivity_ViewBinding(ChromecastSessionManagerAbstractActivity target, View source) {
        super(target, source);

        this.target = target;

        target.chromecast_container = Utils.findRequiredViewAsType(source, R.id.chromecast_container, "field 'chromecast_container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ChromecastSessionManagerAbstractActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chromecast_container = null;

        super.unbind();
    }
}
