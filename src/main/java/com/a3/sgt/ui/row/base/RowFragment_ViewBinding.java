/*
 * Binds the progress view of an inflated layout into a RowFragment field and nulls it on unbind;
 * the row binders in this document extend it.
 */
package com.a3.sgt.ui.row.base;

import android.view.View;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseSupportFragment_ViewBinding;

public class RowFragment_ViewBinding extends BaseSupportFragment_ViewBinding {
  private RowFragment target;

  public RowFragment_ViewBinding(RowFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mProgress = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgress'");
  }

  @Override
  public void unbind() {
    RowFragment target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;

    super.unbind();
  }
}
