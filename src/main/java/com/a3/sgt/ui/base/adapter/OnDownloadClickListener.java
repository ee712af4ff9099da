package com.a3.sgt.ui.base.adapter;

import com.a3.sgt.ui.widget.DownloadState;

/**
 * Receives a download action on a row: its DownloadState, position and item.
 */
public interface OnDownloadClickListener<T> {
    void onDownloadClick(DownloadState state, int position, T item);
}
