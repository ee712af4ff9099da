/*
 * Binds search results (SearchViewModel items) into view holders, and the row type string given at
 * construction selects both the inflated layout and the binding branch. createItemViewHolder
 * inflates one layout per row type, and bindItem fills the title, image, claim, channel badge,
 * timetable or progress views that type uses. Episode rows also drive a download widget from
 * per-item DownloadViewModel entries kept in a map keyed by item id. putDownloadModel and
 * removeDownloadModel edit that map and refresh the one matching position, while
 * setDownloadEnabled rebinds everything. Images load through Glide, and non-faces rows are
 * deferred until the image view has a size.
 */
package com.a3.sgt.ui.search.entitysearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.a3.sgt.R;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithTimetableView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.base.adapter.OnDownloadClickListener;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.model.SearchViewModel;
import com.a3.sgt.ui.model.mapper.TimeMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.ui.widget.DownloadState;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.HashMap;

public class SearchAdapter extends InfiniteBaseAdapter<SearchAdapter.SearchedViewHolder, SearchViewModel> {

  /**
   * Compared against Row.RowType names in both createItemViewHolder and bindItem. When it is null,
   * bindItem binds nothing.
   */
  private final String rowType;
  private final TimeMapper timeMapper;
  /**
   * Circle-cropped options, used only for faces rows.
   */
  private final RequestOptions transformedOptions;
  /**
   * Center-cropped options used by loadImage for every row type except faces.
   */
  private final RequestOptions placeholderOptions;
  /**
   * Starts false, so download widgets stay hidden until setDownloadEnabled(true) is called.
   */
  private boolean downloadEnabled;
  /**
   * Raw map from item id to DownloadViewModel, so values are cast when read in bindDownloadState.
   */
  private HashMap downloadModels;
  /**
   * May stay null, in which case a download click is only tracked and nothing is forwarded.
   */
  private OnDownloadClickListener downloadClickListener;

  /**
   * Constructor.
   *
   * @param rowType type of the row that contains this adapter
   */
  public SearchAdapter(String rowType) {
    super();

    this.timeMapper = new TimeMapper();
    this.downloadEnabled = false;
    this.downloadModels = new HashMap();
    this.rowType = rowType;
    // Both option sets use the same placeholder drawable, so every row type shows the same image
    // while loading.
    RequestOptions requestOptions = new RequestOptions()
            .placeholder(2131231575);
    this.transformedOptions =
            requestOptions
                    .centerInside()
                    .circleCrop();
    this.placeholderOptions =
            new RequestOptions()
                    .placeholder(2131231575)
                    .centerCrop();
  }

  @Override
  protected void bindItem(SearchedViewHolder holder, int position) {
    SearchViewModel searchedViewModel = getItem(position);
    final Context context = holder.itemView.getContext();

    // Faces rows bind only the title and a circular image, and they skip the image label and
    // claim.
    if (rowType != null) {
      if (rowType.equals(Row.RowType.FACES.toString())) {
        holder.titleView.setText(searchedViewModel.getTitle());
        getGlideRequestManager(holder.itemView.getContext())
                .ifPresent(glideRequestManager -> loadFacesImage(searchedViewModel, context, holder, glideRequestManager));
      } else if (rowType.equals(Row.RowType.VERTICAL_FORMAT_EDITORIALAGGREGATOR.toString())) {
        bindCommonFields(holder, searchedViewModel);
        bindClaim(holder, searchedViewModel);
        if (searchedViewModel.getNavigateItem() == Navigator.DetailType.DEFAULT_DETAIL) {
          holder.channelBadge.setData(searchedViewModel.getShadowedChannelImageUrl(), 2131231037);
        }
      } else { // normal data
        // Every remaining row type starts with the deferred image load and the ticket label. An
        // unknown type gets only these.
        bindCommonFields(holder, searchedViewModel);
        if (rowType.equals(Row.RowType.U7D.toString())) {
          holder.channelBadge.setData(searchedViewModel.getShadowedChannelImageUrl(), 2131231037);
          holder.timetableView.setData(searchedViewModel.getTitle(),
                  searchedViewModel.getStartTime());
        } else if (rowType.equals(Row.RowType.FORMAT.toString())) {
          holder.channelBadge.setData(searchedViewModel.getShadowedChannelImageUrl(), 2131231037);
          bindClaim(holder, searchedViewModel);
        } else if (rowType.equals(Row.RowType.EPISODE.toString())) {
          // Episode rows route both title and subtitle into the progress view, with the progress
          // percentage narrowed to float.
          holder.progressView.bindFromViewModel(
                  searchedViewModel.getSubtitle(),
                  searchedViewModel.isMonoChapter(),
                  searchedViewModel.getTitle(),
                  searchedViewModel.getSubtitle(),
                  RowViewModel.RowViewModelType.EPISODE,
                  searchedViewModel.hasProgress(),
                  (float) searchedViewModel.getProgressPercentage(),
                  false);
          // Only episode rows bind the download widget.
          bindDownloadState(holder, position, searchedViewModel, context);
        } else if (rowType.equals(Row.RowType.VIDEO.toString())) {
          holder.titleView.setText(searchedViewModel.getTitle());
          holder.subtitleView.setText(searchedViewModel.getSubtitle());
          holder.channelBadge.setData(searchedViewModel.getShadowedChannelImageUrl(), 2131231037);
        } else if (rowType.equals(Row.RowType.EDITORIALAGGREGATOR.toString())) {
          // Editorial aggregator rows bind only the claim beyond the common fields, with no badge.
          bindClaim(holder, searchedViewModel);
        }
      }
    }
  }

