/*
 * Wires the app's mappers and row managers into a Dagger graph, so classes that need one of these
 * interfaces get a concrete implementation without building it themselves. Each provider either
 * builds a leaf mapper with no arguments or builds a composite from other mappers that Dagger
 * first gets from the same graph. Requests flow downward: RowManager needs RowMapper, which needs
 * ItemRowMapper, which needs ImageMapper and TicketMapper. Dagger resolves these links by
 * parameter type at compile time, so the order of the methods in the class has no effect on the
 * order of construction. A single unqualified Boolean, a Context, a WeakReference<Context> and
 * Resources are consumed here but not provided by this class.
 */
package com.a3.sgt.injector.module

import android.content.Context
import android.content.res.Resources

import com.a3.sgt.data.model.mapper.ItemDetailViewModelMapper
import com.a3.sgt.data.model.mapper.ItemDetailViewModelMapperImpl
import com.a3.sgt.data.model.mapper.MoreContentPreviewMapper
import com.a3.sgt.data.model.mapper.MoreContentPreviewMapperImpl
import com.a3.sgt.data.model.mapper.RowViewModelMapper
import com.a3.sgt.data.model.mapper.RowViewModelMapperImpl
import com.a3.sgt.data.model.mapper.VideoRecommendedMapper
import com.a3.sgt.data.model.mapper.VideoRecommendedMapperImpl
import com.a3.sgt.redesign.mapper.channel.ChannelMapper
import com.a3.sgt.redesign.mapper.channel.ChannelMapperImpl
import com.a3.sgt.redesign.mapper.detail.CWEpisodeMapper
import com.a3.sgt.redesign.mapper.detail.CWEpisodeMapperImpl
import com.a3.sgt.redesign.mapper.detail.ContinueWatchingMapper
import com.a3.sgt.redesign.mapper.detail.ContinueWatchingMapperImpl
import com.a3.sgt.redesign.mapper.detail.SeasonMapper
import com.a3.sgt.redesign.mapper.detail.SeasonMapperImpl
import com.a3.sgt.redesign.mapper.detail.SpinnerSeasonMapper
import com.a3.sgt.redesign.mapper.detail.SpinnerSeasonMapperImpl
import com.a3.sgt.redesign.mapper.detail.VideoPreviewMapper
import com.a3.sgt.redesign.mapper.detail.VideoPreviewMapperImpl
import com.a3.sgt.redesign.mapper.detail.WatchResponseMapper
import com.a3.sgt.redesign.mapper.detail.WatchResponseMapperImpl
import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorDetailMapper
import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorDetailMapperImpl
import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorTypeMapper
import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorTypeMapperImpl
import com.a3.sgt.redesign.mapper.detail.episode.EpisodeDetailHeaderMapper
import com.a3.sgt.redesign.mapper.detail.episode.EpisodeDetailHeaderMapperImpl
import com.a3.sgt.redesign.mapper.detail.face.FaceDetailMapper
import com.a3.sgt.redesign.mapper.detail.face.FaceDetailMapperImpl
import com.a3.sgt.redesign.mapper.detail.face.TagDetailMapper
import com.a3.sgt.redesign.mapper.detail.face.TagDetailMapperImpl
import com.a3.sgt.redesign.mapper.detail.format.FormatDetailHeaderMapper
import com.a3.sgt.redesign.mapper.detail.format.FormatDetailHeaderMapperImpl
import com.a3.sgt.redesign.mapper.detail.tabs.TabManager
import com.a3.sgt.redesign.mapper.detail.tabs.TabManagerImpl
import com.a3.sgt.redesign.mapper.detail.tabs.TabMapper
import com.a3.sgt.redesign.mapper.detail.tabs.TabMapperImpl
import com.a3.sgt.redesign.mapper.detail.temp.TempVideoPreviewForPlayerMapper
import com.a3.sgt.redesign.mapper.detail.temp.TempVideoPreviewForPlayerMapperImpl
import com.a3.sgt.redesign.mapper.detail.temp.TempWatchResponseMapper
import com.a3.sgt.redesign.mapper.detail.temp.TempWatchResponseMapperImpl
import com.a3.sgt.redesign.mapper.event.AlertEventDownloadMapper
import com.a3.sgt.redesign.mapper.event.AlertEventDownloadMapperImpl
import com.a3.sgt.redesign.mapper.event.AlertEventMapper
import com.a3.sgt.redesign.mapper.event.AlertEventMapperImpl
import com.a3.sgt.redesign.mapper.event.ErrorEventMapper
import com.a3.sgt.redesign.mapper.event.ErrorEventMapperImpl
import com.a3.sgt.redesign.mapper.event.EventMapper
import com.a3.sgt.redesign.mapper.event.EventMapperImpl
import com.a3.sgt.redesign.mapper.event.NavigateEventMapper
import com.a3.sgt.redesign.mapper.event.NavigateEventMapperImpl
import com.a3.sgt.redesign.mapper.event.NotificationEventMapper
import com.a3.sgt.redesign.mapper.event.NotificationEventMapperImpl
import com.a3.sgt.redesign.mapper.event.NotifyDownloadEventMapper
import com.a3.sgt.redesign.mapper.event.NotifyDownloadEventMapperImpl
import com.a3.sgt.redesign.mapper.event.OnClickEventMapper
import com.a3.sgt.redesign.mapper.event.OnClickEventMapperImpl
import com.a3.sgt.redesign.mapper.event.OnLongClickEventMapper
import com.a3.sgt.redesign.mapper.event.OnLongClickEventMapperImpl
import com.a3.sgt.redesign.mapper.event.UiEventMapper
import com.a3.sgt.redesign.mapper.event.UiEventMapperImpl
import com.a3.sgt.redesign.mapper.packages.PackageInternalTypeMapper
import com.a3.sgt.redesign.mapper.packages.PackageInternalTypeMapperImpl
import com.a3.sgt.redesign.mapper.packages.PurchasesPackageMapper
import com.a3.sgt.redesign.mapper.packages.PurchasesPackageMapperImpl
import com.a3.sgt.redesign.mapper.page.ChannelPropertyMapper
import com.a3.sgt.redesign.mapper.page.ChannelPropertyMapperImpl
import com.a3.sgt.redesign.mapper.page.PageTypeMapper
import com.a3.sgt.redesign.mapper.page.PageTypeMapperImpl
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapperImpl
import com.a3.sgt.redesign.mapper.row.DownloadToRowMapper
import com.a3.sgt.redesign.mapper.row.DownloadToRowMapperImpl
import com.a3.sgt.redesign.mapper.row.ItemRowMapper
import com.a3.sgt.redesign.mapper.row.ItemRowMapperImpl
import com.a3.sgt.redesign.mapper.row.ItemRowTypeMapper
import com.a3.sgt.redesign.mapper.row.ItemRowTypeMapperImpl
import com.a3.sgt.redesign.mapper.row.NotificationToRowMapper
import com.a3.sgt.redesign.mapper.row.NotificationToRowMapperImpl
import com.a3.sgt.redesign.mapper.row.RowMapper
import com.a3.sgt.redesign.mapper.row.RowMapperImpl
import com.a3.sgt.redesign.mapper.row.RowSizeMapper
import com.a3.sgt.redesign.mapper.row.RowSizeMapperImpl
import com.a3.sgt.redesign.mapper.row.RowTypeMapper
import com.a3.sgt.redesign.mapper.row.RowTypeMapperImpl
import com.a3.sgt.redesign.mapper.row.temp.TempContentViewModelMapper
import com.a3.sgt.redesign.mapper.row.temp.TempContentViewModelMapperImpl
import com.a3.sgt.redesign.mapper.row.temp.TempEpisodeViewModelMapper
import com.a3.sgt.redesign.mapper.row.temp.TempEpisodeViewModelMapperImpl
import com.a3.sgt.redesign.mapper.row.temp.TempImageMapper
import com.a3.sgt.redesign.mapper.row.temp.TempImageMapperImpl
import com.a3.sgt.redesign.mapper.row.temp.TempRowTypeMapper
import com.a3.sgt.redesign.mapper.row.temp.TempRowTypeMapperImpl
import com.a3.sgt.redesign.mapper.row.temp.TempVisibilityMapper
import com.a3.sgt.redesign.mapper.row.temp.TempVisibilityMapperImpl
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapperImpl
import com.a3.sgt.redesign.mapper.shared.AgeRatingMapper
import com.a3.sgt.redesign.mapper.shared.AgeRatingMapperImpl
import com.a3.sgt.redesign.mapper.shared.CategoryMapper
import com.a3.sgt.redesign.mapper.shared.CategoryMapperImpl
import com.a3.sgt.redesign.mapper.shared.FreeWheelMapper
import com.a3.sgt.redesign.mapper.shared.FreeWheelMapperImpl
import com.a3.sgt.redesign.mapper.shared.ImageMapper
import com.a3.sgt.redesign.mapper.shared.ImageMapperImpl
import com.a3.sgt.redesign.mapper.shared.LanguagesResourceIdMapper
import com.a3.sgt.redesign.mapper.shared.LanguagesResourceIdMapperImpl
import com.a3.sgt.redesign.mapper.shared.LinkMapper
import com.a3.sgt.redesign.mapper.shared.LinkMapperImpl
import com.a3.sgt.redesign.mapper.shared.MetricDataMapper
import com.a3.sgt.redesign.mapper.shared.MetricDataMapperImpl
import com.a3.sgt.redesign.mapper.shared.PageInfoMiniMapper
import com.a3.sgt.redesign.mapper.shared.PageInfoMiniMapperImpl
import com.a3.sgt.redesign.mapper.shared.RatingBadgeMapper
import com.a3.sgt.redesign.mapper.shared.RatingBadgeMapperImpl
import com.a3.sgt.redesign.mapper.shared.ResolutionResourceIdMapper
import com.a3.sgt.redesign.mapper.shared.ResolutionResourceIdMapperImpl
import com.a3.sgt.redesign.mapper.shared.RrssMapper
import com.a3.sgt.redesign.mapper.shared.RrssMapperImpl
import com.a3.sgt.redesign.mapper.shared.TagMapper
import com.a3.sgt.redesign.mapper.shared.TagMapperImpl
import com.a3.sgt.redesign.mapper.shared.TicketMapper
import com.a3.sgt.redesign.mapper.shared.TicketMapperImpl
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapperImpl
import com.a3.sgt.redesign.mapper.shared.temp.TempMediaItemExtensionMapper
import com.a3.sgt.redesign.mapper.shared.temp.TempMediaItemExtensionMapperImpl
import com.a3.sgt.redesign.mapper.shared.temp.TempTicketMapper
import com.a3.sgt.redesign.mapper.shared.temp.TempTicketMapperImpl
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowAdvManager
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowAdvManagerImpl
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowManager
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowManagerImpl
import com.a3.sgt.ui.model.mapper.ItemDetailMapper
import com.a3.sgt.ui.model.mapper.SiteSectionMapper
import com.a3.sgt.ui.util.VideoRedesignUtils
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase
import com.velrilix.atresplayercore.usecase.usecase.RowUseCase

