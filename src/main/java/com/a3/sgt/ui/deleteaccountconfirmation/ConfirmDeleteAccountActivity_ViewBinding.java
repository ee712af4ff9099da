/*
 * Binds ConfirmDeleteAccountActivity's accept text view with Butter Knife and sends its debounced
 * clicks to onViewClicked. unbind clears the field and removes the listener before running the
 * base unbind.
 */
package com.a3.sgt.ui.deleteaccountconfirmation;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;

public class ConfirmDeleteAccountActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ConfirmDeleteAccountActivity target;

  private View acceptButtonView;

  public ConfirmDeleteAccountActivity_ViewBinding(final ConfirmDeleteAccountActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, if the layout
    // has no such id. A layout mismatch therefore shows up when the screen is created, not on the
    // first click.
    target.acceptButtonDeleteAccount =
        Utils.castView(view = Utils.findRequiredView(source, R.id.acceptButtonDeleteAccount,
            "field 'acceptButtonDeleteAccount' and method 'onViewClicked'"),
            R.id.acceptButtonDeleteAccount, "field 'acceptButtonDeleteAccount'", TextView.class);
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind() {
    ConfirmDeleteAccountActivity target = this.target;
    // Nulling target straight after the check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptButtonDeleteAccount = null;

    // Dropping the listener releases the activity, which the anonymous click handler holds through
    // target.
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;

    super.unbind();
  }
}
