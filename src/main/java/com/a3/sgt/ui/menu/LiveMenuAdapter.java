/*
 * Fills the rows of a live-programme list. Each row takes its image, title, start and end times
 * (formatted as "HH:mm") and click target from a LiveViewModel that is fetched by position from
 * the base adapter. onCreateViewHolder inflates a LiveViewHolder, whose views and colours
 * ButterKnife binds, and onBindViewHolder then styles that holder. The mainChannel flag, set from
 * outside, chooses between a subtitle layout and a play/veil layout; in the play/veil layout only
 * row 0 counts as the current programme. Taps are forwarded to an optional
 * OnLiveItemClickListener.
 */
package com.a3.sgt.ui.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.adapter.BaseRowAdapter;
import com.a3.sgt.ui.base.adapter.ViewClickListener;
import com.a3.sgt.ui.utils.DateUtils;
import com.a3.sgt.ui.model.LiveViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import util.log.Logger;

public class LiveMenuAdapter extends BaseRowAdapter {

    /**
     * This flag is read on every bind, so after it changes, rows already on screen keep their old
     * style until they are bound again.
     */
    private boolean mainChannel;

    /**
     * These options are built once per adapter and applied to every image load in
     * bindLiveViewHolder.
     */
    private final RequestOptions placeholderOptions = new RequestOptions()
            .g(R.drawable.placeholder)
            .v();

    private OnLiveItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int viewType) {
        // The second argument is used as the row position, which picks both the item and whether
        // the row counts as the current programme.
        bindLiveViewHolder((LiveViewHolder) holder, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setMainChannel(boolean mainChannel) {
        this.mainChannel = mainChannel;
    }

    public void setOnLiveItemClickListener(OnLiveItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LiveViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_menu_live_list, parent, false);
        return new LiveViewHolder(v);
    }

    public void bindLiveViewHolder(LiveViewHolder holder, final int position) {
        // The cast assumes every item held by the base adapter is a LiveViewModel.
        final LiveViewModel liveViewModelItem = (LiveViewModel) getItem(position);

        // IMAGE
        if (liveViewModelItem.getImage() != null) {
            Glide.with(holder.itemView.getContext()).load(liveViewModelItem.getImage())
                    .apply(placeholderOptions)
                    .into(holder.imageImageView);
        } else {
            // Clearing matters because holders are recycled: without it, a row whose item has no
            // image would keep the picture loaded for its previous item.
            Glide.with(holder.itemView.getContext()).clear(holder.imageImageView);
        }

        // TITLE
        Logger.log("exclusive_content_icon - LiveMenuAdapter - title :: " + liveViewModelItem.getTitle());
        holder.titleTextView.setText(liveViewModelItem.getTitle());

        // STARTING TIME
        holder.startingTimeTextView.setText(DateUtils.formatDate(liveViewModelItem.getStartTime(), "HH:mm"));

        // ENDING TIME
        holder.endingTimeTextView.setText(DateUtils.formatDate(liveViewModelItem.getEndTime(), "HH:mm"));

        // IS CURRENT PROGRAM? = first row
        boolean isCurrentProgram = position == 0;

        // SUBTITLE
        if (mainChannel) {

            // Visibilities and the title colour are set in each branch because a recycled holder
            // keeps whatever its last bind left behind.
            holder.subtitleTextView.setVisibility(View.VISIBLE);
            holder.playImageView.setVisibility(View.GONE);

            // On the main channel a missing subtitle leaves the subtitle text empty.
            holder.subtitleTextView.setText(liveViewModelItem.getSubtitle() != null
                    ? liveViewModelItem.getSubtitle().getText() : null);
            holder.titleTextView.setTextColor(holder.whiteTextColor);

        } else {

            holder.subtitleTextView.setVisibility(View.GONE);

            // PLAY
            if (isCurrentProgram) {
                // For example, off the main channel, row 0 shows the play icon with no veil and a
                // white title, while row 3 gets the veil, no play icon and the grey title colour.
                holder.veilImageView.setVisibility(View.GONE);
                holder.playImageView.setVisibility(View.VISIBLE);

                holder.titleTextView.setTextColor(holder.whiteTextColor);

            } else {
                holder.veilImageView.setVisibility(View.VISIBLE);
                holder.playImageView.setVisibility(View.GONE);

                holder.titleTextView.setTextColor(holder.greyTextColor);
            }

        }

        // CALLBACK INTERFACE
        holder.itemView.setOnClickListener(new ViewClickListener(view ->
                this.onLiveItemClicked(liveViewModelItem, view)));
    }

    /**
     * This is reached through the click listener set in bindLiveViewHolder, which is replaced on
     * each bind so a recycled row reports its current item. If no listener is registered, the tap
     * is dropped.
     */
    private void onLiveItemClicked(final LiveViewModel liveViewModelItem, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onLiveItemClick(liveViewModelItem);
        }
    }

    /**
     * Holds one row's views and its two title colours, all filled by ButterKnife.bind in the
     * constructor from the row layout's ids and the colour resources.
     */
    static class LiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview_menu_live_item_image) ImageView imageImageView;
        @BindView(R.id.textview_menu_live_item_title) TextView titleTextView;
        @BindView(R.id.textview_menu_live_item_subtitle) TextView subtitleTextView;
        @BindView(R.id.textview_menu_live_item_starting_time) TextView startingTimeTextView;
        @BindView(R.id.textview_menu_live_item_ending_time) TextView endingTimeTextView;
        @BindView(R.id.imageview_menu_live_item_play) ImageView playImageView;
        @BindView(R.id.imageview_menu_live_item_veil) ImageView veilImageView;

        @BindColor(R.color.row_live_item_time_grey_textcolor) int greyTextColor;
        @BindColor(R.color.all_title) int whiteTextColor;

        LiveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped row's model; the adapter works without one being set.
     */
    public interface OnLiveItemClickListener {

        void onLiveItemClick(LiveViewModel liveViewModelItem);

    }

}
