/*
 * Adapts a list of episode items and adds a multi-selection keyed by adapter position. Each row's
 * view type depends on whether its position is in selectedItems, so selected rows inflate a
 * separate layout and holder class. Selection changes notify the adapter, which makes rows
 * re-query their type and rebind. Normal rows show the image, title, subtitle and a download
 * progress bar, while selected rows show the image, title and subtitle with the download state
 * hidden.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3.sgt.R;
import com.a3.sgt.ui.model.MediaItem;
import com.a3.sgt.ui.base.adapter.ItemAdapter;
import com.a3.sgt.ui.util.ImageUrls;
import com.a3.sgt.ui.myatresplayer.base.RemovableViewHolder;
import com.a3.sgt.ui.widget.DownloadState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.e.f;

public class EpisodeAdapter extends ItemAdapter {
    /**
     * Built once and reused for every image load in bindItem.
     */
    private final f requestOptions = new f().e(R.drawable.placeholder).t();

    /**
     * Keys are adapter positions at the moment of selection, and values are the items at those
     * positions. A present key means the row is selected.
     */
    private SparseArray<MediaItem> selectedItems = new SparseArray<>();

    EpisodeAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        // inflateViewHolder branches on this value, so a row changes layout as soon as its
        // selection changes its type.
        return selectedItems.get(position) != null ? 1 : 0;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    protected void onBindItemViewHolder(ItemViewHolder holder, int position) {
        bindItem((BaseEpisodeViewHolder) holder, position);
    }

    /**
     * Any viewType other than 1 produces the normal episode layout.
     */
    public BaseEpisodeViewHolder inflateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_rowitem_episode_selected, parent, false);
            return new SelectedDownloadViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rowitem_episode, parent, false);
            return new EpisodeViewHolder(view);
        }
    }

    /**
     * Branches on the holder class rather than on the selection map. The two agree because holders
     * are created from getItemViewType.
     */
    protected void bindItem(BaseEpisodeViewHolder holder, int position) {
        final MediaItem episode = (MediaItem) getItem(position);

        Context context = holder.itemView.getContext();
        if (holder instanceof SelectedDownloadViewHolder) {
            SelectedDownloadViewHolder selectedHolder = (SelectedDownloadViewHolder) holder;
            selectedHolder.titleTextView.setText(episode.getTitle());
            selectedHolder.subtitleTextView.setText(episode.getSubtitle());
            Glide.b(context)
                    .b(ImageUrls.getUrl(episode.getImageUrl(), 2))
                    .c(requestOptions)
                    .c(f.d((int) context.getResources().getDimension(R.dimen.cartela_imageview_width),
                            (int) context.getResources().getDimension(R.dimen.cartela_imageview_height)))
                    .a(selectedHolder.itemImage);
            // Selected rows never show the download state.
            selectedHolder.downloadState.setVisibility(View.GONE);
        } else if (holder instanceof EpisodeViewHolder) {
            // The progress bar is shown only while downloading, but its value is set either way.
            // The cast truncates, so 42.9 becomes 42.
            Glide.b(holder.itemView.getContext())
                    .b(ImageUrls.getUrl(episode.getImageUrl(), 2))
                    .c(requestOptions)
                    .c(f.d((int) context.getResources().getDimension(R.dimen.cartela_imageview_width),
                            (int) context.getResources().getDimension(R.dimen.cartela_imageview_height)))
                    .a(((EpisodeViewHolder) holder).itemImage);
            ((EpisodeViewHolder) holder).titleTextView.setText(episode.getTitle());
            ((EpisodeViewHolder) holder).subtitleTextView.setText(episode.getSubtitle());
            ((EpisodeViewHolder) holder).mProgressBar.setVisibility(episode.isDownloading() ? View.VISIBLE : View.GONE);
            ((EpisodeViewHolder) holder).mProgressBar.setProgress((int) episode.getProgress());
            ((EpisodeViewHolder) holder).extraActionImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggling position 3 twice adds and then removes it. notifyItemChanged makes that row
     * re-query its view type and swap layouts.
     */
    public void toggleSelection(int position) {
        if (selectedItems.get(position) != null) {
            selectedItems.remove(position);
        } else {
            selectedItems.append(position, items.get(position));
        }
        notifyItemChanged(position);
    }

    /**
     * Clearing first means false leaves nothing selected. True selects positions 0 to size-1 in
     * increasing order, and the full refresh is needed because every row's type may change.
     */
    public void setAllSelected(boolean isSelected) {
        selectedItems.clear();

        if (isSelected) {
            for (int i = 0; i < items.size(); i++) {
                selectedItems.append(i, items.get(i));
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Compares counts only. An empty list with no selection therefore counts as all selected.
     */
    public boolean isAllSelected() {
        return selectedItems.size() == items.size();
    }

    public boolean hasSelection() {
        return selectedItems.size() > 0;
    }

    /**
     * Returns the live map rather than a copy. Later toggles are visible to the caller, and the
     * caller's edits change view types on the next bind.
     */
    public SparseArray<MediaItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Has the same effect as setAllSelected(false).
     */
    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Common holder type, so inflateViewHolder and bindItem can handle both row layouts.
     */
    static class BaseEpisodeViewHolder extends RemovableViewHolder {
        BaseEpisodeViewHolder(View view) {
            super(view);
            ButterKnife.a(this, view);
        }
    }

    static final class EpisodeViewHolder extends BaseEpisodeViewHolder {

        @BindView(R.id.item_rowitem_imageview)
        ImageView itemImage;
        @BindView(R.id.item_rowitem_title)
        TextView titleTextView;
        @BindView(R.id.item_rowitem_subtitle)
        TextView subtitleTextView;
        @BindView(R.id.item_rowitem_progress)
        ProgressBar mProgressBar;
        @BindView(R.id.item_extra_action)
        ImageView extraActionImageView;

        EpisodeViewHolder(View view) {
            super(view);
            ButterKnife.a(this, view);
        }
    }


    /**
     * Unlike EpisodeViewHolder, its constructor relies only on the base class call to
     * ButterKnife.a.
     */
    static final class SelectedDownloadViewHolder extends BaseEpisodeViewHolder {
        @BindView(R.id.item_rowitem_imageview)
        ImageView itemImage;
        @BindView(R.id.item_rowitem_title)
        TextView titleTextView;
        @BindView(R.id.item_rowitem_subtitle)
        TextView subtitleTextView;
        @BindView(R.id.download_state)
        DownloadState downloadState;

        SelectedDownloadViewHolder(View view) {
            super(view);
        }
    }
}
