/*
 * Connects the two-choice license dialog: a title and body text, plus an action button and a
 * cancel button whose clicks go to onActionClick and onCancelClick. Each button is found once as a
 * plain View, cast to TextView for the dialog's field, and kept in a private field so unbind can
 * later detach its listener. unbind clears the dialog fields, removes both listeners, then lets
 * the base dialog binding finish.
 */
package com.a3.sgt.ui.offline;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragmentV4_ViewBinding;

public class DownloadLicenseDialog_ViewBinding extends BaseDialogFragmentV4_ViewBinding {
  private DownloadLicenseDialog target;

  private View actionButtonView;
  private View cancelButtonView;

  public DownloadLicenseDialog_ViewBinding(final DownloadLicenseDialog target, View source) {
    super(target, source);
    this.target = target;

    target.mTittle = Utils.findRequiredViewAsType(source, R.id.dialog_two_responses_tittle, "field 'mTittle'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.dialog_two_responses_text, "field 'mText'", TextView.class);
    View view;
    // The description string names both the field and the click method, so an error for a missing
    // button points at both uses.
    view = Utils.findRequiredView(source, R.id.dialog_two_responses_button, "field 'mActionButton' and method 'onActionClick'");
    target.mActionButton = Utils.castView(view, R.id.dialog_two_responses_button, "field 'mActionButton'", TextView.class);
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_two_responses_cancel, "field 'mCancelButton' and method 'onCancelClick'");
    target.mCancelButton = Utils.castView(view, R.id.dialog_two_responses_cancel, "field 'mCancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadLicenseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTittle = null;
    target.mText = null;
    target.mActionButton = null;
    target.mCancelButton = null;

        // Listeners are removed through the binding's own references because the dialog's button
        // fields were nulled just above.
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;

    super.unbind();
  }
}
