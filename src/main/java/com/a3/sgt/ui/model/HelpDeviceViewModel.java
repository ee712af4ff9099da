/*
 * Spinner entry carrying a numeric id plus one text that serves both as the displayed string and
 * as the returned value.
 */
package com.a3.sgt.ui.model;

import androidx.annotation.NonNull;

import com.a3.sgt.ui.base.adapter.FormHintSpinnerAdapter;

public class HelpDeviceViewModel implements FormHintSpinnerAdapter.SpinnerItem {
  private final int mId;
  private final String mValue;

  /**
   * Gives id 0 and a null value; isEmptyValue checks only the value, so the id never decides
   * emptiness.
   */
  public HelpDeviceViewModel() {
    mId = 0;
    mValue = null;
  }

  public HelpDeviceViewModel(@NonNull int id, @NonNull String value) {
    mId = id;
    mValue = value;
  }

  public int getId() {
    return mId;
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
