/*
 * Builds ContentViewModel objects for the UI from three sources: row items (formats and
 * recordings), highlight models and live models. Row items go through itemsToContentViewModels,
 * which picks the format or recording path by runtime type, resolves the item's main channel with
 * ChannelMapper.findResourceById and derives its ticket with TicketMapper. Highlight and live
 * models already carry ticket and channel data and are copied field by field. On the row-item
 * paths, forceVertical chooses the image orientation and is stored on the result.
 */
package com.a3.sgt.ui.model.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.PageType;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.data.model.RowItemFormat;
import com.a3.sgt.data.model.RowItemRecording;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.HighlightViewModel;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.util.TimeUtils;
import com.a3.sgt.utils.ImageType;

import java.util.ArrayList;
import java.util.List;

public class ContentViewMapper {

  private final ChannelMapper channelMapper;
  private final TicketMapper ticketMapper;

  public ContentViewMapper(ChannelMapper channelMapper, TicketMapper ticketMapper) {
    this.channelMapper = channelMapper;
    this.ticketMapper = ticketMapper;
  }

  /**
   * Formats open their own page, so the href becomes the URL; they are never live, start at 0 and
   * have no seven-day URL.
   */
  private ContentViewModel formatToContentViewModel(@NonNull RowItemFormat format,
                                                    @NonNull ChannelResource channelResource,
                                                    @NonNull PageType pageType, boolean forceVertical) {
    // Null when the item has no image bundle; otherwise true picks the vertical image and false
    // the horizontal one.
    final String imageLargeUrl = format.getImage() != null
        ? forceVertical
            ? format.getImage().getImage(ImageType.VERTICAL)
            : format.getImage().getImage(ImageType.HORIZONTAL)
        : null;
    // The page type is set to FORMAT for every format item, and a missing content id becomes an
    // empty string; channel id, title and both image URLs come from the resolved resource, with
    // true requesting the shadowed image.
    return new ContentViewModel.Builder().setTitle(format.getTitle())
        .setUrl(format.getLink().getHref())
        .setPageType(PageType.FORMAT)
        .setImageUrl(imageLargeUrl)
        .setId(format.getContentId() != null ? format.getContentId() : "")
        .setChannelId(channelResource.getId())
        .setChannelTitle(channelResource.getTitle())
        .setChannelImageUrl(channelResource.getChannelImageUrl(false))
        .setShadowedChannelImageUrl(channelResource.getChannelImageUrl(true))
        .setLive(false)
        .setStartTime(0)
        .setProgram7DaysUrl(null)
        .setKidz(channelResource.isKidz())
        .setIsVerticalView(forceVertical)
        .setClaim(format.getClaim())
        .setTicket(
                ticketMapper.map(format.getTicket(), format.getType(), format.getIsVertical(),
                        format.getIsPodcast(), format.getIsVideoPodcast(), format.getIsOpen()))
        .setIsOpen(format.getIsOpen())
        .setImage(format.getImage())
        .build();
  }

  /**
   * Null input gives null; otherwise the main channel is resolved, with a default resource when
   * nothing matches, so the non-null resource expected by formatToContentViewModel is always
   * supplied.
   */
  private ContentViewModel formatToContentViewModelForChannels(@Nullable RowItemFormat format,
                                                               @NonNull List<ChannelResource> originChannels,
                                                               @NonNull PageType pageType, boolean forceVertical) {
    if (format != null) {
      ChannelResource channelResource =
              channelMapper.findResourceById(format.getMainChannel(), originChannels);
      return formatToContentViewModel(format, channelResource, pageType, forceVertical);
    }
    return null;
  }

  private ContentViewModel recordingToContentViewModel(@NonNull RowItemRecording recording,
                                                       @NonNull ChannelResource channelResource,
                                                       @NonNull PageType pageType,
                                                       boolean forceVertical) {
    // A missing start time becomes 0.
    final long startTime = recording.getStartTime() != null ? recording.getStartTime() : 0;
    final String imageLargeUrl = recording.getImage() != null
            ? forceVertical
            ? recording.getImage().getImage(ImageType.VERTICAL)
            : recording.getImage().getImage(ImageType.HORIZONTAL)
            : null;
    // Recordings get no URL; their link href goes into program7DaysUrl instead, and the caller's
    // pageType is kept.
    return new ContentViewModel.Builder().setTitle(recording.getTitle())
        .setUrl(null)
        .setPageType(pageType)
        .setImageUrl(imageLargeUrl)
        .setId(recording.getContentId() != null ? recording.getContentId() : "")
        .setChannelId(channelResource.getId())
        .setChannelTitle(channelResource.getTitle())
        .setChannelImageUrl(channelResource.getChannelImageUrl(false))
        .setShadowedChannelImageUrl(channelResource.getChannelImageUrl(true))
        .setTicket(
                ticketMapper.map(recording.getTicket(), recording.getType(), recording.getIsVertical(),
                        recording.getIsPodcast(), recording.getIsVideoPodcast(), recording.getIsOpen()))
        .setLive(false)
        .setStartTime(startTime)
        .setProgram7DaysUrl(recording.getLink().getHref())
        .setKidz(channelResource.isKidz())
        .setIsVerticalView(forceVertical)
        .setImage(recording.getImage()).build();
  }

