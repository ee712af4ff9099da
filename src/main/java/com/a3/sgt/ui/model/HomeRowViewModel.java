/*
 * Base class for home-screen rows: each subclass passes a HomeRowType to this constructor. The
 * type cannot change afterwards and is read through getHomeRowType to choose how the row is shown.
 */
package com.a3.sgt.ui.model;

public abstract class HomeRowViewModel {

    /**
     * Lists every kind of home row that subclasses can report, for example ADS, which is always
     * used by HomeAdsViewModel.
     */
    public enum HomeRowType {
        MIXED_HIGHLIGHT,
        VERTICAL_HIGHTLIGHT,
        SERIES_HIGHTLIGHT,
        SERIES_TABLET_HIGHTLIGHT,
        LIVES,
        EPISODES,
        CONTINUE_WATCHING,
        CLIPS,
        RECORDING,
        FORMATS,
        SERIES,
        PEOPLE,
        ADS,
        PROMOTION,
        U7D,
        VERTICAL_U7D,
        CATEGORIES,
        TAGS,
        CHANNELS,
        PREMIERE,
        IMAGE,
        MOSAIC,
        RANKING,
        AGGREGATOR,
        VERTICAL_AGGREGATOR,
        INFORMATION,
        LIVE_CHANNEL,
        MOSAIC_INFO,
        IMAGE_CLEAR,
        VERTICALS,
        VERTICAL_FORMAT_EDITORIALAGGREGATOR,
        MIXED,
        EPISODES_AND_CLIPS,
        EPISODES_AND_CLIPS_AND_IMAGE,
        SQUARE,
        SECTIONS
    }

    private final HomeRowType mHomeRowType;

    public HomeRowViewModel(HomeRowType homeRowType) {
        mHomeRowType = homeRowType;
    }

    public HomeRowType getHomeRowType() {
        return mHomeRowType;
    }
}
