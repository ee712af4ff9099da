/*
 * Binds RegisterConfirmationActivity's content view and post-ad container to its fields and routes
 * the request button's clicks to registerConfirmationOnClick through a debouncing listener. unbind
 * clears both fields and the listener, and it throws if called a second time.
 */
package com.a3.sgt.ui.usersections.registerconfirmation;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;

public class RegisterConfirmationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterConfirmationActivity target;

  private View requestButtonView;

  public RegisterConfirmationActivity_ViewBinding(final RegisterConfirmationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Plain View lookups with no cast. Each still throws if its id is absent from the layout.
    target.mContent = Utils.findRequiredView(source, R.id.register_confirmation_content, "field 'mContent'");
    target.mPostAdView = Utils.findRequiredView(source, R.id.register_post_ad_container, "field 'mPostAdView'");
    View view = Utils.findRequiredView(source, R.id.register_confirmation_request_button, "method 'registerConfirmationOnClick'");
    requestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerConfirmationOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mPostAdView = null;

    // Removing the listener releases the activity captured by the anonymous click handler.
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;

    super.unbind();
  }
}
