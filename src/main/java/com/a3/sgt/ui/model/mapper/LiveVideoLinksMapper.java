/*
 * Converts a LiveChannel into a LiveChannelViewModel. The channel title comes from the
 * ChannelResource that ChannelMapper finds for the channel's main channel in the given list, and
 * the method also fills in the video, share and navigation links.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.utils.ImageType;
import com.a3.sgt.data.model.LiveChannel;
import com.a3.sgt.data.model.PageType;
import com.a3.sgt.data.model.Rrss;
import com.a3.sgt.ui.model.LiveChannelViewModel;

import java.util.List;

public final class LiveVideoLinksMapper {
    private ChannelMapper channelMapper;

    public LiveVideoLinksMapper(ChannelMapper channelMapper) {
        this.channelMapper = channelMapper;
    }

    /**
     * Returns null when there is no social data or no URL. Otherwise it appends the relative URL
     * to a fixed site origin to make an absolute share link.
     */
    private String buildShareUrl(Rrss rrss) {
        if (rrss == null || rrss.getUrl() == null) {
            return null;
        }
        return "https://www.streamapp.example" + rrss.getUrl();
    }

    public LiveChannelViewModel toViewModel(LiveChannel liveChannel, List<ChannelResource> list) {
        String url;
        ChannelResource channelResource = this.channelMapper.findResourceById(liveChannel.getMainChannel(), list);
        LiveChannelViewModel.Builder builder = new LiveChannelViewModel.Builder();
        builder.setChannelId(liveChannel.getId());
        builder.setTitle(liveChannel.getTitle());
        builder.setImageUrl(liveChannel.getImage() != null ? liveChannel.getImage().getImage(ImageType.HORIZONTAL) : null);
        builder.urlVideo(liveChannel.getUrlVideo());
        builder.urlVideoStartOver(liveChannel.getUrlVideoStartOver());
        builder.setShareUrl(buildShareUrl(liveChannel.getRrss()));
        if (liveChannel.getSelf() == null) {
            url = null;
        } else {
            url = liveChannel.getSelf().getUrl();
        }
        builder.setUrl(url);
        // The seven-day recording flag is true only when the page type string equals the name
        // RECORDING exactly.
        builder.setRecording7Days(PageType.RECORDING.name().equals(liveChannel.getPageType()));
        // The channel title comes from the looked-up resource, while the LiveChannel's own title
        // goes to setTitle.
        builder.setChannelTitle(channelResource.getTitle());
        builder.setUrlNextContent(liveChannel.getUrlNextRecording());
        builder.setLiveLink(liveChannel.getLinkLive(), liveChannel.getSelf(), liveChannel.getPageType());
        return builder.build();
    }
}
