/*
 * Builds and wires the row screens' fragments together with their presenters, adapters and
 * mappers. A caller takes a Builder, supplies a RowsModule and an ApplicationComponent, and
 * build() returns a RowsComponentImpl. Each inject method on that implementation forwards to a
 * populate method, which writes the fragment's base-class flag first and then its own members.
 * Presenters, adapters and mappers come from factory methods that call constructors or factories
 * directly and pull shared services such as the data manager, composite disposable, navigator and
 * use cases from the application component; the RowsModule supplies only the episodes adapter.
 * Nothing is cached, so every factory call builds a fresh object graph, and every boolean written
 * here comes from isFeatureEnabled().
 */
package com.a3.sgt.injector.component;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.ImageMapper;
import com.a3.sgt.data.util.VisibilityTypeMapper;
import com.a3.sgt.injector.module.RowsModule;
import com.a3.sgt.injector.module.RowsModule_GetEpisodeAdapterFactory;
import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.redesign.ui.row.aggregator.AggregatorRowFragment;
import com.a3.sgt.redesign.ui.row.aggregator.AggregatorRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.aggregator.AggregatorRowPresenter;
import com.a3.sgt.redesign.ui.row.categories.CategoriesRowFragment;
import com.a3.sgt.redesign.ui.row.categories.CategoriesRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.categories.CategoriesRowPresenter;
import com.a3.sgt.redesign.ui.row.channels.ChannelsRowFragment;
import com.a3.sgt.redesign.ui.row.channels.ChannelsRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.channels.ChannelsRowPresenter;
import com.a3.sgt.redesign.ui.row.image.ImageRowFragment;
import com.a3.sgt.redesign.ui.row.image.ImageRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.image.ImageRowPresenter;
import com.a3.sgt.redesign.ui.row.image.adapter.ImageAdapter;
import com.a3.sgt.redesign.ui.row.image.adapter.ImageAdapter_Factory;
import com.a3.sgt.redesign.ui.row.information.InfoRowFragment;
import com.a3.sgt.redesign.ui.row.information.InfoRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.information.InfoRowPresenter;
import com.a3.sgt.redesign.ui.row.information.adapter.InformationAdapter;
import com.a3.sgt.redesign.ui.row.information.adapter.InformationAdapter_Factory;
import com.a3.sgt.redesign.ui.row.mixed.MixedRowFragment;
import com.a3.sgt.redesign.ui.row.mixed.MixedRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.mixed.MixedRowPresenter;
import com.a3.sgt.redesign.ui.row.mixed.adapter.MixedAdapter;
import com.a3.sgt.redesign.ui.row.mixed.adapter.MixedAdapter_Factory;
import com.a3.sgt.redesign.ui.row.mosaic.MosaicRowFragment;
import com.a3.sgt.redesign.ui.row.mosaic.MosaicRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.mosaic.MosaicRowPresenter;
import com.a3.sgt.redesign.ui.row.mosaic.adapter.MosaicAdapter;
import com.a3.sgt.redesign.ui.row.mosaic.adapter.MosaicAdapter_Factory;
import com.a3.sgt.redesign.ui.row.newArchitecture.NewArchitectureRowFragment;
import com.a3.sgt.redesign.ui.row.newArchitecture.NewArchitectureRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.newArchitecture.NewArchitectureRowPresenter;
import com.a3.sgt.redesign.ui.row.newArchitecture.adapter.NewArchitectureRowAdapter;
import com.a3.sgt.redesign.ui.row.premiere.PremiereRowFragment;
import com.a3.sgt.redesign.ui.row.premiere.PremiereRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.premiere.PremiereRowPresenter;
import com.a3.sgt.redesign.ui.row.premiere.adapter.PremiereAdapter;
import com.a3.sgt.redesign.ui.row.premiere.adapter.PremiereAdapter_Factory;
import com.a3.sgt.redesign.ui.row.ranking.RankingRowFragment;
import com.a3.sgt.redesign.ui.row.ranking.RankingRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.ranking.RankingRowPresenter;
import com.a3.sgt.redesign.ui.row.tags.TagsRowFragment;
import com.a3.sgt.redesign.ui.row.tags.TagsRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.tags.TagsRowPresenter;
import com.a3.sgt.redesign.ui.row.verticals.VerticalsRowFragment;
import com.a3.sgt.redesign.ui.row.verticals.VerticalsRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.verticals.VerticalsRowPresenter;
import com.a3.sgt.redesign.ui.row.verticals.adapter.VerticalsAdapter;
import com.a3.sgt.redesign.ui.row.verticals.adapter.VerticalsAdapter_Factory;
import com.a3.sgt.ui.base.BaseEndlessFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseEndlessSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;
import com.a3.sgt.ui.marketing.PageMarketingBottomButtonsFragment;
import com.a3.sgt.ui.marketing.PageMarketingBottomButtonsFragment_MembersInjector;
import com.a3.sgt.ui.marketing.format.MarketingRowFormatAdapter;
import com.a3.sgt.ui.marketing.format.MarketingRowFormatAdapter_Factory;
import com.a3.sgt.ui.marketing.format.MarketingRowFormatFragment;
import com.a3.sgt.ui.marketing.format.MarketingRowFormatFragment_MembersInjector;
import com.a3.sgt.ui.marketing.verticalformat.MarketingRowVerticalFormatAdapter;
import com.a3.sgt.ui.marketing.verticalformat.MarketingRowVerticalFormatAdapter_Factory;
import com.a3.sgt.ui.marketing.verticalformat.MarketingRowVerticalFormatFragment;
import com.a3.sgt.ui.marketing.verticalformat.MarketingRowVerticalFormatFragment_MembersInjector;
import com.a3.sgt.ui.model.mapper.AggregatorMapper;
import com.a3.sgt.ui.model.mapper.CategoriesMapper;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.ClipsMapper;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;
import com.a3.sgt.ui.model.mapper.FaceMapper;
import com.a3.sgt.ui.model.mapper.FormatMapper;
import com.a3.sgt.ui.model.mapper.HighlightMapper;
import com.a3.sgt.ui.model.mapper.IPromotionMapper;
import com.a3.sgt.ui.model.mapper.ImageRowMapper;
import com.a3.sgt.ui.model.mapper.InfoRowMapper;
import com.a3.sgt.ui.model.mapper.LiveMapper;
import com.a3.sgt.ui.model.mapper.MixedRowMapper;
import com.a3.sgt.ui.model.mapper.MosaicMapper;
import com.a3.sgt.ui.model.mapper.PremiereMapper;
import com.a3.sgt.ui.model.mapper.PromotionMapper;
import com.a3.sgt.ui.model.mapper.RankingMapper;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.model.mapper.TagsMapper;
import com.a3.sgt.ui.model.mapper.TempViewModelToItemRowMapper;
import com.a3.sgt.ui.model.mapper.TicketMapper;
import com.a3.sgt.ui.model.mapper.VerticalsRowMapper;
import com.a3.sgt.ui.row.clips.ClipsRowFragment;
import com.a3.sgt.ui.row.clips.ClipsRowFragment_MembersInjector;
import com.a3.sgt.ui.row.clips.ClipsRowPresenter;
import com.a3.sgt.ui.row.clips.adapter.ClipsAdapter;
import com.a3.sgt.ui.row.clips.adapter.ClipsAdapter_Factory;
import com.a3.sgt.ui.row.episodes.EpisodesRowFragment;
import com.a3.sgt.ui.row.episodes.EpisodesRowFragment_MembersInjector;
import com.a3.sgt.ui.row.episodes.EpisodesRowPresenter;
import com.a3.sgt.ui.row.highlights.base.HighlightsRowFragment_MembersInjector;
import com.a3.sgt.ui.row.highlights.base.HighlightsRowPresenter;
import com.a3.sgt.ui.row.highlights.base.item.HighlightsFragment_MembersInjector;
import com.a3.sgt.ui.row.highlights.base.item.HighlightsPresenter;
import com.a3.sgt.ui.row.highlights.mixed.DoubleMixedHightlightFragment;
import com.a3.sgt.ui.row.highlights.mixed.MixedHighlightsFragment;
import com.a3.sgt.ui.row.highlights.mixed.MixedHighlightsRowFragment;
import com.a3.sgt.ui.row.highlights.mixed.MixedHighlightsRowFragment_MembersInjector;
import com.a3.sgt.ui.row.highlights.series.SeriesHighlightsFragment;
import com.a3.sgt.ui.row.highlights.series.SeriesHighlightsRowFragment;
import com.a3.sgt.ui.row.highlights.vertical.VerticalHighlightsRowFragment;
import com.a3.sgt.ui.row.highlightseriestablet.SeriesTabletRowFragment;
import com.a3.sgt.ui.row.highlightseriestablet.SeriesTabletRowFragment_MembersInjector;
import com.a3.sgt.ui.row.highlightseriestablet.SeriesTabletRowPresenter;
import com.a3.sgt.ui.row.highlightseriestablet.adapter.SeriesTabletAdapter;
import com.a3.sgt.ui.row.highlightseriestablet.adapter.SeriesTabletAdapter_Factory;
import com.a3.sgt.ui.row.lives.LivesRowFragment;
import com.a3.sgt.ui.row.lives.LivesRowFragment_MembersInjector;
import com.a3.sgt.ui.row.lives.LivesRowPresenter;
import com.a3.sgt.ui.row.lives.adapter.LiveAdapter;
import com.a3.sgt.ui.row.lives.adapter.LiveAdapter_Factory;
import com.a3.sgt.ui.row.people.PeopleRowFragment;
import com.a3.sgt.ui.row.people.PeopleRowFragment_MembersInjector;
import com.a3.sgt.ui.row.people.PeopleRowPresenter;
import com.a3.sgt.ui.row.people.adapter.PeopleAdapter;
import com.a3.sgt.ui.row.people.adapter.PeopleAdapter_Factory;
import com.a3.sgt.ui.row.promotion.PromotionRowFragment;
import com.a3.sgt.ui.row.promotion.PromotionRowFragment_MembersInjector;
import com.a3.sgt.ui.row.promotion.PromotionRowPresenter;
import com.a3.sgt.ui.row.series.SeriesRowFragment;
import com.a3.sgt.ui.row.series.SeriesRowFragment_MembersInjector;
import com.a3.sgt.ui.row.series.SeriesRowPresenter;
import com.a3.sgt.ui.row.series.SeriesVerticalRowFragment;
import com.a3.sgt.ui.row.series.SeriesVerticalRowFragment_MembersInjector;
import com.a3.sgt.ui.row.series.adapter.SeriesAdapter;
import com.a3.sgt.ui.row.series.adapter.SeriesAdapter_Factory;
import com.a3.sgt.ui.row.series.adapter.SeriesPlayerRecommendationsTabletAdapter;
import com.a3.sgt.ui.row.series.adapter.SeriesPlayerRecommendationsTabletAdapter_Factory;
import com.a3.sgt.ui.row.series.adapter.SeriesVerticalAdapter;
import com.a3.sgt.ui.row.series.adapter.SeriesVerticalAdapter_Factory;
import com.a3.sgt.ui.row.u7d.U7DRowFragment;
import com.a3.sgt.ui.row.u7d.U7DRowFragment_MembersInjector;
import com.a3.sgt.ui.row.u7d.U7DRowListFragment;
import com.a3.sgt.ui.row.u7d.U7DRowListFragment_MembersInjector;
import com.a3.sgt.ui.row.u7d.U7DRowListPresenter;
import com.a3.sgt.ui.row.u7d.U7DRowPresenter;
import com.a3.sgt.ui.rowdetail.tablist.formats.FormatsPresenter;
import com.a3.sgt.ui.section.sectionrowlist.SectionRowListFragment;
import com.a3.sgt.ui.section.sectionrowlist.SectionRowListFragment_MembersInjector;
import com.a3.sgt.ui.section.sectionrowlist.SectionRowListPresenter;
import com.a3.sgt.ui.section.sectionrowlist.adapter.SectionRowAdapter;
import com.a3.sgt.ui.section.sectionrowlist.adapter.SectionRowAdapter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Exposes only the static builder entry point; the component itself is the private nested
 * RowsComponentImpl, which can only be obtained through Builder.build().
 */
