/*
 * Binds LiveViewModel items to item_row_live cards in a RecyclerView. onCreateViewHolder inflates
 * a card, and LiveViewHolder resolves its views through view binding. onBindViewHolder then loads
 * the cropped thumbnail and sizes the text area. Depending on rowType, it fills the headline and
 * channel badge or shows the channel icon, and it may blank the headline. rowType, useHideText and
 * the click listener are set from outside and read at bind time, so changing them affects only
 * items bound afterwards.
 */
package com.a3.sgt.ui.row.lives.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemRowLiveBinding;
import com.a3.sgt.redesign.entity.row.LivesRowTypeVO;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.ui.base.adapter.BaseAdapter;
import com.a3.sgt.ui.base.adapter.OnItemClickListener;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.utils.ImageType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class LiveAdapter extends BaseAdapter<LiveAdapter.LiveViewHolder, LiveViewModel> {
    private OnItemClickListener onItemClickListener;
    /**
     * Defaults to LIVES, so an adapter whose row type is never set draws time-range headlines with
     * channel badges.
     */
    private LivesRowTypeVO rowType = LivesRowTypeVO.LIVES;
    private boolean useHideText;

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater  = LayoutInflater.from(parent.getContext());
        // The parent is passed with attachToRoot false so the card gets the parent's layout params
        // while RecyclerView itself attaches it.
        View imageView = inflater.inflate(R.layout.item_row_live, parent, false);
        return new LiveViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(LiveViewHolder holder, int position) {
        LiveViewModel viewModel = getItem(position);

        Glide.with(holder.itemView.getContext())
                .load(Crops.buildCropUrl(viewModel.getImages().getImage(ImageType.HORIZONTAL_CLEAN), 2))
                .apply(RequestOptions.placeholderOf(R.drawable.row_item_placeholder_drawable))
                .into(holder.image);

        applyLayoutSize(holder.itemView.getContext(), holder.textContainer);

        if (rowType == LivesRowTypeVO.LIVES) {
            holder.headline.bindTimeRange(viewModel.getTitle(), viewModel.getStartingTime(), viewModel.getEndingTime());

            // Prefers the shadowed channel icon and falls back to the clear one only when the
            // shadowed one is null.
            if (viewModel.getChannel().getIconShadow() != null) {
                holder.channelBadge.setData(viewModel.getChannel().getIconShadow(), R.drawable.thumbnail_placeholder);
            } else {
                holder.channelBadge.setData(viewModel.getChannel().getIconClear(), R.drawable.thumbnail_placeholder);
            }
        } else if (rowType == LivesRowTypeVO.LIVE_CHANNEL) {
            // In LIVE_CHANNEL rows the extra container and channel icon are shown instead of the
            // time-range headline and badge, and the icon always uses the shadowed image with no
            // fallback.
            holder.liveChannelContainer.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(viewModel.getChannel().getIconShadow())
                    .into(holder.channelIcon);
        }

        // Runs after the row-type branch so it overrides the headline just bound. When hiding is
        // on for the adapter or for this item, and isCompact() is true, the headline is rebound
        // with all-null values and false.
        if ((useHideText || viewModel.getHasUseHideTextItemRow()) && isCompact()) {
            holder.headline.bindFromViewModel(null, null, null, null, null, null, null, false);
        }

        // The lambda captures the position at bind time, so the listener gets the index the item
        // had when it was last bound.
        holder.itemView.setOnClickListener(v -> notifyItemClick(viewModel, position, v));
    }

    private void notifyItemClick(LiveViewModel viewModel, int position, View v) {
        // The click is reported to Conviva tracking first, whether or not a listener is set.
        ViewInstrumentation.trackClick(v);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(viewModel, position);
        }
    }

    public void setUseHideText(boolean useHideText) {
        this.useHideText = useHideText;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setRowType(LivesRowTypeVO rowType) {
        this.rowType = rowType;
    }

    static class LiveViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        CustomRowChannelBadgeView channelBadge;
        CustomHeadlineTextWithProgressView headline;
        ConstraintLayout textContainer;
        ConstraintLayout liveChannelContainer;
        ImageView channelIcon;

        LiveViewHolder(View view) {
            super(view);
            ItemRowLiveBinding binding = ItemRowLiveBinding.bind(view);
            image = binding.logoImage;
            channelBadge = binding.channelBadge;
            headline = binding.headlineWithProgress;
            textContainer = binding.containerLayout;

            liveChannelContainer = binding.contentLayout;
            channelIcon = binding.thumbnailImage;
        }
    }
}