import dagger.Module
import dagger.Provides

import io.didomi.sdk.Didomi

import java.lang.ref.WeakReference

/**
 * No provider carries a scope annotation, so Dagger calls the method again for every injection
 * point and each consumer gets a fresh instance. For example, a RowMapper injected into both the
 * aggregator detail mapper and the row manager yields two separate RowMapperImpl objects, each
 * with its own ItemRowMapperImpl and ImageMapperImpl beneath it. State held inside any
 * implementation is therefore never shared between two consumers.
 */
@Module
class MapperModule {

    /**
     * Leaf providers like this one take no parameters and just construct the implementation, so
     * they can be requested anywhere in the graph without pulling in Context or Resources.
     */
    @Provides
    fun provideAdvGoogleMapper(): AdvGoogleMapper {
        return AdvGoogleMapperImpl()
    }

    @Provides
    fun provideAgeRatingMapper(): AgeRatingMapper {
        return AgeRatingMapperImpl()
    }

    /**
     * isSmallTablet is matched purely by its Boolean type, so the one unqualified Boolean the
     * component binds feeds this parameter and every other Boolean parameter in the class. A
     * second unqualified Boolean binding would be a duplicate binding, which Dagger rejects at
     * compile time.
     */
    @Provides
    fun provideAggregatorDetailMapper(
        isSmallTablet: Boolean,
        aggregatorTypeMapper: AggregatorTypeMapper,
        imageMapper: ImageMapper,
        rowMapper: RowMapper
    ): AggregatorDetailMapper {
        // The device flag is passed under the name horizontal, so when the bound Boolean is true
        // the implementation receives horizontal = true. RowMapper also feeds provideRowManager,
        // but the two consumers get separate instances.
        return AggregatorDetailMapperImpl(
            horizontal = isSmallTablet,
            aggregatorTypeMapper = aggregatorTypeMapper,
            imageMapper = imageMapper,
            rowMapper = rowMapper
        )
    }

