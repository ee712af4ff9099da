/*
 * Backs a list of downloads that the user can select, sort and update in place. Each position is
 * bound to one of two row layouts, chosen by whether that position is in the selection map, so
 * changing the selection and notifying swaps rows between the selected and normal layouts. Normal
 * rows show a failed or expired label and forward clicks on their download state widget to an
 * optional listener. Progress updates arrive by id and replace the stored item with a copy
 * carrying the new status and progress.
 */
package com.a3.sgt.ui.myatresplayer.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3.sgt.R;
import com.a3.sgt.ui.model.DownloadItem;
import com.a3.sgt.ui.model.actions.DownloadActions;
import com.a3.sgt.ui.base.adapter.AdapterItemListener;
import com.a3.sgt.ui.base.adapter.ItemAdapter;
import com.a3.sgt.ui.util.ImageUrls;
import com.a3.sgt.ui.myatresplayer.adapter.comparator.DateComparator;
import com.a3.sgt.ui.myatresplayer.adapter.comparator.NameComparator;
import com.a3.sgt.ui.myatresplayer.base.RemovableViewHolder;
import com.a3.sgt.ui.widget.DownloadState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;

public class UserDownloadsAdapter extends ItemAdapter<DownloadItem, UserDownloadsAdapter.BindableViewHolder> {

    private final RequestOptions glideOptions = new RequestOptions()
            .e(R.drawable.placeholder)
            .t();

    /**
     * Maps an adapter position to the item that was there when it was selected; its keys are what
     * getItemViewType tests.
     */
    private SparseArray<DownloadItem> selectedItems = new SparseArray<>();

    private final DownloadActions downloadActions;
    /**
     * Optional; while null, clicks on a row's download state are ignored.
     */
    private AdapterItemListener<DownloadItem> selectionListener;

    public UserDownloadsAdapter(DownloadActions downloadActions) {
        super();

        this.downloadActions = downloadActions;
    }

    public void setSelectionListener(AdapterItemListener<DownloadItem> selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 means selected and type 0 means normal, and createViewHolder uses the same two
        // values to pick the layout.
        return (selectedItems.get(position) != null) ? 1 : 0;
    }

