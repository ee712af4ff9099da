/*
 * Binds FormatViewModel items into row cells that show a poster, a headline, a ticket label and a
 * channel badge, on top of SeeMoreBaseAdapter, which supplies the items, the size and compact
 * checks and the click listener. createItemViewHolder inflates each cell, and FormatItemViewHolder
 * takes its views from the view binding. bindItem then fills those views for a position. The
 * compactMode field, set through setCompactMode, is read on every bind. It decides both which
 * image is loaded and whether the container gets fixed vertical dimensions.
 */
package com.a3.sgt.ui.row.series.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemRowSeriesBinding;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.utils.ImageType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class SeriesAdapter extends SeeMoreBaseAdapter<SeriesAdapter.FormatItemViewHolder, FormatViewModel> {

    /**
     * Defaults to false and is read only in bindItem, so a change affects only cells bound
     * afterwards.
     */
    private boolean compactMode = false;

    SeriesAdapter() {
    }

    @Override
    public void bindItem(FormatItemViewHolder holder, int position) {
        FormatViewModel item = getItem(position);

        Context context = holder.itemView.getContext();
        // Runs before the compact block, so in compact mode the fixed layout params set below
        // replace whatever this call left on the container.
        applyLayoutSize(context, holder.container);
        // Vertical art is used only for a vertical item outside compact mode. For example, a
        // vertical item bound with compactMode true loads the horizontal image.
        Glide.with(context)
            .load(getCroppedImageUrl(item, item.getIsVerticalView() && !compactMode))
            .apply(RequestOptions.placeholderOf(R.drawable.background_placeholder))
            .into(holder.posterImage);
        // When isSizeEnabled() is false, the claim, ticket and channel image are all passed as
        // null, and the label's open flag is false whatever the item says.
        holder.headline.setHeadline(
            isSizeEnabled() ? item.getClaim() : null,
            item.getIsVerticalView() && !compactMode
        );
        holder.label.bindUiTicket(
            isSizeEnabled() ? item.getTicket() : null,
            isSizeEnabled() && item.getIsOpen()
        );
        holder.channelBadge.setData(
            isSizeEnabled() ? item.getShadowedChannelImageUrl() : null,
            R.drawable.background_thumbnail_placeholder
        );

        // Compact mode gives the content fixed vertical dimensions and a top margin
        if (compactMode){
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    context.getResources().getDimensionPixelSize(R.dimen.row_recycler_view_content_vertical_width),
                    context.getResources().getDimensionPixelSize(R.dimen.row_recycler_view_content_vertical_height)
            );
            params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.row_recycler_view_content_vertical_margin), 0, 0);
            holder.container.setLayoutParams(params);
        }

        // The listener is replaced on each bind, so it captures the item and position of the
        // latest bind.
        holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));

        // Both branches set visibility because a reused holder would otherwise keep the state of
        // the item it showed before.
        if(item.getHasUseHideTextItemRow() && this.isCompact()){
            holder.headline.setVisibility(View.GONE);
        } else {
            holder.headline.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the vertical or horizontal image from the item's images and builds the crop URL with a
     * different crop argument for each.
     */
    private String getCroppedImageUrl(FormatViewModel item, boolean isVerticalView) {
        if (isVerticalView) {
            return Crops.buildCropUrl(item.getmImages().getImage(ImageType.VERTICAL), 12);
        }
        return Crops.buildCropUrl(item.getmImages().getImage(ImageType.HORIZONTAL), 2);
    }

    /**
     * Records the click through Conviva's view instrumentation first, then forwards it only if a
     * click listener is set.
     */
    private void onItemClick(FormatViewModel item, int position, View view) {
        ViewInstrumentation.trackClick(view);
        if (getClickListener() != null) {
            getClickListener().onItemClick(item, position);
        }
    }

    @Override
    public FormatItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new FormatItemViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_row_series, parent, false));
    }

    public void setCompactMode(boolean compactMode) {
        this.compactMode = compactMode;
    }

    static class FormatItemViewHolder extends SeeMoreBaseAdapter.ViewHolder {
        ImageView posterImage;
        CustomRowChannelBadgeView channelBadge;
        CustomRowLabelView label;
        CustomHeadlineTextView headline;
        ConstraintLayout container;

        FormatItemViewHolder(View itemView) {
            super(itemView);
            final ItemRowSeriesBinding binding = ItemRowSeriesBinding.bind(itemView);
            posterImage = binding.thumbnailImage;
            channelBadge = binding.channelBadge;
            label = binding.labelView;
            headline = binding.titleText;
            container = binding.contentLayout;
        }
    }
}