    /**
     * The expression body is equivalent to the block-bodied providers around it; Dagger treats
     * both forms the same.
     */
    @Provides
    fun provideAggregatorTypeMapper(): AggregatorTypeMapper = AggregatorTypeMapperImpl()

    @Provides
    fun provideAlertEventDownloadMapper(): AlertEventDownloadMapper {
        return AlertEventDownloadMapperImpl()
    }

    @Provides
    fun provideAlertEventMapper(): AlertEventMapper {
        return AlertEventMapperImpl()
    }

    /**
     * CategoryMapper depends on the redesign LinkMapper imported above, which provideLinkMapper
     * builds from a PageTypeMapper. Requesting a CategoryMapper therefore constructs a
     * PageTypeMapperImpl, then a LinkMapperImpl, then this object.
     */
    @Provides
    fun provideCategoryMapper(
        linkMapper: LinkMapper
    ): CategoryMapper {
        return CategoryMapperImpl(linkMapper = linkMapper)
    }

    @Provides
    fun provideChannelMapper(): ChannelMapper {
        return ChannelMapperImpl()
    }

    @Provides
    fun provideChannelPropertyMapper(): ChannelPropertyMapper {
        return ChannelPropertyMapperImpl()
    }

    /**
     * The parameter named packageInternalMapper is forwarded under the constructor name
     * packageInternalTypeMapper. Dagger ignores provider parameter names and keys only on the
     * PackageInternalTypeMapper type, so renaming the provider parameter does not affect
     * injection.
     */
    @Provides
    fun provideContinueWatchingMapper(
        resources: Resources,
        videoPreviewMapper: VideoPreviewMapper,
        packageInternalMapper: PackageInternalTypeMapper
    ): ContinueWatchingMapper {
        return ContinueWatchingMapperImpl(
            resources = resources,
            videoPreviewMapper = videoPreviewMapper,
            packageInternalTypeMapper = packageInternalMapper
        )
    }

