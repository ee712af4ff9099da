/*
 * Binds format view models into list rows, each showing a cropped horizontal image, a headline, a
 * channel badge and a label. The base adapter calls createItemViewHolder to inflate a row and
 * cache its four views in FormatViewHolder, then calls bindItem to fill them from the item at that
 * position. The thumbnail is loaded through Glide only when a request manager is available for the
 * row's context.
 */
package com.a3.sgt.ui.rowdetail.tablist.formats.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemRowitemRecomendFormatBinding;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.utils.ImageType;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class FormatsAdapter extends InfiniteBaseAdapter<FormatsAdapter.FormatViewHolder, FormatViewModel> {

    /**
     * Package-private, so instances come from code in this package, such as its factory, which
     * also sets the tablet flag.
     */
    FormatsAdapter() {
    }

    @Override
    protected int getMoreItemsLayoutId() {
        // Layout resource the infinite base adapter uses for its extra load-more row, separate
        // from the item rows built in createItemViewHolder.
        return R.layout.load_more_detail_item;
    }

    @Override
    public void bindItem(final FormatViewHolder viewHolder, int position) {
        final FormatViewModel item = getItem(position);
        // Glide is reached through an optional wrapper; when no request manager is available for
        // this context the load is skipped and the thumbnail keeps whatever it already showed.
        getGlideRequestManager(viewHolder.itemView.getContext())
                .ifPresent(requestManager -> loadImage(item, viewHolder, requestManager));
        viewHolder.headline.setHeadline(item.getClaim(), false);
        viewHolder.channelBadge.setData(item.getShadowedChannelImageUrl(), R.drawable.icn_700);
        viewHolder.label.bindUiTicket(item.getTicket(), item.getIsOpen());
    }

    @Override
    public FormatsAdapter.FormatViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new FormatViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_format_item, viewGroup, false));
    }

    static final class FormatViewHolder extends InfiniteBaseAdapter.ViewHolder {

        ImageView thumbnail;
        CustomRowLabelView label;
        CustomHeadlineTextView headline;
        CustomRowChannelBadgeView channelBadge;

        FormatViewHolder(View itemView) {
            super(itemView);
            // Views are looked up on the binding's root, which is itemView; each cast throws
            // ClassCastException if the layout declares a different view type at that id.
            ItemRowitemRecomendFormatBinding binding = ItemRowitemRecomendFormatBinding
                    .bind(itemView);
            thumbnail = (ImageView) binding.getRoot().findViewById(R.id.recommendationThumb);
            label = (CustomRowLabelView) binding.getRoot().findViewById(R.id.label);
            headline = (CustomHeadlineTextView) binding.getRoot().findViewById(R.id.headline);
            channelBadge = (CustomRowChannelBadgeView) binding.getRoot()
                    .findViewById(R.id.channel_shadow);
        }
    }

    private static void loadImage(FormatViewModel item, FormatsAdapter.FormatViewHolder viewHolder,
            RequestManager requestManager) {
        // Requests the horizontal image through Crops.buildCropUrl, shows the big placeholder
        // while loading and center-crops the result to fill the thumbnail.
        requestManager.load(Crops.buildCropUrl(
                item
                        .getmImages()
                        .getImage(ImageType.HORIZONTAL), 2))
                .apply(RequestOptions.placeholderOf(R.drawable.zz_placeholder_big))
                .apply(RequestOptions.centerCropTransform())
                .into(viewHolder.thumbnail);
    }
}
