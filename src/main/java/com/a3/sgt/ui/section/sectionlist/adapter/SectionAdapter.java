/*
 * Feeds an infinite-scrolling list with FormatViewModel items, each shown as a horizontal image
 * loaded through Glide plus a headline, channel badge and label. createItemViewHolder inflates a
 * row, SeriesViewHolder looks up its four views once, and bindItem then fills them for each
 * position. In grid mode each item row and the trailing loading view are resized the same way by
 * applyItemSize, so all cells share one size.
 */
package com.a3.sgt.ui.section.sectionlist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemSectionMoreItemsProgressBinding;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.utils.ImageType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SectionAdapter extends InfiniteBaseAdapter<SectionAdapter.SeriesViewHolder, FormatViewModel> {

    /**
     * Fixed at construction; when false, applyItemSize keeps the size the layout was inflated
     * with.
     */
    private final boolean isGridLayout;
    /**
     * Built once and reused for every image load, so each row shows the same placeholder drawable
     * while its image loads.
     */
    private final RequestOptions requestOptions;

    SectionAdapter(boolean isGridLayout) {
        requestOptions = new RequestOptions().placeholder(R.drawable.placeholder_photo);
        this.isGridLayout = isGridLayout;
    }

    /**
     * Sets the cell to a third of the parent's measured width with a 16:9 height, multiplying
     * before dividing so integer division loses less. Example: a 1080 px wide parent gives a width
     * of 360 px and a height of 360 * 9 / 16 = 202 px (202.5 truncated). A parent that has not
     * been measured yet has a measured width of 0, which gives a 0 by 0 cell.
     */
    private void applyItemSize(ViewGroup parent, View itemView) {
        if (isGridLayout) {
            int itemWidth = parent.getMeasuredWidth() / 3;
            int ratio = 16;
            int factor = 9;
            int itemHeight = itemWidth * factor / ratio;
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
        }
    }

    @Override
    protected int getMoreItemsLayoutId() {
        return R.layout.item_section_more_items_progress;
    }

    /**
     * Sized like the item rows so the loading cell fits into the grid.
     */
    @Override
    protected View createMoreItemsView(ViewGroup parent) {
        final View view = super.createMoreItemsView(parent);
        applyItemSize(parent, view);
        return view;
    }

    /**
     * Bind data to the default {@link SeriesViewHolder}.
     *
     * @param holder holder to bind data
     * @param position position of the data model
     */
    @Override
    protected void bindItem(SeriesViewHolder holder, int position) {
        FormatViewModel model = getItem(position);

        Glide.with(holder.itemView.getContext())
                .load(Crops.buildCropUrl(model.getmImages().getImage(ImageType.HORIZONTAL), 2))
                .apply(requestOptions)
                .into(holder.image);

        holder.headline.setHeadline(model.getClaim(), false);
        holder.channelBadge.setData(model.getShadowedChannelImageUrl(), R.drawable.bg_black_transparent_rounded_logo);
        holder.label.bindUiTicket(model.getTicket(), model.getIsOpen());
    }

    /**
     * Creates a default {@link SeriesViewHolder}.
     *
     * @param parent parent view group
     * @param viewType view type of the item
     * @return view holder
     */
    @Override
    public SeriesViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the view layout params, which
        // applyItemSize edits in place; the list attaches the view itself later.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_more_items, parent, false);
        applyItemSize(parent, view);
        return new SeriesViewHolder(view);
    }

    final class SeriesViewHolder extends InfiniteBaseAdapter.ViewHolder {

        ImageView image;
        CustomRowLabelView label;
        CustomHeadlineTextView headline;
        CustomRowChannelBadgeView channelBadge;

        SeriesViewHolder(View itemView) {
            super(itemView);
            ItemSectionMoreItemsProgressBinding itemBinding = ItemSectionMoreItemsProgressBinding.bind(itemView);

            image = itemBinding.getRoot().findViewById(R.id.image);
            channelBadge = itemBinding.getRoot().findViewById(R.id.channel);
            label = itemBinding.getRoot().findViewById(R.id.row_label);
            headline = itemBinding.getRoot().findViewById(R.id.row_headline);
        }
    }
}
