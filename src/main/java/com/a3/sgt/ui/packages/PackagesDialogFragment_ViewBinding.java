/*
 * Binds the premium packages dialog: a container for page content, the sign-in section, the dialog
 * title and a close icon whose click calls onCloseClick. The base dialog binding binds its views
 * first, then this class binds its own. unbind clears this class's four fields, detaches the close
 * listener, then delegates to the base.
 */
package com.a3.sgt.ui.packages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragmentV4_ViewBinding;

public class PackagesDialogFragment_ViewBinding extends BaseDialogFragmentV4_ViewBinding {
  private PackagesDialogFragment target;

  private View closeIconView;

  public PackagesDialogFragment_ViewBinding(final PackagesDialogFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'mFragmentContainer'", FrameLayout.class);
    target.mInitSession = Utils.findRequiredViewAsType(source, R.id.init_session_container, "field 'mInitSession'", LinearLayout.class);
    // The close icon is fetched as a View and cast separately, so the same reference can be kept
    // for removing its listener in unbind. A missing id, or a view that is not an ImageView, fails
    // here.
    view = Utils.findRequiredView(source, R.id.premium_packages_close, "field 'closeIcon' and method 'onCloseClick'");
    target.closeIcon = Utils.castView(view, R.id.premium_packages_close, "field 'closeIcon'", ImageView.class);
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClick();
      }
    });
    target.title_dialog_text = Utils.findRequiredViewAsType(source, R.id.title_dialog_text, "field 'title_dialog_text'", TextView.class);
  }

  @Override
  public void unbind() {
    PackagesDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContainer = null;
    target.mInitSession = null;
    target.closeIcon = null;
    target.title_dialog_text = null;

      closeIconView.setOnClickListener(null);
      closeIconView = null;

    super.unbind();
  }
}
