/*
 * Connects AfterRegisterAdFragment to its layout. The constructor finds the pager and both buttons
 * in source, stores the pager in the fragment, and routes button clicks to onPremiumClick and
 * onClosePreAdClick. The two button views are kept so unbind can detach their listeners, and
 * unbind may be called only once.
 */
package com.a3.sgt.ui.usersections.registerconfirmation.afterregisterad;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;
import com.a3.sgt.ui.widget.AutoScrollViewPager;

public class AfterRegisterAdFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AfterRegisterAdFragment target;

  private View closeView;

  private View premiumView;

  public AfterRegisterAdFragment_ViewBinding(final AfterRegisterAdFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not an AutoScrollViewPager, so a layout
    // mismatch fails as soon as the fragment is bound.
    target.mViewPagerImage = Utils.findRequiredViewAsType(source, R.id.after_register_ad_image, "field 'mViewPagerImage'",
        AutoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.button_after_register_ad_premium, "method 'onPremiumClick'");
    premiumView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a quick
    // double tap fires the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPremiumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_after_register_ad_close, "method 'onClosePreAdClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosePreAdClick();
      }
    });
  }

  @Override
  public void unbind() {
    AfterRegisterAdFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerImage = null;

    premiumView.setOnClickListener(null);
    premiumView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    // The superclass bindings are released last, after this class's own field and listeners.
    super.unbind();
  }
}