  private void bindDownloadState(SearchedViewHolder viewHolder,
                                 int position,
                                 SearchViewModel searchedViewModel,
                                 final Context context) {
    int visibility;
    // Layouts without a download widget skip download binding entirely.
    if (viewHolder.downloadStateView != null) {

      // The listener is reattached on every bind so that the captured position and model belong to
      // the item now shown, not to one this recycled holder showed earlier.
      viewHolder.downloadStateView.setOnClickListener(view -> onItemClick(position, searchedViewModel, view));
      // For example, downloads enabled but the item not downloadable gives GONE.
      visibility = (downloadEnabled && searchedViewModel.isDownloadable()) ? View.VISIBLE : View.GONE;
      // Visibility is written only when it changes, which avoids needless layout requests on
      // rebinding.
      if (viewHolder.downloadStateView.getVisibility() != visibility) {
        viewHolder.downloadStateView.setVisibility(visibility);
      }

      DownloadViewModel downloadViewModel =
              (DownloadViewModel) downloadModels.get(searchedViewModel.getId());
      // Three outcomes are possible for a stored model. State 5 is shown as stored with its own
      // extra text and color. Any nonzero state that has expired by the current time is shown as
      // state 6 with a different text and color. Anything else is shown as stored with the extra
      // text hidden. State 5 is checked first, so it is never replaced by the expired display.
      if (downloadViewModel != null) {
        if (downloadViewModel.getDownloadState() == 5) {
          viewHolder.downloadStateView.setStateWithPercentage(downloadViewModel.getDownloadState(),
                  downloadViewModel.getDownloadPercentage());
          if (viewHolder.extraTextView != null) {
            viewHolder.extraTextView.setVisibility(View.VISIBLE);
            viewHolder.extraTextView.setText(2131952234);
            viewHolder.extraTextView.setTextColor(ContextCompat.getColor(context,
                    2131100720));
          }
        } else if (downloadViewModel.getDownloadState() != 0
                && downloadViewModel.isExpired(timeMapper.getNowMillis())) {
          viewHolder.downloadStateView.setStateWithPercentage(
                  6,
                  downloadViewModel.getDownloadPercentage());
          if (viewHolder.extraTextView != null) {
            viewHolder.extraTextView.setVisibility(View.VISIBLE);
            viewHolder.extraTextView.setText(2131952233);
            viewHolder.extraTextView.setTextColor(ContextCompat.getColor(context,
                    2131100663));
          }
        } else {
          viewHolder.downloadStateView.setStateWithPercentage(
                  downloadViewModel.getDownloadState(),
                  downloadViewModel.getDownloadPercentage());
          if (viewHolder.extraTextView != null) {
            viewHolder.extraTextView.setVisibility(View.GONE);
          }
        }
      } else {
        // With no stored model, the widget is reset to state 0 so that a recycled holder does not
        // keep another item's download display.
        if (viewHolder.extraTextView != null) {
          viewHolder.extraTextView.setVisibility(View.GONE);
        }
        viewHolder.downloadStateView.setState(0);
      }
    }
  }

