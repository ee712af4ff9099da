/*
 * Spinner entry whose single string is both the shown text and the value; the no-argument form
 * leaves it null, which isEmptyValue reports as empty.
 */
package com.a3.sgt.ui.model;

import androidx.annotation.NonNull;

import com.a3.sgt.ui.base.adapter.FormHintSpinnerAdapter;

public class HelpTypeViewModel implements FormHintSpinnerAdapter.SpinnerItem {
  private final String mValue;

  public HelpTypeViewModel() {
    mValue = null;
  }

  public HelpTypeViewModel(@NonNull String value) {
    mValue = value;
  }

  @Override
  public String getString() {
    return mValue;
  }

  public Object getValue() {
    return getStringValue();
  }

  public boolean isEmptyValue() {
    return mValue == null;
  }

  public String getStringValue() {
    return mValue;
  }
}
