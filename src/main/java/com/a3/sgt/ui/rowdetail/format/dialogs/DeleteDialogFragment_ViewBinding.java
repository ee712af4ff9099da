/*
 * Wires DeleteDialogFragment to its inflated layout. The constructor finds the title, image view
 * and action button by id and stores them in the fragment's public fields. It then attaches
 * debounced click listeners that call onDeleteClick and onCancelClick. unbind reverses all of this
 * and may run only once per binding.
 */
package com.a3.sgt.ui.rowdetail.format.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragmentV4_ViewBinding;
import com.a3.sgt.ui.widget.CustomA3PlayerImageView;

public class DeleteDialogFragment_ViewBinding extends BaseDialogFragmentV4_ViewBinding {
  /**
   * Nulled by unbind, which is how a second unbind call is detected and rejected.
   */
  private DeleteDialogFragment target;

  private View actionButtonView;

  private View cancelButtonView;

  public DeleteDialogFragment_ViewBinding(final DeleteDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.unfollow_title, "field 'mTitle'", TextView.class);
    target.mCustomA3PlayerImageView = Utils.findRequiredViewAsType(source, R.id.unfollow_imageview_layout, "field 'mCustomA3PlayerImageView'", CustomA3PlayerImageView.class);
    // The action button is both a field and a click target, so it is looked up once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.unfollow_action_button, "field 'mUnfollowActionButton' and method 'onDeleteClick'");
    target.mUnfollowActionButton = Utils.castView(view, R.id.unfollow_action_button, "field 'mUnfollowActionButton'", TextView.class);
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
    // The cancel button has no field. Its view is kept only so unbind can detach its listener.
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
    DeleteDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCustomA3PlayerImageView = null;
    target.mUnfollowActionButton = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    super.unbind();
  }
}