    /**
     * Building this mapper pulls in two deeper chains. TempMediaItemExtensionMapper needs a
     * RatingBadgeMapper, which needs WeakReference<Context>, plus SiteSectionMapper,
     * ItemDetailMapper and VideoRedesignUtils. TempItemDetailViewModelMapper needs Context and a
     * LanguagesResourceIdMapper. Every one of those inputs must be bound for this provider to
     * compile.
     */
    @Provides
    fun provideCWEpisodeMapper(
        resources: Resources,
        videoPreviewMapper: VideoPreviewMapper,
        tempMediaItemExtensionMapper: TempMediaItemExtensionMapper,
        tempItemDetailViewModelMapper: TempItemDetailViewModelMapper
    ): CWEpisodeMapper {
        return CWEpisodeMapperImpl(
            resources = resources,
            videoPreviewMapper = videoPreviewMapper,
            tempMediaItemExtensionMapper = tempMediaItemExtensionMapper,
            tempItemDetailViewModelMapper = tempItemDetailViewModelMapper
        )
    }

    /**
     * Resources is passed under the constructor name _resources. Kotlin checks named arguments at
     * compile time, so the name must match the constructor exactly; several constructors in this
     * class use the same underscore prefix.
     */
    @Provides
    fun provideDownloadToRowMapper(
        resources: Resources
    ): DownloadToRowMapper {
        return DownloadToRowMapperImpl(
            _resources = resources
        )
    }

    /**
     * Takes the same five parameter types as provideFormatDetailHeaderMapper, but here the device
     * flag is passed as horizontal and the argument names carry no underscore prefix.
     */
    @Provides
    fun provideEpisodeDetailHeaderMapper(
        isSmallTablet: Boolean,
        ticketMapper: TicketMapper,
        imageMapper: ImageMapper,
        tagMapper: TagMapper,
        ageRatingMapper: AgeRatingMapper
    ): EpisodeDetailHeaderMapper {
        return EpisodeDetailHeaderMapperImpl(
            horizontal = isSmallTablet,
            ticketMapper = ticketMapper,
            imageMapper = imageMapper,
            tagMapper = tagMapper,
            ageRatingMapper = ageRatingMapper
        )
    }

    @Provides
    fun provideErrorEventMapper(): ErrorEventMapper {
        return ErrorEventMapperImpl()
    }

