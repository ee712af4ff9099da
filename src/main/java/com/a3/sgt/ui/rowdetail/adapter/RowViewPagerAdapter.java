/*
 * Supplies one tab fragment per detail row for a view pager. Each addRow call stores the row
 * model, its sort flag and its tab title at the same index. createFragment later reads them back
 * by position and picks a fragment class from the row type. The column counts from setColumns and
 * a tab offset from the optional TabVisibilityManager go into each fragment it builds.
 */
package com.a3.sgt.ui.rowdetail.adapter;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.rowdetail.tablist.characters.CharactersFragment;
import com.a3.sgt.ui.rowdetail.tablist.clips.ClipsFragment;
import com.a3.sgt.ui.rowdetail.tablist.episodes.EpisodesFragment;
import com.a3.sgt.ui.rowdetail.tablist.formats.FormatsFragment;
import com.a3.sgt.ui.rowdetail.tablist.u7d.U7DFragment;
import com.a3.sgt.ui.section.adapter.TabPagerAdapter;
import com.a3.sgt.utils.TabVisibilityManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lombok.Setter;

public class RowViewPagerAdapter extends TabPagerAdapter implements TabVisibilityManager.Adapter {

    /**
     * Parallel to rowFlags and to the inherited tab titles, so index i of each list describes tab
     * i.
     */
    private final List<RowViewModel> rowModels = new ArrayList<>();
    private final List<Boolean> rowFlags = new ArrayList<>();
    /**
     * Grid rows passed to episode, clip, format and U7D tabs; it stays 2 until setColumns is
     * called.
     */
    private int rowsNumber = 2;
    @Setter private TabVisibilityManager visibilityManager;

    /**
     * Column count that only FACES tabs receive; they get no sort flag or row count.
     */
    private int facesColumns = 5;

    @Inject
    public RowViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    protected Fragment createFragment(int position) {
        // Position must be below the number of addRow calls since the last clear, or the list
        // lookup throws.
        RowViewModel row = rowModels.get(position);
        boolean hasSort = rowFlags.get(position);
        switch (row.getType()) {
            case KEEP_WATCHING:
            case CONTINUE_WATCHING:
            case EPISODE: {
                return EpisodesFragment.newInstance(row, hasSort, rowsNumber, adjustedIndex(position));
            }
            case VIDEO: {
                return ClipsFragment.newInstance(row, hasSort, rowsNumber, adjustedIndex(position));
            }
            case FORMAT: {
                return FormatsFragment.newInstance(row, hasSort, rowsNumber, adjustedIndex(position));
            }
            case FACES: {
                return CharactersFragment.newInstance(row, facesColumns, adjustedIndex(position));
            }
            case RECORDING:
            case VERTICAL_U7D:
            case U7D: {
                return U7DFragment.Companion.newInstance(row, hasSort, rowsNumber, adjustedIndex(position));
            }
            // Any other row type yields no fragment for that tab.
            default: {
                return null;
            }
        }
    }

    /**
     * Shifts the index by the manager's visible tab count, so position 1 with 2 visible tabs gives
     * 3; with no manager set, the position is passed unchanged.
     */
    private int adjustedIndex(int position) {
        return visibilityManager != null ? position + visibilityManager.getVisibleTabCount() : position;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void clear() {
        // Clears the inherited titles as well as both row lists, keeping all three the same
        // length.
        super.clear();
        rowModels.clear();
        rowFlags.clear();
    }

    public void addRow(RowViewModel rowModel, boolean hasSort) {
        rowModels.add(rowModel);
        rowFlags.add(hasSort);
        // A null or empty row title becomes an empty tab title, so a title is still added and
        // stays aligned with the row lists.
        addTitle((TextUtils.isEmpty(rowModel.getTitle()) ? "" : rowModel.getTitle()));
    }

    public void setColumns(int rowsNumber, int facesColumns) {
        this.rowsNumber = rowsNumber;
        this.facesColumns = facesColumns;
        // The new values are read by createFragment each time it builds a fragment.
        notifyDataSetChanged();
    }

}
