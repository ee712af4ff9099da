package com.a3.sgt.ui.base.adapter;

/**
 * Receives a row tap with the tapped item and its adapter position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
