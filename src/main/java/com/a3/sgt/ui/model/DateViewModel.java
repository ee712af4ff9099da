/*
 * Wraps one string for a date spinner, where an empty string marks the empty entry that
 * isEmptyValue detects.
 */
package com.a3.sgt.ui.model;

import androidx.annotation.NonNull;

import com.a3.sgt.ui.base.adapter.DateSpinnerAdapter;

public class DateViewModel implements DateSpinnerAdapter.SpinnerItem {

  @NonNull private final String mValue;

  public DateViewModel(@NonNull final String value) {
    mValue = value;
  }

  @Override
  public String getValue() {
    return mValue;
  }

  public boolean isEmptyValue() {
    return mValue.isEmpty();
  }
}
