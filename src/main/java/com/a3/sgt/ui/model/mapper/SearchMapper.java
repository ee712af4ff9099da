package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.data.model.RowItemEpisode;
import com.a3.sgt.data.model.RowItemRecording;
import com.a3.sgt.data.util.VisibilityTypeMapper;
import com.a3.sgt.ui.model.SearchViewModel;
import com.a3.sgt.ui.navigation.EntityTypeMapper;
import com.a3.sgt.utils.ImageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Mapper class for Search view model mappings.
 */
public class SearchMapper {

  private final ChannelMapper channelMapper;

  private final TicketMapper ticketMapper;

  private final VisibilityTypeMapper visibilityTypeMapper;

  private final EntityTypeMapper entityTypeMapper;

  public SearchMapper(
      VisibilityTypeMapper visibilityTypeMapper,
      TicketMapper ticketMapper,
      ChannelMapper channelMapper,
      EntityTypeMapper entityTypeMapper
  ) {
    this.visibilityTypeMapper = visibilityTypeMapper;
    this.ticketMapper = ticketMapper;
    this.channelMapper = channelMapper;
    this.entityTypeMapper = entityTypeMapper;
  }

  /**
   * Method which returns the startTime of a RowItemRecording.
   *
   * @param rowItem to return the startTime.
   * @return startTime of a RowItemRecording if exists, 0L if not.
   */
  private long getStartTime(RowItem rowItem) {
    // Zero is returned for items that are not recordings and for recordings with no start time.
    final long START_TIME = 0L;

    if (rowItem instanceof RowItemRecording) {
      RowItemRecording rowItemRecording = (RowItemRecording) rowItem;
      // The start time is boxed. This check avoids a NullPointerException when it is unboxed on
      // return.
      if (rowItemRecording.getStartTime() != null) {
        return rowItemRecording.getStartTime();
      }
    }

    return START_TIME;
  }

  /**
   * Method which maps a RowItem to a SearchViewModel.
   *
   * @param rowItem to translate to SearchViewModel.
   * @param isContinueWatching if the list is a continue watching or not.
   * @param channelResource channel info
   * @return A SearchViewModel with Search data.
   */
  private SearchViewModel toSearchViewModel(RowItem rowItem,
                                                boolean isContinueWatching,
                                                ChannelResource channelResource) {
    // Progress is flagged only outside continue-watching lists, and only for episodes whose
    // progress is above zero.
    boolean hasProgress = false;
    if (!isContinueWatching
        && (rowItem instanceof RowItemEpisode)
        && ((RowItemEpisode) rowItem).getProgress() > 0.0f) {
      hasProgress = true;
    }

    String title = rowItem.getTitle() != null ? rowItem.getTitle() : "";
    // Without a channel resource, the channel image, title and shadowed image all become "" and
    // kidz becomes false.
    String channelImage = channelResource != null ? channelResource.getChannelImageUrl(false) : "";
    String channelTitle = channelResource != null ? channelResource.getTitle() : "";

    // rowItem and its link must be non-null. Only episodes supply an id; other items get "".
    // Continue-watching titles are upper-cased in the device's default locale. Progress is
    // truncated to int, e.g. 42.9 becomes 42. Only episodes not marked non-downloadable are
    // downloadable.
    return new SearchViewModel.Builder()
            .setId(rowItem instanceof RowItemEpisode ? ((RowItemEpisode) rowItem)
                    .getContentId() : "")
            .setImageUrl(rowItem
                    .getImage() != null ? rowItem.getImage().getImage(ImageType.HORIZONTAL) : "")
            .setTitle(isContinueWatching ? title.toUpperCase(Locale.getDefault()) : title)
            .setSubTitle(rowItem.getSubTitle())
            .setTicket(ticketMapper.map(rowItem.getTicket(), rowItem.getType(), rowItem
                    .getIsVertical(), rowItem.getIsPodcast(), rowItem.getIsVideoPodcast(),
                    rowItem.getIsOpen()))
            .setDuration(rowItem.getDuration())
            .setHasProgress(hasProgress)
            .setProgressPercentage(hasProgress ? (int) ((RowItemEpisode) rowItem)
                    .getProgress() : 0)
            .setIsDownloadable(
                    rowItem instanceof RowItemEpisode && !((RowItemEpisode) rowItem)
                            .isNotDownloadable())
            .setVisibilityType(visibilityTypeMapper.getVisibilityType(rowItem.getVisibility()))
            .setUrl(rowItem.getLink().getHref())
            .setIsMonoChapter(rowItem.isMonoChapter())
            .setKidz(channelResource != null && channelResource.isKidz())
            .setStartTime(getStartTime(rowItem))
            .setChannelImageUrl(channelImage)
            .setChannelTitle(channelTitle)
            .setShadowedChannelImageUrl(channelResource != null
                    ? channelResource.getChannelImageUrl(true) : "")
            .setClaim(rowItem.getClaim())
            .setIsOpen(rowItem.getIsOpen())
            .setImage(rowItem.getImage())
            .setDetailType(entityTypeMapper.detailTypeForItem(rowItem))
            .build();
  }

