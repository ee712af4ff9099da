/*
 * Binds series items into vertical poster cells. createItemViewHolder picks the small or the
 * regular vertical layout from compactMode. bindItem always loads the vertical crop and sets the
 * headline. Only outside compact mode does it fill the ticket label and the channel badge. Clicks
 * are tracked and then forwarded to the base adapter's listener with the item and its position.
 */
package com.a3.sgt.ui.row.series.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemRowSeriesVerticalBinding;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class SeriesVerticalAdapter extends SeeMoreBaseAdapter<SeriesVerticalAdapter.SeriesViewHolder, FormatViewModel> {

    /**
     * Read when a holder is created and again when it is bound. Set it before holders are created,
     * because existing holders keep the layout they were inflated with.
     */
    private boolean compactMode = false;

    SeriesVerticalAdapter() {
    }

    @Override
    public void bindItem(SeriesViewHolder holder, int position) {
        FormatViewModel item = getItem(position);

        // Unlike SeriesAdapter, the vertical image URL is always used, whatever the mode or size
        // settings.
        Glide.with(holder.itemView.getContext()).load(Crops.buildCropUrl(item.getImageUrlVertical(), 12))
                .apply(RequestOptions.placeholderOf(R.drawable.background_placeholder))
                .into(holder.posterImage);
        // The claim is passed unconditionally, and the vertical flag is fixed to true.
        holder.headline.setHeadline(
                item.getClaim(),
                true
        );

        // Ticket label and channel badge are only shown outside compact mode
        if (!compactMode) {
            // In compact mode this call and the badge call below are skipped, so the label and
            // badge views keep whatever state they had before.
            holder.label.bindUiTicket(
                    item.getTicket(),
                    item.getIsOpen()
            );
            holder.channelBadge.setData(
                    item.getChannelImageUrl(),
                    R.drawable.background_thumbnail_placeholder
            );
        }

        holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));
    }

    private void onItemClick(FormatViewModel item, int position, View view) {
        // The click is tracked whether or not a listener is registered.
        ViewInstrumentation.trackClick(view);
        if (getClickListener() != null) {
            getClickListener().onItemClick(item, position);
        }
    }

    @Override
    public SeriesViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The compact layout is inflated here, so the choice depends on compactMode at the moment
        // the holder is created, not when it is bound.
        if(compactMode){
            return new SeriesViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_row_series_vertical_sm, parent, false));
        }
        else {
            return new SeriesViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_row_series_vertical, parent, false));
        }
    }

    public void setCompactMode(boolean compactMode){
        this.compactMode = compactMode;
    }

    /**
     * Both layouts must bind through ItemRowSeriesVerticalBinding, so each must hold all four
     * views used here.
     */
    static class SeriesViewHolder extends SeeMoreBaseAdapter.ViewHolder {
        ImageView posterImage;
        CustomRowChannelBadgeView channelBadge;
        CustomRowLabelView label;
        CustomHeadlineTextView headline;

        SeriesViewHolder(View itemView) {
            super(itemView);
            final ItemRowSeriesVerticalBinding binding = ItemRowSeriesVerticalBinding.bind(itemView);
            posterImage = binding.thumbnailImage;
            channelBadge = binding.channelBadge;
            label = binding.labelView;
            headline = binding.headlineText;
        }
    }
}