@DaggerGenerated
public final class DaggerRowsComponent {
  /**
   * Returns a new, empty Builder on each call; both rowsModule(...) and applicationComponent(...)
   * must be called on it before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. The setters may be called in any order and more than once,
   * and the last value wins. build() does not reset the builder, so calling it again returns a new
   * component that shares the same module and application component.
   */
  public static final class Builder {
    private RowsModule rowsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public RowsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the field is
      // still null. A builder that never had rowsModule(...) called therefore fails here, not
      // later when an episodes row is injected. The next line applies the same rule to the
      // application component.
      Preconditions.checkBuilderRequirement(rowsModule, RowsModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new RowsComponentImpl(rowsModule, applicationComponent);
    }

    /**
     * Rejects null at once with a NullPointerException, so the field can be null only if this
     * setter was never called, which is exactly the case build() checks for.
     */
    public Builder rowsModule(RowsModule rowsModule) {
      this.rowsModule = Preconditions.checkNotNull(rowsModule);
      return this;
    }

    /**
     * Follows the same null rule as rowsModule(...). The value set here is the source of every
     * shared service and of every flag this component hands out.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Implements the RowsComponent injection interface. It stores the two inputs and no other state,
   * keeps no scoped or cached instances, and creates each dependency on demand in the factory
   * methods below, so two fragments never receive the same presenter, adapter or mapper object.
   */
  private static final class RowsComponentImpl implements RowsComponent {
    /**
     * Queried on every injection for the navigator, data manager, composite disposable, use cases,
     * Wi-Fi utilities and the feature flag. Each object-valued getter is wrapped in
     * checkNotNullFromComponent, so a null from the application component surfaces as a
     * NullPointerException during injection.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Read only by populateEpisodesRowFragment, which asks it for the episodes adapter.
     */
    private final RowsModule rowsModule;

