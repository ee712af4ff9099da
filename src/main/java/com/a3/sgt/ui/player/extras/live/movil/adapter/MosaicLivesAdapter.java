/*
 * Binds live broadcasts to mosaic cards in a RecyclerView. Each card shows the title, the channel
 * icon, a start–end time range and a progress bar for how far the broadcast has run. Strings and
 * colours are resolved once in the constructor and reused on every bind. Items that are geoblocked
 * or lack broadcast rights get a static image, a status message and the inactive colour; the
 * others load a cropped horizontal image with Glide. Because holders are recycled, every bind
 * resets the image, status text, colours and click listener, and clicks go to the optional
 * OnLiveClickListener.
 */
package com.a3.sgt.ui.player.extras.live.movil.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.databinding.ItemMosaicLiveBinding;
import com.a3.sgt.ui.base.adapter.BaseAdapter;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.ui.util.TimeUtils;
import com.a3.sgt.utils.ImageType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.google.android.material.imageview.ShapeableImageView;

public class MosaicLivesAdapter extends BaseAdapter<MosaicLivesAdapter.LiveViewHolder, LiveViewModel> {

    /**
     * Resolved from the context once, so binding does no resource lookups.
     */
    private final String geoblockedText;
    private final String noRightsText;
    private final String timeRangeFormat;
    private final String liveLabel;
    private final String offlineText;
    private final int inactiveColor;
    private final int activeColor;
    private final int secondaryColor;
    private final int progressColor;
    /**
     * Fixed for the adapter and passed to every holder, so when false each card's spacer view is
     * hidden at creation.
     */
    private final boolean showIndicator;

    /**
     * Null until setOnLiveClickListener is called; until then clicks are only tracked.
     */
    private OnLiveClickListener liveClickListener;

    public MosaicLivesAdapter(Context context, boolean showIndicator) {
        geoblockedText = context.getString(2131952493);
        noRightsText = context.getString(2131952494);
        timeRangeFormat = context.getString(2131952492);
        liveLabel = context.getString(2131952869);
        offlineText = context.getString(2131952491);
        inactiveColor = ContextCompat.getColor(context, 2131100585);
        activeColor = ContextCompat.getColor(context, 2131100584);
        secondaryColor = ContextCompat.getColor(context, 2131100583);
        progressColor = ContextCompat.getColor(context, 2131100719);

        this.showIndicator = showIndicator;
    }

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558815, parent, false);
        return new LiveViewHolder(view, showIndicator);
    }

    @Override
    public void onBindViewHolder(LiveViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        final LiveViewModel live = getItem(position);

        holder.titleText.setText(live.getTitle());
        // The shadow icon is preferred, and the clear icon is the fallback when none is set; both
        // use the same placeholder while loading.
        if (live.getChannel().getIconShadow() != null) {
            Glide.with(context)
                    .load(live.getChannel().getIconShadow())
                    .apply(RequestOptions.placeholderOf(2131231295))
                    .into(holder.channelIcon);
        } else {
            Glide.with(context)
                    .load(live.getChannel().getIconClear())
                    .apply(RequestOptions.placeholderOf(2131231295))
                    .into(holder.channelIcon);
        }

        // Timestamps are divided by 1000 before the cast. If the end is 3,600,000 after the start
        // and now is 900,000 after the start, liveDuration is 3600 and elapsedTime is 900.
        int liveDuration = (int) ((live.getEndingTime() - live.getStartingTime()) / 1000);
        int elapsedTime = (int) ((TimeUtils.getCurrentTime() - live.getStartingTime()) / 1000);
        String startTime = TimeUtils.formatTime(live.getStartingTime(), "HH:mm");
        String endTime = TimeUtils.formatTime(live.getEndingTime(), "HH:mm");

        holder.timeText.setText(String.format(timeRangeFormat, startTime, endTime));
        // Progress is a percentage: 900 * 100 / 3600 = 25. Before the start elapsedTime is
        // negative, and after the end the value passes 100; ProgressBar clamps both to its range.
        holder.progressBar.setProgress(elapsedTime * 100 / liveDuration);

        // When both conditions hold, geoblocking decides the image and the status text.
        if (live.isGeoblocked() || !live.hasBroadcastRights()) {
            // Clearing first cancels any Glide load still pending on this recycled holder, which
            // could otherwise replace the static image.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(live.isGeoblocked() ?
                    2131231751 : 2131231750);
            holder.statusText.setText(live.isGeoblocked() ? geoblockedText : noRightsText);
            holder.titleText.setTextColor(inactiveColor);
            holder.timeText.setTextColor(inactiveColor);
        } else {
            Glide.with(context)
                    .load(Crops.buildCropUrl(live.getImages().getImage(ImageType.HORIZONTAL_CLEAN), 2))
                    .apply(RequestOptions.placeholderOf(2131231575))
                    .into(holder.imageView);
            // A blank status and the active colours undo whatever an earlier inactive item set on
            // this recycled holder.
            holder.statusText.setText("");
            holder.titleText.setTextColor(activeColor);
            holder.timeText.setTextColor(secondaryColor);
        }

        // Set on every bind so the lambda captures the item now at this position, not one bound
        // earlier.
        holder.itemView.setOnClickListener(v -> onItemClick(live, v));
    }

    private void onItemClick(LiveViewModel live, View view) {
        // The click is tracked even when no listener is registered.
        ViewInstrumentation.trackClick(view);
        if (liveClickListener != null) {
            liveClickListener.onLiveClicked(live);
        }
    }

    public void setOnLiveClickListener(OnLiveClickListener listener) {
        liveClickListener = listener;
    }

    public interface OnLiveClickListener {
        void onLiveClicked(LiveViewModel live);
    }

    /**
     * Holds one card's views taken from the view binding. Field names differ from the binding's:
     * channelIcon is binding.imageView and statusText is binding.detailText.
     */
    static final class LiveViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView imageView;
        TextView statusText;
        ImageView channelIcon;
        TextView titleText;
        TextView timeText;
        ProgressBar progressBar;
        View indicatorView;

        LiveViewHolder(View itemView, boolean showIndicator) {
            super(itemView);
            ItemMosaicLiveBinding binding = ItemMosaicLiveBinding.bind(itemView);
            imageView = binding.mainImage;
            statusText = binding.detailText;
            channelIcon = binding.imageView;
            titleText = binding.titleText;
            timeText = binding.subtitleText;
            progressBar = binding.progressBar;
            indicatorView = binding.spacer;

            // The spacer is only ever hidden, never shown again. That suffices because
            // showIndicator does not change for the adapter's lifetime.
            if (!showIndicator) {
                indicatorView.setVisibility(View.GONE);
            }
        }
    }
}
