/*
 * Binds episode view models into row cards for a base adapter that creates holders through
 * createItemViewHolder and fills them through bindItem. Each bind loads the cropped horizontal
 * image with Glide, sizes the card, and fills the channel badge, label and headline. It then sets
 * a click listener that records the click and passes the episode and its position to the base
 * adapter's click listener, if one is set. The holder looks up its child views once, so binding
 * reads fields instead of searching the layout.
 */
package com.a3.sgt.ui.row.episodes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemRowEpisodeBinding;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class EpisodeAdapter
        extends SeeMoreBaseAdapter<EpisodeAdapter.EpisodeViewHolder, EpisodeViewModel> {

    @Override
    public EpisodeViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the list, not the inflater, adds the item view to parent;
        // parent still supplies the layout parameters for the inflated root.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_episode, parent, false);
        return new EpisodeViewHolder(itemView);
    }

    @Override
    public void bindItem(@NonNull EpisodeViewHolder holder, int position) {
        final EpisodeViewModel episode = getItem(position);
        // The RESOURCE disk cache strategy stores the decoded, transformed image rather than the
        // original download, and the placeholder shows while the load runs.
        Glide.with(holder.itemView.getContext())
                .load(Crops.buildCropUrl(episode.getImageUrlHorizontal(),
                        2)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder_horizontal)).into(holder.image);
        applyLayoutSize(holder.itemView.getContext(), holder.container);
        holder.channelBadge.setData(episode.getShadowedChannelImageUrl(), R.drawable.placeholder_square);
        holder.label.bindUiTicket(episode.getTicket(), episode.getIsOpen());
        // Hidden-text episodes and compact mode both pass all nulls, so a recycled holder shows no
        // text left over from an earlier episode.
        if (episode.getHasToHideTextItemRow() || isCompact()) {
            holder.headline.bindFromViewModel(null, null, null,
                    null, null, null,
                    null, false);
        } else {
            holder.headline.bindFromViewModel(episode.getFormatTitle(),
                    episode.isMonoChapter(), episode.getTitle(),
                    episode.getSubtitle(), episode.getRowType(), episode.hasProgress(),
                    episode.getProgressPercentage(), false);
        }
        // This runs after either branch, so the pretitle flag is applied even when the headline
        // was cleared.
        holder.headline.setSubtitleHidden(episode.getHasToHidePretitle());
        // The lambda captures this bind's episode and position, and each rebind replaces the
        // listener.
        holder.itemView.setOnClickListener(
                v -> onEpisodeClicked(episode, position, v));
    }

    private void onEpisodeClicked(EpisodeViewModel episode, int position, View view) {
        // The click is recorded before dispatch, even when no listener is set.
        ViewInstrumentation.trackClick(view);

        if (getClickListener() != null) {
            getClickListener().onItemClick(episode, position);
        }
    }

    /**
     * Child views are taken from the view binding once, in the constructor, and kept in
     * package-private fields that bindItem reads.
     */
    static class EpisodeViewHolder extends SeeMoreBaseAdapter.ViewHolder {

        ImageView image;
        CustomRowChannelBadgeView channelBadge;
        CustomRowLabelView label;
        CustomHeadlineTextWithProgressView headline;
        ConstraintLayout container;

        EpisodeViewHolder(View itemView) {
            super(itemView);
            ItemRowEpisodeBinding binding = ItemRowEpisodeBinding.bind(itemView);
            image = binding.thumbnail;
            channelBadge = binding.channelBadge;
            label = binding.label;
            headline = binding.headline;
            container = binding.container;
        }
    }
}
