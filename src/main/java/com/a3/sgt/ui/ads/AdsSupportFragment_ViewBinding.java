/*
 * Looks up three required views in a fragment's layout (an ad frame, its container and a text
 * view) and assigns them to the fragment after the parent binding has set the progress view. Each
 * lookup throws if the id is missing or the view has another type.
 */
package com.a3.sgt.ui.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseSupportFragment_ViewBinding;

public class AdsSupportFragment_ViewBinding extends BaseSupportFragment_ViewBinding {
  private AdsSupportFragment target;

  public AdsSupportFragment_ViewBinding(AdsSupportFragment target, View source) {
    super(target, source);

    this.target = target;

    target.adFrame = Utils.findRequiredViewAsType(source, R.id.frame_adsview, "field 'adFrame'", FrameLayout.class);
    target.adLayoutContainer = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayoutContainer'", LinearLayout.class);
    target.mTextViewSAS = Utils.findRequiredViewAsType(source, R.id.textViewSAS, "field 'mTextViewSAS'", TextView.class);
  }

  @Override
  public void unbind() {
    AdsSupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears this class's fields first, then lets the parent clear the progress view and its own
    // target.
    target.adFrame = null;
    target.adLayoutContainer = null;
    target.mTextViewSAS = null;

    super.unbind();
  }
}