  /**
   * Copies a highlight into a RECORDING-type model whose link goes into program7DaysUrl; no
   * channel title or channel images are set, and the highlight's ticket is reused rather than
   * recomputed.
   */
  public ContentViewModel highlightToContentViewModel(@NonNull HighlightViewModel localModel) {
    return new ContentViewModel.Builder().setTitle(localModel.getTitle())
        .setUrl(null)
        .setPageType(PageType.RECORDING)
        .setImageUrl(localModel.getImageUrl())
        .setId(localModel.getContentId())
        .setChannelId(localModel.getChannelId())
        .setLive(false)
        .setTicket(localModel.getTicket())
        .setProgram7DaysUrl(localModel.getUrl())
        .setKidz(localModel.isKidz())
        .setStartTime(localModel.getStartTime())
        .setImage(localModel.getImages())
        .build();
  }

  public ContentViewModel liveToContentViewModel(LiveViewModel liveModel) {
    // The description is the start and end times, each formatted with the pattern HH:mm and joined
    // by " - ", for example 21:30 - 22:45.
    String broadcastTime = TimeUtils.formatTime(liveModel.getStartingTime(), "HH:mm")
        + " - "
        + TimeUtils.formatTime(liveModel.getEndingTime(), "HH:mm");
    ContentViewModel.Builder liveViewModelBuilder;

    String contentUrl;
    PageType pageType;

    // An EPISODE that also has a format URL opens its format page instead, yielding that URL and
    // FORMAT; every other case keeps the model's own URL and type.
    if (liveModel.getUrlType() == PageType.EPISODE && liveModel.getUrlFormat() != null) {
      contentUrl = liveModel.getUrlFormat();
      pageType = PageType.FORMAT;
    } else {
      contentUrl = liveModel.getUrl();
      pageType = liveModel.getUrlType();
    }

    // A missing channel gives empty channel id, title and image URLs and kidz false; the live flag
    // is evaluated once against the current time, so a stored model does not switch on or off
    // later.
    liveViewModelBuilder = new ContentViewModel.Builder().setTitle(liveModel.getTitle())
        .setUrl(contentUrl)
        .setPageType(pageType)
        .setImageUrl(liveModel.getImageUrlHorizontal())
        .setId(liveModel.getFormatId())
        .setChannelId(liveModel.getChannel() == null ? "" : liveModel.getChannel().getId())
        .setChannelTitle(liveModel.getChannel() == null ? "" : liveModel.getChannel().getTitle())
        .setChannelImageUrl(liveModel.getChannel() == null ? "" : liveModel.getChannel().getChannelImageUrl(false))
        .setShadowedChannelImageUrl(
            liveModel.getChannel() == null ? "" : liveModel.getChannel().getChannelImageUrl(true))
        .setDescription(broadcastTime)
        .setLive(TimeUtils.isNowBetween(liveModel.getStartingTime(), liveModel.getEndingTime()))
        .setLiveUrl(liveModel.getExtraUrl())
        .setProgram7DaysUrl(liveModel.getUrlProgram())
        .setKidz(liveModel.getChannel() != null ? liveModel.getChannel().isKidz() : false)
        .setIsOpen(liveModel.getIsOpen())
        .setTicket(liveModel.getTicket())
        .setImage(liveModel.getImages());
    return liveViewModelBuilder.build();
  }

  /**
   * Public single-item version of the recording path; null input gives null, and the channel falls
   * back to a default resource.
   */
  public ContentViewModel recordingToContentViewModelForChannels(@Nullable RowItemRecording itemRecordings,
                                                                 @NonNull List<ChannelResource> originChannelResources,
                                                                 @NonNull PageType pageType, boolean forceVertical) {
    if (itemRecordings != null) {
      ChannelResource channelResource =
              channelMapper.findResourceById(itemRecordings.getMainChannel(), originChannelResources);
      return recordingToContentViewModel(itemRecordings, channelResource, pageType, forceVertical);
    } else {
      return null;
    }
  }

  /**
   * A recordings row always maps with RECORDING as the page type and horizontal images.
   */
  public List<ContentViewModel> rowToRecordingViewModels(@NonNull Row recordings,
                                                         @NonNull List<ChannelResource> originChannelResources) {
    return itemsToContentViewModels(recordings.getItemRows(), originChannelResources,
            PageType.RECORDING, false);
  }

  /**
   * Keeps input order and skips any item that is neither a recording nor a format, so [format,
   * other item, recording] gives two models; RowItemRecording is tested first.
   */
  public List<ContentViewModel> itemsToContentViewModels(@NonNull List<RowItem> originItems,
                                                         @NonNull List<ChannelResource> originChannelResources, @NonNull PageType pageType,
                                                         boolean forceVertical) {
    List<ContentViewModel> contentViewModels = new ArrayList<>();
    for (RowItem rowItem : originItems) {
      if (rowItem instanceof RowItemRecording) {
        ContentViewModel recordingViewModel = recordingToContentViewModelForChannels(
                ((RowItemRecording) rowItem), originChannelResources, pageType, forceVertical);
        if (recordingViewModel != null) {
          contentViewModels.add(recordingViewModel);
        }
      } else if (rowItem instanceof RowItemFormat) {
        ContentViewModel formatViewModel = formatToContentViewModelForChannels(
            (RowItemFormat) rowItem, originChannelResources, pageType, forceVertical);
        if (formatViewModel != null) {
          contentViewModels.add(formatViewModel);
        }
      }
    }
    return contentViewModels;
  }
}