    private final RowsComponentImpl rowsComponent = this;

    /**
     * Called only from Builder.build(), after both arguments have passed the builder checks, so
     * neither field is null once construction finishes.
     */
    RowsComponentImpl(RowsModule rowsModuleParam,
        ApplicationComponent applicationComponentParam) {

      this.applicationComponent = applicationComponentParam;
      this.rowsModule = rowsModuleParam;
    }

    /**
     * Each inject method forwards to the populate method for the same fragment type and ignores
     * the returned reference. The populate method writes into the instance passed in, so the
     * caller's own fragment is the one that ends up filled.
     */
    @Override
    public void injectTagsRowFragment(TagsRowFragment tagsRowFragment) {
      populateTagsRowFragment(tagsRowFragment);
    }

    @Override
    public void injectMosaicRowFragment(MosaicRowFragment mosaicRowFragment) {
      populateMosaicRowFragment(mosaicRowFragment);
    }

    @Override
    public void injectLivesRowFragment(LivesRowFragment livesRowFragment) {
      populateLivesRowFragment(livesRowFragment);
    }

    @Override
    public void injectPageMarketingBottomButtonsFragment(PageMarketingBottomButtonsFragment pageMarketingBottomButtonsFragment) {
      populatePageMarketingBottomButtonsFragment(pageMarketingBottomButtonsFragment);
    }

    /**
     * SeriesHighlightsFragment, MixedHighlightsFragment and DoubleMixedHightlightFragment are all
     * filled through the same HighlightsFragment member helpers, so a change to how that shared
     * base is filled affects all three.
     */
    @Override
    public void injectSeriesHighlightsFragment(SeriesHighlightsFragment seriesHighlightsFragment) {
      populateSeriesHighlightsFragment(seriesHighlightsFragment);
    }

    @Override
    public void injectU7DRowFragment(U7DRowFragment u7DRowFragment) {
      populateU7DRowFragment(u7DRowFragment);
    }

    @Override
    public void injectSeriesRowFragment(SeriesRowFragment seriesRowFragment) {
      populateSeriesRowFragment(seriesRowFragment);
    }

    @Override
    public void injectSectionRowListFragment(SectionRowListFragment sectionRowListFragment) {
      populateSectionRowListFragment(sectionRowListFragment);
    }

    /**
     * This is the only inject path that reaches the RowsModule; the other fragments draw their
     * dependencies only from the application component and the local factories.
     */
    @Override
    public void injectEpisodesRowFragment(EpisodesRowFragment episodesRowFragment) {
      populateEpisodesRowFragment(episodesRowFragment);
    }

    @Override
    public void injectMixedHighlightsFragment(MixedHighlightsFragment mixedHighlightsFragment) {
      populateMixedHighlightsFragment(mixedHighlightsFragment);
    }

    @Override
    public void injectNewArchitectureRowFragment(NewArchitectureRowFragment newArchitectureRowFragment) {
      populateNewArchitectureRowFragment(newArchitectureRowFragment);
    }

    @Override
    public void injectSeriesHighlightsRowFragment(SeriesHighlightsRowFragment seriesHighlightsRowFragment) {
      populateSeriesHighlightsRowFragment(seriesHighlightsRowFragment);
    }

    @Override
    public void injectCategoriesRowFragment(CategoriesRowFragment categoriesRowFragment) {
      populateCategoriesRowFragment(categoriesRowFragment);
    }

    @Override
    public void injectPeopleRowFragment(PeopleRowFragment peopleRowFragment) {
      populatePeopleRowFragment(peopleRowFragment);
    }

    @Override
    public void injectAggregatorRowFragment(AggregatorRowFragment aggregatorRowFragment) {
      populateAggregatorRowFragment(aggregatorRowFragment);
    }

    @Override
    public void injectMixedHighlightsRowFragment(MixedHighlightsRowFragment mixedHighlightsRowFragment) {
      populateMixedHighlightsRowFragment(mixedHighlightsRowFragment);
    }

    @Override
    public void injectVerticalHighlightsRowFragment(VerticalHighlightsRowFragment verticalHighlightsRowFragment) {
      populateVerticalHighlightsRowFragment(verticalHighlightsRowFragment);
    }

    @Override
    public void injectU7DRowListFragment(U7DRowListFragment u7DRowListFragment) {
      populateU7DRowListFragment(u7DRowListFragment);
    }

    @Override
    public void injectRankingRowFragment(RankingRowFragment rankingRowFragment) {
      populateRankingRowFragment(rankingRowFragment);
    }

    @Override
    public void injectVerticalsRowFragment(VerticalsRowFragment verticalsRowFragment) {
      populateVerticalsRowFragment(verticalsRowFragment);
    }

    @Override
    public void injectPremiereRowFragment(PremiereRowFragment premiereRowFragment) {
      populatePremiereRowFragment(premiereRowFragment);
    }

    @Override
    public void injectMarketingRowFormatFragment(MarketingRowFormatFragment marketingRowFormatFragment) {
      populateMarketingRowFormatFragment(marketingRowFormatFragment);
    }

    @Override
    public void injectSeriesVerticalRowFragment(SeriesVerticalRowFragment seriesVerticalRowFragment) {
      populateSeriesVerticalRowFragment(seriesVerticalRowFragment);
    }

