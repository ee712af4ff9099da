package com.a3.sgt.ui.base.adapter;

/**
 * Adds long-press handling; InfiniteBaseAdapter checks its stored click listener for this type.
 */
public interface OnItemLongClickListener<T> extends OnItemClickListener<T> {
    void onItemLongClick(T item, int position);
}
