/*
 * Binds SuccessDialogFragment's title and button views and routes button clicks to onButtonClick.
 * unbind releases both fields and the listener exactly once.
 */
package com.a3.sgt.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class SuccessDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private SuccessDialogFragment target;

  private View successButtonView;

  @UiThread
  public SuccessDialogFragment_ViewBinding(final SuccessDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.success_tittle, "field 'mTitle'", TextView.class);
    // The button id is looked up once and then serves both as the mButton field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.success_button, "field 'mButton' and method 'onButtonClick'");
    // Casting throws if the view at this id is not a TextView.
    target.mButton = Utils.castView(view, R.id.success_button, "field 'mButton'", TextView.class);
    successButtonView = view;
    // Debounced, so a quick double tap does not call onButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessDialogFragment target = this.target;
    // A repeated unbind fails here instead of dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mButton = null;

    successButtonView.setOnClickListener(null);
    successButtonView = null;

    super.unbind();
  }
}