    @Override
    public void injectDoubleMixedHightlightFragment(DoubleMixedHightlightFragment doubleMixedHightlightFragment) {
      populateDoubleMixedHighlightFragment(doubleMixedHightlightFragment);
    }

    @Override
    public void injectSeriesTabletRowFragment(SeriesTabletRowFragment seriesTabletRowFragment) {
      populateSeriesTabletRowFragment(seriesTabletRowFragment);
    }

    @Override
    public void injectPromotionRowFragment(PromotionRowFragment promotionRowFragment) {
      populatePromotionRowFragment(promotionRowFragment);
    }

    @Override
    public void injectChannelsRowFragment(ChannelsRowFragment channelsRowFragment) {
      populateChannelsRowFragment(channelsRowFragment);
    }

    @Override
    public void injectClipsRowFragment(ClipsRowFragment clipsRowFragment) {
      populateClipsRowFragment(clipsRowFragment);
    }

    @Override
    public void injectMarketingRowVerticalFormatFragment(
        MarketingRowVerticalFormatFragment marketingRowVerticalFormatFragment) {
      populateMarketingRowVerticalFormatFragment(marketingRowVerticalFormatFragment);
    }

    @Override
    public void injectInfoRowFragment(InfoRowFragment infoRowFragment) {
      populateInfoRowFragment(infoRowFragment);
    }

    @Override
    public void injectMixedRowFragment(MixedRowFragment mixedRowFragment) {
      populateMixedRowFragment(mixedRowFragment);
    }

    @Override
    public void injectImageRowFragment(ImageRowFragment imageRowFragment) {
      populateImageRowFragment(imageRowFragment);
    }

