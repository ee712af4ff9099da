/*
 * Turns live-channel data into LiveViewModel objects for the UI. Row items and their channel
 * resources come in through mapRow, toRowPair, mapItems or fromRowItemWithChannels. Each of these
 * looks up the item's main channel with ChannelMapper.findResourceById and hands the item to
 * fromRowItem, which builds the model from images, links, times and a ticket made by TicketMapper.
 * fromItemLive is a separate path for a single ItemLiveBO, where ImageMapper converts the image
 * first. The mapper holds only its three injected collaborators, so its methods can be called in
 * any order.
 */
package com.a3.sgt.ui.model.mapper;

import android.util.Pair;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.Image;
import com.a3.sgt.data.model.LiveRowItem;
import com.a3.sgt.data.model.PageType;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.data.model.mapper.ImageMapper;
import com.a3.sgt.ui.model.ChannelViewModel;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.utils.ImageType;
import com.velrilix.atresplayercore.usecase.entity.ItemLiveBO;
import com.velrilix.atresplayercore.usecase.entity.LinkBO;

import java.util.ArrayList;
import java.util.List;

public final class LiveMapper {
    private final ChannelMapper channelMapper;
    private final ImageMapper imageMapper;
    private final TicketMapper ticketMapper;

    public LiveMapper(ChannelMapper channelMapper, ImageMapper imageMapper, TicketMapper ticketMapper) {
        this.channelMapper = channelMapper;
        this.imageMapper = imageMapper;
        this.ticketMapper = ticketMapper;
    }

    /**
     * Picks the program URL for a live item. The program's href wins. Otherwise the item link's
     * href counts only when its page type is EPISODE or VIDEO. In every other case the result is
     * an empty string rather than null.
     */
    private String getProgramUrl(LiveRowItem liveRowItem) {
        if (liveRowItem.getProgram() != null) {
            return liveRowItem.getProgram().getHref();
        }
        if (liveRowItem.getLink() != null && (liveRowItem.getLink().getPageType().equals("EPISODE") || liveRowItem.getLink().getPageType().equals("VIDEO")) && liveRowItem.getLink().getHref() != null) {
            return liveRowItem.getLink().getHref();
        }
        return "";
    }

    /**
     * Maps each item against the channel resource found for its main channel and keeps only
     * non-null results, so items that are not LiveRowItem drop out silently. A null list yields an
     * empty list.
     */
    private List<LiveViewModel> mapRowItems(List<? extends RowItem> list, List<ChannelResource> channelResources, String extraUrl) {
        ArrayList result = new ArrayList();
        if (list != null) {
            for (RowItem rowItem : list) {
                LiveViewModel viewModel = fromRowItem(rowItem, this.channelMapper.findResourceById(rowItem.getMainChannel(), channelResources), extraUrl);
                if (viewModel != null) {
                    result.add(viewModel);
                }
            }
        }
        return result;
    }

    /**
     * Builds the model for one live item, with the channel id supplied by the caller. Here the
     * program URL is always empty and the extra URL is the link's href.
     */
    public LiveViewModel fromItemLive(ItemLiveBO itemLiveBO, String id) {
        // An empty content id yields a placeholder model marked empty that keeps only the
        // geoblocked flag, so no image or channel work is done.
        if (itemLiveBO.getContentId().isEmpty()) {
            return new LiveViewModel.Builder().geoblocked(itemLiveBO.getGeoblocked()).empty(true).build();
        }
        PageType pageType = PageType.LIVE_CHANNEL;
        LinkBO link = itemLiveBO.getLink();
        String url = null;
        String href = link != null ? itemLiveBO.getLink().getHref() : null;
        // A format page is targeted only when both a link and a format id exist. In that case the
        // URL is a fixed format-page API path ending in the format id, and the page type switches
        // from LIVE_CHANNEL to FORMAT; otherwise url stays null.
        if (link != null && itemLiveBO.getFormatId() != null) {
            url = "https://api.streamapp.example/client/v1/page/format/" + itemLiveBO.getFormatId();
            pageType = PageType.FORMAT;
        }
        String horizontalImageUrl = null;
        String verticalImageUrl = null;
        String cleanImageUrl = null;
        Image image = null;
        if (itemLiveBO.getImage() != null) {
            image = this.imageMapper.mapImage(itemLiveBO.getImage());
            if (image != null) {
                // Only the horizontal image goes through Crops.buildCropUrl; the vertical and
                // clean images are used exactly as returned.
                horizontalImageUrl = Crops.buildCropUrl(image.getImage(ImageType.HORIZONTAL), 2);
                verticalImageUrl = image.getImage(ImageType.VERTICAL);
                cleanImageUrl = image.getImage(ImageType.HORIZONTAL_CLEAN);
            }
        }
        ChannelViewModel.Builder channelBuilder = new ChannelViewModel.Builder();
        channelBuilder.id(id);
        channelBuilder.iconClear(itemLiveBO.getMainChannelImageUrl());
        channelBuilder.iconShadow(itemLiveBO.getShadowChannelImageUrl());

        LiveViewModel.Builder liveBuilder = new LiveViewModel.Builder();
        liveBuilder.setImageUrlHorizontal(horizontalImageUrl);
        liveBuilder.setCleanImageUrl(cleanImageUrl);
        liveBuilder.setImageUrlVertical(verticalImageUrl);
        liveBuilder.setContentId(itemLiveBO.getContentId());
        liveBuilder.title(itemLiveBO.getTitle());
        liveBuilder.startingTime(itemLiveBO.getStartTime());
        liveBuilder.endingTime(itemLiveBO.getEndTime());
        liveBuilder.url(url);
        liveBuilder.urlType(pageType);
        liveBuilder.channel(channelBuilder.build());
        liveBuilder.urlProgram("");
        liveBuilder.geoblocked(itemLiveBO.getGeoblocked());
        liveBuilder.hasBroadcastRights(itemLiveBO.getRightsBroadcasts());
        liveBuilder.nextProgram(itemLiveBO.getNextProgram());
        liveBuilder.formatId(itemLiveBO.getFormatId());
        liveBuilder.extraUrl(href);
        liveBuilder.setImage(image);

        return liveBuilder.build();
    }

