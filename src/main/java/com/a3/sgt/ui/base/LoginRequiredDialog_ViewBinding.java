/*
 * Binds a dialog's title view, text view and two buttons from its inflated view into the dialog's
 * fields, and sends taps on the buttons to the dialog's action and cancel handlers. The
 * constructor runs the parent binding first and then looks up each view by id. unbind reverses
 * this: it clears the fields and listeners and then hands off to the parent's unbind. unbind can
 * run only once per instance.
 */
package com.a3.sgt.ui.base;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class LoginRequiredDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private LoginRequiredDialog target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on, because
   * the dialog's own field is nulled first.
   */
  private View actionButtonView;

  private View cancelButtonView;

  public LoginRequiredDialog_ViewBinding(final LoginRequiredDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.dialog_two_responses_tittle, "field 'mTittle'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.dialog_two_responses_text, "field 'mText'", TextView.class);
    // Looked up once and reused for both the field cast and the listener, so the field and the
    // listener always belong to the same view.
    view = Utils.findRequiredView(source, R.id.dialog_two_responses_button, "field 'mActionButton' and method 'onActionClick'");
    target.mActionButton = Utils.castView(view, R.id.dialog_two_responses_button, "field 'mActionButton'", TextView.class);
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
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
    LoginRequiredDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTittle = null;
    target.mText = null;
    target.mActionButton = null;
    target.mCancelButton = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    super.unbind();
  }
}