    /**
     * As in every fragment populate method here, the BaseSupportFragment flag is written before
     * the type's own members. This fragment then receives a new TagsRowPresenter and the
     * application navigator.
     */
    private TagsRowFragment populateTagsRowFragment(TagsRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      TagsRowFragment_MembersInjector.injectPresenter(instance, tagsRowPresenter());
      // checkNotNullFromComponent throws a NullPointerException if getNavigator() returns null, so
      // a missing navigator stops the injection at this point.
      TagsRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    /**
     * Hands the fragment two separate presenters, its own row presenter and a U7DCommonPresenter,
     * each built with its own DataManagerError. The ranking, premiere, image, info and mixed rows
     * use the same pairing of a row presenter with u7dCommonPresenter().
     */
    private MosaicRowFragment populateMosaicRowFragment(MosaicRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      MosaicRowFragment_MembersInjector.injectPresenter(instance, mosaicRowPresenter());
      MosaicRowFragment_MembersInjector.injectU7dPresenter(instance, u7dCommonPresenter());
      MosaicRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      // mosaicAdapter() returns a new MosaicAdapter whose BaseAdapter tablet field is already set
      // from isFeatureEnabled().
      MosaicRowFragment_MembersInjector.injectAdapter(instance, mosaicAdapter());
      return instance;
    }

    /**
     * Both the adapter and the presenter are new objects made for this fragment alone.
     * LivesRowPresenter is also built for PromotionRowFragment, but each fragment gets its own
     * instance.
     */
    private LivesRowFragment populateLivesRowFragment(LivesRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      LivesRowFragment_MembersInjector.injectAdapter(instance, liveAdapter());
      LivesRowFragment_MembersInjector.injectPresenter(instance, livesRowPresenter());
      LivesRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    /**
     * Sets only the base flag and the navigator; this fragment receives no presenter or adapter
     * from the component.
     */
    private PageMarketingBottomButtonsFragment populatePageMarketingBottomButtonsFragment(
        PageMarketingBottomButtonsFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      PageMarketingBottomButtonsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    /**
     * Receives the data manager directly and also indirectly through highlightsPresenter(), which
     * calls the same getDataManager() getter for its own constructor argument.
     */
    private SeriesHighlightsFragment populateSeriesHighlightsFragment(
        SeriesHighlightsFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      HighlightsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      HighlightsFragment_MembersInjector.injectPresenter(instance, highlightsPresenter());
      HighlightsFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      return instance;
    }

    /**
     * u7dRowPresenter() and u7dRowListPresenter() take the same seven arguments in the same order
     * but build different presenter types.
     */
    private U7DRowFragment populateU7DRowFragment(U7DRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      U7DRowFragment_MembersInjector.injectPresenter(instance, u7dRowPresenter());
      U7DRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    /**
     * Receives two adapters at once, a SeriesAdapter and a
     * SeriesPlayerRecommendationsTabletAdapter. Both have their BaseAdapter tablet field set from
     * isFeatureEnabled() before they reach the fragment.
     */
    private SeriesRowFragment populateSeriesRowFragment(SeriesRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      SeriesRowFragment_MembersInjector.injectSeriesAdapter(instance, seriesAdapter());
      SeriesRowFragment_MembersInjector.injectTabletAdapter(instance, seriesPlayerRecommendationsTabletAdapter());
      SeriesRowFragment_MembersInjector.injectPresenter(instance, seriesRowPresenter());
      SeriesRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    /**
     * The adapter, navigator and presenter are written in that order; the presenter gets a format
     * mapper and the connection use case in addition to the three shared arguments.
     */
    private SectionRowListFragment populateSectionRowListFragment(SectionRowListFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      SectionRowListFragment_MembersInjector.injectAdapter(instance, sectionRowAdapter());
      SectionRowListFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      SectionRowListFragment_MembersInjector.injectPresenter(instance, sectionRowListPresenter());
      return instance;
    }

    private EpisodesRowFragment populateEpisodesRowFragment(EpisodesRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      // The adapter comes from the module's episode adapter method through the
      // RowsModule_GetEpisodeAdapterFactory proxy, so it is whatever the RowsModule passed to the
      // builder returns on this call. No BaseAdapter tablet field is written for it here, unlike
      // the adapters built by this class's own factory methods.
      EpisodesRowFragment_MembersInjector.injectAdapter(instance, RowsModule_GetEpisodeAdapterFactory.proxyGetEpisodeAdapter(rowsModule));
      // episodesRowPresenter() passes the episode mapper, load-video-details use case, only-Wi-Fi
      // check and Wi-Fi utilities in that order after the shared arguments.
      EpisodesRowFragment_MembersInjector.injectPresenter(instance, episodesRowPresenter());
      EpisodesRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    private MixedHighlightsFragment populateMixedHighlightsFragment(
        MixedHighlightsFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      HighlightsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      HighlightsFragment_MembersInjector.injectPresenter(instance, highlightsPresenter());
      HighlightsFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      return instance;
    }

    /**
     * After the base flag this fragment gets only a presenter and an adapter; no navigator is
     * injected for this type.
     */
    private NewArchitectureRowFragment populateNewArchitectureRowFragment(
        NewArchitectureRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      NewArchitectureRowFragment_MembersInjector.injectPresenter(instance, newArchitectureRowPresenter());
      // newArchitectureRowAdapter() calls the adapter constructor directly instead of going
      // through an adapter factory and a populate step.
      NewArchitectureRowFragment_MembersInjector.injectAdapter(instance, newArchitectureRowAdapter());
      return instance;
    }

    /**
     * The series and vertical highlight rows receive only the flag and a new
     * HighlightsRowPresenter; the mixed highlight row adds a main-channel field on top of these
     * two.
     */
    private SeriesHighlightsRowFragment populateSeriesHighlightsRowFragment(
        SeriesHighlightsRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      HighlightsRowFragment_MembersInjector.injectPresenter(instance, highlightsRowPresenter());
      return instance;
    }

    private CategoriesRowFragment populateCategoriesRowFragment(CategoriesRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      CategoriesRowFragment_MembersInjector.injectPresenter(instance, categoriesRowPresenter());
      CategoriesRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    private PeopleRowFragment populatePeopleRowFragment(PeopleRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      PeopleRowFragment_MembersInjector.injectAdapter(instance, peopleAdapter());
      PeopleRowFragment_MembersInjector.injectPresenter(instance, peopleRowPresenter());
      PeopleRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    /**
     * The presenter is built around aggregatorMapper(), which needs the application aggregator
     * type mapper.
     */
    private AggregatorRowFragment populateAggregatorRowFragment(AggregatorRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      AggregatorRowFragment_MembersInjector.injectPresenter(instance, aggregatorRowPresenter());
      AggregatorRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    private MixedHighlightsRowFragment populateMixedHighlightsRowFragment(
        MixedHighlightsRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      HighlightsRowFragment_MembersInjector.injectPresenter(instance, highlightsRowPresenter());
      // injectMainChannel reads the same isFeatureEnabled() method as the base flag two lines
      // above, so both fields hold the same value unless that method's result changes between the
      // two calls.
      MixedHighlightsRowFragment_MembersInjector.injectMainChannel(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    private VerticalHighlightsRowFragment populateVerticalHighlightsRowFragment(
        VerticalHighlightsRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      HighlightsRowFragment_MembersInjector.injectPresenter(instance, highlightsRowPresenter());
      return instance;
    }

    /**
     * u7dRowListPresenter() builds a separate ContentViewMapper, so this fragment shares no mapper
     * object with any other fragment.
     */
    private U7DRowListFragment populateU7DRowListFragment(U7DRowListFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      U7DRowListFragment_MembersInjector.injectPresenter(instance, u7dRowListPresenter());
      U7DRowListFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    /**
     * The ranking row gets a RankingRowPresenter and a separate U7DCommonPresenter; both ask the
     * application component for the data manager and composite disposable on their own.
     */
    private RankingRowFragment populateRankingRowFragment(RankingRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      RankingRowFragment_MembersInjector.injectPresenter(instance, rankingRowPresenter());
      RankingRowFragment_MembersInjector.injectU7dPresenter(instance, u7dCommonPresenter());
      RankingRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    private VerticalsRowFragment populateVerticalsRowFragment(VerticalsRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      VerticalsRowFragment_MembersInjector.injectPresenter(instance, verticalsRowPresenter());
      VerticalsRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      VerticalsRowFragment_MembersInjector.injectAdapter(instance, verticalsAdapter());
      return instance;
    }

    /**
     * Five members after the flag: row presenter, U7D presenter, navigator and a PremiereAdapter
     * with its tablet field set.
     */
    private PremiereRowFragment populatePremiereRowFragment(PremiereRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      PremiereRowFragment_MembersInjector.injectPresenter(instance, premiereRowPresenter());
      PremiereRowFragment_MembersInjector.injectU7dPresenter(instance, u7dCommonPresenter());
      PremiereRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      PremiereRowFragment_MembersInjector.injectAdapter(instance, premiereAdapter());
      return instance;
    }

    /**
     * Fills two base layers before the fragment's own members: the BaseSupportFragment flag, then
     * the BaseEndlessFragment data manager. The presenter is a FormatsPresenter, the same type but
     * never the same object as the one in MarketingRowVerticalFormatFragment.
     */
    private MarketingRowFormatFragment populateMarketingRowFormatFragment(
        MarketingRowFormatFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      BaseEndlessFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      MarketingRowFormatFragment_MembersInjector.injectAdapter(instance, marketingRowFormatAdapter());
      MarketingRowFormatFragment_MembersInjector.injectPresenter(instance, formatsPresenter());
      MarketingRowFormatFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    /**
     * Uses seriesRowPresenter(), the same presenter type as SeriesRowFragment but a new instance,
     * so the two fragments never hold the same presenter object.
     */
    private SeriesVerticalRowFragment populateSeriesVerticalRowFragment(
        SeriesVerticalRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      SeriesVerticalRowFragment_MembersInjector.injectVerticalAdapter(instance, seriesVerticalAdapter());
      SeriesVerticalRowFragment_MembersInjector.injectPresenter(instance, seriesRowPresenter());
      SeriesVerticalRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    private DoubleMixedHightlightFragment populateDoubleMixedHighlightFragment(
        DoubleMixedHightlightFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      HighlightsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      HighlightsFragment_MembersInjector.injectPresenter(instance, highlightsPresenter());
      HighlightsFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      return instance;
    }

    /**
     * Its data manager goes through BaseEndlessSupportFragment, whereas the two marketing format
     * fragments receive theirs through BaseEndlessFragment.
     */
    private SeriesTabletRowFragment populateSeriesTabletRowFragment(SeriesTabletRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      BaseEndlessSupportFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      SeriesTabletRowFragment_MembersInjector.injectAdapter(instance, seriesTabletAdapter());
      SeriesTabletRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      SeriesTabletRowFragment_MembersInjector.injectPresenter(instance, seriesTabletRowPresenter());
      return instance;
    }

    /**
     * Receives two presenters, a LivesRowPresenter and a PromotionRowPresenter, each with its own
     * DataManagerError and its own mapper graph. Its enable flag is written last, again from
     * isFeatureEnabled().
     */
    private PromotionRowFragment populatePromotionRowFragment(PromotionRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      PromotionRowFragment_MembersInjector.injectLivesPresenter(instance, livesRowPresenter());
      PromotionRowFragment_MembersInjector.injectPromotionPresenter(instance, promotionRowPresenter());
      PromotionRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      PromotionRowFragment_MembersInjector.injectEnableFlag(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    private MarketingRowVerticalFormatFragment populateMarketingRowVerticalFormatFragment(
        MarketingRowVerticalFormatFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      BaseEndlessFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      MarketingRowVerticalFormatFragment_MembersInjector.injectAdapter(instance, marketingRowVerticalFormatAdapter());
      MarketingRowVerticalFormatFragment_MembersInjector.injectPresenter(instance, formatsPresenter());
      MarketingRowVerticalFormatFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    /**
     * Like every presenter factory in this class, it passes the application data manager, the
     * application composite disposable and a new DataManagerError as the first three constructor
     * arguments, followed by the presenter's own mappers or use cases.
     */
    SeriesTabletRowPresenter seriesTabletRowPresenter() {
      return new SeriesTabletRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), formatMapper());
    }

    /**
     * Creates a new FormatMapper with its own ChannelMapper and TicketMapper on each call. Several
     * mapper factories below call it again, so one presenter graph can hold several separate
     * FormatMapper objects.
     */
    FormatMapper formatMapper() {
      return new FormatMapper(new ChannelMapper(), new TicketMapper());
    }

    PromotionRowPresenter promotionRowPresenter() {
      return new PromotionRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), iPromotionMapper());
    }

    /**
     * Composes seven mappers. Traced through the factories, one call creates four ChannelMapper
     * and four TicketMapper objects, one each inside clipsMapper, episodeMapper, formatMapper and
     * liveMapper, plus two RowMapper objects, inside episodeMapper and aggregatorMapper.
     */
    IPromotionMapper iPromotionMapper() {
      return new IPromotionMapper(clipsMapper(), episodeMapper(), new FaceMapper(), formatMapper(), liveMapper(), new PromotionMapper(), aggregatorMapper());
    }

    /**
     * Takes the same two collaborators as formatMapper() and contentViewMapper(), each freshly
     * created, but builds a ClipsMapper.
     */
    ClipsMapper clipsMapper() {
      return new ClipsMapper(new ChannelMapper(), new TicketMapper());
    }

    /**
     * Combines channel, visibility type, ticket and row mapping, and creates a new instance of
     * each of the four on every call.
     */
    EpisodeMapper episodeMapper() {
      return new EpisodeMapper(new ChannelMapper(), new VisibilityTypeMapper(), new TicketMapper(), new RowMapper());
    }

    /**
     * Besides the channel and ticket mappers, it holds the data-layer ImageMapper, which appears
     * nowhere else in this class.
     */
    LiveMapper liveMapper() {
      return new LiveMapper(new ChannelMapper(), new ImageMapper(), new TicketMapper());
    }

    /**
     * Together with highlightMapper(), this is one of the two mapper factories that needs a
     * service from the application component: the aggregator type mapper. A null from that getter
     * throws a NullPointerException here.
     */
    AggregatorMapper aggregatorMapper() {
      return new AggregatorMapper(new RowMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getAggregatorTypeMapper()));
    }

    /**
     * Adapter factories follow one pattern: the adapter factory's newInstance(), then a populate
     * method that sets BaseAdapter's tablet field from isFeatureEnabled(). SeriesTabletAdapter and
     * NewArchitectureRowAdapter are built differently, and the episodes adapter comes from the
     * module.
     */
    MarketingRowVerticalFormatAdapter marketingRowVerticalFormatAdapter() {
      return populateMarketingRowVerticalFormatAdapter(MarketingRowVerticalFormatAdapter_Factory.newInstance());
    }

    private MarketingRowVerticalFormatAdapter populateMarketingRowVerticalFormatAdapter(
        MarketingRowVerticalFormatAdapter instance) {
      // The tablet field is the only member written on this adapter.
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * Needs the connection use case as well as the format mapper; SectionRowListPresenter is the
     * other presenter built with that same pair.
     */
    FormatsPresenter formatsPresenter() {
      return new FormatsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), formatMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getConnectionUseCase()));
    }

    SeriesVerticalAdapter seriesVerticalAdapter() {
      return populateSeriesVerticalAdapter(SeriesVerticalAdapter_Factory.newInstance());
    }

    private SeriesVerticalAdapter populateSeriesVerticalAdapter(SeriesVerticalAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * Used only by populateImageRowFragment; it returns a new ImageAdapter with the tablet field
     * set.
     */
    ImageAdapter imageAdapter() {
      return populateImageAdapter(ImageAdapter_Factory.newInstance());
    }

    private ImageAdapter populateImageAdapter(ImageAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * Receives the isFeatureEnabled() value twice, once as a constructor argument through
     * newInstance and once more through the BaseAdapter tablet field in
     * populateSeriesTabletAdapter.
     */
    SeriesTabletAdapter seriesTabletAdapter() {
      return populateSeriesTabletAdapter(SeriesTabletAdapter_Factory.newInstance(applicationComponent.isFeatureEnabled()));
    }

    private SeriesTabletAdapter populateSeriesTabletAdapter(SeriesTabletAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * Returns a new SeriesAdapter on each call, so a recreated SeriesRowFragment that is injected
     * again gets an empty adapter object rather than the previous one.
     */
    SeriesAdapter seriesAdapter() {
      return populateSeriesAdapter(SeriesAdapter_Factory.newInstance());
    }

    private SeriesAdapter populateSeriesAdapter(SeriesAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    MarketingRowFormatAdapter marketingRowFormatAdapter() {
      return populateMarketingRowFormatAdapter(MarketingRowFormatAdapter_Factory.newInstance());
    }

    /**
     * Used only by populateInfoRowFragment. Its populate method sits further down the class, but
     * it follows the same tablet-field pattern as the other adapters.
     */
    InformationAdapter informationAdapter() {
      return populateInformationAdapter(InformationAdapter_Factory.newInstance());
    }

    private MarketingRowFormatAdapter populateMarketingRowFormatAdapter(
        MarketingRowFormatAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * After the three shared arguments come the only-Wi-Fi check use case, the load-video-details
     * use case, the Wi-Fi utilities and a new ContentViewMapper, in that order.
     */
    U7DRowListPresenter u7dRowListPresenter() {
      return new U7DRowListPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()), contentViewMapper());
    }

    /**
     * Shared by the U7D, highlights, ranking, premiere, image, info, mixed and mosaic graphs, but
     * only as a type: every caller gets its own instance.
     */
    ContentViewMapper contentViewMapper() {
      return new ContentViewMapper(new ChannelMapper(), new TicketMapper());
    }

    U7DRowPresenter u7dRowPresenter() {
      return new U7DRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()), contentViewMapper());
    }

    /**
     * The argument order differs from u7dRowPresenter(): here the Wi-Fi utilities come before the
     * load-video-details use case, and no content view mapper is passed. Each call must match its
     * own constructor's parameter order when edited.
     */
    U7DCommonPresenter u7dCommonPresenter() {
      return new U7DCommonPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()));
    }

    /**
     * Built through its constructor from the application event presenter and the feature flag. No
     * populate step runs, so the BaseAdapter tablet field is not written for this adapter.
     */
    NewArchitectureRowAdapter newArchitectureRowAdapter() {
      return new NewArchitectureRowAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.getEventPresenter()), applicationComponent.isFeatureEnabled());
    }

    /**
     * Takes the application row manager where other presenters take a mapper.
     */
    NewArchitectureRowPresenter newArchitectureRowPresenter() {
      return new NewArchitectureRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getRowManager()));
    }

    /**
     * Shared by the series, vertical and mixed highlight row fragments, each of which gets its own
     * instance with its own HighlightMapper.
     */
    HighlightsRowPresenter highlightsRowPresenter() {
      return new HighlightsRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), highlightMapper());
    }

    /**
     * Pairs new channel and ticket mappers with the application aggregator type mapper, which is
     * null-checked like other component getters.
     */
    HighlightMapper highlightMapper() {
      return new HighlightMapper(new ChannelMapper(), new TicketMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getAggregatorTypeMapper()));
    }

    /**
     * Takes eight arguments: the three shared ones, then the prepare-media-item use case, a
     * ContentViewMapper, the load-video-details use case, the only-Wi-Fi check and the Wi-Fi
     * utilities. All three highlight item fragments call it.
     */
    HighlightsPresenter highlightsPresenter() {
      return new HighlightsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getPrepareMediaItemUseCase()), contentViewMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
    }

    /**
     * TagsMapper takes no collaborators, so it is created inline with a plain constructor call.
     */
    TagsRowPresenter tagsRowPresenter() {
      return new TagsRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new TagsMapper());
    }

    VerticalsAdapter verticalsAdapter() {
      return populateVerticalsAdapter(VerticalsAdapter_Factory.newInstance());
    }

    private VerticalsAdapter populateVerticalsAdapter(VerticalsAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    AggregatorRowPresenter aggregatorRowPresenter() {
      return new AggregatorRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), aggregatorMapper());
    }