  private void onItemClick(int position, SearchViewModel viewModel,
                           View view) {
    // The click is recorded for instrumentation before it is forwarded.
    ViewInstrumentation.trackClick(view);
    if (downloadClickListener != null) {
      // The cast holds because this handler is attached only to downloadStateView.
      downloadClickListener.onDownloadClick(
          (DownloadState) view, position, viewModel);
    }
  }

  private void loadFacesImage(SearchViewModel searchedViewModel,
                              Context context,
                              SearchedViewHolder holder,
                              RequestManager glideRequestManager) {
    // The crop URL is built with variant 4, and the override uses one dimension resource for both
    // width and height, which gives a square circular image.
    glideRequestManager
            .load(Crops.buildCropUrl(
                    searchedViewModel.getImageUrl()
                    , 4))
            .apply(transformedOptions)
            .apply(
                    RequestOptions.overrideOf((int) context.getResources().getDimension(2131165376),
                            (int) context.getResources().getDimension(2131165376))).into(holder.imageView);
  }

  private void notifyItemById(String downloadId) {
    // Ids not in the current list give -1, so updates for absent items are stored without
    // refreshing anything.
    int position = indexOfId(downloadId);
    if (position >= 0) {
      notifyItemChanged(position);
    }
  }

  private void bindClaim(SearchedViewHolder holder, SearchViewModel searchedViewModel) {
    // A null claim hides the claim view, so a recycled holder does not show an old claim.
    if (searchedViewModel.getClaim() != null) {
      holder.claimView.setHeadline(searchedViewModel.getClaim(), false);
      holder.claimView.setVisibility(View.VISIBLE);
    } else {
      holder.claimView.setVisibility(View.GONE);
    }
  }

  private void bindCommonFields(SearchedViewHolder holder, SearchViewModel searchedViewModel) {
    postImageLoad(holder, searchedViewModel.getImageUrl());
    // Only layouts that include a row label get the ticket and open state.
    if (holder.labelView != null) {
      holder.labelView.bindUiTicket(searchedViewModel.getTicket(), searchedViewModel.getIsOpen());
    }
  }

  private void loadImage(String imageUrl, int width, int height,
                         SearchedViewHolder holder,
                         RequestManager mGlideRequestManager) {
    // The crop URL uses variant 5 and is resized to the view's measured size.
    mGlideRequestManager
            .load(Crops.buildCropUrl(imageUrl, 5))
            .apply(placeholderOptions)
            .apply(
                    RequestOptions.overrideOf(width, height)
            ).into(holder.imageView);
  }

  /**
   * Load the image when the view is laid out, so its size is known for the request.
   */
  private void loadImageWhenLaidOut(SearchedViewHolder holder, String imageUrl) {
    // The size is read inside the posted runnable, after layout, rather than at bind time. If no
    // Glide request manager is available for the context, no image is loaded.
    final int width = holder.imageView.getWidth();
    final int height = holder.imageView.getHeight();
    getGlideRequestManager(holder.itemView.getContext())
            .ifPresent(mGlideRequestManager -> loadImage(
                    imageUrl,
                    width,
                    height,
                    holder,
                    mGlideRequestManager));
  }

  private void postImageLoad(SearchedViewHolder holder, String imageUrl) {

    if (holder.imageView != null) {
      // Posting to the view queues the load instead of running it during binding, when a freshly
      // inflated view can still report a width and height of 0.
      holder.imageView.post(() -> loadImageWhenLaidOut(holder, imageUrl));
    }
  }

  /**
   * Remove the stored download data of an item.
   *
   * @param downloadModel id of the item whose download data is removed
   */
  public void removeDownloadModel(String downloadModel) {
    // After removal, the refreshed item falls to the no-model branch and shows state 0.
    downloadModels.remove(downloadModel);
    notifyItemById(downloadModel);
  }

  /**
   * Set the enabled status of the downloads.
   *
   * @param downloadEnabled If true, download is enabled
   */
  public void setDownloadEnabled(boolean downloadEnabled) {
    this.downloadEnabled = downloadEnabled;
    // Every item is rebound because widget visibility depends on this flag.
    notifyDataSetChanged();
  }

