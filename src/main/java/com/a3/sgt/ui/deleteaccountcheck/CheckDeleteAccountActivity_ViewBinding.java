/*
 * Binds CheckDeleteAccountActivity's views with Butter Knife. The constructor finds the accept
 * text view, the done layout and the progress layout in the source view, stores them on the
 * activity, and sends the accept view's clicks to onViewClicked. unbind undoes all of this, then
 * lets the base binding release its own views, and may run only once per binding.
 */
package com.a3.sgt.ui.deleteaccountcheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;

public class CheckDeleteAccountActivity_ViewBinding extends BaseActivity_ViewBinding {

  private CheckDeleteAccountActivity target;

  /**
   * Kept so that unbind can still reach the accept view after the activity's field for it has been
   * nulled.
   */
  private View acceptButtonView;

  public CheckDeleteAccountActivity_ViewBinding(final CheckDeleteAccountActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextviewDialogPremiumButtonAccept =
        Utils.castView(view = Utils.findRequiredView(source, R.id.textview_dialog_premium_button_accept,
            "field 'mTextviewDialogPremiumButtonAccept' and method 'onViewClicked'"),
            R.id.textview_dialog_premium_button_accept,
            "field 'mTextviewDialogPremiumButtonAccept'", TextView.class);
    acceptButtonView = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has been
    // reset on the main thread, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mDoneDeleteLayout =
        Utils.findRequiredViewAsType(source, R.id.doneDeleteLayout, "field 'mDoneDeleteLayout'", LinearLayout.class);
    target.mRrogressView =
        Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'mRrogressView'", LinearLayout.class);
  }

  @Override public void unbind() {
    CheckDeleteAccountActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again. Clearing target first keeps
    // this check true from now on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextviewDialogPremiumButtonAccept = null;
    target.mDoneDeleteLayout = null;
    target.mRrogressView = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;

    super.unbind();
  }
}