    /**
     * EventMapper is a composite over nine event-specific mappers, each a no-argument leaf, so
     * requesting it builds ten objects. Any further mapper handed to EventMapperImpl must also
     * appear as a parameter here so Dagger can supply it.
     */
    @Provides
    fun provideEventMapper(
        alertEventMapper: AlertEventMapper,
        alertEventDownloadMapper: AlertEventDownloadMapper,
        errorEventMapper: ErrorEventMapper,
        navigateEventMapper: NavigateEventMapper,
        notificationEventMapper: NotificationEventMapper,
        notifyDownloadEventMapper: NotifyDownloadEventMapper,
        onClickEventMapper: OnClickEventMapper,
        onLongClickEventMapper: OnLongClickEventMapper,
        uiEventMapper: UiEventMapper
    ): EventMapper {
        // Each argument is named after its constructor parameter, so the nine values cannot be
        // swapped by position even where two share a similar name, such as alertEventMapper and
        // alertEventDownloadMapper.
        return EventMapperImpl(
            alertEventMapper = alertEventMapper,
            alertEventDownloadMapper = alertEventDownloadMapper,
            errorEventMapper = errorEventMapper,
            navigateEventMapper = navigateEventMapper,
            notificationEventMapper = notificationEventMapper,
            notifyDownloadEventMapper = notifyDownloadEventMapper,
            onClickEventMapper = onClickEventMapper,
            onLongClickEventMapper = onLongClickEventMapper,
            uiEventMapper = uiEventMapper
        )
    }

    /**
     * This mapper, TagDetailMapper and TabMapper all take an RrssMapper. Because RrssMapperImpl is
     * unscoped, each receives a distinct instance.
     */
    @Provides
    fun provideFaceDetailMapper(
        imageMapper: ImageMapper,
        rrssMapper: RrssMapper
    ): FaceDetailMapper {
        return FaceDetailMapperImpl(
            _imageMapper = imageMapper,
            _rrssMapper = rrssMapper
        )
    }

    @Provides
    fun provideFormatDetailHeaderMapper(
        isSmallTablet: Boolean,
        ticketMapper: TicketMapper,
        imageMapper: ImageMapper,
        tagMapper: TagMapper,
        ageRatingMapper: AgeRatingMapper
    ): FormatDetailHeaderMapper {
        // horizontalLayout reads the same Boolean binding that provideEpisodeDetailHeaderMapper
        // passes as horizontal, so both header mappers take their flag from one source.
        return FormatDetailHeaderMapperImpl(
            horizontalLayout = isSmallTablet,
            _ticketMapper = ticketMapper,
            _imageMapper = imageMapper,
            _tagMapper = tagMapper,
            _ageRatingMapper = ageRatingMapper
        )
    }

    @Provides
    fun provideFreeWheelMapper(): FreeWheelMapper {
        return FreeWheelMapperImpl()
    }

    /**
     * ImageMapper is the most widely shared leaf: eight providers here take one, and each receives
     * its own ImageMapperImpl.
     */
    @Provides
    fun provideImageMapper(): ImageMapper {
        return ImageMapperImpl()
    }

    /**
     * The linkMapper parameter is fully qualified because it is the data-model LinkMapper. That is
     * a different type from the redesign LinkMapper imported above and returned by
     * provideLinkMapper. Dagger keys bindings on the full type, so the two never stand in for each
     * other.
     */
    @Provides
    fun provideItemDetailViewModelMapper(
        linkMapper: com.a3.sgt.data.model.mapper.LinkMapper,
        rowViewModelMapper: RowViewModelMapper
    ): ItemDetailViewModelMapper {
        return ItemDetailViewModelMapperImpl(
            linkMapper = linkMapper,
            rowViewModelMapper = rowViewModelMapper
        )
    }

    /**
     * ItemRowMapper sits beneath RowMapper. All five of its inputs are leaves in this class, so
     * building one creates five leaf objects and then ItemRowMapperImpl.
     */
    @Provides
    fun provideItemRowMapper(
        itemRowTypeMapper: ItemRowTypeMapper,
        imageMapper: ImageMapper,
        channelPropertyMapper: ChannelPropertyMapper,
        ticketMapper: TicketMapper,
        ageRatingMapper: AgeRatingMapper
    ): ItemRowMapper {
        return ItemRowMapperImpl(
            _itemRowTypeMapper = itemRowTypeMapper,
            _imageMapper = imageMapper,
            _channelPropertyMapper = channelPropertyMapper,
            _ticketMapper = ticketMapper,
            _ageRatingMapper = ageRatingMapper
        )
    }

    @Provides
    fun provideItemRowTypeMapper(): ItemRowTypeMapper = ItemRowTypeMapperImpl()

    @Provides
    fun provideMetricDataMapper(): MetricDataMapper {
        return MetricDataMapperImpl()
    }

    @Provides
    fun provideMoreContentPreviewMapper(): MoreContentPreviewMapper {
        return MoreContentPreviewMapperImpl()
    }

    @Provides
    fun provideNavigateEventMapper(): NavigateEventMapper {
        return NavigateEventMapperImpl()
    }