    @Override
    public BindableViewHolder createViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_rowitem_episode_selected, parent, false);
            return new SelectedDownloadViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_rowitem_episode, parent, false);
            return new UserDownloadViewHolder(itemView);
        }
    }

    @Override
    protected void bindViewHolder(BindableViewHolder viewHolder, int position) {
        final DownloadItem item = getItem(position);
        final Context context = viewHolder.itemView.getContext();

        if (viewHolder instanceof SelectedDownloadViewHolder) {
            SelectedDownloadViewHolder mHolder = (SelectedDownloadViewHolder) viewHolder;

            mHolder.titleTextView.setText(item.getTitle());
            mHolder.subtitleTextView.setText(item.getSubtitle());

            // The width and height dimensions are truncated to whole pixels by the int cast before
            // being used as the image's requested size.
            Glide.with(context)
                    .load(ImageUrls.buildImageUrl(item.getImageUrl(), 2))
                    .apply(glideOptions)
                    .apply(RequestOptions.overrideOf(
                            (int) context.getResources().getDimension(R.dimen.cartela_imageview_width),
                            (int) context.getResources().getDimension(R.dimen.cartela_imageview_height)
                    ))
                    .into(mHolder.itemImage);

            // Selected rows pass the raw status straight to the widget, without the failed or
            // expired labelling of normal rows, and attach no click listener.
            mHolder.downloadState.setVisibility(View.VISIBLE);
            mHolder.downloadState.update(item.getStatus(), item.getProgress());

        } else if (viewHolder instanceof UserDownloadViewHolder) {
            UserDownloadViewHolder mHolder = (UserDownloadViewHolder) viewHolder;

            mHolder.titleTextView.setText(item.getTitle());
            mHolder.subtitleTextView.setText(item.getSubtitle());

            mHolder.progressBar.setVisibility(View.GONE);

            Glide.with(context)
                    .load(ImageUrls.buildImageUrl(item.getImageUrl(), 2))
                    .apply(glideOptions)
                    .apply(RequestOptions.overrideOf(
                            (int) context.getResources().getDimension(R.dimen.cartela_imageview_width),
                            (int) context.getResources().getDimension(R.dimen.cartela_imageview_height)
                    ))
                    .into(mHolder.itemImage);

            // The listener is replaced on each bind, so a recycled holder reports the item it now
            // shows.
            mHolder.downloadState.setOnClickListener((v) -> onDownloadStateClicked(position, item, v));
            mHolder.downloadState.setVisibility(View.VISIBLE);

            // Failure is checked before expiry, so status 5 shows the failed label even for an
            // expired item, and status 0 never reaches the expiry check. For example, status 3 on
            // an item expired at the current time shows the expired label and sets state 6 in
            // place of the real status.
            int status = item.getStatus();

            // Download status
            if (status == 5) {
                // Each branch sets the label's visibility explicitly, so a recycled row never
                // keeps a label from its previous item.
                mHolder.mDownloadStatusTextView.setVisibility(View.VISIBLE);
                mHolder.mDownloadStatusTextView.setText(R.string.download_failed);
                mHolder.mDownloadStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.red_atresplayer_dark));
                mHolder.downloadState.update(status, item.getProgress());

            } else if (status != 0 && item.isExpired(downloadActions.getCurrentTime())) {
                mHolder.mDownloadStatusTextView.setVisibility(View.VISIBLE);
                mHolder.mDownloadStatusTextView.setText(R.string.download_expired);
                mHolder.mDownloadStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.orange_atresplayer));
                // Expired state
                mHolder.downloadState.setState(6);

            } else {
                mHolder.mDownloadStatusTextView.setVisibility(View.GONE);
                mHolder.downloadState.update(status, item.getProgress());
            }
        }
    }

    /**
     * The cast holds because this handler is only attached to the DownloadState widget itself.
     */
    private void onDownloadStateClicked(int position, DownloadItem item, View v) {
        if (selectionListener != null) {
            selectionListener.onItemClicked((DownloadState) v, position, item);
        }
    }

    /**
     * Does nothing when no stored item has the same id. Otherwise it builds a copy of the stored
     * item with the new status and progress, keeps the old downloaded byte count unless the update
     * reports a positive one, and rebinds only that row. For example, 500 stored bytes with an
     * update of 0 stay 500, while an update of 800 stores 800.
     */
    public void updateItem(DownloadItem updatedItem) {
        int itemPosition = findPositionById(updatedItem.getId());
        if (itemPosition >= 0) {
            DownloadItem item = items.get(itemPosition);

            DownloadItem.DownloadItemBuilder downloadItemBuilder = new DownloadItem.DownloadItemBuilder(item)
                    .setStatus(updatedItem.getStatus())
                    .setProgress(updatedItem.getProgress());

            if (updatedItem.getDownloadedBytes() > 0) {
                downloadItemBuilder.setDownloadedBytes(updatedItem.getDownloadedBytes());
            }

            items.set(itemPosition, downloadItemBuilder.build());
            notifyItemChanged(itemPosition);
        }
    }

    /**
     * Linear scan that returns the first position whose id equals downloadId, or -1 when none
     * does.
     */
    protected int findPositionById(String downloadId) {
        for (int i = 0; i < getItemCount(); i++) {
            DownloadItem item = items.get(i);
            if (item.getId().equals(downloadId)) {
                return i;
            }
        }

        return -1;
    }

    public void removeById(String downloadId) {
        int itemPosition = findPositionById(downloadId);
        if (itemPosition >= 0) {
            removeItem(itemPosition);
        }
    }

    /**
     * Adds or removes the position and rebinds it, which makes getItemViewType report the new type
     * and swaps the row layout.
     */
    public void toggleSelection(int position) {
        if (selectedItems.get(position) != null) {
            selectedItems.remove(position);
        } else {
            selectedItems.append(position, items.get(position));
        }

        notifyItemChanged(position);
    }

    public void setAllSelected(boolean value) {
        // Starts from empty so that false leaves nothing selected, while true adds every current
        // position from 0 to size minus 1.
        selectedItems.clear();

        if (value) {
            for (int i = 0; i < items.size(); i++) {
                selectedItems.append(i, items.get(i));
            }
        }

        // Any row may change type, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public boolean isNotAllSelected() {
        // Compares counts only, so an empty list with an empty selection counts as all selected.
        return selectedItems.size() != items.size();
    }

    public boolean hasSelection() {
        return selectedItems.size() > 0;
    }

    /**
     * Returns the adapter's own map, so a caller that changes it changes the selection used for
     * view types.
     */
    public SparseArray<DownloadItem> getSelectedItems() {
        return selectedItems;
    }

    public void clearSelection() {
        selectedItems.clear();

        notifyDataSetChanged();
    }

    public void sortByName() {
        Collections.sort(items, new NameComparator());

        notifyDataSetChanged();
    }

    public void sortByNameDescending() {
        // Descending order is the NameComparator order reversed after sorting.
        Collections.sort(items, new NameComparator());
        Collections.reverse(items);

        notifyDataSetChanged();
    }

    public void sortByDate() {
        Collections.sort(items, new DateComparator());

        notifyDataSetChanged();
    }

    static class BindableViewHolder extends RemovableViewHolder {

        BindableViewHolder(View itemView) {
            super(itemView);
            // Binding runs in this shared constructor, so each subclass gets its annotated fields
            // filled without a bind call of its own.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for a selected position; it has no progress bar or status label.
     */
    static final class SelectedDownloadViewHolder extends BindableViewHolder {

        @BindView(R.id.item_rowitem_imageview)
        ImageView itemImage;

        @BindView(R.id.item_rowitem_title)
        TextView titleTextView;

        @BindView(R.id.item_rowitem_subtitle)
        TextView subtitleTextView;

        @BindView(R.id.download_state)
        DownloadState downloadState;

        SelectedDownloadViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row for an unselected position, adding a progress bar and a status label to the selected
     * row's views.
     */
    protected static final class UserDownloadViewHolder extends BindableViewHolder {

        @BindView(R.id.item_rowitem_imageview)
        ImageView itemImage;

        @BindView(R.id.item_rowitem_title)
        TextView titleTextView;

        @BindView(R.id.item_rowitem_subtitle)
        TextView subtitleTextView;

        @BindView(R.id.item_rowitem_progress)
        ProgressBar progressBar;

        @BindView(R.id.download_state)
        DownloadState downloadState;

        @BindView(R.id.item_rowitem_download_status)
        TextView mDownloadStatusTextView;

        UserDownloadViewHolder(View itemView) {
            super(itemView);
        }
    }
}
