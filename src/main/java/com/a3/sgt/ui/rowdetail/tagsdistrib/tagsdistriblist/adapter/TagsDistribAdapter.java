/*
 * Fills a list of genre items with their titles. createItemViewHolder inflates the item_genre
 * layout and keeps its title view in a holder. bindItem writes the title of the genre at the given
 * position into that view. Fetching items and the rest of the list handling come from
 * InfiniteBaseAdapter.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.model.GenreViewModel;

/**
 * Infinite-scrolling adapter of the genre tags of a tag row; each item shows the tag's title.
 */
public class TagsDistribAdapter extends InfiniteBaseAdapter<TagsDistribAdapter.GenreViewHolder, GenreViewModel> {

    /**
     * The flag goes into the inherited tablet field; the Dagger factory sets that field once more
     * after construction.
     */
    TagsDistribAdapter(boolean tablet) {
        this.tablet = tablet;
    }

    @Override
    protected void bindItem(GenreViewHolder holder, int position) {
        GenreViewModel genre = getItem(position);
        holder.titleView.setText(genre.getTitle());
    }

    @Override
    public GenreViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView, not the inflater, adds the row to its
        // parent.
        return new GenreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false));
    }

    static final class GenreViewHolder extends ViewHolder {

        TextView titleView;

        GenreViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a recycled row only sets text.
            titleView = itemView.findViewById(R.id.titleText);
        }
    }
}