    @Provides
    fun provideNotificationEventMapper(): NotificationEventMapper {
        return NotificationEventMapperImpl()
    }

    @Provides
    fun provideNotificationToRowMapper(): NotificationToRowMapper {
        return NotificationToRowMapperImpl()
    }

    @Provides
    fun provideNotifyDownloadEventMapper(): NotifyDownloadEventMapper {
        return NotifyDownloadEventMapperImpl()
    }

    @Provides
    fun provideOnClickEventMapper(): OnClickEventMapper {
        return OnClickEventMapperImpl()
    }

    @Provides
    fun provideOnLongClickEventMapper(): OnLongClickEventMapper {
        return OnLongClickEventMapperImpl()
    }

    @Provides
    fun providePackageInternalTypeMapper(): PackageInternalTypeMapper {
        return PackageInternalTypeMapperImpl()
    }

    @Provides
    fun providePageInfoMiniMapper(): PageInfoMiniMapper {
        return PageInfoMiniMapperImpl()
    }

    @Provides
    fun providePageTypeMapper(): PageTypeMapper {
        return PageTypeMapperImpl()
    }

    @Provides
    fun providePurchasesPackageMapper(): PurchasesPackageMapper {
        return PurchasesPackageMapperImpl()
    }

    /**
     * RatingBadgeMapper is the only consumer here of WeakReference<Context>, which is a binding
     * key distinct from plain Context. A weak reference does not keep its Context from being
     * garbage collected, whereas LanguagesResourceIdMapperImpl and
     * TempItemDetailViewModelMapperImpl receive a strong Context.
     */
    @Provides
    fun provideRatingBadgeMapper(context: WeakReference<Context>): RatingBadgeMapper {
        return RatingBadgeMapperImpl(contextRef = context)
    }

    @Provides
    fun provideResolutionResourceIdMapper(): ResolutionResourceIdMapper {
        return ResolutionResourceIdMapperImpl()
    }

    /**
     * RowAdvManager takes the device flag, the account use case and the Didomi SDK instance, all
     * resolved by type. Unlike RowManager, it uses no mapper from this class.
     */
    @Provides
    fun provideRowAdvManager(
        isSmallTablet: Boolean,
        accountUseCase: AccountUseCase,
        didomi: Didomi
    ): RowAdvManager {
        return RowAdvManagerImpl(
            isSmallTablet = isSmallTablet,
            accountUseCase = accountUseCase,
            didomi = didomi
        )
    }

    @Provides
    fun provideRowManager(
        isSmallTablet: Boolean,
        connectionUseCase: ConnectionUseCase,
        categoryUseCase: CategoryUseCase,
        playerUseCase: PlayerUseCase,
        rowUseCase: RowUseCase,
        rowMapper: RowMapper
    ): RowManager {
        // The device flag is passed as recommended here. When the bound Boolean is true, the row
        // manager gets recommended = true while the aggregator detail mapper gets horizontal =
        // true from the same value.
        return RowManagerImpl(
            recommended = isSmallTablet,
            _connectionUseCase = connectionUseCase,
            _categoryUseCase = categoryUseCase,
            _playerUseCase = playerUseCase,
            _rowUseCase = rowUseCase,
            _rowMapper = rowMapper
        )
    }

    /**
     * RowMapper combines six mappers, one of which, ItemRowMapper, has five inputs of its own.
     * Because nothing is scoped, one ImageMapperImpl is created for RowMapperImpl and another
     * inside ItemRowMapperImpl, giving two image mappers per RowMapper.
     */
    @Provides
    fun provideRowMapper(
        rowTypeMapper: RowTypeMapper,
        imageMapper: ImageMapper,
        itemRowMapper: ItemRowMapper,
        pageInfoMini: PageInfoMiniMapper,
        rowSizeMapper: RowSizeMapper,
        tempRowTypeMapper: TempRowTypeMapper
    ): RowMapper {
        return RowMapperImpl(
            _rowTypeMapper = rowTypeMapper,
            _imageMapper = imageMapper,
            _itemRowMapper = itemRowMapper,
            _pageInfoMini = pageInfoMini,
            _rowSizeMapper = rowSizeMapper,
            _tempRowTypeMapper = tempRowTypeMapper
        )
    }

    @Provides
    fun provideRowSizeMapper(): RowSizeMapper {
        return RowSizeMapperImpl()
    }

    @Provides
    fun provideRowTypeMapper(): RowTypeMapper = RowTypeMapperImpl()

