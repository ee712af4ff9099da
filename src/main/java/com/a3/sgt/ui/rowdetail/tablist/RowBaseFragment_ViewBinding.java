/*
 * Binds RowBaseFragment's sort spinner and main frame from the inflated view after the parent
 * binding runs, and clears both again in unbind. The spinner is optional and the frame is
 * required.
 */
package com.a3.sgt.ui.rowdetail.tablist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseEndlessFragment_ViewBinding;

public class RowBaseFragment_ViewBinding extends BaseEndlessFragment_ViewBinding {
    private RowBaseFragment target;

    public RowBaseFragment_ViewBinding(RowBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        // This is an optional lookup. If the layout lacks this id, the field is set to null
        // instead of throwing, so callers must null-check the spinner.
        target.mSortBySpinner = Utils.findOptionalViewAsType(source, R.id.row_base_filter_spinner, "field 'mSortBySpinner'", Spinner.class);
        target.rowBaseMainFragment = Utils.findRequiredViewAsType(source, R.id.row_base_main_fragment, "field 'rowBaseMainFragment'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RowBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSortBySpinner = null;
        target.rowBaseMainFragment = null;

        super.unbind();
    }
}
