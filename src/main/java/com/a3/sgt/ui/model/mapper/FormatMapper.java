/*
 * Maps row items into FormatViewModel objects, attaching channel images from a ChannelResource and
 * a ticket built by TicketMapper. The row, item-list and vertical-flag list methods all lead to
 * toFormatViewModelsForItemsWithVerticalFlag. That method looks up each item's channel through
 * ChannelMapper by main channel id and calls the single-item mapper. The vertical flag decides
 * which image type fills the horizontal image URL.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.data.model.RowItemFormat;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.utils.ImageType;

import java.util.ArrayList;
import java.util.List;

/** Mapper for {@link Row} to {@link FormatViewModel}. */
public final class FormatMapper {

  private final ChannelMapper channelMapper;
  private final TicketMapper ticketMapper;

  /** Constructor. */
  public FormatMapper(final ChannelMapper channelMapper, final TicketMapper ticketMapper) {
    this.channelMapper = channelMapper;
    this.ticketMapper = ticketMapper;
  }

  public FormatViewModel toFormatViewModel(final RowItem rowItem,
                                           final ChannelResource channelResource,
                                           boolean showVertical) {
    // Only RowItemFormat items carry a format id; any other item gets an empty id.
    String id = (rowItem instanceof RowItemFormat)
        ? ((RowItemFormat) rowItem).getFormatId()
        : "";
    // getImage() is dereferenced without a null check, so an item with no image throws, while a
    // missing link, caption or lowercase text becomes an empty string. With showVertical true the
    // horizontal URL is the VERTICAL image, so both image URLs match; otherwise it uses
    // HORIZONTAL_CLEAN_LEFT_MARGIN. A null channel resource gives empty channel URLs and kidz
    // false.
    return new FormatViewModel.Builder()
        .id(id)
        .contentId(rowItem.getContentId())
        .setImageUrlHorizontal(showVertical
          ? rowItem.getImage().getImage(ImageType.VERTICAL)
          : rowItem.getImage().getImage(ImageType.HORIZONTAL_CLEAN_LEFT_MARGIN))
        .setImageUrlVertical(rowItem.getImage().getImage(ImageType.VERTICAL))
        .setImageUrlCharacter(rowItem.getImage().getImage(ImageType.CHARACTER))
        .setTicket(ticketMapper.map(rowItem.getTicket(), rowItem.getType(),
            rowItem.getIsVertical(), rowItem.getIsPodcast(), rowItem.getIsVideoPodcast(),
            rowItem.getIsOpen()))
        .title(rowItem.getTitle())
        .setUrl(rowItem.getLink() != null ? rowItem.getLink().getHref() : "")
        .channelImageUrl(
            channelResource == null ? "" : channelResource.getChannelImageUrl(false))
        .shadowedChannelImageUrl(
            channelResource == null ? "" : channelResource.getChannelImageUrl(true))
        .cintilloTitle(rowItem.getCaptionText() == null ? "" : rowItem.getCaptionText())
        .cintilloSubtitle(rowItem.getLowercaseText() != null ? rowItem.getLowercaseText() : "")
        .kidz(channelResource != null && channelResource.isKidz())
        .setClaim(rowItem.getClaim())
        .setIsOpen(rowItem.getIsOpen())
        .setImage(rowItem.getImage())
        .setIsVerticalView(showVertical)
        .setDescription(rowItem.getDescription())
        .setGenre(rowItem.getGenre())
        .setCategory(rowItem.getCategory())
        .setAgeRating(rowItem.getAgeRating())
        .setHasUseHideTextItemRow(rowItem.isHasToHideTextItemRow())
        .build();
  }

  public FormatViewModel toFormatViewModelForChannels(final RowItem rowItem,
                                                      final List<ChannelResource> channelResourceList,
                                                      boolean showVertical) {
    // A null item gives null rather than a model.
    FormatViewModel formatViewModel = null;
    if (rowItem != null) {
      final String channelId = rowItem.getMainChannel();
      final ChannelResource channelResource =
          channelMapper.findResourceById(channelId, channelResourceList);
      formatViewModel = toFormatViewModel(rowItem, channelResource, showVertical);
    }
    return formatViewModel;
  }

  public List<FormatViewModel> toFormatViewModelsForRow(final Row row,
                                                        final List<ChannelResource> channelResourceList) {
    // A null item list from the row passes through and yields an empty list; the row itself must
    // be non-null.
    List<RowItem> rowItems = row.getItemRows();
    return toFormatViewModelsForItems(rowItems, channelResourceList);
  }

  public List<FormatViewModel> toFormatViewModelsForItems(List<RowItem> rowItems,
      List<ChannelResource> channelResourceList) {
    // This entry point always uses the non-vertical layout.
    return toFormatViewModelsForItemsWithVerticalFlag(rowItems, channelResourceList, false);
  }

  public List<FormatViewModel> toFormatViewModelsForItemsWithVerticalFlag(List<RowItem> rowItems,
      List<ChannelResource> channelResourceList, boolean isVertical) {
    List<FormatViewModel> viewModels = new ArrayList<>();
    // A null or empty item list gives an empty result list.
    if (rowItems != null && !rowItems.isEmpty()) {
      for (RowItem rowItem : rowItems) {
        // Items keep their input order, and the channel lookup runs once per item against the full
        // resource list.
        viewModels.add(toFormatViewModel(rowItem,
            channelMapper.findResourceById(rowItem.getMainChannel(), channelResourceList),
            isVertical));
      }
    }
    return viewModels;
  }
}
