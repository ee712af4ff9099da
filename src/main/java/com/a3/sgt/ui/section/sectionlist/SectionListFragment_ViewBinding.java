/*
 * Binds SectionListFragment's required sort spinner and reads its tablet flag from resources, then
 * in unbind nulls the spinner before handing off to the parent unbind.
 */
package com.a3.sgt.ui.section.sectionlist;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseEndlessFragment_ViewBinding;

public class SectionListFragment_ViewBinding extends BaseEndlessFragment_ViewBinding {
    private SectionListFragment target;

    public SectionListFragment_ViewBinding(SectionListFragment target, View source) {
        super(target, source);

        this.target = target;

        // This is a required lookup, so a layout without this id makes binding fail at once rather
        // than leaving the field null.
        target.mSortBySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_section, "field 'mSortBySpinner'", Spinner.class);
        target.mIsTablet = source.getContext().getResources().getBoolean(R.bool.isTablet);
    }

    @Override
    public void unbind() {
        SectionListFragment target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSortBySpinner = null;

        super.unbind();
    }
}
