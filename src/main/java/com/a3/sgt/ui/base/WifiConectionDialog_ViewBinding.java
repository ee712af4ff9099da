/*
 * Wires a two-button dialog layout to the dialog. The title view, body text view and both buttons
 * are found by id and stored in the dialog's fields. Taps on the primary button go to the see-now
 * handler and taps on the secondary button go to the cancel handler. Both listeners debounce, so
 * repeated taps arriving before the last one is handled are dropped. unbind nulls the four fields,
 * detaches both listeners and then lets the base dialog binding clean up its own state.
 */
package com.a3.sgt.ui.base;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class WifiConectionDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private WifiConectionDialog target;

  private View actionButtonView;

  private View cancelButtonView;

  public WifiConectionDialog_ViewBinding(final WifiConectionDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.dialog_two_responses_tittle, "field 'mTittle'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.dialog_two_responses_text, "field 'mText'", TextView.class);
    // The same view serves the field and the listener, so both always point at one button.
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
    WifiConectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that any later unbind call throws, even if a step below fails
    // partway.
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
