/*
 * Binds clip items into a paginated list, showing each clip's horizontal image and its title.
 * getMoreItemsLayoutId supplies the loading row used for pagination. createItemViewHolder inflates
 * the clip row, and bindItem fills it from the item at the given position.
 */
package com.a3.sgt.ui.player.extras.vod.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemPlayerExtraClipBinding;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ClipsExtraAdapter extends InfiniteBaseAdapter<ClipsExtraAdapter.ClipViewHolder, ClipsViewModel> {

    /**
     * Built once in the constructor and reused for every bind, so all rows share the same
     * placeholder and transforms.
     */
    private final RequestOptions requestOptions;

    public ClipsExtraAdapter() {
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.element_default_placeholder)
                .transform(new CenterCrop(), new RoundedCorners(25));
    }

    @Override
    protected int getMoreItemsLayoutId() {
        return R.layout.load_pagination_item;
    }

    @Override
    protected void bindItem(ClipViewHolder holder, int position) {
        ClipsViewModel item = getItem(position);
        // Glide ties the request to the row's context. Loading into the same ImageView replaces
        // any earlier request, so a recycled holder does not show a stale image.
        Glide.with(holder.itemView.getContext())
                .load(Crops.buildCropUrl(item.getImageUrlHorizontal(), 2))
                .apply(requestOptions)
                .into(holder.imageView);
        holder.titleView.setText(item.getTitle());
    }

    @Override
    public ClipViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ClipViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_player_extra_clip, parent, false));
    }

    /**
     * Resolves its views from the view binding once, so binding a row does no further view
     * lookups.
     */
    static final class ClipViewHolder extends InfiniteBaseAdapter.ViewHolder {

        ImageView imageView;
        TextView titleView;

        ClipViewHolder(View itemView) {
            super(itemView);
            ItemPlayerExtraClipBinding binding = ItemPlayerExtraClipBinding.bind(itemView);
            imageView = binding.clipImage;
            // The title text is written into the view that the binding exposes as durationText.
            titleView = binding.durationText;
        }
    }
}