    @Provides
    fun provideRowViewModelMapper(): RowViewModelMapper {
        return RowViewModelMapperImpl()
    }

    @Provides
    fun provideRrssMapper(): RrssMapper {
        return RrssMapperImpl()
    }

    @Provides
    fun provideSeasonMapper(): SeasonMapper {
        return SeasonMapperImpl()
    }

    /**
     * The parameter is named resource, but it is the same Resources binding the other providers
     * call resources; only the type matters to Dagger.
     */
    @Provides
    fun provideSpinnerSeasonMapper(
        resource: Resources,
        seasonMapper: SeasonMapper
    ): SpinnerSeasonMapper {
        return SpinnerSeasonMapperImpl(
            resources = resource,
            seasonMapper = seasonMapper
        )
    }

    /**
     * TabManager receives a TabMapper. Building one pulls in ImageMapper, TagMapper (and through
     * it LinkMapper and PageTypeMapper), RrssMapper, AgeRatingMapper and RowTypeMapper.
     */
    @Provides
    fun provideTabManager(
        resources: Resources,
        tabMapper: TabMapper
    ): TabManager {
        return TabManagerImpl(
            _resources = resources,
            _tabMapper = tabMapper
        )
    }

    /**
     * TabMapper takes RowTypeMapper directly, the same leaf RowMapper uses, but the two get
     * separate instances.
     */
    @Provides
    fun provideTabMapper(
        imageMapper: ImageMapper,
        tagMapper: TagMapper,
        rrssMapper: RrssMapper,
        ageRatingMapper: AgeRatingMapper,
        rowTypeMapper: RowTypeMapper
    ): TabMapper {
        return TabMapperImpl(
            _imageMapper = imageMapper,
            _tagMapper = tagMapper,
            _rrssMapper = rrssMapper,
            _ageRatingMapper = ageRatingMapper,
            _rowTypeMapper = rowTypeMapper
        )
    }

    @Provides
    fun provideTagDetailMapper(
        rrssMapper: RrssMapper
    ): TagDetailMapper {
        return TagDetailMapperImpl(
            _rrssMapper = rrssMapper
        )
    }

    /**
     * TagMapper needs the redesign LinkMapper. Each of the two header mappers and the tab mapper
     * therefore triggers its own LinkMapperImpl and PageTypeMapperImpl when built.
     */
    @Provides
    fun provideTagMapper(linkMapper: LinkMapper): TagMapper {
        return TagMapperImpl(
            linkMapper = linkMapper
        )
    }

    /**
     * Takes TempImageMapper and TempTicketMapper, not the redesign ImageMapper and TicketMapper.
     * The constructor names imageMapper and ticketMapper drop the Temp prefix, so the types, not
     * the names, show which mapper family is used.
     */
    @Provides
    fun provideTempContentViewModelMapper(
        tempImageMapper: TempImageMapper,
        tempTicketMapper: TempTicketMapper
    ): TempContentViewModelMapper {
        return TempContentViewModelMapperImpl(
            imageMapper = tempImageMapper,
            ticketMapper = tempTicketMapper
        )
    }

    @Provides
    fun provideTempEpisodeViewModelMapper(
        tempImageMapper: TempImageMapper,
        tempTicketMapper: TempTicketMapper,
        tempVisibilityMapper: TempVisibilityMapper
    ): TempEpisodeViewModelMapper {
        // Arguments are passed by position rather than by name, so they bind to the constructor in
        // the order image, ticket, visibility. If that constructor's parameter order changes, this
        // call must change with it.
        return TempEpisodeViewModelMapperImpl(tempImageMapper, tempTicketMapper, tempVisibilityMapper)
    }

    @Provides
    fun provideTempImageMapper(): TempImageMapper {
        return TempImageMapperImpl()
    }

    /**
     * Requests a strong Context and the fully qualified data-model LinkMapper. The same Context
     * binding also feeds the LanguagesResourceIdMapper this provider receives, through
     * provideLanguagesResourceIdMapper.
     */
    @Provides
    fun provideTempItemDetailViewModelMapper(
        context: Context,
        linkMapper: com.a3.sgt.data.model.mapper.LinkMapper,
        rowViewModelMapper: RowViewModelMapper,
        languagesMapper: LanguagesResourceIdMapper
    ): TempItemDetailViewModelMapper {
        return TempItemDetailViewModelMapperImpl(
            _context = context,
            _linkMapper = linkMapper,
            _rowViewModelMapper = rowViewModelMapper,
            _languagesMapper = languagesMapper
        )
    }

