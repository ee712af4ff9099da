/*
 * Converts channel data for the UI: ChannelPropertyBO values become ChannelResource objects, and
 * Channel objects paired with a matching resource become ChannelViewModel instances. The list
 * mappers call findResourceById for each channel and then buildChannelViewModel, and because
 * findResourceById falls back to a generated default resource, every channel yields a view model.
 * The class keeps no state.
 */
package com.a3.sgt.ui.model.mapper;

import android.graphics.Color;

import com.a3.sgt.data.model.Channel;
import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.ui.model.ChannelViewModel;
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChannelMapper {

    /**
     * Fallback for ids with no matching resource: not main, not kidz, empty image URL, fixed
     * title, and a color string that Color.parseColor accepts; icon and dog image fields keep
     * whatever the no-arg constructor sets.
     */
    private ChannelResource createDefaultResource(String channelId) {
        ChannelResource channelResource = new ChannelResource();
        channelResource.setMain(false);
        channelResource.setId(channelId);
        channelResource.setTitle("Atresplayer");
        channelResource.setColor("#deab13");
        channelResource.setImageUrl("");
        channelResource.setKidz(false);
        return channelResource;
    }

    private ChannelViewModel buildChannelViewModel(Channel channel, ChannelResource res) {
        // Display data comes from the resource; the Channel supplies only the id and its link's
        // href and url.
        if (res != null) {
            // Color.parseColor throws IllegalArgumentException for an invalid color string, which
            // aborts the whole list being mapped.
            return new ChannelViewModel.Builder().id(channel.getId())
                    .title(res.getTitle())
                    .imageUrl(res.getImageUrl())
                    .color(Color.parseColor(res.getColor()))
                    .url(channel.getLink().getHref())
                    .isMainChannel(res.isMain())
                    .iconClear(res.getIconClear())
                    .iconShadow(res.getIconShadow())
                    .dogImageUrl(res.getDogImageURL())
                    .setEventName(res.getAdobeEventName())
                    .setKidz(res.isKidz())
                    .setChannelNameAdobe(channel.getLink().getUrl())
                    .build();
        } else {
            return new ChannelViewModel.Builder().id(channel.getId())
                    .url(channel.getLink().getHref())
                    .setChannelNameAdobe(channel.getLink().getUrl())
                    .imageUrl("")
                    .iconClear("")
                    .iconShadow("")
                    .dogImageUrl("")
                    .setEventName("")
                    .build();
        }
    }

    /**
     * The loop never breaks, so when two resources share the id the later one wins; a null list or
     * no match yields a default resource for that id, never null.
     */
    public ChannelResource findResourceById(String channelId, List<ChannelResource> originResources) {
        ChannelResource channelResource = null;
        if (originResources != null) {
            for (ChannelResource res : originResources) {
                if (res.getId().equals(channelId)) {
                    channelResource = res;
                }
            }
        }
        if(channelResource == null) {
            channelResource = createDefaultResource(channelId);
        }
        return channelResource;
    }

    /**
     * Same last-match scan as findResourceById, but returns null when the list is null or nothing
     * matches.
     */
    public ChannelViewModel findViewModelById(String channelId, List<ChannelViewModel> originChannelViewModels) {
        ChannelViewModel channelViewModel = null;
        if (originChannelViewModels != null) {
            for (ChannelViewModel vm : originChannelViewModels) {
                if (vm.getId().equals(channelId)) {
                    channelViewModel = vm;
                }
            }
        }
        return channelViewModel;
    }

    /**
     * Maps in list order; a null list throws NullPointerException, unlike the lookups above.
     */
    public List<ChannelResource> toResourceList(List<ChannelPropertyBO> originChannelList) {
        List<ChannelResource> list = new ArrayList<>();
        for (ChannelPropertyBO channel : originChannelList) {
            list.add(toResource(channel));
        }
        return list;
    }

    /**
     * Keys are ignored and output order is the map's own iteration order.
     */
    public List<ChannelResource> toResourceListFromMap(Map<String, ChannelPropertyBO> mapToConvert) {
        List<ChannelResource> list = new ArrayList<>();
        for (Map.Entry<String, ChannelPropertyBO> entry : mapToConvert.entrySet()) {
            list.add(toResource(entry.getValue()));
        }
        return list;
    }

    /**
     * Arguments are passed positionally, so their order must match the ChannelResource
     * constructor's parameters.
     */
    public ChannelResource toResource(ChannelPropertyBO channel) {
        return new ChannelResource(channel.getId(), channel.getTitle(), channel.getColor(),
                channel.getImageURL(), channel.getDogImageURL(), channel.getMain(), channel.getEventId(),
                channel.getAdobeEventName(), channel.getKidz(), channel.getIconShadow(), channel.getIconClear());
    }

    /**
     * Unlike buildChannelViewModel this sets no URL or channelNameAdobe, since a resource alone
     * has no link.
     */
    public ChannelViewModel buildChannelViewModelFromResource(ChannelResource channelResource) {
        return new ChannelViewModel.Builder().id(channelResource.getId())
                .title(channelResource.getTitle())
                .imageUrl(channelResource.getImageUrl())
                .dogImageUrl(channelResource.getDogImageURL())
                .iconClear(channelResource.getIconClear())
                .iconShadow(channelResource.getIconShadow())
                .color(Color.parseColor(channelResource.getColor()))
                .isMainChannel(channelResource.isMain())
                .setEventName(channelResource.getAdobeEventName())
                .setKidz(channelResource.isKidz())
                .build();
    }

    /**
     * Resources are matched on getId; one model per channel, kept in input order.
     */
    public List<ChannelViewModel> toChannelViewModels(List<Channel> originChannels,
                                                      List<ChannelResource> originResources) {
        List<ChannelViewModel> channelViewModels = new ArrayList<>();
        for (Channel originChannel : originChannels) {
            ChannelResource localRes = findResourceById(originChannel.getId(), originResources);
            ChannelViewModel channelVM = buildChannelViewModel(originChannel, localRes);
            channelViewModels.add(channelVM);
        }
        return channelViewModels;
    }

    /**
     * Resources are matched on getContentId here, and a null channel list gives an empty result.
     */
    public List<ChannelViewModel> toChannelViewModelsExcluding(List<Channel> originChannels,
                                                               List<ChannelResource> originResources,
                                                               String contentIdToExclude) {
        List<ChannelViewModel> channelViewModels = new ArrayList<>();
        if (originChannels != null) {
            for (Channel originChannel : originChannels) {
                ChannelResource localRes = findResourceById(originChannel.getContentId(), originResources);
                ChannelViewModel channelVM =  buildChannelViewModel(originChannel, localRes);
                // Exclusion uses equals on the content id: channels c1, c2, c3 with c2 excluded
                // give models for c1 and c3; a null exclusion id excludes nothing.
                if(!originChannel.getContentId().equals(contentIdToExclude)) {
                    channelViewModels.add(channelVM);
                }
            }
        }
        return channelViewModels;
    }

}
