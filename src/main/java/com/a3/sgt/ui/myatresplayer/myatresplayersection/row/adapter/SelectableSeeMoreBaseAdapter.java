/*
 * See-more row adapter that adds one trailing cell once the list holds ten or more items. Its
 * sparse array of selected positions marks rows as type 2.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.adapter;

import android.util.SparseArray;

import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter;

public abstract class SelectableSeeMoreBaseAdapter<T>
        extends SeeMoreBaseAdapter<SelectableSeeMoreBaseAdapter.SelectableMoreViewHolder,T> {
    private SparseArray selectedItems = new SparseArray<>();

    /**
     * 10 items give a count of 11, with position 10 being the see-more cell; 9 items give 9.
     */
    @Override
    public int getItemCount() {
        int size = items.size();
        return size >= 10 ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // The extra cell sits at index items.size() and is type 1. The size test matches
        // getItemCount's threshold of ten.
        if (position == items.size() && items.size() > 9) {
            return 1;
        } else if (selectedItems.get(position) != null) {
            return 2;
        }
        return 0;
    }

    public interface OnItemSeeMoreLongClickListener<T>
            extends SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<T> {
    }

    public static class SelectableMoreViewHolder extends SeeMoreBaseAdapter.ViewHolder {

        protected SelectableMoreViewHolder() {
            super(null);
        }
    }
}