  /**
   * Linear scan over the first getDataCount() items that returns the first id match, or -1 when
   * there is none.
   */
  protected int indexOfId(String contentId) {
    for (int i = 0; i < getDataCount(); i++) {
      if (items.get(i).getId().equals(contentId)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public SearchedViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view;
    if (rowType.equals(Row.RowType.VIDEO.toString())) {
      view = LayoutInflater.from(parent.getContext())
              .inflate(2131558910, parent, false);
    } else if (rowType.equals(Row.RowType.EPISODE.toString())) {
      view = LayoutInflater.from(parent.getContext())
              .inflate(2131558913, parent, false);
    } else if (rowType.equals(Row.RowType.FORMAT.toString()) || rowType.equals(Row.RowType.VERTICAL_FORMAT_EDITORIALAGGREGATOR.toString())) {
      view = LayoutInflater.from(parent.getContext())
              .inflate(2131558915, parent, false);
    } else if (rowType.equals(Row.RowType.U7D.toString())) {
      view = LayoutInflater.from(parent.getContext())
              .inflate(2131558917, parent, false);
    } else if (rowType.equals(Row.RowType.EDITORIALAGGREGATOR.toString())) {
      view = LayoutInflater.from(parent.getContext())
              .inflate(2131558908, parent, false);
    } else {
      view = LayoutInflater.from(parent.getContext())
              .inflate(2131558909, parent, false);
    }

    return new SearchedViewHolder(view);
  }

  public void setOnDownloadClickListener(OnDownloadClickListener downloadClickListener) {
    // Replaces any earlier listener. Passing null stops clicks from being forwarded.
    this.downloadClickListener = downloadClickListener;
  }

  /**
   * Update the state of a download.
   *
   * @param downloadViewModel DownloadViewModel with the data to update
   */
  public void putDownloadModel(DownloadViewModel downloadViewModel) {
    // An update for an id already in the map overwrites the previous model, so only the latest
    // state is shown.
    downloadModels.put(downloadViewModel.getId(), downloadViewModel);
    notifyItemById(downloadViewModel.getId());
  }

  /**
   * Looks up every widget any row layout might contain. A view missing from the inflated layout
   * stays null, which is why the binding code checks several of them before use.
   */
  static class SearchedViewHolder extends ViewHolder {
    public View itemRoot;
    ImageView imageView;
    CustomRowChannelBadgeView channelBadge;
    TextView titleView;
    TextView subtitleView;
    ImageView badgeImageView;
    CustomRowLabelView labelView;
    DownloadState downloadStateView;
    ProgressBar progressBar;
    CustomHeadlineTextView claimView;
    CustomHeadlineTextWithTimetableView timetableView;
    CustomHeadlineTextWithProgressView progressView;
    TextView extraTextView;


    SearchedViewHolder(View itemView) {
      super(itemView);
      itemRoot = itemView.findViewById(R.id.item_root);
      imageView = (ImageView) itemView.findViewById(R.id.section_gallery_item_image);
      channelBadge = (CustomRowChannelBadgeView) itemView.findViewById(R.id.channel_badge_view);
      titleView = (TextView) itemView.findViewById(R.id.section_gallery_item_name);
      subtitleView = (TextView) itemView.findViewById(R.id.section_gallery_item_description);
      badgeImageView = (ImageView) itemView.findViewById(R.id.item_badge);
      labelView = (CustomRowLabelView) itemView.findViewById(R.id.row_label);
      downloadStateView = (DownloadState) itemView.findViewById(R.id.download_widget);
      progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
      claimView = (CustomHeadlineTextView) itemView.findViewById(R.id.text_view_claim);
      timetableView = (CustomHeadlineTextWithTimetableView) itemView.findViewById(
              R.id.text_view_timetable);
      progressView = (CustomHeadlineTextWithProgressView) itemView.findViewById(
              R.id.text_view_progress);
      extraTextView = (TextView) itemView.findViewById(R.id.download_extra_text);

      // the subtitle is limited to two lines when this boolean resource is set
      if (itemView.getContext().getResources().getBoolean(2131034119)) {
        if (subtitleView != null) {
          subtitleView.setMaxLines(2);
        }
      }

      // When the layout contains the badge image, it is always made visible here, and no bind step
      // changes it.
      if (badgeImageView != null) {
        badgeImageView.setVisibility(View.VISIBLE);
      }
    }
  }
}
