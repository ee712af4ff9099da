/*
 * Binds a list of ChannelViewModel items to two row kinds: an item titled exactly "live" gets the
 * item_channel_live layout (view type 2), and every other item gets item_channel with a logo (view
 * type 1). Logo rows load their icon through Glide and draw at full opacity only when their
 * position equals selectedPosition. Logo taps go through a debounced Flowable that moves the
 * selection and then calls OnChannelClickListener. Live rows pass taps straight to the listener
 * and lock themselves for 600 ms. setSelectedPosition refreshes the old and new rows, so
 * onBindViewHolder recomputes the opacity of both.
 */
package com.a3.sgt.ui.home.channel;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemChannelBinding;
import com.a3.sgt.ui.base.adapter.BaseAdapter;
import com.a3.sgt.ui.model.ChannelViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * ChannelAdapter. Adapter del recycler view de canales
 */

public class ChannelAdapter extends BaseAdapter<ChannelAdapter.ChannelViewHolder, ChannelViewModel> {

    private OnChannelClickListener clickListener;
    /**
     * Starts at NO_POSITION, so every logo row is dimmed until a selection is made.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Built once in the constructor and reused for every logo load.
     */
    private final RequestOptions imageOptions;

    /**
     * The error drawable replaces a failed load, fitCenter scales the logo to fit the view,
     * dontAnimate shows the image without a transition, and DiskCacheStrategy.ALL keeps both
     * source and transformed images on disk.
     */
    @Inject
    ChannelAdapter() {
        imageOptions = new RequestOptions()
                .error(R.drawable.channel_error_placeholder)
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Turns taps on the view into a stream; debounce emits a tap only after 100 ms with no further
     * tap, so taps at 0 ms and 60 ms yield one emission, the second, at about 160 ms.
     */
    private Flowable<View> createClickFlowable(View view) {
        return Flowable.<View>create(emitter -> setClickEmitter(view, emitter), BackpressureStrategy.MISSING)
                .debounce(100, TimeUnit.MILLISECONDS);
    }

    /**
     * setOnClickListener replaces any listener already on the view, so on a recycled view only the
     * latest subscription receives taps.
     */
    private static void setClickEmitter(View view, FlowableEmitter emitter) {
        view.setOnClickListener(view1 -> emitViewClick(emitter, view1));
    }

    /**
     * The click is tracked before it is emitted; the cancellable is registered on each tap, so
     * disposing the stream after a tap clears the view's listener.
     */
    private static void emitViewClick(FlowableEmitter emitter, View view) {
        ViewInstrumentation.trackClick(view);
        emitter.setCancellable(() -> clearClickListener(view));
        emitter.onNext(view);
    }

    private static void clearClickListener(View view) {
        view.setOnClickListener(null);
    }

    /**
     * Rows of type 2 get only a plain click listener, while other rows load their logo, set
     * opacity from the selection and subscribe a fresh debounced click stream on every bind.
     */
    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        if (holder.getItemViewType() == 2) {
            // position is the value at bind time, while onItemClick reads the item from the
            // holder's current adapter position.
            holder.itemView.setOnClickListener(view -> onItemClick(position, holder, view));
        } else {
            Context context = holder.itemView.getContext();
            String iconClear = getItem(position).getIconClear();
            Glide.with(context)
                    .load(iconClear)
                    .apply(imageOptions)
                    .into(holder.imageView);

            boolean isSelected = selectedPosition == position;

            // Example: with selectedPosition 3, the row at 3 draws at 1.0 and every other logo row
            // at 0.7.
            holder.imageView.setAlpha(isSelected ? 1.0f : 0.7f);
            // debounce runs its timer on RxJava's computation scheduler, so results are moved back
            // to the main thread before they touch views or the adapter.
            createClickFlowable(holder.imageView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view -> onSelectionClick(holder, view),
                            ChannelAdapter::logError);
        }
    }

    /**
     * getItemViewType returns only 1 or 2, so a layout is always inflated; the view type is passed
     * on so the holder knows whether a logo binding exists.
     */
    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_channel, parent, false);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_channel_live, parent, false);
        }
        return new ChannelViewHolder(view, viewType);
    }

    /**
     * Disables the view before notifying the listener and re-enables it 600 ms later through a
     * Handler on the main thread's looper, so repeated taps in that window are ignored.
     */
    private void onItemClick(int position, ChannelViewHolder holder, View view) {
        ViewInstrumentation.trackClick(view);
        view.setClickable(false);
        clickListener.onChannelClick(position,
                getItem(holder.getAdapterPosition()));
        new Handler().postDelayed(() -> enableClick(view), 600);
    }

    private static void enableClick(View view) {
        view.setClickable(true);
    }

    /**
     * Reads the holder's current position rather than the bind-time one; NO_POSITION means the row
     * is no longer placed, so the tap is dropped. The selection moves before the listener hears of
     * the tap.
     */
    private void onSelectionClick(ChannelViewHolder holder, View view) {
        int currentPosition = holder.getAdapterPosition();
        if (currentPosition != RecyclerView.NO_POSITION) {
            setSelectedPosition(currentPosition);
            clickListener.onChannelClick(currentPosition,
                    getItem(currentPosition));

        }
    }

    /**
     * Errors in a logo click stream are logged and recorded in Crashlytics as non-fatal
     * exceptions.
     */
    private static void logError(Throwable throwable) {
        Timber.e("onBindViewHolder: " + throwable.getMessage(), throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * Set new position selected to the list
     *
     * @param selectedPosition item position selected
     */
    public void setSelectedPosition(int selectedPosition) {
        // The old row is refreshed first so it rebinds dimmed; for example, moving from 2 to 5
        // rebinds row 2 at 0.7 and row 5 at 1.0.
        notifyItemChanged(this.selectedPosition);
        this.selectedPosition = selectedPosition;
        notifyItemChanged(selectedPosition);
    }

    /**
     * Clears current selection
     */
    public void clearSelection() {
        // Leaves no row at full opacity; the previously selected row is rebound dimmed.
        setSelectedPosition(RecyclerView.NO_POSITION);
    }

    // 2: live entry, 1: regular channel
    @Override
    public int getItemViewType(int position) {
        // The comparison is case-sensitive and needs a non-null title, so "Live" gives type 1.
        return getItem(position).getTitle().equals("live") ? 2 : 1;
    }

    public static class ChannelViewHolder extends RecyclerView.ViewHolder {

        /**
         * View Bindings
         */
        ImageView imageView;

        /**
         * For type 2, imageView stays null, which matches onBindViewHolder never touching it for
         * that type.
         */
        ChannelViewHolder(View view, int viewType) {
            super(view);
            if (viewType == 1) {
                ItemChannelBinding binding = ItemChannelBinding.bind(view);
                imageView = binding.channelLogo;
            }
        }
    }

    /**
     * Interfaz that return the position of the item clicked (OnChannelClickListener)
     */

    public interface OnChannelClickListener {
        void onChannelClick(int position, ChannelViewModel channelViewModel);
    }

}
