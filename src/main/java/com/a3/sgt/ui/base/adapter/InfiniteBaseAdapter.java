/*
 * Extends BaseAdapter with an optional load-more footer and click dispatch. When showLoadMore is
 * on and data exists, getItemCount adds one row whose view type is -1. onCreateViewHolder builds a
 * footer holder for that row and sends every other type to the subclass's createItemViewHolder.
 * Binding a real row runs bindItem and attaches click and long-click listeners, which look the
 * item up by position and forward it to the single stored listener.
 */
package com.a3.sgt.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.Collection;

import timber.log.Timber;

public abstract class InfiniteBaseAdapter<V extends InfiniteBaseAdapter.ViewHolder, T>
        extends BaseAdapter<InfiniteBaseAdapter.ViewHolder, T> {

    private OnItemClickListener itemClickListener;
    /**
     * Set by replaceItems; it decides whether the footer row exists at all.
     */
    private boolean showLoadMore = false;

    @Override
    public final InfiniteBaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new MoreItemsViewHolder(createMoreItemsView(parent));
        }

        return createItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(InfiniteBaseAdapter.ViewHolder holder, final int position) {
        int itemViewType = getItemViewType(position);

        if (itemViewType != -1) {
            try {
                // If binding throws ClassCastException, the error is logged and the row gets no
                // listeners.
                bindItem((V) holder, position);
                holder.itemView.setOnClickListener(v -> {
                    ViewInstrumentation.trackClick(v);
                    if (itemClickListener != null) {
                        // Uses the position captured when the row was bound.
                        itemClickListener.onItemClick(getItem(position), position);
                    }
                });

                holder.itemView.setOnLongClickListener(v -> InfiniteBaseAdapter.this.onItemLongClick(position, v));
            } catch (ClassCastException e) {
                Timber.e(e);
            }
        }
    }

    private boolean onItemLongClick(int position, View v) {
        // Long clicks reach the listener only when it also implements OnItemLongClickListener.
        // true is returned either way, so the long click is always consumed.
        if (this.itemClickListener instanceof OnItemLongClickListener) {
            OnItemLongClickListener listener = (OnItemLongClickListener) this.itemClickListener;
            listener.onItemLongClick(getItem(position), position);
        }

        return true;
    }

    public void replaceItems(Collection<T> newItems, boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
        // Items are appended, not replaced. A null collection only refreshes, so a changed
        // showLoadMore takes effect.
        if (newItems == null) {
            notifyDataSetChanged();
        } else {
            super.addAll(newItems);
        }

    }

    public int getDataCount() {
        // Counts data only, leaving out the footer row that getItemCount adds.
        return items.size();
    }

    protected int getMoreItemsLayoutId() {
        return R.layout.item_load_more;
    }

    protected View createMoreItemsView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(getMoreItemsLayoutId(), parent, false);
    }

    protected abstract void bindItem(V holder, int position);

    public abstract V createItemViewHolder(ViewGroup parent, int viewType);

    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public T getItem(int position) {
        int itemViewType = getItemViewType(position);

        return itemViewType == -1 ? null : super.getItem(position);
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();

        // The footer appears only after data; for example, 5 items give 6 rows with the footer at
        // position 5, while 0 items give 0 rows.
        return (showLoadMore && itemCount > 0) ? (1 + itemCount) : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (showLoadMore) {
            // The position equal to the data count is the footer, and getItem returns null there.
            return (position == super.getItemCount()) ? -1 : super.getItemViewType(position);
        }

        return super.getItemViewType(position);
    }

    private static final class MoreItemsViewHolder extends ViewHolder {
        private MoreItemsViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
