/*
 * Binds clip cards for an endlessly paged list, where each card gets a title and a horizontally
 * cropped poster loaded with Glide at the poster view's measured size. One clip can be marked as
 * selected by its URL through setSelectedUrl. That clip's poster gets an extra transformation, its
 * title is hidden, a "selected now" overlay is shown, and its click and long-click listeners are
 * cleared. The selected look is applied in onBindViewHolder after the super call, so it is set on
 * top of whatever the base binding did.
 */
package com.a3.sgt.ui.rowdetail.tablist.clips.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemRowitemClipCardBinding;
import com.a3.sgt.databinding.ViewItemSelectedLayoutBinding;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.util.BlurTransformation;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ClipsAdapter extends InfiniteBaseAdapter<ClipsAdapter.ClipsViewHolder, ClipsViewModel> {

  /**
   * While this is null, isSelected is false for every item. setSelectedUrl only stores the value,
   * so rows that are already bound keep their look until they are bound again.
   */
  private String selectedUrl = null;

  ClipsAdapter() {
  }

  /**
   * Unselected items get an empty RequestOptions, so applying it adds nothing to the Glide
   * request.
   */
  private BaseRequestOptions createRequestOptions(Context context, ClipsViewModel item) {
    BaseRequestOptions requestOptions = new RequestOptions();
    if (isSelected(item)) {
      // The currently selected clip is shown blurred
      requestOptions = requestOptions.transform(new BlurTransformation(context));
    }

    return requestOptions;
  }

  /**
   * Every operand is null-checked, so a missing URL on either side means "not selected". For
   * example, selectedUrl "a" with an item URL of null gives false, and "a" with "a" gives true.
   */
  private boolean isSelected(ClipsViewModel item) {
    return selectedUrl != null && item != null && item.getUrl() != null && selectedUrl
        .equals(item.getUrl());
  }

  @Override public void bindItem(ClipsViewHolder holder, int i) {
    ClipsViewModel item = getItem(i);
    // The image load is posted to run later on the UI thread, so bindImage reads the poster's
    // width and height after layout has had a chance to run, rather than in the middle of binding.
    holder.posterView.post(() -> bindImage(holder, item));
    holder.titleView.setText(item.getTitle());
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
    super.onBindViewHolder(holder, position, payloads);
    ClipsViewModel item = getItem(position);
    // Clearing both listeners on the selected card leaves it with no click or long-click action.
    // Other cards only get their overlay hidden and their title shown again.
    if (isSelected(item)) {
      setSelectedState(holder, true);
      holder.itemView.setOnClickListener(null);
      holder.itemView.setOnLongClickListener(null);
    } else {
      setSelectedState(holder, false);
    }
  }

  /**
   * The size is read when the posted task runs and is passed to Glide as an override. If
   * getGlideRequestManager yields an empty Optional, no image is loaded.
   */
  private void bindImage(ClipsViewHolder holder, ClipsViewModel item) {
    int widthSize = holder.posterView.getWidth();
    int heightSize = holder.posterView.getHeight();
    getGlideRequestManager(holder.itemView.getContext()).ifPresent(
        requestManager -> loadImage(item, widthSize, heightSize, holder, requestManager));
  }

  private void loadImage(ClipsViewModel item, int widthSize,
      int heightSize, ClipsViewHolder holder, RequestManager requestManager) {
    // The URL is built by Crops.buildCropUrl from the horizontal image. Options are applied in
    // this order: placeholder, the override size, center crop, and last the per-item options from
    // createRequestOptions.
    requestManager.load(Crops.buildCropUrl(item.getImageUrlHorizontal(), 2))
        .apply(RequestOptions.placeholderOf(R.drawable.ic_default_horizontal_crop))
        .apply(RequestOptions.overrideOf(widthSize, heightSize))
        .apply(RequestOptions.centerCropTransform())
        .apply(createRequestOptions(holder.itemView.getContext(), item))
        .into(holder.posterView);
  }

  /**
   * Holders of any other type are left untouched. The label text is set again on every bind,
   * whether or not the overlay is visible.
   */
  private void setSelectedState(ViewHolder holder, boolean isSelected) {
    if (!(holder instanceof ClipsViewHolder)) {
      return;
    }
    ClipsViewHolder ep = ((ClipsViewHolder) holder);
    ep.selectedLayout.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    ep.selectedLabel.setText(R.string.item_selected_now_text);
    ep.titleView.setVisibility(isSelected ? View.GONE : View.VISIBLE);
  }

  @Override public ClipsViewHolder createItemViewHolder(
      ViewGroup parent, int viewType) {
    // The view is inflated with attachToRoot false, because the RecyclerView attaches the item
    // view itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_rowitem_clip_card, parent, false);

    return new ClipsViewHolder(view);
  }

  public void setSelectedUrl(String url) {
    this.selectedUrl = url;
  }

  /**
   * Caches the card's views from the view binding; the overlay container and its label come from
   * the nested selected-layout binding.
   */
  static final class ClipsViewHolder extends ViewHolder {
    ImageView posterView;
    TextView titleView;
    ConstraintLayout selectedLayout;
    TextView selectedLabel;

    ClipsViewHolder(View itemView) {
      super(itemView);
      ItemRowitemClipCardBinding itemRowitemClipCardBinding = ItemRowitemClipCardBinding
          .bind(itemView);
      this.posterView = itemRowitemClipCardBinding.imageView;
      this.titleView = itemRowitemClipCardBinding.secondTextView;
      ViewItemSelectedLayoutBinding selectedLayout = itemRowitemClipCardBinding.selectedLayout;
      this.selectedLayout = selectedLayout.rowContainer;
      this.selectedLabel = selectedLayout.labelText;
    }
  }
}
