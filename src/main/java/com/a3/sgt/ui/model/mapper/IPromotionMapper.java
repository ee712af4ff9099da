/*
 * Converts the items of one content row into a mixed list of view models, choosing a mapper by
 * each item's type. mapRowItems keeps the row order, skips null items, items without a type and
 * types with no case, and drops any null result. Live, series, episode and clip items get the
 * channel list, and episodes and clips also get row-level settings. The seven injected mappers are
 * set at construction and are the class's only state.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.RowItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IPromotionMapper {

    private final ClipsMapper clipsMapper;
    private final EpisodeMapper episodeMapper;
    private final FaceMapper faceMapper;
    private final FormatMapper formatMapper;
    private final LiveMapper liveMapper;
    private final PromotionMapper promotionMapper;
    private final AggregatorMapper aggregatorMapper;

    public IPromotionMapper(ClipsMapper clipsMapper, EpisodeMapper episodeMapper, FaceMapper faceMapper, FormatMapper formatMapper,
                            LiveMapper liveMapper, PromotionMapper promotionMapper, AggregatorMapper aggregatorMapper) {
        this.clipsMapper = clipsMapper;
        this.episodeMapper = episodeMapper;
        this.faceMapper = faceMapper;
        this.formatMapper = formatMapper;
        this.liveMapper = liveMapper;
        this.promotionMapper = promotionMapper;
        this.aggregatorMapper = aggregatorMapper;
    }

    /**
     * Returns a raw list because each type yields a different view model class, so callers must
     * check element types. When nothing is mapped it returns the shared immutable
     * Collections.emptyList() rather than null.
     */
    public List mapRowItems(Row row, final List<ChannelResource> channels) {
        List<Object> items = null;
        List<RowItem> itemRows = row.getItemRows();
        if (itemRows != null && !itemRows.isEmpty()) {
            items = new ArrayList<>();
            for (RowItem item : itemRows) {
                Object promotionViewModel = null;
                if (item != null && item.getType() != null) {
                    switch (item.getType()) {
                        // Both live variants go through the same live mapper with a null third
                        // argument.
                        case LIVES_CHANNEL:
                        case LIVES:
                            promotionViewModel = liveMapper.fromRowItemWithChannels(item, channels, null);
                            break;
                        case CHARACTER:
                            promotionViewModel = faceMapper.toFaceViewModel(item);
                            break;
                        case SERIES:
                            promotionViewModel = formatMapper.toFormatViewModelForChannels(item, channels, false);
                            break;
                        case EPISODES:
                            // Episodes also receive the row's type and hide-pretitle flag; clips
                            // receive only the flag.
                            promotionViewModel = episodeMapper.toEpisodeViewModelForChannels(item, channels, row.getType(),
                                    row.getHidePretitle());
                            break;
                        case CLIPS:
                            promotionViewModel = clipsMapper.toClipsViewModelForChannels(item, channels, row.getHidePretitle());
                            break;
                        case PROMOTION:
                            promotionViewModel = promotionMapper.map(item);
                            break;
                        case EDITORIALAGGREGATOR:
                            promotionViewModel = aggregatorMapper.mapItem(item);
                            break;
                    }
                    if (promotionViewModel != null) {
                        items.add(promotionViewModel);
                    }
                }
            }
        }
        return items == null || items.isEmpty() ? Collections.emptyList() : items;
    }
}
