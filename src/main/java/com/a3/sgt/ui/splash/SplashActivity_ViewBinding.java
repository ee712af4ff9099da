/*
 * Binds SplashActivity's logo image view on construction. In unbind, it clears the held target and
 * the logo field, then lets the parent binding release its own references.
 */
package com.a3.sgt.ui.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        super(target, source);

        this.target = target;

        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_splash_logo, "field 'logoImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the held target first makes any repeated unbind hit the check above and throw.
        this.target = null;

        target.logoImageView = null;

        super.unbind();
    }
}
