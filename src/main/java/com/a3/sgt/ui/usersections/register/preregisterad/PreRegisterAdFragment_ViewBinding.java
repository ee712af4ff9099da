/*
 * Binds the pre-registration ad fragment's image view and routes its close button to
 * onClosePreAdClick. It also reads the tablet flag from resources; unbind clears the image field
 * and the listener and throws if called twice.
 */
package com.a3.sgt.ui.usersections.register.preregisterad;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;


import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;

public class PreRegisterAdFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PreRegisterAdFragment target;

  private View closeButtonView;

  public PreRegisterAdFragment_ViewBinding(final PreRegisterAdFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mPreAdImage = Utils.findRequiredViewAsType(source, R.id.pre_register_ad_image, "field 'mPreAdImage'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.pre_register_ad_close_button, "method 'onClosePreAdClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosePreAdClick();
      }
    });
    // The flag is a resource boolean read once from the source view's context at bind time. It is
    // not a view, so unbind leaves it as it is.
    target.mIsTablet = source.getContext().getResources().getBoolean(R.bool.isTablet);
  }

  @Override
  public void unbind() {
    PreRegisterAdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreAdImage = null;

    // Dropping the listener releases the fragment captured by the anonymous click handler.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