    /**
     * Traced through the factories, one call creates three RowMapper objects (the direct one plus
     * those in episodeMapper and aggregatorMapper) and three ChannelMapper objects (inside
     * episodeMapper, clipsMapper and formatMapper).
     */
    VerticalsRowMapper verticalsRowMapper() {
      return new VerticalsRowMapper(new RowMapper(), episodeMapper(), clipsMapper(), aggregatorMapper(), formatMapper());
    }

    VerticalsRowPresenter verticalsRowPresenter() {
      return new VerticalsRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), verticalsRowMapper());
    }

    PremiereAdapter premiereAdapter() {
      return populatePremiereAdapter(PremiereAdapter_Factory.newInstance());
    }

    private PremiereAdapter populatePremiereAdapter(PremiereAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    RankingRowPresenter rankingRowPresenter() {
      return new RankingRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), rankingMapper());
    }

    /**
     * One call yields two RowMapper objects (the direct one and the one in aggregatorMapper) and
     * two ChannelMapper objects (inside formatMapper and contentViewMapper).
     */
    RankingMapper rankingMapper() {
      return new RankingMapper(new RowMapper(), formatMapper(), contentViewMapper(), aggregatorMapper());
    }

    PremiereRowPresenter premiereRowPresenter() {
      return new PremiereRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), premiereMapper());
    }

    /**
     * Takes six mappers; traced through, one call creates four ChannelMapper objects (format,
     * episode, clips, content view) and three RowMapper objects (direct, episode, aggregator).
     */
    PremiereMapper premiereMapper() {
      return new PremiereMapper(new RowMapper(), formatMapper(), episodeMapper(), clipsMapper(), contentViewMapper(), aggregatorMapper());
    }

    /**
     * Follows the same five-member pattern as the premiere and mosaic rows, with the adapter
     * written through injectImageAdapter.
     */
    private ImageRowFragment populateImageRowFragment(ImageRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      ImageRowFragment_MembersInjector.injectPresenter(instance, imageRowPresenter());
      ImageRowFragment_MembersInjector.injectU7dPresenter(instance, u7dCommonPresenter());
      ImageRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      ImageRowFragment_MembersInjector.injectImageAdapter(instance, imageAdapter());
      return instance;
    }

    ImageRowPresenter imageRowPresenter() {
      return new ImageRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), imageRowMapper());
    }

    /**
     * Takes the same argument list, in the same order, as mosaicMapper(); premiereMapper() is this
     * list without the trailing PromotionMapper.
     */
    ImageRowMapper imageRowMapper() {
      return new ImageRowMapper(new RowMapper(), formatMapper(), episodeMapper(), clipsMapper(), contentViewMapper(), aggregatorMapper(), new PromotionMapper());
    }

    private InformationAdapter populateInformationAdapter(InformationAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    ClipsAdapter clipsAdapter() {
      return populateClipsAdapter(ClipsAdapter_Factory.newInstance());
    }

    private ClipsAdapter populateClipsAdapter(ClipsAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * The adapter, presenter and navigator are written in that order; clipsRowPresenter() builds
     * its own ClipsMapper, separate from any used elsewhere.
     */
    private ClipsRowFragment populateClipsRowFragment(ClipsRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      ClipsRowFragment_MembersInjector.injectAdapter(instance, clipsAdapter());
      ClipsRowFragment_MembersInjector.injectPresenter(instance, clipsRowPresenter());
      ClipsRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    ClipsRowPresenter clipsRowPresenter() {
      return new ClipsRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), clipsMapper());
    }

    LiveAdapter liveAdapter() {
      return populateLiveAdapter(LiveAdapter_Factory.newInstance());
    }

    private LiveAdapter populateLiveAdapter(LiveAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * The order after the episode mapper is load-video-details, only-Wi-Fi check, then Wi-Fi
     * utilities, which differs from both U7D presenter factories.
     */
    EpisodesRowPresenter episodesRowPresenter() {
      return new EpisodesRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), episodeMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
    }

    /**
     * Adds an InformationAdapter through injectInformationAdapter after the navigator, alongside
     * its row presenter and a U7DCommonPresenter.
     */
    private InfoRowFragment populateInfoRowFragment(InfoRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      InfoRowFragment_MembersInjector.injectPresenter(instance, infoRowPresenter());
      InfoRowFragment_MembersInjector.injectU7dPresenter(instance, u7dCommonPresenter());
      InfoRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      InfoRowFragment_MembersInjector.injectInformationAdapter(instance, informationAdapter());
      return instance;
    }

    InfoRowPresenter infoRowPresenter() {
      return new InfoRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), infoRowMapper());
    }

    /**
     * Matches premiereMapper() without the aggregator mapper, so building it needs nothing from
     * the application component.
     */
    InfoRowMapper infoRowMapper() {
      return new InfoRowMapper(new RowMapper(), formatMapper(), episodeMapper(), clipsMapper(), contentViewMapper());
    }

    /**
     * This is the only presenter here that takes two mappers: the mixed row mapper and a new
     * TempViewModelToItemRowMapper.
     */
    MixedRowPresenter mixedRowPresenter() {
      return new MixedRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), mixedRowMapper(), new TempViewModelToItemRowMapper());
    }

    /**
     * This is the largest mapper graph, with eight collaborators. One call creates five
     * ChannelMapper and five TicketMapper objects (inside episode, clips, format, content view and
     * live mappers) and three RowMapper objects (direct, episode, aggregator).
     */
    MixedRowMapper mixedRowMapper() {
      return new MixedRowMapper(new RowMapper(), episodeMapper(), clipsMapper(), aggregatorMapper(), formatMapper(), contentViewMapper(), new PromotionMapper(), liveMapper());
    }

    /**
     * Used only through mosaicRowPresenter(); its argument list mirrors imageRowMapper().
     */
    MosaicMapper mosaicMapper() {
      return new MosaicMapper(new RowMapper(), formatMapper(), episodeMapper(), clipsMapper(), contentViewMapper(), aggregatorMapper(), new PromotionMapper());
    }

    MixedAdapter mixedAdapter() {
      return populateMixedAdapter(MixedAdapter_Factory.newInstance());
    }

    private MixedAdapter populateMixedAdapter(MixedAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * Sets only a presenter and the navigator; channels rows receive no adapter from this
     * component.
     */
    private ChannelsRowFragment populateChannelsRowFragment(ChannelsRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      ChannelsRowFragment_MembersInjector.injectPresenter(instance, channelsRowPresenter());
      ChannelsRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    /**
     * Passes a new ChannelMapper straight to the presenter, together with the channels v2 use case
     * from the application component.
     */
    ChannelsRowPresenter channelsRowPresenter() {
      return new ChannelsRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new ChannelMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getChannelsV2UseCase()));
    }

    /**
     * Combines an inline CategoriesMapper with the application category use case, which is
     * null-checked like the other getters.
     */
    CategoriesRowPresenter categoriesRowPresenter() {
      return new CategoriesRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new CategoriesMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getCategoryUseCase()));
    }

    MosaicAdapter mosaicAdapter() {
      return populateMosaicAdapter(MosaicAdapter_Factory.newInstance());
    }

    private MosaicAdapter populateMosaicAdapter(MosaicAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    MosaicRowPresenter mosaicRowPresenter() {
      return new MosaicRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), mosaicMapper());
    }

    /**
     * FaceMapper is created inline with no collaborators; iPromotionMapper() creates another one
     * for promotion rows.
     */
    PeopleRowPresenter peopleRowPresenter() {
      return new PeopleRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new FaceMapper());
    }

    PeopleAdapter peopleAdapter() {
      return populatePeopleAdapter(PeopleAdapter_Factory.newInstance());
    }

    private PeopleAdapter populatePeopleAdapter(PeopleAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * Five members after the flag: a MixedRowPresenter, a U7DCommonPresenter, the navigator and a
     * MixedAdapter with its tablet field set.
     */
    private MixedRowFragment populateMixedRowFragment(MixedRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      MixedRowFragment_MembersInjector.injectPresenter(instance, mixedRowPresenter());
      MixedRowFragment_MembersInjector.injectU7dPresenter(instance, u7dCommonPresenter());
      MixedRowFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      MixedRowFragment_MembersInjector.injectMixedAdapter(instance, mixedAdapter());
      return instance;
    }

    /**
     * Called for both LivesRowFragment and PromotionRowFragment. Each call builds its own
     * liveMapper graph and fetches the prepare-media-item use case, only-Wi-Fi check and Wi-Fi
     * utilities again.
     */
    LivesRowPresenter livesRowPresenter() {
      return new LivesRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), liveMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getPrepareMediaItemUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
    }

    /**
     * Used only by populateSectionRowListFragment; it follows the tablet-field adapter pattern.
     */
    SectionRowAdapter sectionRowAdapter() {
      return populateSectionRowAdapter(SectionRowAdapter_Factory.newInstance());
    }

    private SectionRowAdapter populateSectionRowAdapter(SectionRowAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * Builds its format mapper separately from formatsPresenter(), even though both presenters
     * take the same format mapper and connection use case pair.
     */
    SectionRowListPresenter sectionRowListPresenter() {
      return new SectionRowListPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), formatMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getConnectionUseCase()));
    }

    /**
     * Used only for SeriesRowFragment's tablet adapter field, next to the SeriesAdapter that
     * fragment also receives.
     */
    SeriesPlayerRecommendationsTabletAdapter seriesPlayerRecommendationsTabletAdapter() {
      return populateSeriesPlayerRecommendationsTabletAdapter(SeriesPlayerRecommendationsTabletAdapter_Factory.newInstance());
    }

    private SeriesPlayerRecommendationsTabletAdapter populateSeriesPlayerRecommendationsTabletAdapter(
        SeriesPlayerRecommendationsTabletAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * Used by both SeriesRowFragment and SeriesVerticalRowFragment. After the shared arguments it
     * takes only a format mapper, so each call creates one FormatMapper with its own ChannelMapper
     * and TicketMapper.
     */
    SeriesRowPresenter seriesRowPresenter() {
      return new SeriesRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), formatMapper());
    }
  }
}