    /**
     * isSmallTablet is the last parameter here and is forwarded as enableSiteSection. When the
     * bound Boolean is true, this mapper gets enableSiteSection = true, just as the header mappers
     * get their horizontal flags. SiteSectionMapper, ItemDetailMapper and VideoRedesignUtils are
     * not provided by this class.
     */
    @Provides
    fun provideTempMediaItemExtensionMapper(
        siteSectionMapper: SiteSectionMapper,
        itemDetailMapper: ItemDetailMapper,
        ratingBadge: RatingBadgeMapper,
        videoUtils: VideoRedesignUtils,
        isSmallTablet: Boolean
    ): TempMediaItemExtensionMapper {
        return TempMediaItemExtensionMapperImpl(
            siteSectionMapper = siteSectionMapper,
            itemDetailMapper = itemDetailMapper,
            ratingBadgeMapper = ratingBadge,
            videoUtils = videoUtils,
            enableSiteSection = isSmallTablet
        )
    }

    @Provides
    fun provideTempPageMetricMapper(): TempPageMetricMapper {
        return TempPageMetricMapperImpl()
    }

    @Provides
    fun provideTempRowTypeMapper(): TempRowTypeMapper {
        return TempRowTypeMapperImpl()
    }

    @Provides
    fun provideTempTicketMapper(): TempTicketMapper {
        return TempTicketMapperImpl()
    }

    /**
     * Requests the same two temp mapper types that CWEpisodeMapper uses. Each consumer gets its
     * own copies, so a TempVideoPreviewForPlayerMapper and a CWEpisodeMapper never share a
     * TempMediaItemExtensionMapperImpl.
     */
    @Provides
    fun provideTempVideoPreviewForPlayerMapper(
        tempItemDetailViewModelMapper: TempItemDetailViewModelMapper,
        tempMediaItemExtensionMapper: TempMediaItemExtensionMapper
    ): TempVideoPreviewForPlayerMapper {
        return TempVideoPreviewForPlayerMapperImpl(
            _tempItemDetailViewModelMapper = tempItemDetailViewModelMapper,
            _tempMediaItemExtensionMapper = tempMediaItemExtensionMapper
        )
    }

    @Provides
    fun provideTempVisibilityMapper(): TempVisibilityMapper {
        return TempVisibilityMapperImpl()
    }

    /**
     * Built from the temp ticket mapper, which is forwarded as _ticketTempMapper.
     * WatchResponseMapper below uses the non-temp ImageMapper and TicketMapper instead.
     */
    @Provides
    fun provideTempWatchResponseMapper(tempTicketMapper: TempTicketMapper): TempWatchResponseMapper {
        return TempWatchResponseMapperImpl(
            _ticketTempMapper = tempTicketMapper
        )
    }

    /**
     * TicketMapper is consumed by both header mappers, ItemRowMapper and WatchResponseMapper, each
     * with a separate instance.
     */
    @Provides
    fun provideTicketMapper(): TicketMapper {
        return TicketMapperImpl()
    }

    @Provides
    fun provideUiEventMapper(): UiEventMapper {
        return UiEventMapperImpl()
    }

    @Provides
    fun provideVideoPreviewMapper(): VideoPreviewMapper {
        return VideoPreviewMapperImpl()
    }

    @Provides
    fun provideVideoRecommendedMapper(): VideoRecommendedMapper {
        return VideoRecommendedMapperImpl()
    }

    /**
     * Combines two leaves, so requesting it builds an ImageMapperImpl, a TicketMapperImpl and then
     * WatchResponseMapperImpl.
     */
    @Provides
    fun provideWatchResponseMapper(
        imageMapper: ImageMapper,
        ticketMapper: TicketMapper
    ): WatchResponseMapper {
        return WatchResponseMapperImpl(
            imageMapper = imageMapper,
            ticketMapper = ticketMapper
        )
    }

    /**
     * Receives a strong Context, so whatever Context the component binds stays reachable for as
     * long as this mapper does.
     */
    @Provides
    fun provideLanguagesResourceIdMapper(context: Context): LanguagesResourceIdMapper {
        return LanguagesResourceIdMapperImpl(context)
    }

    /**
     * Provides the redesign LinkMapper imported above. Its only input, PageTypeMapper, is a leaf,
     * and both CategoryMapper and TagMapper depend on this binding.
     */
    @Provides
    fun provideLinkMapper(pageTypeMapper: PageTypeMapper): LinkMapper {
        return LinkMapperImpl(pageTypeMapper)
    }
}
