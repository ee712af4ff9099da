package com.a3.sgt.ui.usersections.register.preregisterad;

import android.view.View;
import android.widget.ImageView;

import butterknife.a.a_2;
import butterknife.a.b_2;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;

/**
 * Binds the fragment's ad image and close button. It also reads the tablet flag from resources.
 */
public class PreRegisterAdFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PreRegisterAdFragment target;

  private View closeButtonView;

  public PreRegisterAdFragment_ViewBinding(final PreRegisterAdFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mPreAdImage = b_2.b(source, R.id.pre_register_ad_image, "field 'mPreAdImage'", ImageView.class);
    View view = b_2.a(source, R.id.pre_register_ad_close_button, "method 'onClosePreAdClick'");
    closeButtonView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onClosePreAdClick();
      }
    });
    // This value comes from a boolean resource, not a view. unbind() leaves it as it is.
    target.mIsTablet = source.getContext().getResources().getBoolean(R.bool.isTablet);
  }

  @Override
  public void unbind() {
    PreRegisterAdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreAdImage = null;

    // The listener captures target, so it is removed before the reference is dropped.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
