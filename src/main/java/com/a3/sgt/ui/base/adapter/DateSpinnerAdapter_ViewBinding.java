/*
 * Fills an adapter's text input layout and edit text by id from the given view, and clears both on
 * unbind. Unlike the activity and dialog bindings, it has no parent binding, because it implements
 * Unbinder directly, and it registers no listeners.
 */
package com.a3.sgt.ui.base.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.google.android.material.textfield.TextInputLayout;

public class DateSpinnerAdapter_ViewBinding implements Unbinder {
  private DateSpinnerAdapter target;

  public DateSpinnerAdapter_ViewBinding(DateSpinnerAdapter target, View source) {
    this.target = target;

    // Throws if the source lacks either id or if a view has the wrong type.
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.register_spinner_inputlayout, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.register_spinner_edittext, "field 'mEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    DateSpinnerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextInputLayout = null;
    target.mEditText = null;
  }
}
