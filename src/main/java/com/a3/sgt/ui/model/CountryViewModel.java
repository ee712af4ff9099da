/*
 * Represents a country in a hinted form spinner, with a display name that serves as the spinner
 * text and a string value. The no-argument constructor builds a placeholder entry with both fields
 * null, and isEmptyValue reports that entry as true.
 */
package com.a3.sgt.ui.model;

import androidx.annotation.NonNull;

import com.a3.sgt.ui.base.adapter.FormHintSpinnerAdapter;

public class CountryViewModel implements FormHintSpinnerAdapter.SpinnerItem {

  @NonNull private final String mName;
  @NonNull private final String mValue;

  /**
   * Constructor con parametros.
   */
  public CountryViewModel(@NonNull final String name, @NonNull final String value) {
    mName = name;
    mValue = value;
  }

  /**
   * Constructor vacio para el hint.
   */
  public CountryViewModel() {
    mName = null;
    mValue = null;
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
