/*
 * Connects UnfollowDialogFragment to its layout. The title and image view are found by id and
 * stored in the fragment's fields. The action and cancel buttons get debounced listeners that call
 * onUnfollowClick and onCancelClick, and these buttons are kept only as views, not fields. unbind
 * nulls the fields, detaches both listeners, and throws IllegalStateException if called again.
 */
package com.a3.sgt.ui.rowdetail.format.dialogs.unfollow;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragmentV4_ViewBinding;
import com.a3.sgt.ui.widget.CustomA3PlayerImageView;

public class UnfollowDialogFragment_ViewBinding extends BaseDialogFragmentV4_ViewBinding {
  private UnfollowDialogFragment target;

  private View actionButtonView;

  private View cancelButtonView;

  public UnfollowDialogFragment_ViewBinding(final UnfollowDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.unfollow_title, "field 'mTitle'", TextView.class);
    target.mCustomA3PlayerImageView = Utils.findRequiredViewAsType(source, R.id.unfollow_imageview_layout, "field 'mCustomA3PlayerImageView'", CustomA3PlayerImageView.class);
    // This uses the same unfollow_action_button id as the delete dialog's layout. Here it has no
    // field, only the click handler.
    view = Utils.findRequiredView(source, R.id.unfollow_action_button, "method 'onUnfollowClick'");
    actionButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks on the confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnfollowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unfollow_cancel_button, "method 'onCancelClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    UnfollowDialogFragment target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCustomA3PlayerImageView = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    super.unbind();
  }
}
