/*
 * Binds VersionDialog's title, message and two buttons from its layout into the dialog's fields,
 * and routes taps on the first and second buttons to onAcceptClick and onCancelClick. The button
 * views are also the click targets, so they are kept in acceptView and cancelView for unbind.
 * unbind nulls the dialog fields, detaches the listeners and then releases the base binding.
 */
package com.a3.sgt.ui.versionerror;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;

public class VersionDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private VersionDialog target;

  private View acceptView;

  private View cancelView;

  public VersionDialog_ViewBinding(final VersionDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not a TextView, so the dialog layout
    // must provide all four ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_two_responses_tittle, "field 'mTitle'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.dialog_two_responses_text, "field 'mText'", TextView.class);
    // The accept button is looked up once, typed into mFirstButton and reused as the click source.
    view = Utils.findRequiredView(source, R.id.dialog_two_responses_button, "field 'mFirstButton' and method 'onAcceptClick'");
    target.mFirstButton = Utils.castView(view, R.id.dialog_two_responses_button, "field 'mFirstButton'", TextView.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    // The cancel button follows the same pattern, so mSecondButton and cancelView are the same
    // view.
    view = Utils.findRequiredView(source, R.id.dialog_two_responses_cancel, "field 'mSecondButton' and method 'onCancelClick'");
    target.mSecondButton = Utils.castView(view, R.id.dialog_two_responses_cancel, "field 'mSecondButton'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    VersionDialog target = this.target;
    // Nulling target before anything else makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mText = null;
    target.mFirstButton = null;
    target.mSecondButton = null;

    acceptView.setOnClickListener(null);
    acceptView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
