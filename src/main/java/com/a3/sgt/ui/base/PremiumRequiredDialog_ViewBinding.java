/*
 * Connects PremiumRequiredDialog to its inflated layout. The constructor assigns the two text
 * views and attaches click listeners that call onActionClick and onCancelClick. unbind undoes all
 * of this once and then defers to the base binding.
 */
package com.a3.sgt.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class PremiumRequiredDialog_ViewBinding extends BaseDialogFragmentV4_ViewBinding {
  private PremiumRequiredDialog target;

  private View acceptButtonView;

  private View cancelButtonView;

  @UiThread
  public PremiumRequiredDialog_ViewBinding(final PremiumRequiredDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mFirstTextView = Utils.findRequiredViewAsType(source, R.id.textview_dialog_premium_first_text, "field 'mFirstTextView'", TextView.class);
    target.mSecondTextView = Utils.findRequiredView(source, R.id.textview_dialog_premium_second_text, "field 'mSecondTextView'");
    view = Utils.findRequiredView(source, R.id.textview_dialog_premium_button_accept, "method 'onActionClick'");
    acceptButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so accept cannot trigger navigation twice
    // from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_dialog_premium_button_cancel, "method 'onCancelClick'");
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
    PremiumRequiredDialog target = this.target;
    // A second unbind throws; clearing target first is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstTextView = null;
    target.mSecondTextView = null;

    // Listeners are removed so the views no longer call into the detached dialog.
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    super.unbind();
  }
}
