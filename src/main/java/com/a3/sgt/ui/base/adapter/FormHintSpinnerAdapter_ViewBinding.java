/*
 * Looks up the input layout and edit text by id from the given view and stores them on the
 * adapter. unbind nulls both and throws if it is called a second time. There are no click
 * listeners here and no parent binding to chain to.
 */
package com.a3.sgt.ui.base.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.google.android.material.textfield.TextInputLayout;

public class FormHintSpinnerAdapter_ViewBinding implements Unbinder {
  private FormHintSpinnerAdapter target;

  public FormHintSpinnerAdapter_ViewBinding(FormHintSpinnerAdapter target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes this lookup throw, naming the field in the
    // message.
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.register_spinner_inputlayout, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.register_spinner_edittext, "field 'mEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    FormHintSpinnerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextInputLayout = null;
    target.mEditText = null;
  }
}
