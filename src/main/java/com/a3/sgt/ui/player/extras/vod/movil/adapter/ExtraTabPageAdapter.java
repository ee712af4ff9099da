/*
 * Turns the row list of an item detail view model into pager tabs, keeping only rows of the
 * supported video types, after skipping as many leading rows as the tab visibility manager's
 * getVisibleTabCount returns. setItems takes a sublist from that offset, removes unsupported rows
 * walking backwards, adds a title for each remaining row and stores the count that getCount
 * returns. createFragment then builds each page from the filtered rows and passes the position
 * shifted by the same offset.
 */
package com.a3.sgt.ui.player.extras.vod.movil.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.a3.sgt.R;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.player.extras.vod.common.PlayerExtrasRowFragment;
import com.a3.sgt.ui.section.adapter.TabPagerAdapter;
import com.a3.sgt.utils.TabVisibilityManager;

import java.util.List;

/**
 * En esta clase se hace el tratamiento de las Extras.
 * Se construye un Adapter con las rows enviadas del ItemDetailViewModel
 * Se eliminan las que no son de un tipo soportado.
 */
public class ExtraTabPageAdapter extends TabPagerAdapter
        implements TabVisibilityManager.Adapter {
    private int tabsCount;
    /**
     * Filtered rows, with index zero at the first row after the offset; it stays null until
     * setItems runs, so setItems must come before createFragment.
     */
    private List rows;
    /**
     * Without a manager the offset is zero, and the offset is read when each index is computed, so
     * the manager must be set before setItems for the offset to apply.
     */
    private TabVisibilityManager tabVisibilityManager;

    public ExtraTabPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    protected Fragment createFragment(int position) {
        // position indexes the filtered rows directly, while the second argument adds the current
        // offset, so an offset of 2 turns position 0 into 2.
        return PlayerExtrasRowFragment.newInstance(
                (RowViewModel) rows.get(position),
                withTabOffset(position)
        );
    }

    public void setItems(ItemDetailViewModel itemDetailViewModel, Context context) {
        rows = itemDetailViewModel.getRowItems().subList(withTabOffset(0),
                itemDetailViewModel.getRowItems().size());
        int realTabsCount = 0;
        // Walking from the end means each removal only shifts rows already visited. Example: with
        // an offset of 2 and five rows, rows holds items 2 to 4, and i equal to 4 maps to rows
        // index 2.
        for (int i = itemDetailViewModel.getRowItems().size() - 1; i >= withTabOffset(0); i--) {
            RowViewModel rowViewModel = itemDetailViewModel.getRowItems().get(i);
            switch (rowViewModel.getType()) {
                case VIDEO:
                case KEEP_WATCHING:
                case CONTINUE_WATCHING:
                case EPISODE:
                case U7D:
                case VERTICAL_U7D:
                case RECORDING:
                    realTabsCount++;
                    break;
                default:
                    // rows is a sublist starting at the offset
                    rows.remove(i - withTabOffset(0));
                    break;
            }
        }
        // Titles are added after filtering, so each title matches the row at the same index.
        for (Object row : rows) {
            addTitle(tabTitle((RowViewModel) row, context));
        }
        tabsCount = realTabsCount;
    }

    @Override
    public int getCount() {
        return tabsCount;
    }

    public void setTabVisibilityManager(TabVisibilityManager tabVisibilityManager) {
        this.tabVisibilityManager = tabVisibilityManager;
    }

    /**
     * Adds the tab visibility manager's offset to the index when requesting the RowVM.
     *
     * @param indexWithoutOffset index without offset
     * @return index with offset
     */
    private int withTabOffset(int indexWithoutOffset) {
        return tabVisibilityManager != null
                ? indexWithoutOffset + tabVisibilityManager.getVisibleTabCount()
                : indexWithoutOffset;
    }

    private String tabTitle(RowViewModel rowViewModel, Context context) {
        if (rowViewModel.getType() != RowViewModel.RowViewModelType.U7D &&
                rowViewModel.getType() != RowViewModel.RowViewModelType.VERTICAL_U7D) {
            return TextUtils.isEmpty(rowViewModel.getTitle()) ? "" : rowViewModel.getTitle();
        } else {
            // Both U7D kinds prefix the title with the tab_stbUpselling string resource.
            return context.getString(R.string.tab_stbUpselling) + rowViewModel.getTitle();
        }
    }
}
