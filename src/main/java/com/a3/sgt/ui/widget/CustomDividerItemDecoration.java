/*
 * Uses DividerItemDecoration's offsets for every item except the last one, and for views that have
 * no adapter position, which get no space at all.
 */
package com.a3.sgt.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the items of a list, with no divider after the last item.
 */
public class CustomDividerItemDecoration extends DividerItemDecoration {

    public CustomDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, position 4 gets an empty rect. NO_POSITION covers views that are, for
        // example, being removed and no longer map to an item.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
