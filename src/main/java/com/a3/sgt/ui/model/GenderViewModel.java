/*
 * Spinner entry pairing a display name with a submitted value: getString shows the name, while
 * getValue and getStringValue return the value.
 */
package com.a3.sgt.ui.model;

import androidx.annotation.NonNull;

import com.a3.sgt.ui.base.adapter.FormHintSpinnerAdapter;

public class GenderViewModel implements FormHintSpinnerAdapter.SpinnerItem {
  private final String mName;
  private final String mValue;

  /**
   * Leaves both fields null, so isEmptyValue reports true; the two-argument form with non-null
   * arguments reports false.
   */
  public GenderViewModel() {
    mName = null;
    mValue = null;
  }

  public GenderViewModel(@NonNull String name, @NonNull String value) {
    mName = name;
    mValue = value;
  }

  public String getName() {
    return mName;
  }

  @Override
  public String getString() {
    return mName;
  }

  public Object getValue() {
    return getStringValue();
  }

  public boolean isEmptyValue() {
    return mName == null || mValue == null;
  }

  public String getStringValue() {
    return mValue;
  }
}
