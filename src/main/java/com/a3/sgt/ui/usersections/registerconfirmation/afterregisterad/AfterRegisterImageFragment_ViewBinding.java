/*
 * Binds AfterRegisterImageFragment to its layout. A single view, register_ad_image, is cast into
 * mImageView and also given the click listener that calls onPremiumClick. unbind releases the
 * field and the listener, and throws if called a second time.
 */
package com.a3.sgt.ui.usersections.registerconfirmation.afterregisterad;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;

public class AfterRegisterImageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AfterRegisterImageFragment target;

  private View imageClickView;

  public AfterRegisterImageFragment_ViewBinding(final AfterRegisterImageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description names both uses
    // so that the error for a missing view mentions each.
    view = Utils.findRequiredView(source, R.id.register_ad_image, "field 'mImageView' and method 'onPremiumClick'");
    // castView throws if the found view is not an ImageView.
    target.mImageView = Utils.castView(view, R.id.register_ad_image, "field 'mImageView'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPremiumClick();
      }
    });
  }

  @Override
  public void unbind() {
    AfterRegisterImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;

    super.unbind();
  }
}
