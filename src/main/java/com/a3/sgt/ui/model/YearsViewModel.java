/*
 * Holds one string that serves as both the displayed text and the value of an item for two spinner
 * adapter contracts; isEmptyValue reports whether that string has length zero.
 */
package com.a3.sgt.ui.model;

import androidx.annotation.NonNull;

import com.a3.sgt.ui.base.adapter.DateSpinnerAdapter;
import com.a3.sgt.ui.base.adapter.FormHintSpinnerAdapter;

public class YearsViewModel implements FormHintSpinnerAdapter.SpinnerItem, DateSpinnerAdapter.SpinnerItem {
  private final String mValue;

  public YearsViewModel(@NonNull String value) {
    mValue = value;
  }

  @Override public String getString() {
    return mValue;
  }

  @Override public String getValue() {
    return mValue;
  }

  public boolean isEmptyValue() {
    return this.mValue.isEmpty();
  }
}
