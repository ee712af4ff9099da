/*
 * Binds episode cards in a RecyclerView list. Each bind fills in the title, the ticket label, an
 * optional expandable description, watch progress, a Glide-loaded image and a download control
 * whose look comes from a per-id map of download models. Callers push state in from outside:
 * putDownload and removeDownload refresh only the matching card, setShowDownloads refreshes every
 * card, and setSelectedUrl only records the URL. The card whose URL equals selectedUrl gets a
 * blurred image, shows the selected layout instead of the overlay, and has its card click handlers
 * cleared. Open descriptions are remembered by adapter position, and toggling one rebinds the
 * whole grid row, sized by the span count that updateSpanCount stores.
 */
package com.a3.sgt.ui.rowdetail.tablist.episodes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.databinding.ItemRowitemEpisodeCardBinding;
import com.a3.sgt.databinding.ViewItemSelectedLayoutBinding;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.base.adapter.OnDownloadClickListener;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.mapper.TimeMapper;
import com.a3.sgt.ui.util.BlurTransformation;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.ui.widget.DownloadState;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Adapter for episodes list.
 */
public class EpisodesAdapter extends InfiniteBaseAdapter<EpisodesAdapter.EpisodeViewHolder,
        EpisodeViewModel> {

    /**
     * Supplies the current time used to decide whether a stored download has expired.
     */
    private final TimeMapper timeMapper;
    /**
     * Shared Glide options applied before the per-item size and blur options, so every image gets
     * the same placeholder and center crop.
     */
    private final RequestOptions placeholderOptions =
            new RequestOptions().placeholder(2131231575).centerCrop();
    /**
     * May stay null, in which case download clicks are reported to instrumentation but go nowhere
     * else.
     */
    private OnDownloadClickListener downloadClickListener;
    /**
     * While false, every download control is hidden, whatever the item says.
     */
    private boolean showDownloads = false;
    /**
     * Download models keyed by episode id; an episode with no entry is shown in state 0 with no
     * badge.
     */
    private HashMap<String, DownloadViewModel> downloadsById = new HashMap<>();
    private String selectedUrl = null;
    /**
     * Positions of cards whose description is open, read back in bindItem so an open description
     * survives rebinding and view recycling.
     */
    private final HashSet<Integer> expandedPositions = new HashSet<>();
    /**
     * Columns per row used by notifyRowChanged; stays 1 until updateSpanCount sees a
     * GridLayoutManager.
     */
    private int spanCount = 1;

    EpisodesAdapter(final TimeMapper timeMapper) {
        this.timeMapper = timeMapper;
    }

    /**
     * Adds a blur transformation only for the selected item; other items get empty options, so
     * applying them changes nothing.
     */
    private BaseRequestOptions buildRequestOptions(final Context context,
                                                   final EpisodeViewModel item) {
        BaseRequestOptions<?> requestOptions = new RequestOptions();
        if (isSelected(item)) {
            requestOptions = requestOptions.transform(new BlurTransformation(context));
        }
        return requestOptions;
    }

    /**
     * Null-checked match of the item URL against selectedUrl; a null selection, item or item URL
     * never counts as selected.
     */
    private boolean isSelected(final EpisodeViewModel item) {
        return selectedUrl != null && item != null && item.getUrl() != null
                && selectedUrl.equals(item.getUrl());
    }

    /**
     * Picks the control state and badge from the stored download. State 5 keeps its own state and
     * shows one badge style. Any other non-zero state past its expiry is forced to state 6 with a
     * second badge style; for example, an expired download in state 3 is drawn as state 6.
     * Everything else shows its own state with no badge. The badge is hidden explicitly in the
     * non-badge branches because a recycled holder may still show the previous item's badge.
     */
    private void bindDownloadState(EpisodeViewHolder holder, EpisodeViewModel item, Context context) {
        DownloadViewModel download = downloadsById.get(item.getId());
        if (download != null) {
            if (download.getDownloadState() == 5) {
                holder.downloadState.setStateWithPercentage(download.getDownloadState(), download.getDownloadPercentage());
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.badgeView.setText(2131952234);
                holder.badgeView.setTextColor(ContextCompat.getColor(context, 2131100718));
            } else if (download.getDownloadState() != 0 && download.isExpired(timeMapper.getNowMillis())) {
                holder.downloadState.setStateWithPercentage(6, download.getDownloadPercentage());
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.badgeView.setText(2131952233);
                holder.badgeView.setTextColor(ContextCompat.getColor(context, 2131100663));
            } else {
                holder.downloadState.setStateWithPercentage(download.getDownloadState(), download.getDownloadPercentage());
                holder.badgeView.setVisibility(View.GONE);
            }
        } else {
            holder.badgeView.setVisibility(View.GONE);
            holder.downloadState.setState(0);
        }
    }

    private void loadImage(EpisodeViewModel item, int width, int height,
                           EpisodeViewHolder holder, RequestManager requestManager) {
        // Requests the crop URL built from the horizontal image, sized to the measured view, with
        // the blur options applied last.
        requestManager
                .load(Crops.buildCropUrl(item.getImageUrlHorizontal(), 5))
                .apply(placeholderOptions)
                .apply(RequestOptions.overrideOf(width, height))
                .apply(buildRequestOptions(holder.itemView.getContext(), item))
                .into(holder.image);
    }

    /**
     * Called from a post on the image view, so width and height are read after layout rather than
     * during bind, when they may still be zero. If no request manager is available for the
     * context, the image is simply not loaded.
     */
    private void loadImageAsync(EpisodeViewHolder holder, Context context, EpisodeViewModel item) {
        final int width = holder.image.getWidth();
        final int height = holder.image.getHeight();
        getGlideRequestManager(context)
                .ifPresent(requestManager -> loadImage(item, width, height, holder, requestManager));
    }

    /**
     * Flips the description based on its current visibility, records the new state under the
     * position, then rebinds the whole grid row so cards sharing that row are redrawn together.
     */
    private void toggleExpanded(EpisodeViewHolder holder, int position, View v) {
        ViewInstrumentation.trackClick(v);
        boolean wasExpanded = holder.descriptionView.getVisibility() == View.VISIBLE;

        holder.descriptionView.setVisibility(wasExpanded ? View.GONE : View.VISIBLE);
        if (wasExpanded) {
            expandedPositions.remove(position);
        } else {
            expandedPositions.add(position);
        }

        notifyRowChanged(position);
    }

    private void onDownloadClick(int position, EpisodeViewModel item, View v) {
        ViewInstrumentation.trackClick(v);
        if (downloadClickListener != null) {
            downloadClickListener.onDownloadClick((DownloadState) v, position, item);
        }
    }

    /**
     * Refreshes only the card with this id; an id not among the loaded items gives -1 and no
     * refresh.
     */
    private void notifyItemChangedById(String id) {
        int position = findPositionById(id);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * Rebinds every card in the grid row that holds this position. With spanCount 3 and position
     * 7, rowStart is 6 and the count is min(3, size - 6), so with 8 items only positions 6 and 7
     * are refreshed.
     */
    private void notifyRowChanged(int position) {
        int col = this.spanCount;
        int rowStart = (position / col) * col;
        notifyItemRangeChanged(rowStart, Math.min(col, items.size() - rowStart));
    }

    /**
     * Shows either the selected layout or the overlay, never both; holders of any other type are
     * left as they are.
     */
    private void setExpandedState(ViewHolder holder, boolean expanded) {
        if (holder instanceof EpisodeViewHolder) {
            EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;
            episodeHolder.selectedLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
            episodeHolder.selectedTitle.setText(2131952258);
            episodeHolder.overlayLayout.setVisibility(expanded ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Forgets the download and rebinds its card, so the control falls back to state 0 and the
     * badge hides.
     */
    public void removeDownload(String id) {
        downloadsById.remove(id);
        notifyItemChangedById(id);
    }

    /**
     * Needs a full refresh because the visibility of every download control depends on this flag.
     */
    public void setShowDownloads(boolean show) {
        showDownloads = show;
        notifyDataSetChanged();
    }

    /**
     * Linear scan over the loaded items that returns the first index whose id equals videoId, or
     * -1.
     */
    protected int findPositionById(String videoId) {
        for (int i = 0; i < getDataCount(); i++) {
            if (items.get(i).getId().equals(videoId)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void bindItem(final EpisodeViewHolder holder, final int position) {
        final EpisodeViewModel item = getItem(position);
        final Context context = holder.itemView.getContext();

        holder.selectedView.invalidate();
        holder.selectedView.requestLayout();

        // Image loading waits until the view is laid out; see loadImageAsync.
        holder.image.post(() -> loadImageAsync(holder, context, item));
        holder.rowLabel.bindUiTicket(item.getTicket(), item.getIsOpen());
        holder.titleView.setText(item.getTitle());

        if (item.getDescription() != null) {
            holder.expandButton.setVisibility(View.VISIBLE);
            holder.descriptionView.setText(item.getDescription());
            // The listener keeps the position from this bind, which is also the key stored in
            // expandedPositions.
            holder.expandButton.setOnClickListener(v -> toggleExpanded(holder, position, v));
            boolean isExpanded = expandedPositions.contains(position);
            // Restores the state from expandedPositions, since a recycled holder may carry another
            // item's visibility.
            holder.descriptionView.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        } else {
            holder.expandButton.setVisibility(View.GONE);
            holder.descriptionView.setVisibility(View.GONE);
        }

        holder.downloadState.setOnClickListener(v -> onDownloadClick(position, item, v));

        // Visibility is set only when it differs from the current value.
        int shouldShow = showDownloads && item.isDownloadable() ? View.VISIBLE : View.GONE;
        if (holder.downloadState.getVisibility() != shouldShow) {
            holder.downloadState.setVisibility(shouldShow);
        }

        bindDownloadState(holder, item, context);

        if (item.hasProgress()) {
            holder.progressBar.setVisibility(View.VISIBLE);
            // The percentage is rounded for the bar; for example, 42.6 becomes 43.
            holder.progressBar.setProgress(Math.round(item.getProgressPercentage()));
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Selection is applied after the base binding, so its layout swap and cleared card listeners
     * are what remain after this bind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        EpisodeViewModel item = getItem(position);
        if (isSelected(item)) {
            setExpandedState(holder, true);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
        } else {
            setExpandedState(holder, false);
        }
    }

    /**
     * Inflates the card without attaching it; the holder looks up its views once here.
     */
    @Override
    public EpisodeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(2131558912, parent, false)
        );
    }

    /**
     * Sets the url of the selected item.
     *
     * @param itemPath the selected item path
     */
    public void setSelectedUrl(String itemPath) {
        this.selectedUrl = itemPath;
    }

    /**
     * Establece el listener para clicks de descarga.
     *
     * @param listener listener
     */
    public void setDownloadClickListener(OnDownloadClickListener listener) {
        this.downloadClickListener = listener;
    }

    /**
     * Call this with the list's layout manager so row refreshes cover the right number of cards;
     * any non-grid manager counts as one column.
     */
    public void updateSpanCount(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            this.spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
            this.spanCount = 1;
        }
    }

    /**
     * Añade una descarga.
     *
     * @param downloadViewModel model
     */
    public void putDownload(DownloadViewModel downloadViewModel) {
        // Adds or replaces a download by id and refreshes that episode's card if it is among the
        // loaded items.
        downloadsById.put(downloadViewModel.getId(), downloadViewModel);
        notifyItemChangedById(downloadViewModel.getId());
    }

    /**
     * Keeps view references from the card binding so bindItem can reach them without looking them
     * up again.
     */
    public static final class EpisodeViewHolder extends ViewHolder {
        ShapeableImageView image;
        CustomRowLabelView rowLabel;
        TextView titleView;
        TextView descriptionView;
        ProgressBar progressBar;
        DownloadState downloadState;
        FrameLayout overlayLayout;
        View selectedView;
        ImageView expandButton;
        ConstraintLayout selectedLayout;
        TextView selectedTitle;
        TextView badgeView;

        EpisodeViewHolder(View itemView) {
            super(itemView);
            ItemRowitemEpisodeCardBinding binding = ItemRowitemEpisodeCardBinding.bind(itemView);

            image = binding.shapeableImageView;
            rowLabel = binding.labelView;
            titleView = binding.thirdTextView;
            descriptionView = binding.secondTextView;
            progressBar = binding.progressBar;
            downloadState = binding.downloadState;
            expandButton = binding.imageView;
            overlayLayout = binding.container;

            badgeView = binding.textView;

            ViewItemSelectedLayoutBinding selectedLayoutBinding = binding.selectedLayout;
            selectedLayout = selectedLayoutBinding.rowContainer;
            selectedTitle = selectedLayoutBinding.labelText;
            // selectedView and overlayLayout refer to the same container view.
            selectedView = binding.container;
        }
    }
}
