/*
 * Wraps a province's display name and value so it can appear as an item in a
 * FormHintSpinnerAdapter. The spinner shows the name, and the value is read back through the
 * getters.
 */
package com.a3.sgt.ui.model;

import com.a3.sgt.ui.base.adapter.FormHintSpinnerAdapter;

public class ProvinceViewModel implements FormHintSpinnerAdapter.SpinnerItem {

    private final String mName;
    private final String mValue;

    public ProvinceViewModel(String name, String value) {
        this.mName = name;
        this.mValue = value;
    }

    /**
     * Makes an item with both fields null, for which isEmptyValue returns true.
     */
    public ProvinceViewModel() {
        this.mName = null;
        this.mValue = null;
    }

    public String getName() {
        return mName;
    }

    /**
     * Counts as empty when either field is null, not only when both are.
     */
    public boolean isEmptyValue() {
        return this.mName == null || this.mValue == null;
    }

    @Override
    public String getString() {
        return this.mName;
    }

    /**
     * Returns the same string as getStringValue, typed as Object.
     */
    public Object getValue() {
        return this.getStringValue();
    }

    public String getStringValue() {
        return mValue;
    }
}
