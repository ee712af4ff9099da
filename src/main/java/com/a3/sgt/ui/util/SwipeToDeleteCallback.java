/*
 * Swipe handling for RecyclerView rows whose holders are RemovableViewHolder and
 * ItemTouchHelperViewHolder. The base callback is built with drag and swipe masks of 0, and
 * getSwipeDirs defers to it except when another row is active. selectedPosition is set when a
 * holder is selected, read by getSwipeDirs so only one row swipes at a time, and reset in
 * clearView. Only the holder's contentView is moved and drawn. A finished swipe is passed on to
 * the OnSwipeListener, if one is set.
 */
package com.a3.sgt.ui.util;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.ui.myatresplayer.base.ItemTouchHelperViewHolder;
import com.a3.sgt.ui.myatresplayer.base.RemovableViewHolder;

public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Adapter position of the row being swiped, or NO_POSITION (-1) when none is. For example,
     * while row 3 is active, getSwipeDirs returns 0 for row 5 but the base directions for row 3.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private OnSwipeListener listener;

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false means a drag never reorders items.
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // The cast requires every holder passed here to implement ItemTouchHelperViewHolder,
            // or a ClassCastException is thrown.
            final ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            if (itemViewHolder != null) {
                itemViewHolder.onItemClear();
            }
        }

        // On return to idle the holder is null, so selectedPosition is kept here and cleared only
        // in clearView.
        if (viewHolder != null) {
            selectedPosition = viewHolder.getAdapterPosition();
            View itemView = ((RemovableViewHolder) viewHolder).contentView;
            getDefaultUIUtil().onSelected(itemView);
        }
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (selectedPosition != -1 && selectedPosition != viewHolder.getAdapterPosition()) {
            // Prevent item swipe when other item is being swiped
            return 0;
        } else {
            return super.getSwipeDirs(recyclerView, viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Clearing first lets other rows be swiped again once this row settles.
        selectedPosition = RecyclerView.NO_POSITION;
        View itemView = ((RemovableViewHolder) viewHolder).contentView;
        getDefaultUIUtil().clearView(itemView);
        ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
        itemViewHolder.onItemSelected();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only contentView is translated by dX and dY, so the rest of the item view stays where it
        // is during the swipe.
        View itemView = ((RemovableViewHolder) viewHolder).contentView;
        getDefaultUIUtil().onDraw(c, recyclerView, itemView,
                dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = ((RemovableViewHolder) viewHolder).contentView;
        getDefaultUIUtil().onDrawOver(c, recyclerView, itemView,
                dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (listener != null) {
            listener.onItemSwiped(viewHolder);
        }
    }

    /**
     * Zero masks for drag and swipe are passed to the base; any swipe directions come from its
     * getSwipeDirs.
     */
    protected SwipeToDeleteCallback() {
        super(0, 0);
    }

    public interface OnSwipeListener {
        void onItemSwiped(RecyclerView.ViewHolder viewHolder);
    }
}
