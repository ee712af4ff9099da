/*
 * Binds clip items in a horizontal row that can end in a "see more" cell. createItemViewHolder
 * inflates the item layout, ClipsViewHolder caches its views through the generated binding, and
 * bindItem fills them for each position. Images load through Glide with one RequestOptions built
 * in the constructor. Each tap is tracked first and then handed to the click listener held by the
 * base adapter.
 */
package com.a3.sgt.ui.row.clips.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.a3.sgt.databinding.ItemRowClipBinding;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class ClipsAdapter extends SeeMoreBaseAdapter<ClipsAdapter.ClipsViewHolder, ClipsViewModel> {

    /**
     * Built once and reused for every image load, so all thumbnails share the same placeholder and
     * center-crop.
     */
    private final RequestOptions requestOptions;

    public ClipsAdapter() {
        super();
        this.requestOptions = new RequestOptions()
                .placeholder(2131231575)
                .centerCrop();
    }

    @Override
    public ClipsViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(2131558851, parent, false);
        ClipsViewHolder holder = new ClipsViewHolder(itemView);
        return holder;
    }

    /**
     * Hides the title, pretitle and channel badge together; bindItem calls it when the item asks
     * for hidden text or the row is compact.
     */
    public void hideExtras(ClipsAdapter.ClipsViewHolder holder) {
        holder.titleView.setVisibility(View.GONE);
        holder.pretitleView.setVisibility(View.GONE);
        holder.badgeView.setVisibility(View.GONE);
    }

    @Override
    public void bindItem(ClipsViewHolder holder, final int position) {
        final ClipsViewModel item = getItem(position);

        // The image loads only when the base adapter yields a request manager for this context;
        // when the Optional is empty, no load is started.
        getGlideRequestManager(holder.itemView.getContext())
                .ifPresent(requestManager -> loadImage(item, holder, requestManager));

        applyLayoutSize(holder.itemView.getContext(), holder.container);

        // The lambda captures this bind's item and position, so rebinding a recycled holder
        // replaces it with the current ones.
        holder.itemView.setOnClickListener(v -> onClipClicked(item, position, v));

        if (!item.getHasUseHideTextItemRow() && !isCompact()) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.pretitleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(item.getTitle());
            holder.pretitleView.setText(item.getFormatTitle());
            holder.badgeView.setData(item.getImageChannelUrl(), 2131231037);
        } else {
            hideExtras(holder);
        }
        // Runs after the branch above, so it alone decides pretitle visibility: the pretitle shows
        // whenever getHasToHidePretitle is false, even right after hideExtras hid it.
        if (item.getHasToHidePretitle()) {
            holder.pretitleView.setVisibility(View.GONE);
        } else {
            holder.pretitleView.setVisibility(View.VISIBLE);
        }
    }

    private void loadImage(ClipsViewModel item, ClipsViewHolder holder, RequestManager requestManager) {
        // Builds the URL of the horizontal image with Crops.buildCropUrl and loads it into the
        // thumbnail view with the shared options.
        requestManager
                .load(Crops.buildCropUrl(item.getImageUrlHorizontal(), 2))
                .apply(requestOptions)
                .into(holder.imageView);
    }

    private void onClipClicked(ClipsViewModel item, int position, View v) {
        // The click is tracked before the null check, so it is recorded even when no listener is
        // set.
        ViewInstrumentation.trackClick(v);
        if (getClickListener() != null) {
            getClickListener().onItemClick(item, position);
        }
    }

    static class ClipsViewHolder extends SeeMoreBaseAdapter.ViewHolder {
        ImageView imageView;

        TextView titleView;

        ConstraintLayout container;

        TextView pretitleView;

        CustomRowChannelBadgeView badgeView;

        ClipsViewHolder(View itemView) {
            super(itemView);

            // titleView is taken from the layout's duration view and pretitleView from its title
            // view. bindItem writes getTitle into the former and getFormatTitle into the latter.
            ItemRowClipBinding binding = ItemRowClipBinding.bind(itemView);
            this.imageView = binding.thumbnail;
            this.titleView = binding.duration;
            this.container = binding.container;
            this.pretitleView = binding.title;
            this.badgeView = binding.channelBadge;
        }
    }

}
