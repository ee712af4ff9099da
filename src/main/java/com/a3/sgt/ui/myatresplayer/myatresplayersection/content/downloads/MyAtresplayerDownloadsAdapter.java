/*
 * Shows downloaded episodes as selectable rows, keeping its items in the list inherited from
 * SelectableAdapter. Callers push changes through removeById and updateItem, which find a row by a
 * linear id search and then notify only that position. Binding fills each row from its
 * DownloadViewModel and picks a status and download-state display from the state and from expiry
 * at the time given by TimeMapper. Checkboxes appear only while some selection exists.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemRowitemEpisodeSelectedBinding;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.mapper.TimeMapper;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.adapter.SelectableAdapter;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.ui.widget.DownloadState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class MyAtresplayerDownloadsAdapter extends SelectableAdapter<DownloadViewModel>{

    /**
     * Supplies the current time that binding uses to decide whether a download has expired.
     */
    private final TimeMapper timeMapper;

    public MyAtresplayerDownloadsAdapter(TimeMapper timeMapper){
        this.timeMapper = timeMapper;
    }

    /**
     * An unknown id is ignored, so removing the same download twice does nothing the second time.
     */
    public void removeById(String downloadId){
        int position = findIndexById(downloadId);
        if (position >= 0) {
            removeItem(position);
        }
    }

    /**
     * Scans items in order comparing ids with equals and returns the first match, so with
     * duplicate ids only the earliest row is found; -1 means no match. An item whose id is null
     * would throw here.
     */
    protected int findIndexById(String id) {
        for (int i = 0; i < getItemCount(); i++) {
            if (items.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Merges the incoming model into the stored one instead of replacing it, so fields such as
     * title and image keep their stored values.
     */
    public void updateItem(DownloadViewModel downloadViewModel){
        int position = findIndexById(downloadViewModel.getId());
        if (position >= 0) {
            DownloadViewModel model = items.get(position);
            // The builder starts from a copy of the stored model and overwrites only the state and
            // the percentage.
            DownloadViewModel.Builder builder = new DownloadViewModel.Builder(model)
                        .setDownloadState(downloadViewModel.getDownloadState())
                        .setDownloadPercentage(downloadViewModel.getDownloadPercentage());

            // Expiry and media extension are copied only when the incoming expiry is positive; for
            // example, an update carrying expiry 0 keeps the stored expiry and extension.
            if (downloadViewModel.getExpireOn() > 0){
                builder.setExpireOn(downloadViewModel.getExpireOn());
                builder.setMediaItemExtension(downloadViewModel.getMediaItemExtension());
            }

            // Replaces the element at the same index and redraws only that row.
            items.set(position, builder.build());
            notifyItemChanged(position);
        }
    }


    @Override
    public SelectableViewHolder onCreateSelectableViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rowitem_episode_selected,parent,false);
        return new DownloadViewHolder(view);
    }

    @Override
    protected void onBindSelectableViewHolder(SelectableViewHolder holder, int position) {
        // The cast relies on onCreateSelectableViewHolder creating only DownloadViewHolder
        // instances.
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        DownloadViewModel downloadModel = getItem(position);
        Context context = viewHolder.itemView.getContext();

        Glide.with(viewHolder.itemView.getContext())
                .load(Crops.getCroppedUrl(downloadModel.getImageUrl(),
                        2))
                .apply(RequestOptions.x0(R.drawable.default_placeholder))
                .diskCacheStrategy(DiskCacheStrategy.a)
                .into(viewHolder.thumbnail);

        viewHolder.titleView.setText(downloadModel.getTitle());

        viewHolder.downloadStateView.setStateAndProgress(
                downloadModel.getDownloadState(),
                downloadModel.getDownloadPercentage());

        // The listener is set again on each bind, so it always refers to the holder being bound
        // now.
        if (downloadModel.getDescription() != null) {
            viewHolder.descriptionView.setText(downloadModel.getDescription());
            viewHolder.infoButton.setVisibility(View.VISIBLE);
            viewHolder.infoButton.setOnClickListener(
                    v -> toggleDescription(viewHolder, v));
        } else {
            viewHolder.infoButton.setVisibility(View.GONE);
        }

        // While any item is selected every row shows a checkbox; otherwise it is also unchecked,
        // so a recycled row does not keep an old tick.
        final boolean isSelectionActivated = hasSelection();

        if (isSelectionActivated) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            // view type 2 marks a selected row
            viewHolder.checkBox.setChecked(getItemViewType(position) == 2);
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.checkBox.setChecked(false);
        }

        // Three display cases follow: state 5 shows the restarting text in the main color, any
        // other non-zero state whose model reports expired at the current time shows the recover
        // text and forces the state view to 6, and all else hides both the status text and the
        // state view.
        int downloadState = downloadModel.getDownloadState();

        if (downloadState == 5) {
            viewHolder.statusView.setVisibility(View.VISIBLE);
            viewHolder.statusView.setText(R.string.download_restarting_video);
            viewHolder.statusView.setTextColor( ContextCompat.getColor(context, R.color.atresplayer_main_color));
            viewHolder.downloadStateView.setStateAndProgress(downloadState, downloadModel.getDownloadPercentage());
            viewHolder.downloadStateView.setVisibility(View.VISIBLE);
        } else  if (downloadState != 0 && downloadModel.isExpired(timeMapper.getCurrentTime())){
            viewHolder.statusView.setVisibility(View.VISIBLE);
            viewHolder.statusView.setText(R.string.download_recover_it);
            viewHolder.statusView.setTextColor( ContextCompat.getColor(context, R.color.device_button));
            viewHolder.downloadStateView.setState(6);
            viewHolder.downloadStateView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.statusView.setVisibility(View.GONE);
            // The hidden state view still receives state and progress, so it holds current values.
            viewHolder.downloadStateView.setStateAndProgress(downloadState, downloadModel.getDownloadPercentage());
            viewHolder.downloadStateView.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the tapped view to ViewInstrumentation.d, then flips the description between visible
     * and gone on each tap.
     */
    private static void toggleDescription(DownloadViewHolder viewHolder, View view) {
        ViewInstrumentation.d(view);
        viewHolder.descriptionView.setVisibility(viewHolder.descriptionView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Keeps direct references to the row's views, taken once from the generated binding when the
     * holder is created.
     */
    final static class DownloadViewHolder extends SelectableViewHolder {
        ImageView thumbnail;
        TextView titleView;
        TextView descriptionView;
        ImageView infoButton;
        DownloadState downloadStateView;
        TextView statusView;
        CheckBox checkBox;

        DownloadViewHolder(View itemView) {
            super(itemView);
            ItemRowitemEpisodeSelectedBinding binding = ItemRowitemEpisodeSelectedBinding.bind(itemView);
            thumbnail = binding.episodeImage;
            titleView = binding.episodeTitle;
            descriptionView = binding.episodeDescription;
            infoButton = binding.infoButton;
            downloadStateView  = binding.downloadStateView;
            statusView = binding.statusText;
            checkBox = binding.selectionCheckbox;
        }
    }
}