    /**
     * Pairs the given channel model with the mapped items of the row. The row's link href becomes
     * every item's extra URL, so the row must carry a link.
     */
    public Pair<ChannelViewModel, List<LiveViewModel>> toRowPair(ChannelViewModel channelViewModel, Row row, List<ChannelResource> list) {
        return new Pair<>(channelViewModel, mapRowItems(row.getItemRows(), list, row.getLink().getHref()));
    }

    /**
     * Returns null for a null item or for any item that is not a LiveRowItem; the list-mapping
     * callers rely on this to skip such items.
     */
    public LiveViewModel fromRowItem(RowItem rowItem, ChannelResource channelResource, String extraUrl) {
        LiveViewModel liveViewModel = null;
        if (rowItem != null) {
            if (rowItem instanceof LiveRowItem) {
                Image image = rowItem.getImage();
                String verticalImageUrl = "";
                // verticalImageUrl is still empty at this point, so a missing horizontal or clean
                // image falls back to an empty string, not to the vertical URL, which is only
                // filled in below.
                String horizontalImageUrl = (image == null || rowItem.getImage().getImage(ImageType.HORIZONTAL) == null) ? verticalImageUrl : Crops.buildCropUrl(rowItem.getImage().getImage(ImageType.HORIZONTAL), 2);
                String cleanImageUrl = (rowItem.getImage() == null || rowItem.getImage().getImage(ImageType.HORIZONTAL_CLEAN) == null) ? verticalImageUrl : rowItem.getImage().getImage(ImageType.HORIZONTAL_CLEAN);
                if (rowItem.getImage() != null && rowItem.getImage().getImage(ImageType.VERTICAL) != null) {
                    verticalImageUrl = rowItem.getImage().getImage(ImageType.VERTICAL);
                }
                String href;
                PageType pageType;
                // The item link takes precedence over the event URL. The page type string must
                // name a PageType constant, because valueOf throws IllegalArgumentException
                // otherwise. With neither link present, both URL and type stay null.
                if (rowItem.getLink() != null) {
                    href = rowItem.getLink().getHref();
                    pageType = PageType.valueOf(rowItem.getLink().getPageType());
                } else {
                    LiveRowItem eventItem = (LiveRowItem) rowItem;
                    if (eventItem.getUrlEvent() != null) {
                        href = eventItem.getUrlEvent().getHref();
                        pageType = PageType.valueOf(eventItem.getUrlEvent().getPageType());
                    } else {
                        href = null;
                        pageType = null;
                    }
                }
                LiveRowItem liveRowItem = (LiveRowItem) rowItem;

                // Missing broadcast rights default to true. The channel model and the color come
                // from the resource passed in, and the URL format is the link-format href or null.
                liveViewModel = new LiveViewModel.Builder()
                        .setImageUrlHorizontal(horizontalImageUrl)
                        .setCleanImageUrl(cleanImageUrl)
                        .setImageUrlVertical(verticalImageUrl)
                        .setContentId(rowItem.getContentId())
                        .title(rowItem.getTitle())
                        .startingTime(liveRowItem.getStartTime())
                        .endingTime(liveRowItem.getEndTime())
                        .channel(this.channelMapper.buildChannelViewModelFromResource(channelResource))
                        .url(href)
                        .urlType(pageType)
                        .urlProgram(getProgramUrl(liveRowItem))
                        .geoblocked(liveRowItem.isGeoblocked())
                        .hasBroadcastRights(liveRowItem.getRightsBroadcast() != null ? liveRowItem.getRightsBroadcast().booleanValue() : true)
                        .nextProgram(liveRowItem.getNextProgram())
                        .formatId(liveRowItem.getFormatId())
                        .extraUrl(extraUrl)
                        .color(channelResource.getColor())
                        .setImage(rowItem.getImage())
                        .setIsOpen(rowItem.getIsOpen())
                        .setTicket(this.ticketMapper.map(rowItem.getTicket(), rowItem.getType(), rowItem.getIsVertical(), rowItem.getIsPodcast(), rowItem.getIsVideoPodcast(), rowItem.getIsOpen()))
                        .setUrlFormat(rowItem.getLinkFormat() != null ? rowItem.getLinkFormat().getHref() : null)
                        .build();
            }
        }
        return liveViewModel;
    }

    /**
     * Works like fromRowItem but resolves the channel resource from the list first; a null item
     * returns null without any lookup.
     */
    public LiveViewModel fromRowItemWithChannels(RowItem rowItem, List<ChannelResource> list, String extraUrl) {
        if (rowItem != null) {
            return fromRowItem(rowItem, this.channelMapper.findResourceById(rowItem.getMainChannel(), list), extraUrl);
        }
        return null;
    }

    /**
     * Returns the same list as toRowPair without the channel pairing. row.getLink() is read
     * directly, so the row needs a link.
     */
    public List<LiveViewModel> mapRow(Row row, List<ChannelResource> list) {
        return mapRowItems(row.getItemRows(), list, row.getLink().getHref());
    }

    /**
     * Maps a bare item list that has no row, so every model's extra URL is null.
     */
    public List<LiveViewModel> mapItems(List<? extends RowItem> list, List<ChannelResource> channelResources) {
        return mapRowItems(list, channelResources, null);
    }
}
