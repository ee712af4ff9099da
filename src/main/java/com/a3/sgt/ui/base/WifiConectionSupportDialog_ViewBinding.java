/*
 * Binds the same two-button dialog layout as the plain Wi-Fi dialog binding, but chains to
 * BaseDialogFragmentV4_ViewBinding instead. The title view, text view and both buttons are
 * resolved by id into the dialog's fields. The action button calls the see-now handler and the
 * cancel button calls the cancel handler. Teardown happens in unbind, which nulls the fields,
 * detaches the listeners and then defers to the parent's unbind.
 */
package com.a3.sgt.ui.base;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class WifiConectionSupportDialog_ViewBinding extends BaseDialogFragmentV4_ViewBinding {
  private WifiConectionSupportDialog target;

  private View actionButtonView;

  private View cancelButtonView;

  public WifiConectionSupportDialog_ViewBinding(final WifiConectionSupportDialog target,
      View source) {
    // The parent binding must run first, so that the inherited fields are filled before this
    // dialog's own.
    super(target, source);

    this.target = target;

    View view;
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.dialog_two_responses_tittle, "field 'mTittle'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.dialog_two_responses_text, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_two_responses_button, "field 'mActionButton' and method 'onSeeNowClick'");
    target.mActionButton = Utils.castView(view, R.id.dialog_two_responses_button, "field 'mActionButton'", TextView.class);
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeNowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_two_responses_cancel, "field 'mCancelButton' and method 'onCancelClick'");
    target.mCancelButton = Utils.castView(view, R.id.dialog_two_responses_cancel, "field 'mCancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    WifiConectionSupportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup below makes any second unbind call throw.
    this.target = null;

    target.mTittle = null;
    target.mText = null;
    target.mActionButton = null;
    target.mCancelButton = null;

    // The stored button views are needed here because the dialog's fields were nulled just above.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    super.unbind();
  }
}
