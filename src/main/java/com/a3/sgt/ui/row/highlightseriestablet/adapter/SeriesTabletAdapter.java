/*
 * Turns a list of FormatViewModel items into series cards for an endless-scrolling list, with
 * paging and the trailing loading cell coming from InfiniteBaseAdapter. Item views and the loading
 * view both go through resizeItemView, so when fixedThirdWidth is set they share one size.
 * bindItem loads the horizontal image with Glide, fills the headline, label and channel badge, and
 * sets the headline's visibility.
 */
package com.a3.sgt.ui.row.highlightseriestablet.adapter;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SeriesTabletAdapter extends InfiniteBaseAdapter<SeriesTabletAdapter.SeriesViewHolder, FormatViewModel> {

  /**
   * When true, each created cell is sized to a third of the parent width; when false, the sizes
   * from the inflated layout are kept.
   */
  private final boolean fixedThirdWidth;
  /**
   * Built once and reused for every Glide request, so each image shows the same placeholder
   * drawable while it loads.
   */
  private final RequestOptions placeholderOptions;

  SeriesTabletAdapter(boolean fixedThirdWidth) {
    this.fixedThirdWidth = fixedThirdWidth;
    placeholderOptions = new RequestOptions().placeholder(2131231575);
  }

  private void resizeItemView(ViewGroup parent, View view) {
    if (fixedThirdWidth) {
      // Integer math with the multiply before the divide: a parent measured at 1000 px gives width
      // 333 and height 333 * 9 / 16 = 187.
      int width = parent.getMeasuredWidth() / 3;
      int height = width * 9 / 16;

      // Assign the exact sizes to the row layout
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Changes the params the view already carries instead of replacing them, so the layout's
      // other values stay.
      layoutParams.width = width;
      layoutParams.height = height;
    }
  }

  @Override
  protected int getMoreItemsLayoutId() {
    return 2131558919;
  }

  @Override
  protected View createMoreItemsView(ViewGroup parent) {
    View loadingView = super.createMoreItemsView(parent);

    // Sizing the loading cell like the item cells keeps it in line with them.
    resizeItemView(parent, loadingView);

    return loadingView;
  }

  @Override
  protected void bindItem(SeriesViewHolder holder, int position) {
    FormatViewModel formatSerie = getItem(position);

    Glide.with(holder.itemView.getContext())
        .load(formatSerie.getImageUrlHorizontal())
        .apply(placeholderOptions)
        .into(holder.imageView);

    holder.headlineView.setHeadline(formatSerie.getClaim(), false);

    holder.labelView.bindUiTicket(formatSerie.getTicket(), formatSerie.getIsOpen());

    holder.channelBadgeView.setData(formatSerie.getShadowedChannelImageUrl(),
        2131231037);

    // Both branches set visibility because holders are recycled; without the else, a headline
    // hidden for one item would stay hidden for the next item bound to that holder.
    if (formatSerie.getHasUseHideTextItemRow() && isCompact()) {
      holder.headlineView.setVisibility(View.GONE);
    } else {
      holder.headlineView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public SeriesViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(2131558918, parent, false);

    resizeItemView(parent, itemView);

    return new SeriesViewHolder(itemView);
  }

  static final class SeriesViewHolder extends ViewHolder {

    CustomRowChannelBadgeView channelBadgeView;
    CustomRowLabelView labelView;
    CustomHeadlineTextView headlineView;
    ImageView imageView;

    /**
     * Looks up the child views once per holder so that bindItem reuses them on every bind.
     */
    SeriesViewHolder(View itemView) {
      super(itemView);
      ItemSectionMoreItemsProgressBinding binding =
          ItemSectionMoreItemsProgressBinding.bind(itemView);
      imageView = binding.getRoot().findViewById(R.id.summary_image);
      channelBadgeView = binding.getRoot().findViewById(R.id.channel_badge_view);
      labelView = binding.getRoot().findViewById(R.id.summary_label);
      headlineView = binding.getRoot().findViewById(R.id.tv_slider_headline);
    }
  }
}
