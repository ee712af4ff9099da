/*
 * Keeps a selection of the adapter's items, keyed by list position, and refreshes rows when it
 * changes. `toggleSelection`, `selectAll` and `clearSelection` change a `SparseArray` that maps
 * each selected position to its item. `getItemViewType` reads that array to tell selected rows
 * from the rest. Going from no selection to some, or back, refreshes every row; other toggles
 * refresh only the touched row.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.adapter;

import android.util.SparseArray;
import android.view.View;

import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.myatresplayer.base.RemovableViewHolder;

public abstract class SelectableAdapter<T>
        extends
        InfiniteBaseAdapter<SelectableAdapter.SelectableViewHolder, T> {

    private SparseArray selectedItems;

    public SelectableAdapter() {
        super();
        selectedItems = new SparseArray();
    }

    public SparseArray getSelectedItems() {
        return selectedItems;
    }

    /**
     * Example: with nothing selected, toggling 3 stores item 3 and, because `hadSelection` was
     * false, rebinds all rows. Toggling 5 next only rebinds row 5. Keys are positions, so they no
     * longer match the items if the list shifts while a selection is held.
     */
    public void toggleSelection(int position) {
        if (selectedItems.get(position) != null) {
            selectedItems.remove(position);
            if (!hasSelection()) {
                notifyDataSetChanged();
            } else {
                notifyItemChanged(position);
            }
        } else {
            boolean hadSelection = hasSelection();
            Object item = items.get(position);
            selectedItems.append(position, item);
            if (hadSelection) {
                notifyItemChanged(position);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public boolean hasSelection() {
        return selectedItems.size() > 0;
    }

    /**
     * This compares counts only, so the answer depends on every stored key still lying inside the
     * item list.
     */
    public boolean isAllSelected() {
        return selectedItems.size() == items.size();
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public void selectAll(boolean select) {
        selectedItems.clear();
        if (select) {
            for (int position = 0; position < items.size(); position++) {
                selectedItems.append(position, items.get(position));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Selected positions report view type 2 and all others 0, so a subclass can bind a
        // separate selected layout.
        if (selectedItems.get(position) != null) {
            return 2;
        }
        return 0;
    }

    public static class SelectableViewHolder extends RemovableViewHolder {

        protected SelectableViewHolder(View itemView) {
            super(itemView);
        }
    }
}
