/*
 * Wires ProgrammingGridTabFragment to its grid views: a list container, the hours and channels
 * recyclers, a progress bar and a line view. It also copies three pixel sizes from resources.
 * Views are cleared on unbind, while the sizes, being plain ints, stay set on the fragment.
 */
package com.a3.sgt.ui.programming.tabs;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseSupportFragment_ViewBinding;

public class ProgrammingGridTabFragment_ViewBinding extends BaseSupportFragment_ViewBinding {

    private ProgrammingGridTabFragment target;

    public ProgrammingGridTabFragment_ViewBinding(ProgrammingGridTabFragment target, View source) {
        super(target, source);

        this.target = target;

        target.listContainerLayout = Utils.findRequiredViewAsType(source, R.id.layout_programming_grid_list_container, "field 'listContainerLayout'", LinearLayout.class);
        target.mRecyclerViewHours = Utils.findRequiredViewAsType(source, R.id.recyclerview_programming_grid_hours, "field 'mRecyclerViewHours'", RecyclerView.class);
        target.mRecyclerViewChannels = Utils.findRequiredViewAsType(source, R.id.recyclerview_programming_grid_channels, "field 'mRecyclerViewChannels'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_programming_grid, "field 'mProgressBar'", ProgressBar.class);
        // Bound as a plain View, so only its presence is checked, not its type.
        target.mLine = Utils.findRequiredView(source, R.id.view_programming_grid_line, "field 'mLine'");

        Resources resources = source.getContext().getResources();
        // getDimensionPixelSize converts the dimension to whole pixels for the current density,
        // e.g. 4dp at density 2.0 gives 8, rounding fractions and keeping a non-zero size at one
        // pixel or more.
        target.mPixelsPerMinute = resources.getDimensionPixelSize(R.dimen.width_programming_grid_pixels_per_minute);
        target.heightProgrammingGridRow = resources.getDimensionPixelSize(R.dimen.height_programming_grid_row);
        target.gridRightPadding = resources.getDimensionPixelSize(R.dimen.marginhorizontal_programming_grid);
    }

    @Override
    public void unbind() {
        ProgrammingGridTabFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first makes any later unbind throw instead of nulling fields twice.
        this.target = null;

        target.listContainerLayout = null;
        target.mRecyclerViewHours = null;
        target.mRecyclerViewChannels = null;
        target.mProgressBar = null;
        target.mLine = null;

        super.unbind();
    }
}
