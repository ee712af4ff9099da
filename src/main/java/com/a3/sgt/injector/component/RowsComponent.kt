package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.redesign.ui.row.aggregator.AggregatorRowFragment
import com.a3.sgt.redesign.ui.row.categories.CategoriesRowFragment
import com.a3.sgt.redesign.ui.row.channels.ChannelsRowFragment
import com.a3.sgt.redesign.ui.row.image.ImageRowFragment
import com.a3.sgt.redesign.ui.row.information.InfoRowFragment
import com.a3.sgt.redesign.ui.row.mixed.MixedRowFragment
import com.a3.sgt.redesign.ui.row.mosaic.MosaicRowFragment
import com.a3.sgt.redesign.ui.row.newArchitecture.NewArchitectureRowFragment
import com.a3.sgt.redesign.ui.row.premiere.PremiereRowFragment
import com.a3.sgt.redesign.ui.row.ranking.RankingRowFragment
import com.a3.sgt.redesign.ui.row.tags.TagsRowFragment
import com.a3.sgt.redesign.ui.row.verticals.VerticalsRowFragment
import com.a3.sgt.ui.marketing.PageMarketingBottomButtonsFragment
import com.a3.sgt.ui.marketing.format.MarketingRowFormatFragment
import com.a3.sgt.ui.marketing.verticalformat.MarketingRowVerticalFormatFragment
import com.a3.sgt.ui.row.clips.ClipsRowFragment
import com.a3.sgt.ui.row.episodes.EpisodesRowFragment
import com.a3.sgt.ui.row.highlights.mixed.DoubleMixedHightlightFragment
import com.a3.sgt.ui.row.highlights.mixed.MixedHighlightsFragment
import com.a3.sgt.ui.row.highlights.mixed.MixedHighlightsRowFragment
import com.a3.sgt.ui.row.highlights.series.SeriesHighlightsFragment
import com.a3.sgt.ui.row.highlights.series.SeriesHighlightsRowFragment
import com.a3.sgt.ui.row.highlights.vertical.VerticalHighlightsRowFragment
import com.a3.sgt.ui.row.highlightseriestablet.SeriesTabletRowFragment
import com.a3.sgt.ui.row.lives.LivesRowFragment
import com.a3.sgt.ui.row.people.PeopleRowFragment
import com.a3.sgt.ui.row.promotion.PromotionRowFragment
import com.a3.sgt.ui.row.series.SeriesRowFragment
import com.a3.sgt.ui.row.series.SeriesVerticalRowFragment
import com.a3.sgt.ui.row.u7d.U7DRowFragment
import com.a3.sgt.ui.row.u7d.U7DRowListFragment
import com.a3.sgt.ui.section.sectionrowlist.SectionRowListFragment

import dagger.Component

/**
 * A scope component. Represents injections to row fragments.
 */
@PerActivity
@Component
interface RowsComponent {
    /*
     * Common row fragments
     */
    /**
     * Inject an Info row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectInfoRowFragment(fragment: InfoRowFragment)

    /**
     * Inject an Image row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectImageRowFragment(fragment: ImageRowFragment)

    /**
     * Inject an Channels row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectChannelsRowFragment(fragment: ChannelsRowFragment)

    /**
     * Inject an Lives row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectLivesRowFragment(fragment: LivesRowFragment)

    /**
     * Inject an Categories row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectCategoriesRowFragment(fragment: CategoriesRowFragment)

    /**
     * Inject an U7D list row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectU7DRowListFragment(fragment: U7DRowListFragment)

    /**
     * Inject an Clips row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectClipsRowFragment(fragment: ClipsRowFragment)

    /**
     * Inject an Mixed row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectMixedRowFragment(fragment: MixedRowFragment)

    /**
     * Inject an Mosaic row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectMosaicRowFragment(fragment: MosaicRowFragment)

    /*
     * Marketing
     */
    /**
     * Inject an Marketing row format fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectMarketingRowFormatFragment(fragment: MarketingRowFormatFragment)

    /**
     * Inject an Marketing row vertical format fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectMarketingRowVerticalFormatFragment(fragment: MarketingRowVerticalFormatFragment)

    /**
     * Inject an Marketing row buttons format fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectPageMarketingBottomButtonsFragment(fragment: PageMarketingBottomButtonsFragment)

    /**
     * Inject an Premiere row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectPremiereRowFragment(fragment: PremiereRowFragment)

    /*
     * Highlights
     */
    /**
     * Inject an single serie highlight fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectSeriesHighlightsFragment(fragment: SeriesHighlightsFragment)

    /**
     * Inject an single mix highlight fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectMixedHighlightsFragment(fragment: MixedHighlightsFragment)

    /**
     * Inject a double mixed highlight fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectDoubleMixedHightlightFragment(fragment: DoubleMixedHightlightFragment)

    /**
     * Inject a highlight series row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectSeriesHighlightsRowFragment(fragment: SeriesHighlightsRowFragment)

    /**
     * Inject a highlight video mix fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectMixedHighlightsRowFragment(fragment: MixedHighlightsRowFragment)

    /**
     * Inject a highlight video vertical fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectVerticalHighlightsRowFragment(fragment: VerticalHighlightsRowFragment)

    /*
     * Series
     */
    /**
     * Inject an series last versions fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectEpisodesRowFragment(fragment: EpisodesRowFragment)

    /**
     * Inject an series row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectSeriesRowFragment(fragment: SeriesRowFragment)

    /**
     * Inject an series vertical row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectSeriesVerticalRowFragment(fragment: SeriesVerticalRowFragment)

    /**
     * Inject an series vertical row fragment to activity for tablet.
     *
     * @param fragment The injected instance.
     */
    fun injectSeriesTabletRowFragment(fragment: SeriesTabletRowFragment)

    /*
     * Others
     */
    /**
     * Inject an U7D row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectU7DRowFragment(fragment: U7DRowFragment)


    /**
     * Inject an People row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectPeopleRowFragment(fragment: PeopleRowFragment)

    /**
     * Inject an Tags row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectTagsRowFragment(fragment: TagsRowFragment)

    /**
     * Inject a new architecture row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectNewArchitectureRowFragment(fragment: NewArchitectureRowFragment)

    /**
     * Inject an Aggregator row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectAggregatorRowFragment(fragment: AggregatorRowFragment)

    /**
     * Inject a section row list fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectSectionRowListFragment(fragment: SectionRowListFragment)

    /**
     * Inject a promotions row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectPromotionRowFragment(fragment: PromotionRowFragment)

    /**
     * Inject a verticals row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectVerticalsRowFragment(fragment: VerticalsRowFragment)

    /**
     * Inject a ranking row fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectRankingRowFragment(fragment: RankingRowFragment)
}
