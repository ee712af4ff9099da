/*
 * Turns clip row items into ClipsViewModel objects, resolving each item's main channel to a
 * ChannelResource through ChannelMapper and its ticket through TicketMapper. toClipsViewModels
 * walks a whole row and hands every item plus the row's hide-pretitle flag to toClipsViewModel,
 * while toClipsViewModelForChannels does the same for one nullable item.
 */
package com.a3.sgt.ui.model.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.utils.ImageType;

import java.util.ArrayList;
import java.util.List;

public class ClipsMapper {

  private final ChannelMapper channelMapper;
  private final TicketMapper ticketMapper;
  public ClipsMapper(ChannelMapper channelMapper,
                     TicketMapper ticketMapper) {
    this.channelMapper = channelMapper;
    this.ticketMapper = ticketMapper;
  }

  /**
   * A missing image, content id, title or link href becomes an empty string, so those fields are
   * never null; duration, subtitle, claim and the flags pass through unchanged.
   */
  public ClipsViewModel toClipsViewModel(@NonNull RowItem originClips,
                                         ChannelResource channelResource,
                                         Boolean hidePretitle) {
    // A null resource gives kidz false and an empty channel image URL; the raw ticket is sent to
    // TicketMapper together with the item type and the vertical, podcast, video-podcast and open
    // flags.
    return new ClipsViewModel.Builder()
        .setImageUrlHorizontal(originClips.getImage() != null ? originClips.getImage().getImage(ImageType.HORIZONTAL) : "")
        .setImageUrlVertical(originClips.getImage() != null ? originClips.getImage().getImage(ImageType.VERTICAL) : "")
        .setContentId(originClips.getContentId() != null ? originClips.getContentId() : "")
        .setTitle(originClips.getTitle() != null ? originClips.getTitle() : "")
        .setUrl(originClips.getLink() != null && originClips.getLink().getHref() != null ? originClips.getLink().getHref() : "")
        .setDuration(originClips.getDuration())
        .setKidz(channelResource != null && channelResource.isKidz())
        .setFormatTitle(originClips.getSubTitle())
        .setImageChannelUrl(channelResource != null ? channelResource.getChannelImageUrl(false) : "")
        .setTicket(
                ticketMapper.map(originClips.getTicket(), originClips.getType(), originClips.getIsVertical(),
                originClips.getIsPodcast(), originClips.getIsVideoPodcast(), originClips.getIsOpen()))
        .setIsOpen(originClips.getIsOpen())
        .setImage(originClips.getImage())
        .setClaim(originClips.getClaim())
        .setHasToHideTextItemRow(originClips.isHasToHideTextItemRow())
        .setHasToHidePretitle(hidePretitle)
        .build();
  }

  public ClipsViewModel toClipsViewModelForChannels(@Nullable RowItem itemClips,
                                                    List<ChannelResource> originChannelResources,
                                                    Boolean hidePretitle) {
    // A null item gives null rather than an empty model, so callers must check the result.
    if (itemClips != null) {
      ChannelResource channelResource =
              channelMapper.findResourceById(itemClips.getMainChannel(), originChannelResources);
      return toClipsViewModel(itemClips, channelResource, hidePretitle);
    } else {
      return null;
    }
  }

  public List<ClipsViewModel> toClipsViewModels(@NonNull Row line,
                                                List<ChannelResource> originChannelResources) {
    List<ClipsViewModel> clipsViewModels = new ArrayList<>();
    // A row with no item list yields an empty result instead of failing.
    List<RowItem> itemsRow =
            line.getItemRows() == null ? new ArrayList<RowItem>() : line.getItemRows();
    for (RowItem rowItem : itemsRow) {
      ChannelResource resource =
              channelMapper.findResourceById(rowItem.getMainChannel(), originChannelResources);
      // The row's hide-pretitle flag applies to every item, while each item's channel is looked up
      // separately and falls back to a default resource.
      ClipsViewModel clipsViewModel = toClipsViewModel(rowItem, resource, line.getHidePretitle());
      clipsViewModels.add(clipsViewModel);
    }
    return clipsViewModels;
  }

}
