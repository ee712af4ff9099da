/*
 * Binds promotion view models into a row that can be scrolled as a loop. When the presenter holds
 * at least two items, the adapter reports five times that many positions, and wrapPosition folds
 * any adapter position back into the real list by modulo. Each bound cell loads a cropped image
 * through Glide, shows the promotion claim and forwards clicks to the presenter after click
 * tracking. The presenter owns the item list and the adapter reads its size on every count query,
 * so the presenter and its list must be non-null before getItemCount or getSpanCount runs.
 */
package com.a3.sgt.ui.row.promotion.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.databinding.ItemRowPromotionBinding;
import com.a3.sgt.redesign.ui.row.base.adapter.utils.LooperCircleInterface;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.ui.base.adapter.BaseAdapter;
import com.a3.sgt.ui.model.IPromotionViewModel;
import com.a3.sgt.ui.row.promotion.PromotionRowPresenter;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class PromotionAdapter extends BaseAdapter<PromotionAdapter.PromotionViewHolder, IPromotionViewModel>
                                      implements LooperCircleInterface {

  /**
   * Lists shorter than this are shown once with no repetition, so a single promotion gives a count
   * of 1.
   */
  private static int minItemCount = 2;
  /**
   * Looping multiplier: 3 promotions give 15 adapter positions.
   */
  private static int repeatFactor = 5;

  private PromotionRowPresenter presenter;
  private boolean horizontal;

  public PromotionAdapter(PromotionRowPresenter presenter, boolean horizontal) {
    super();
    this.presenter = presenter;
    this.horizontal = horizontal;
  }

  /**
   * Folds an adapter position into the real list, e.g. position 7 with 3 items gives 1; returns 0
   * when the presenter or its list is null or empty, which also keeps the modulo from dividing by
   * zero.
   */
  private int wrapPosition(int position) {
    int realPosition = 0;
    if (presenter != null && presenter.getItems() != null && !presenter.getItems().isEmpty()) {
      realPosition = position % presenter.getItems().size();
    }
    return realPosition;
  }

  /**
   * Horizontal rows use the horizontal image with crop 9 and vertical rows the vertical image with
   * crop 8.
   */
  private String getImageUrl(IPromotionViewModel item) {
    return horizontal ? Crops.buildCropUrl(item.getPromotionImageUrlHorizontal(), 9)
        : Crops.buildCropUrl(item.getPromotionImageUrlVertical(), 8);
  }

  /**
   * Tracking runs before the presenter is told, and the presenter gets the position exactly as
   * onBindViewHolder received it.
   */
  private void onItemClick(IPromotionViewModel item, int position, View view) {
    ViewInstrumentation.trackClick(view);
    presenter.onPromotionClicked(item, position);
  }

  @Override
  public void onBindViewHolder(PromotionViewHolder holder, int position) {
    // A null item falls through to the else branch, which resets the recycled holder.
    IPromotionViewModel item = getItem(position);
    if (item != null) {
      Glide.with(holder.itemView.getContext())
          .load(getImageUrl(item))
          .placeholder(2131231575)
          .centerCrop()
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target target,
                DataSource dataSource, boolean isFirstResource) {
              // Once the image arrives it is shown whole rather than cropped; returning false lets
              // Glide still put the drawable on the view.
              holder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
              return false;
            }

            @Override public boolean onLoadFailed(GlideException e, Object model, Target target,
                boolean isFirstResource) {
              // On failure the cropped scale type is kept, matching the placeholder used below for
              // null items.
              holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
              return false;
            }
          })
          .into(holder.image);
      holder.headline.setHeadline(item.getPromotionClaim(), false);
      holder.itemView.setOnClickListener(view -> onItemClick(item, position, view));
      // The claim is set first and then cleared when the item asks to hide text and the adapter is
      // compact.
      if (item.getHasUseHideTextItemRow() && isCompact()) {
        holder.headline.setHeadline(null, false);
      }
    } else {
      // Recycled holders are reset to the placeholder and lose their listener, so an earlier
      // item's click cannot fire.
      holder.image.setImageResource(2131231575);
      holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
      holder.itemView.setOnClickListener(null);
    }
  }

  @Override
  public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PromotionViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(2131558858, parent, false));
  }

  @Override
  public int mapPosition(int position) {
    return wrapPosition(position);
  }

  /**
   * The span count is the real number of items, not the repeated count.
   */
  @Override
  public int getSpanCount() {
    return presenter.getItems().size();
  }

  // Items are repeated so the row can be scrolled as a loop.
  @Override
  public int getItemCount() {
    int itemCount;
    // For example, 1 item gives 1 position and 4 items give 20.
    if (presenter.getItems().size() < minItemCount) {
      itemCount = presenter.getItems().size();
    } else {
      itemCount = presenter.getItems().size() * repeatFactor;
    }
    return itemCount;
  }

  @Override
  public int toItemPosition(int position) {
    return wrapPosition(position);
  }

  /**
   * Caches the image and headline views taken from the row binding.
   */
  static final class PromotionViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    CustomHeadlineTextView headline;

    PromotionViewHolder(View itemView) {
      super(itemView);
      ItemRowPromotionBinding binding = ItemRowPromotionBinding.bind(itemView);
      image = binding.promotionImage;
      headline = binding.titleText;
    }
  }
}
