/*
 * Turns row items from the data layer into EpisodeViewModel objects for display. The single-item
 * method fills a builder from the item, an optional channel resource and the row type, using the
 * injected mappers for visibility, ticket and row type. It adds progress and download fields only
 * for RowItemEpisode items. The list and channel-list methods first look up each item's channel
 * resource through ChannelMapper by the item's main channel, then call the single-item method.
 * Images prefer an episode's format image and fall back to the item image.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.Image;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.data.model.RowItemEpisode;
import com.a3.sgt.data.util.VisibilityTypeMapper;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.utils.ImageType;

import java.util.ArrayList;
import java.util.List;

/** Episode mapper. */
public final class EpisodeMapper {

  /**
   * Resolves an item's main channel id to a ChannelResource within the list the caller passes.
   */
  private final ChannelMapper channelMapper;
  private final VisibilityTypeMapper visibilityTypeMapper;
  private final TicketMapper ticketMapper;
  private final RowMapper rowMapper;

  /** Constructor. */
  public EpisodeMapper(final ChannelMapper channelMapper,
                       final VisibilityTypeMapper visibilityTypeMapper,
                       final TicketMapper ticketMapper,
                       final RowMapper rowMapper) {
    this.channelMapper = channelMapper;
    this.visibilityTypeMapper = visibilityTypeMapper;
    this.ticketMapper = ticketMapper;
    this.rowMapper = rowMapper;
  }

  /** Resolve Format title.  */
  private String resolveFormatTitle(RowItem item, Row.RowType rowType) {
    final String formatTitle;
    // In a Continue Watching row the item title is used as the format title.
    if (rowType == Row.RowType.CONTINUE_WATCHING) {
      formatTitle = item.getTitle();
    } else {
      // Every other row type, including a null row type, uses the item's subtitle.
      formatTitle = item.getSubTitle();
    }
    return formatTitle;
  }

  /** Get Horizontal image. */
  private String getHorizontalImageUrl(RowItem rowItem) {
    Image image = resolveImage(rowItem);
    // An item with no image at all gives an empty string rather than null.
    return image != null ? image.getImage(ImageType.HORIZONTAL) : "";
  }

  /**
   * For a RowItemEpisode with a non-null format image, that image wins. Otherwise, and for every
   * other item type, the item's own image is used, which may still be null.
   */
  private Image resolveImage(RowItem rowItem) {
    Image resultImage = null;
    if(rowItem instanceof RowItemEpisode) {
      RowItemEpisode rowItemEpisode = (RowItemEpisode) rowItem;
      if(rowItemEpisode.getImageFormat() != null) {
        resultImage = rowItemEpisode.getImageFormat();
      }
    }
    if(resultImage == null) {
      resultImage = rowItem.getImage();
    }
    return resultImage;
  }

  /** Get Vertical image. */
  private String getVerticalImageUrl(RowItem rowItem) {
    Image image = resolveImage(rowItem);
    return image != null ? image.getImage(ImageType.VERTICAL) : "";
  }

  // region Episode ViewModel
  public EpisodeViewModel toEpisodeViewModel(final RowItem rowItem,
                                             final ChannelResource channelResource,
                                             final Row.RowType rowType,
                                             final Boolean hasToHidePretitle) {
    // Null content id and title become empty strings, but getLink() is dereferenced directly, so
    // an item without a link throws NullPointerException. A null channel resource gives empty
    // channel image URLs, an empty channel title and kidz false.
    EpisodeViewModel.Builder builder = new EpisodeViewModel.Builder()
        .setImageUrlHorizontal(getHorizontalImageUrl(rowItem))
        .setImageUrlVertical(getVerticalImageUrl(rowItem))
        .setContentId(rowItem.getContentId() != null ? rowItem.getContentId() : "")
        .setTitle(rowItem.getTitle() != null ? rowItem.getTitle() : "")
        .setSubtitle(rowItem.getSubTitle())
        .setVisibilityType(visibilityTypeMapper.getVisibilityType(rowItem.getVisibility()))
        .setUrl(rowItem.getLink().getHref())
        .setChannelImageUrl(
            channelResource == null ? "" : channelResource.getChannelImageUrl(false))
        .setShadowedChannelImageUrl(
            channelResource == null ? "" : channelResource.getChannelImageUrl(true))
        .setKidz(channelResource != null && channelResource.isKidz())
        .setRowType(rowMapper.toRowViewModelType(rowType))
        .setTicket(ticketMapper.map(rowItem.getTicket(), rowItem.getType(),
            rowItem.getIsVertical(), rowItem.getIsPodcast(), rowItem.getIsVideoPodcast(),
            rowItem.getIsOpen()))
        .setMonoChapter(rowItem.isMonoChapter())
        .setFormatTitle(resolveFormatTitle(rowItem, rowType))
        .setIsOpen(rowItem.getIsOpen())
        .setChannelTitle(channelResource != null ? channelResource.getTitle() : "")
        .setDescription(rowItem.getDescription())
        .setImage(rowItem.getImage())
        .setClaim(rowItem.getClaim())
        .setHasToHideTextItemRow(rowItem.isHasToHideTextItemRow())
        .setHasToHidePretitle(hasToHidePretitle);
    // Only episode items get progress, id and the download flag. For example, progress 0.0 sets
    // hasProgress false, while 0.35 sets it true with a percentage of 0.35.
    if (rowItem instanceof RowItemEpisode) {
      RowItemEpisode rowItemEpisode = (RowItemEpisode) rowItem;
      builder
          .setHasProgress(rowItemEpisode.getProgress() != 0.0f)
          .setId(rowItemEpisode.getContentId())
          .setProgressPercentage(rowItemEpisode.getProgress())
          .setIsDownloadable(!rowItemEpisode.isNotDownloadable())
          .build();
    }

    // The builder is built here for every item type; for episodes it already carries the extra
    // fields set above.
    return builder.build();
  }

  /**
   * Returns null for a null item; otherwise the channel is found by the item's main channel id in
   * the given list.
   */
  public EpisodeViewModel toEpisodeViewModelForChannels(final RowItem rowItem,
                                                        final List<ChannelResource> channelResourceList,
                                                        final Row.RowType rowType,
                                                        final Boolean hasToHidePretitle) {
    EpisodeViewModel episodeViewModel = null;
    if (rowItem != null) {
      final String channelId = rowItem.getMainChannel();
      final ChannelResource channelResource = channelMapper.findResourceById(channelId, channelResourceList);
      episodeViewModel = toEpisodeViewModel(rowItem, channelResource, rowType, hasToHidePretitle);
    }
    return episodeViewModel;
  }

  public List<EpisodeViewModel> toEpisodeViewModels(final Row row, final List<ChannelResource> channelResourceList) {
    final List<EpisodeViewModel> viewModels = new ArrayList<>();
    // A row with a null item list yields an empty list, and the row's type and hide-pretitle flag
    // apply to every item in it.
    List<RowItem> rowItems = row.getItemRows() == null ? new ArrayList<>() : row.getItemRows();
    for (RowItem rowItem : rowItems) {
      EpisodeViewModel newItem = toEpisodeViewModel(rowItem, channelMapper.findResourceById(rowItem.getMainChannel(), channelResourceList), row.getType(),
          row.getHidePretitle());
      viewModels.add(newItem);
    }
    return viewModels;
  }
  // endregion
}
