/*
 * Binds episode items into a paginated list. Each row shows a thumbnail, a channel badge, and a
 * headline with progress. The item rows and the pagination loading row are built by the same base
 * adapter as for clips. bindItem reads one EpisodeViewModel and passes its fields to Glide and to
 * two custom row widgets.
 */
package com.a3.sgt.ui.player.extras.vod.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemPlayerExtraEpisodeBinding;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class EpisodesExtraAdapter extends InfiniteBaseAdapter<EpisodesExtraAdapter.EpisodeViewHolder, EpisodeViewModel> {

    /**
     * Built once and shared by all rows: a default placeholder, then a centre crop followed by
     * 25-pixel rounded corners.
     */
    private final RequestOptions requestOptions;

    public EpisodesExtraAdapter() {
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.element_default_placeholder)
                .transform(new CenterCrop(), new RoundedCorners(25));
    }

    @Override
    protected int getMoreItemsLayoutId() {
        return R.layout.load_pagination_item;
    }

    @Override
    protected void bindItem(EpisodeViewHolder holder, int position) {
        // get the episode item based on its position
        EpisodeViewModel item = getItem(position);
        // The request follows the row's context lifecycle, and a recycled ImageView drops its
        // previous request when the new one starts.
        Glide.with(holder.itemView.getContext())
                .load(Crops.buildCropUrl(item.getImageUrlHorizontal(), 2))
                .apply(requestOptions)
                .into(holder.imageView);
        // The badge gets the episode's shadowed channel image URL, with a channel-specific
        // placeholder as its fallback drawable.
        holder.channelBadge.setData(item.getShadowedChannelImageUrl(),
                R.drawable.element_default_placeholder_channels);
        // The headline widget takes the format title, the mono-chapter flag, the title, the
        // subtitle, the row type and the progress percentage. The two false literals are fixed for
        // every episode row in this adapter.
        holder.headlineView.bindFromViewModel(item.getFormatTitle(),item.isMonoChapter(), item.getTitle(),
                item.getSubtitle(), item.getRowType(), false, item.getProgressPercentage(),
                false);
    }

    @Override
    public EpisodeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_player_extra_episode, parent, false));
    }

    /**
     * Holds the three bound views, looked up once through the binding when the holder is created.
     */
    static final class EpisodeViewHolder extends InfiniteBaseAdapter.ViewHolder {

        ImageView imageView;
        CustomRowChannelBadgeView channelBadge;
        CustomHeadlineTextWithProgressView headlineView;

        EpisodeViewHolder(View itemView) {
            super(itemView);
            ItemPlayerExtraEpisodeBinding binding = ItemPlayerExtraEpisodeBinding.bind(itemView);
            imageView = binding.thumbnail;
            channelBadge = binding.channelBadge;
            headlineView = binding.headlineView;
        }
    }
}