  /**
   * Maps a Java model instance to a list of view model instances containing for TvRecording.
   *
   * @param source   a RowItem containing data needed to build a list view model instance.
   * @param channels channels metadata
   * @return A List view model instances containing recordings.
   */
  private List<SearchViewModel> mapRecordings(List<RowItem> source, List<ChannelResource> channels) {
    // Returns null for null or empty input, unlike mapItems, which returns an empty list.
    List<SearchViewModel> items = null;

    if (source != null && !source.isEmpty()) {
      items = new ArrayList<>();
      for (int i = 0; i < source.size(); i++) {
        ChannelResource resource =
                channelMapper.findResourceById(source.get(i).getMainChannel(), channels);
        // Recordings are always mapped as not continue watching, so their titles keep their case.
        items.add(toSearchViewModel(source.get(i), false, resource));
      }
    }
    return items;
  }

  /**
   * Maps a Java model instance to a list of view model instances containing for media items.
   *
   * @param source     a RowItem containing data needed to build a list view model instance.
   * @param continueW  indicates if source belongs to a continue watching row.
   * @param channelsId channels metadata
   * @return A List view model instances containing media items.
   */
  private List<SearchViewModel> mapItems(List<RowItem> source, boolean continueW,
                                         List<ChannelResource> channelsId) {
    // Never null. The list is empty when source is null or empty.
    List<SearchViewModel> items = new ArrayList<>();

    if (source != null && !source.isEmpty()) {
      ChannelResource resource;
      for (RowItem item : source) {
        resource = channelMapper.findResourceById(item.getMainChannel(), channelsId);
        items.add(toSearchViewModel(item, continueW, resource));
      }
    }
    return items;
  }

  /**
   * Method which maps a List<RowItem> to a list of SearchViewModel.
   *
   * @param source   The row with the data.
   * @param channels the channels data.
   * @return The list of SearchViewModel.
   */
  public List<SearchViewModel> map(Row source,
                                              List<ChannelResource> channels) {
    List<SearchViewModel> searchViewModels;
    // Item rows must be non-null. Only the first item decides: if it is a recording, the whole row
    // is mapped as recordings. Because that branch needs at least one item, map never returns
    // null.
    if (source.getItemRows().size() > 0
            && source.getItemRows().get(0) instanceof RowItemRecording) {
      searchViewModels = mapRecordings(source.getItemRows(), channels);
    } else {
      // The continue-watching flag comes from the row type, not from the items.
      searchViewModels = mapItems(source.getItemRows(),
              source.getType() == Row.RowType.CONTINUE_WATCHING, channels);
    }
    return searchViewModels;
  }
}
