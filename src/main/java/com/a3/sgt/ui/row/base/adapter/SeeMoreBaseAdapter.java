/*
 * Adds an optional trailing "see more" cell after the real items of a RecyclerView adapter built
 * on BaseAdapter. getItemCount reports one extra position past the items, and getItemViewType tags
 * that position as type 1. For type 1, onCreateViewHolder and onBindViewHolder inflate a see-more
 * holder, size it and wire its click. Every other type goes to the subclass's createItemViewHolder
 * and bindItem. The click listener and the showSeeMore flag are set from outside and read when
 * binding and counting.
 */
package com.a3.sgt.ui.row.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.adapter.BaseAdapter;
import com.a3.sgt.ui.base.adapter.OnItemClickListener;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public abstract class SeeMoreBaseAdapter<V extends SeeMoreBaseAdapter.ViewHolder, T>
        extends BaseAdapter<SeeMoreBaseAdapter.ViewHolder, T> {

    private OnItemSeeMoreAdapterClickListener clickListener;

    /**
     * When false and the list holds fewer than 10 items, getItemCount reports only the items, so
     * no see-more cell appears.
     */
    private boolean showSeeMore = false;

    private void onSeeMoreClicked(View v) {
        ViewInstrumentation.trackClick(v);
        if (clickListener != null) {
            clickListener.onSeeMoreClick();
        }
    }

    public boolean hasContent() {
        return isCompact();
    }

    protected OnItemSeeMoreAdapterClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Layout that createSeeMoreViewHolder inflates for the see-more cell; subclasses may override
     * it to supply another layout.
     */
    protected int getLayoutResId() {
        return 2131558860;
    }

    public abstract void bindItem(V holder, final int position);
    public abstract V createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 1:

                ConstraintLayout rowFrameLayoutSeeMore = holder.itemView
                        .findViewById(R.id.row_seemore_frame_layout);
                // The overridable layout may lack this frame, in which case sizing is skipped and
                // only the click is wired.
                if (rowFrameLayoutSeeMore != null) {
                    applyLayoutSize(holder.itemView.getContext(), rowFrameLayoutSeeMore);
                }

                holder.itemView.setOnClickListener(v -> onSeeMoreClicked(v));

                break;

            default:
                // The unchecked cast relies on createItemViewHolder having built a V for every
                // view type other than 1.
                bindItem((V) holder, position);
        }
    }

    public interface OnItemSeeMoreAdapterClickListener<T> extends OnItemClickListener<T> {
        void onSeeMoreClick();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(final View itemView) {
            super(itemView);
        }
    }

    private static class SeeMoreViewHolder extends ViewHolder {
        SeeMoreViewHolder(final View itemView) {
            super(itemView);
        }
    }

    protected ViewHolder createSeeMoreViewHolder(ViewGroup parent) {
        return new SeeMoreViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getLayoutResId(), parent, false));
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return createSeeMoreViewHolder(parent);
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

    public void setShowSeeMore(boolean showSeeMore) {
        this.showSeeMore = showSeeMore;
    }

    public void setClickListener(
            OnItemSeeMoreAdapterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns the item at the given position, or null for the see-more cell.
     *
     * @param position int of position on the list
     * @return Object of the specific position
     */
    @Override
    public T getItem(int position) {
        // The see-more position has no backing item, so null is returned instead of reading from
        // the item list.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                return null;
            default:
                return super.getItem(position);
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();

        // With showSeeMore off, 4 items give a count of 4 with no extra cell, while 12 items give
        // 13 because the size threshold is reached.
        if (!showSeeMore && items.size() < 10) {
            return items.size();
        }

        //Si el super.getItemCount() es 0 significa que no hay elementos en la lista y por tanto
        // tampoco deberia mostrar el seemore
        return itemCount != 0 ? itemCount + 1 : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = super.getItemCount();

        // The see-more position equals the real item count: with 5 items, position 5 is type 1.
        // The second clause makes that position type 1 whenever any item exists, even with
        // showSeeMore off.
        if ((showSeeMore && position == itemCount)
                || (position == itemCount && itemCount > 0)) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }
}
