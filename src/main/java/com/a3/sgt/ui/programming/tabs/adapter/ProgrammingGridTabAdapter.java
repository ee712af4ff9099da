/*
 * Binds each live programme to a horizontal card whose width is proportional to its duration. Each
 * bind sizes the card, sets title and start time, then picks one of two looks. A programme that is
 * not geoblocked, has broadcast rights, is not empty and is airing now gets the live card, a
 * cropped thumbnail and a badge shown after layout; any other gets a plain background with badges
 * hidden. A click goes to an optional listener along with the airing flag computed at bind time.
 */
package com.a3.sgt.ui.programming.tabs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.databinding.ItemProgrammingGridBinding;
import com.a3.sgt.ui.base.adapter.BaseAdapter;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.programming.tabs.OnLiveClickedListener;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.ui.util.TimeUtils;
import com.a3.sgt.utils.ImageType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public class ProgrammingGridTabAdapter
    extends BaseAdapter<ProgrammingGridTabAdapter.ProgrammingListViewHolder, LiveViewModel> {

  /**
   * Horizontal scale from the constructor that turns minutes of airtime into card pixels.
   */
  private final int pixelsPerMinute;
  private OnLiveClickedListener liveClickListener;

  public ProgrammingGridTabAdapter(int pixelsPerMinute) {
    this.pixelsPerMinute = pixelsPerMinute;
  }

  static final class ProgrammingListViewHolder extends RecyclerView.ViewHolder {

    TextView titleView, timeView;
    ShapeableImageView imageView;
    ImageView thumbnailView, badgeView;
    MaterialCardView cardView;

    ProgrammingListViewHolder(View itemView) {
      super(itemView);
      ItemProgrammingGridBinding binding = ItemProgrammingGridBinding.bind(itemView);
      titleView = binding.programTitle;
      timeView = binding.programStartTime;
      imageView = binding.programBackground;
      thumbnailView = binding.programThumbnail;
      badgeView = binding.programBadge;
      cardView = binding.programLiveCard;
    }
  }

  /**
   * The thumbnail width is known only after layout, so a one-shot global layout listener shows the
   * badge only when that width reaches a dimension resource. It removes itself so it does not run
   * on every later layout pass.
   */
  private void updateBadgeVisibility(ProgrammingListViewHolder holder) {
    holder.thumbnailView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        int minWidth = (int) holder.itemView.getResources().getDimension(2131166976);
        if (holder.thumbnailView.getWidth() >= minWidth) {
          holder.badgeView.setVisibility(View.VISIBLE);
        } else {
          holder.badgeView.setVisibility(View.GONE);
        }
        holder.thumbnailView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  private void hideBadges(ProgrammingListViewHolder holder) {
    holder.cardView.setVisibility(View.GONE);
    holder.badgeView.setVisibility(View.GONE);
  }

  /**
   * isLivePlaying is the value captured at bind time. A programme that starts airing later is
   * reported as not playing until it is bound again, for example through refresh.
   */
  private void onItemClicked(LiveViewModel live, boolean isLivePlaying, View view) {
    ViewInstrumentation.trackClick(view);
    if (liveClickListener != null) {
      liveClickListener.onLiveClicked(live, isLivePlaying);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull ProgrammingListViewHolder holder, int position) {
    LiveViewModel live = this.getItem(position);

    // Example: a 90.5-minute programme is 5,430,000 ms. That is 90.5 float minutes, and at 4 px
    // per minute the card is 362 px. The float keeps partial minutes until the final cast
    // truncates.
    long duration = live.getEndingTime() - live.getStartingTime();
    float durationMinutes = duration / 60000.0F;

    int cardWidth = (int) (durationMinutes * pixelsPerMinute);

    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
    // With null params the width set by the layout is kept.
    if (layoutParams != null) {
      layoutParams.width = cardWidth;
      holder.itemView.setLayoutParams(layoutParams);
    }

    holder.titleView.setText(live.getTitle());
    holder.timeView.setText(TimeUtils.formatTime(live.getStartingTime(), "HH:mm"));

    boolean isLivePlaying = TimeUtils.isNowBetween(live.getStartingTime(), live.getEndingTime());
    // All three conditions must hold before the airing check matters; otherwise the plain look is
    // used whatever the time.
    if (!live.isGeoblocked() && live.hasBroadcastRights() && !live.isEmpty()) {
      if (isLivePlaying) {
        updateBadgeVisibility(holder);
        holder.imageView.setImageResource(2131100709);
        holder.cardView.setVisibility(View.VISIBLE);
        // Crop URL built from the clean horizontal image for the thumbnail.
        String url = Crops.buildCropUrl(live.getImages().getImage(ImageType
            .HORIZONTAL_CLEAN), 14);
        Glide
            .with(holder.itemView.getContext())
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(RequestOptions.placeholderOf(2131100771))
            .into(holder.thumbnailView);
      } else {
        holder.imageView.setImageResource(2131099941);
        hideBadges(holder);
      }
    } else {
      holder.imageView.setImageResource(2131099941);
      hideBadges(holder);
    }

    // Re-set on every bind so a recycled card reports its current programme.
    holder.itemView.setOnClickListener(view -> onItemClicked(live, isLivePlaying, view));
  }

  @NonNull
  @Override
  public ProgrammingListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View itemView = layoutInflater.inflate(2131558841, parent, false);

    return new ProgrammingListViewHolder(itemView);
  }

  public void setLiveClickListener(OnLiveClickedListener listener) {
    liveClickListener = listener;
  }

  /**
   * A full rebind recomputes airing state, backgrounds and badges for every card.
   */
  public void refresh() {
    notifyDataSetChanged();
  }
}
