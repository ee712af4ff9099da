package com.a3.sgt.injector.component;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.a3.sgt.AndroidApplication;
import com.a3.sgt.AndroidApplication_MembersInjector;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.DataManagerError_Factory;
import com.a3.sgt.data.DataManager_Factory;
import com.a3.sgt.data.model.mapper.A3NotificationMapper_Factory;
import com.a3.sgt.data.model.mapper.AvailableOfferVOMapper;
import com.a3.sgt.data.model.mapper.ChangeEmailVOMapper_Factory;
import com.a3.sgt.data.model.mapper.CheckoutPageVOMapper;
import com.a3.sgt.data.model.mapper.FollowingMapper_Factory;
import com.a3.sgt.data.model.mapper.ImageMapper;
import com.a3.sgt.data.model.mapper.ProfileVOMapper_Factory;
import com.a3.sgt.data.model.mapper.PurchasesMapper;
import com.a3.sgt.data.model.mapper.PurchasesMapper_Factory;
import com.a3.sgt.data.model.mapper.SelectedOfferDataMapper;
import com.a3.sgt.data.model.mapper.ThirdPartyIdVoMapper;
import com.a3.sgt.data.model.mapper.ThirdPartyIdVoMapper_Factory;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.DownloadVideoUseCaseImpl_Factory;
import com.a3.sgt.data.usecases.GetAppRatingUseCase;
import com.a3.sgt.data.usecases.GetAppRatingUseCaseImpl_Factory;
import com.a3.sgt.data.usecases.GetExcludedDeeplinksUseCase;
import com.a3.sgt.data.usecases.GetExcludedDeeplinksUseCaseImpl_Factory;
import com.a3.sgt.data.usecases.GetMaxQualityUseCase;
import com.a3.sgt.data.usecases.GetMaxQualityUseCaseImpl_Factory;
import com.a3.sgt.data.usecases.LoadLiveDataUseCase;
import com.a3.sgt.data.usecases.LoadLiveDataUseCaseImpl;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCaseImpl;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCaseImpl_Factory;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCaseImpl;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCaseImpl_Factory;
import com.a3.sgt.injector.ViewModelFactory;
import com.a3.sgt.injector.module.ApplicationModule;
import com.a3.sgt.injector.module.ApplicationModule_GetDidomiCMPFactory;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_IsTvFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideAccountTypeFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideAdobeConsentUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideApplicationFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideAppsFlyerManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideBuildVersionFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideComscoreConsentUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideConfigurationFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideContextFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDeviceUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDownloadHelperFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideEventPresenterFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideFreewheelConsentUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideGetShouldShowSurveyUseCaseFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideGsonFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideLoginDataFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideManifestEventsDebuggerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidePalManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideResourcesFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideSaveUserSendSurveyUseCaseFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideSurveyLauncherCheckerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideSurveyRepositoryFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideUpdateDateAfterLastSurveyUseCaseFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideUpdateVideosWatchedCountForSurveyUseCaseFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideVersionControlManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideWebJsonObjectFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideWebUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideWifiUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesAdBreakStateControllerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesChangePriceManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesCoofficialLanguageMapperFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesHMSCrashServicesFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesNotificationManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesNotificationUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesSSAIAvailabilityManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesThirdPartyId5DataSourceFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesThirdPartySelmemexDataSourceFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesUserAgentConstantFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesVideoSelectorManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ShouldEnableHmsFactory;
import com.a3.sgt.injector.module.MapperModule;
import com.a3.sgt.injector.module.MapperModule_ProvideAdvGoogleMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideAgeRatingMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideAggregatorDetailMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideAggregatorTypeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideAlertEventDownloadMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideAlertEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideCWEpisodeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideCategoryMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideChannelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideChannelPropertyMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideContinueWatchingMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideDownloadToRowMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideEpisodeDetailHeaderMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideErrorEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideFaceDetailMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideFormatDetailHeaderMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideFreeWheelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideImageMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideItemDetailViewModelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideItemRowMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideItemRowTypeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideLanguagesResourceIdMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideLinkMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideMoreContentPreviewMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideNavigateEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideNotificationEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideNotificationToRowMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideNotifyDownloadEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideOnClickEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideOnLongClickEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvidePackageInternalTypeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvidePageInfoMiniMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvidePageTypeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRatingBadgeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRowAdvManagerFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRowManagerFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRowMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRowSizeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRowTypeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRowViewModelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRrssMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideSeasonMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideSpinnerSeasonMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTabManagerFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTabMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTagDetailMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTagMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempContentViewModelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempEpisodeViewModelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempImageMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempItemDetailViewModelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempMediaItemExtensionMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempPageMetricMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempRowTypeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempTicketMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempVideoPreviewForPlayerMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempVisibilityMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempWatchResponseMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTicketMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideUiEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideVideoPreviewMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideVideoRecommendedMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideWatchResponseMapperFactory;
import com.a3.sgt.injector.module.NetworkModule;
import com.a3.sgt.injector.module.NetworkModule_ProvideBaseApiFactory;
import com.a3.sgt.injector.module.NetworkModule_ProvidesUrlInterceptorFactory;
import com.a3.sgt.logingooglewebview.SignInGoogleWebviewUtils;
import com.a3.sgt.redesign.di.module.ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.ApplicationModule_ProvideWeakReferenceContextFactory;
import com.a3.sgt.redesign.di.module.ApplicationModule_ProviderIsTabletFactory;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorDetailHeaderFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorRowBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindFaceDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMoreContentClipsAndExtrasFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindNextContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorTypeMapper;
import com.a3.sgt.redesign.mapper.row.temp.TempContentViewModelMapper;
import com.a3.sgt.redesign.mapper.shared.FreeWheelMapper;
import com.a3.sgt.redesign.mapper.shared.RatingBadgeMapper;
import com.a3.sgt.redesign.ui.base.BaseFragment_MembersInjector;
import com.a3.sgt.redesign.ui.category.CategoryActivity;
import com.a3.sgt.redesign.ui.category.CategoryActivity_MembersInjector;
import com.a3.sgt.redesign.ui.category.CategoryFragment;
import com.a3.sgt.redesign.ui.category.CategoryViewModel;
import com.a3.sgt.redesign.ui.category.CategoryViewModel_Factory;
import com.a3.sgt.redesign.ui.category.viewType.cover.CategoryCoverFragment;
import com.a3.sgt.redesign.ui.category.viewType.cover.CategoryCoverFragment_MembersInjector;
import com.a3.sgt.redesign.ui.category.viewType.cover.CategoryCoverViewModel;
import com.a3.sgt.redesign.ui.category.viewType.cover.CategoryCoverViewModel_Factory;
import com.a3.sgt.redesign.ui.category.viewType.cover.adapter.CategoryCoverAdapter;
import com.a3.sgt.redesign.ui.category.viewType.grid.CategoryGridFragment;
import com.a3.sgt.redesign.ui.category.viewType.grid.CategoryGridFragment_MembersInjector;
import com.a3.sgt.redesign.ui.category.viewType.row.CategoryRowFragment;
import com.a3.sgt.redesign.ui.category.viewType.row.CategoryRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.category.viewType.row.adapter.CategoryRowAdapter;
import com.a3.sgt.redesign.ui.channel.ChannelFragment;
import com.a3.sgt.redesign.ui.channel.ChannelFragment_MembersInjector;
import com.a3.sgt.redesign.ui.channel.ChannelPresenterImpl;
import com.a3.sgt.redesign.ui.channel.ChannelPresenterImpl_Factory;
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity;
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity_MembersInjector;
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2Fragment;
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2Fragment_MembersInjector;
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2ViewModel;
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2ViewModel_Factory;
import com.a3.sgt.redesign.ui.channelV2.fragment.channel.ChannelV2Fragment;
import com.a3.sgt.redesign.ui.channelV2.fragment.channel.ChannelV2Fragment_MembersInjector;
import com.a3.sgt.redesign.ui.channelV2.fragment.channel.adapter.ChannelRowV2Adapter;
import com.a3.sgt.redesign.ui.channelV2.fragment.premium.PremiumFragment;
import com.a3.sgt.redesign.ui.channelV2.fragment.premium.PremiumFragment_MembersInjector;
import com.a3.sgt.redesign.ui.channelV2.fragment.premium.adapter.PremiumRowAdapter;
import com.a3.sgt.redesign.ui.channels.ChannelsSectionsFragment;
import com.a3.sgt.redesign.ui.channels.ChannelsSectionsFragment_MembersInjector;
import com.a3.sgt.redesign.ui.channels.SectionsPresenterImpl;
import com.a3.sgt.redesign.ui.channels.SectionsPresenterImpl_Factory;
import com.a3.sgt.redesign.ui.detail.DetailActivity;
import com.a3.sgt.redesign.ui.detail.DetailActivity_MembersInjector;
import com.a3.sgt.redesign.ui.detail.aggregator.AggregatorDetailFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.AggregatorDetailViewModel;
import com.a3.sgt.redesign.ui.detail.aggregator.AggregatorDetailViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorGridBottomFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorGridBottomFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorRowBottomFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorRowBottomFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.adapter.AggregatorRowAdapter;
import com.a3.sgt.redesign.ui.detail.aggregator.topfragment.AggregatorDetailHeaderBlurFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.topfragment.AggregatorDetailHeaderFragment;
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailFragment;
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailViewModel;
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.episode.cw.CWEpisodeFragment;
import com.a3.sgt.redesign.ui.detail.episode.cw.CWEpisodeFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.episode.cw.CWEpisodeViewModel;
import com.a3.sgt.redesign.ui.detail.episode.cw.CWEpisodeViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorPresenter;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorSupportFragment;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.face.FaceDetailFragment;
import com.a3.sgt.redesign.ui.detail.face.FaceDetailViewModel;
import com.a3.sgt.redesign.ui.detail.face.FaceDetailViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.format.FormatDetailFragment;
import com.a3.sgt.redesign.ui.detail.format.FormatDetailFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.format.FormatDetailViewModel;
import com.a3.sgt.redesign.ui.detail.format.FormatDetailViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.format.cw.ContinueWatchingFragment;
import com.a3.sgt.redesign.ui.detail.format.cw.ContinueWatchingFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.format.cw.ContinueWatchingViewModel;
import com.a3.sgt.redesign.ui.detail.format.cw.ContinueWatchingViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.tags.TagDetailFragment;
import com.a3.sgt.redesign.ui.detail.tags.TagDetailViewModel;
import com.a3.sgt.redesign.ui.detail.tags.TagDetailViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.videopreview.VideoPreviewViewModel;
import com.a3.sgt.redesign.ui.detail.videopreview.VideoPreviewViewModel_Factory;
import com.a3.sgt.redesign.ui.distributive.DistributiveActivity;
import com.a3.sgt.redesign.ui.distributive.DistributiveActivity_MembersInjector;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveFragment;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveFragment_MembersInjector;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveViewModel;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveViewModel_Factory;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveWithFilterFragment;
import com.a3.sgt.redesign.ui.download.DownloadPresenterImpl;
import com.a3.sgt.redesign.ui.download.DownloadPresenterImpl_Factory;
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel;
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel_Factory;
import com.a3.sgt.redesign.ui.event.observe.ObserveEventViewModel;
import com.a3.sgt.redesign.ui.event.observe.ObserveEventViewModel_Factory;
import com.a3.sgt.redesign.ui.event.observe.PersistentObserverEventViewModel;
import com.a3.sgt.redesign.ui.event.observe.PersistentObserverEventViewModel_Factory;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.redesign.ui.main.navigationbar.NavBarOptionMap_Factory;
import com.a3.sgt.redesign.ui.main.navigationbar.NavBarPresenterImpl;
import com.a3.sgt.redesign.ui.main.navigationbar.NavBarPresenterImpl_Factory;
import com.a3.sgt.redesign.ui.main.toolbar.ToolbarPresenterImpl;
import com.a3.sgt.redesign.ui.main.toolbar.ToolbarPresenterImpl_Factory;
import com.a3.sgt.redesign.ui.main.user.NavBarProfile_Factory;
import com.a3.sgt.redesign.ui.main.user.UserPresenterImpl;
import com.a3.sgt.redesign.ui.main.user.UserPresenterImpl_Factory;
import com.a3.sgt.redesign.ui.metric.MetricViewModel;
import com.a3.sgt.redesign.ui.metric.MetricViewModel_Factory;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity_MembersInjector;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerFragment;
import com.a3.sgt.redesign.ui.myatresplayer.adapter.row.MyAtresplayerRowAdapter;
import com.a3.sgt.redesign.ui.myatresplayer.download.MyAtresplayerDownloadFragment;
import com.a3.sgt.redesign.ui.myatresplayer.download.MyAtresplayerDownloadFragment_MembersInjector;
import com.a3.sgt.redesign.ui.myatresplayer.download.MyAtresplayerDownloadViewModel;
import com.a3.sgt.redesign.ui.myatresplayer.download.MyAtresplayerDownloadViewModel_Factory;
import com.a3.sgt.redesign.ui.myatresplayer.notification.MyAtresplayerNotificationFragment;
import com.a3.sgt.redesign.ui.myatresplayer.notification.MyAtresplayerNotificationFragment_MembersInjector;
import com.a3.sgt.redesign.ui.myatresplayer.notification.MyAtresplayerNotificationViewModel;
import com.a3.sgt.redesign.ui.myatresplayer.notification.MyAtresplayerNotificationViewModel_Factory;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.redesign.ui.myatresplayer.section.MyAtresplayerSectionFragment;
import com.a3.sgt.redesign.ui.myatresplayer.section.MyAtresplayerSectionFragment_MembersInjector;
import com.a3.sgt.redesign.ui.myatresplayer.section.MyAtresplayerSectionViewModel;
import com.a3.sgt.redesign.ui.myatresplayer.section.MyAtresplayerSectionViewModel_Factory;
import com.a3.sgt.redesign.ui.myatresplayer.selectviewmodel.ItemSelectedViewModel;
import com.a3.sgt.redesign.ui.myatresplayer.selectviewmodel.ItemSelectedViewModel_Factory;
import com.a3.sgt.redesign.ui.row.HorizontalRowManager;
import com.a3.sgt.redesign.ui.row.HorizontalRowManager_Factory;
import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.redesign.ui.row.base.adapter.RowBaseAdapter;
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel;
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel_Factory;
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowByScrollViewModel;
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowByScrollViewModel_Factory;
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowManager;
import com.a3.sgt.redesign.ui.support.SupportFragment;
import com.a3.sgt.redesign.ui.support.alert.autostart.AutoStartAlertViewModel;
import com.a3.sgt.redesign.ui.support.alert.autostart.AutoStartAlertViewModel_Factory;
import com.a3.sgt.redesign.ui.support.alert.users.NotifyUserStatusChangedViewModel;
import com.a3.sgt.redesign.ui.support.alert.users.NotifyUserStatusChangedViewModel_Factory;
import com.a3.sgt.redesign.ui.support.download.DownloadSupportFragment;
import com.a3.sgt.redesign.ui.support.download.DownloadSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowFragment;
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowViewModel;
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowViewModel_Factory;
import com.a3.sgt.redesign.ui.support.download.toolbar.DownloadSupToolbarFragment;
import com.a3.sgt.redesign.ui.support.download.toolbar.DownloadSupToolbarViewModel;
import com.a3.sgt.redesign.ui.support.download.toolbar.DownloadSupToolbarViewModel_Factory;
import com.a3.sgt.redesign.ui.support.episode.EpisodeSupportFragment;
import com.a3.sgt.redesign.ui.support.episode.EpisodeSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.support.episode.EpisodeSupportViewModel;
import com.a3.sgt.redesign.ui.support.episode.EpisodeSupportViewModel_Factory;
import com.a3.sgt.redesign.ui.support.live.LiveSupportFragment;
import com.a3.sgt.redesign.ui.support.live.LiveSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.support.live.LiveSupportViewModel;
import com.a3.sgt.redesign.ui.support.live.LiveSupportViewModel_Factory;
import com.a3.sgt.redesign.ui.support.navigation.BasicNavigationSupportFragment;
import com.a3.sgt.redesign.ui.support.navigation.BasicNavigationSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.support.navigation.BasicNavigationSupportViewModel;
import com.a3.sgt.redesign.ui.support.navigation.BasicNavigationSupportViewModel_Factory;
import com.a3.sgt.redesign.ui.support.u7d.U7DSupportFragment;
import com.a3.sgt.redesign.ui.support.u7d.U7DSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.tabs.compact.TabGridVerticalCompactFragment;
import com.a3.sgt.redesign.ui.tabs.compact.TabGridVerticalCompactFragment_MembersInjector;
import com.a3.sgt.redesign.ui.tabs.detail.TabDetailFragment;
import com.a3.sgt.redesign.ui.tabs.detail.TabDetailFragment_MembersInjector;
import com.a3.sgt.redesign.ui.tabs.detail.TabDetailViewModel;
import com.a3.sgt.redesign.ui.tabs.detail.TabDetailViewModel_Factory;
import com.a3.sgt.redesign.ui.tabs.detail.adapter.TabDetailAdapter;
import com.a3.sgt.redesign.ui.tabs.grid.TabGridFragment;
import com.a3.sgt.redesign.ui.tabs.grid.TabGridFragment_MembersInjector;
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxViewModel;
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxViewModel_Factory;
import com.a3.sgt.redesign.ui.tabs.row.TabRowFragment;
import com.a3.sgt.redesign.ui.tabs.row.TabRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.tabs.row.adapter.TabRowAdapter;
import com.a3.sgt.redesign.ui.vertical.VerticalActivity;
import com.a3.sgt.redesign.ui.vertical.VerticalActivity_MembersInjector;
import com.a3.sgt.redesign.ui.vertical.fragment.VerticalFragment;
import com.a3.sgt.redesign.ui.vertical.fragment.VerticalFragment_MembersInjector;
import com.a3.sgt.redesign.ui.vertical.fragment.VerticalViewModel;
import com.a3.sgt.redesign.ui.vertical.fragment.VerticalViewModel_Factory;
import com.a3.sgt.ui.activatedevice.ActivateDeviceActivity;
import com.a3.sgt.ui.activatedevice.ActivateDeviceActivity_MembersInjector;
import com.a3.sgt.ui.activatedevice.ActivateDevicePresenter;
import com.a3.sgt.ui.ads.AdsFragmentPresenter;
import com.a3.sgt.ui.ads.AdsSupportFragment;
import com.a3.sgt.ui.ads.AdsSupportFragment_MembersInjector;
import com.a3.sgt.ui.alertbar.base.AlertBarFragment;
import com.a3.sgt.ui.alertbar.base.AlertBarFragment_MembersInjector;
import com.a3.sgt.ui.alertbar.base.AlertBarViewModelImpl;
import com.a3.sgt.ui.alertbar.base.AlertBarViewModelImpl_Factory;
import com.a3.sgt.ui.alertbar.downgrade.DowngradeAlertBarViewModelImpl;
import com.a3.sgt.ui.alertbar.downgrade.DowngradeAlertBarViewModelImpl_Factory;
import com.a3.sgt.ui.alertbar.factory.AlertBarFragmentFactoryImpl;
import com.a3.sgt.ui.alertbar.factory.AlertFragmentFactory;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseAuthActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseDialogFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.ChromecastPresenter;
import com.a3.sgt.ui.base.DeleteAccountDialogWithSuscriptionPackages;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment;
import com.a3.sgt.ui.base.GenericDialogFragment_MembersInjector;
import com.a3.sgt.ui.base.LoginRequiredDialog;
import com.a3.sgt.ui.base.LoginRequiredDialog_MembersInjector;
import com.a3.sgt.ui.base.PasswordValidationViewModel;
import com.a3.sgt.ui.base.PasswordValidationViewModel_Factory;
import com.a3.sgt.ui.base.UserMenuActivity_MembersInjector;
import com.a3.sgt.ui.base.payment.PackagePresenter;
import com.a3.sgt.ui.base.payment.PaymentManager;
import com.a3.sgt.ui.base.payment.PaymentSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.payment.PaymentSupportPresenter;
import com.a3.sgt.ui.changeprices.ChangePriceActivity;
import com.a3.sgt.ui.changeprices.ChangePriceActivity_MembersInjector;
import com.a3.sgt.ui.changeprices.preconfirmation.ChangePriceFragment;
import com.a3.sgt.ui.changeprices.preconfirmation.ChangePriceFragment_MembersInjector;
import com.a3.sgt.ui.changeprices.preconfirmation.ChangePricePresenter;
import com.a3.sgt.ui.checkout.CheckoutPresenter;
import com.a3.sgt.ui.checkout.PaymentMethodPresenter;
import com.a3.sgt.ui.chromecast.ChromecastManager;
import com.a3.sgt.ui.chromecast.ChromecastManager_Factory;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter_Factory;
import com.a3.sgt.ui.cmp.CMPNavigationActivity;
import com.a3.sgt.ui.cmp.CMPNavigationActivity_MembersInjector;
import com.a3.sgt.ui.cmp.CMPNavigationPresenterImpl;
import com.a3.sgt.ui.cmp.CMPNavigationPresenterImpl_Factory;
import com.a3.sgt.ui.cmp.CmpPresenter;
import com.a3.sgt.ui.cmp.CmpPresenter_Factory;
import com.a3.sgt.ui.cmp.CmpPresenter_MembersInjector;
import com.a3.sgt.ui.concurrents.ConcurrentActivity;
import com.a3.sgt.ui.concurrents.ConcurrentActivity_MembersInjector;
import com.a3.sgt.ui.concurrents.ConcurrentExceededFragment;
import com.a3.sgt.ui.concurrents.ConcurrentPresenterImpl;
import com.a3.sgt.ui.concurrents.ConcurrentPresenterImpl_Factory;
import com.a3.sgt.ui.concurrents.ConcurrentProfileFragment;
import com.a3.sgt.ui.configuration.ConfigurationActivity;
import com.a3.sgt.ui.configuration.ConfigurationActivity_MembersInjector;
import com.a3.sgt.ui.configuration.ConfigurationPresenter;
import com.a3.sgt.ui.configuration.ConfigurationPresenter_Factory;
import com.a3.sgt.ui.configuration.ConfigurationPresenter_MembersInjector;
import com.a3.sgt.ui.debug.DebugInterface;
import com.a3.sgt.ui.debug.DebugInterfaceImpl;
import com.a3.sgt.ui.deleteaccountcheck.CheckDeleteAccountActivity;
import com.a3.sgt.ui.deleteaccountcheck.CheckDeleteAccountActivity_MembersInjector;
import com.a3.sgt.ui.deleteaccountcheck.CheckDeleteAccountPresenter;
import com.a3.sgt.ui.deleteaccountconfirmation.ConfirmDeleteAccountActivity;
import com.a3.sgt.ui.deleteaccountconfirmation.ConfirmDeleteAccountActivity_MembersInjector;
import com.a3.sgt.ui.deleteaccountconfirmation.ConfirmDeleteAccountPresenter;
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment;
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment_MembersInjector;
import com.a3.sgt.ui.home.dialog.StartoverDialogPresenter;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.marketing.PageMarketingActivity;
import com.a3.sgt.ui.marketing.PageMarketingFragment;
import com.a3.sgt.ui.marketing.PageMarketingFragment_MembersInjector;
import com.a3.sgt.ui.marketing.PageMarketingPresenter;
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionActivity;
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionFragment;
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionFragment_MembersInjector;
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionViewModel;
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionViewModel_Factory;
import com.a3.sgt.ui.menuuser.MenuUserActivity;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.ChannelMapper_Factory;
import com.a3.sgt.ui.model.mapper.ConcurrentPlaybackMapper_Factory;
import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper_Factory;
import com.a3.sgt.ui.model.mapper.DownloadMapper_Factory;
import com.a3.sgt.ui.model.mapper.FollowViewMapper_Factory;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper_Factory;
import com.a3.sgt.ui.model.mapper.LiveMapper;
import com.a3.sgt.ui.model.mapper.LiveVideoLinksMapper;
import com.a3.sgt.ui.model.mapper.LiveVideoLinksMapper_Factory;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.model.mapper.PlayerMapper;
import com.a3.sgt.ui.model.mapper.PlayerMapper_Factory;
import com.a3.sgt.ui.model.mapper.PromotionImageMapper;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.model.mapper.RowMapper_Factory;
import com.a3.sgt.ui.model.mapper.SeasonMapper;
import com.a3.sgt.ui.model.mapper.SeasonMapper_Factory;
import com.a3.sgt.ui.model.mapper.SiteSectionMapper;
import com.a3.sgt.ui.model.mapper.SiteSectionMapper_Factory;
import com.a3.sgt.ui.model.mapper.TicketMapper;
import com.a3.sgt.ui.model.mapper.TicketMapper_Factory;
import com.a3.sgt.ui.model.mapper.TimeMapper_Factory;
import com.a3.sgt.ui.navigation.EntityTypeMapper;
import com.a3.sgt.ui.navigation.EntityTypeMapper_Factory;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.navigation.Navigator_Factory;
import com.a3.sgt.ui.offline.A3DownloadService;
import com.a3.sgt.ui.offline.A3DownloadService_MembersInjector;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.offline.DownloadLicenseDialog;
import com.a3.sgt.ui.packages.PackageRowFragment;
import com.a3.sgt.ui.packages.PackagesDialogFragment;
import com.a3.sgt.ui.packages.PackagesDialogFragment_MembersInjector;
import com.a3.sgt.ui.parental.ParentalControlManagerFragment;
import com.a3.sgt.ui.parental.ParentalControlManagerFragment_MembersInjector;
import com.a3.sgt.ui.parental.ParentalControlPlayerPresenter;
import com.a3.sgt.ui.player.ManifestEventManager;
import com.a3.sgt.ui.player.ads.VideoSelectorManager;
import com.a3.sgt.ui.player.extras.vod.vertical.ExtrasVerticalFragment;
import com.a3.sgt.ui.player.extras.vod.vertical.ExtrasVerticalFragment_MembersInjector;
import com.a3.sgt.ui.player.extras.vod.vertical.ExtrasVerticalViewModel;
import com.a3.sgt.ui.player.extras.vod.vertical.ExtrasVerticalViewModel_Factory;
import com.a3.sgt.ui.player.morecontent.MoreContentClipsAndExtrasFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentPreviewFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentViewModelImpl;
import com.a3.sgt.ui.player.morecontent.MoreContentViewModelImpl_Factory;
import com.a3.sgt.ui.player.morecontent.NextContentPreviewFragment;
import com.a3.sgt.ui.player.nextcontent.NextContentViewModelImpl;
import com.a3.sgt.ui.player.nextcontent.NextContentViewModelImpl_Factory;
import com.a3.sgt.ui.player.nextcontent.PreviewFragment;
import com.a3.sgt.ui.player.nextcontent.RecommendedVideoFragment;
import com.a3.sgt.ui.player.pal.PalManager;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment_MembersInjector;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveViewModel;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveViewModel_Factory;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment_MembersInjector;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogOwnPresenter;
import com.a3.sgt.ui.rating.RatingDialogFirstFragment;
import com.a3.sgt.ui.rating.RatingDialogFirstFragment_MembersInjector;
import com.a3.sgt.ui.rating.RatingDialogFragmentThanks;
import com.a3.sgt.ui.rating.RatingDialogFragmentThanks_MembersInjector;
import com.a3.sgt.ui.useralert.UserAlertFragment;
import com.a3.sgt.ui.useralert.UserAlertFragment_MembersInjector;
import com.a3.sgt.ui.useralert.UserAlertPresenter;
import com.a3.sgt.ui.usersections.chrometab.ChromeTabResultActivity;
import com.a3.sgt.ui.usersections.chrometab.ChromeTabResultActivity_MembersInjector;
import com.a3.sgt.ui.usersections.chrometab.UserSipayAlertSyncPresenter;
import com.a3.sgt.ui.usersections.login.LoginActivity;
import com.a3.sgt.ui.usersections.login.LoginActivity_MembersInjector;
import com.a3.sgt.ui.usersections.login.LoginPresenter;
import com.a3.sgt.ui.usersections.login.rememberpassword.RememberPasswordActivity;
import com.a3.sgt.ui.usersections.login.rememberpassword.RememberPasswordActivity_MembersInjector;
import com.a3.sgt.ui.usersections.login.rememberpassword.RememberPasswordPresenter;
import com.a3.sgt.ui.usersections.login.rememberpassword.SuccessActivity;
import com.a3.sgt.ui.usersections.login.restorepassword.RestorePasswordActivity;
import com.a3.sgt.ui.usersections.login.restorepassword.RestorePasswordViewModel;
import com.a3.sgt.ui.usersections.login.restorepassword.RestorePasswordViewModel_Factory;
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionActivity;
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionFragment;
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionFragment_MembersInjector;
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionPresenter;
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity;
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.MyAccountPresenter;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.AvailableOffersFragment;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.AvailableOffersFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.AvailableOffersPresenter;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer.SelectedOfferActivity;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer.SelectedOfferActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer.SelectedOfferPresenter;
import com.a3.sgt.ui.usersections.myaccount.crossgrade.CrossgradeActivity;
import com.a3.sgt.ui.usersections.myaccount.crossgrade.CrossgradeActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.crossgrade.CrossgradePresenter;
import com.a3.sgt.ui.usersections.myaccount.packageselection.PackageSelectionFragment;
import com.a3.sgt.ui.usersections.myaccount.packageselection.PackageSelectionFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.packageselection.PackageSelectionPresenter;
import com.a3.sgt.ui.usersections.myaccount.packageselection.SurveyWebViewActivity;
import com.a3.sgt.ui.usersections.myaccount.paidhistory.PaidHistoryFragment;
import com.a3.sgt.ui.usersections.myaccount.paidhistory.PaidHistoryFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.paidhistory.PaidHistoryPresenter;
import com.a3.sgt.ui.usersections.myaccount.paymentmethod.PaymentMethodFragment;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail.ChangeEmailActivity;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail.ChangeEmailActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail.ChangeEmailPresenter;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword.ChangePasswordActivity;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword.ChangePasswordActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword.ChangePasswordPresenter;
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserActivity;
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserFragment;
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserPresenter;
import com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata.PersonalDataFragment;
import com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata.PersonalDataFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata.PersonalDataPresenter;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesMenuFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesMyAccountFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesPresenterImpl;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesPresenterImpl_Factory;
import com.a3.sgt.ui.usersections.myaccount.profiles.manageprofiles.ProfileManagementActivity;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfileActivity;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfileActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfilePresenterImpl;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfilePresenterImpl_Factory;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilebuttonsfragment.ProfileButtonsFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilebuttonsfragment.ProfileButtonsFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilenamefragment.ProfileNameFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilenamefragment.ProfileNameFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.ProfileParentalFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.ProfileParentalFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.ProfileParentalPresenterImpl;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.ProfileParentalPresenterImpl_Factory;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin.ProfileChangePinActivity;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin.ProfileChangePinActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin.ProfileChangePinPresenterImpl;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin.ProfileChangePinPresenterImpl_Factory;
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationActivity;
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationFragment;
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationPresenter;
import com.a3.sgt.ui.usersections.register.RegisterActivity;
import com.a3.sgt.ui.usersections.register.RegisterActivity_MembersInjector;
import com.a3.sgt.ui.usersections.register.RegisterPresenter;
import com.a3.sgt.ui.usersections.registerfinalized.RegisterFinalizedActivity;
import com.a3.sgt.ui.usersections.registerfinalized.RegisterFinalizedActivity_MembersInjector;
import com.a3.sgt.ui.usersections.registerfinalized.RegisterFinalizedPresenter;
import com.a3.sgt.ui.usersections.subscription.SubscriptionActivity;
import com.a3.sgt.ui.util.ChromeTabUtils_Factory;
import com.a3.sgt.ui.util.GoogleSignInUtils;
import com.a3.sgt.ui.util.GoogleSignInUtils_Factory;
import com.a3.sgt.ui.util.ProfilesBackgroundManager;
import com.a3.sgt.ui.util.ValidationTextUtils;
import com.a3.sgt.ui.util.ValidationTextUtils_Factory;
import com.a3.sgt.ui.util.VideoRedesignUtils_Factory;
import com.a3.sgt.ui.util.VideoUtils;
import com.a3.sgt.ui.util.VideoUtils_Factory;
import com.a3.sgt.ui.util.WebUtils;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;
import com.a3.sgt.ui.util.metrics.ComscoreConsentUtils;
import com.a3.sgt.ui.util.metrics.FreewheelConsentUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
import com.a3.sgt.ui.util.metrics.PageMapper_Factory;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;
import com.a3.sgt.ui.widget.AutostartAlertFragment;
import com.a3.sgt.ui.widget.AutostartAlertFragment_MembersInjector;
import com.a3.sgt.ui.widget.PasswordValidationView;
import com.a3.sgt.ui.widget.PasswordValidationView_MembersInjector;
import com.a3.sgt.utils.ConnectionManager;
import com.a3.sgt.utils.ConnectionManagerImpl_Factory;
import com.a3.sgt.utils.FirebaseManager;
import com.a3.sgt.utils.FirebaseManagerImpl_Factory;
import com.a3.sgt.utils.TabVisibilityManager;
import com.a3.sgt.utils.TabVisibilityManagerImpl;
import com.a3.sgt.utils.TimeOutManager_Factory;
import com.a3.sgt.utils.VisibilityApiErrorParser;
import com.a3.sgt.utils.VisibilityApiErrorParser_Factory;
import com.a3.sgt.utils.properties.AppPropertiesManagerImpl;
import com.a3.sgt.utils.properties.AppPropertiesManagerImpl_Factory;
import com.a3.sgt.utils.properties.AppPropertiesManagerImpl_MembersInjector;
import com.a3.sgt.utils.shop.HMSCrashServices;
import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreakStateController;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.velrilix.atresplayercore.data.comm.LogInterceptorModule;
import com.velrilix.atresplayercore.data.comm.LogInterceptorModule_ProvidesInterceptorFactory;
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;
import com.velrilix.atresplayercore.data.database.AppDatabase;
import com.velrilix.atresplayercore.data.di.AccountModule;
import com.velrilix.atresplayercore.data.di.AccountModule_ProvidesAccountManagerFactory;
import com.velrilix.atresplayercore.data.di.AdvertisingIdModule;
import com.velrilix.atresplayercore.data.di.AdvertisingIdModule_GetAdvertisingIdFactory;
import com.velrilix.atresplayercore.data.di.CookieModule;
import com.velrilix.atresplayercore.data.di.CookieModule_ProvideCookieJarFactory;
import com.velrilix.atresplayercore.data.di.DatabaseModule;
import com.velrilix.atresplayercore.data.di.DatabaseModule_ProvidesDatabaseFactory;
import com.velrilix.atresplayercore.data.di.ProfilesModule;
import com.velrilix.atresplayercore.data.di.ProfilesModule_ProviderProfilesCacheTimerFactory;
import com.velrilix.atresplayercore.data.di.ProfilesModule_ProvidesProfileDataFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesCacheFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesGoogleErrorInterceptorFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesRequestInterceptorFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafeOkHttpBuilderFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafeOkHttpClientFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafePaymentOkHttpClientFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafeRetrofitAccountFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafeRetrofitFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafeRetrofitPaymentFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafeRetrofitPropertiesFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUrlInterceptorFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUrlInterceptorOkHttpClientFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUrlInterceptorRetrofitPropertiesFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUserAgentInterceptorFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesAccountApiServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesAccountServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesAvailableOfferServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesChannelServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesCheckoutServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesConcurrentPlaybackServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesConfigurationServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesContentVisibilityServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesDeleteAccountServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesLocationServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesLoginServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesMyAtresplayerServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesNotificationServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesPageMarketingServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesParentalControlProfileServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesPaymentServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesPlayerServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesProductServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesProfileServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesSignUpServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesThirdPartyServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesUpdatePropertiesServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesUserAlertServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesUserServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesVideoServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesWebServiceFactory;
import com.velrilix.atresplayercore.data.di.SharedPreferenceModule;
import com.velrilix.atresplayercore.data.di.SharedPreferenceModule_ProvidesSharedPreferenceManagerFactory;
import com.velrilix.atresplayercore.data.entity.ProfilesCacheTimer;
import com.velrilix.atresplayercore.data.entity.ProfilesData;
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;
import com.velrilix.atresplayercore.data.repository.AccountApiRepository;
import com.velrilix.atresplayercore.data.repository.AccountApiRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.AccountRepository;
import com.velrilix.atresplayercore.data.repository.AccountRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.AdvertisingIdRepository;
import com.velrilix.atresplayercore.data.repository.AdvertisingIdRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.AtresplayerRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.AtresplayerRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.AtresplayerService;
import com.velrilix.atresplayercore.data.repository.AvailableOffersRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.AvailableOffersService;
import com.velrilix.atresplayercore.data.repository.ChangePriceRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.ChangePriceRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository;
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.CheckoutRepository;
import com.velrilix.atresplayercore.data.repository.CheckoutRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ConcurrentPlaybackRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ConfigurationRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ContentVisibilityService;
import com.velrilix.atresplayercore.data.repository.DeleteAccountRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.FollowingLocalRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.LanguageSubtitlesRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.LanguageSubtitlesRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.LocationRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.LoginRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.LoginRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.LoginService;
import com.velrilix.atresplayercore.data.repository.MyAtresplayerRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.MyAtresplayerRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.MyAtresplayerService;
import com.velrilix.atresplayercore.data.repository.NotificationLocalRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.NotificationRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.PackagesRepository;
import com.velrilix.atresplayercore.data.repository.PackagesRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.PageMarketingRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.PageMarketingService;
import com.velrilix.atresplayercore.data.repository.ParentalControlRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.ParentalControlRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.PaymentRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.PaymentRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.PaymentService;
import com.velrilix.atresplayercore.data.repository.PlayerRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ProfileBackgroundRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.ProfileLocalRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.ProfileLocalRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ProfileParentalControlService;
import com.velrilix.atresplayercore.data.repository.ProfileRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.ProfileRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ProfileService;
import com.velrilix.atresplayercore.data.repository.PropertiesService;
import com.velrilix.atresplayercore.data.repository.PropertyRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.PropertyRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.SignUpRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ThirdPartyId5RepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ThirdPartySelmemexRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.UserAlertLocalRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.UserAlertLocalRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.UserAlertRespositoryImpl;
import com.velrilix.atresplayercore.data.repository.UserAlertRespositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.UserAlertService;
import com.velrilix.atresplayercore.data.repository.UserRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.VideoRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.chromecast.ChromecastRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.deeplink.WebRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.event.EventTracker_Factory;
import com.velrilix.atresplayercore.data.repository.event.observe.ObserveEventRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.event.send.EventRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.shop.HMSServicesImpl_Factory;
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceJobService;
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceJobService_MembersInjector;
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceManager;
import com.velrilix.atresplayercore.sharedlite.changeprice.di.ChangePriceSubcomponent;
import com.velrilix.atresplayercore.sharedlite.cmp.didomi.CmpManagerImpl;
import com.velrilix.atresplayercore.sharedlite.cmp.didomi.CmpManagerImpl_Factory;
import com.velrilix.atresplayercore.sharedlite.comscore.manager.ComscoreUdm2Manager;
import com.velrilix.atresplayercore.sharedlite.comscore.manager.ComscoreUdm2ManagerImpl_Factory;
import com.velrilix.atresplayercore.sharedlite.conviva.manager.ConvivaTrackerManager;
import com.velrilix.atresplayercore.sharedlite.conviva.manager.ConvivaTrackerManagerImpl_Factory;
import com.velrilix.atresplayercore.sharedlite.recommendations.RecommendationsViewModelImpl;
import com.velrilix.atresplayercore.sharedlite.recommendations.RecommendationsViewModelImpl_Factory;
import com.velrilix.atresplayercore.usecase.CaptchaUtilsUseCaseImpl;
import com.velrilix.atresplayercore.usecase.CaptchaUtilsUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.AggregatorMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.AmazonPromotionMapper;
import com.velrilix.atresplayercore.usecase.mapper.AndroidCustomPlayerMapper;
import com.velrilix.atresplayercore.usecase.mapper.AvailableOfferMapper;
import com.velrilix.atresplayercore.usecase.mapper.CategoryMapperImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ChangeEmailMapperImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ChannelPropertyBOMapper;
import com.velrilix.atresplayercore.usecase.mapper.ChannelPropertyBOMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.CheckoutMapper;
import com.velrilix.atresplayercore.usecase.mapper.CheckoutMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.EpisodePackageMapperImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.EventMapperImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.LanguageSubtitleMapper;
import com.velrilix.atresplayercore.usecase.mapper.LanguageSubtitleMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.LinkMapper;
import com.velrilix.atresplayercore.usecase.mapper.LinkMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.LocationMapperImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.PackagesMapper;
import com.velrilix.atresplayercore.usecase.mapper.PackagesMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.PageBOMapper;
import com.velrilix.atresplayercore.usecase.mapper.PageBOMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.PageMarketingMapper;
import com.velrilix.atresplayercore.usecase.mapper.ParentalControlMapper;
import com.velrilix.atresplayercore.usecase.mapper.ParentalControlMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.PinMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ProfileMapper;
import com.velrilix.atresplayercore.usecase.mapper.ProfileMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.RowBOMapper;
import com.velrilix.atresplayercore.usecase.mapper.RowBOMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.SurveyRequestParametersMapper;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper_Factory;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ActivateDeviceUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.AggregatorUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.AvailableOfferUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CaptchaUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CaptchaUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.CheckAtemeDisabledUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CheckAtemeDisabledUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreeWheelDisabledUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreeWheelDisabledUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreewheelAdPauseDisabledUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreewheelAdPauseDisabledUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ChromecastUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChromecastUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ClearUserDataUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ClearUserDataUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ConcurrentPlaybackUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ConfigurationUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.DeeplinkUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.DeleteAccountUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCase;
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.FaceDetailUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.FollowFormatUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.FollowingsUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.FormatDetailUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.GetAndroidCustomPlayerUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.GetCMPDisabledDevicesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.GetCMPDisabledDevicesUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.GetCMPDisabledDevicesUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.GetDynamicPatternDeviceUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.GetSurveyRequestParametersUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.GetUserDataUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.GetUspDisabledUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.HardwareUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.HardwareUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.LaunchHistoricalUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LaunchHistoricalUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.LoginUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.LogoutUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.MyAtresplayerUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.NotificationUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.PageMarketingUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.PaymentUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ProfileBackgroundUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.RememberPasswordUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.RestorePasswordUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.RowUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.SignUpUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.SslProtocolUseCase;
import com.velrilix.atresplayercore.usecase.usecase.SslProtocolUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.SslProtocolUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.TagDetailUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ThirdPartyCollectorUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ThirdPartyId5UseCase_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ThirdPartySelmemexUseCase_Factory;
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.VideoPreviewUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.WatchFormatUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.bitmovin.BitmovinPropertiesUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.epg.EPGUseCase;
import com.velrilix.atresplayercore.usecase.usecase.epg.EPGUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.event.observe.ObserveEventUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.event.send.EventUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ssai.SSAIDisablePropertiesUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.validator.ValidatorUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.util.CaptchaConfigProviderImpl;
import com.velrilix.atresplayercore.usecase.util.CaptchaConfigProviderImpl_Factory;
import com.velrilix.controlversion.library.manager.VersionControlManager;
import com.velrilix.payment.PaymentMethodAvailable;
import com.velrilix.payment.di.PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease;
import com.velrilix.payment.di.PaymentMethodUseCaseFactory;
import com.velrilix.payment.di.PaymentMethodUseCaseFactory_Factory;
import com.velrilix.payment.di.PaymentSubcomponent;
import com.velrilix.payment.di.PaymentViewModelFactory;
import com.velrilix.payment.entity.PaymentType;
import com.velrilix.payment.entity.PresenterType;
import com.velrilix.payment.preferences.SharedPreferenceManager_Factory;
import com.velrilix.payment.service.PaymentBaseJobService_MembersInjector;
import com.velrilix.payment.service.PaymentChangePriceUserPurchaseJobService;
import com.velrilix.payment.ui.BridgePaymentFragment;
import com.velrilix.payment.ui.BridgePaymentFragment_MembersInjector;
import com.velrilix.payment.ui.PaymentPresenterViewModelImpl_Factory;
import com.velrilix.payment.usecase.amazon.PaymentMethodUseCaseAmazonImpl_Factory;
import com.velrilix.payment.usecase.google.PaymentMethodUseCaseGoogleImpl_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.didomi.sdk.Didomi;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;

/**
 * Entry point for building the application-wide ApplicationComponent. All object wiring lives in
 * the nested implementation class, and the only way to get one is through builder().
 *
 * Container for the application's dependency graph: every binding is held as a Provider, and
 * bindings wrapped in DoubleCheck build their object once and hand the same instance to all later
 * callers.
 *
 * Holder for the application component implementation. The nested class carries the whole object
 * graph, and nothing in this outer class holds state of its own.
 *
 * Builds the ApplicationComponent graph. What a fragment receives is set by the imported modules
 * and the FragmentBindingModule subcomponents, so a change in what gets injected belongs there.
 *
 * Dagger-generated application component. Dependencies are wired as Provider objects rather than
 * built eagerly.
 *
 * Dagger component; the bindings live in the nested ApplicationComponentImpl.
 *
 * Holds the application-wide object graph. All wiring happens in the nested implementation below.
 *
 * Entry class for the application component. All bindings live in the nested implementation below.
 *
 * Holds one subcomponent implementation per fragment type. Each one keeps a reference to
 * ApplicationComponentImpl and takes shared bindings from it. Adapters, presenters and view-model
 * factories are created fresh on every injection.
 *
 * Holds one subcomponent per fragment type. Each nested class keeps only a reference to the
 * application component and fills a fragment's injected fields from the bindings that component
 * owns.
 *
 * Dagger component for the application. Each nested class wires one screen or feature, and every
 * subcomponent reads its shared dependencies from the application component it was built with.
 *
 * Holds the nested subcomponent implementations. Each one keeps a reference to the
 * application-level component and reads shared providers from it instead of creating its own.
 *
 * Root type for the user-scoped wiring. Every object that outlives a single injection is read from
 * applicationComponentImpl's providers. Everything else is built again each time an inject method
 * runs.
 *
 * Holds the component implementations. The nested user component reads app-wide bindings through
 * its parent and builds some presenters itself.
 *
 * Object graph for the app built with Dagger; the only part here is the user-level component
 * nested below.
 *
 * Holds the user-scoped component. Each inject method sets fields on the instance it is given and
 * returns that same instance.
 *
 * Outer holder for the generated component implementations. UserComponentImpl is nested here so it
 * can read the application component's provider fields and use-case factory methods directly.
 *
 * Root holder for the application-wide graph. Every nested factory and user-level component keeps
 * a reference to the same application component, so anything it holds is shared by all of them.
 *
 * Holds one subcomponent factory per fragment type in the imports. Each factory is a private
 * static nested class, so it keeps no hidden reference to an enclosing DaggerApplicationComponent.
 * The only parent it can reach is the ApplicationComponentImpl passed to its constructor.
 *
 * Holds the factories and builders that create the child components of the application graph. Each
 * keeps the ApplicationComponentImpl it was constructed with and passes it on, so every child
 * graph resolves parent bindings from that single instance.
 */
// Nested fragment subcomponents that inject fragments and build their view model factories,
// adapters and presenters.
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  /**
   * Returns a fresh Builder on every call. Builders share no state, so two builders produce two
   * independent component graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the component needs. Only ApplicationModule and NetworkModule can be
   * supplied from outside. Every other module field stays null until build() fills it with a
   * default instance.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private RetrofitServicesModule retrofitServicesModule;

    private RetrofitModule retrofitModule;

    private LogInterceptorModule logInterceptorModule;

    private CookieModule cookieModule;

    private DatabaseModule databaseModule;

    private AccountModule accountModule;

    private AdvertisingIdModule advertisingIdModule;

    private NetworkModule networkModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private ProfilesModule profilesModule;

    /**
     * The fully qualified name is needed because the redesign package declares a second class also
     * named ApplicationModule. The simple name ApplicationModule in this file refers to the
     * imported com.a3.sgt.injector.module one.
     */
    private com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule;

    private MapperModule mapperModule;

    /**
     * Private so instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Required module: build() refuses to proceed while this field is still null. Returns this so
     * setters can be chained.
     */
    public Builder setApplicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Builds a new component from the modules gathered so far. Calling it again on the same
     * builder creates another component, but the module instances stored in these fields are
     * reused, so both components share the same module objects.
     */
    public ApplicationComponent build() {
      // ApplicationModule has no default, unlike the rest. Dagger's checkBuilderRequirement throws
      // IllegalStateException naming the class when the argument is null, so forgetting
      // setApplicationModule fails here and not later inside a provider.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Each optional module not set by the caller gets a new instance built with its no-argument
      // constructor. Assigning the default back into the builder field means a second build()
      // reuses that same default instance.
      if (retrofitServicesModule == null) {
        this.retrofitServicesModule = new RetrofitServicesModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (logInterceptorModule == null) {
        this.logInterceptorModule = new LogInterceptorModule();
      }
      if (cookieModule == null) {
        this.cookieModule = new CookieModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (advertisingIdModule == null) {
        this.advertisingIdModule = new AdvertisingIdModule();
      }
      // NetworkModule is the one optional module with a setter. The default is used only when
      // setNetworkModule was never called.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (profilesModule == null) {
        this.profilesModule = new ProfilesModule();
      }
      if (redesignApplicationModule == null) {
        this.redesignApplicationModule = new com.a3.sgt.redesign.di.module.ApplicationModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      // The argument order must match the ApplicationComponentImpl constructor parameter by
      // parameter. Several parameters are distinct module types, so a swap of two types would not
      // compile, but keep the lists aligned when adding a module.
      return new ApplicationComponentImpl(applicationModule, retrofitServicesModule, retrofitModule, logInterceptorModule, cookieModule, databaseModule, accountModule, advertisingIdModule, networkModule, sharedPreferenceModule, profilesModule, redesignApplicationModule, mapperModule);
    }

    /**
     * Optional override for the network module. When set, build() skips creating the default
     * NetworkModule. Returns this for chaining.
     */
    public Builder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /*
   * Each factory takes the Provider fields it depends on at the moment create() is called. A field
   * read before it is assigned is passed as null, and reassigning it later does not reach
   * factories already built. Keep every assignment below its dependencies, across all initialize
   * methods.
   */
  /*
   * Holds one Provider per binding. Every field stays null until the initialize methods assign it,
   * and later assignments read earlier ones, so the order of statements is the dependency order.
   */
  /*
   * Application-wide component. It keeps one Provider per binding and sets them up in initialize.
   * The fields are raw Provider types, so a value read through a field comes back as Object and
   * must be cast to the expected factory or view model type.
   */
  /*
   * Holds every provider of the component. Because it is private, static and nested, only
   * DaggerApplicationComponent can reach it.
   */
  /*
   * Holds one Provider per binding. Providers wrapped in DoubleCheck build their object on the
   * first get() and return that same instance afterwards, thread-safely. Unwrapped factory
   * providers build a new object on every get().
   */
  /*
   * Holds every binding as a Provider field. A factory's create call stores the Provider
   * references it is given at that moment. A field must therefore be assigned before any create
   * call that reads it, and a field still null at that point stays null inside that factory even
   * if it is set later. For that reason the three initialize methods must run in the order
   * account, notification, data manager. The notification step reads providers the account step
   * sets, and the data manager step reads providers set by both.
   */
  /*
   * Keeps one Provider per binding. The three init methods must run in this order: core, then
   * player, then recommendation. initPlayerBindings reads deviceUtils, which initCoreBindings
   * sets. initRecommendationBindings reads rowViewModelMapper, downloadRepositoryProvider,
   * connectionUseCase and itemDetailViewModelMapper, which initPlayerBindings sets.
   */
  /*
   * Holds the application-wide bindings. Methods that call `new` build a fresh object graph on
   * every call, with nothing cached between calls. Values read through a Provider field come from
   * whatever that provider supplies.
   */
  /*
   * Holds the application graph behind the ApplicationComponent interface. Every binding field
   * is a raw Provider, so each get() result is cast where it is used. A binding of the wrong
   * type therefore fails with ClassCastException when that accessor runs, not at compile time.
   * The fields are package-private and not final, so they are filled after construction. No
   * accessor or viewModelProviderMap() may run before that.
   */
  /*
   * Application-wide implementation of ApplicationComponent. Getters that call get() on a Provider
   * field hand out whatever that provider yields. Getters that call a create method or a
   * constructor build a new object graph on every call, so callers never share state through them.
   */

  /**
   * Holds every binding of the application graph as a Provider field and performs member injection
   * for the types listed in ApplicationComponent. A single instance is created per build() call.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept as a field because the inject methods call module methods on it directly at injection
     * time: provideDisposable and proxyIsTablet. The other modules passed to the constructor are
     * only handed to the init steps and are not stored.
     *
     * Module-backed getters pass this module to static factory methods on every call, so their
     * results are whatever the module returns each time.
     */
    private final com.a3.sgt.injector.module.ApplicationModule applicationModule;

    /**
     * Named in full because its simple name clashes with the imported ApplicationModule. The
     * two modules are separate objects, and each accessor below uses one or the other.
     */
    private final com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule;

    /**
     * Self-reference handed to subcomponent factories such as ChangePriceSubcomponentFactory, so a
     * child component can reach the provider fields of this parent.
     *
     * A self-reference kept as a field so nested factories, such as PaymentSubcomponentFactory,
     * can be handed this component and read its providers.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * The Provider fields below use the raw type, so every get() returns Object and callers cast
     * to the expected type. A binding that yields the wrong type therefore fails with
     * ClassCastException at the cast during injection, not at compile time. The fields are neither
     * final nor private. Each stays null until the init step that assigns it has run in the
     * constructor.
     */
    Provider provideGsonProvider;

    Provider provideApplicationProvider;

    Provider provideContextProvider;

    Provider providesCheckoutServiceProvider;

    Provider providesPaymentServiceProvider;

    Provider providesUnsafePaymentOkHttpClientProvider;

    Provider provideCookieJarProvider;

    Provider provideBaseApiProvider;

    Provider provideCategoryMapperProvider;

    Provider tabMapperProvider;

    Provider rrssMapperProvider;

    Provider checkoutMapperProvider;

    Provider cwEpisodeMapperProvider;

    Provider tempMediaItemExtensionMapperProvider;

    Provider provideChannelMapperProvider;

    /**
     * Subcomponent factory providers, one per fragment or activity binding. Each is assigned
     * exactly once in initialize and stays null until then, so nothing may call get() on these
     * fields before initialize has run.
     */
    Provider verticalFragmentSubcomponentFactoryProvider;

    Provider previewFragmentSubcomponentFactoryProvider;

    Provider recommendedVideoFragmentSubcomponentFactoryProvider;

    Provider moreContentFragmentSubcomponentFactoryProvider;

    Provider nextContentPreviewFragmentSubcomponentFactoryProvider;

    Provider moreContentClipsAndExtrasFragmentSubcomponentFactoryProvider;

    Provider moreContentPreviewFragmentSubcomponentFactoryProvider;

    Provider extrasVerticalFragmentSubcomponentFactoryProvider;

    Provider aggregatorDetailFragmentSubcomponentFactoryProvider;

    Provider aggregatorDetailHeaderFragmentSubcomponentFactoryProvider;

    Provider aggregatorDetailHeaderBlurFragmentSubcomponentFactoryProvider;

    Provider aggregatorGridBottomFragmentSubcomponentFactoryProvider;

    Provider aggregatorRowBottomFragmentSubcomponentFactoryProvider;

    Provider formatDetailFragmentSubcomponentFactoryProvider;

    Provider episodeDetailFragmentSubcomponentFactoryProvider;

    /**
     * Each provider field is declared as a raw Provider. Code that reads the field gets an Object
     * back from get() and must cast it to the subcomponent Factory type, since only the anonymous
     * class assigned in initialize2 carries the typed signature. Per Java field defaults, each
     * field holds null until its assignment runs, so nothing may read one before initialize2.
     */
    Provider faceDetailFragmentSubcomponentFactoryProvider;

    Provider tagDetailFragmentSubcomponentFactoryProvider;

    Provider surveyLauncherCheckerProvider;

    Provider tabGridFragmentSubcomponentFactoryProvider;

    Provider tabGridVerticalCompactFragmentSubcomponentFactoryProvider;

    Provider tabRowFragmentSubcomponentFactoryProvider;

    Provider tabDetailFragmentSubcomponentFactoryProvider;

    Provider supportFragmentSubcomponentFactoryProvider;

    Provider u7DSupportFragmentSubcomponentFactoryProvider;

    Provider notificationManagerProvider;

    Provider downloadSupportFragmentSubcomponentFactoryProvider;

    Provider downloadSupRowFragmentSubcomponentFactoryProvider;

    Provider downloadSupToolbarFragmentSubcomponentFactoryProvider;

    Provider episodeSupportFragmentSubcomponentFactoryProvider;

    Provider liveSupportFragmentSubcomponentFactoryProvider;

    Provider basicNavigationSupportFragmentSubcomponentFactoryProvider;

    Provider continueWatchingFragmentSubcomponentFactoryProvider;

    Provider cwEpisodeFragmentSubcomponentFactoryProvider;

    /**
     * Set from the BindNewChannelBaseFragment binding, which yields a
     * ChannelBaseV2FragmentSubcomponent. The field name follows the subcomponent and not the
     * binding, so search by the subcomponent name to find its uses.
     */
    Provider channelBaseV2FragmentSubcomponentFactoryProvider;

    /**
     * Same naming split as above. This is the BindNewChannelFragment binding, and its subcomponent
     * is ChannelV2FragmentSubcomponent.
     */
    Provider channelV2FragmentSubcomponentFactoryProvider;

    Provider premiumFragmentSubcomponentFactoryProvider;

    /**
     * Set from the BindGridFragment binding, which yields DistributiveFragmentSubcomponent. The
     * grid name and the distributive name refer to the same entry.
     */
    Provider distributiveFragmentSubcomponentFactoryProvider;

    Provider myAtresplayerFragmentSubcomponentFactoryProvider;

    Provider myAtresplayerSectionFragmentSubcomponentFactoryProvider;

    Provider myAtresplayerDownloadFragmentSubcomponentFactoryProvider;

    Provider myAtresplayerNotificationFragmentSubcomponentFactoryProvider;

    /**
     * Set from the BindGridWithFilterFragment binding, which yields
     * DistributiveWithFilterFragmentSubcomponent.
     */
    Provider distributiveWithFilterFragmentSubcomponentFactoryProvider;

    Provider categoryFragmentSubcomponentFactoryProvider;

    Provider categoryRowFragmentSubcomponentFactoryProvider;

    Provider categoryGridFragmentSubcomponentFactoryProvider;

    Provider categoryCoverFragmentSubcomponentFactoryProvider;

    Provider mosaicLiveFragmentSubcomponentFactoryProvider;

    Provider channelsSectionsFragmentSubcomponentFactoryProvider;

    Provider verticalActivitySubcomponentFactoryProvider;

    Provider detailActivitySubcomponentFactoryProvider;

    Provider channelV2ActivitySubcomponentFactoryProvider;

    Provider moreContentPreviewMapperProvider;

    Provider webUtilsProvider;

    Provider firebaseManagerProvider;

    Provider checkoutRepositoryImplProvider;

    Provider videoUtilsProvider;

    Provider providesConfigurationServiceProvider;

    Provider provideLinkMapperProvider;

    Provider configurationRepositoryImplProvider;

    Provider channelsV2UseCaseImplProvider;

    Provider sectionsPresenterImplProvider;

    Provider eventTrackerProvider;

    Provider eventRepositoryImplProvider;

    Provider eventUseCaseImplProvider;

    Provider alertEventMapperProvider;

    Provider alertEventDownloadMapperProvider;

    Provider errorEventMapperProvider;

    Provider navigateEventMapperProvider;

    Provider notificationEventMapperProvider;

    Provider notifyDownloadEventMapperProvider;

    Provider onClickEventMapperProvider;

    Provider onLongClickEventMapperProvider;

    Provider uiEventMapperProvider;

    Provider provideEventMapperProvider;

    Provider provideEventPresenterProvider;

    Provider downloadPresenterImplProvider;

    Provider provideRowAdvManagerProvider;

    Provider provideRowTypeMapperProvider;

    Provider provideImageMapperProvider;

    Provider provideItemRowTypeMapperProvider;

    Provider provideChannelPropertyMapperProvider;

    Provider provideTicketMapperProvider;

    Provider provideAgeRatingMapperProvider;

    Provider provideItemRowMapperProvider;

    Provider providePageInfoMiniMapperProvider;

    Provider provideRowSizeMapperProvider;

    Provider provideTempRowTypeMapperProvider;

    Provider provideRowMapperProvider;

    Provider providesUnsafeOkHttpBuilderProvider;

    Provider provideRowManagerProvider;

    Provider providesInterceptorProvider;

    Provider rowAtOnceViewModelProvider;

    Provider providesUserAgentConstantProvider;

    Provider rowByScrollViewModelProvider;

    Provider providesUserAgentInterceptorProvider;

    Provider aggregatorMapperProvider;

    Provider providesRequestInterceptorProvider;

    Provider aggregatorUseCaseImplProvider;

    Provider provideAggregatorDetailMapperProvider;

    Provider providesCacheProvider;

    Provider provideTempPageMetricMapperProvider;

    Provider providesUnsafeOkHttpClientProvider;

    Provider aggregatorDetailViewModelProvider;

    Provider getDidomiCMPProvider;

    Provider provideTagMapperProvider;

    Provider isTabletProvider;

    Provider providerIsTabletProvider;

    Provider provideFormatDetailHeaderMapperProvider;

    Provider providesHMSCrashServicesProvider;

    Provider provideVideoPreviewMapperProvider;

    Provider shouldEnableHmsProvider;

    Provider provideContinueWatchingMapperProvider;

    Provider provideAdobeConsentUtilsProvider;

    Provider provideSeasonMapperProvider;

    Provider provideFreewheelConsentUtilsProvider;

    Provider providesUrlInterceptorProvider;

    Provider providesWebServiceProvider;

    Provider providesUrlInterceptorOkHttpClientProvider;

    Provider providesUrlInterceptorRetrofitPropertiesProvider;

    Provider providesUnsafeRetrofitAccountProvider;

    Provider webRepositoryImplProvider;

    Provider providesDeleteAccountServiceProvider;

    Provider deeplinkUseCaseImplProvider;

    Provider deleteAccountRepositoryImplProvider;

    Provider navBarPresenterImplProvider;

    Provider deleteAccountRepositoryProvider;

    Provider deleteAccountUseCaseImplProvider;

    Provider providePageTypeMapperProvider;

    /**
     * Fields are raw Provider, so a provider of the wrong type passed to a factory compiles and
     * fails only at get().
     */
    Provider videoRedesignUtils;

    Provider tempMediaItemExtensionMapper;

    Provider cwEpisodeMapper;

    Provider episodeDetailViewModel;

    Provider faceDetailUseCase;

    Provider faceDetailMapper;

    Provider faceDetailViewModel;

    Provider tagDetailUseCase;

    Provider tagDetailMapper;

    Provider contentRepository;

    Provider tagDetailViewModel;

    Provider watchFormatUseCase;

    Provider checkOnlyWifiUseCase;

    Provider timeOutManager;

    Provider watchResponseMapper;

    Provider tempWatchResponseMapper;

    Provider continueWatchingViewModel;

    Provider cwEpisodeViewModel;

    Provider downloadRepositoryProvider;

    Provider tempVideoPreviewForPlayerMapper;

    Provider videoPreviewViewModel;

    Provider observeEventRepository;

    Provider observeEventUseCase;

    Provider observeEventViewModel;

    Provider seasonNavigator;

    Provider persistentObserverEventViewModel;

    Provider followFormatUseCase;

    Provider tabDetailViewModel;

    Provider wifiUtils;

    Provider filterAuxViewModel;

    Provider downloadLicenseMapper;

    Provider downloadSupRowViewModel;

    Provider purchaseManager;

    Provider downloadSupToolbarViewModel;

    Provider loadVideoDetailsUseCase;

    Provider episodeSupportViewModel;

    Provider liveVideoLinksMapper;

    Provider prepareMediaItemUseCase;

    Provider formatDetailUseCase;

    Provider liveSupportViewModel;

    Provider itemDetailMapper;

    Provider basicNavigationSupportViewModel;

    Provider metricViewModel;

    Provider channelBaseV2ViewModel;

    /**
     * Dependency providers read by the view model factories in initialize. The fields are passed
     * as they stand at that moment. Any field still null there reaches the factory as null, and
     * assigning it afterwards does not change what the factory already received.
     */
    Provider schedulerProvider;

    Provider mosaicLiveViewModel;

    Provider distributiveViewModel;

    Provider categoryViewModel;

    Provider drmUseCase;

    Provider verticalViewModel;

    Provider downloadManager;

    Provider downloadToRowMapper;

    Provider spinnerSeasonMapper;

    Provider advGoogleMapper;

    Provider rrssMapper;

    Provider tabMapper;

    Provider tabManager;

    Provider formatDetailViewModel;

    Provider videoPreviewUseCase;

    Provider episodeDetailHeaderMapper;

    /**
     * This is passed to UserComponentBuilder so that child components resolve their parent
     * bindings through this instance.
     */
    private final ApplicationComponentImpl component = this;

    Provider myAtresplayerSectionViewModelProvider;

    Provider myAtresplayerDownloadViewModelProvider;

    Provider notificationToRowMapperProvider;

    Provider myAtresplayerNotificationViewModelProvider;

    Provider itemSelectedViewModelProvider;

    Provider channelFragmentSubcomponentFactoryProvider;

    Provider rowFactory;

    /**
     * Each field is assigned once, by the init methods or elsewhere in this class. A factory's
     * create() copies the field's current reference, so a field read before it is assigned passes
     * null, and a later assignment never reaches that factory.
     */
    Provider packagesMapperProvider;

    Provider providesConfigurationProvider;

    Provider providesLoginServiceProvider;

    Provider providesUnsafeRetrofitProvider;

    Provider providesProductServiceProvider;

    Provider providesUnsafeRetrofitPropertiesProvider;

    Provider providesUpdatePropertiesServiceProvider;

    Provider packagesRepositoryImplProvider;

    Provider providesPackagesRepositoryProvider;

    Provider providesDatabaseProvider;

    Provider providesContentVisibilityServiceProvider;

    Provider loginRepositoryImplProvider;

    Provider observeConfigurationUseCaseProvider;

    Provider providesAccountManagerProvider;

    Provider providesLoginDataProvider;

    Provider providesAccountServiceProvider;

    Provider provideAccountTypeProvider;

    Provider accountRepositoryImplProvider;

    Provider providesAccountRepositoryProvider;

    Provider providesCheckoutRepositoryProvider;

    Provider captchaConfigProvider;

    Provider captchaUseCaseImplProvider;

    Provider checkoutUseCaseImplProvider;

    Provider purchaseManagerImplProvider;

    Provider providesAccountApiServiceProvider;

    Provider accountApiRepositoryImplProvider;

    Provider providesAccountApiRepositoryProvider;

    Provider accountUseCaseImplProvider;

    Provider providesProfileServiceProvider;

    Provider profileRepositoryImplProvider;

    Provider providesProfileDataProvider;

    Provider profileLocalRepositoryImplProvider;

    Provider profileUseCaseImplProvider;

    Provider clearUserDataUseCaseImplProvider;

    Provider providesSharedPreferenceManagerProvider;

    Provider changePriceRepositoryImplProvider;

    Provider providesGoogleErrorInterceptorProvider;

    Provider providesUnsafeRetrofitPaymentProvider;

    Provider paymentRepositoryImplProvider;

    Provider changePriceUseCaseImplProvider;

    Provider logoutUseCaseImplProvider;

    Provider convivaTrackerManagerImplProvider;

    Provider comscoreUdm2ManagerImplProvider;

    Provider provideFreeWheelMapperProvider;

    Provider providesPageMarketingServiceProvider;

    Provider providesAvailableOfferServiceProvider;

    Provider providesVideoServiceProvider;

    Provider videoRepositoryImplProvider;

    Provider provideTempContentViewModelMapperProvider;

    Provider propertyRepositoryImplProvider;

    Provider isTvProvider;

    Provider horizontalRowManagerProvider;

    /**
     * Fields wrapped in DoubleCheck.provider hand out one instance per component, created on
     * the first get() and reused afterwards. Unwrapped factory fields build a new object on
     * every get().
     *
     * The Provider fields are raw and neither private nor final. Every get() returns Object and is
     * cast at the call site, so a binding of the wrong type fails with ClassCastException when it
     * is read. Calling get() before the field is assigned throws NullPointerException.
     */
    Provider buildVersionProvider;

    Provider thirdPartySelmemexDataSourceProvider;

    Provider getUspDisabledUseCaseProvider;

    Provider thirdPartySelmemexRepositoryProvider;

    Provider loginUseCaseProvider;

    Provider thirdPartySelmemexUseCaseProvider;

    Provider advertisingIdProvider;

    Provider thirdPartyServiceProvider;

    Provider advertisingIdRepositoryImplProvider;

    Provider locationServiceProvider;

    Provider advertisingIdRepositoryProvider;

    Provider thirdPartyId5DataSourceProvider;

    Provider advertisingIdUseCaseProvider;

    Provider thirdPartyId5RepositoryProvider;

    Provider getUserDataUseCaseProvider;

    Provider thirdPartyId5UseCaseProvider;

    Provider activateDeviceUseCaseProvider;

    Provider thirdPartyCollectorUseCaseProvider;

    Provider rememberPasswordUseCaseProvider;

    Provider signUpServiceProvider;

    Provider hardwareUseCaseProvider;

    Provider signUpRepositoryImplProvider;

    Provider getDynamicPatternDeviceUseCaseProvider;

    Provider signUpRepositoryProvider;

    Provider dataManagerProvider;

    Provider signUpUseCaseProvider;

    Provider connectionManagerProvider;

    Provider myAtresplayerServiceProvider;

    Provider webJsonObjectProvider;

    Provider myAtresplayerRepositoryProvider;

    Provider rowMapperProvider;

    Provider chromeTabUtilsProvider;

    Provider myAtresplayerUseCaseProvider;

    Provider navigatorProvider;

    Provider channelServiceProvider;

    Provider comscoreConsentUtilsProvider;

    Provider atresplayerRepositoryProvider;

    Provider appsFlyerManagerProvider;

    Provider channelPropertyLocalRepositoryImplProvider;

    Provider ssaiAvailabilityManagerProvider;

    Provider channelPropertyLocalRepositoryProvider;

    Provider rowBOMapperProvider;

    Provider validationTextUtilsProvider;

    Provider pageBOMapperProvider;

    Provider categoryUseCaseProvider;

    Provider channelUseCaseProvider;

    Provider followingLocalRepositoryProvider;

    Provider followingsUseCaseProvider;

    Provider notificationServiceProvider;

    Provider notificationRepositoryProvider;

    Provider notificationLocalRepositoryProvider;

    Provider notificationUseCaseProvider;

    Provider notificationUtilsProvider;

    Provider configurationProvider;

    Provider userDataMapperProvider;

    Provider googleSignInUtilsProvider;

    Provider downloadHelperProvider;

    Provider disposableProvider;

    Provider surveyRepositoryProvider;

    Provider userServiceProvider;

    Provider userRepositoryProvider;

    Provider getShouldShowSurveyUseCaseProvider;

    Provider updateVideosWatchedCountForSurveyUseCaseProvider;

    Provider updateDateAfterLastSurveyUseCaseProvider;

    Provider saveUserSendSurveyUseCaseProvider;

    Provider userAlertServiceProvider;

    Provider userAlertRepositoryProvider;

    Provider userAlertLocalRepositoryProvider;

    Provider userAlertUseCaseProvider;

    /**
     * Each field stays null until an init method assigns it. A factory receives a field's value at
     * the moment the factory is created. So a provider passed before it is assigned is captured as
     * null, and assigning it later does not reach that factory.
     */
    Provider pageMapper;

    Provider entityTypeMapper;

    Provider languageSubtitlesRepository;

    Provider languageSubtitlesUseCaseProvider;

    Provider coofficialLanguageMapper;

    Provider trackChooseCastPresenter;

    Provider context;

    Provider chromecastManager;

    Provider appRatingUseCase;

    Provider parentalControlProfileService;

    Provider changePriceManager;

    Provider downloadMapper;

    Provider videoSelectorManager;

    Provider imageRepository;

    Provider playerService;

    Provider excludedDeeplinksUseCase;

    Provider getMaxQualityUseCase;

    Provider profilesCacheTimer;

    Provider packageInternalTypeMapper;

    Provider aggregatorTypeMapper;

    Provider deviceUtils;

    Provider palManager;

    Provider profilesPresenter;

    Provider newProfilePresenter;

    Provider parentalControlRepository;

    Provider languageSubtitlesUseCase;

    Provider profileParentalPresenter;

    Provider profileChangePinPresenter;

    Provider concurrentPlaybackService;

    Provider concurrentPlaybackRepository;

    Provider concurrentPlaybackUseCase;

    Provider concurrentPresenter;

    Provider getCmpDisabledDevicesUseCase;

    Provider cmpManager;

    Provider locationRepository;

    Provider locationService;

    Provider locationUseCase;

    Provider cmpNavigationPresenter;

    Provider playerService2;

    Provider playerRepository;

    Provider checkAtemeDisabledUseCase;

    Provider categoryMapper2;

    Provider hardwareUseCase;

    Provider connectionUseCase;

    Provider rowViewModelMapper;

    Provider itemDetailViewModelMapper;

    Provider videoRecommendedMapper;

    Provider languagesResourceIdMapper;

    Provider episodeViewModelMapperProvider;

    Provider nextContentViewModel;

    Provider recommendationsViewModel;

    Provider restorePasswordUseCase;

    Provider restorePasswordViewModel;

    Provider passwordValidationViewModel;

    Provider alertBarViewModel;

    Provider downgradeAlertBarViewModel;

    Provider moreContentViewModel;

    Provider imageMapperProvider2;

    Provider visibilityMapperProvider2;

    Provider episodeViewModelMapperProvider2;

    Provider extrasVerticalViewModel;

    Provider navBarProfile;

    Provider userPresenter;

    Provider channelPresenter;

    Provider toolbarPresenter;

    Provider navBarOptionMap;

    /**
     * The Provider fields are raw, so get() returns Object. Every read below casts to the expected
     * type, and a binding of another type fails only at that cast with a ClassCastException.
     */
    Provider webUtils;

    Provider application;

    /**
     * Receives every module from Builder.build(), with the optional ones already defaulted, so no
     * parameter is null when called from there.
     */
    ApplicationComponentImpl(com.a3.sgt.injector.module.ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam, RetrofitModule retrofitModuleParam,
        LogInterceptorModule logInterceptorModuleParam, CookieModule cookieModuleParam,
        DatabaseModule databaseModuleParam, AccountModule accountModuleParam,
        AdvertisingIdModule advertisingIdModuleParam, NetworkModule networkModuleParam,
        SharedPreferenceModule sharedPreferenceModuleParam, ProfilesModule profilesModuleParam,
        com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModuleParam,
        MapperModule mapperModuleParam) {
      // The two module fields are assigned before any init step runs, so the field values are
      // already in place for those steps.
      this.applicationModule = applicationModuleParam;
      this.redesignApplicationModule = redesignApplicationModuleParam;
      // The init steps run in a fixed sequence, and together they assign the Provider fields. A
      // provider built in a later step may wrap a provider field assigned in an earlier one.
      // Moving a call before the step that assigns a field it reads would capture null and fail
      // only when that binding is first requested. Add new steps after the ones they depend on.
      initCoreProviders(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initCoreRepositoriesAndUseCases(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initPaymentProfileAndVideoBindings(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initCoreProviders2(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initFeatureProviders(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initDataManagerProviders(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initCoreBindings(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initPlayerBindings(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initRecommendationBindings(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initWebAndEventProviders(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initRowAndAggregatorProviders(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initializeDetailViewModels(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initializeListViewModels(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initialize(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initialize2(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      // After this last step returns, every Provider field used by the inject methods below is
      // expected to be set. The inject methods call get() on them and would throw
      // NullPointerException on a field left unassigned.
      initFragmentAndMapperProviders(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
    }

    /**
     * Fills the injectable members of the application object and returns the same instance. Every
     * call asks the providers and factory methods again, so the result of injecting twice depends
     * on whether each binding hands out a shared or a new object.
     */
    private AndroidApplication injectApplication(AndroidApplication instance) {
      // Members are set one at a time in this order. Each value is obtained and assigned before
      // the next provider is asked, so a provider that throws leaves the members above it already
      // set and those below it untouched.
      AndroidApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      AndroidApplication_MembersInjector.injectAccountUseCase(instance, accountUseCaseImpl());
      AndroidApplication_MembersInjector.injectAdvertisingIdUseCase(instance, advertisingIdUseCaseImpl());
      // provideDisposable is called on applicationModule at this point, not through a Provider
      // field. AppPropertiesManagerImpl gets the result of a separate call to the same method, so
      // whether both hold one disposable container depends on what the module returns per call.
      AndroidApplication_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule));
      // Each cast names the type the AndroidApplication member expects. With raw Providers this
      // cast is the only type check between the binding and the member.
      AndroidApplication_MembersInjector.injectNotificationManager(instance, (NotificationManager) notificationManagerProvider.get());
      AndroidApplication_MembersInjector.injectSDKMetricsManager(instance, (SDKMetricsManager) appsFlyerManagerProvider.get());
      AndroidApplication_MembersInjector.injectHMSCrashServices(instance, (HMSCrashServices) providesHMSCrashServicesProvider.get());
      // These two use cases come from factory methods on this component, not from Provider fields,
      // so a new object is built on each injection.
      AndroidApplication_MembersInjector.injectGetAndroidCustomPlayerUseCase(instance, createGetAndroidCustomPlayerUseCase());
      AndroidApplication_MembersInjector.injectGetSurveyRequestParametersUseCase(instance, createGetSurveyRequestParametersUseCase());
      AndroidApplication_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) surveyLauncherCheckerProvider.get());
      AndroidApplication_MembersInjector.injectConvivaTrackerManager(instance, (ConvivaTrackerManager) convivaTrackerManagerImplProvider.get());
      AndroidApplication_MembersInjector.injectComscoreUdm2Manager(instance, (ComscoreUdm2Manager) comscoreUdm2ManagerImplProvider.get());
      AndroidApplication_MembersInjector.injectDidomi(instance, (Didomi) getDidomiCMPProvider.get());
      AndroidApplication_MembersInjector.injectLocationUseCase(instance, (LocationUseCase) locationUseCase.get());
      AndroidApplication_MembersInjector.injectAdobeConsentUtils(instance, (AdobeConsentUtils) provideAdobeConsentUtilsProvider.get());
      // The properties manager is injected into the application. Its own members (disposable,
      // Bitmovin properties use case, SSAI disable properties use case) are filled by
      // injectAppPropertiesManagerImpl.
      AndroidApplication_MembersInjector.injectAppPropertiesManager(instance, appPropertiesManagerImpl());
      // A new subcomponent factory is created per injection, holding the parent reference. Any
      // subcomponent it builds reads this component's provider fields, so it depends on the
      // constructor having finished.
      AndroidApplication_MembersInjector.injectChangePriceSubcomponentFactory(instance, new ChangePriceSubcomponentFactory(applicationComponentImpl));
      return instance;
    }

    /**
     * Fills the three injectable members of AppPropertiesManagerImpl in place and returns the same
     * instance. The disposable comes from a fresh call to the module, not from a Provider field.
     */
    private AppPropertiesManagerImpl injectAppPropertiesManagerImpl(AppPropertiesManagerImpl instance) {
      AppPropertiesManagerImpl_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule));
      AppPropertiesManagerImpl_MembersInjector.injectBitmovinPropertiesUseCase(instance, bitmovinPropertiesUseCaseImpl());
      AppPropertiesManagerImpl_MembersInjector.injectSsaiDisablePropertiesUseCase(instance, createSSAIDisablePropertiesUseCase());
      return instance;
    }

    /**
     * Injects a ChangePriceFragment. Members declared by the BaseSupportFragment superclass are
     * set before the fragment's own presenter, matching Dagger's supertype-first order.
     */
    private ChangePriceFragment injectChangePriceFragmentMembers(ChangePriceFragment instance) {
      // The isTablet value is read from applicationModule again for every fragment injected, not
      // cached in this component. The result goes to the base class through injectFlag.
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationModule));
      // changePricePresenter() is a factory method on this component, so each fragment injection
      // gets whatever that method builds on that call.
      ChangePriceFragment_MembersInjector.injectPresenter(instance, changePricePresenter());
      return instance;
    }

    /**
     * Injects a RatingDialogFirstFragment. The BaseDialogFragment member is set first, then the
     * dialog's own survey launcher checker.
     */
    private RatingDialogFirstFragment injectRatingDialogFirstFragment2(RatingDialogFirstFragment instance) {
      // Same isTablet source as for support fragments, here passed to the dialog base class
      // through injectEnabled.
      BaseDialogFragment_MembersInjector.injectEnabled(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationModule));
      // This is the same Provider field that supplies the application's SurveyLauncherChecker. The
      // application and both rating dialogs share one object only if that binding returns a shared
      // instance.
      RatingDialogFirstFragment_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) surveyLauncherCheckerProvider.get());
      return instance;
    }

    /**
     * Injects a RatingDialogFragmentThanks with the same two members and in the same order as
     * RatingDialogFirstFragment: the base dialog value first, then the survey launcher checker.
     */
    private RatingDialogFragmentThanks injectRatingDialogFragmentThanks2(RatingDialogFragmentThanks instance) {
      BaseDialogFragment_MembersInjector.injectEnabled(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationModule));
      RatingDialogFragmentThanks_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) surveyLauncherCheckerProvider.get());
      return instance;
    }

    // Networking, consent, account and configuration providers.
    private void initCoreProviders(ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam, RetrofitModule retrofitModuleParam,
        LogInterceptorModule logInterceptorModuleParam, CookieModule cookieModuleParam,
        DatabaseModule databaseModuleParam, AccountModule accountModuleParam,
        AdvertisingIdModule advertisingIdModuleParam, NetworkModule networkModuleParam,
        SharedPreferenceModule sharedPreferenceModuleParam, ProfilesModule profilesModuleParam,
        com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModuleParam,
        MapperModule mapperModuleParam) {
      // One Gson instance is shared by the whole graph because of DoubleCheck.
      this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
      // Not wrapped in DoubleCheck, so every get() calls the module again. The factories below
      // that take the context each receive it at the time they themselves are built.
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
      // Not wrapped in DoubleCheck, so each client binding below is built from a builder of its own.
      this.providesUnsafeOkHttpBuilderProvider = RetrofitModule_ProvidesUnsafeOkHttpBuilderFactory.create(retrofitModuleParam);
      this.providesInterceptorProvider = DoubleCheck.provider(LogInterceptorModule_ProvidesInterceptorFactory.create(logInterceptorModuleParam));
      // The user agent is computed once from the context, and the interceptor below reuses that
      // value on every request it handles.
      this.providesUserAgentConstantProvider = DoubleCheck.provider(ApplicationModule_ProvidesUserAgentConstantFactory.create(applicationModuleParam, provideContextProvider));
      this.providesUserAgentInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidesUserAgentInterceptorFactory.create(retrofitModuleParam, provideContextProvider, providesUserAgentConstantProvider));
      this.providesRequestInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidesRequestInterceptorFactory.create(retrofitModuleParam));
      this.provideCookieJarProvider = DoubleCheck.provider(CookieModule_ProvideCookieJarFactory.create(cookieModuleParam, provideContextProvider));
      this.providesCacheProvider = DoubleCheck.provider(RetrofitModule_ProvidesCacheFactory.create(retrofitModuleParam, provideContextProvider));
      // Needs the builder, logging, user agent and request interceptors, cookie jar and cache
      // assigned above. All of them are cached, so one client with one cookie jar and one cache
      // backs every binding that takes this provider.
      this.providesUnsafeOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafeOkHttpClientFactory.create(retrofitModuleParam, providesUnsafeOkHttpBuilderProvider, providesInterceptorProvider, providesUserAgentInterceptorProvider, providesRequestInterceptorProvider, provideCookieJarProvider, providesCacheProvider));
      // The CMP instance is cached. The Adobe consent, Freewheel consent and row advertising
      // bindings all receive the same object.
      this.getDidomiCMPProvider = DoubleCheck.provider(ApplicationModule_GetDidomiCMPFactory.create(applicationModuleParam));
      // Unscoped. Each dependent binding evaluates it when it is first built; since those bindings
      // are cached, that usually happens once per binding.
      this.isTabletProvider = ApplicationModule_IsTabletFactory.create(applicationModuleParam);
      // (Provider) HMSServicesImpl_Factory.create() is unscoped, but the module result is cached, so only one
      // HMS crash services object is built.
      this.providesHMSCrashServicesProvider = DoubleCheck.provider(ApplicationModule_ProvidesHMSCrashServicesFactory.create(applicationModuleParam, (Provider) HMSServicesImpl_Factory.create()));
      // Depends on the cached HMS services above, so the decision is taken once and reused
      // afterwards.
      this.shouldEnableHmsProvider = DoubleCheck.provider(ApplicationModule_ShouldEnableHmsFactory.create(applicationModuleParam, providesHMSCrashServicesProvider));
      this.provideAdobeConsentUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvideAdobeConsentUtilsFactory.create(applicationModuleParam, getDidomiCMPProvider));
      // Needs the CMP, tablet flag, HMS flag and Adobe consent bindings. All four must be assigned
      // above this line.
      this.provideFreewheelConsentUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvideFreewheelConsentUtilsFactory.create(applicationModuleParam, getDidomiCMPProvider, isTabletProvider, shouldEnableHmsProvider, provideAdobeConsentUtilsProvider));
      // Unscoped URL interceptor. The base API below is cached, so in practice it is pulled only
      // when the base API is first built.
      this.providesUrlInterceptorProvider = NetworkModule_ProvidesUrlInterceptorFactory.create(networkModuleParam);
      // The base API shares the same OkHttp client, cookies and cache as the account Retrofit at
      // the next line.
      this.provideBaseApiProvider = DoubleCheck.provider(NetworkModule_ProvideBaseApiFactory.create(networkModuleParam, providesUnsafeOkHttpClientProvider, provideFreewheelConsentUtilsProvider, providesUrlInterceptorProvider));
      // One Retrofit instance backs both the delete account service and the configuration service
      // below.
      this.providesUnsafeRetrofitAccountProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafeRetrofitAccountFactory.create(retrofitModuleParam, providesUnsafeOkHttpClientProvider));
      this.providesDeleteAccountServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesDeleteAccountServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitAccountProvider));
      // Unscoped factory. The cached wrapper on the next line is the one handed to the use case.
      this.deleteAccountRepositoryImplProvider = DeleteAccountRepositoryImpl_Factory.create(providesDeleteAccountServiceProvider);
      // Caching this provider makes every DeleteAccountUseCaseImpl share one repository. Passing
      // the unwrapped factory instead would give each use case its own repository.
      this.deleteAccountRepositoryProvider = DoubleCheck.provider(deleteAccountRepositoryImplProvider);
      // Unscoped. Each injection gets a new use case, backed by the shared repository.
      this.deleteAccountUseCaseImplProvider = DeleteAccountUseCaseImpl_Factory.create(deleteAccountRepositoryProvider);
      this.providesConfigurationServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesConfigurationServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitAccountProvider));
      // Unscoped. Each get() builds a new repository, and all of them use the one cached
      // configuration service.
      this.configurationRepositoryImplProvider = ConfigurationRepositoryImpl_Factory.create(providesConfigurationServiceProvider);
    }

    // Navigation, sections, event and download providers.
    private void initWebAndEventProviders(ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam, RetrofitModule retrofitModuleParam,
        LogInterceptorModule logInterceptorModuleParam, CookieModule cookieModuleParam,
        DatabaseModule databaseModuleParam, AccountModule accountModuleParam,
        AdvertisingIdModule advertisingIdModuleParam, NetworkModule networkModuleParam,
        SharedPreferenceModule sharedPreferenceModuleParam, ProfilesModule profilesModuleParam,
        com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModuleParam,
        MapperModule mapperModuleParam) {
      // Built on the URL-interceptor Retrofit (@Named("urlInterceptorRetrofitProperties")), not on
      // the account Retrofit used by the delete account and configuration services.
      this.providesUrlInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidesUrlInterceptorFactory.create(retrofitModuleParam));
      this.providesUrlInterceptorOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvidesUrlInterceptorOkHttpClientFactory.create(retrofitModuleParam, providesUnsafeOkHttpBuilderProvider, providesInterceptorProvider, providesUserAgentInterceptorProvider, providesRequestInterceptorProvider, providesUrlInterceptorProvider, provideCookieJarProvider, providesCacheProvider));
      this.providesUrlInterceptorRetrofitPropertiesProvider = DoubleCheck.provider(RetrofitModule_ProvidesUrlInterceptorRetrofitPropertiesFactory.create(retrofitModuleParam, providesUrlInterceptorOkHttpClientProvider));
      this.providesWebServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesWebServiceFactory.create(retrofitServicesModuleParam, providesUrlInterceptorRetrofitPropertiesProvider));
      this.webRepositoryImplProvider = WebRepositoryImpl_Factory.create(providesWebServiceProvider);
      // The repository, deeplink dependency and channels repository fields are read here. They
      // must be set before this method runs, or the use case factory keeps nulls.
      this.deeplinkUseCaseImplProvider = DeeplinkUseCaseImpl_Factory.create(atresplayerRepositoryProvider, webRepositoryImplProvider, clearUserDataUseCaseImplProvider, propertyRepositoryImplProvider);
      // Unscoped presenter. Each injection builds a new deeplink use case along with it.
      this.navBarPresenterImplProvider = NavBarPresenterImpl_Factory.create(navBarOptionMap, deeplinkUseCaseImplProvider, channelUseCaseProvider, disposableProvider);
      this.provideChannelMapperProvider = DoubleCheck.provider(MapperModule_ProvideChannelMapperFactory.create(mapperModuleParam));
      this.providePageTypeMapperProvider = DoubleCheck.provider(MapperModule_ProvidePageTypeMapperFactory.create(mapperModuleParam));
      // The link mapper needs the page type mapper, so that assignment stays first.
      this.provideLinkMapperProvider = DoubleCheck.provider(MapperModule_ProvideLinkMapperFactory.create(mapperModuleParam, providePageTypeMapperProvider));
      // The category mapper needs the link mapper. The same link mapper is reused by the tag
      // mapper in initRowAndAggregatorProviders, so this method must run before initRowAndAggregatorProviders.
      this.provideCategoryMapperProvider = DoubleCheck.provider(MapperModule_ProvideCategoryMapperFactory.create(mapperModuleParam, provideLinkMapperProvider));
      // Unscoped. A new use case is built for every sections presenter.
      this.channelsV2UseCaseImplProvider = ChannelsV2UseCaseImpl_Factory.create(propertyRepositoryImplProvider);
      // The channel and category mapper fields are assigned just above. The other dependency
      // fields it reads must already be set when this line runs.
      this.sectionsPresenterImplProvider = SectionsPresenterImpl_Factory.create(contentRepository, channelUseCaseProvider, provideChannelMapperProvider, categoryUseCaseProvider, provideCategoryMapperProvider, disposableProvider, channelsV2UseCaseImplProvider);
      // A single tracker is shared by every EventRepositoryImpl built at the next line.
      this.eventTrackerProvider = DoubleCheck.provider(EventTracker_Factory.create());
      this.eventRepositoryImplProvider = EventRepositoryImpl_Factory.create(eventTrackerProvider);
      // (Provider) EventMapperImpl_Factory.create() is unscoped, so each use case gets its own
      // EventMapperImpl.
      this.eventUseCaseImplProvider = EventUseCaseImpl_Factory.create(eventRepositoryImplProvider, (Provider) EventMapperImpl_Factory.create());
      this.alertEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideAlertEventMapperFactory.create(mapperModuleParam));
      this.alertEventDownloadMapperProvider = DoubleCheck.provider(MapperModule_ProvideAlertEventDownloadMapperFactory.create(mapperModuleParam));
      this.errorEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideErrorEventMapperFactory.create(mapperModuleParam));
      this.navigateEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideNavigateEventMapperFactory.create(mapperModuleParam));
      this.notificationEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideNotificationEventMapperFactory.create(mapperModuleParam));
      this.notifyDownloadEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideNotifyDownloadEventMapperFactory.create(mapperModuleParam));
      this.onClickEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideOnClickEventMapperFactory.create(mapperModuleParam));
      this.onLongClickEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideOnLongClickEventMapperFactory.create(mapperModuleParam));
      this.uiEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideUiEventMapperFactory.create(mapperModuleParam));
      // A composite of the nine event mappers above. All nine must be assigned first, and because
      // they are cached, every caller shares them.
      this.provideEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideEventMapperFactory.create(mapperModuleParam, alertEventMapperProvider, alertEventDownloadMapperProvider, errorEventMapperProvider, navigateEventMapperProvider, notificationEventMapperProvider, notifyDownloadEventMapperProvider, onClickEventMapperProvider, onLongClickEventMapperProvider, uiEventMapperProvider));
      // The event presenter is cached. Each DownloadPresenterImpl built below therefore receives
      // the same presenter instance.
      this.provideEventPresenterProvider = DoubleCheck.provider(ApplicationModule_ProvideEventPresenterFactory.create(applicationModuleParam, disposableProvider, eventUseCaseImplProvider, provideEventMapperProvider));
      // Unscoped. A new download presenter is created per injection.
      this.downloadPresenterImplProvider = DownloadPresenterImpl_Factory.create(disposableProvider, downloadManager, provideEventPresenterProvider);
    }

    // Row, aggregator and format detail providers.
    private void initRowAndAggregatorProviders(ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam, RetrofitModule retrofitModuleParam,
        LogInterceptorModule logInterceptorModuleParam, CookieModule cookieModuleParam,
        DatabaseModule databaseModuleParam, AccountModule accountModuleParam,
        AdvertisingIdModule advertisingIdModuleParam, NetworkModule networkModuleParam,
        SharedPreferenceModule sharedPreferenceModuleParam, ProfilesModule profilesModuleParam,
        com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModuleParam,
        MapperModule mapperModuleParam) {
      // Shares the cached CMP and the tablet flag from initCoreProviders, so initCoreProviders must have run
      // before this method.
      this.provideRowAdvManagerProvider = DoubleCheck.provider(MapperModule_ProvideRowAdvManagerFactory.create(mapperModuleParam, isTabletProvider, accountUseCaseImplProvider, getDidomiCMPProvider));
      this.provideRowTypeMapperProvider = DoubleCheck.provider(MapperModule_ProvideRowTypeMapperFactory.create(mapperModuleParam));
      this.provideImageMapperProvider = DoubleCheck.provider(MapperModule_ProvideImageMapperFactory.create(mapperModuleParam));
      this.provideItemRowTypeMapperProvider = DoubleCheck.provider(MapperModule_ProvideItemRowTypeMapperFactory.create(mapperModuleParam));
      this.provideChannelPropertyMapperProvider = DoubleCheck.provider(MapperModule_ProvideChannelPropertyMapperFactory.create(mapperModuleParam));
      this.provideTicketMapperProvider = DoubleCheck.provider(MapperModule_ProvideTicketMapperFactory.create(mapperModuleParam));
      this.provideAgeRatingMapperProvider = DoubleCheck.provider(MapperModule_ProvideAgeRatingMapperFactory.create(mapperModuleParam));
      // Needs the item row type, image, channel property, ticket and age rating mappers, so those
      // five are assigned just above.
      this.provideItemRowMapperProvider = DoubleCheck.provider(MapperModule_ProvideItemRowMapperFactory.create(mapperModuleParam, provideItemRowTypeMapperProvider, provideImageMapperProvider, provideChannelPropertyMapperProvider, provideTicketMapperProvider, provideAgeRatingMapperProvider));
      this.providePageInfoMiniMapperProvider = DoubleCheck.provider(MapperModule_ProvidePageInfoMiniMapperFactory.create(mapperModuleParam));
      this.provideRowSizeMapperProvider = DoubleCheck.provider(MapperModule_ProvideRowSizeMapperFactory.create(mapperModuleParam));
      this.provideTempRowTypeMapperProvider = DoubleCheck.provider(MapperModule_ProvideTempRowTypeMapperFactory.create(mapperModuleParam));
      // Built from six mappers assigned above. The cached item row mapper passed here is the same
      // one the rest of the graph sees.
      this.provideRowMapperProvider = DoubleCheck.provider(MapperModule_ProvideRowMapperFactory.create(mapperModuleParam, provideRowTypeMapperProvider, provideImageMapperProvider, provideItemRowMapperProvider, providePageInfoMiniMapperProvider, provideRowSizeMapperProvider, provideTempRowTypeMapperProvider));
      // Needs the row mapper and several dependency fields. It is cached, so both row view models
      // below share one row manager.
      this.provideRowManagerProvider = DoubleCheck.provider(MapperModule_ProvideRowManagerFactory.create(mapperModuleParam, isTabletProvider, connectionUseCase, categoryUseCaseProvider, downloadRepositoryProvider, rowFactory, provideRowMapperProvider));
      // Unscoped. Each view model is new, but it shares the cached advertising manager, row
      // manager and row mapper.
      this.rowAtOnceViewModelProvider = RowAtOnceViewModel_Factory.create(disposableProvider, provideRowAdvManagerProvider, provideRowManagerProvider, rowFactory, provideRowMapperProvider);
      // Takes only the common dependency and the two cached managers, not the row mapper.
      this.rowByScrollViewModelProvider = RowByScrollViewModel_Factory.create(disposableProvider, provideRowAdvManagerProvider, provideRowManagerProvider);
      // Uses ImageMapper_Factory directly, so each aggregator mapper gets its own ImageMapper
      // rather than the cached one from provideImageMapperProvider.
      this.aggregatorMapperProvider = AggregatorMapper_Factory.create(ImageMapper_Factory.create());
      // Unscoped. Each aggregator detail view model gets a new use case and a new aggregator
      // mapper.
      this.aggregatorUseCaseImplProvider = AggregatorUseCaseImpl_Factory.create(atresplayerRepositoryProvider, aggregatorMapperProvider);
      // Reuses the cached image and row mappers, so aggregator detail rows are mapped by the same
      // instances as the row view models.
      this.provideAggregatorDetailMapperProvider = DoubleCheck.provider(MapperModule_ProvideAggregatorDetailMapperFactory.create(mapperModuleParam, isTabletProvider, aggregatorTypeMapper, provideImageMapperProvider, provideRowMapperProvider));
      this.provideTempPageMetricMapperProvider = DoubleCheck.provider(MapperModule_ProvideTempPageMetricMapperFactory.create(mapperModuleParam));
      this.aggregatorDetailViewModelProvider = AggregatorDetailViewModel_Factory.create(disposableProvider, aggregatorUseCaseImplProvider, provideAggregatorDetailMapperProvider, provideTempPageMetricMapperProvider);
      // Reads provideLinkMapperProvider, which is assigned in initWebAndEventProviders.
      this.provideTagMapperProvider = DoubleCheck.provider(MapperModule_ProvideTagMapperFactory.create(mapperModuleParam, provideLinkMapperProvider));
      // Needs the tag mapper from the line above, plus the ticket, image and age rating mappers
      // assigned earlier in this method.
      this.provideFormatDetailHeaderMapperProvider = DoubleCheck.provider(MapperModule_ProvideFormatDetailHeaderMapperFactory.create(mapperModuleParam, isTabletProvider, provideTicketMapperProvider, provideImageMapperProvider, provideTagMapperProvider, provideAgeRatingMapperProvider));
      this.provideVideoPreviewMapperProvider = DoubleCheck.provider(MapperModule_ProvideVideoPreviewMapperFactory.create(mapperModuleParam));
      // Needs the video preview mapper from the line above.
      this.provideContinueWatchingMapperProvider = DoubleCheck.provider(MapperModule_ProvideContinueWatchingMapperFactory.create(mapperModuleParam, contentRepository, provideVideoPreviewMapperProvider, packageInternalTypeMapper));
      this.provideSeasonMapperProvider = DoubleCheck.provider(MapperModule_ProvideSeasonMapperFactory.create(mapperModuleParam));
    }

    // Wires the mappers, use cases and view models of the detail screens.
    private void initializeDetailViewModels(ApplicationModule applicationModule,
        RetrofitServicesModule retrofitServicesModule, RetrofitModule retrofitModule,
        LogInterceptorModule logInterceptorModule, CookieModule cookieModule, DatabaseModule databaseModule,
        AccountModule accountModule, AdvertisingIdModule advertisingIdModule, NetworkModule networkModule,
        SharedPreferenceModule sharedPreferenceModule, ProfilesModule profilesModule,
        com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule,
        MapperModule mapperModule) {
      // Factories keep the Provider references they receive at create() time. contentRepository
      // and seasonMapper must already be assigned when this runs, or a null is captured for good.
      this.spinnerSeasonMapper = DoubleCheck.provider(MapperModule_ProvideSpinnerSeasonMapperFactory.create(mapperModule,
          this.contentRepository, this.provideSeasonMapperProvider));
      this.advGoogleMapper = DoubleCheck.provider(MapperModule_ProvideAdvGoogleMapperFactory.create(mapperModule));
      // rrssMapper must be set before the tab and face mappers below read it. DoubleCheck makes it
      // one shared instance for the whole component.
      Provider rrssMapperProvider = this.rrssMapper = DoubleCheck.provider(MapperModule_ProvideRrssMapperFactory.create(mapperModule));
      // Also depends on imageMapper, localeProvider, ageRatingMapper and rowTypeMapper being
      // assigned before this method.
      Provider tabMapperProvider = this.tabMapper = DoubleCheck.provider(MapperModule_ProvideTabMapperFactory.create(mapperModule,
          this.provideImageMapperProvider, this.provideTagMapperProvider, rrssMapperProvider, this.provideAgeRatingMapperProvider, this.provideRowTypeMapperProvider));
      // This cast only works because tabManager is a bare factory, not a DoubleCheck wrapper.
      // Wrapping it would throw ClassCastException here. Being unscoped, it builds a new tab
      // manager on every get(), so screens do not share one.
      MapperModule_ProvideTabManagerFactory tabManagerFactory = (MapperModule_ProvideTabManagerFactory) (this.tabManager =
          MapperModule_ProvideTabManagerFactory.create(mapperModule, this.contentRepository, tabMapperProvider));
      // View model factories are not wrapped in DoubleCheck, so each get() yields a new view
      // model. Only the scoped mappers passed in are shared between them.
      this.formatDetailViewModel = FormatDetailViewModel_Factory.create(this.disposableProvider,
          this.formatDetailUseCase, this.accountUseCaseImplProvider, this.provideFormatDetailHeaderMapperProvider, this.provideContinueWatchingMapperProvider,
          this.spinnerSeasonMapper, this.advGoogleMapper, this.provideTempPageMetricMapperProvider, tabManagerFactory);
      // Must be assigned before episodeDetailViewModel and continueWatchingViewModel capture it.
      // It is unscoped, so each consumer gets its own use case.
      this.videoPreviewUseCase = VideoPreviewUseCaseImpl_Factory.create(this.downloadRepositoryProvider);
      this.episodeDetailHeaderMapper = DoubleCheck.provider(MapperModule_ProvideEpisodeDetailHeaderMapperFactory.create(mapperModule,
          this.isTabletProvider, this.provideTicketMapperProvider, this.provideImageMapperProvider, this.provideTagMapperProvider, this.provideAgeRatingMapperProvider));
      // Must precede tempMediaItemExtensionMapper, which captures it.
      this.videoRedesignUtils = DoubleCheck.provider(VideoRedesignUtils_Factory.create());
      // Shared by cwEpisodeMapper here and by the video preview mapper and episodeSupportViewModel
      // in initializeListViewModels. So this method has to run before that one.
      Provider tempMediaItemExtensionMapperProvider = this.tempMediaItemExtensionMapper =
          DoubleCheck.provider(MapperModule_ProvideTempMediaItemExtensionMapperFactory.create(mapperModule,
              SiteSectionMapper_Factory.getInstance(), this.itemDetailMapper, this.imageRepository, this.videoRedesignUtils,
              this.isTabletProvider));
      // Needs tempMediaItemExtensionMapper from the line above; swapping these two would capture
      // null.
      Provider cwEpisodeMapperProvider = this.cwEpisodeMapper = DoubleCheck.provider(MapperModule_ProvideCWEpisodeMapperFactory.create(mapperModule,
          this.contentRepository, this.provideVideoPreviewMapperProvider, tempMediaItemExtensionMapperProvider, this.episodeViewModelMapperProvider));
      // These locals hold the same providers as the fields; they do not change what is captured.
      Provider schedulerProvider = this.disposableProvider;
      Provider downloadRepositoryProvider = this.downloadRepositoryProvider;
      Provider purchaseManager = this.purchaseManager = this.purchaseManagerImplProvider;
      // purchaseManager fills two parameters of this factory. With raw Provider types, the
      // compiler cannot catch a swapped argument; a mismatch only shows up as a ClassCastException
      // when a view model is first built.
      this.episodeDetailViewModel = EpisodeDetailViewModel_Factory.create(schedulerProvider,
          downloadRepositoryProvider, purchaseManager, this.accountUseCaseImplProvider, this.videoPreviewUseCase,
          this.episodeDetailHeaderMapper, this.advGoogleMapper, this.provideTempPageMetricMapperProvider,
          cwEpisodeMapperProvider, this.seasonNavigator, this.tabManager, purchaseManager);
      // A fresh ImageMapper factory is used here, not the scoped imageMapper field, so this use
      // case gets its own mapper instance per get().
      this.faceDetailUseCase = FaceDetailUseCaseImpl_Factory.create(this.atresplayerRepositoryProvider, this.clearUserDataUseCaseImplProvider,
          ImageMapper_Factory.create());
      // The face detail mapper reuses the shared rrssMapper.
      Provider faceDetailMapperProvider = this.faceDetailMapper = DoubleCheck.provider(MapperModule_ProvideFaceDetailMapperFactory.create(mapperModule,
          this.provideImageMapperProvider, this.rrssMapper));
      this.faceDetailViewModel = FaceDetailViewModel_Factory.create(this.disposableProvider,
          this.faceDetailUseCase, faceDetailMapperProvider, this.advGoogleMapper, this.tabManager,
          this.provideTempPageMetricMapperProvider);
      this.tagDetailUseCase = TagDetailUseCaseImpl_Factory.create(this.atresplayerRepositoryProvider, this.clearUserDataUseCaseImplProvider,
          ImageMapper_Factory.create());
      Provider tagDetailMapperProvider = this.tagDetailMapper = DoubleCheck.provider(MapperModule_ProvideTagDetailMapperFactory.create(mapperModule,
          this.rrssMapper));
      this.tagDetailViewModel = TagDetailViewModel_Factory.create(this.disposableProvider,
          this.tagDetailUseCase, this.advGoogleMapper, tagDetailMapperProvider, this.tabManager,
          this.provideTempPageMetricMapperProvider);
      this.watchFormatUseCase = WatchFormatUseCaseImpl_Factory.create(this.atresplayerRepositoryProvider);
      // Needed by continueWatchingViewModel, cwEpisodeViewModel and most support view models, so
      // it must stay ahead of them.
      this.checkOnlyWifiUseCase = CheckOnlyWifiUseCaseImpl_Factory.create(this.disposableProvider);
      // Scoped: one TimeOutManager is shared by every view model that receives it in both methods,
      // so any state it holds is seen by all of them. It must be assigned before
      // continueWatchingViewModel and the support view models.
      this.timeOutManager = DoubleCheck.provider(TimeOutManager_Factory.create(this.disposableProvider,
          this.accountUseCaseImplProvider, this.dataManagerProvider, DataManagerError_Factory.create()));
      this.watchResponseMapper = DoubleCheck.provider(MapperModule_ProvideWatchResponseMapperFactory.create(mapperModule,
          this.provideImageMapperProvider, this.provideTicketMapperProvider));
      // The local holds the same provider as the field.
      Provider tempWatchResponseMapperProvider = this.tempWatchResponseMapper =
          DoubleCheck.provider(MapperModule_ProvideTempWatchResponseMapperFactory.create(mapperModule, this.packagesMapperProvider));
      // Reads fifteen providers, all of which must be assigned by this point, including
      // formatDetailUseCase, checkFreeWheelDisabledUseCase and episodeFetcher, which this method
      // does not set.
      this.continueWatchingViewModel = ContinueWatchingViewModel_Factory.create(this.disposableProvider,
          this.formatDetailUseCase, this.myAtresplayerUseCaseProvider, this.watchFormatUseCase,
          this.downloadRepositoryProvider, this.checkOnlyWifiUseCase, this.videoPreviewUseCase,
          this.purchaseManager, this.timeOutManager, this.provideContinueWatchingMapperProvider, this.watchResponseMapper,
          tempWatchResponseMapperProvider, this.wifiUtils, this.episodeViewModelMapperProvider,
          this.tempMediaItemExtensionMapper);
      this.cwEpisodeViewModel = CWEpisodeViewModel_Factory.create(this.disposableProvider, this.checkOnlyWifiUseCase,
          this.wifiUtils);
    }

    // Wires the support, event, download and channel view models.
    private void initializeListViewModels(ApplicationModule applicationModule,
        RetrofitServicesModule retrofitServicesModule, RetrofitModule retrofitModule,
        LogInterceptorModule logInterceptorModule, CookieModule cookieModule, DatabaseModule databaseModule,
        AccountModule accountModule, AdvertisingIdModule advertisingIdModule, NetworkModule networkModule,
        SharedPreferenceModule sharedPreferenceModule, ProfilesModule profilesModule,
        com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule,
        MapperModule mapperModule) {
      // Depends on tempMediaItemExtensionMapper from initializeDetailViewModels.
      Provider tempVideoPreviewForPlayerMapperProvider = this.tempVideoPreviewForPlayerMapper =
          DoubleCheck.provider(MapperModule_ProvideTempVideoPreviewForPlayerMapperFactory.create(mapperModule,
              this.episodeViewModelMapperProvider, this.tempMediaItemExtensionMapper));
      // Reads timeOutManager, checkOnlyWifiUseCase and wifiUtils, so this method must run after
      // initializeDetailViewModels.
      this.videoPreviewViewModel = VideoPreviewViewModel_Factory.create(this.disposableProvider,
          this.wifiUtils, this.downloadRepositoryProvider, this.timeOutManager, this.checkOnlyWifiUseCase,
          tempVideoPreviewForPlayerMapperProvider, this.purchaseManagerImplProvider);
      // observeEventRepository is assigned inside the argument list, before the use case factory
      // captures it. The cast holds only while the use case stays unscoped.
      ObserveEventUseCaseImpl_Factory observeEventUseCaseFactory = (ObserveEventUseCaseImpl_Factory) (this.observeEventUseCase =
          ObserveEventUseCaseImpl_Factory.create(
              this.observeEventRepository = ObserveEventRepositoryImpl_Factory.create(this.eventTrackerProvider),
              (Provider) EventMapperImpl_Factory.create()));
      // Both event view models take the same use case factory but get separate use case instances;
      // eventBus is the shared part.
      this.observeEventViewModel = ObserveEventViewModel_Factory.create(this.disposableProvider,
          (Provider) observeEventUseCaseFactory, this.provideEventMapperProvider);
      this.persistentObserverEventViewModel = PersistentObserverEventViewModel_Factory.create(this.disposableProvider,
          this.observeEventUseCase, this.provideEventMapperProvider);
      // The cast requires followFormatUseCase to stay an unwrapped factory.
      FollowFormatUseCaseImpl_Factory followFormatUseCaseFactory = (FollowFormatUseCaseImpl_Factory) (this.followFormatUseCase =
          FollowFormatUseCaseImpl_Factory.create(this.userRepositoryProvider, this.clearUserDataUseCaseImplProvider));
      this.tabDetailViewModel = TabDetailViewModel_Factory.create(this.disposableProvider,
          this.accountUseCaseImplProvider, (Provider) followFormatUseCaseFactory, FollowViewMapper_Factory.create());
      this.filterAuxViewModel = FilterAuxViewModel_Factory.create(this.contentRepository);
      // The cast requires downloadLicenseMapper to stay unwrapped; each get() builds a new mapper
      // with its own TimeMapper.
      DownloadLicenseMapper_Factory downloadLicenseMapperFactory = (DownloadLicenseMapper_Factory) (this.downloadLicenseMapper =
          DownloadLicenseMapper_Factory.create(TimeMapper_Factory.getInstance()));
      // Argument order follows the view model constructor; with raw providers a swap is only
      // caught at runtime.
      this.downloadSupRowViewModel = DownloadSupRowViewModel_Factory.create(this.disposableProvider,
          this.checkOnlyWifiUseCase, this.downloadManager, this.downloadHelperProvider, this.timeOutManager,
          this.dataManagerProvider, this.wifiUtils, downloadLicenseMapperFactory, this.episodeViewModelMapperProvider2);
      // Takes the field rather than the local factory; both point to the same object.
      this.downloadSupToolbarViewModel = DownloadSupToolbarViewModel_Factory.create(this.disposableProvider,
          this.checkOnlyWifiUseCase, this.downloadManager, this.accountUseCaseImplProvider, this.downloadHelperProvider,
          this.timeOutManager, this.dataManagerProvider, this.wifiUtils, this.downloadLicenseMapper);
      // The cast requires this use case to stay unscoped. DataManagerError_Factory.create() gives
      // it its own error factory.
      LoadVideoDetailsUseCaseImpl_Factory loadVideoDetailsUseCaseFactory = (LoadVideoDetailsUseCaseImpl_Factory) (this.loadVideoDetailsUseCase =
          LoadVideoDetailsUseCaseImpl_Factory.create(this.dataManagerProvider, this.itemDetailMapper,
              this.playerService, DataManagerError_Factory.create(), this.drmUseCase));
      this.episodeSupportViewModel = EpisodeSupportViewModel_Factory.create(this.disposableProvider,
          (Provider) loadVideoDetailsUseCaseFactory, this.downloadRepositoryProvider, this.checkOnlyWifiUseCase,
          this.episodeViewModelMapperProvider, this.tempMediaItemExtensionMapper, this.timeOutManager, this.wifiUtils,
          this.purchaseManagerImplProvider);
      // The cast requires this mapper to stay an unwrapped factory.
      LiveVideoLinksMapper_Factory liveVideoLinksMapperFactory = (LiveVideoLinksMapper_Factory) (this.liveVideoLinksMapper =
          LiveVideoLinksMapper_Factory.create(ChannelMapper_Factory.getInstance()));
      // Needs liveVideoLinksMapper from the line above.
      PrepareMediaItemUseCaseImpl_Factory prepareMediaItemUseCaseFactory = (PrepareMediaItemUseCaseImpl_Factory) (this.prepareMediaItemUseCase =
          PrepareMediaItemUseCaseImpl_Factory.create(this.playerService, this.dataManagerProvider,
              liveVideoLinksMapperFactory, DataManagerError_Factory.create(), this.checkAtemeDisabledUseCase));
      this.liveSupportViewModel = LiveSupportViewModel_Factory.create(this.disposableProvider,
          (Provider) prepareMediaItemUseCaseFactory, this.checkOnlyWifiUseCase, this.timeOutManager, this.wifiUtils);
      // Argument order here starts with channelsV2UseCase, not schedulerProvider, unlike the other
      // view models.
      this.basicNavigationSupportViewModel = BasicNavigationSupportViewModel_Factory.create(this.channelsV2UseCaseImplProvider,
          this.disposableProvider, this.loginUseCaseProvider);
      this.metricViewModel = MetricViewModel_Factory.create(this.context);
      // Shares the scoped advGoogleMapper and timeOutManager with the detail screens.
      this.channelBaseV2ViewModel = ChannelBaseV2ViewModel_Factory.create(this.disposableProvider,
          this.channelUseCaseProvider, this.accountUseCaseImplProvider, this.provideRowMapperProvider, this.timeOutManager,
          this.advGoogleMapper, this.provideTempPageMetricMapperProvider, this.configurationProvider);
      this.mosaicLiveViewModel = MosaicLiveViewModel_Factory.create(this.disposableProvider,
          this.provideTempPageMetricMapperProvider, this.aggregatorUseCaseImplProvider, this.timeOutManager, this.provideRowMapperProvider);
      this.distributiveViewModel = DistributiveViewModel_Factory.create(this.disposableProvider,
          this.aggregatorUseCaseImplProvider, this.provideTempPageMetricMapperProvider);
      this.categoryViewModel = CategoryViewModel_Factory.create(this.disposableProvider,
          this.categoryUseCaseProvider, this.provideRowMapperProvider, this.timeOutManager, this.advGoogleMapper,
          this.provideTempPageMetricMapperProvider);
      this.verticalViewModel = VerticalViewModel_Factory.create(this.disposableProvider,
          this.categoryUseCaseProvider, this.provideRowMapperProvider, this.timeOutManager, this.provideTempPageMetricMapperProvider);
      // Assigned last because nothing in these methods reads it. It needs only contentRepository.
      this.downloadToRowMapper = DoubleCheck.provider(MapperModule_ProvideDownloadToRowMapperFactory.create(mapperModule,
          this.contentRepository));
    }

    // Creates the "My Atresplayer" view model providers and the activity and fragment
    // subcomponent factory providers.
    private void initialize(
        final ApplicationModule applicationModule,
        final RetrofitServicesModule retrofitServicesModule,
        final RetrofitModule retrofitModule,
        final LogInterceptorModule logInterceptorModule,
        final CookieModule cookieModule,
        final DatabaseModule databaseModule,
        final AccountModule accountModule,
        final AdvertisingIdModule advertisingIdModule,
        final NetworkModule networkModule,
        final SharedPreferenceModule sharedPreferenceModule,
        final ProfilesModule profilesModule,
        final com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule,
        final MapperModule mapperModule) {
      // Each get() builds a new factory object rather than caching one. Every fragment injection
      // therefore gets its own factory, while all of them share this component. Inside the
      // anonymous class, ApplicationComponentImpl.this is the enclosing component, not the
      // Provider itself.
      this.verticalFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .VerticalFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .VerticalFragmentSubcomponent.Factory
                get() {
              return new VerticalFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      // Same pattern as the vertical fragment provider: a new factory on each get(), bound to this
      // component.
      this.previewFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .PreviewFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .PreviewFragmentSubcomponent.Factory
                get() {
              return new PreviewFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.recommendedVideoFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .RecommendedVideoFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .RecommendedVideoFragmentSubcomponent.Factory
                get() {
              return new RecommendedVideoFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.moreContentFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .MoreContentFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .MoreContentFragmentSubcomponent.Factory
                get() {
              return new MoreContentFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.nextContentPreviewFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindNextContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .NextContentPreviewFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindNextContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .NextContentPreviewFragmentSubcomponent.Factory
                get() {
              return new NextContentPreviewFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.moreContentClipsAndExtrasFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindMoreContentClipsAndExtrasFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .MoreContentClipsAndExtrasFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindMoreContentClipsAndExtrasFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .MoreContentClipsAndExtrasFragmentSubcomponent.Factory
                get() {
              return new MoreContentClipsAndExtrasFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.moreContentPreviewFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .MoreContentPreviewFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .MoreContentPreviewFragmentSubcomponent.Factory
                get() {
              return new MoreContentPreviewFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.extrasVerticalFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .ExtrasVerticalFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .ExtrasVerticalFragmentSubcomponent.Factory
                get() {
              return new ExtrasVerticalFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      // The aggregator providers follow the same pattern: a new factory per get(), each tied to
      // this component, with nothing cached between calls.
      this.aggregatorDetailFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .AggregatorDetailFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .AggregatorDetailFragmentSubcomponent.Factory
                get() {
              return new AggregatorDetailFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.aggregatorDetailHeaderFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindAggregatorDetailHeaderFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .AggregatorDetailHeaderFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindAggregatorDetailHeaderFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .AggregatorDetailHeaderFragmentSubcomponent.Factory
                get() {
              return new AggregatorDetailHeaderFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.aggregatorDetailHeaderBlurFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .AggregatorDetailHeaderBlurFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .AggregatorDetailHeaderBlurFragmentSubcomponent.Factory
                get() {
              return new AggregatorDetailHeaderBlurFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.aggregatorGridBottomFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .AggregatorGridBottomFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .AggregatorGridBottomFragmentSubcomponent.Factory
                get() {
              return new AggregatorGridBottomFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.aggregatorRowBottomFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindAggregatorRowBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .AggregatorRowBottomFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindAggregatorRowBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .AggregatorRowBottomFragmentSubcomponent.Factory
                get() {
              return new AggregatorRowBottomFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.formatDetailFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .FormatDetailFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .FormatDetailFragmentSubcomponent.Factory
                get() {
              return new FormatDetailFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.episodeDetailFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .EpisodeDetailFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .EpisodeDetailFragmentSubcomponent.Factory
                get() {
              return new EpisodeDetailFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      // The provider fields below are passed into the factory as their current references. A field
      // assigned later in this method, or after initialize returns, is not seen by this factory.
      // Keep every dependency assignment above this line.
      this.myAtresplayerSectionViewModelProvider =
          MyAtresplayerSectionViewModel_Factory.create(
              disposableProvider,
              accountUseCaseImplProvider,
              downloadToRowMapper,
              dataManagerProvider,
              contentRepository);
      // The download view model shares schedulerProvider, downloadToRowMapper, accountUseCase,
      // timeOutManager and dataManager with the section view model. Both factories therefore
      // receive the same provider instances for those dependencies.
      this.myAtresplayerDownloadViewModelProvider =
          MyAtresplayerDownloadViewModel_Factory.create(
              disposableProvider,
              downloadToRowMapper,
              accountUseCaseImplProvider,
              downloadHelperProvider,
              timeOutManager,
              downloadRepositoryProvider,
              TimeMapper_Factory.getInstance(),
              dataManagerProvider,
              downloadLicenseMapper);
      // DoubleCheck.provider caches the first value it produces, so every consumer shares one
      // notification-to-row mapper. It also guards creation against concurrent first calls. This
      // assignment must stay above the notification view model factory, which reads this field;
      // moving it below would hand that factory a null provider.
      this.notificationToRowMapperProvider =
          DoubleCheck.provider(MapperModule_ProvideNotificationToRowMapperFactory.create(mapperModule));
      // Takes notificationToRowMapperProvider, set just above. The mapper inside it is shared, but
      // each call through this view model provider yields whatever its factory creates, which may
      // be a new view model per call.
      this.myAtresplayerNotificationViewModelProvider =
          MyAtresplayerNotificationViewModel_Factory.create(
              disposableProvider,
              notificationManagerProvider,
              notificationToRowMapperProvider,
              timeOutManager,
              dataManagerProvider);
      // Reads checkFreeWheelDisabledUseCaseProvider and followFormatUseCase as they stand here,
      // under the same ordering rule as the other view model factories.
      this.itemSelectedViewModelProvider =
          ItemSelectedViewModel_Factory.create(
              disposableProvider,
              myAtresplayerUseCaseProvider,
              followFormatUseCase,
              accountUseCaseImplProvider,
              timeOutManager,
              dataManagerProvider);
      // Activity subcomponent factory providers. Like the fragment ones, each get() returns a
      // fresh factory bound to this component. None depend on the view model providers above, so
      // their position relative to those assignments does not matter.
      this.verticalActivitySubcomponentFactoryProvider =
          new Provider<
              ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .VerticalActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .VerticalActivitySubcomponent.Factory
                get() {
              return new VerticalActivitySubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.detailActivitySubcomponentFactoryProvider =
          new Provider<
              ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .DetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .DetailActivitySubcomponent.Factory
                get() {
              return new DetailActivitySubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.channelV2ActivitySubcomponentFactoryProvider =
          new Provider<
              ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .ChannelV2ActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .ChannelV2ActivitySubcomponent.Factory
                get() {
              return new ChannelV2ActivitySubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      // Channel fragment and channels-sections fragment factory providers. These are built last
      // but follow the same per-call pattern. Their order within initialize is free, because
      // nothing here reads them during setup.
      this.channelFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .ChannelFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .ChannelFragmentSubcomponent.Factory
                get() {
              return new ChannelFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
      this.channelsSectionsFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                  .ChannelsSectionsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease
                    .ChannelsSectionsFragmentSubcomponent.Factory
                get() {
              return new ChannelsSectionsFragmentSubcomponentFactory(
                  ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
            }
          };
    }

    // Creates the providers for the fragment subcomponent factories.
    private void initialize2(final ApplicationModule applicationModuleParam,
        final RetrofitServicesModule retrofitServicesModuleParam,
        final RetrofitModule retrofitModuleParam, final LogInterceptorModule logInterceptorModuleParam,
        final CookieModule cookieModuleParam, final DatabaseModule databaseModuleParam,
        final AccountModule accountModuleParam, final AdvertisingIdModule advertisingIdModuleParam,
        final NetworkModule networkModuleParam, final SharedPreferenceModule sharedPreferenceModuleParam,
        final ProfilesModule profilesModuleParam, final com.a3.sgt.redesign.di.module.ApplicationModule applicationModule2Param,
        final MapperModule mapperModuleParam) {
      // No provider here reads any other provider field, so these assignments can be reordered
      // without changing behaviour. An assignment only allocates the anonymous class, and no
      // factory exists until get() is called.
      this.faceDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindFaceDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FaceDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindFaceDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FaceDetailFragmentSubcomponent.Factory get(
            ) {
          // Every get() call builds a new factory with no caching, so two calls return two
          // distinct Factory objects. get() keeps no state and takes no lock, so concurrent
          // callers each receive their own instance. ApplicationComponentImpl.this is needed here
          // because a plain this would refer to the anonymous Provider, not to the component.
          return new FaceDetailFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      // This lone semicolon ends the field assignment whose right-hand side is the anonymous class
      // above, and it is required. Every later provider ends the same way.
      ;
      this.tagDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TagDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TagDetailFragmentSubcomponent.Factory get(
            ) {
          return new TagDetailFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.tabGridFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridFragmentSubcomponent.Factory get(
            ) {
          return new TabGridFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.tabGridVerticalCompactFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridVerticalCompactFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridVerticalCompactFragmentSubcomponent.Factory get(
            ) {
          return new TabGridVerticalCompactFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.tabRowFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabRowFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabRowFragmentSubcomponent.Factory get(
            ) {
          return new TabRowFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.tabDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabDetailFragmentSubcomponent.Factory get(
            ) {
          return new TabDetailFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.supportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.SupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.SupportFragmentSubcomponent.Factory get(
            ) {
          return new SupportFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.u7DSupportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.U7DSupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.U7DSupportFragmentSubcomponent.Factory get(
            ) {
          return new U7DSupportFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.downloadSupportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupportFragmentSubcomponent.Factory get(
            ) {
          return new DownloadSupportFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.downloadSupRowFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupRowFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupRowFragmentSubcomponent.Factory get(
            ) {
          return new DownloadSupRowFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.downloadSupToolbarFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupToolbarFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupToolbarFragmentSubcomponent.Factory get(
            ) {
          return new DownloadSupToolbarFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.episodeSupportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeSupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeSupportFragmentSubcomponent.Factory get(
            ) {
          return new EpisodeSupportFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.liveSupportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.LiveSupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.LiveSupportFragmentSubcomponent.Factory get(
            ) {
          return new LiveSupportFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.basicNavigationSupportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.BasicNavigationSupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.BasicNavigationSupportFragmentSubcomponent.Factory get(
            ) {
          return new BasicNavigationSupportFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.continueWatchingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ContinueWatchingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ContinueWatchingFragmentSubcomponent.Factory get(
            ) {
          return new ContinueWatchingFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.cwEpisodeFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CWEpisodeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CWEpisodeFragmentSubcomponent.Factory get(
            ) {
          return new CWEpisodeFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      // Pairs the NewChannelBase binding with the ChannelBaseV2 factory. If either name changes,
      // the field, the binding type and the factory class must stay in step.
      this.channelBaseV2FragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelBaseV2FragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelBaseV2FragmentSubcomponent.Factory get(
            ) {
          return new ChannelBaseV2FragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.channelV2FragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2FragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2FragmentSubcomponent.Factory get(
            ) {
          return new ChannelV2FragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.premiumFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PremiumFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PremiumFragmentSubcomponent.Factory get(
            ) {
          return new PremiumFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      // Pairs the Grid binding with the Distributive factory. As with the channel entries, the
      // binding and factory names differ on purpose.
      this.distributiveFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveFragmentSubcomponent.Factory get(
            ) {
          return new DistributiveFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.myAtresplayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerFragmentSubcomponent.Factory get(
            ) {
          return new MyAtresplayerFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.myAtresplayerSectionFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerSectionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerSectionFragmentSubcomponent.Factory get(
            ) {
          return new MyAtresplayerSectionFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.myAtresplayerDownloadFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerDownloadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerDownloadFragmentSubcomponent.Factory get(
            ) {
          return new MyAtresplayerDownloadFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.myAtresplayerNotificationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerNotificationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerNotificationFragmentSubcomponent.Factory get(
            ) {
          return new MyAtresplayerNotificationFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.distributiveWithFilterFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveWithFilterFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveWithFilterFragmentSubcomponent.Factory get(
            ) {
          return new DistributiveWithFilterFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
    }

    /**
     * Must run after initPaymentProfileAndVideoBindings and initCoreRepositoriesAndUseCases. It
     * reads accountUseCaseImplProvider and providesUnsafeRetrofitProvider, which those methods
     * assign. It also reads providesAdvertisingIdUseCaseProvider, imageMapperProvider,
     * packagesMapperProvider and providesAppRouterProvider, which must already be set.
     */
    private void initFragmentAndMapperProviders(ApplicationModule applicationModuleParam,
        final RetrofitServicesModule retrofitServicesModuleParam,
        final RetrofitModule retrofitModuleParam,
        final LogInterceptorModule logInterceptorModuleParam,
        final CookieModule cookieModuleParam, final DatabaseModule databaseModuleParam,
        final AccountModule accountModuleParam,
        final AdvertisingIdModule advertisingIdModuleParam, final NetworkModule networkModuleParam,
        final SharedPreferenceModule sharedPreferenceModuleParam,
        final ProfilesModule profilesModuleParam,
        final com.a3.sgt.redesign.di.module.ApplicationModule applicationModule2,
        final MapperModule mapperModuleParam) {
      // Builds a new subcomponent factory on every get(). Nothing is cached, and the enclosing
      // component is read only when get() runs, so these five assignments do not depend on the
      // order of the other fields.
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryFragmentSubcomponent.Factory get() {
          return new CategoryFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.categoryRowFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryRowFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryRowFragmentSubcomponent.Factory get() {
          return new CategoryRowFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.categoryGridFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryGridFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryGridFragmentSubcomponent.Factory get() {
          return new CategoryGridFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.categoryCoverFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryCoverFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryCoverFragmentSubcomponent.Factory get() {
          return new CategoryCoverFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.mosaicLiveFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MosaicLiveFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MosaicLiveFragmentSubcomponent.Factory get() {
          return new MosaicLiveFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      // The Conviva and Comscore managers are single instances, but both receive
      // accountUseCaseImplProvider, which is unscoped. Each get() on that provider yields a new
      // AccountUseCaseImpl.
      this.convivaTrackerManagerImplProvider = DoubleCheck.provider(ConvivaTrackerManagerImpl_Factory.create(accountUseCaseImplProvider, advertisingIdUseCaseProvider));
      this.comscoreUdm2ManagerImplProvider = DoubleCheck.provider(ComscoreUdm2ManagerImpl_Factory.create(accountUseCaseImplProvider, advertisingIdUseCaseProvider));
      this.provideFreeWheelMapperProvider = DoubleCheck.provider(MapperModule_ProvideFreeWheelMapperFactory.create(mapperModuleParam));
      this.providesPageMarketingServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesPageMarketingServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      this.providesAvailableOfferServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesAvailableOfferServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      // Captures imageMapperProvider and packagesMapperProvider as they are now. Both must be
      // assigned before this method runs.
      this.provideTempContentViewModelMapperProvider = DoubleCheck.provider(MapperModule_ProvideTempContentViewModelMapperFactory.create(mapperModuleParam, imageMapperProvider2, packagesMapperProvider));
      // The manager is held by DoubleCheck, so only one HorizontalRowManager is built, on the
      // first get(). RowMapper_Factory.create() is resolved only for that one build.
      this.horizontalRowManagerProvider = DoubleCheck.provider(HorizontalRowManager_Factory.create(isTabletProvider, RowMapper_Factory.create()));

    }

    /**
     * Must run before initPaymentProfileAndVideoBindings, which consumes checkoutMapperProvider,
     * captchaUseCaseImplProvider, loginRepositoryImplProvider and the repository singletons set
     * here. Beforehand, configurationRepositoryProvider, providesRetrofitProvider,
     * providesUnsafeOkHttpClientProvider, providesCookieJarProvider and providesContextProvider
     * must be assigned.
     */
    private void initCoreRepositoriesAndUseCases(ApplicationModule applicationModuleParam,
        final RetrofitServicesModule retrofitServicesModuleParam,
        final RetrofitModule retrofitModuleParam,
        final LogInterceptorModule logInterceptorModuleParam,
        final CookieModule cookieModuleParam, final DatabaseModule databaseModuleParam,
        final AccountModule accountModuleParam,
        final AdvertisingIdModule advertisingIdModuleParam, final NetworkModule networkModuleParam,
        final SharedPreferenceModule sharedPreferenceModuleParam,
        final ProfilesModule profilesModuleParam,
        final com.a3.sgt.redesign.di.module.ApplicationModule applicationModule2,
        final MapperModule mapperModuleParam) {
      // Wraps configurationRepositoryProvider, so every consumer shares one configuration object.
      // The wrapped field must be non-null at this point.
      this.providesConfigurationProvider = DoubleCheck.provider(configurationRepositoryImplProvider);
      // The login, account and profile services are built from providesRetrofitProvider. The other
      // services in this class use one of the unsafe Retrofit variants.
      this.providesLoginServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesLoginServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitAccountProvider));
      // Both Retrofit instances here share the same OkHttp client provider. The properties variant
      // feeds only the update-properties service.
      this.providesUnsafeRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafeRetrofitFactory.create(retrofitModuleParam, providesUnsafeOkHttpClientProvider));
      this.providesProductServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesProductServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      this.providesUnsafeRetrofitPropertiesProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafeRetrofitPropertiesFactory.create(retrofitModuleParam, providesUnsafeOkHttpClientProvider));
      this.providesUpdatePropertiesServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesUpdatePropertiesServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitPropertiesProvider));
      // Unscoped: every get() makes a new PackagesRepositoryImpl. Consumers below take
      // providesPackagesRepositoryProvider instead, so they share one instance.
      this.packagesRepositoryImplProvider = PackagesRepositoryImpl_Factory.create(providesProductServiceProvider, providesUpdatePropertiesServiceProvider);
      this.providesPackagesRepositoryProvider = DoubleCheck.provider(packagesRepositoryImplProvider);
      this.providesDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidesDatabaseFactory.create(databaseModuleParam, provideContextProvider));
      this.providesContentVisibilityServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesContentVisibilityServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      // Unscoped and used directly by several use cases. Each use case built therefore gets its
      // own LoginRepositoryImpl, while the login service, packages repository, database and
      // content-visibility service behind them are the single DoubleCheck instances.
      this.loginRepositoryImplProvider = LoginRepositoryImpl_Factory.create(providesLoginServiceProvider, providesPackagesRepositoryProvider, provideCookieJarProvider, providesDatabaseProvider, providesContentVisibilityServiceProvider);
      // Unscoped. Each get() builds a new configuration use case and a new LoginRepositoryImpl,
      // but reuses the shared configuration object from line 312.
      this.observeConfigurationUseCaseProvider = ConfigurationUseCaseImpl_Factory.create(providesConfigurationProvider, loginRepositoryImplProvider, UserDataMapper_Factory.create());
      this.providesAccountManagerProvider = DoubleCheck.provider(AccountModule_ProvidesAccountManagerFactory.create(accountModuleParam, provideContextProvider));
      this.providesLoginDataProvider = DoubleCheck.provider(ApplicationModule_ProvideLoginDataFactory.create(applicationModuleParam));
      this.providesAccountServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesAccountServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitAccountProvider));
      this.provideAccountTypeProvider = DoubleCheck.provider(ApplicationModule_ProvideAccountTypeFactory.create(applicationModuleParam, provideContextProvider));
      // Shares the cookie jar provider and the single database instance with LoginRepositoryImpl.
      // Only the DoubleCheck wrapper on the next line makes the account repository a single
      // instance.
      this.accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(providesAccountManagerProvider, providesLoginDataProvider, providesAccountServiceProvider, provideCookieJarProvider, provideAccountTypeProvider, providesDatabaseProvider);
      this.providesAccountRepositoryProvider = DoubleCheck.provider(accountRepositoryImplProvider);
      this.providesCheckoutServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesCheckoutServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      this.checkoutRepositoryImplProvider = CheckoutRepositoryImpl_Factory.create(providesCheckoutServiceProvider, providesUpdatePropertiesServiceProvider);
      this.providesCheckoutRepositoryProvider = DoubleCheck.provider(checkoutRepositoryImplProvider);
      // Built from its own ImageMapper and PackagesMapper factories, not from the
      // imageMapperProvider and packagesMapperProvider fields.
      this.checkoutMapperProvider = CheckoutMapper_Factory.create(ImageMapper_Factory.create(), PackagesMapper_Factory.create());
      // Unscoped, so the module method runs on every get().
      this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam);
      this.captchaConfigProvider = CaptchaConfigProviderImpl_Factory.create((Provider) CaptchaUtilsUseCaseImpl_Factory.create());
      this.captchaUseCaseImplProvider = CaptchaUseCaseImpl_Factory.create(provideContextProvider, provideApplicationProvider, captchaConfigProvider);

    }

    /**
     * Must run after initCoreRepositoriesAndUseCases and before initFragmentAndMapperProviders.
     * Within it, each provider is assigned before the line that consumes it. Moving a line above
     * its input would capture null.
     */
    private void initPaymentProfileAndVideoBindings(ApplicationModule applicationModuleParam,
        final RetrofitServicesModule retrofitServicesModuleParam,
        final RetrofitModule retrofitModuleParam,
        final LogInterceptorModule logInterceptorModuleParam,
        final CookieModule cookieModuleParam, final DatabaseModule databaseModuleParam,
        final AccountModule accountModuleParam,
        final AdvertisingIdModule advertisingIdModuleParam, final NetworkModule networkModuleParam,
        final SharedPreferenceModule sharedPreferenceModuleParam,
        final ProfilesModule profilesModuleParam,
        final com.a3.sgt.redesign.di.module.ApplicationModule applicationModule2,
        final MapperModule mapperModuleParam) {
      // Reads captchaUseCaseImplProvider and checkoutMapperProvider, which
      // initCoreRepositoriesAndUseCases assigns.
      this.checkoutUseCaseImplProvider = CheckoutUseCaseImpl_Factory.create(providesCheckoutRepositoryProvider, checkoutMapperProvider, captchaUseCaseImplProvider);
      this.purchaseManagerImplProvider = PurchasesUseCaseImpl_Factory.create(providesAccountRepositoryProvider, loginRepositoryImplProvider, providesPackagesRepositoryProvider, PackagesMapper_Factory.create(), checkoutUseCaseImplProvider, providesPackagesRepositoryProvider);
      this.providesAccountApiServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesAccountApiServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      this.accountApiRepositoryImplProvider = AccountApiRepositoryImpl_Factory.create(providesAccountApiServiceProvider);
      this.providesAccountApiRepositoryProvider = DoubleCheck.provider(accountApiRepositoryImplProvider);
      // Assigned here but consumed by the Conviva and Comscore managers in
      // initFragmentAndMapperProviders, which is why that method comes last.
      this.accountUseCaseImplProvider = AccountUseCaseImpl_Factory.create(loginRepositoryImplProvider, providesAccountRepositoryProvider, providesAccountApiRepositoryProvider, UserDataMapper_Factory.create(), providesDatabaseProvider);
      this.providesProfileServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesProfileServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitAccountProvider));
      this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(providesProfileServiceProvider);
      this.providesProfileDataProvider = DoubleCheck.provider(ProfilesModule_ProvidesProfileDataFactory.create(profilesModuleParam));
      this.profileLocalRepositoryImplProvider = ProfileLocalRepositoryImpl_Factory.create(providesProfileDataProvider);
      // purchaseManagerImplProvider must already be assigned (line 352). Each get() here also
      // builds a new purchases use case through it.
      this.profileUseCaseImplProvider = ProfileUseCaseImpl_Factory.create(profileRepositoryImplProvider, profileLocalRepositoryImplProvider, ProfileMapper_Factory.create(), purchaseManagerImplProvider, PackagesMapper_Factory.create());
      // Unscoped. Each get() builds a new ClearUserDataUseCaseImpl, which in turn pulls a fresh
      // profile use case and LoginRepositoryImpl.
      this.clearUserDataUseCaseImplProvider = ClearUserDataUseCaseImpl_Factory.create(loginRepositoryImplProvider, providesAccountRepositoryProvider, profileUseCaseImplProvider, provideContextProvider);
      this.providesSharedPreferenceManagerProvider = DoubleCheck.provider(SharedPreferenceModule_ProvidesSharedPreferenceManagerFactory.create(sharedPreferenceModuleParam, provideContextProvider));
      this.changePriceRepositoryImplProvider = ChangePriceRepositoryImpl_Factory.create(providesSharedPreferenceManagerProvider, providesUpdatePropertiesServiceProvider);
      // Must be assigned before the payment client below, which captures it.
      this.providesGoogleErrorInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidesGoogleErrorInterceptorFactory.create(retrofitModuleParam));
      // Takes the same settings, log interceptor, hostname verifier, cache, cookie jar and auth
      // interceptor providers as this component's other client inputs, plus the Google error
      // interceptor. It must come before the payment Retrofit and payment service, which capture
      // it in that order.
      this.providesUnsafePaymentOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafePaymentOkHttpClientFactory.create(retrofitModuleParam, providesUnsafeOkHttpBuilderProvider, providesInterceptorProvider, providesUserAgentInterceptorProvider, providesRequestInterceptorProvider, providesGoogleErrorInterceptorProvider, provideCookieJarProvider, providesCacheProvider));
      this.providesUnsafeRetrofitPaymentProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafeRetrofitPaymentFactory.create(retrofitModuleParam, providesUnsafePaymentOkHttpClientProvider));
      this.providesPaymentServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesPaymentServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitPaymentProvider));
      this.paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(providesPaymentServiceProvider);
      this.changePriceUseCaseImplProvider = ChangePriceUseCaseImpl_Factory.create(changePriceRepositoryImplProvider, paymentRepositoryImplProvider, purchaseManagerImplProvider);
      // Unscoped. One get() builds a new LogoutUseCaseImpl together with fresh clear-data,
      // profile, purchases and change-price use cases below it. Only the DoubleCheck-held services
      // and repositories are shared across calls.
      this.logoutUseCaseImplProvider = LogoutUseCaseImpl_Factory.create(loginRepositoryImplProvider, providesAccountRepositoryProvider, clearUserDataUseCaseImplProvider, changePriceUseCaseImplProvider);
      this.providesVideoServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesVideoServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      this.videoRepositoryImplProvider = VideoRepositoryImpl_Factory.create(providesVideoServiceProvider);
      // Reuses the single update-properties service that the packages, checkout and change-price
      // repositories also hold.
      this.propertyRepositoryImplProvider = PropertyRepositoryImpl_Factory.create(providesUpdatePropertiesServiceProvider);
      // Unscoped, so the module's isTv method is evaluated on every get().
      this.isTvProvider = ApplicationModule_IsTvFactory.create(applicationModuleParam);
    }

    // Wires login, sign-up, advertising id and channel/category providers.
    private void initCoreProviders2(ApplicationModule applicationModule,
            RetrofitServicesModule retrofitServicesModule, RetrofitModule retrofitModule,
            LogInterceptorModule logInterceptorModule, CookieModule cookieModule, DatabaseModule databaseModule,
            AccountModule accountModule, AdvertisingIdModule advertisingIdModule, NetworkModule networkModule,
            SharedPreferenceModule sharedPreferenceModule, ProfilesModule profilesModule,
            com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule,
            MapperModule mapperModule) {
        // Scoped so every consumer sees the same build version. The local is the same Provider
        // object as the field.
        Provider buildVersion = buildVersionProvider = DoubleCheck.provider(ApplicationModule_ProvideBuildVersionFactory.create(applicationModule));
        // Assigned before line 220 because the login use case factory captures this field's
        // current value.
        getUspDisabledUseCaseProvider = GetUspDisabledUseCaseImpl_Factory.create(propertyRepositoryImplProvider, isTvProvider, buildVersion);
        // The login use case is unscoped, so each get() builds a new instance. Every
        // repository field passed here must already be set, since create stores the references
        // as they are now.
        loginUseCaseProvider = LoginUseCaseImpl_Factory.create(loginRepositoryImplProvider, providesAccountRepositoryProvider, clearUserDataUseCaseImplProvider, UserDataMapper_Factory.create(), videoRepositoryImplProvider, providesPackagesRepositoryProvider, purchaseManagerImplProvider, profileUseCaseImplProvider,
                (Provider) ChangeEmailMapperImpl_Factory.create(), getUspDisabledUseCaseProvider);
        advertisingIdProvider = DoubleCheck.provider(AdvertisingIdModule_GetAdvertisingIdFactory.create(advertisingIdModule));
        // Two fields are set in one expression. advertisingIdRepositoryImplProvider keeps the
        // unscoped factory, while advertisingIdRepositoryProvider wraps it in DoubleCheck.
        // Consumers that should share one repository must read the wrapped field, because a
        // get() on the Impl field builds a new repository every time.
        advertisingIdUseCaseProvider = AdvertisingIdUseCaseImpl_Factory.create(advertisingIdRepositoryProvider = DoubleCheck.provider(advertisingIdRepositoryImplProvider = AdvertisingIdRepositoryImpl_Factory.create((Provider) HMSServicesImpl_Factory.create(),
                advertisingIdProvider, provideContextProvider)));
        getUserDataUseCaseProvider = GetUserDataUseCaseImpl_Factory.create(loginRepositoryImplProvider, providesAccountRepositoryProvider, clearUserDataUseCaseImplProvider, UserDataMapper_Factory.create(), profileUseCaseImplProvider);
        // Reuses advertisingIdUseCaseProvider and getUserDataUseCaseProvider, both assigned
        // above. Moving those lines below this one would hand this factory null.
        activateDeviceUseCaseProvider = ActivateDeviceUseCaseImpl_Factory.create(loginRepositoryImplProvider, advertisingIdUseCaseProvider, clearUserDataUseCaseImplProvider, PinMapper_Factory.create(), getUserDataUseCaseProvider);
        rememberPasswordUseCaseProvider = RememberPasswordUseCaseImpl_Factory.create(loginRepositoryImplProvider);
        // signUpRetrofitProvider backs the sign-up service, not retrofitProvider, so sign-up
        // calls go through a different Retrofit binding from the other services here.
        Provider signUpService = signUpServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesSignUpServiceFactory.create(retrofitServicesModule,
                providesUnsafeRetrofitAccountProvider));
        // Same split as the advertising id repository: the Impl field is unscoped and
        // signUpRepositoryProvider is the shared, scoped instance.
        signUpRepositoryProvider = DoubleCheck.provider(signUpRepositoryImplProvider = SignUpRepositoryImpl_Factory.create(providesLoginServiceProvider, signUpService));
        // Three separate (Provider) ValidatorUseCaseImpl_Factory.create() calls fill three parameters,
        // and none of them is scoped.
        signUpUseCaseProvider = SignUpUseCaseImpl_Factory.create(loginUseCaseProvider, loginRepositoryImplProvider, UserDataMapper_Factory.create(), signUpRepositoryProvider, (Provider) ValidatorUseCaseImpl_Factory.create(),
                (Provider) ValidatorUseCaseImpl_Factory.create(), (Provider) ValidatorUseCaseImpl_Factory.create(), profileUseCaseImplProvider);
        // The My Atresplayer service is scoped while the repository built on it is not, so
        // each repository get() yields a new repository around the same service.
        myAtresplayerRepositoryProvider = MyAtresplayerRepositoryImpl_Factory.create(myAtresplayerServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesMyAtresplayerServiceFactory.create(retrofitServicesModule,
                providesUnsafeRetrofitProvider)), providesUpdatePropertiesServiceProvider);
        // The cast only retypes the value just stored in rowMapperProvider, so the local and
        // the field refer to the same factory.
        com.velrilix.atresplayercore.usecase.mapper.RowMapper_Factory rowMapper = (com.velrilix.atresplayercore.usecase.mapper.RowMapper_Factory) (rowMapperProvider = com.velrilix.atresplayercore.usecase.mapper.RowMapper_Factory.create(ImageMapper_Factory.create()));
        myAtresplayerUseCaseProvider = MyAtresplayerUseCaseImpl_Factory.create(myAtresplayerRepositoryProvider, rowMapper);
        atresplayerRepositoryProvider = AtresplayerRepositoryImpl_Factory.create(channelServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesChannelServiceFactory.create(retrofitServicesModule,
                providesUnsafeRetrofitProvider)));
        // The Impl field is unscoped. channelPropertyLocalRepositoryProvider is the scoped
        // one, and it is the field the category and channel use cases receive.
        channelPropertyLocalRepositoryProvider = DoubleCheck.provider(channelPropertyLocalRepositoryImplProvider = ChannelPropertyLocalRepositoryImpl_Factory.create(providesDatabaseProvider));
        rowBOMapperProvider = RowBOMapper_Factory.create(ImageMapper_Factory.create(), LinkMapper_Factory.create());
        // rowBOMapperProvider is assigned on line 240 because the page mapper captures it
        // here.
        PageBOMapper_Factory pageBOMapper = (PageBOMapper_Factory) (pageBOMapperProvider = PageBOMapper_Factory.create(ImageMapper_Factory.create(),
                LinkMapper_Factory.create(), rowBOMapperProvider));
        // Must be assigned before initFeatureProviders runs, since the channel use
        // case there captures it.
        categoryUseCaseProvider = CategoryUseCaseImpl_Factory.create(atresplayerRepositoryProvider, clearUserDataUseCaseImplProvider, pageBOMapper, channelPropertyLocalRepositoryProvider, ChannelPropertyBOMapper_Factory.create());
    }

    // Wires channel, following, notification, survey and user alert providers.
    private void initFeatureProviders(ApplicationModule applicationModule,
            RetrofitServicesModule retrofitServicesModule, RetrofitModule retrofitModule,
            LogInterceptorModule logInterceptorModule, CookieModule cookieModule, DatabaseModule databaseModule,
            AccountModule accountModule, AdvertisingIdModule advertisingIdModule, NetworkModule networkModule,
            SharedPreferenceModule sharedPreferenceModule, ProfilesModule profilesModule,
            com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule,
            MapperModule mapperModule) {
        // Reads atresplayerRepositoryProvider, myAtresplayerRepositoryProvider,
        // channelPropertyLocalRepositoryProvider and categoryUseCaseProvider, all set in
        // initCoreProviders2, so that method must have run first.
        channelUseCaseProvider = ChannelUseCaseImpl_Factory.create(atresplayerRepositoryProvider, myAtresplayerRepositoryProvider, channelPropertyLocalRepositoryProvider, categoryUseCaseProvider, clearUserDataUseCaseImplProvider, providesAccountRepositoryProvider, ImageMapper_Factory.create(), LinkMapper_Factory.create());
        followingsUseCaseProvider = FollowingsUseCaseImpl_Factory.create(followingLocalRepositoryProvider = FollowingLocalRepositoryImpl_Factory.create(providesDatabaseProvider));
        notificationRepositoryProvider = NotificationRepositoryImpl_Factory.create(notificationServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesNotificationServiceFactory.create(retrofitServicesModule,
                providesUnsafeRetrofitProvider)));
        NotificationLocalRepositoryImpl_Factory notificationLocalRepository = (NotificationLocalRepositoryImpl_Factory) (notificationLocalRepositoryProvider = NotificationLocalRepositoryImpl_Factory.create(providesDatabaseProvider));
        notificationUseCaseProvider = NotificationUseCaseImpl_Factory.create(accountUseCaseImplProvider, notificationRepositoryProvider, (Provider) notificationLocalRepository);
        // notificationUtilsProvider is created and stored inline while building the
        // configuration. The same scoped instance is reused for the notification manager and
        // the data manager, so all three share one notification utils object.
        configurationProvider = DoubleCheck.provider(ApplicationModule_ProvideConfigurationFactory.create(applicationModule,
                notificationUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationUtilsFactory.create(applicationModule, provideContextProvider, providesSharedPreferenceManagerProvider))));
        userDataMapperProvider = com.a3.sgt.data.model.mapper.UserDataMapper_Factory.create(ThirdPartyIdVoMapper_Factory.create());
        googleSignInUtilsProvider = DoubleCheck.provider(GoogleSignInUtils_Factory.create());
        downloadHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideDownloadHelperFactory.create(applicationModule));
        // Unscoped: every get() calls the module method again instead of reusing a
        // component-wide value.
        disposableProvider = ApplicationModule_ProvideDisposableFactory.create(applicationModule);
        // Unscoped and read by four survey use cases below. Whether they share one repository
        // depends on what the module method returns on each call.
        surveyRepositoryProvider = ApplicationModule_ProvideSurveyRepositoryFactory.create(applicationModule, providesSharedPreferenceManagerProvider);
        // The local and userRepositoryProvider are the same factory. It is assigned here
        // because line 269 captures it.
        UserRepositoryImpl_Factory userRepository = (UserRepositoryImpl_Factory) (userRepositoryProvider = UserRepositoryImpl_Factory.create(userServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesUserServiceFactory.create(retrofitServicesModule,
                providesUnsafeRetrofitProvider))));
        getShouldShowSurveyUseCaseProvider = ApplicationModule_ProvideGetShouldShowSurveyUseCaseFactory.create(applicationModule, surveyRepositoryProvider, (Provider) userRepository);
        updateVideosWatchedCountForSurveyUseCaseProvider = ApplicationModule_ProvideUpdateVideosWatchedCountForSurveyUseCaseFactory.create(applicationModule, surveyRepositoryProvider);
        updateDateAfterLastSurveyUseCaseProvider = ApplicationModule_ProvideUpdateDateAfterLastSurveyUseCaseFactory.create(applicationModule, surveyRepositoryProvider);
        ApplicationModule_ProvideSaveUserSendSurveyUseCaseFactory saveUserSendSurveyUseCase = (ApplicationModule_ProvideSaveUserSendSurveyUseCaseFactory) (saveUserSendSurveyUseCaseProvider = ApplicationModule_ProvideSaveUserSendSurveyUseCaseFactory.create(applicationModule,
                surveyRepositoryProvider));
        // The survey launcher checker is scoped, so the notification manager and any other
        // consumer share one checker. Its dependencies are all assigned on the lines just
        // above.
        Provider surveyLauncherChecker = surveyLauncherCheckerProvider = DoubleCheck.provider(ApplicationModule_ProvideSurveyLauncherCheckerFactory.create(applicationModule, disposableProvider,
                accountUseCaseImplProvider, getShouldShowSurveyUseCaseProvider, updateVideosWatchedCountForSurveyUseCaseProvider, updateDateAfterLastSurveyUseCaseProvider, saveUserSendSurveyUseCase));
        // Needs configurationProvider, notificationUtilsProvider and the survey launcher
        // checker already set. It is scoped and is later handed to the data manager.
        notificationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationManagerFactory.create(applicationModule, provideContextProvider, accountUseCaseImplProvider, configurationProvider, notificationUtilsProvider, surveyLauncherChecker));
        userAlertRepositoryProvider = UserAlertRespositoryImpl_Factory.create(userAlertServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesUserAlertServiceFactory.create(retrofitServicesModule,
                providesUnsafeRetrofitProvider)), providesUpdatePropertiesServiceProvider);
        // userAlertRepositoryProvider and this field must both be set before
        // initDataManagerProviders, which captures them on its first line.
        userAlertLocalRepositoryProvider = UserAlertLocalRepositoryImpl_Factory.create(providesDatabaseProvider);
    }

    // Wires third-party id, data manager, navigation and UI utility providers.
    private void initDataManagerProviders(ApplicationModule applicationModule,
            RetrofitServicesModule retrofitServicesModule, RetrofitModule retrofitModule,
            LogInterceptorModule logInterceptorModule, CookieModule cookieModule, DatabaseModule databaseModule,
            AccountModule accountModule, AdvertisingIdModule advertisingIdModule, NetworkModule networkModule,
            SharedPreferenceModule sharedPreferenceModule, ProfilesModule profilesModule,
            com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule,
            MapperModule mapperModule) {
        // Depends on the two user alert repositories set at the end of
        // initFeatureProviders.
        userAlertUseCaseProvider = UserAlertUseCaseImpl_Factory.create(userAlertRepositoryProvider, providesAccountRepositoryProvider, userAlertLocalRepositoryProvider, UserDataMapper_Factory.create());
        firebaseManagerProvider = DoubleCheck.provider(FirebaseManagerImpl_Factory.create());
        thirdPartySelmemexUseCaseProvider = ThirdPartySelmemexUseCase_Factory.create(thirdPartySelmemexRepositoryProvider = ThirdPartySelmemexRepositoryImpl_Factory.create(thirdPartySelmemexDataSourceProvider = ApplicationModule_ProvidesThirdPartySelmemexDataSourceFactory.create(applicationModule),
                providesSharedPreferenceManagerProvider));
        // Assigned before line 297 because the ID5 data source factory captures it.
        thirdPartyServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesThirdPartyServiceFactory.create(retrofitServicesModule, providesUnsafeRetrofitProvider));
        Provider locationService = locationServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesLocationServiceFactory.create(retrofitServicesModule,
                providesUnsafeRetrofitProvider));
        // The ID5 data source, repository and use case are all unscoped, and each is stored in
        // its own field within one nested expression. sharedPreferencesProvider goes to both
        // the data source and the repository.
        ThirdPartyId5UseCase_Factory thirdPartyId5UseCase = (ThirdPartyId5UseCase_Factory) (thirdPartyId5UseCaseProvider = ThirdPartyId5UseCase_Factory.create(thirdPartyId5RepositoryProvider = ThirdPartyId5RepositoryImpl_Factory.create(thirdPartyId5DataSourceProvider = ApplicationModule_ProvidesThirdPartyId5DataSourceFactory.create(applicationModule,
                thirdPartyServiceProvider, locationService, getDidomiCMPProvider, providesSharedPreferenceManagerProvider), providesSharedPreferenceManagerProvider)));
        thirdPartyCollectorUseCaseProvider = ThirdPartyCollectorUseCaseImpl_Factory.create(thirdPartySelmemexUseCaseProvider, (Provider) thirdPartyId5UseCase);
        // Unscoped, so each get() reads the tablet resource again with the context.
        providerIsTabletProvider = ApplicationModule_ProviderIsTabletFactory.create(redesignApplicationModule, provideContextProvider);
        HardwareUseCaseImpl_Factory hardwareUseCase = (HardwareUseCaseImpl_Factory) (hardwareUseCaseProvider = HardwareUseCaseImpl_Factory.create(provideContextProvider));
        getDynamicPatternDeviceUseCaseProvider = GetDynamicPatternDeviceUseCaseImpl_Factory.create(propertyRepositoryImplProvider, isTvProvider, providerIsTabletProvider, (Provider) hardwareUseCase);
        // The data manager is scoped and captures more than thirty providers, including ones
        // set in the two earlier methods, so every one must be assigned before this line. Each
        // unscoped provider it receives still builds a fresh object per get().
        dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(provideContextProvider, provideBaseApiProvider, deleteAccountUseCaseImplProvider, observeConfigurationUseCaseProvider, purchaseManagerImplProvider, accountUseCaseImplProvider, logoutUseCaseImplProvider, loginUseCaseProvider, activateDeviceUseCaseProvider, getUserDataUseCaseProvider, rememberPasswordUseCaseProvider, signUpUseCaseProvider, myAtresplayerUseCaseProvider, channelUseCaseProvider, followingsUseCaseProvider, notificationUseCaseProvider,
                configurationProvider, userDataMapperProvider, FollowingMapper_Factory.create(), PurchasesMapper_Factory.create(),
                A3NotificationMapper_Factory.create(), googleSignInUtilsProvider, downloadHelperProvider, ConcurrentPlaybackMapper_Factory.getInstance(), disposableProvider,
                ChannelMapper_Factory.getInstance(), notificationManagerProvider, userAlertUseCaseProvider, firebaseManagerProvider, profileUseCaseImplProvider, ProfileVOMapper_Factory.create(),
                ChangeEmailVOMapper_Factory.create(), getUspDisabledUseCaseProvider, notificationUtilsProvider, thirdPartyCollectorUseCaseProvider, ThirdPartyIdVoMapper_Factory.create(), getDynamicPatternDeviceUseCaseProvider));
        connectionManagerProvider = DoubleCheck.provider(ConnectionManagerImpl_Factory.create());
        webJsonObjectProvider = DoubleCheck.provider(ApplicationModule_ProvideWebJsonObjectFactory.create(applicationModule, provideCookieJarProvider));
        Provider webUtils = webUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvideWebUtilsFactory.create(applicationModule));
        // The chrome tab utils depend on dataManagerProvider, which is why the data manager is
        // built on line 303 before navigation. chromeTabUtilsProvider is stored inline here
        // and the navigator captures it.
        navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(chromeTabUtilsProvider = DoubleCheck.provider(ChromeTabUtils_Factory.newInstance(webJsonObjectProvider, disposableProvider, dataManagerProvider, webUtils)),
                isTabletProvider));
        comscoreConsentUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvideComscoreConsentUtilsFactory.create(applicationModule, getDidomiCMPProvider));
        // Needs navigatorProvider, so it must stay after line 311.
        appsFlyerManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAppsFlyerManagerFactory.create(applicationModule, provideContextProvider, navigatorProvider));
        // The SSAI availability manager is scoped and stored in its field, then handed to the
        // scoped video utils.
        videoUtilsProvider = DoubleCheck.provider(VideoUtils_Factory.create(ssaiAvailabilityManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSSAIAvailabilityManagerFactory.create(applicationModule))));
        validationTextUtilsProvider = DoubleCheck.provider(ValidationTextUtils_Factory.create());
    }

    // Each init method wires a slice of the graph; providers read here are set up by the others.
    private void initCoreBindings(ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam,
        RetrofitModule retrofitModuleParam, LogInterceptorModule logInterceptorModuleParam,
        CookieModule cookieModuleParam, DatabaseModule databaseModuleParam,
        AccountModule accountModuleParam, AdvertisingIdModule advertisingIdModuleParam,
        NetworkModule networkModuleParam, SharedPreferenceModule sharedPreferenceModuleParam,
        ProfilesModule profilesModuleParam, com.a3.sgt.redesign.di.module.ApplicationModule applicationModuleParam2,
        MapperModule mapperModuleParam) {
      // A provider wrapped in DoubleCheck.provider builds its instance on the first get() and
      // returns that same instance afterwards. A bare factory builds a new instance on every
      // get(). Adding or removing the wrapper changes whether consumers share state.
      this.pageMapper = DoubleCheck.provider(PageMapper_Factory.create());
      this.entityTypeMapper = DoubleCheck.provider(EntityTypeMapper_Factory.getInstance());
      this.wifiUtils = DoubleCheck.provider(ApplicationModule_ProvideWifiUtilsFactory.create(applicationModuleParam));
      // Must stay above the next line, which passes this repository into the subtitles use case.
      this.languageSubtitlesRepository = LanguageSubtitlesRepositoryImpl_Factory.create(providesSharedPreferenceManagerProvider);
      this.languageSubtitlesUseCaseProvider = LanguageSubtitlesUseCaseImpl_Factory.create(languageSubtitlesRepository, LanguageSubtitleMapper_Factory.create());
      this.coofficialLanguageMapper = DoubleCheck.provider(ApplicationModule_ProvidesCoofficialLanguageMapperFactory.create(applicationModuleParam));
      // Not wrapped, so each get() yields a new presenter. It must be assigned before
      // chromecastManager, which captures it.
      this.trackChooseCastPresenter = TrackChooseCastPresenter_Factory.create(dataManagerProvider, disposableProvider, DataManagerError_Factory.create(), provideContextProvider, languageSubtitlesUseCaseProvider, coofficialLanguageMapper);
      // Scoped, so every consumer shares one manager. That manager holds the presenter provider
      // from the line above, so it builds presenters on demand.
      this.chromecastManager = DoubleCheck.provider(ChromecastManager_Factory.create(provideContextProvider, dataManagerProvider, provideFreewheelConsentUtilsProvider, getDidomiCMPProvider, provideAdobeConsentUtilsProvider, disposableProvider, trackChooseCastPresenter));
      this.appRatingUseCase = DoubleCheck.provider(GetAppRatingUseCaseImpl_Factory.create(dataManagerProvider));
      // Built on retrofit2. The concurrent-playback and player services in initPlayerBindings use
      // retrofit instead, so swapping the two changes which Retrofit instance sends the
      // parental-control calls.
      this.parentalControlProfileService = DoubleCheck.provider(RetrofitServicesModule_ProvidesParentalControlProfileServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitAccountProvider));
      this.changePriceManager = DoubleCheck.provider(ApplicationModule_ProvidesChangePriceManagerFactory.create(applicationModuleParam, changePriceUseCaseImplProvider));
      // Unscoped, and passed to both playerService and downloadManager below. Each of those
      // therefore gets its own mapper instances.
      this.itemDetailMapper = ItemDetailMapper_Factory.create(SeasonMapper_Factory.getInstance(), RowMapper_Factory.create(), ChannelMapper_Factory.getInstance(), TicketMapper_Factory.getInstance(), provideContextProvider, isTabletProvider);
      this.downloadMapper = DownloadMapper_Factory.create(videoUtilsProvider, TimeMapper_Factory.getInstance());
      // Scoped, and must stay above playerService, which takes it.
      this.videoSelectorManager = DoubleCheck.provider(ApplicationModule_ProvidesVideoSelectorManagerFactory.create(applicationModuleParam, videoUtilsProvider, ssaiAvailabilityManagerProvider));
      // Comes from the second ApplicationModule and wraps contextProvider. The rating-badge mapper
      // on the next line receives it.
      this.context = ApplicationModule_ProvideWeakReferenceContextFactory.create(applicationModuleParam2, provideContextProvider);
      // This field holds the rating-badge mapper from MapperModule. It is scoped, so every player
      // mapper shares one instance.
      this.imageRepository = DoubleCheck.provider(MapperModule_ProvideRatingBadgeMapperFactory.create(mapperModuleParam, context));
      // This field holds the PlayerMapper factory. It depends on itemDetailMapper,
      // videoSelectorManager and imageRepository, so those three lines must stay above it.
      this.playerService = PlayerMapper_Factory.create(itemDetailMapper, videoUtilsProvider, isTabletProvider, SiteSectionMapper_Factory.getInstance(), videoSelectorManager, imageRepository);
      // Each (Provider) SslProtocolUseCaseImpl_Factory.getInstance() call here and below is unscoped. The DRM,
      // download and player use cases therefore do not share an SSL protocol use case instance.
      this.drmUseCase = DrmUseCaseImpl_Factory.create(propertyRepositoryImplProvider, (Provider) SslProtocolUseCaseImpl_Factory.getInstance());
      // Captures itemDetailMapper, downloadMapper, playerService and drmUseCase, so all four must
      // be assigned first. The download use case itself is scoped.
      this.downloadManager = DoubleCheck.provider(DownloadVideoUseCaseImpl_Factory.create(provideContextProvider, dataManagerProvider, itemDetailMapper, downloadMapper, playerService, DataManagerError_Factory.create(), (Provider) SslProtocolUseCaseImpl_Factory.getInstance(), drmUseCase));
      this.excludedDeeplinksUseCase = DoubleCheck.provider(GetExcludedDeeplinksUseCaseImpl_Factory.create(dataManagerProvider));
      this.getMaxQualityUseCase = DoubleCheck.provider(GetMaxQualityUseCaseImpl_Factory.create(dataManagerProvider));
      this.profilesCacheTimer = DoubleCheck.provider(ProfilesModule_ProviderProfilesCacheTimerFactory.create(profilesModuleParam));
      this.packageInternalTypeMapper = DoubleCheck.provider(MapperModule_ProvidePackageInternalTypeMapperFactory.create(mapperModuleParam));
      this.aggregatorTypeMapper = DoubleCheck.provider(MapperModule_ProvideAggregatorTypeMapperFactory.create(mapperModuleParam));
      // Must be assigned here, before initPlayerBindings builds palManager from it.
      this.deviceUtils = DoubleCheck.provider(ApplicationModule_ProvideDeviceUtilsFactory.create(applicationModuleParam, provideContextProvider));
    }

    /**
     * Depends on deviceUtils from initCoreBindings, so it must run after that method and before
     * initRecommendationBindings.
     */
    private void initPlayerBindings(ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam,
        RetrofitModule retrofitModuleParam, LogInterceptorModule logInterceptorModuleParam,
        CookieModule cookieModuleParam, DatabaseModule databaseModuleParam,
        AccountModule accountModuleParam, AdvertisingIdModule advertisingIdModuleParam,
        NetworkModule networkModuleParam, SharedPreferenceModule sharedPreferenceModuleParam,
        ProfilesModule profilesModuleParam, com.a3.sgt.redesign.di.module.ApplicationModule applicationModuleParam2,
        MapperModule mapperModuleParam) {
      this.palManager = DoubleCheck.provider(ApplicationModule_ProvidePalManagerFactory.create(applicationModuleParam, provideContextProvider, getDidomiCMPProvider, deviceUtils));
      this.profilesPresenter = ProfilesPresenterImpl_Factory.create(dataManagerProvider, disposableProvider, profileUseCaseImplProvider, ProfileVOMapper_Factory.create(), userAlertUseCaseProvider, provideContextProvider);
      this.newProfilePresenter = NewProfilePresenterImpl_Factory.create(disposableProvider, profileUseCaseImplProvider, ProfileVOMapper_Factory.create(), validationTextUtilsProvider);
      this.parentalControlRepository = ParentalControlRepositoryImpl_Factory.create(parentalControlProfileService);
      // This field holds the parental-control use case, built from the core ParentalControlMapper
      // and the repository above. The parental and change-PIN presenters below take it.
      this.languageSubtitlesUseCase = ParentalControlUseCaseImpl_Factory.create(ParentalControlMapper_Factory.create(), parentalControlRepository);
      // The presenters use the app-side ParentalControlMapper, a different class from the one the
      // use case gets. The fully qualified name keeps the two apart.
      this.profileParentalPresenter = ProfileParentalPresenterImpl_Factory.create(dataManagerProvider, disposableProvider, DataManagerError_Factory.create(), languageSubtitlesUseCase, com.a3.sgt.data.model.mapper.ParentalControlMapper_Factory.create());
      this.profileChangePinPresenter = ProfileChangePinPresenterImpl_Factory.create(disposableProvider, languageSubtitlesUseCase, com.a3.sgt.data.model.mapper.ParentalControlMapper_Factory.create());
      // Scoped service on retrofit. The repository below gets it together with the playback
      // session store.
      this.concurrentPlaybackService = DoubleCheck.provider(RetrofitServicesModule_ProvidesConcurrentPlaybackServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      // Repository, use case and presenter form a chain, so each line needs the one above it.
      this.concurrentPlaybackRepository = ConcurrentPlaybackRepositoryImpl_Factory.create(concurrentPlaybackService, providesUpdatePropertiesServiceProvider);
      this.concurrentPlaybackUseCase = ConcurrentPlaybackUseCaseImpl_Factory.create(concurrentPlaybackRepository, providesAccountRepositoryProvider);
      this.concurrentPresenter = ConcurrentPresenterImpl_Factory.create(disposableProvider, profileUseCaseImplProvider, concurrentPlaybackUseCase);
      this.getCmpDisabledDevicesUseCase = GetCMPDisabledDevicesUseCaseImpl_Factory.create(propertyRepositoryImplProvider);
      this.cmpManager = CmpManagerImpl_Factory.create(getCmpDisabledDevicesUseCase, loginUseCaseProvider, getDidomiCMPProvider);
      // This field holds the Resources binding from ApplicationModule. CMPNavigationPresenterImpl
      // receives it as its first argument.
      this.contentRepository = ApplicationModule_ProvideResourcesFactory.create(applicationModuleParam);
      this.locationRepository = LocationRepositoryImpl_Factory.create(locationServiceProvider);
      // Scoped, so CMP navigation and other consumers share one location use case.
      // locationRepository above must be assigned first.
      this.locationUseCase = DoubleCheck.provider(LocationUseCaseImpl_Factory.create((Provider) LocationMapperImpl_Factory.create(), locationRepository));
      this.cmpNavigationPresenter = CMPNavigationPresenterImpl_Factory.create(contentRepository, disposableProvider, accountUseCaseImplProvider, locationUseCase);
      // Scoped. playerRepository on the next line wraps it.
      this.playerService2 = DoubleCheck.provider(RetrofitServicesModule_ProvidesPlayerServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitProvider));
      this.playerRepository = PlayerRepositoryImpl_Factory.create(playerService2);
      this.checkAtemeDisabledUseCase = CheckAtemeDisabledUseCaseImpl_Factory.create(propertyRepositoryImplProvider);
      this.categoryMapper2 = CategoryMapperImpl_Factory.create(LinkMapper_Factory.create());
      // This field holds the PlayerUseCaseImpl factory, which needs playerRepository,
      // checkAtemeDisabledUseCase and categoryMapper2 from above. In initRecommendationBindings,
      // nextContentViewModel, recommendationsViewModel and formatDetailUseCase all take it.
      this.downloadRepositoryProvider = PlayerUseCaseImpl_Factory.create(playerRepository, channelPropertyLocalRepositoryProvider, hardwareUseCaseProvider, loginUseCaseProvider, purchaseManagerImplProvider, accountUseCaseImplProvider, checkAtemeDisabledUseCase, channelUseCaseProvider, (Provider) SslProtocolUseCaseImpl_Factory.getInstance(), ImageMapper_Factory.create(), (Provider) EpisodePackageMapperImpl_Factory.create(), categoryMapper2, getUspDisabledUseCaseProvider, getDynamicPatternDeviceUseCaseProvider, isTvProvider);
      this.connectionUseCase = ConnectionUseCaseImpl_Factory.create(provideContextProvider);
      this.rowViewModelMapper = MapperModule_ProvideRowViewModelMapperFactory.create(mapperModuleParam);
      // Unscoped, and built from rowViewModelMapper on the line above. The next-content view model
      // reads it in initRecommendationBindings.
      this.itemDetailViewModelMapper = MapperModule_ProvideItemDetailViewModelMapperFactory.create(mapperModuleParam, com.a3.sgt.data.model.mapper.LinkMapper_Factory.create(), rowViewModelMapper);
    }

    /**
     * Reads providers set in initPlayerBindings, so it must run after that method.
     */
    private void initRecommendationBindings(ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam,
        RetrofitModule retrofitModuleParam, LogInterceptorModule logInterceptorModuleParam,
        CookieModule cookieModuleParam, DatabaseModule databaseModuleParam,
        AccountModule accountModuleParam, AdvertisingIdModule advertisingIdModuleParam,
        NetworkModule networkModuleParam, SharedPreferenceModule sharedPreferenceModuleParam,
        ProfilesModule profilesModuleParam, com.a3.sgt.redesign.di.module.ApplicationModule applicationModuleParam2,
        MapperModule mapperModuleParam) {
      this.videoRecommendedMapper = MapperModule_ProvideVideoRecommendedMapperFactory.create(mapperModuleParam);
      // This field holds a VisibilityApiErrorParser built with DataManagerError.
      // NextContentViewModelImpl receives it.
      this.seasonNavigator = VisibilityApiErrorParser_Factory.create(DataManagerError_Factory.create());
      this.languagesResourceIdMapper = DoubleCheck.provider(MapperModule_ProvideLanguagesResourceIdMapperFactory.create(mapperModuleParam, provideContextProvider));
      // Scoped mapper that needs languagesResourceIdMapper from the line above and
      // rowViewModelMapper from initPlayerBindings.
      this.episodeViewModelMapperProvider = DoubleCheck.provider(MapperModule_ProvideTempItemDetailViewModelMapperFactory.create(mapperModuleParam, provideContextProvider, com.a3.sgt.data.model.mapper.LinkMapper_Factory.create(), rowViewModelMapper, languagesResourceIdMapper));
      // Captures downloadRepositoryProvider, connectionUseCase and itemDetailViewModelMapper, so
      // initPlayerBindings must already have run.
      this.nextContentViewModel = NextContentViewModelImpl_Factory.create(disposableProvider, downloadRepositoryProvider, connectionUseCase, itemDetailViewModelMapper, videoRecommendedMapper, seasonNavigator, episodeViewModelMapperProvider);
      this.rowFactory = RowUseCaseImpl_Factory.create(atresplayerRepositoryProvider, channelUseCaseProvider, channelPropertyLocalRepositoryProvider, clearUserDataUseCaseImplProvider, ImageMapper_Factory.create());
      // Needs rowFactory from the line above, which holds the row use case.
      this.recommendationsViewModel = RecommendationsViewModelImpl_Factory.create(downloadRepositoryProvider, rowFactory, disposableProvider);
      this.restorePasswordUseCase = RestorePasswordUseCaseImpl_Factory.create(loginRepositoryImplProvider, UserDataMapper_Factory.create());
      this.restorePasswordViewModel = RestorePasswordViewModel_Factory.create(disposableProvider, restorePasswordUseCase, getUserDataUseCaseProvider, validationTextUtilsProvider);
      this.passwordValidationViewModel = PasswordValidationViewModel_Factory.create(signUpUseCaseProvider);
      this.alertBarViewModel = AlertBarViewModelImpl_Factory.create(disposableProvider, userAlertUseCaseProvider, userDataMapperProvider, purchaseManagerImplProvider);
      this.downgradeAlertBarViewModel = DowngradeAlertBarViewModelImpl_Factory.create(disposableProvider, purchaseManagerImplProvider, PurchasesMapper_Factory.create(), userAlertUseCaseProvider);
      // Must stay above moreContentViewModel, which captures it.
      this.formatDetailUseCase = FormatDetailUseCaseImpl_Factory.create(atresplayerRepositoryProvider, channelPropertyLocalRepositoryProvider, clearUserDataUseCaseImplProvider, downloadRepositoryProvider, ImageMapper_Factory.create());
      this.moreContentPreviewMapperProvider = MapperModule_ProvideMoreContentPreviewMapperFactory.create(mapperModuleParam);
      this.moreContentViewModel = MoreContentViewModelImpl_Factory.create(disposableProvider, formatDetailUseCase, moreContentPreviewMapperProvider);
      // These three scoped mappers must stay above episodeViewModelMapperProvider2, which combines
      // them.
      this.imageMapperProvider2 = DoubleCheck.provider(MapperModule_ProvideTempImageMapperFactory.create(mapperModuleParam));
      this.packagesMapperProvider = DoubleCheck.provider(MapperModule_ProvideTempTicketMapperFactory.create(mapperModuleParam));
      this.visibilityMapperProvider2 = DoubleCheck.provider(MapperModule_ProvideTempVisibilityMapperFactory.create(mapperModuleParam));
      this.episodeViewModelMapperProvider2 = DoubleCheck.provider(MapperModule_ProvideTempEpisodeViewModelMapperFactory.create(mapperModuleParam, imageMapperProvider2, packagesMapperProvider, visibilityMapperProvider2));
      // Gets the combined episode mapper. Being scoped, that mapper is shared by every extras view
      // model.
      this.extrasVerticalViewModel = ExtrasVerticalViewModel_Factory.create(episodeViewModelMapperProvider2);
      // Scoped, so all user presenters share one NavBarProfile. userPresenter itself is unscoped,
      // so each get() builds a new presenter around that shared profile.
      this.navBarProfile = DoubleCheck.provider(NavBarProfile_Factory.create());
      this.userPresenter = UserPresenterImpl_Factory.create(navBarProfile, profileUseCaseImplProvider, ProfileVOMapper_Factory.create(), disposableProvider);
      this.channelPresenter = ChannelPresenterImpl_Factory.create(profileUseCaseImplProvider, ProfileVOMapper_Factory.create(), dataManagerProvider, disposableProvider);
      this.toolbarPresenter = ToolbarPresenterImpl_Factory.create(accountUseCaseImplProvider, disposableProvider);
      // Scoped, so one option map serves the whole graph.
      this.navBarOptionMap = DoubleCheck.provider(NavBarOptionMap_Factory.create());
    }

    /**
     * A static accessor so nested classes can reach the component through an instance they hold.
     */
    static ApplicationComponentImpl getApplicationComponentImpl(ApplicationComponentImpl impl) {
      return impl.applicationComponentImpl;
    }

    /**
     * Android creates the service instance itself, so its dependencies are set on fields after
     * construction rather than passed to a constructor.
     */
    private A3DownloadService injectA3DownloadService(A3DownloadService service) {
      A3DownloadService_MembersInjector.injectDownloadHelper(service, (DownloadHelper) downloadHelperProvider.get());
      return service;
    }

    /**
     * A static accessor for the module, used the same way as the component accessor above.
     */
    static ApplicationModule getApplicationModule(ApplicationComponentImpl impl) {
      return impl.applicationModule;
    }

    /**
     * Fields are set in a fixed order: isTablet, then the presenter, then LocationUseCase.
     * isTablet is read from the module at each injection. The presenter is a new instance per
     * fragment.
     */
    private AdsSupportFragment injectAdsSupportFragmentMembers(AdsSupportFragment fragment) {
      BaseSupportFragment_MembersInjector.injectFlag(fragment, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationModule));
      AdsSupportFragment_MembersInjector.injectPresenter(fragment, adsFragmentPresenter());
      AdsSupportFragment_MembersInjector.injectLocationUseCase(fragment, (LocationUseCase) locationUseCase.get());
      return fragment;
    }

    @Override
    public FirebaseManager getFirebaseManager() {
      return (FirebaseManager) firebaseManagerProvider.get();
    }

    /**
     * A new UserDataMapper and a new LoginRepositoryImpl are built on every call. The account
     * repositories and database come from their providers.
     */
    AccountUseCaseImpl accountUseCaseImpl() {
      return new AccountUseCaseImpl(loginRepositoryImpl(), (AccountRepository) providesAccountRepositoryProvider.get(),
          (AccountApiRepository) providesAccountApiRepositoryProvider.get(), new UserDataMapper(),
          (AppDatabase) providesDatabaseProvider.get());
    }

    @Override
    public CheckFreewheelAdPauseDisabledUseCase getCheckFreewheelAdPauseDisabledUseCase() {
      return newCheckFreewheelAdPauseDisabledUseCase();
    }

    /**
     * Calls the module's disposable factory directly rather than through a provider. A new
     * DataManagerError is created for each presenter.
     */
    AdsFragmentPresenter adsFragmentPresenter() {
      return new AdsFragmentPresenter((DataManager) dataManagerProvider.get(),
          ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule), new DataManagerError(),
          (Didomi) getDidomiCMPProvider.get(), (AdobeConsentUtils) provideAdobeConsentUtilsProvider.get());
    }

    @Override
    public void inject(A3DownloadService service) {
      injectA3DownloadService(service);
    }

    AdvertisingIdUseCaseImpl advertisingIdUseCaseImpl() {
      return new AdvertisingIdUseCaseImpl((AdvertisingIdRepository) advertisingIdRepositoryProvider.get());
    }

    @Override
    public PageMapper getPageMapper() {
      return (PageMapper) pageMapper.get();
    }

    /**
     * The instance is constructed first and then receives its members. The returned object is the
     * injected one, so callers never see it before injection.
     */
    AppPropertiesManagerImpl appPropertiesManagerImpl() {
      return injectAppPropertiesManagerImpl(AppPropertiesManagerImpl_Factory.newInstance());
    }

    @Override
    public AdvertisingIdUseCase getAdvertisingIdUseCase() {
      // A new AdvertisingIdUseCaseImpl is returned on every call. Two callers never share one
      // instance, although both read the same repository provider.
      return advertisingIdUseCaseImpl();
    }

    AtresplayerRepositoryImpl atresplayerRepositoryImpl() {
      return new AtresplayerRepositoryImpl((AtresplayerService) channelServiceProvider.get());
    }

    @Override
    public LanguageSubtitlesUseCase getLanguageSubtitlesUseCase() {
      return languageSubtitlesUseCaseImpl();
    }

    /**
     * The repository and both mappers are created anew for each use case instance.
     */
    AvailableOfferUseCaseImpl availableOfferUseCaseImpl() {
      return new AvailableOfferUseCaseImpl(availableOffersRepositoryImpl(), new AvailableOfferMapper(), newCheckoutMapper());
    }

    /**
     * Context and isTablet are read from the module when the mapper is built. Each call yields a
     * mapper with new Season, Row, Channel and Ticket mappers.
     */
    ItemDetailMapper itemDetailMapper() {
      return new ItemDetailMapper(new SeasonMapper(), new RowMapper(), new ChannelMapper(), new TicketMapper(),
          ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule),
          ApplicationModule_IsTabletFactory.proxyIsTablet(applicationModule));
    }

    @Override
    public AdobeConsentUtils getAdobeConsentUtils() {
      return (AdobeConsentUtils) provideAdobeConsentUtilsProvider.get();
    }

    AvailableOffersRepositoryImpl availableOffersRepositoryImpl() {
      return new AvailableOffersRepositoryImpl((AvailableOffersService) providesAvailableOfferServiceProvider.get());
    }

    /**
     * Subtitle settings come from the shared preference manager supplied by its provider.
     */
    LanguageSubtitlesRepositoryImpl languageSubtitlesRepositoryImpl() {
      return new LanguageSubtitlesRepositoryImpl((SharedPreferenceManager) providesSharedPreferenceManagerProvider.get());
    }

    @Override
    public ChangePriceManager getChangePriceManager() {
      return (ChangePriceManager) changePriceManager.get();
    }

    /**
     * Each call builds a new property repository through createPropertyRepository().
     */
    BitmovinPropertiesUseCaseImpl bitmovinPropertiesUseCaseImpl() {
      return new BitmovinPropertiesUseCaseImpl(createPropertyRepository());
    }

    /**
     * Pairs a new subtitles repository with a new mapper on every call.
     */
    LanguageSubtitlesUseCaseImpl languageSubtitlesUseCaseImpl() {
      return new LanguageSubtitlesUseCaseImpl(languageSubtitlesRepositoryImpl(), new LanguageSubtitleMapper());
    }

    @Override
    public PaymentSubcomponent.Factory getPaymentSubcomponentFactory() {
      // A new factory is returned on each call. Every factory shares this same component, so
      // payment subcomponents draw on its bindings.
      return new PaymentSubcomponentFactory(applicationComponentImpl);
    }

    CaptchaConfigProviderImpl captchaConfigProviderImpl() {
      return new CaptchaConfigProviderImpl(new CaptchaUtilsUseCaseImpl());
    }

    /**
     * Channel, image and ticket mappers are new per LiveMapper. The ImageMapper here is the
     * imported one from the data layer.
     */
    LiveMapper liveMapper() {
      return new LiveMapper(new ChannelMapper(), new ImageMapper(), new TicketMapper());
    }

    @Override
    public EventPresenter getEventPresenter() {
      return (EventPresenter) provideEventPresenterProvider.get();
    }

    /**
     * The config provider passed here carries its own new CaptchaUtilsUseCaseImpl.
     */
    CaptchaUseCaseImpl captchaUseCaseImpl() {
      return new CaptchaUseCaseImpl(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule),
          ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(applicationModule),
          captchaConfigProviderImpl());
    }

    LiveVideoLinksMapper liveVideoLinksMapper() {
      return new LiveVideoLinksMapper(new ChannelMapper());
    }

    /**
     * Goes straight to the module method on each call, with no provider field in between.
     */
    @Override
    public CompositeDisposable getCompositeDisposable() {
      return ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule);
    }

    /**
     * Builds a new AtresplayerRepositoryImpl and a new ChannelPropertyBOMapper on each call. The
     * channel property repository comes from its provider.
     */
    CategoryUseCaseImpl categoryUseCaseImpl() {
      return new CategoryUseCaseImpl(atresplayerRepositoryImpl(), newClearUserDataUseCase(), newPageBOMapper(),
          (ChannelPropertyLocalRepository) channelPropertyLocalRepositoryProvider.get(),
          new ChannelPropertyBOMapper());
    }

    /**
     * A new LiveMapper is built for each use case.
     */
    LoadLiveDataUseCaseImpl loadLiveDataUseCaseImpl() {
      return new LoadLiveDataUseCaseImpl((DataManager) dataManagerProvider.get(), liveMapper());
    }

    @Override
    public SurveyLauncherChecker getSurveyLauncherChecker() {
      return (SurveyLauncherChecker) surveyLauncherCheckerProvider.get();
    }

    /**
     * createPurchasesUseCase() is called here and again inside changePriceUseCaseImpl().
     */
    ChangePricePresenter changePricePresenter() {
      return new ChangePricePresenter((DataManager) dataManagerProvider.get(),
          ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule), new DataManagerError(),
          createPurchasesUseCase(), changePriceUseCaseImpl());
    }

    /**
     * Builds a new ItemDetailMapper per call, which in turn reads context and isTablet from the
     * module.
     */
    LoadVideoDetailsUseCaseImpl loadVideoDetailsUseCaseImpl() {
      return new LoadVideoDetailsUseCaseImpl((DataManager) dataManagerProvider.get(), itemDetailMapper(),
          newPlayerMapper(), new DataManagerError(), newDrmUseCase());
    }

    @Override
    public FreewheelConsentUtils getFreewheelConsentUtils() {
      return (FreewheelConsentUtils) provideFreewheelConsentUtilsProvider.get();
    }

    /**
     * Needs both preferences and the properties service, both read from providers at construction.
     */
    ChangePriceRepositoryImpl changePriceRepositoryImpl() {
      return new ChangePriceRepositoryImpl((SharedPreferenceManager) providesSharedPreferenceManagerProvider.get(),
          (PropertiesService) providesUpdatePropertiesServiceProvider.get());
    }

    /**
     * Takes five dependencies, all from providers. Only the repository object itself is new per
     * call.
     */
    LoginRepositoryImpl loginRepositoryImpl() {
      return new LoginRepositoryImpl((LoginService) providesLoginServiceProvider.get(),
          (PackagesRepository) providesPackagesRepositoryProvider.get(),
          (MyPersistentCookieJar) provideCookieJarProvider.get(), (AppDatabase) providesDatabaseProvider.get(),
          (ContentVisibilityService) providesContentVisibilityServiceProvider.get());
    }

    @Override
    public ProfileUseCase getProfileUseCase() {
      // Returns whatever createProfileUseCase() builds. The ProfileUseCase interface is bound to
      // that implementation.
      return createProfileUseCase();
    }

    ChangePriceUseCaseImpl changePriceUseCaseImpl() {
      // Each call builds its own ChangePriceRepositoryImpl, which reads preferences and the
      // properties service through providers.
      return new ChangePriceUseCaseImpl(changePriceRepositoryImpl(), newPaymentRepository(), createPurchasesUseCase());
    }

    // Maps each injectable activity or fragment class to the provider of its subcomponent factory
    Map androidInjectorFactories() {
      // Holds exactly 50 entries, one per put below, so the expected size matches and the builder
      // never grows. Each class may appear only once as a key, because an ImmutableMap rejects
      // duplicate keys. The values are providers rather than factories, so a subcomponent factory
      // is only obtained when an injector looks up that class.
      return ImmutableMap.builderWithExpectedSize(50)
          .put(VerticalActivity.class, verticalActivitySubcomponentFactoryProvider)
          .put(DetailActivity.class, detailActivitySubcomponentFactoryProvider)
          .put(ChannelV2Activity.class, channelV2ActivitySubcomponentFactoryProvider)
          .put(ChannelFragment.class, channelFragmentSubcomponentFactoryProvider)
          .put(ChannelsSectionsFragment.class, channelsSectionsFragmentSubcomponentFactoryProvider)
          .put(VerticalFragment.class, verticalFragmentSubcomponentFactoryProvider)
          .put(PreviewFragment.class, previewFragmentSubcomponentFactoryProvider)
          .put(RecommendedVideoFragment.class, recommendedVideoFragmentSubcomponentFactoryProvider)
          .put(MoreContentFragment.class, moreContentFragmentSubcomponentFactoryProvider)
          .put(NextContentPreviewFragment.class, nextContentPreviewFragmentSubcomponentFactoryProvider)
          .put(MoreContentClipsAndExtrasFragment.class, moreContentClipsAndExtrasFragmentSubcomponentFactoryProvider)
          .put(MoreContentPreviewFragment.class, moreContentPreviewFragmentSubcomponentFactoryProvider)
          .put(ExtrasVerticalFragment.class, extrasVerticalFragmentSubcomponentFactoryProvider)
          .put(AggregatorDetailFragment.class, aggregatorDetailFragmentSubcomponentFactoryProvider)
          .put(AggregatorDetailHeaderFragment.class, aggregatorDetailHeaderFragmentSubcomponentFactoryProvider)
          .put(AggregatorDetailHeaderBlurFragment.class, aggregatorDetailHeaderBlurFragmentSubcomponentFactoryProvider)
          .put(AggregatorGridBottomFragment.class, aggregatorGridBottomFragmentSubcomponentFactoryProvider)
          .put(AggregatorRowBottomFragment.class, aggregatorRowBottomFragmentSubcomponentFactoryProvider)
          .put(FormatDetailFragment.class, formatDetailFragmentSubcomponentFactoryProvider)
          .put(EpisodeDetailFragment.class, episodeDetailFragmentSubcomponentFactoryProvider)
          .put(FaceDetailFragment.class, faceDetailFragmentSubcomponentFactoryProvider)
          .put(TagDetailFragment.class, tagDetailFragmentSubcomponentFactoryProvider)
          .put(TabGridFragment.class, tabGridFragmentSubcomponentFactoryProvider)
          .put(TabGridVerticalCompactFragment.class, tabGridVerticalCompactFragmentSubcomponentFactoryProvider)
          .put(TabRowFragment.class, tabRowFragmentSubcomponentFactoryProvider)
          .put(TabDetailFragment.class, tabDetailFragmentSubcomponentFactoryProvider)
          .put(SupportFragment.class, supportFragmentSubcomponentFactoryProvider)
          .put(U7DSupportFragment.class, u7DSupportFragmentSubcomponentFactoryProvider)
          .put(DownloadSupportFragment.class, downloadSupportFragmentSubcomponentFactoryProvider)
          .put(DownloadSupRowFragment.class, downloadSupRowFragmentSubcomponentFactoryProvider)
          .put(DownloadSupToolbarFragment.class, downloadSupToolbarFragmentSubcomponentFactoryProvider)
          .put(EpisodeSupportFragment.class, episodeSupportFragmentSubcomponentFactoryProvider)
          .put(LiveSupportFragment.class, liveSupportFragmentSubcomponentFactoryProvider)
          .put(BasicNavigationSupportFragment.class, basicNavigationSupportFragmentSubcomponentFactoryProvider)
          .put(ContinueWatchingFragment.class, continueWatchingFragmentSubcomponentFactoryProvider)
          .put(CWEpisodeFragment.class, cwEpisodeFragmentSubcomponentFactoryProvider)
          .put(ChannelBaseV2Fragment.class, channelBaseV2FragmentSubcomponentFactoryProvider)
          .put(ChannelV2Fragment.class, channelV2FragmentSubcomponentFactoryProvider)
          .put(PremiumFragment.class, premiumFragmentSubcomponentFactoryProvider)
          .put(DistributiveFragment.class, distributiveFragmentSubcomponentFactoryProvider)
          .put(MyAtresplayerFragment.class, myAtresplayerFragmentSubcomponentFactoryProvider)
          .put(MyAtresplayerSectionFragment.class, myAtresplayerSectionFragmentSubcomponentFactoryProvider)
          .put(MyAtresplayerDownloadFragment.class, myAtresplayerDownloadFragmentSubcomponentFactoryProvider)
          .put(MyAtresplayerNotificationFragment.class, myAtresplayerNotificationFragmentSubcomponentFactoryProvider)
          .put(DistributiveWithFilterFragment.class, distributiveWithFilterFragmentSubcomponentFactoryProvider)
          .put(CategoryFragment.class, categoryFragmentSubcomponentFactoryProvider)
          .put(CategoryRowFragment.class, categoryRowFragmentSubcomponentFactoryProvider)
          .put(CategoryGridFragment.class, categoryGridFragmentSubcomponentFactoryProvider)
          .put(CategoryCoverFragment.class, categoryCoverFragmentSubcomponentFactoryProvider)
          .put(MosaicLiveFragment.class, mosaicLiveFragmentSubcomponentFactoryProvider).build();
    }

    @Override
    public CheckOnlyWifiUseCase getCheckOnlyWifiUseCase() {
      return newCheckOnlyWifiUseCase();
    }

    /**
     * ImageMapper is written out in full here because the imported ImageMapper, used by
     * liveMapper, is a different class with the same simple name. Swapping in the short name would
     * pass the wrong mapper type. This method also builds a second AtresplayerRepositoryImpl and a
     * second newClearUserDataUseCase() result inside categoryUseCaseImpl(), alongside the ones it
     * passes directly.
     */
    ChannelUseCaseImpl channelUseCaseImpl() {
      return new ChannelUseCaseImpl(atresplayerRepositoryImpl(), newMyAtresplayerRepository(),
          (ChannelPropertyLocalRepository) channelPropertyLocalRepositoryProvider.get(), categoryUseCaseImpl(),
          newClearUserDataUseCase(), (AccountRepository) providesAccountRepositoryProvider.get(),
          new com.velrilix.atresplayercore.usecase.mapper.ImageMapper(), new LinkMapper());
    }

    // Providers of presenters and view models, keyed by their class.
    Map viewModelProviderMap() {
        // The size hint of 56 matches the number of put calls below. It only presizes the
        // builder, so a wrong count costs memory, not correctness. Guava rejects a null value
        // at put and a repeated class key at build(). So a field still unset, or a class added
        // twice, makes this call throw. Each call builds a new map.
        return ImmutableMap.builderWithExpectedSize(56).put(ProfilesPresenterImpl.class, profilesPresenter)
                .put(NewProfilePresenterImpl.class, newProfilePresenter)
                .put(ProfileParentalPresenterImpl.class, profileParentalPresenter)
                .put(ProfileChangePinPresenterImpl.class, profileChangePinPresenter)
                .put(ConcurrentPresenterImpl.class, concurrentPresenter)
                .put(CmpManagerImpl.class, cmpManager)
                .put(CMPNavigationPresenterImpl.class, cmpNavigationPresenter)
                .put(NextContentViewModelImpl.class, nextContentViewModel)
                .put(RecommendationsViewModelImpl.class, recommendationsViewModel)
                .put(RestorePasswordViewModel.class, restorePasswordViewModel)
                .put(PasswordValidationViewModel.class, passwordValidationViewModel)
                .put(AlertBarViewModelImpl.class, alertBarViewModel)
                .put(DowngradeAlertBarViewModelImpl.class, downgradeAlertBarViewModel)
                .put(MoreContentViewModelImpl.class, moreContentViewModel)
                .put(ExtrasVerticalViewModel.class, extrasVerticalViewModel)
                .put(ChangePriceManager.class, changePriceManager)
                .put(UserPresenterImpl.class, userPresenter)
                .put(ChannelPresenterImpl.class, channelPresenter)
                .put(ToolbarPresenterImpl.class, toolbarPresenter)
                .put(NavBarPresenterImpl.class, navBarPresenterImplProvider)
                .put(SectionsPresenterImpl.class, sectionsPresenterImplProvider)
                .put(DownloadPresenterImpl.class, downloadPresenterImplProvider)
                .put(RowAtOnceViewModel.class, rowAtOnceViewModelProvider)
                .put(RowByScrollViewModel.class, rowByScrollViewModelProvider)
                .put(AggregatorDetailViewModel.class, aggregatorDetailViewModelProvider)
                .put(FormatDetailViewModel.class, formatDetailViewModel)
                .put(EpisodeDetailViewModel.class, episodeDetailViewModel)
                .put(FaceDetailViewModel.class, faceDetailViewModel)
                .put(TagDetailViewModel.class, tagDetailViewModel)
                .put(ContinueWatchingViewModel.class, continueWatchingViewModel)
                .put(CWEpisodeViewModel.class, cwEpisodeViewModel)
                .put(VideoPreviewViewModel.class, videoPreviewViewModel)
                .put(ObserveEventViewModel.class, observeEventViewModel)
                .put(PersistentObserverEventViewModel.class, persistentObserverEventViewModel)
                .put(TabDetailViewModel.class, tabDetailViewModel)
                .put(FilterAuxViewModel.class, filterAuxViewModel)
                .put(AutoStartAlertViewModel.class, AutoStartAlertViewModel_Factory.create())
                .put(NotifyUserStatusChangedViewModel.class, NotifyUserStatusChangedViewModel_Factory.create())
                .put(DownloadSupRowViewModel.class, downloadSupRowViewModel)
                .put(DownloadSupToolbarViewModel.class, downloadSupToolbarViewModel)
                .put(EpisodeSupportViewModel.class, episodeSupportViewModel)
                .put(LiveSupportViewModel.class, liveSupportViewModel)
                .put(BasicNavigationSupportViewModel.class, basicNavigationSupportViewModel)
                .put(ManagerEventViewModel.class, ManagerEventViewModel_Factory.create())
                .put(MetricViewModel.class, metricViewModel)
                .put(ChannelBaseV2ViewModel.class, channelBaseV2ViewModel)
                .put(MosaicLiveViewModel.class, mosaicLiveViewModel)
                .put(DistributiveViewModel.class, distributiveViewModel)
                .put(CategoryViewModel.class, categoryViewModel)
                .put(CategoryCoverViewModel.class, CategoryCoverViewModel_Factory.create())
                .put(VerticalViewModel.class, verticalViewModel)
                .put(UnsubscribeRetentionViewModel.class, UnsubscribeRetentionViewModel_Factory.create())
                .put(MyAtresplayerSectionViewModel.class, myAtresplayerSectionViewModelProvider)
                .put(MyAtresplayerDownloadViewModel.class, myAtresplayerDownloadViewModelProvider)
                .put(MyAtresplayerNotificationViewModel.class, myAtresplayerNotificationViewModelProvider)
                .put(ItemSelectedViewModel.class, itemSelectedViewModelProvider).build();
    }

    @Override
    public void injectAndroidApplication(AndroidApplication application) {
        // Members injection for the Application object goes through injectApplication(). This
        // override adds nothing of its own.
        injectApplication(application);
    }

    /**
     * Each call creates a new use case around the repository returned by
     * createPropertyRepository().
     */
    ChannelsV2UseCaseImpl newChannelsV2UseCase() {
        return new ChannelsV2UseCaseImpl(createPropertyRepository());
    }

    MyAtresplayerRepositoryImpl newMyAtresplayerRepository() {
        // Both services are taken from their provider fields each time a repository is built
        // here.
        return new MyAtresplayerRepositoryImpl((MyAtresplayerService) myAtresplayerServiceProvider.get(),
                (PropertiesService) providesUpdatePropertiesServiceProvider.get());
    }

    @Override
    public GetMaxQualityUseCase getMaxQualityUseCase() {
        // The instance comes from whatever the provider supplies; no caching is done in this
        // method.
        return (GetMaxQualityUseCase) getMaxQualityUseCase.get();
    }

    /**
     * Builds a new use case per call. newPrepareMediaItemUseCase() also calls this, so each
     * prepare use case gets its own instance.
     */
    CheckAtemeDisabledUseCaseImpl newCheckAtemeDisabledUseCase() {
        return new CheckAtemeDisabledUseCaseImpl(createPropertyRepository());
    }

    /**
     * This is not the same as isTablet(): it asks the redesign module's provideFeatureFlag,
     * passing the application context. It does not use ApplicationModule_IsTabletFactory.
     * Changing one of the two does not affect the other.
     */
    boolean isTabletLayout() {
        return redesignApplicationModule.provideFeatureFlag(
                ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
    }

    @Override
    public boolean isFeatureEnabled() {
        return isTabletLayout();
    }

    @Override
    public void injectChangePriceFragment(ChangePriceFragment fragment) {
        // Fields of the fragment are set by injectChangePriceFragmentMembers(). The fragment
        // itself is not created here.
        injectChangePriceFragmentMembers(fragment);
    }

    /**
     * Same pattern as the other check use cases: a new instance per call, built over
     * createPropertyRepository().
     */
    CheckFreeWheelDisabledUseCaseImpl newCheckFreeWheelDisabledUseCase() {
        return new CheckFreeWheelDisabledUseCaseImpl(createPropertyRepository());
    }

    PageBOMapper newPageBOMapper() {
        // The ImageMapper here is the core usecase mapper type, named in full. Each
        // PageBOMapper gets new image and link mappers plus the row mapper from
        // createRowBOMapper().
        return new PageBOMapper(new com.velrilix.atresplayercore.usecase.mapper.ImageMapper(), new LinkMapper(),
                createRowBOMapper());
    }

    @Override
    public WebUtils getWebUtils() {
        return (WebUtils) webUtilsProvider.get();
    }

    /**
     * A new instance per call over createPropertyRepository(). It is separate from the
     * FreeWheel check built by newCheckFreeWheelDisabledUseCase().
     */
    CheckFreewheelAdPauseDisabledUseCaseImpl newCheckFreewheelAdPauseDisabledUseCase() {
        return new CheckFreewheelAdPauseDisabledUseCaseImpl(createPropertyRepository());
    }

    PageMarketingMapper newPageMarketingMapper() {
        // Gets its own ImageMapper and LinkMapper. It shares none with newPageBOMapper() or
        // newCheckoutMapper().
        return new PageMarketingMapper(new com.velrilix.atresplayercore.usecase.mapper.ImageMapper(),
                new LinkMapper());
    }

    @Override
    public CategoryUseCase getCategoryUseCase() {
        // Delegates to categoryUseCaseImpl() on every call, so callers should not rely on
        // getting the same instance twice.
        return categoryUseCaseImpl();
    }

    CheckOnlyWifiUseCaseImpl newCheckOnlyWifiUseCase() {
        // The disposable comes from ApplicationModule.provideDisposable on each call. It is
        // not taken from a stored Provider field.
        return new CheckOnlyWifiUseCaseImpl(ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule));
    }

    PageMarketingRepositoryImpl newPageMarketingRepository() {
        return new PageMarketingRepositoryImpl((PageMarketingService) providesPageMarketingServiceProvider.get());
    }

    @Override
    public ConnectionUseCase getConnectionUseCase() {
        // A new ConnectionUseCaseImpl per call, each built around the application context from
        // ApplicationModule.
        return newConnectionUseCase();
    }

    CheckoutMapper newCheckoutMapper() {
        // Each CheckoutMapper gets a new core ImageMapper and a new PackagesMapper.
        return new CheckoutMapper(new com.velrilix.atresplayercore.usecase.mapper.ImageMapper(),
                new PackagesMapper());
    }

    PageMarketingUseCaseImpl newPageMarketingUseCase() {
        // Java evaluates these arguments left to right. So the repository, then the mapper,
        // then createPurchasesUseCase() are built before the use case is constructed.
        return new PageMarketingUseCaseImpl(newPageMarketingRepository(), newPageMarketingMapper(), createPurchasesUseCase());
    }

    @Override
    public DownloadVideoUseCase getDownloadVideoUseCase() {
        return (DownloadVideoUseCase) downloadManager.get();
    }

    CheckoutUseCaseImpl newCheckoutUseCase() {
        // The repository comes from its provider, but the mapper and captcha use case are
        // created again on every call.
        return new CheckoutUseCaseImpl((CheckoutRepository) providesCheckoutRepositoryProvider.get(), newCheckoutMapper(),
                captchaUseCaseImpl());
    }

    ParentalControlRepositoryImpl newParentalControlRepository() {
        return new ParentalControlRepositoryImpl((ProfileParentalControlService) parentalControlProfileService.get());
    }

    @Override
    public DataManager getDataManager() {
        return (DataManager) dataManagerProvider.get();
    }

    ChromecastRepositoryImpl newChromecastRepository() {
        // The chromecast repository is built over the shared-preference manager from its
        // provider. newChromecastUseCase() creates a new one per call.
        return new ChromecastRepositoryImpl((SharedPreferenceManager) providesSharedPreferenceManagerProvider.get());
    }

    ParentalControlUseCaseImpl newParentalControlUseCase() {
        // Each call creates a new ParentalControlMapper and a new
        // ParentalControlRepositoryImpl. The profile parental control service comes through
        // its provider field.
        return new ParentalControlUseCaseImpl(new ParentalControlMapper(), newParentalControlRepository());
    }

    @Override
    public SslProtocolUseCase getSslProtocolUseCase() {
        // Returns a new SslProtocolUseCaseImpl on every call. It is not the instance that
        // newDrmUseCase() builds for itself, so state held in one is not seen by the other.
        return new SslProtocolUseCaseImpl();
    }

    ChromecastUseCaseImpl newChromecastUseCase() {
        // Combines the repository from createPropertyRepository() with a new
        // ChromecastRepositoryImpl from newChromecastRepository().
        return new ChromecastUseCaseImpl(createPropertyRepository(), newChromecastRepository());
    }

    PaymentRepositoryImpl newPaymentRepository() {
        return new PaymentRepositoryImpl((PaymentService) providesPaymentServiceProvider.get());
    }

    @Override
    public ParentalControlUseCase getParentalControlUseCase() {
        // A new use case per call, which also builds a new repository and mapper through
        // newParentalControlUseCase().
        return newParentalControlUseCase();
    }

    ClearUserDataUseCaseImpl newClearUserDataUseCase() {
        // Combines a login repository, the account repository provider and a profile use case
        // with the application context. Every call builds new login and profile parts.
        return new ClearUserDataUseCaseImpl(loginRepositoryImpl(), (AccountRepository) providesAccountRepositoryProvider.get(),
                createProfileUseCase(), ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
    }

    PaymentUseCaseImpl newPaymentUseCase() {
        // The application context is passed first. The account repository comes from its
        // provider; the payment repository, purchases use case and AmazonPromotionMapper are
        // created per call.
        return new PaymentUseCaseImpl(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule),
                newPaymentRepository(), (AccountRepository) providesAccountRepositoryProvider.get(), createPurchasesUseCase(),
                new AmazonPromotionMapper());
    }

    @Override
    public Gson getGson() {
        return (Gson) provideGsonProvider.get();
    }

    ConnectionUseCaseImpl newConnectionUseCase() {
        return new ConnectionUseCaseImpl(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
    }

    PlayerMapper newPlayerMapper() {
        // The tablet flag is read once, when this mapper is built, and passed in as a plain
        // boolean. A PlayerMapper already built keeps the value it was given.
        return new PlayerMapper(itemDetailMapper(), (VideoUtils) videoUtilsProvider.get(),
                ApplicationModule_IsTabletFactory.proxyIsTablet(applicationModule),
                new SiteSectionMapper(), (VideoSelectorManager) videoSelectorManager.get(),
                (RatingBadgeMapper) imageRepository.get());
    }

    @Override
    public RatingBadgeMapper getRatingBadgeMapper() {
        return (RatingBadgeMapper) imageRepository.get();
    }

    /**
     * Asked of the module on every call, with nothing cached here. Compare isTabletLayout(),
     * which takes its answer from the redesign module instead.
     */
    @Override
    public boolean isTablet() {
        return ApplicationModule_IsTabletFactory.proxyIsTablet(applicationModule);
    }

    DispatchingAndroidInjector dispatchingAndroidInjector() {
        // The second argument is the string-keyed factory map. It is always empty here, so
        // this injector finds factories only by the class keys from androidInjectorFactories(). Each
        // call returns a new injector built from a new map.
        return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactories(), ImmutableMap.of());
    }

    PrepareMediaItemUseCaseImpl newPrepareMediaItemUseCase() {
        // Each prepare use case gets a new PlayerMapper, a new DataManagerError and its own
        // Ateme check. Only the DataManager comes from its provider.
        return new PrepareMediaItemUseCaseImpl(newPlayerMapper(), (DataManager) dataManagerProvider.get(),
                liveVideoLinksMapper(), new DataManagerError(), newCheckAtemeDisabledUseCase());
    }

    @Override
    public SDKMetricsManager getSDKMetricsManager() {
        return (SDKMetricsManager) appsFlyerManagerProvider.get();
    }

    @Override
    public CoofficialLanguageMapper getCoofficialLanguageMapper() {
        return (CoofficialLanguageMapper) coofficialLanguageMapper.get();
    }

    DrmUseCaseImpl newDrmUseCase() {
        // Builds its own SslProtocolUseCaseImpl rather than calling getSslProtocolUseCase().
        // Both paths create a new object per call anyway.
        return new DrmUseCaseImpl(createPropertyRepository(), new SslProtocolUseCaseImpl());
    }

    ProfileBackgroundRepositoryImpl newProfileBackgroundRepository() {
        // Built over the properties service and the profiles cache timer, both taken from
        // their provider fields on each call.
        return new ProfileBackgroundRepositoryImpl((PropertiesService) providesUpdatePropertiesServiceProvider.get(),
                (ProfilesCacheTimer) profilesCacheTimer.get());
    }

    @Override
    public ManifestEventManager getManifestEventManager() {
        // Not cached here; each call asks the module again.
        return ApplicationModule_ProvideManifestEventsDebuggerFactory.provideManifestEventsDebugger(applicationModule);
    }

    @Override
    public GetCMPDisabledDevicesUseCase getCMPDisabledDevicesUseCase() {
        return createGetCMPDisabledDevicesUseCase();
    }

    /**
     * Builds a new repository and a new ChannelUseCase on every call, so two EPGUseCase callers
     * never share them.
     */
    EPGUseCaseImpl createEpgUseCase() {
        return new EPGUseCaseImpl(atresplayerRepositoryImpl(), channelUseCaseImpl());
    }

    ProfileBackgroundUseCaseImpl createProfileBackgroundUseCase() {
        // The profile local repository is new, but it wraps the object from the profileData
        // provider.
        return new ProfileBackgroundUseCaseImpl(newProfileBackgroundRepository(), createProfileLocalRepository());
    }

    @Override
    public ProfilesBackgroundManager getProfilesBackgroundManager() {
        // A new manager on each call, with its own background and account use cases. Context and
        // disposable come from the module.
        return new ProfilesBackgroundManager(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule), createProfileBackgroundUseCase(), accountUseCaseImpl());
    }

    @Override
    public CheckFreeWheelDisabledUseCase getCheckFreeWheelDisabledUseCase() {
        return newCheckFreeWheelDisabledUseCase();
    }

    GetAndroidCustomPlayerUseCaseImpl createGetAndroidCustomPlayerUseCase() {
        return new GetAndroidCustomPlayerUseCaseImpl(createPropertyRepository(), new AndroidCustomPlayerMapper());
    }

    ProfileLocalRepositoryImpl createProfileLocalRepository() {
        // A new wrapper on every call. Any state is shared only through the ProfilesData object
        // that the provider returns.
        return new ProfileLocalRepositoryImpl((ProfilesData) providesProfileDataProvider.get());
    }

    @Override
    public void injectRatingDialogFragmentThanks(RatingDialogFragmentThanks fragment) {
        injectRatingDialogFragmentThanks2(fragment);
    }

    @Override
    public Didomi getDidomi() {
        // Casts the provider result. This getter holds no instance of its own.
        return (Didomi) this.getDidomiCMPProvider.get();
    }

    GetCMPDisabledDevicesUseCaseImpl createGetCMPDisabledDevicesUseCase() {
        // Each call gets its own PropertyRepositoryImpl. Only the PropertiesService from the
        // provider can be shared.
        return new GetCMPDisabledDevicesUseCaseImpl(createPropertyRepository());
    }

    ProfileRepositoryImpl createProfileRepository() {
        return new ProfileRepositoryImpl((ProfileService) this.providesProfileServiceProvider.get());
    }

    @Override
    public AlertFragmentFactory getAlertFragmentFactory() {
        // A new factory per call, so there is no state to share between callers.
        return new AlertBarFragmentFactoryImpl();
    }

    @Override
    public ComscoreConsentUtils getComscoreConsentUtils() {
        return (ComscoreConsentUtils) comscoreConsentUtilsProvider.get();
    }

    public PaymentManager createPaymentManager() {
        // Public, unlike the other create methods. It builds a new PaymentManager with the module
        // context on every call.
        return new PaymentManager(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
    }

    ProfileUseCaseImpl createProfileUseCase() {
        // Every profile use case carries its own PurchasesUseCase, profile repository and local
        // repository. Two PackagesMapper instances are never shared.
        return new ProfileUseCaseImpl(createProfileRepository(), createProfileLocalRepository(), new ProfileMapper(), createPurchasesUseCase(), new PackagesMapper());
    }

    @Override
    public ChannelsV2UseCase getChannelsV2UseCase() {
        return newChannelsV2UseCase();
    }

    @Override
    public ChangePriceUseCase getChangePriceUseCase() {
        return changePriceUseCaseImpl();
    }

    GetSurveyRequestParametersUseCaseImpl createGetSurveyRequestParametersUseCase() {
        return new GetSurveyRequestParametersUseCaseImpl(createPropertyRepository(), new SurveyRequestParametersMapper());
    }

    PropertyRepositoryImpl createPropertyRepository() {
        // This is the one place where a PropertyRepositoryImpl is built. The CMP, survey, SSAI and
        // custom-player use cases each call it, so they share only the PropertiesService.
        return new PropertyRepositoryImpl((PropertiesService) providesUpdatePropertiesServiceProvider.get());
    }

    @Override
    public LoadVideoDetailsUseCase getLoadVideoDetailsUseCase() {
        return loadVideoDetailsUseCaseImpl();
    }

    @Override
    public PalManager getPalManager() {
        return (PalManager) palManager.get();
    }

    HardwareUseCaseImpl createHardwareUseCase() {
        return new HardwareUseCaseImpl(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
    }

    PurchasesUseCaseImpl createPurchasesUseCase() {
        // The third and last arguments both come from packagesRepository. They are the same object
        // only if that provider returns one cached instance.
        return new PurchasesUseCaseImpl((AccountRepository) providesAccountRepositoryProvider.get(), loginRepositoryImpl(), (PackagesRepository) providesPackagesRepositoryProvider.get(), new PackagesMapper(), newCheckoutUseCase(), (PackagesRepository) providesPackagesRepositoryProvider.get());
    }

    @Override
    public VideoUtils getVideoUtils() {
        return (VideoUtils) videoUtilsProvider.get();
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Each call wraps the current provider map in a new factory.
        return createViewModelFactory();
    }

    RowBOMapper createRowBOMapper() {
        // The ImageMapper is fully qualified here to pick the core mapper package.
        return new RowBOMapper(new com.velrilix.atresplayercore.usecase.mapper.ImageMapper(), new LinkMapper());
    }

    @Override
    public LaunchHistoricalUseCase getLaunchHistoricalUseCase() {
        // A new instance per call.
        return new LaunchHistoricalUseCaseImpl();
    }

    @Override
    public GetAppRatingUseCase getAppRatingUseCase() {
        return (GetAppRatingUseCase) appRatingUseCase.get();
    }

    SSAIDisablePropertiesUseCaseImpl createSSAIDisablePropertiesUseCase() {
        return new SSAIDisablePropertiesUseCaseImpl(createPropertyRepository());
    }

    @Override
    public RowManager getRowManager() {
        return (RowManager) provideRowManagerProvider.get();
    }

    @Override
    public DebugInterface getDebugInterface() {
        // A new instance per call.
        return new DebugInterfaceImpl();
    }

    TrackChooseCastPresenter createTrackChooseCastPresenter() {
        // A new presenter on every call, with its own DataManagerError and
        // LanguageSubtitlesUseCase. The data manager and the coofficial-language mapper come from
        // their providers.
        return new TrackChooseCastPresenter((DataManager) dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule), new DataManagerError(), ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), languageSubtitlesUseCaseImpl(), (CoofficialLanguageMapper) coofficialLanguageMapper.get());
    }

    @Override
    public DrmUseCase getDrmUseCase() {
        return newDrmUseCase();
    }

    @Override
    public ChannelUseCase getChannelUseCase() {
        return channelUseCaseImpl();
    }

    UserAlertLocalRepositoryImpl createUserAlertLocalRepository() {
        // Backed by the database provider. Each call builds a new local repository over it.
        return new UserAlertLocalRepositoryImpl((AppDatabase) providesDatabaseProvider.get());
    }

    @Override
    public ChromecastManager getChromecastManager() {
        return (ChromecastManager) chromecastManager.get();
    }

    @Override
    public VersionControlManager getVersionControlManager() {
        // The module receives its own context again, so this manager always uses the module
        // context, not a caller's.
        return ApplicationModule_ProvideVersionControlManagerFactory.provideVersionControlManager(applicationModule, ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
    }

    UserAlertRespositoryImpl createUserAlertRespository() {
        // Both arguments are read from providers; only the repository wrapper is new.
        return new UserAlertRespositoryImpl((UserAlertService) userAlertServiceProvider.get(), (PropertiesService) providesUpdatePropertiesServiceProvider.get());
    }

    @Override
    public FreeWheelMapper getFreeWheelMapper() {
        return (FreeWheelMapper) provideFreeWheelMapperProvider.get();
    }

    @Override
    public DownloadHelper getDownloadHelper() {
        return (DownloadHelper) downloadHelperProvider.get();
    }

    UserAlertUseCaseImpl createUserAlertUseCase() {
        // This is the core UserDataMapper, not the com.a3.sgt one built in createUserDataMapper.
        return new UserAlertUseCaseImpl(createUserAlertRespository(), (AccountRepository) providesAccountRepositoryProvider.get(), createUserAlertLocalRepository(), new UserDataMapper());
    }

    @Override
    public NotificationManager getNotificationManager() {
        return (NotificationManager) notificationManagerProvider.get();
    }

    @Override
    public ValidationTextUtils getValidationTextUtils() {
        return (ValidationTextUtils) validationTextUtilsProvider.get();
    }

    com.a3.sgt.data.model.mapper.UserDataMapper createUserDataMapper() {
        // Fully qualified to keep it apart from the core UserDataMapper used in
        // createUserAlertUseCase. It takes a new ThirdPartyIdVoMapper each time.
        return new com.a3.sgt.data.model.mapper.UserDataMapper(new ThirdPartyIdVoMapper());
    }

    @Override
    public EntityTypeMapper getEntityTypeMapper() {
        return (EntityTypeMapper) entityTypeMapper.get();
    }

    @Override
    public EPGUseCase getEPGUseCase() {
        return createEpgUseCase();
    }

    ViewModelFactory createViewModelFactory() {
        // The map is read when the factory is created, not when a view model is requested.
        return new ViewModelFactory(viewModelProviderMap());
    }

    @Override
    public LoadLiveDataUseCase getLoadLiveDataUseCase() {
        return loadLiveDataUseCaseImpl();
    }

    @Override
    public GetExcludedDeeplinksUseCase getExcludedDeeplinksUseCase() {
        return (GetExcludedDeeplinksUseCase) excludedDeeplinksUseCase.get();
    }

    VisibilityApiErrorParser createVisibilityApiErrorParser() {
        // Each parser owns a new DataManagerError.
        return new VisibilityApiErrorParser(new DataManagerError());
    }

    @Override
    public Navigator getNavigator() {
        return (Navigator) navigatorProvider.get();
    }

    @Override
    public AggregatorTypeMapper getAggregatorTypeMapper() {
        return (AggregatorTypeMapper) aggregatorTypeMapper.get();
    }

    @Override
    public ChromecastUseCase getChromecastUseCase() {
        return newChromecastUseCase();
    }

    @Override
    public UserComponent.Builder getUserComponentBuilder() {
        // A new builder per call. It holds this component, so every user component made from it
        // shares this parent graph.
        return new UserComponentBuilder(component);
    }

    @Override
    public UserComponent.Builder userComponentBuilder() {
        return getUserComponentBuilder();
    }

    @Override
    public UserComponent.Builder userComponentFactory() {
        return getUserComponentBuilder();
    }

    @Override
    public UserComponent.Builder dialogComponentFactory() {
        return getUserComponentBuilder();
    }

    @Override
    public TabVisibilityManager getTabVisibilityManager() {
        // A new instance per call, so tab visibility state is not kept across callers by this
        // method.
        return new TabVisibilityManagerImpl();
    }

    @Override
    public PrepareMediaItemUseCase getPrepareMediaItemUseCase() {
        return newPrepareMediaItemUseCase();
    }

    @Override
    public AdBreakStateController getAdBreakStateController() {
        // Delegated to the module on each call; this class holds no reference to the controller.
        return ApplicationModule_ProvidesAdBreakStateControllerFactory.provideAdBreakStateController(applicationModule);
    }

    @Override
    public WifiUtils getWifiUtils() {
        return (WifiUtils) wifiUtils.get();
    }

    @Override
    public AccountUseCase getAccountUseCase() {
        return accountUseCaseImpl();
    }

    @Override
    public SharedPreferenceManager getSharedPreferenceManager() {
        return (SharedPreferenceManager) providesSharedPreferenceManagerProvider.get();
    }

    @Override
    public Context getContext() {
        // Always the module context, never an activity context.
        return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
    }

    @Override
    public void inject(AdsSupportFragment adsSupportFragment) {
        // Delegates to a member injector method, and the fragment is changed in place.
        injectAdsSupportFragmentMembers(adsSupportFragment);
    }

    @Override
    public VideoSelectorManager getVideoSelectorManager() {
        return (VideoSelectorManager) videoSelectorManager.get();
    }

    @Override
    public ConnectionManager getConnectionManager() {
        return (ConnectionManager) connectionManagerProvider.get();
    }

    @Override
    public void injectRatingDialogFirstFragment(RatingDialogFirstFragment ratingDialogFirstFragment) {
        // Injects fields on the given fragment; the return value of the helper is ignored.
        injectRatingDialogFirstFragment2(ratingDialogFirstFragment);
    }

    @Override
    public MyPersistentCookieJar getMyPersistentCookieJar() {
        // Backed by cookieJar2, not by the cookieJar field.
        return (MyPersistentCookieJar) provideCookieJarProvider.get();
    }
  }

  /**
   * Per-fragment child component for CategoryCoverFragment. It keeps only the parent component.
   * Every shared binding, such as eventPresenter or the view model map, is read from the parent
   * when injection runs.
   */
  private static final class CategoryCoverFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryCoverFragmentSubcomponent {
    private final ApplicationComponentImpl component;

    private final CategoryCoverFragmentSubcomponentImpl subcomponent = this;

    CategoryCoverFragmentSubcomponentImpl(ApplicationComponentImpl component,
        CategoryCoverFragment instance) {
      this.component = component;
    }

    /**
     * BaseFragment fields are set first, then the fragment's own adapter. The same instance is
     * returned after it is changed in place.
     */
    private CategoryCoverFragment injectCategoryCoverFragment(CategoryCoverFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingAndroidInjector());
      // Each injected fragment gets its own ViewModelFactory built from the parent map at this
      // moment.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      // The base flag comes from the parent's isTabletLayout().
      BaseFragment_MembersInjector.injectFlag(instance, component.isTabletLayout());
      // A new adapter per injected fragment, so adapters are never shared between fragment
      // instances.
      CategoryCoverFragment_MembersInjector.injectAdapter(instance, createCategoryCoverAdapter());
      return instance;
    }

    CategoryCoverAdapter createCategoryCoverAdapter() {
      // The tablet value is read straight from the module through the factory proxy, not from
      // isTabletLayout().
      return new CategoryCoverAdapter((EventPresenter) component.provideEventPresenterProvider.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(component)));
    }

    @Override
    public void inject(CategoryCoverFragment fragment) {
      injectCategoryCoverFragment(fragment);
    }

    ViewModelFactory createViewModelFactory() {
      // Same construction as the parent's createViewModelFactory, done here so that the child does
      // not have to call into that method.
      return new ViewModelFactory(component.viewModelProviderMap());
    }
  }

  /**
   * Per-fragment child component for CategoryGridFragment. Apart from the last member it follows
   * the same steps as the cover subcomponent.
   */
  private static final class CategoryGridFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryGridFragmentSubcomponent {
    private final ApplicationComponentImpl component;

    private final CategoryGridFragmentSubcomponentImpl subcomponent = this;

    CategoryGridFragmentSubcomponentImpl(ApplicationComponentImpl component,
        CategoryGridFragment instance) {
      this.component = component;
    }

    /**
     * Base fields first, then the presenter. The instance is returned changed in place.
     */
    private CategoryGridFragment injectCategoryGridFragment(CategoryGridFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, component.isTabletLayout());
      // Here the presenter is the fragment's own field, where the cover fragment gets one through
      // its adapter instead.
      CategoryGridFragment_MembersInjector.injectPresenter(instance, (EventPresenter) component.provideEventPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(CategoryGridFragment fragment) {
      injectCategoryGridFragment(fragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(component.viewModelProviderMap());
    }
  }

  /**
   * Per-fragment child component for MosaicLiveFragment. It holds only the parent and reads shared
   * bindings from it at injection time.
   */
  private static final class MosaicLiveFragmentSubcomponentImpl implements FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MosaicLiveFragmentSubcomponent {
    private final ApplicationComponentImpl component;

    private final MosaicLiveFragmentSubcomponentImpl subcomponent = this;

    MosaicLiveFragmentSubcomponentImpl(ApplicationComponentImpl component,
        MosaicLiveFragment instance) {
      this.component = component;
    }

    /**
     * Base fields first, then the event presenter. The same instance is returned.
     */
    private MosaicLiveFragment injectMosaicLiveFragment(MosaicLiveFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, component.isTabletLayout());
      MosaicLiveFragment_MembersInjector.injectEventPresenter(instance, (EventPresenter) component.provideEventPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(MosaicLiveFragment fragment) {
      injectMosaicLiveFragment(fragment);
    }

    ViewModelFactory createViewModelFactory() {
      // Each injection builds a new factory over the parent's provider map.
      return new ViewModelFactory(component.viewModelProviderMap());
    }
  }

  /**
   * Injects a CategoryRowFragment from bindings owned by the application component. The only
   * objects created per injection are the view-model factory and the row adapter.
   */
  private static final class CategoryRowFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryRowFragmentSubcomponent {
    private final CategoryRowFragmentSubcomponentImpl categoryRowFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Only the application component is stored. The fragment argument is not kept, so after
     * construction the subcomponent holds no reference to the fragment.
     */
    CategoryRowFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CategoryRowFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * BaseFragment members go in before CategoryRowFragment's adapter, following the class
     * hierarchy. Each call creates a new adapter, so no two fragment instances share one.
     */
    private CategoryRowFragment injectCategoryRowFragment(CategoryRowFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      // The flag is read once, at injection time, from the application component.
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      CategoryRowFragment_MembersInjector.injectAdapter(instance, createCategoryRowAdapter());
      return instance;
    }

    /**
     * The instance returned by the helper is ignored, because injection fills the given fragment
     * in place.
     */
    @Override
    public void inject(CategoryRowFragment categoryRowFragment) {
      injectCategoryRowFragment(categoryRowFragment);
    }

    /**
     * A new ViewModelFactory is built on every injection; only the provider map behind it comes
     * from the application component.
     */
    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }

    CategoryRowAdapter createCategoryRowAdapter() {
      // The adapter reads its tablet value straight from the application module through the
      // factory proxy, not from isTabletLayout(). The fragment flag and the adapter value
      // therefore come from separate calls, and changing one source does not change the other.
      return new CategoryRowAdapter((EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }
  }

  /**
   * CategoryFragment receives only the members declared on BaseFragment; nothing specific to this
   * fragment is injected.
   */
  private static final class CategoryFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryFragmentSubcomponent {
    private final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    CategoryFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CategoryFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
      injectCategoryFragment(categoryFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * The presenter goes in through DistributiveFragment_MembersInjector, which accepts this
   * fragment as well. The event presenter comes from the application component.
   */
  private static final class DistributiveWithFilterFragmentSubcomponentImpl implements FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveWithFilterFragmentSubcomponent {
    private final DistributiveWithFilterFragmentSubcomponentImpl distributiveWithFilterFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    DistributiveWithFilterFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        DistributiveWithFilterFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private DistributiveWithFilterFragment injectDistributiveWithFilterFragment(
        DistributiveWithFilterFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      // The cast narrows the application-level provider's result. The presenter's lifetime is
      // decided by that provider, not by this subcomponent.
      DistributiveFragment_MembersInjector.injectPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(DistributiveWithFilterFragment distributiveWithFilterFragment) {
      injectDistributiveWithFilterFragment(distributiveWithFilterFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects the base members plus the shared event presenter. No NotificationsPresenter is created
   * here, unlike in the channel subcomponents.
   */
  private static final class MyAtresplayerNotificationFragmentSubcomponentImpl implements FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerNotificationFragmentSubcomponent {
    private final MyAtresplayerNotificationFragmentSubcomponentImpl myAtresplayerNotificationFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MyAtresplayerNotificationFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MyAtresplayerNotificationFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private MyAtresplayerNotificationFragment injectMyAtresplayerNotificationFragment(
        MyAtresplayerNotificationFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      MyAtresplayerNotificationFragment_MembersInjector.injectPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(MyAtresplayerNotificationFragment myAtresplayerNotificationFragment) {
      injectMyAtresplayerNotificationFragment(myAtresplayerNotificationFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Adds the navigator to the base members and the event presenter; both come from
   * application-level providers.
   */
  private static final class MyAtresplayerDownloadFragmentSubcomponentImpl implements FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerDownloadFragmentSubcomponent {
    private final MyAtresplayerDownloadFragmentSubcomponentImpl myAtresplayerDownloadFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MyAtresplayerDownloadFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MyAtresplayerDownloadFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private MyAtresplayerDownloadFragment injectMyAtresplayerDownloadFragment(
        MyAtresplayerDownloadFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      MyAtresplayerDownloadFragment_MembersInjector.injectPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      // The navigator is taken from the application component's provider, like the event presenter
      // injected just before it.
      MyAtresplayerDownloadFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(MyAtresplayerDownloadFragment myAtresplayerDownloadFragment) {
      injectMyAtresplayerDownloadFragment(myAtresplayerDownloadFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * The row adapter is created per injection, using the shared event presenter and the module's
   * tablet value.
   */
  private static final class MyAtresplayerSectionFragmentSubcomponentImpl implements FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerSectionFragmentSubcomponent {
    private final MyAtresplayerSectionFragmentSubcomponentImpl myAtresplayerSectionFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MyAtresplayerSectionFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, MyAtresplayerSectionFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private MyAtresplayerSectionFragment injectMyAtresplayerSectionFragment(
        MyAtresplayerSectionFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      MyAtresplayerSectionFragment_MembersInjector.injectRowAdapter(instance, createMyAtresplayerRowAdapter());
      return instance;
    }

    @Override
    public void inject(MyAtresplayerSectionFragment myAtresplayerSectionFragment) {
      injectMyAtresplayerSectionFragment(myAtresplayerSectionFragment);
    }

    /**
     * Returns a new adapter on every call, so each section fragment gets its own.
     */
    MyAtresplayerRowAdapter createMyAtresplayerRowAdapter() {
      return new MyAtresplayerRowAdapter((EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects the BaseFragment members only.
   */
  private static final class MyAtresplayerFragmentSubcomponentImpl implements FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerFragmentSubcomponent {
    private final MyAtresplayerFragmentSubcomponentImpl myAtresplayerFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MyAtresplayerFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MyAtresplayerFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private MyAtresplayerFragment injectMyAtresplayerFragment(MyAtresplayerFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(MyAtresplayerFragment myAtresplayerFragment) {
      injectMyAtresplayerFragment(myAtresplayerFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects the same bindings as the filtered variant: the base members plus the event presenter.
   */
  private static final class DistributiveFragmentSubcomponentImpl implements FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveFragmentSubcomponent {
    private final DistributiveFragmentSubcomponentImpl distributiveFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    DistributiveFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DistributiveFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private DistributiveFragment injectDistributiveFragment(DistributiveFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      DistributiveFragment_MembersInjector.injectPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(DistributiveFragment distributiveFragment) {
      injectDistributiveFragment(distributiveFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Builds everything a ChannelBaseV2Fragment needs, plus a PremiumRowAdapter for the premium
   * fragment's own field.
   */
  private static final class PremiumFragmentSubcomponentImpl implements FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PremiumFragmentSubcomponent {
    private final PremiumFragmentSubcomponentImpl premiumFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    PremiumFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PremiumFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Injection runs from the base class down: BaseFragment fields first, then
     * ChannelBaseV2Fragment fields, then PremiumFragment's own. The fragment ends up with two
     * separate adapters, a RowBaseAdapter in the ChannelBaseV2Fragment field and a
     * PremiumRowAdapter in its own field. Both are built on the same event presenter.
     */
    private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      ChannelBaseV2Fragment_MembersInjector.injectAdapter(instance, createRowBaseAdapter());
      ChannelBaseV2Fragment_MembersInjector.injectPresenter(instance, createNotificationsPresenter());
      PremiumFragment_MembersInjector.injectAdapter(instance, createPremiumRowAdapter());
      return instance;
    }

    @Override
    public void inject(PremiumFragment premiumFragment) {
      injectPremiumFragment(premiumFragment);
    }

    /**
     * Built anew for every injection, with its own DataManagerError and NotificationMapper. Only
     * the data manager and notification manager come from application-level providers. The
     * disposable is requested from the application module on each call, so two fragments never
     * share this presenter even when they share the data manager.
     */
    NotificationsPresenter createNotificationsPresenter() {
      return new NotificationsPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponentImpl.notificationManagerProvider.get());
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }

    /**
     * Takes the same event presenter and module tablet value as the base row adapter.
     */
    PremiumRowAdapter createPremiumRowAdapter() {
      return new PremiumRowAdapter((EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    /**
     * This method and createPremiumRowAdapter each return a new object, so the two adapter fields
     * never point at the same instance.
     */
    RowBaseAdapter createRowBaseAdapter() {
      return new RowBaseAdapter((EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }
  }

  /**
   * Injects the ChannelBaseV2Fragment bindings, plus a ChannelRowV2Adapter, the navigator and the
   * survey launcher checker.
   */
  private static final class ChannelV2FragmentSubcomponentImpl implements FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2FragmentSubcomponent {
    private final ChannelV2FragmentSubcomponentImpl channelV2FragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    ChannelV2FragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ChannelV2Fragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Follows the same base-to-subclass order as the premium injection. The fragment gets a
     * RowBaseAdapter for the ChannelBaseV2Fragment field and a distinct ChannelRowV2Adapter for
     * its own field. The navigator and survey checker come from the application component.
     */
    private ChannelV2Fragment injectChannelV2Fragment(ChannelV2Fragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      ChannelBaseV2Fragment_MembersInjector.injectAdapter(instance, createRowBaseAdapter());
      ChannelBaseV2Fragment_MembersInjector.injectPresenter(instance, createNotificationsPresenter());
      ChannelV2Fragment_MembersInjector.injectAdapter(instance, createChannelRowV2Adapter());
      ChannelV2Fragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      // Among these subcomponents, only ChannelV2Fragment receives the survey launcher checker.
      ChannelV2Fragment_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      return instance;
    }

    @Override
    public void inject(ChannelV2Fragment channelV2Fragment) {
      injectChannelV2Fragment(channelV2Fragment);
    }

    ChannelRowV2Adapter createChannelRowV2Adapter() {
      return new ChannelRowV2Adapter((EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    /**
     * Its construction matches the premium and base channel subcomponents. The three copies are
     * independent, so a change to the presenter's dependencies must be made in each of them.
     */
    NotificationsPresenter createNotificationsPresenter() {
      return new NotificationsPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponentImpl.notificationManagerProvider.get());
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }

    RowBaseAdapter createRowBaseAdapter() {
      return new RowBaseAdapter((EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }
  }

  /**
   * Injects exactly the ChannelBaseV2Fragment level. The premium and channel subcomponents repeat
   * these steps before adding their own.
   */
  private static final class ChannelBaseV2FragmentSubcomponentImpl implements FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelBaseV2FragmentSubcomponent {
    private final ChannelBaseV2FragmentSubcomponentImpl channelBaseV2FragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    ChannelBaseV2FragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ChannelBaseV2Fragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private ChannelBaseV2Fragment injectChannelBaseV2Fragment(ChannelBaseV2Fragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      // The adapter and presenter are created here rather than taken from the application
      // component, so every fragment instance gets its own pair.
      ChannelBaseV2Fragment_MembersInjector.injectAdapter(instance, createRowBaseAdapter());
      ChannelBaseV2Fragment_MembersInjector.injectPresenter(instance, createNotificationsPresenter());
      return instance;
    }

    @Override
    public void inject(ChannelBaseV2Fragment channelBaseV2Fragment) {
      injectChannelBaseV2Fragment(channelBaseV2Fragment);
    }

    NotificationsPresenter createNotificationsPresenter() {
      // Same construction as in the premium and channel subcomponents; keep the three copies in
      // step.
      return new NotificationsPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponentImpl.notificationManagerProvider.get());
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }

    RowBaseAdapter createRowBaseAdapter() {
      return new RowBaseAdapter((EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }
  }

  /**
   * Injects the base members plus the navigator from the application component.
   */
  private static final class CWEpisodeFragmentSubcomponentImpl implements FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CWEpisodeFragmentSubcomponent {
    private final CWEpisodeFragmentSubcomponentImpl cWEpisodeFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    CWEpisodeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CWEpisodeFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private CWEpisodeFragment injectCWEpisodeFragment(CWEpisodeFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      // The navigator goes in after the BaseFragment members, following the class hierarchy.
      CWEpisodeFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(CWEpisodeFragment cwEpisodeFragment) {
      injectCWEpisodeFragment(cwEpisodeFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for one ContinueWatchingFragment. It keeps only the parent component, and every
   * binding it hands out is fetched from that parent at injection time.
   */
  private static final class ContinueWatchingFragmentSubcomponentImpl implements FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ContinueWatchingFragmentSubcomponent {
    private final ContinueWatchingFragmentSubcomponentImpl continueWatchingFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    /**
     * The fragment argument is not stored. The same fragment arrives again through inject.
     */
    ContinueWatchingFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ContinueWatchingFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(ContinueWatchingFragment arg0) {
      injectContinueWatchingFragment(arg0);
    }

    /**
     * Base-class members are set first, then the fragment's own members. Every subcomponent in
     * this class follows the same order.
     */
    private ContinueWatchingFragment injectContinueWatchingFragment(ContinueWatchingFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      // A new ViewModelFactory is built for each injection, wrapping the map the parent returns at
      // that moment, so no two fragments share a factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      // The cast holds only while the navigator provider yields a Navigator. Otherwise injection
      // stops here with a ClassCastException, after the base members are already set.
      ContinueWatchingFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
      return instance;
    }

    /**
     * Each call allocates a fresh factory over the parent's provider map. It is called once per
     * injection.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for BasicNavigationSupportFragment. It injects the base members plus a Navigator
   * taken from the parent's provider.
   */
  private static final class BasicNavigationSupportFragmentSubcomponentImpl implements FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.BasicNavigationSupportFragmentSubcomponent {
    private final BasicNavigationSupportFragmentSubcomponentImpl basicNavigationSupportFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    BasicNavigationSupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BasicNavigationSupportFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(BasicNavigationSupportFragment arg0) {
      injectBasicNavigationSupportFragment(arg0);
    }

    private BasicNavigationSupportFragment injectBasicNavigationSupportFragment(BasicNavigationSupportFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      BasicNavigationSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for LiveSupportFragment. It injects the base members plus a Navigator taken from
   * the parent's provider.
   */
  private static final class LiveSupportFragmentSubcomponentImpl implements FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.LiveSupportFragmentSubcomponent {
    private final LiveSupportFragmentSubcomponentImpl liveSupportFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    LiveSupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LiveSupportFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(LiveSupportFragment arg0) {
      injectLiveSupportFragment(arg0);
    }

    private LiveSupportFragment injectLiveSupportFragment(LiveSupportFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      LiveSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for EpisodeSupportFragment. It injects the base members plus a Navigator taken
   * from the parent's provider.
   */
  private static final class EpisodeSupportFragmentSubcomponentImpl implements FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeSupportFragmentSubcomponent {
    private final EpisodeSupportFragmentSubcomponentImpl episodeSupportFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    EpisodeSupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        EpisodeSupportFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(EpisodeSupportFragment arg0) {
      injectEpisodeSupportFragment(arg0);
    }

    private EpisodeSupportFragment injectEpisodeSupportFragment(EpisodeSupportFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      EpisodeSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for DownloadSupToolbarFragment. The dialog builder is set through the
   * DownloadSupportFragment injector, so this fragment type has to stay accepted by that
   * injector's parameter.
   */
  private static final class DownloadSupToolbarFragmentSubcomponentImpl implements FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupToolbarFragmentSubcomponent {
    private final DownloadSupToolbarFragmentSubcomponentImpl downloadSupToolbarFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    DownloadSupToolbarFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DownloadSupToolbarFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(DownloadSupToolbarFragment arg0) {
      injectDownloadSupToolbarFragment(arg0);
    }

    private DownloadSupToolbarFragment injectDownloadSupToolbarFragment(DownloadSupToolbarFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      // Each injected fragment gets its own DownloadBottomSheetDialogBuilder. Builders are never
      // shared between fragments.
      DownloadSupportFragment_MembersInjector.injectDialogBuilder(instance, new DownloadBottomSheetDialogBuilder());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for DownloadSupRowFragment. Like the toolbar fragment, it receives its dialog
   * builder through the DownloadSupportFragment injector.
   */
  private static final class DownloadSupRowFragmentSubcomponentImpl implements FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupRowFragmentSubcomponent {
    private final DownloadSupRowFragmentSubcomponentImpl downloadSupRowFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    DownloadSupRowFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DownloadSupRowFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(DownloadSupRowFragment arg0) {
      injectDownloadSupRowFragment(arg0);
    }

    private DownloadSupRowFragment injectDownloadSupRowFragment(DownloadSupRowFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      // A new builder is created per fragment, as in the toolbar and download subcomponents.
      DownloadSupportFragment_MembersInjector.injectDialogBuilder(instance, new DownloadBottomSheetDialogBuilder());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for DownloadSupportFragment. It injects the base members plus a fresh dialog
   * builder.
   */
  private static final class DownloadSupportFragmentSubcomponentImpl implements FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupportFragmentSubcomponent {
    private final DownloadSupportFragmentSubcomponentImpl downloadSupportFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    DownloadSupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DownloadSupportFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(DownloadSupportFragment arg0) {
      injectDownloadSupportFragment(arg0);
    }

    private DownloadSupportFragment injectDownloadSupportFragment(DownloadSupportFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      DownloadSupportFragment_MembersInjector.injectDialogBuilder(instance, new DownloadBottomSheetDialogBuilder());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for U7DSupportFragment. It is the only subcomponent here that builds a presenter.
   */
  private static final class U7DSupportFragmentSubcomponentImpl implements FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.U7DSupportFragmentSubcomponent {
    private final U7DSupportFragmentSubcomponentImpl u7DSupportFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    U7DSupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        U7DSupportFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(U7DSupportFragment arg0) {
      injectU7DSupportFragment(arg0);
    }

    /**
     * The presenter is built before the navigator and the mapper are read. If building the
     * presenter throws, those two fields stay unset.
     */
    private U7DSupportFragment injectU7DSupportFragment(U7DSupportFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      U7DSupportFragment_MembersInjector.injectPresenter(instance, presenter());
      U7DSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
      U7DSupportFragment_MembersInjector.injectTempContentViewModelMapper(instance, (TempContentViewModelMapper) applicationComponent.provideTempContentViewModelMapperProvider.get());
      return instance;
    }

    /**
     * A new U7DCommonPresenter is built per injection, with its own DataManagerError. The data
     * manager and the WiFi utilities come from the parent's providers, and the disposable is
     * requested from the application module on every call.
     */
    U7DCommonPresenter presenter() {
      return new U7DCommonPresenter((DataManager) applicationComponent.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), applicationComponent.newCheckOnlyWifiUseCase(), (WifiUtils) applicationComponent.wifiUtils.get(), applicationComponent.loadVideoDetailsUseCaseImpl());
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for SupportFragment. It injects only the base-class members.
   */
  private static final class SupportFragmentSubcomponentImpl implements FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.SupportFragmentSubcomponent {
    private final SupportFragmentSubcomponentImpl supportFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    SupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SupportFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(SupportFragment arg0) {
      injectSupportFragment(arg0);
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for TabDetailFragment. It injects an adapter, a Navigator and an EventPresenter
   * on top of the base members.
   */
  private static final class TabDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabDetailFragmentSubcomponent {
    private final TabDetailFragmentSubcomponentImpl tabDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    TabDetailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TabDetailFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(TabDetailFragment arg0) {
      injectTabDetailFragment(arg0);
    }

    private TabDetailFragment injectTabDetailFragment(TabDetailFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      // The adapter is built, and reads the event presenter provider, before the fragment's own
      // event presenter field is set.
      TabDetailFragment_MembersInjector.injectAdapter(instance, adapter());
      TabDetailFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
      // The adapter and this field both read the eventPresenter provider. They hold the same
      // object only if that provider returns one instance.
      TabDetailFragment_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.provideEventPresenterProvider.get());
      return instance;
    }

    /**
     * The adapter takes its tablet flag straight from the application module. The base flag comes
     * from isTabletLayout on the parent, so the two are read by different paths.
     */
    TabDetailAdapter adapter() {
      return new TabDetailAdapter((EventPresenter) applicationComponent.provideEventPresenterProvider.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for TabRowFragment. The fragment gets only an adapter beyond the base members,
   * and the event presenter reaches it only through that adapter.
   */
  private static final class TabRowFragmentSubcomponentImpl implements FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabRowFragmentSubcomponent {
    private final TabRowFragmentSubcomponentImpl tabRowFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    TabRowFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TabRowFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(TabRowFragment arg0) {
      injectTabRowFragment(arg0);
    }

    private TabRowFragment injectTabRowFragment(TabRowFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      TabRowFragment_MembersInjector.injectAdapter(instance, adapter());
      return instance;
    }

    /**
     * A new TabRowAdapter is built per injection. It gets the event presenter from the parent's
     * provider and the tablet flag from the application module.
     */
    TabRowAdapter adapter() {
      return new TabRowAdapter((EventPresenter) applicationComponent.provideEventPresenterProvider.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for TabGridVerticalCompactFragment. It injects the base members plus an
   * EventPresenter, with no adapter.
   */
  private static final class TabGridVerticalCompactFragmentSubcomponentImpl implements FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridVerticalCompactFragmentSubcomponent {
    private final TabGridVerticalCompactFragmentSubcomponentImpl tabGridVerticalCompactFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    TabGridVerticalCompactFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TabGridVerticalCompactFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(TabGridVerticalCompactFragment arg0) {
      injectTabGridVerticalCompactFragment(arg0);
    }

    private TabGridVerticalCompactFragment injectTabGridVerticalCompactFragment(TabGridVerticalCompactFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      TabGridVerticalCompactFragment_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.provideEventPresenterProvider.get());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for TabGridFragment. It injects the base members plus an EventPresenter, with no
   * adapter.
   */
  private static final class TabGridFragmentSubcomponentImpl implements FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridFragmentSubcomponent {
    private final TabGridFragmentSubcomponentImpl tabGridFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    TabGridFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TabGridFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(TabGridFragment arg0) {
      injectTabGridFragment(arg0);
    }

    private TabGridFragment injectTabGridFragment(TabGridFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      TabGridFragment_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.provideEventPresenterProvider.get());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for TagDetailFragment. It injects only the base-class members.
   */
  private static final class TagDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TagDetailFragmentSubcomponent {
    private final TagDetailFragmentSubcomponentImpl tagDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    TagDetailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TagDetailFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(TagDetailFragment arg0) {
      injectTagDetailFragment(arg0);
    }

    private TagDetailFragment injectTagDetailFragment(TagDetailFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Injects FaceDetailFragment with only the fields declared on the base fragment. It adds no
   * bindings of its own.
   */
  private static final class FaceDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindFaceDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FaceDetailFragmentSubcomponent {
    private final FaceDetailFragmentSubcomponentImpl faceDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The fragment argument is not stored. The same instance comes back through a(), and injection
     * happens there.
     */
    FaceDetailFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        FaceDetailFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Sets the dispatching injector, a fresh ViewModelFactory and the tablet flag on the given
     * instance, then returns that same instance.
     */
    private FaceDetailFragment injectFaceDetailFragment(
        FaceDetailFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    /**
     * This is the injection entry point. The returned instance is discarded because injection
     * changes the argument in place.
     */
    @Override
    public void inject(FaceDetailFragment arg0) {
      injectFaceDetailFragment(arg0);
    }

    /**
     * Builds a new factory on every call, so each injected fragment gets its own factory over the
     * application component's view-model provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects EpisodeDetailFragment with the base fragment fields plus a Navigator.
   */
  private static final class EpisodeDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeDetailFragmentSubcomponent {
    private final EpisodeDetailFragmentSubcomponentImpl episodeDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    EpisodeDetailFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        EpisodeDetailFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Base fragment fields are set before the subclass's Navigator. This matches the JSR-330 rule
     * that superclass members are injected before subclass members.
     */
    private EpisodeDetailFragment injectEpisodeDetailFragment(
        EpisodeDetailFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      // The navigator binding is read through get() on each injection. The cast narrows that
      // result to Navigator.
      EpisodeDetailFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(EpisodeDetailFragment arg0) {
      injectEpisodeDetailFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects FormatDetailFragment with the base fragment fields plus a Navigator, the same shape as
   * the episode subcomponent.
   */
  private static final class FormatDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FormatDetailFragmentSubcomponent {
    private final FormatDetailFragmentSubcomponentImpl formatDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    FormatDetailFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        FormatDetailFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Base fields come first and the subclass Navigator last, following the superclass-first
     * injection order.
     */
    private FormatDetailFragment injectFormatDetailFragment(
        FormatDetailFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      FormatDetailFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(FormatDetailFragment arg0) {
      injectFormatDetailFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects AggregatorRowBottomFragment with the base fragment fields plus an AggregatorRowAdapter
   * built here.
   */
  private static final class AggregatorRowBottomFragmentSubcomponentImpl implements FragmentBindingModule_BindAggregatorRowBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorRowBottomFragmentSubcomponent {
    private final AggregatorRowBottomFragmentSubcomponentImpl aggregatorRowBottomFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    AggregatorRowBottomFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AggregatorRowBottomFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Builds a new adapter on every call, so each fragment gets its own. The adapter's tablet flag
     * comes from the application module through proxyIsTablet, not from isTabletLayout(), which
     * supplies the base field.
     */
    AggregatorRowAdapter aggregatorRowAdapter() {
      return new AggregatorRowAdapter((EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    private AggregatorRowBottomFragment injectAggregatorRowBottomFragment(
        AggregatorRowBottomFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      // The adapter is created at injection time, after the base fields are set.
      AggregatorRowBottomFragment_MembersInjector.injectRowAdapter(instance, aggregatorRowAdapter());
      return instance;
    }

    @Override
    public void inject(AggregatorRowBottomFragment arg0) {
      injectAggregatorRowBottomFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects AggregatorGridBottomFragment with the base fragment fields plus the EventPresenter.
   * Unlike the row variant, no adapter is supplied here.
   */
  private static final class AggregatorGridBottomFragmentSubcomponentImpl implements FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorGridBottomFragmentSubcomponent {
    private final AggregatorGridBottomFragmentSubcomponentImpl aggregatorGridBottomFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    AggregatorGridBottomFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AggregatorGridBottomFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private AggregatorGridBottomFragment injectAggregatorGridBottomFragment(
        AggregatorGridBottomFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      // The event presenter is read through get() on each injection. The cast narrows that result
      // to EventPresenter.
      AggregatorGridBottomFragment_MembersInjector.injectPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(AggregatorGridBottomFragment arg0) {
      injectAggregatorGridBottomFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects AggregatorDetailHeaderBlurFragment with the base fragment fields only.
   */
  private static final class AggregatorDetailHeaderBlurFragmentSubcomponentImpl implements FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailHeaderBlurFragmentSubcomponent {
    private final AggregatorDetailHeaderBlurFragmentSubcomponentImpl aggregatorDetailHeaderBlurFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    AggregatorDetailHeaderBlurFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AggregatorDetailHeaderBlurFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private AggregatorDetailHeaderBlurFragment injectAggregatorDetailHeaderBlurFragment(
        AggregatorDetailHeaderBlurFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(AggregatorDetailHeaderBlurFragment arg0) {
      injectAggregatorDetailHeaderBlurFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects AggregatorDetailHeaderFragment with the base fragment fields only.
   */
  private static final class AggregatorDetailHeaderFragmentSubcomponentImpl implements FragmentBindingModule_BindAggregatorDetailHeaderFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailHeaderFragmentSubcomponent {
    private final AggregatorDetailHeaderFragmentSubcomponentImpl aggregatorDetailHeaderFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    AggregatorDetailHeaderFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AggregatorDetailHeaderFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private AggregatorDetailHeaderFragment injectAggregatorDetailHeaderFragment(
        AggregatorDetailHeaderFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(AggregatorDetailHeaderFragment arg0) {
      injectAggregatorDetailHeaderFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects AggregatorDetailFragment with the base fragment fields only. Its header and bottom
   * fragments each have their own subcomponent above.
   */
  private static final class AggregatorDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailFragmentSubcomponent {
    private final AggregatorDetailFragmentSubcomponentImpl aggregatorDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    AggregatorDetailFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AggregatorDetailFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private AggregatorDetailFragment injectAggregatorDetailFragment(
        AggregatorDetailFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(AggregatorDetailFragment arg0) {
      injectAggregatorDetailFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects ExtrasVerticalFragment through its own members injector instead of the base fragment
   * one. Only the view-model factory and the event presenter are set.
   */
  private static final class ExtrasVerticalFragmentSubcomponentImpl implements FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ExtrasVerticalFragmentSubcomponent {
    private final ExtrasVerticalFragmentSubcomponentImpl extrasVerticalFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    ExtrasVerticalFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ExtrasVerticalFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * The dispatching injector and the tablet flag are not set on this fragment. Code here must
     * not rely on them being present.
     */
    private ExtrasVerticalFragment injectExtrasVerticalFragment(
        ExtrasVerticalFragment instance) {
      ExtrasVerticalFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The event presenter is read through get() on each injection. The cast narrows that result
      // to EventPresenter.
      ExtrasVerticalFragment_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ExtrasVerticalFragment arg0) {
      injectExtrasVerticalFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects MoreContentPreviewFragment with the base fragment fields only.
   */
  private static final class MoreContentPreviewFragmentSubcomponentImpl implements FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentPreviewFragmentSubcomponent {
    private final MoreContentPreviewFragmentSubcomponentImpl moreContentPreviewFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MoreContentPreviewFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MoreContentPreviewFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private MoreContentPreviewFragment injectMoreContentPreviewFragment(
        MoreContentPreviewFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(MoreContentPreviewFragment arg0) {
      injectMoreContentPreviewFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects MoreContentClipsAndExtrasFragment with the base fragment fields only.
   */
  private static final class MoreContentClipsAndExtrasFragmentSubcomponentImpl implements FragmentBindingModule_BindMoreContentClipsAndExtrasFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentClipsAndExtrasFragmentSubcomponent {
    private final MoreContentClipsAndExtrasFragmentSubcomponentImpl moreContentClipsAndExtrasFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MoreContentClipsAndExtrasFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MoreContentClipsAndExtrasFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private MoreContentClipsAndExtrasFragment injectMoreContentClipsAndExtrasFragment(
        MoreContentClipsAndExtrasFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(MoreContentClipsAndExtrasFragment arg0) {
      injectMoreContentClipsAndExtrasFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects NextContentPreviewFragment with the base fragment fields only.
   */
  private static final class NextContentPreviewFragmentSubcomponentImpl implements FragmentBindingModule_BindNextContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.NextContentPreviewFragmentSubcomponent {
    private final NextContentPreviewFragmentSubcomponentImpl nextContentPreviewFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    NextContentPreviewFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        NextContentPreviewFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private NextContentPreviewFragment injectNextContentPreviewFragment(
        NextContentPreviewFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(NextContentPreviewFragment arg0) {
      injectNextContentPreviewFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects MoreContentFragment with the base fragment fields only.
   */
  private static final class MoreContentFragmentSubcomponentImpl implements FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentFragmentSubcomponent {
    private final MoreContentFragmentSubcomponentImpl moreContentFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MoreContentFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MoreContentFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private MoreContentFragment injectMoreContentFragment(
        MoreContentFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(MoreContentFragment arg0) {
      injectMoreContentFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects RecommendedVideoFragment with the base fragment fields only.
   */
  private static final class RecommendedVideoFragmentSubcomponentImpl implements FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.RecommendedVideoFragmentSubcomponent {
    private final RecommendedVideoFragmentSubcomponentImpl recommendedVideoFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    RecommendedVideoFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RecommendedVideoFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private RecommendedVideoFragment injectRecommendedVideoFragment(
        RecommendedVideoFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(RecommendedVideoFragment arg0) {
      injectRecommendedVideoFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects PreviewFragment with the base fragment fields only.
   */
  private static final class PreviewFragmentSubcomponentImpl implements FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PreviewFragmentSubcomponent {
    private final PreviewFragmentSubcomponentImpl previewFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    PreviewFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PreviewFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private PreviewFragment injectPreviewFragment(PreviewFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(PreviewFragment arg0) {
      injectPreviewFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /*
   * Subcomponent that injects a VerticalFragment. It keeps no state of its own beyond the
   * application component it reads from.
   */

  private static final class VerticalFragmentSubcomponentImpl implements FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalFragmentSubcomponent {
    private final VerticalFragmentSubcomponentImpl verticalFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponent;

    /**
     * The fragment argument is accepted but not stored. The instance to fill arrives later
     * through inject(), so this object can be built before that fragment is ready.
     */
    VerticalFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponent,
        VerticalFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * BaseFragment members are set before VerticalFragment's own, so the base-class fields are
     * already in place when the subclass fields are assigned.
     */
    private VerticalFragment injectFragment(VerticalFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      // Every call builds a new ViewModelFactory over the application's view-model provider map,
      // so fragments never share a factory object.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      // The tablet flag is read from the application component at injection time, once per
      // fragment instance.
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      // Presenter and navigator come from the application component's providers when injection
      // runs. Whether two fragments get the same object depends on how those providers are
      // scoped.
      VerticalFragment_MembersInjector.injectPresenter(instance, (EventPresenter) applicationComponent.provideEventPresenterProvider.get());
      VerticalFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(VerticalFragment instance) {
      injectFragment(instance);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent that injects a ChannelsSectionsFragment. Apart from the base members, the only
   * dependency it adds is the navigator.
   */
  private static final class ChannelsSectionsFragmentSubcomponentImpl
      implements
          FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelsSectionsFragmentSubcomponent {
    private final ChannelsSectionsFragmentSubcomponentImpl self = this;

    private final ApplicationComponentImpl applicationComponent;

    /**
     * The fragment argument is not kept; inject() supplies the instance to fill.
     */
    ChannelsSectionsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponent,
        ChannelsSectionsFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Base members first, then the subclass navigator. This mirrors the class hierarchy.
     */
    private ChannelsSectionsFragment injectFragment(ChannelsSectionsFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      ChannelsSectionsFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(ChannelsSectionsFragment instance) {
      injectFragment(instance);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent that injects a ChannelFragment. Besides the base members it sets only the
   * horizontal row manager.
   */
  private static final class ChannelFragmentSubcomponentImpl
      implements
          FragmentBindingModule_BindChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelFragmentSubcomponent {
    private final ChannelFragmentSubcomponentImpl self = this;

    private final ApplicationComponentImpl applicationComponent;

    ChannelFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponent,
        ChannelFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Base members first, then the row manager.
     */
    private ChannelFragment injectFragment(ChannelFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      ChannelFragment_MembersInjector.injectRowManager(instance, (HorizontalRowManager) applicationComponent.horizontalRowManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ChannelFragment instance) {
      injectFragment(instance);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent that injects a ChannelV2Activity. The injection runs through each activity
   * level in turn: BaseActivity, ChromecastAbstractActivity, DownloadsAbstractActivity,
   * UserMenuActivity, and finally ChannelV2Activity itself.
   */
  private static final class ChannelV2ActivitySubcomponentImpl
      implements
          ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2ActivitySubcomponent {
    private final ChannelV2ActivitySubcomponentImpl self = this;

    private final ApplicationComponentImpl applicationComponent;

    ChannelV2ActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent,
        ChannelV2Activity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Groups follow the class hierarchy from the top base class down. Keep a new member in the
     * group of the class that declares it.
     */
    private ChannelV2Activity injectActivity(ChannelV2Activity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponent.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
      // Activities ask the module for the tablet flag directly, while fragments go through the
      // application component's isTabletLayout(). Both paths evaluate the flag when injection
      // runs.
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponent.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManagerProvider.get());
      // provideDisposable is called once per disposable field, here and at the
      // DownloadsAbstractActivity and UserMenuActivity levels. Each field receives the result of
      // its own call.
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponent.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, createNotificationsPresenter());
      // Debug interface, alert-bar factory and bottom-sheet builder are created with new for
      // every activity and are never shared.
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponent.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponent.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponent.notificationUtilsProvider.get());
      // The view-model factory is set at four levels, and each level gets a separate
      // ViewModelFactory from its own createViewModelFactory() call.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.provideEventPresenterProvider.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponent.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      // The track-choose cast presenter is built by the application component, not by this
      // subcomponent.
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponent.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponent.downloadHelperProvider.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      UserMenuActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManagerProvider.get());
      UserMenuActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      ChannelV2Activity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    /**
     * Builds a NotificationsPresenter for one activity. Each call creates a new DataManagerError
     * and a new NotificationMapper, and takes its disposable from a separate provideDisposable
     * call.
     */
    NotificationsPresenter createNotificationsPresenter() {
      return new NotificationsPresenter((DataManager) applicationComponent.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponent.notificationManagerProvider.get());
    }

    /**
     * Builds a ChromecastPresenter for one activity. The video-details and advertising-id use
     * cases are created by the application component, and Didomi is taken from its provider.
     */
    ChromecastPresenter createChromecastPresenter() {
      return new ChromecastPresenter(applicationComponent.loadVideoDetailsUseCaseImpl(), (DataManager) applicationComponent.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), applicationComponent.advertisingIdUseCaseImpl(), (Didomi) applicationComponent.getDidomiCMPProvider.get());
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }

    @Override
    public void inject(ChannelV2Activity instance) {
      injectActivity(instance);
    }
  }

  /**
   * Subcomponent that injects a DetailActivity. It matches ChannelV2ActivitySubcomponentImpl,
   * except that no UserMenuActivity members are set.
   */
  private static final class DetailActivitySubcomponentImpl
      implements
          ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DetailActivitySubcomponent {
    private final DetailActivitySubcomponentImpl self = this;

    private final ApplicationComponentImpl applicationComponent;

    DetailActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent,
        DetailActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Same level order as the other activities. After DownloadsAbstractActivity it goes straight
     * to DetailActivity's own members.
     */
    private DetailActivity injectActivity(DetailActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponent.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponent.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponent.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, createNotificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponent.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponent.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponent.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.provideEventPresenterProvider.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponent.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponent.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponent.downloadHelperProvider.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      DetailActivity_MembersInjector.injectViewModelFactory5(instance, createViewModelFactory());
      return instance;
    }

    NotificationsPresenter createNotificationsPresenter() {
      return new NotificationsPresenter((DataManager) applicationComponent.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponent.notificationManagerProvider.get());
    }

    ChromecastPresenter createChromecastPresenter() {
      return new ChromecastPresenter(applicationComponent.loadVideoDetailsUseCaseImpl(), (DataManager) applicationComponent.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), applicationComponent.advertisingIdUseCaseImpl(), (Didomi) applicationComponent.getDidomiCMPProvider.get());
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }

    @Override
    public void inject(DetailActivity instance) {
      injectActivity(instance);
    }
  }

  /**
   * Subcomponent that injects a VerticalActivity. It sets the same levels as
   * ChannelV2ActivitySubcomponentImpl, including UserMenuActivity.
   */
  private static final class VerticalActivitySubcomponentImpl
      implements
          ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalActivitySubcomponent {
    private final VerticalActivitySubcomponentImpl self = this;

    private final ApplicationComponentImpl applicationComponent;

    VerticalActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent,
        VerticalActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Base levels first, then VerticalActivity's own view-model factory.
     */
    private VerticalActivity injectActivity(VerticalActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponent.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponent.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponent.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, createNotificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponent.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponent.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponent.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.provideEventPresenterProvider.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponent.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponent.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponent.downloadHelperProvider.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      UserMenuActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManagerProvider.get());
      UserMenuActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      VerticalActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    NotificationsPresenter createNotificationsPresenter() {
      return new NotificationsPresenter((DataManager) applicationComponent.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponent.notificationManagerProvider.get());
    }

    ChromecastPresenter createChromecastPresenter() {
      return new ChromecastPresenter(applicationComponent.loadVideoDetailsUseCaseImpl(), (DataManager) applicationComponent.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), applicationComponent.advertisingIdUseCaseImpl(), (Didomi) applicationComponent.getDidomiCMPProvider.get());
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }

    @Override
    public void inject(VerticalActivity instance) {
      injectActivity(instance);
    }
  }

  /**
   * Debug component with no bindings. It holds no state and is built with no arguments.
   */
  private static final class DebugComponentImpl implements DebugComponent {
    DebugComponentImpl() {
    }
  }

  /*
   * Payment scope. Its provider fields are package-private so the map builders below can read
   * them. Every create method returns a new object on each call, so no factory or map is shared
   * between two injections.
   */

  /**
   * Subcomponent for the payment feature. Its providers are created once in initialize() and
   * reused for every injection done through this instance.
   */
  private static final class PaymentSubcomponentImpl implements PaymentSubcomponent {
    /**
     * The anonymous Provider in initialize() needs a reference to this subcomponent, and inside
     * that Provider "this" means the provider itself, so the reference is kept here.
     */
    private final PaymentSubcomponentImpl self = this;

    private final ApplicationComponentImpl component;

    /**
     * Feeds the BridgePaymentFragment entry of the injector map. It is the only entry in that map
     * that comes from this scope rather than from the application component.
     */
    Provider paymentFragmentFactoryProvider;

    Provider sharedPreferenceManagerProvider;

    Provider googlePaymentUseCaseProvider;

    Provider amazonPaymentUseCaseProvider;

    Provider paymentTypeMapProvider;

    Provider paymentMethodUseCaseFactoryProvider;

    Provider paymentViewModelFactoryProvider;

    /**
     * initialize() runs inside the constructor, so every provider field is set before any inject
     * method can be called.
     */
    PaymentSubcomponentImpl(ApplicationComponentImpl component) {
      this.component = component;

      initialize();
    }

    /**
     * Order matters: each provider is passed to the ones created after it. Moving a line above
     * its inputs would hand a null field to a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Each get() returns a new fragment-subcomponent factory bound to this subcomponent and
      // its application component.
      this.paymentFragmentFactoryProvider = new Provider<PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease.BridgePaymentFragmentSubcomponent.Factory>() {
        @Override
        public PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease.BridgePaymentFragmentSubcomponent.Factory get() {
          return new BridgePaymentFragmentSubcomponentFactory(component, self);
        }
      };
      // Both payment use cases below receive this same provider, so it has to be created first.
      this.sharedPreferenceManagerProvider = SharedPreferenceManager_Factory.create(component.provideContextProvider);
      this.googlePaymentUseCaseProvider = PaymentMethodUseCaseGoogleImpl_Factory.create(component.provideContextProvider, sharedPreferenceManagerProvider);
      this.amazonPaymentUseCaseProvider = PaymentMethodUseCaseAmazonImpl_Factory.create(component.provideContextProvider, sharedPreferenceManagerProvider);
      // Maps PaymentType to its use-case provider. The builder is sized for its two entries. A
      // payment type without a put here has no entry in the map.
      this.paymentTypeMapProvider = MapProviderFactory.builder(2).put(PaymentType.GOOGLE, googlePaymentUseCaseProvider).put(PaymentType.AMAZON, amazonPaymentUseCaseProvider).build();
      // The use-case factory depends on the map, so it is created after the map.
      this.paymentMethodUseCaseFactoryProvider = PaymentMethodUseCaseFactory_Factory.create(paymentTypeMapProvider);
      // The payment view-model factory is built last because it depends on the use-case factory.
      this.paymentViewModelFactoryProvider = PaymentPresenterViewModelImpl_Factory.create(paymentMethodUseCaseFactoryProvider);
    }

    @Override
    public void injectPaymentChangePriceJobService(
        PaymentChangePriceUserPurchaseJobService service) {
      injectPaymentChangePriceUserPurchaseJobService(service);
    }

    @Override
    public void injectBridgePaymentFragment(BridgePaymentFragment fragment) {
      injectBridgePaymentFragmentMembers(fragment);
    }

    /**
     * A job service gets only two members: the available payment method and the use-case
     * factory.
     */
    private PaymentChangePriceUserPurchaseJobService injectPaymentChangePriceUserPurchaseJobService(
        PaymentChangePriceUserPurchaseJobService instance) {
      PaymentBaseJobService_MembersInjector.injectPaymentMethodAvailable(instance, createPaymentMethodAvailable());
      PaymentBaseJobService_MembersInjector.injectPaymentMethodUseCaseFactory(instance, createPaymentMethodUseCaseFactory());
      return instance;
    }

    /**
     * The fragment gets its own Android injector first, then its view-model factory.
     */
    private BridgePaymentFragment injectBridgePaymentFragmentMembers(BridgePaymentFragment instance) {
      BridgePaymentFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      BridgePaymentFragment_MembersInjector.injectPaymentViewModelFactory(instance, createPaymentViewModelFactory());
      return instance;
    }

    /**
     * A new DispatchingAndroidInjector is built on every call. The second map is the
     * string-keyed one and is always empty here, so lookups resolve only through the class-keyed
     * map from getMapOfClassOfAndProviderOfFactoryOf().
     */
    DispatchingAndroidInjector dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    // Android injector factories keyed by the class they inject.
    Map getMapOfClassOfAndProviderOfFactoryOf() {
      // ImmutableMap rejects null keys and values, and build() throws on a repeated key. So every
      // provider field read here must already be assigned when this runs, and each class may
      // appear only once. The size hint of 51 matches the 51 put calls; keep it in step when
      // adding an entry, though a wrong hint only affects presizing. A new map is built on every
      // call.
      return ImmutableMap.builderWithExpectedSize(51).put(VerticalActivity.class, component.verticalActivitySubcomponentFactoryProvider).put(DetailActivity.class, component.detailActivitySubcomponentFactoryProvider).put(ChannelV2Activity.class, component.channelV2ActivitySubcomponentFactoryProvider).put(ChannelFragment.class, component.channelFragmentSubcomponentFactoryProvider).put(ChannelsSectionsFragment.class, component.channelsSectionsFragmentSubcomponentFactoryProvider).put(VerticalFragment.class, component.verticalFragmentSubcomponentFactoryProvider).put(PreviewFragment.class, component.previewFragmentSubcomponentFactoryProvider).put(RecommendedVideoFragment.class, component.recommendedVideoFragmentSubcomponentFactoryProvider).put(MoreContentFragment.class, component.moreContentFragmentSubcomponentFactoryProvider).put(NextContentPreviewFragment.class, component.nextContentPreviewFragmentSubcomponentFactoryProvider).put(MoreContentClipsAndExtrasFragment.class, component.moreContentClipsAndExtrasFragmentSubcomponentFactoryProvider).put(MoreContentPreviewFragment.class, component.moreContentPreviewFragmentSubcomponentFactoryProvider).put(ExtrasVerticalFragment.class, component.extrasVerticalFragmentSubcomponentFactoryProvider).put(AggregatorDetailFragment.class, component.aggregatorDetailFragmentSubcomponentFactoryProvider).put(AggregatorDetailHeaderFragment.class, component.aggregatorDetailHeaderFragmentSubcomponentFactoryProvider).put(AggregatorDetailHeaderBlurFragment.class, component.aggregatorDetailHeaderBlurFragmentSubcomponentFactoryProvider).put(AggregatorGridBottomFragment.class, component.aggregatorGridBottomFragmentSubcomponentFactoryProvider).put(AggregatorRowBottomFragment.class, component.aggregatorRowBottomFragmentSubcomponentFactoryProvider).put(FormatDetailFragment.class, component.formatDetailFragmentSubcomponentFactoryProvider).put(EpisodeDetailFragment.class, component.episodeDetailFragmentSubcomponentFactoryProvider).put(FaceDetailFragment.class, component.faceDetailFragmentSubcomponentFactoryProvider).put(TagDetailFragment.class, component.tagDetailFragmentSubcomponentFactoryProvider).put(TabGridFragment.class, component.tabGridFragmentSubcomponentFactoryProvider).put(TabGridVerticalCompactFragment.class, component.tabGridVerticalCompactFragmentSubcomponentFactoryProvider).put(TabRowFragment.class, component.tabRowFragmentSubcomponentFactoryProvider).put(TabDetailFragment.class, component.tabDetailFragmentSubcomponentFactoryProvider).put(SupportFragment.class, component.supportFragmentSubcomponentFactoryProvider).put(U7DSupportFragment.class, component.u7DSupportFragmentSubcomponentFactoryProvider).put(DownloadSupportFragment.class, component.downloadSupportFragmentSubcomponentFactoryProvider).put(DownloadSupRowFragment.class, component.downloadSupRowFragmentSubcomponentFactoryProvider).put(DownloadSupToolbarFragment.class, component.downloadSupToolbarFragmentSubcomponentFactoryProvider).put(EpisodeSupportFragment.class, component.episodeSupportFragmentSubcomponentFactoryProvider).put(LiveSupportFragment.class, component.liveSupportFragmentSubcomponentFactoryProvider).put(BasicNavigationSupportFragment.class, component.basicNavigationSupportFragmentSubcomponentFactoryProvider).put(ContinueWatchingFragment.class, component.continueWatchingFragmentSubcomponentFactoryProvider).put(CWEpisodeFragment.class, component.cwEpisodeFragmentSubcomponentFactoryProvider).put(ChannelBaseV2Fragment.class, component.channelBaseV2FragmentSubcomponentFactoryProvider).put(ChannelV2Fragment.class, component.channelV2FragmentSubcomponentFactoryProvider).put(PremiumFragment.class, component.premiumFragmentSubcomponentFactoryProvider).put(DistributiveFragment.class, component.distributiveFragmentSubcomponentFactoryProvider).put(MyAtresplayerFragment.class, component.myAtresplayerFragmentSubcomponentFactoryProvider).put(MyAtresplayerSectionFragment.class, component.myAtresplayerSectionFragmentSubcomponentFactoryProvider).put(MyAtresplayerDownloadFragment.class, component.myAtresplayerDownloadFragmentSubcomponentFactoryProvider).put(MyAtresplayerNotificationFragment.class, component.myAtresplayerNotificationFragmentSubcomponentFactoryProvider).put(DistributiveWithFilterFragment.class, component.distributiveWithFilterFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, component.categoryFragmentSubcomponentFactoryProvider).put(CategoryRowFragment.class, component.categoryRowFragmentSubcomponentFactoryProvider).put(CategoryGridFragment.class, component.categoryGridFragmentSubcomponentFactoryProvider).put(CategoryCoverFragment.class, component.categoryCoverFragmentSubcomponentFactoryProvider).put(MosaicLiveFragment.class, component.mosaicLiveFragmentSubcomponentFactoryProvider).put(BridgePaymentFragment.class, paymentFragmentFactoryProvider).build();
    }

    /**
     * Only GOOGLE and AMAZON are bound, so Map.get for any other PaymentType returns null.
     * ImmutableMap.of throws if either provider is null or if the same key is given twice.
     */
    Map createPaymentTypeMap() {
      return ImmutableMap.of(PaymentType.GOOGLE, googlePaymentUseCaseProvider, PaymentType.AMAZON, amazonPaymentUseCaseProvider);
    }

    /**
     * Wraps a freshly built map each time. The values in that map are providers, not use case
     * instances.
     */
    PaymentMethodUseCaseFactory createPaymentMethodUseCaseFactory() {
      return new PaymentMethodUseCaseFactory(createPaymentTypeMap());
    }

    /**
     * Built per call, so each BridgePaymentFragment gets its own instance every time it is
     * injected.
     */
    PaymentViewModelFactory createPaymentViewModelFactory() {
      return new PaymentViewModelFactory(createPresenterTypeMap());
    }

    /**
     * The context comes from the application module, not from the fragment being injected. A new
     * instance is returned on each call.
     */
    public PaymentMethodAvailable createPaymentMethodAvailable() {
      return new PaymentMethodAvailable(ApplicationModule_ProvideContextFactory.proxyProvideContext(ApplicationComponentImpl.getApplicationModule(component)));
    }

    /**
     * PAYMENT is the only presenter key; other PresenterType values are absent from the map.
     */
    public Map createPresenterTypeMap() {
      return ImmutableMap.of(PresenterType.PAYMENT, paymentViewModelFactoryProvider);
    }
  }

  /**
   * A new instance is created for each BridgePaymentFragment injection. It reaches payment-scope
   * objects through paymentSubcomponentImpl and application-wide ones through
   * applicationComponentImpl.
   */
  private static final class BridgePaymentFragmentSubcomponentImpl implements PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease.BridgePaymentFragmentSubcomponent {
    private final BridgePaymentFragmentSubcomponentImpl bridgePaymentFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final PaymentSubcomponentImpl paymentSubcomponentImpl;

    BridgePaymentFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, PaymentSubcomponentImpl paymentSubcomponentImpl, BridgePaymentFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.paymentSubcomponentImpl = paymentSubcomponentImpl;
    }

    /**
     * Both values are built for this instance alone. The view model factory wraps a presenter map
     * created in the same call, so two fragments never share one factory.
     */
    private BridgePaymentFragment injectBridgePaymentFragment(BridgePaymentFragment instance) {
      BridgePaymentFragment_MembersInjector.injectAndroidInjector(instance, paymentSubcomponentImpl.dispatchingAndroidInjector());
      BridgePaymentFragment_MembersInjector.injectPaymentViewModelFactory(instance, paymentSubcomponentImpl.createPaymentViewModelFactory());
      return instance;
    }

    @Override
    public void inject(BridgePaymentFragment instance) {
      injectBridgePaymentFragment(instance);
    }
  }

  /**
   * Scope for ChangePriceJobService. Apart from the link to the application component, it keeps no
   * state of its own.
   */
  private static final class ChangePriceSubcomponentImpl implements ChangePriceSubcomponent {
    private final ChangePriceSubcomponentImpl changePriceSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    ChangePriceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Both use cases are resolved here, at injection time, so the service must be injected before
     * it uses either field.
     */
    private ChangePriceJobService injectChangePriceJobService(ChangePriceJobService instance) {
      ChangePriceJobService_MembersInjector.injectChangePriceUseCase(instance, applicationComponentImpl.getChangePriceUseCase());
      ChangePriceJobService_MembersInjector.injectHardwareUseCase(instance, applicationComponentImpl.createHardwareUseCase());
      return instance;
    }

    @Override
    public void inject(ChangePriceJobService instance) {
      injectChangePriceJobService(instance);
    }
  }

  /*
   * Sub-component that fills the fields of activities and dialog fragments. Each inject method
   * writes into the instance it receives and hands back that same instance. The setters run base
   * class first and concrete class last, so a later setter that touches state set earlier
   * overrides it.
   */
  // Fragments and Activities
  /*
   * Component for user-scoped screens. Application-wide bindings come from
   * applicationComponentImpl, while presenters such as notificationsPresenter() and
   * createChromecastPresenter() are built by this class itself.
   */
  /*
   * User-scoped component: injects members into user-facing screens, fragments and views.
   */
  // User-level component. It declares no providers of its own. Every dependency either comes
  // through applicationComponentImpl or is built with new on each call, so nothing here outlives
  // the presenter that receives it.
  /*
   * User-level component. It does not keep presenters: each get method builds a new presenter on
   * every call, so two calls never return the same instance or share its state.
   */

  /**
   * User scope for the login, registration and offer screens. It pulls shared objects from the
   * application component's providers.
   */
  private static final class UserComponentImpl implements UserComponent {
    /**
     * Always refers to this same instance.
     *
     * Self-reference that always equals this. It is never reassigned.
     *
     * Points at this same instance.
     */
    private final UserComponentImpl userComponentImpl = this;

    /**
     * Source of every application-level binding read below. It is set once in the constructor and
     * never replaced, so all user-level injections share the same application providers.
     *
     * Parent graph. Every provider.get() and module call below goes through it, so the lifetime of
     * those objects is decided there and not in this class.
     *
     * Parent graph that every factory method below reads. It must be set before any inject or
     * presenter method runs; a null value fails on the first provider access.
     *
     * Parent graph. All shared dependencies (data manager, location, wifi, validation, metrics and
     * consent objects) come from here, so they outlive any presenter built below.
     *
     * Parent component. Every value read as applicationComponentImpl.x.get() or
     * applicationComponentImpl.createX() comes from here, so the parent's providers decide whether an
     * instance is shared or made fresh.
     *
     * Every binding these methods read comes from this parent. It must be non-null before any
     * inject method runs, or the first provider access throws NullPointerException.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Private, so only code inside DaggerApplicationComponent can create one. The caller must pass
     * a non-null application component, because every inject method dereferences it.
     */
    private UserComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * The fifteen BaseActivity members are set in the same order in every activity injector here,
     * so a member added to BaseActivity has to be added to each of these blocks. Values read from
     * raw providers are cast, so a binding that yields another type fails with ClassCastException
     * here, at runtime, not at compile time.
     */
    private RegisterMultiOptionActivity injectRegisterMultiOptionActivity2(
        RegisterMultiOptionActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      // The tablet flag and the disposable come from a module call on every injection, not from a
      // provider.
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      // DebugInterfaceImpl and AlertBarFragmentFactoryImpl are created per activity and never
      // shared between activities.
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      // The DownloadVideoUseCase is taken from downloadManagerProvider; whatever that provider
      // returns must implement DownloadVideoUseCase or this cast throws.
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      // Each activity instance gets its own view model factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      return instance;
    }

    /**
     * Base members go in first and the activity's own presenter last.
     */
    private ActivateDeviceActivity injectActivateDeviceActivity2(ActivateDeviceActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      ActivateDeviceActivity_MembersInjector.injectPresenter(instance, activateDevicePresenter());
      return instance;
    }

    /**
     * The tablet flag is written twice because the base fragment and this fragment each have their
     * own member for it. Each write gets its own module call.
     */
    private RegisterMultiOptionFragment injectRegisterMultiOptionFragment2(
        RegisterMultiOptionFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      RegisterMultiOptionFragment_MembersInjector.injectPresenter(instance, registerMultiOptionPresenter());
      RegisterMultiOptionFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      return instance;
    }

    /**
     * The view model factory is built per fragment, while the navigator and crash services come
     * from shared providers.
     */
    private AlertBarFragment injectAlertBarFragment2(AlertBarFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      AlertBarFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      AlertBarFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      AlertBarFragment_MembersInjector.injectHmsCrashService(instance, (HMSCrashServices) applicationComponentImpl.providesHMSCrashServicesProvider.get());
      return instance;
    }

    /**
     * Same base block as the other activities, followed by the remember-password presenter.
     */
    private RememberPasswordActivity injectRememberPasswordActivity2(RememberPasswordActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      RememberPasswordActivity_MembersInjector.injectPresenter(instance, rememberPasswordPresenter());
      return instance;
    }

    /**
     * Only the tablet flag is injected, once into the base member and once into this fragment's
     * own member.
     */
    private AutostartAlertFragment injectAutostartAlertFragment2(AutostartAlertFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      AutostartAlertFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      return instance;
    }

    /**
     * Receives only the base members; nothing specific to this activity is injected here.
     */
    private RestorePasswordActivity injectRestorePasswordActivity2(
        RestorePasswordActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      return instance;
    }

    /**
     * The base tablet flag is set first, then the navigator from the shared provider, then the
     * presenter from availableOffersPresenter().
     */
    private AvailableOffersFragment injectAvailableOffersFragment2(AvailableOffersFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      AvailableOffersFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      AvailableOffersFragment_MembersInjector.injectPresenter(instance, availableOffersPresenter());
      return instance;
    }

    /**
     * SelectedOfferActivity gets only the BaseActivity members plus its own presenter. Both come
     * from this component's helper methods, not from the application component.
     */
    private SelectedOfferActivity injectSelectedOfferActivity2(SelectedOfferActivity instance) {
      // The casts are needed because the provider fields return values the injector signatures
      // cannot take directly. If a binding supplies the wrong type, this fails with a
      // ClassCastException when the activity is injected, not at startup.
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      // proxyIsTablet is asked again on every injection, so the value reflects the module's answer
      // at that moment rather than one cached here. The result is stored through the setter named
      // injectFlag.
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      // provideDisposable is called once per field. Nothing here passes one result to several
      // setters, so any sharing between fields depends only on what the module returns.
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      // notificationsPresenter() is a method of this user component, unlike the application-level
      // values around it. Two activities injected one after another each trigger their own call.
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      // Constructed with new right here, so every injected activity gets its own
      // DebugInterfaceImpl and AlertBarFragmentFactoryImpl. These are never shared between
      // screens.
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      // createViewModelFactory is a plain method call, not a provider read, so every call may hand
      // out a separate factory. Subclass injectors below call it again for their own fields.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      // The class-specific presenter is set last, after every BaseActivity member is already in
      // place.
      SelectedOfferActivity_MembersInjector.injectPresenter(instance, selectedOfferPresenter());
      // Returning the argument lets a caller inject and use the object in one expression. No copy
      // is made.
      return instance;
    }

    /**
     * CMPNavigationActivity passes through four injector layers: BaseActivity,
     * ChromecastAbstractActivity, DownloadsAbstractActivity and UserMenuActivity, then its own.
     * This compiles only if the instance is assignable to each injector's parameter type.
     */
    private CMPNavigationActivity injectCMPNavigationActivity2(CMPNavigationActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      // Cast support is split between two sources. The manager comes from the application
      // component, the chromecast presenter from this user component, and the track-choose
      // presenter from the application component's factory method.
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, getChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponentImpl.createTrackChooseCastPresenter());
      // The download helper is an application-level binding, while the bottom sheet builder just
      // below is created new for each activity.
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponentImpl.downloadHelperProvider.get());
      // This is a second provideDisposable call for the downloads layer, separate from the one
      // stored through injectCompositeDisposable. Disposing one field's container is not shown
      // here to affect the other.
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // dataManager is read again for the UserMenuActivity layer. Whether both fields hold the
      // same object depends on the scope of applicationComponentImpl.dataManager.
      UserMenuActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      // This is a third disposable request for the same instance, this time for the user menu
      // layer.
      UserMenuActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      // The activity's own view model factory field gets yet another createViewModelFactory call.
      // That makes three calls for this one activity, counting the BaseActivity and
      // DownloadsAbstractActivity layers.
      CMPNavigationActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // createCmpPresenter belongs to this user component and is set as the final step.
      CMPNavigationActivity_MembersInjector.injectPresenter(instance, getCmpPresenter());
      return instance;
    }

    /**
     * Dialog fragments use the lighter BaseDialogFragment injector. None of the activity-level
     * members are set here.
     */
    private StartoverDialogFragment injectStartoverDialogFragment2(StartoverDialogFragment instance) {
      // The same isTablet value used for activities is stored through injectEnabled on dialog
      // fragments.
      BaseDialogFragment_MembersInjector.injectEnabled(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      // startoverDialogPresenter() is built by this user component for each fragment injected.
      StartoverDialogFragment_MembersInjector.injectPresenter(instance, startoverDialogPresenter());
      return instance;
    }

    /**
     * CategoryActivity gets the BaseActivity, ChromecastAbstractActivity and
     * DownloadsAbstractActivity layers but no UserMenuActivity layer. So its user menu fields, if
     * it has any, are not set here.
     */
    private CategoryActivity injectCategoryActivity2(CategoryActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, getChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponentImpl.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponentImpl.downloadHelperProvider.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // This is the fourth view model factory request for this activity. Its own field comes after
      // the two base layers and the downloads layer.
      CategoryActivity_MembersInjector.injectViewModelFactory3(instance, applicationComponentImpl.createViewModelFactory());
      return instance;
    }

    /**
     * SubscriptionActivity gets only the BaseActivity members. No class-specific setter runs for
     * it here.
     */
    private SubscriptionActivity injectSubscriptionActivity2(SubscriptionActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      return instance;
    }

    /**
     * ChangeEmailActivity gets the BaseActivity members plus a presenter built by this user
     * component.
     */
    private ChangeEmailActivity injectChangeEmailActivity2(ChangeEmailActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      ChangeEmailActivity_MembersInjector.injectPresenter(instance, changeEmailPresenter());
      return instance;
    }

    /**
     * SuccessActivity gets only the BaseActivity members. Adding a field of its own needs a
     * matching setter call here.
     */
    private SuccessActivity injectSuccessActivity2(SuccessActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      return instance;
    }

    /**
     * ChangePasswordActivity gets the BaseActivity members plus a presenter from
     * createChangePasswordPresenter on this component.
     */
    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      ChangePasswordActivity_MembersInjector.injectPresenter(instance, getChangePasswordPresenter());
      return instance;
    }

    /**
     * SurveyWebViewActivity gets only the BaseActivity members.
     */
    private SurveyWebViewActivity injectSurveyWebViewActivity2(SurveyWebViewActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      return instance;
    }

    /**
     * ChangePriceActivity adds three fields of its own after the BaseActivity members.
     */
    private ChangePriceActivity injectChangePriceActivity2(ChangePriceActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      // paymentMethodAvailable() is evaluated by this user component at injection time. The
      // activity sees the value from that moment, not a live lookup.
      ChangePriceActivity_MembersInjector.injectPaymentMethodAvailable(instance, paymentMethodAvailable());
      // This is a separate view model factory call from the one made for the BaseActivity layer.
      ChangePriceActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // The price manager comes from the application component, unlike the payment flag above.
      ChangePriceActivity_MembersInjector.injectChangePriceManager(instance, (ChangePriceManager) applicationComponentImpl.changePriceManager.get());
      return instance;
    }

    /**
     * UnsubscribeConfirmationActivity gets only the BaseActivity members, set in the same order as
     * for the other activities.
     */
    private UnsubscribeConfirmationActivity injectUnsubscribeConfirmationActivity2(
        UnsubscribeConfirmationActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      return instance;
    }

    /**
     * Fills the activity's fields one layer at a time: BaseActivity, then
     * ChromecastAbstractActivity, DownloadsAbstractActivity and UserMenuActivity, and
     * ChannelV2Activity's own field last. Keep this ancestor-first order when adding a layer. The
     * same instance that was passed in is returned.
     */
    private ChannelV2Activity injectChannelV2Activity2(ChannelV2Activity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      // The tablet flag is worked out by a fresh proxyIsTablet call on the application module for
      // every field that takes it. It is not read from a cached value.
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      // provideDisposable is called once per field: here, for the downloads layer and for the
      // user-menu layer. Whether these three fields end up holding one container or three depends
      // on what the module returns on each call.
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      // This presenter is built by the user component itself, not taken from the parent.
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      // The debug interface, the alert-bar factory and the download bottom-sheet builder are made
      // with new on every injection. No two activities ever share one.
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      // createViewModelFactory() is called separately for each layer that declares a factory:
      // base, downloads and the activity itself. Nothing here hands one factory to all three
      // fields.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponentImpl.chromecastManager.get());
      // The Chromecast presenter comes from this component. The track-choose presenter on the next
      // line comes from the parent.
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, getChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponentImpl.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponentImpl.downloadHelperProvider.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // The data manager is injected again for the UserMenuActivity layer. It comes from a second
      // get() on the same provider used for the BaseActivity field.
      UserMenuActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());

      UserMenuActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      // The activity's own field is set after every ancestor's, so the activity's own factory is
      // assigned last.
      ChannelV2Activity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      return instance;
    }

    /**
     * Only the BaseSupportFragment tablet flag is set from the base class. After it come the
     * fragment's own navigator and its presenter, which is built by this component.
     */
    private UnsubscribeConfirmationFragment injectUnsubscribeConfirmationFragment2(
        UnsubscribeConfirmationFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      UnsubscribeConfirmationFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      UnsubscribeConfirmationFragment_MembersInjector.injectPresenter(instance, unsubscribeConfirmationPresenter());
      return instance;
    }

    /**
     * Runs only the BaseActivity injector plus the activity's own presenter. No Chromecast,
     * downloads or user-menu fields are filled for this activity.
     */
    private CheckDeleteAccountActivity injectCheckDeleteAccountActivity2(
        CheckDeleteAccountActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      // The presenter comes from this user component rather than the parent.
      CheckDeleteAccountActivity_MembersInjector.injectPresenter(instance, getCheckDeleteAccountPresenter());
      return instance;
    }

    /**
     * Runs the BaseActivity, ChromecastAbstractActivity and DownloadsAbstractActivity injectors.
     * Unlike ChannelV2Activity and VerticalActivity, it stops there: no UserMenuActivity step and
     * no field of the activity's own is injected.
     */
    private UnsubscribeRetentionActivity injectUnsubscribeRetentionActivity2(
        UnsubscribeRetentionActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, getChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponentImpl.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponentImpl.downloadHelperProvider.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());

      return instance;
    }

    /**
     * Fills the BaseActivity fields, then the activity's two own fields. The tab utilities come
     * from the parent, and the alert sync presenter is built by this component.
     */
    private ChromeTabResultActivity injectChromeTabResultActivity2(
        ChromeTabResultActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());

      // The activity's own fields follow the full BaseActivity block, keeping the ancestor-first
      // order.
      ChromeTabResultActivity_MembersInjector.injectChromeTabUtils(instance, (com.a3.sgt.ui.util.ChromeTabUtils) applicationComponentImpl.chromeTabUtilsProvider.get());
      ChromeTabResultActivity_MembersInjector.injectUserSipayAlertSyncPresenter(instance, userSipayAlertSyncPresenter());
      return instance;
    }

    /**
     * Covers three layers in order: the BaseSupportFragment tablet flag, the
     * PaymentSupportFragment fields, and the fragment's own view-model factory.
     */
    private UnsubscribeRetentionFragment injectUnsubscribeRetentionFragment2(
        UnsubscribeRetentionFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));

      // The payment presenters and the payment-method check are built by this component. The
      // payment manager, navigator and crash services come from the parent.
      PaymentSupportFragment_MembersInjector.injectPaymentMethodAvailable(instance, paymentMethodAvailable());
      PaymentSupportFragment_MembersInjector.injectPaymentSupportPresenter(instance, paymentSupportPresenter());
      PaymentSupportFragment_MembersInjector.injectCheckoutPresenter(instance, getCheckoutPresenter());
      PaymentSupportFragment_MembersInjector.injectPaymentMethodPresenter(instance, paymentMethodPresenter());
      PaymentSupportFragment_MembersInjector.injectPackagePresenter(instance, packagePresenter());
      PaymentSupportFragment_MembersInjector.injectPaymentManager(instance, applicationComponentImpl.createPaymentManager());
      PaymentSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      PaymentSupportFragment_MembersInjector.injectHmsCrashServices(instance, (HMSCrashServices) applicationComponentImpl.providesHMSCrashServicesProvider.get());

      // The fragment's own factory is a separate createViewModelFactory() call from any other
      // field's.
      UnsubscribeRetentionFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());

      return instance;
    }

    /**
     * Injects a presenter rather than a view. Its tablet flag comes from its own proxyIsTablet
     * call, separate from any view's flag.
     */
    private CmpPresenter injectCmpPresenter2(CmpPresenter instance) {
      CmpPresenter_MembersInjector.injectDidomi(instance, (Didomi) applicationComponentImpl.getDidomiCMPProvider.get());
      CmpPresenter_MembersInjector.injectAdobeConsentUtils(instance, (AdobeConsentUtils) applicationComponentImpl.provideAdobeConsentUtilsProvider.get());
      // The CMP use cases and the account use case are made through the parent's create methods.
      // Didomi and the consent utilities come from the parent's providers.
      CmpPresenter_MembersInjector.injectDisabledDevicesUseCase(instance, applicationComponentImpl.createGetCMPDisabledDevicesUseCase());
      // The presenter receives its own provideDisposable result. Whether that matches any view's
      // container depends on the module.
      CmpPresenter_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      CmpPresenter_MembersInjector.injectAccountUseCase(instance, applicationComponentImpl.accountUseCaseImpl());
      CmpPresenter_MembersInjector.injectTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      return instance;
    }

    /**
     * Sets the base tablet flag, then the fragment's alert presenter, crash services and
     * navigator. Only the presenter is built by this component.
     */
    private UserAlertFragment injectUserAlertFragment2(UserAlertFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      UserAlertFragment_MembersInjector.injectUserAlertPresenter(instance, userAlertPresenter());
      UserAlertFragment_MembersInjector.injectHmsCrashServices(instance, (HMSCrashServices) applicationComponentImpl.providesHMSCrashServicesProvider.get());
      UserAlertFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * Fills the BaseActivity fields and then the activity's own view-model factory. No Chromecast,
     * downloads or user-menu layer runs.
     */
    private ConcurrentActivity injectConcurrentActivity2(ConcurrentActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      // This factory comes from a second createViewModelFactory() call, separate from the
      // BaseActivity one.
      ConcurrentActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      return instance;
    }

    /**
     * Runs the same chain as ChannelV2Activity: BaseActivity, Chromecast, downloads and user-menu
     * layers, then the activity's own factory last. Keep both chains in step when a shared
     * ancestor gains a field.
     */
    private VerticalActivity injectVerticalActivity2(VerticalActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, getChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponentImpl.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponentImpl.downloadHelperProvider.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // The user-menu layer takes its own data manager and disposables, each from a separate call.
      UserMenuActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());

      UserMenuActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      VerticalActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      return instance;
    }

    /**
     * The only injected field is the BaseSupportFragment tablet flag.
     */
    private ConcurrentExceededFragment injectConcurrentExceededFragment2(
        ConcurrentExceededFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      return instance;
    }

    /**
     * The tablet flag is written twice, once to BaseSupportFragment's field and once to the
     * fragment's own. Each value comes from its own proxyIsTablet call.
     */
    private VisibilityErrorSupportFragment injectVisibilityErrorSupportFragment2(
        VisibilityErrorSupportFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));

      // The visibility-error presenter is built by this component.
      VisibilityErrorSupportFragment_MembersInjector.injectPresenter(instance, visibilityErrorPresenter());
      VisibilityErrorSupportFragment_MembersInjector.injectTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));

      return instance;
    }

    /**
     * As with the concurrent-exceeded fragment, only the base tablet flag is set.
     */
    private ConcurrentProfileFragment injectConcurrentProfileFragment2(
        ConcurrentProfileFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      return instance;
    }

    /**
     * Fills the BaseActivity fields, then the activity's own configuration presenter, CMP
     * presenter and notification utilities.
     */
    private ConfigurationActivity injectConfigurationActivity2(ConfigurationActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());

      // Both presenters are built by this user component rather than the parent.
      ConfigurationActivity_MembersInjector.injectConfigurationPresenter(instance, getConfigurationPresenter());
      ConfigurationActivity_MembersInjector.injectCmpPresenter(instance, getCmpPresenter());
      // The notification utilities are injected a second time for the activity's own field. This
      // is a separate get() from the BaseActivity one.
      ConfigurationActivity_MembersInjector.injectNotificationUtils2(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      return instance;
    }

    /**
     * Only the notification manager is field-injected into this presenter, and it is taken from
     * the parent's provider.
     */
    private ConfigurationPresenter injectConfigurationPresenter2(ConfigurationPresenter instance) {
      ConfigurationPresenter_MembersInjector.injectNotificationManager(instance, (NotificationManager) applicationComponentImpl.notificationManagerProvider.get());
      return instance;
    }

    /**
     * Fills every injectable field of a MenuUserActivity across its class chain and returns the
     * same instance. The order runs from the base type to the subtype: BaseActivity, then
     * ChromecastAbstractActivity, then DownloadsAbstractActivity, then UserMenuActivity. Moving a
     * subtype step before a base step would break the supertype-first member injection order that
     * javax.inject requires.
     */
    private MenuUserActivity injectMenuUserActivity2(MenuUserActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      // isTablet is read from the module on every injection rather than cached, so each screen
      // gets the value the module gives at that moment.
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      // The disposable comes from a module call, not a provider. Whether BaseActivity,
      // DownloadsAbstractActivity and UserMenuActivity end up sharing one object depends only on
      // what provideDisposable returns on each of its three calls here.
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      // Built by this user component on each call, so each screen gets its own presenter from
      // here.
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      // Created with new for each injected activity, so no two screens share a debug interface or
      // alert bar factory instance.
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      // createViewModelFactory is called once per field that needs it: BaseActivity and
      // DownloadsAbstractActivity each get their own call. The fields share an instance only if
      // the parent's method returns one.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      // Chromecast members are injected only into activities whose injector includes this block:
      // menu user, my atresplayer, detail and distributive. The other activities below stop after
      // the BaseActivity fields.
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, getChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponentImpl.createTrackChooseCastPresenter());
      // Download members go after the Chromecast ones, which keeps the base-to-subtype order of
      // this activity's class chain.
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponentImpl.downloadHelperProvider.get());
      // A second module call for the DownloadsAbstractActivity field. It is separate from the one
      // given to BaseActivity above.
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      // A new builder for each activity instance, never shared between screens.
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // UserMenuActivity gets the data manager again from the same provider the BaseActivity field
      // used. It is injected last because UserMenuActivity is the closest supertype.
      UserMenuActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      UserMenuActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      // The argument object itself is returned, so callers can inject and use the result in one
      // expression.
      return instance;
    }

    /**
     * LoginActivity does not take the BaseActivity set of members. Only the four BaseAuthActivity
     * fields are filled before its own, so it receives no data manager, disposable, view model
     * factory or notification presenter from here.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseAuthActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseAuthActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseAuthActivity_MembersInjector.injectLandscape(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationComponentImpl.applicationModule));
      BaseAuthActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      // Both presenters are built by this component at injection time, after the BaseAuthActivity
      // fields are already set.
      LoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenter());
      LoginActivity_MembersInjector.injectCheckoutPresenter(instance, getCheckoutPresenter());
      // The navigator is injected a second time, into the LoginActivity field, from the same
      // provider as the BaseAuthActivity field above.
      LoginActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      LoginActivity_MembersInjector.injectGoogleSignInUtils(instance, (GoogleSignInUtils) applicationComponentImpl.googleSignInUtilsProvider.get());
      // A new SignInGoogleWebviewUtils for each login screen, whereas googleSignInUtils comes from
      // a parent provider.
      LoginActivity_MembersInjector.injectSignInGoogleWebviewUtils(instance, new SignInGoogleWebviewUtils());
      // Reached through a parent method, not a provider field.
      LoginActivity_MembersInjector.injectProfilesBackgroundManager(instance, applicationComponentImpl.getProfilesBackgroundManager());
      return instance;
    }

    /**
     * MyAccountActivity takes the full BaseActivity set and then its own presenter and crash
     * services. It has no Chromecast or download members.
     */
    private MyAccountActivity injectMyAccountActivity2(MyAccountActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      // The presenter is built by this user component, so it is created after every BaseActivity
      // field of the same instance.
      MyAccountActivity_MembersInjector.injectPresenter(instance, myAccountPresenter());
      MyAccountActivity_MembersInjector.injectCrashServices(instance, (HMSCrashServices) applicationComponentImpl.providesHMSCrashServicesProvider.get());
      return instance;
    }

    /**
     * Same chain as the menu user screen up to the download members, then one more view model
     * factory for MyAtresplayerActivity's own field. That makes three separate
     * createViewModelFactory calls for one activity.
     */
    private MyAtresplayerActivity injectMyAtresplayerActivity2(MyAtresplayerActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, getChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponentImpl.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponentImpl.downloadHelperProvider.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // The subtype field is set last, after the identically named fields of BaseActivity and
      // DownloadsAbstractActivity.
      MyAtresplayerActivity_MembersInjector.injectViewModelFactory7(instance, applicationComponentImpl.createViewModelFactory());
      return instance;
    }

    /**
     * CrossgradeActivity has the same shape as MyAccountActivity: BaseActivity fields, then a
     * presenter built here, then crash services from the parent.
     */
    private CrossgradeActivity injectCrossgradeActivity2(CrossgradeActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      // The presenter comes from createCrossgradePresenter on this component and not from a parent
      // provider.
      CrossgradeActivity_MembersInjector.injectPresenter(instance, getCrossgradePresenter());
      CrossgradeActivity_MembersInjector.injectCrashServices(instance, (HMSCrashServices) applicationComponentImpl.providesHMSCrashServicesProvider.get());
      return instance;
    }

    /**
     * EditUserActivity receives only the BaseActivity members. Its presenter is injected into
     * EditUserFragment instead, by injectEditUserFragment2.
     */
    private EditUserActivity injectEditUserActivity2(EditUserActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      return instance;
    }

    /**
     * Same chain as the menu user and my atresplayer screens. DetailActivity's own view model
     * factory comes last, from a separate createViewModelFactory call.
     */
    private DetailActivity injectDetailActivity2(DetailActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, getChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponentImpl.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponentImpl.downloadHelperProvider.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // Set after the two base class view model factory fields of the same instance.
      DetailActivity_MembersInjector.injectViewModelFactory5(instance, applicationComponentImpl.createViewModelFactory());
      return instance;
    }

    /**
     * BaseActivity members first, then a presenter built by this component. There are no
     * Chromecast or download fields.
     */
    private ConfirmDeleteAccountActivity injectConfirmDeleteAccountActivity2(
        ConfirmDeleteAccountActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      // The presenter is created on every injection, so each confirm screen instance gets the
      // object returned by that call.
      ConfirmDeleteAccountActivity_MembersInjector.injectPresenter(instance, getConfirmDeleteAccountPresenter());
      return instance;
    }

    /**
     * Same chain as the detail screen. DistributiveActivity's own view model factory is injected
     * last.
     */
    private DistributiveActivity injectDistributiveActivity2(DistributiveActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, getChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponentImpl.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponentImpl.downloadHelperProvider.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      DistributiveActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      return instance;
    }

    /**
     * Fragments receive far fewer members than activities: only the isTablet flag from
     * BaseSupportFragment plus a navigator and presenter.
     */
    private EditUserFragment injectEditUserFragment2(EditUserFragment instance) {
      // The base fragment field is filled before the EditUserFragment fields, following the
      // supertype-first order.
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationComponentImpl.applicationModule));
      EditUserFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      // A presenter built by this component on each injection, not shared with EditUserActivity.
      EditUserFragment_MembersInjector.injectPresenter(instance, createEditUserPresenter());
      return instance;
    }

    /**
     * Fills only the base dialog flag and a navigator; the dialog gets nothing else from this
     * component.
     */
    private LoginRequiredDialog injectLoginRequiredDialog2(LoginRequiredDialog instance) {
      BaseDialogFragment_MembersInjector.injectEnabled(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationComponentImpl.applicationModule));
      LoginRequiredDialog_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * GenericDialogFragment sets isTablet through its own injector rather than
     * BaseDialogFragment's, so this is its only injected member here.
     */
    private GenericDialogFragment injectGenericDialogFragment2(GenericDialogFragment instance) {
      GenericDialogFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationComponentImpl.applicationModule));
      return instance;
    }

    private NewProfileActivity injectNewProfileActivity2(NewProfileActivity instance) {
        // Provider results are cast to the target type, so a binding of the wrong type fails
        // here at runtime with ClassCastException. Base-activity members are set first, in the
        // same order as in every other activity method in this class, and this screen's own
        // members follow.
        BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        // isTablet is called on every injection, and nothing in this component keeps its
        // result.
        BaseActivity_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
        // provideDisposable is called on the module for each injection rather than read from a
        // stored provider. This component does not keep or reuse the result.
        BaseActivity_MembersInjector.injectDisposables(instance,
                ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
        BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
        // The debug interface and the alert-bar factory are built with new on each injection,
        // so two activities never share either of them.
        BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
        BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
        BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
        BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
        BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
        // This is a second call to createViewModelFactory(), separate from the base-activity
        // step, so the base field and this field are not guaranteed to hold the same factory
        // object.
        NewProfileActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        return instance;
    }

    /**
     * Injects a payment-capable row fragment with the tablet flag and the payment-support
     * members, and nothing of its own.
     */
    private PackageRowFragment injectPackageRowFragment2(PackageRowFragment instance) {
        BaseSupportFragment_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        // Each payment member is obtained by calling this component or its parent at injection
        // time. Nothing is cached between fragments in this method.
        PaymentSupportFragment_MembersInjector.injectPaymentMethodAvailable(instance, paymentMethodAvailable());
        PaymentSupportFragment_MembersInjector.injectPaymentSupportPresenter(instance, paymentSupportPresenter());
        PaymentSupportFragment_MembersInjector.injectCheckoutPresenter(instance, getCheckoutPresenter());
        PaymentSupportFragment_MembersInjector.injectPaymentMethodPresenter(instance, paymentMethodPresenter());
        PaymentSupportFragment_MembersInjector.injectPackagePresenter(instance, packagePresenter());
        PaymentSupportFragment_MembersInjector.injectPaymentManager(instance, applicationComponentImpl.createPaymentManager());
        PaymentSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        PaymentSupportFragment_MembersInjector.injectHmsCrashServices(instance, (HMSCrashServices) applicationComponentImpl.providesHMSCrashServicesProvider.get());
        return instance;
    }

    /**
     * Injects three layers in order: the base-fragment tablet flag, then the payment-support
     * members, then this fragment's own flag, presenter and navigator.
     */
    private PackageSelectionFragment injectPackageSelectionFragment2(PackageSelectionFragment instance) {
        BaseSupportFragment_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        // These are the same payment-support members, in the same order, as in
        // injectPackageRowFragment2. Each presenter and the payment manager come from a fresh
        // call at injection time.
        PaymentSupportFragment_MembersInjector.injectPaymentMethodAvailable(instance, paymentMethodAvailable());
        PaymentSupportFragment_MembersInjector.injectPaymentSupportPresenter(instance, paymentSupportPresenter());
        PaymentSupportFragment_MembersInjector.injectCheckoutPresenter(instance, getCheckoutPresenter());
        PaymentSupportFragment_MembersInjector.injectPaymentMethodPresenter(instance, paymentMethodPresenter());
        PaymentSupportFragment_MembersInjector.injectPackagePresenter(instance, packagePresenter());
        PaymentSupportFragment_MembersInjector.injectPaymentManager(instance, applicationComponentImpl.createPaymentManager());
        PaymentSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        PaymentSupportFragment_MembersInjector.injectHmsCrashServices(instance, (HMSCrashServices) applicationComponentImpl.providesHMSCrashServicesProvider.get());
        // isTablet runs again here for this fragment's own flag. This flag and the base flag
        // match only while the module gives the same answer on repeated calls.
        PackageSelectionFragment_MembersInjector.injectIsGridLayout(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        PackageSelectionFragment_MembersInjector.injectPresenter(instance, packageSelectionPresenter());
        PackageSelectionFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        return instance;
    }

    /**
     * Only the checkout presenter and the navigator are set. Unlike the support-fragment
     * methods, no tablet flag is injected here.
     */
    private PackagesDialogFragment injectPackagesDialogFragment2(PackagesDialogFragment instance) {
        PackagesDialogFragment_MembersInjector.injectCheckoutPresenter(instance, getCheckoutPresenter());
        PackagesDialogFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        return instance;
    }

    /**
     * Only the base-activity members are injected, so this screen adds no members of its own.
     */
    private PageMarketingActivity injectPageMarketingActivity2(PageMarketingActivity instance) {
        BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        BaseActivity_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectDisposables(instance,
                ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
        BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
        BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
        BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
        BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
        BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
        BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
        return instance;
    }

    /**
     * Injects the tablet flag, the page presenter, the checkout presenter and the navigator.
     */
    private PageMarketingFragment injectPageMarketingFragment2(PageMarketingFragment instance) {
        BaseSupportFragment_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        PageMarketingFragment_MembersInjector.injectPresenter(instance, pageMarketingPresenter());
        // The checkout presenter comes from a fresh getCheckoutPresenter() call, as in the
        // other screens that take one.
        PageMarketingFragment_MembersInjector.injectCheckoutPresenter(instance, getCheckoutPresenter());
        PageMarketingFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        return instance;
    }

    /**
     * Injects the tablet flag and a presenter built per injection.
     */
    private PaidHistoryFragment injectPaidHistoryFragment2(PaidHistoryFragment instance) {
        BaseSupportFragment_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        PaidHistoryFragment_MembersInjector.injectPresenter(instance, paidHistoryPresenter());
        return instance;
    }

    /**
     * Injects the tablet flag and a parental-control presenter built per injection.
     */
    private ParentalControlManagerFragment injectParentalControlManagerFragment2(ParentalControlManagerFragment instance) {
        BaseSupportFragment_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        ParentalControlManagerFragment_MembersInjector.injectParentalControlPlayerPresenter(instance, parentalControlPlayerPresenter());
        return instance;
    }

    /**
     * This is a view, not a screen, and it receives only a view model factory.
     */
    private PasswordValidationView injectPasswordValidationView2(PasswordValidationView instance) {
        PasswordValidationView_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        return instance;
    }

    /**
     * Only the base tablet flag is injected, so this fragment gets no presenter from this
     * component.
     */
    private PaymentMethodFragment injectPaymentMethodFragment2(PaymentMethodFragment instance) {
        BaseSupportFragment_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        return instance;
    }

    /**
     * Injects the tablet flag, the navigator and a personal-data presenter built per
     * injection.
     */
    private PersonalDataFragment injectPersonalDataFragment2(PersonalDataFragment instance) {
        BaseSupportFragment_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        PersonalDataFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        PersonalDataFragment_MembersInjector.injectPresenter(instance, personalDataPresenter());
        return instance;
    }

    /**
     * Injects the tablet flag and a view model factory.
     */
    private ProfileButtonsFragment injectProfileButtonsFragment2(ProfileButtonsFragment instance) {
        BaseSupportFragment_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        ProfileButtonsFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        return instance;
    }

    /**
     * Injects the base-activity set, then a view model factory for the PIN screen.
     */
    private ProfileChangePinActivity injectProfileChangePinActivity2(ProfileChangePinActivity instance) {
        BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        BaseActivity_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectDisposables(instance,
                ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
        BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
        BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
        BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
        BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
        BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
        BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
        // This is a separate createViewModelFactory() call from the base-activity one, so the
        // two fields may hold different factory objects.
        ProfileChangePinActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        return instance;
    }

    /**
     * Only the base-activity members are injected, so this screen adds no members of its own.
     */
    private ProfileManagementActivity injectProfileManagementActivity2(ProfileManagementActivity instance) {
        BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        BaseActivity_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectDisposables(instance,
                ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
        BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
        BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
        BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
        BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
        BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
        BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
        return instance;
    }

    /**
     * Injects the tablet flag and a view model factory.
     */
    private ProfileNameFragment injectProfileNameFragmentMembers(ProfileNameFragment instance) {
        BaseSupportFragment_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        ProfileNameFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        return instance;
    }

    /**
     * Injects the tablet flag, a view model factory and the navigator.
     */
    private ProfileParentalFragment injectProfileParentalFragment2(ProfileParentalFragment instance) {
        BaseSupportFragment_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        ProfileParentalFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        ProfileParentalFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        return instance;
    }

    /**
     * This fragment and ProfilesMyAccountFragment are wired through the same
     * ProfilesFragment_MembersInjector, with identical members in identical order.
     */
    private ProfilesMenuFragment injectProfilesMenuFragment2(ProfilesMenuFragment instance) {
        BaseSupportFragment_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        ProfilesFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        ProfilesFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        return instance;
    }

    /**
     * The members and order here match injectProfilesMenuFragment2.
     */
    private ProfilesMyAccountFragment injectProfilesMyAccountFragment2(ProfilesMyAccountFragment instance) {
        BaseSupportFragment_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        ProfilesFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        ProfilesFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        return instance;
    }

    /**
     * Only the presenter is set, and no base-fragment members are injected here.
     */
    private ProgrammingDialogFragment injectProgrammingDialogFragment2(ProgrammingDialogFragment instance) {
        ProgrammingDialogFragment_MembersInjector.injectPresenter(instance, programmingDialogOwnPresenter());
        return instance;
    }

    /**
     * Injects the register screen with the full base-activity set, then its presenter,
     * checkout presenter, navigator and both sign-in helpers. The navigator is injected twice,
     * once per class level, from the same provider.
     */
    private RegisterActivity registerActivity2(RegisterActivity instance) {
        BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        BaseActivity_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectDisposables(instance,
                ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
        BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
        BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
        BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
        BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
        BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
        BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
        RegisterActivity_MembersInjector.injectPresenter(instance, registerPresenter());
        RegisterActivity_MembersInjector.injectCheckoutPresenter(instance, getCheckoutPresenter());
        // This is the second navigator injection for this instance, drawn from the same
        // provider as the base-activity one.
        RegisterActivity_MembersInjector.injectNavigator3(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        // The object cast to GoogleSignInUtils is read from appSettingsProvider, not from a
        // provider of that type, so the cast throws ClassCastException when the screen is
        // injected if that provider ever yields anything else.
        RegisterActivity_MembersInjector.injectGoogleSignInUtils(instance, (GoogleSignInUtils) applicationComponentImpl.googleSignInUtilsProvider.get());
        // A new webview sign-in helper is built for each injection.
        RegisterActivity_MembersInjector.injectSignInGoogleWebviewUtils(instance, new SignInGoogleWebviewUtils());
        return instance;
    }

    /**
     * Injects the base-activity set, then the finalized-registration presenter and the
     * navigator.
     */
    private RegisterFinalizedActivity injectRegisterFinalizedActivity2(RegisterFinalizedActivity instance) {
        BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.provideGsonProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        BaseActivity_MembersInjector.injectFlag(instance,
                ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectDisposables(instance,
                ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
        BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
        BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
        BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
        BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
        BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
        BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManager.get());
        BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
        BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.provideEventPresenterProvider.get());
        // The presenter is built per injection by this component, not taken from the parent.
        RegisterFinalizedActivity_MembersInjector.injectPresenter(instance, registerFinalizedPresenter());
        RegisterFinalizedActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
        return instance;
    }

    @Override
    public void injectProfileNameFragment(ProfileNameFragment profileNameFragment) {
        // The return value is ignored because injection works by setting fields on the
        // instance that was passed in.
        injectProfileNameFragmentMembers(profileNameFragment);
    }

    /**
     * Builds a new EditUserPresenter on each call, with its own DataManagerError. The data
     * manager and validation utils come from the parent's providers.
     */
    EditUserPresenter createEditUserPresenter() {
        // The presenter's disposable comes from a direct module call, made again on each call
        // to this method.
        return new EditUserPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(),
                ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)),
                (ValidationTextUtils) applicationComponentImpl.validationTextUtilsProvider.get(), new DataManagerError());
    }

    @Override
    public void injectRestorePasswordActivity(RestorePasswordActivity restorePasswordActivityParam) {
        // Delegates to the matching injection method, which fills in the activity in place.
        injectRestorePasswordActivity2(restorePasswordActivityParam);
    }

    @Override
    public void injectActivateDeviceActivity(ActivateDeviceActivity activateDeviceActivityParam) {
        // Delegates to the matching injection method, which fills in the activity in place.
        injectActivateDeviceActivity2(activateDeviceActivityParam);
    }

    /**
     * Inject methods receive an instance the caller already created. They fill its members and
     * return nothing, so the caller keeps ownership and lifecycle of the object. The public method
     * names are fixed by UserComponent, while the helper names are local to this class.
     */
    @Override
    public void injectRegisterMultiOptionFragment(RegisterMultiOptionFragment fragment) {
      injectRegisterMultiOptionFragment2(fragment);
    }

    @Override
    public void injectPackageRowFragment(PackageRowFragment arg0) {
      injectPackageRowFragment2(arg0);
    }

    @Override
    public void injectGenericDialogFragment(GenericDialogFragment arg0) {
      injectGenericDialogFragment2(arg0);
    }

    @Override
    public void injectSelectedOfferActivity(SelectedOfferActivity arg0) {
      injectSelectedOfferActivity2(arg0);
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity arg0) {
      injectSubscriptionActivity2(arg0);
    }

    @Override
    public void injectAvailableOffersFragment(AvailableOffersFragment fragment) {
      injectAvailableOffersFragment2(fragment);
    }

    @Override
    public void injectCMPNavigationActivity(CMPNavigationActivity arg0) {
      injectCMPNavigationActivity2(arg0);
    }

    @Override
    public void injectEditUserFragment(EditUserFragment arg0) {
      injectEditUserFragment2(arg0);
    }

    @Override
    public void injectPaidHistoryFragment(PaidHistoryFragment fragment) {
      injectPaidHistoryFragment2(fragment);
    }

    @Override
    public void injectProfileChangePinActivity(ProfileChangePinActivity arg0) {
      injectProfileChangePinActivity2(arg0);
    }

    @Override
    public void injectConcurrentProfileFragment(ConcurrentProfileFragment fragment) {
      injectConcurrentProfileFragment2(fragment);
    }

    @Override
    public void injectCheckDeleteAccountActivity(CheckDeleteAccountActivity arg0) {
      injectCheckDeleteAccountActivity2(arg0);
    }

    @Override
    public void injectUserAlertFragment(UserAlertFragment arg0) {
      injectUserAlertFragment2(arg0);
    }

    @Override
    public void injectUnsubscribeConfirmationFragment(
        UnsubscribeConfirmationFragment fragment) {
      injectUnsubscribeConfirmationFragment2(fragment);
    }

    /**
     * Empty body: nothing is assigned on this dialog, so the call leaves the argument exactly as
     * it was passed in. Dagger generates an empty injector when the type has no injectable
     * members; the method stays only to satisfy UserComponent.
     */
    @Override
    public void injectDeleteAccountDialogWithSuscriptionPackages(
        DeleteAccountDialogWithSuscriptionPackages arg0) {
    }

    @Override
    public void injectParentalControlManagerFragment(
        ParentalControlManagerFragment arg0) {
      injectParentalControlManagerFragment2(arg0);
    }

    @Override
    public void injectChromeTabResultActivity(ChromeTabResultActivity arg0) {
      injectChromeTabResultActivity2(arg0);
    }

    @Override
    public void injectChannelV2Activity(ChannelV2Activity activity) {
      injectChannelV2Activity2(activity);
    }

    @Override
    public void injectPasswordValidationView(PasswordValidationView arg0) {
      injectPasswordValidationView2(arg0);
    }

    @Override
    public void injectConcurrentActivity(ConcurrentActivity arg0) {
      injectConcurrentActivity2(arg0);
    }

    @Override
    public void injectDistributiveActivity(DistributiveActivity activity) {
      injectDistributiveActivity2(activity);
    }

    @Override
    public void injectChangePriceActivity(ChangePriceActivity arg0) {
      injectChangePriceActivity2(arg0);
    }

    @Override
    public void injectProfilesMenuFragment(ProfilesMenuFragment arg0) {
      injectProfilesMenuFragment2(arg0);
    }

    @Override
    public void injectVisibilityErrorSupportFragment(
        VisibilityErrorSupportFragment fragment) {
      injectVisibilityErrorSupportFragment2(fragment);
    }

    @Override
    public void injectConfirmDeleteAccountActivity(ConfirmDeleteAccountActivity arg0) {
      injectConfirmDeleteAccountActivity2(arg0);
    }

    @Override
    public void injectUnsubscribeConfirmationActivity(
        UnsubscribeConfirmationActivity activity) {
      injectUnsubscribeConfirmationActivity2(activity);
    }

    @Override
    public void injectUnsubscribeRetentionActivity(UnsubscribeRetentionActivity activity) {
      injectUnsubscribeRetentionActivity2(activity);
    }

    @Override
    public void injectVerticalActivity(VerticalActivity activity) {
      injectVerticalActivity2(activity);
    }

    @Override
    public void injectChangeEmailActivity(ChangeEmailActivity arg0) {
      injectChangeEmailActivity2(arg0);
    }

    @Override
    public void injectPersonalDataFragment(PersonalDataFragment fragment) {
      injectPersonalDataFragment2(fragment);
    }

    @Override
    public void injectUnsubscribeRetentionFragment(
        UnsubscribeRetentionFragment fragment) {
      injectUnsubscribeRetentionFragment2(fragment);
    }

    @Override
    public void injectPaymentMethodFragment(PaymentMethodFragment fragment) {
      injectPaymentMethodFragment2(fragment);
    }

    @Override
    public void injectSurveyWebViewActivity(SurveyWebViewActivity arg0) {
      injectSurveyWebViewActivity2(arg0);
    }

    @Override
    public void injectRememberPasswordActivity(RememberPasswordActivity activity) {
      injectRememberPasswordActivity2(activity);
    }

    @Override
    public void injectStartoverDialogFragment(StartoverDialogFragment fragment) {
      injectStartoverDialogFragment2(fragment);
    }

    @Override
    public void injectProfileButtonsFragment(ProfileButtonsFragment fragment) {
      injectProfileButtonsFragment2(fragment);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity arg0) {
      registerActivity2(arg0);
    }

    @Override
    public void injectSuccessActivity(SuccessActivity arg0) {
      injectSuccessActivity2(arg0);
    }

    @Override
    public void injectPageMarketingFragment(PageMarketingFragment fragment) {
      injectPageMarketingFragment2(fragment);
    }

    @Override
    public void injectPackageSelectionFragment(PackageSelectionFragment fragment) {
      injectPackageSelectionFragment2(fragment);
    }

    @Override
    public void injectProgrammingDialogFragment(ProgrammingDialogFragment fragment) {
      injectProgrammingDialogFragment2(fragment);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity arg0) {
      injectChangePasswordActivity2(arg0);
    }

    /**
     * Also empty, like the delete-account dialog injector: calling it has no effect on the
     * DownloadLicenseDialog passed in.
     */
    @Override
    public void injectDownloadLicenseDialog(DownloadLicenseDialog arg0) {
    }

    @Override
    public void injectRegisterMultiOptionActivity(RegisterMultiOptionActivity activity) {
      injectRegisterMultiOptionActivity2(activity);
    }

    @Override
    public void injectConcurrentExceededFragment(ConcurrentExceededFragment fragment) {
      injectConcurrentExceededFragment2(fragment);
    }

    @Override
    public void injectMyAccountActivity(MyAccountActivity arg0) {
      injectMyAccountActivity2(arg0);
    }

    @Override
    public void injectRegisterFinalizedActivity(RegisterFinalizedActivity arg0) {
      injectRegisterFinalizedActivity2(arg0);
    }

    @Override
    public void injectAlertBarFragment(AlertBarFragment fragment) {
      injectAlertBarFragment2(fragment);
    }

    @Override
    public void injectCategoryActivity(CategoryActivity activity) {
      injectCategoryActivity2(activity);
    }

    @Override
    public void injectProfileManagementActivity(ProfileManagementActivity arg0) {
      injectProfileManagementActivity2(arg0);
    }

    @Override
    public void injectProfilesMyAccountFragment(ProfilesMyAccountFragment fragment) {
      injectProfilesMyAccountFragment2(fragment);
    }

    @Override
    public void injectPageMarketingActivity(PageMarketingActivity activity) {
      injectPageMarketingActivity2(activity);
    }

    @Override
    public void injectPackagesDialogFragment(PackagesDialogFragment fragment) {
      injectPackagesDialogFragment2(fragment);
    }

    @Override
    public void injectMyAtresplayerActivity(MyAtresplayerActivity arg0) {
      injectMyAtresplayerActivity2(arg0);
    }

    @Override
    public void injectDetailActivity(DetailActivity activity) {
      injectDetailActivity2(activity);
    }

    @Override
    public void injectEditUserActivity(EditUserActivity arg0) {
      injectEditUserActivity2(arg0);
    }

    @Override
    public void injectProfileParentalFragment(ProfileParentalFragment fragment) {
      injectProfileParentalFragment2(fragment);
    }

    /**
     * Each presenter factory from here on returns a new instance on every call. Nothing caches it,
     * so two screens asking for the same presenter get separate objects. Each also gets its own
     * new DataManagerError, because that is built with new rather than taken from a provider.
     */
    LoginPresenter loginPresenter() {
      // LoginPresenter and RegisterPresenter take the same shouldEnableHms flag and
      // LocationUseCase provider. Changing either binding affects both the login and register
      // flows.
      return new LoginPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), (ValidationTextUtils) applicationComponentImpl.validationTextUtilsProvider.get(), applicationComponentImpl.createUserDataMapper(), applicationComponentImpl.newCheckoutUseCase(), new PurchasesMapper(), (Boolean) applicationComponentImpl.shouldEnableHmsProvider.get(), (LocationUseCase) applicationComponentImpl.locationUseCase.get());
    }

    MyAccountPresenter myAccountPresenter() {
      // MyAccountPresenter and UserAlertPresenter are built from the same pair: the user-alert use
      // case and the user-data mapper, both produced per call by the application component.
      return new MyAccountPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createUserAlertUseCase(), applicationComponentImpl.createUserDataMapper());
    }

    NotificationsPresenter notificationsPresenter() {
      // A new NotificationMapper is created per presenter. The NotificationManager, by contrast,
      // comes from an application-level provider.
      return new NotificationsPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponentImpl.notificationManagerProvider.get());
    }

    PackagePresenter packagePresenter() {
      // PackagePresenter is the only factory here that receives the visibility API error parser.
      // Every call also builds a new PurchasesMapper.
      return new PackagePresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createPurchasesUseCase(), new PurchasesMapper(), applicationComponentImpl.createVisibilityApiErrorParser());
    }

    PackageSelectionPresenter packageSelectionPresenter() {
      // Both the use case and the PurchasesMapper are created per call. Only DataManager, the
      // disposable source and SDKMetricsManager come from the parent graph.
      return new PackageSelectionPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createPurchasesUseCase(), new PurchasesMapper(), (SDKMetricsManager) applicationComponentImpl.appsFlyerManagerProvider.get());
    }

    /**
     * The mapper is written fully qualified to pin the data-layer class. Keep the qualification if
     * a class with the same simple name is ever imported. Each call builds a new ImageMapper and a
     * new LinkMapper.
     */
    com.a3.sgt.data.model.mapper.PageMarketingMapper pageMarketingMapper() {
      return new com.a3.sgt.data.model.mapper.PageMarketingMapper(new ImageMapper(), new com.a3.sgt.data.model.mapper.LinkMapper());
    }

    PageMarketingPresenter pageMarketingPresenter() {
      // The mapper argument comes from the local factory above, not from the parent graph. Each
      // presenter therefore gets its own mapper chain.
      return new PageMarketingPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.newPageMarketingUseCase(), pageMarketingMapper());
    }

    PaidHistoryPresenter paidHistoryPresenter() {
      return new PaidHistoryPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError());
    }

    ParentalControlPlayerPresenter parentalControlPlayerPresenter() {
      return new ParentalControlPlayerPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.newParentalControlUseCase(), applicationComponentImpl.createProfileUseCase());
    }

    /**
     * This needs only the context from the application module. It takes no DataManager and no
     * disposable.
     */
    PaymentMethodAvailable paymentMethodAvailable() {
      return new PaymentMethodAvailable(ApplicationModule_ProvideContextFactory.proxyProvideContext(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    PaymentMethodPresenter paymentMethodPresenter() {
      return new PaymentMethodPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.newCheckoutUseCase());
    }

    PaymentSupportPresenter paymentSupportPresenter() {
      // Context comes first here, ahead of DataManager, unlike the other presenters. Keep the
      // argument order matched to this constructor, because swapping arguments of different types
      // will not compile, and the shared prefix order matters.
      return new PaymentSupportPresenter(ApplicationModule_ProvideContextFactory.proxyProvideContext(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), (DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.newPaymentUseCase(), (SDKMetricsManager) applicationComponentImpl.appsFlyerManagerProvider.get());
    }

    PersonalDataPresenter personalDataPresenter() {
      return new PersonalDataPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError());
    }

    ProgrammingDialogOwnPresenter programmingDialogOwnPresenter() {
      // The prepare-media-item use case is created per presenter through the parent's factory
      // method.
      return new ProgrammingDialogOwnPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.newPrepareMediaItemUseCase());
    }

    RegisterFinalizedPresenter registerFinalizedPresenter() {
      return new RegisterFinalizedPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError());
    }

    RegisterMultiOptionPresenter registerMultiOptionPresenter() {
      // The tablet flag is read from the application module once, when the presenter is
      // constructed. A presenter keeps whatever value it received at that moment.
      return new RegisterMultiOptionPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    RegisterPresenter registerPresenter() {
      // The argument list matches the login presenter, except that it takes a PromotionImageMapper
      // where login takes the checkout use case and PurchasesMapper.
      return new RegisterPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), (ValidationTextUtils) applicationComponentImpl.validationTextUtilsProvider.get(), applicationComponentImpl.createUserDataMapper(), new PromotionImageMapper(), (Boolean) applicationComponentImpl.shouldEnableHmsProvider.get(), (LocationUseCase) applicationComponentImpl.locationUseCase.get());
    }

    RememberPasswordPresenter rememberPasswordPresenter() {
      return new RememberPasswordPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), (ValidationTextUtils) applicationComponentImpl.validationTextUtilsProvider.get());
    }

    /**
     * This builds a new CheckoutPageVOMapper and a new PurchasesMapper on every call. Its only
     * consumer here is selectedOfferPresenter.
     */
    SelectedOfferDataMapper selectedOfferDataMapper() {
      return new SelectedOfferDataMapper(new CheckoutPageVOMapper(), new PurchasesMapper());
    }

    SelectedOfferPresenter selectedOfferPresenter() {
      // The presenter takes two use cases, checkout and purchases, and both are created fresh per
      // call. Their order in the argument list must stay checkout first, then purchases.
      return new SelectedOfferPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.newCheckoutUseCase(), applicationComponentImpl.createPurchasesUseCase(), selectedOfferDataMapper(), (SDKMetricsManager) applicationComponentImpl.appsFlyerManagerProvider.get());
    }

    StartoverDialogPresenter startoverDialogPresenter() {
      return new StartoverDialogPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError());
    }

    UnsubscribeConfirmationPresenter unsubscribeConfirmationPresenter() {
      return new UnsubscribeConfirmationPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createPurchasesUseCase(), new PurchasesMapper(), (SDKMetricsManager) applicationComponentImpl.appsFlyerManagerProvider.get());
    }

    UserAlertPresenter userAlertPresenter() {
      return new UserAlertPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createUserAlertUseCase(), applicationComponentImpl.createUserDataMapper());
    }

    UserSipayAlertSyncPresenter userSipayAlertSyncPresenter() {
      return new UserSipayAlertSyncPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.createUserAlertUseCase());
    }

    VisibilityErrorPresenter visibilityErrorPresenter() {
      return new VisibilityErrorPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError());
    }

    ActivateDevicePresenter activateDevicePresenter() {
      // Argument order differs from the other presenters: DataManagerError comes before the
      // disposable. Keep it this way for this constructor.
      return new ActivateDevicePresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), new DataManagerError(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    AvailableOffersPresenter availableOffersPresenter() {
      // Every call builds a fresh AvailableOfferVOMapper, CheckoutMapper and CheckoutPageVOMapper.
      // CheckoutMapper is fully qualified to pin the data-layer class.
      return new AvailableOffersPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), applicationComponentImpl.availableOfferUseCaseImpl(), new AvailableOfferVOMapper(), applicationComponentImpl.newCheckoutUseCase(), new com.a3.sgt.data.model.mapper.CheckoutMapper(), new CheckoutPageVOMapper());
    }

    ChangeEmailPresenter changeEmailPresenter() {
      // This presenter shares the ValidationTextUtils provider with the login, register and
      // remember-password presenters.
      return new ChangeEmailPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), (ValidationTextUtils) applicationComponentImpl.validationTextUtilsProvider.get());
    }

    /**
     * Each call makes its own DataManagerError and asks the application module for a disposable
     * again, so presenters never share these two objects.
     */
    ChangePasswordPresenter getChangePasswordPresenter() {
      return new ChangePasswordPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), (ValidationTextUtils) applicationComponentImpl.validationTextUtilsProvider.get(), new DataManagerError());
    }

    /**
     * Entry point for the activity. The work is done by the helper with the same name plus a 2, so
     * callers only see the interface method.
     */
    @Override
    public void injectNewProfileActivity(NewProfileActivity newProfileActivity) {
      injectNewProfileActivity2(newProfileActivity);
    }

    /**
     * Same constructor shape as the password presenter: data manager, a disposable from the
     * module, and a new error holder.
     */
    CheckDeleteAccountPresenter getCheckDeleteAccountPresenter() {
      return new CheckDeleteAccountPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError());
    }

    @Override
    public void injectMenuUserActivity(MenuUserActivity menuUserActivity) {
      injectMenuUserActivity2(menuUserActivity);
    }

    /**
     * Gets a new checkout use case and a new CheckoutMapper on each call. The mapper is written
     * with its full package name, so the class meant is the one in the data model mapper package.
     */
    CheckoutPresenter getCheckoutPresenter() {
      return new CheckoutPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError(), (LocationUseCase) applicationComponentImpl.locationUseCase.get(), applicationComponentImpl.newCheckoutUseCase(), new com.a3.sgt.data.model.mapper.CheckoutMapper());
    }

    @Override
    public void injectAutostartAlertFragment(AutostartAlertFragment autostartAlertFragment) {
      injectAutostartAlertFragment2(autostartAlertFragment);
    }

    /**
     * The consent store and the consent SDK object are taken from the application component on
     * every call. A presenter built later sees whatever those return at that moment.
     */
    ChromecastPresenter getChromecastPresenter() {
      return new ChromecastPresenter(applicationComponentImpl.loadVideoDetailsUseCaseImpl(), (DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError(), applicationComponentImpl.advertisingIdUseCaseImpl(), (Didomi) applicationComponentImpl.getDidomiCMPProvider.get());
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    /**
     * Unlike most presenters here, this one is made through its factory and then passed through
     * injectCmpPresenter. Fields set by member injection are only filled after the constructor has
     * run, so the constructor must not rely on them.
     */
    CmpPresenter getCmpPresenter() {
      return injectCmpPresenter2(CmpPresenter_Factory.newInstance((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError()));
    }

    @Override
    public void injectCrossgradeActivity(CrossgradeActivity crossgradeActivity) {
      injectCrossgradeActivity2(crossgradeActivity);
    }

    @Override
    public void injectLoginRequiredDialog(LoginRequiredDialog loginRequiredDialog) {
      injectLoginRequiredDialog2(loginRequiredDialog);
    }

    /**
     * The largest graph in this component. Purchases module, advertising ID repository and
     * checkout use case come from the parent. All three mappers (purchases, available offer,
     * checkout page) and the CheckoutMapper are new per call. Adding or reordering constructor
     * parameters on the presenter must be matched here, argument for argument.
     */
    CrossgradePresenter getCrossgradePresenter() {
      return new CrossgradePresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError(), applicationComponentImpl.createPurchasesUseCase(), new PurchasesMapper(), new AvailableOfferVOMapper(), applicationComponentImpl.availableOfferUseCaseImpl(), applicationComponentImpl.newCheckoutUseCase(), new com.a3.sgt.data.model.mapper.CheckoutMapper(), new CheckoutPageVOMapper(), (SDKMetricsManager) applicationComponentImpl.appsFlyerManagerProvider.get());
    }

    /**
     * Built by factory and then member-injected, like the CMP presenter. The wifi helper is the
     * shared one from the parent, not a new instance.
     */
    ConfigurationPresenter getConfigurationPresenter() {
      return injectConfigurationPresenter2(ConfigurationPresenter_Factory.newInstance((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError(), (WifiUtils) applicationComponentImpl.wifiUtils.get()));
    }

    @Override
    public void injectConfigurationActivity(ConfigurationActivity configurationActivity) {
      injectConfigurationActivity2(configurationActivity);
    }

    /**
     * Same three-argument shape as the check-delete presenter. The two flows get separate error
     * holders and separate disposables.
     */
    ConfirmDeleteAccountPresenter getConfirmDeleteAccountPresenter() {
      return new ConfirmDeleteAccountPresenter((DataManager) applicationComponentImpl.dataManagerProvider.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError());
    }
  }

  /**
   * Factory for the mosaic live fragment's subcomponent. The constructor is private, so only code
   * inside this outer class can create it. Each factory holds only the parent graph.
   */
  private static final class MosaicLiveFragmentSubcomponentFactory implements FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MosaicLiveFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MosaicLiveFragmentSubcomponent create(MosaicLiveFragment mosaicLiveFragment) {
      // The fragment is handed to Preconditions.b before the subcomponent is built. The
      // subcomponent is then tied to this exact fragment instance.
      Preconditions.checkNotNull(mosaicLiveFragment);
      // A new subcomponent on every create call. Nothing is cached per fragment, so recreating a
      // fragment gives it a new subcomponent.
      return new MosaicLiveFragmentSubcomponentImpl(applicationComponentImpl, mosaicLiveFragment);
    }

    private MosaicLiveFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern as the mosaic factory: one subcomponent per call, bound to the cover fragment
   * passed in.
   */
  private static final class CategoryCoverFragmentSubcomponentFactory implements FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryCoverFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryCoverFragmentSubcomponent create(CategoryCoverFragment categoryCoverFragment) {
      Preconditions.checkNotNull(categoryCoverFragment);
      return new CategoryCoverFragmentSubcomponentImpl(applicationComponentImpl, categoryCoverFragment);
    }

    private CategoryCoverFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for the grid variant of the category screen.
   */
  private static final class CategoryGridFragmentSubcomponentFactory implements FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryGridFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryGridFragmentSubcomponent create(CategoryGridFragment categoryGridFragment) {
      Preconditions.checkNotNull(categoryGridFragment);
      return new CategoryGridFragmentSubcomponentImpl(applicationComponentImpl, categoryGridFragment);
    }

    private CategoryGridFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for the row variant of the category screen.
   */
  private static final class CategoryRowFragmentSubcomponentFactory implements FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryRowFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryRowFragmentSubcomponent create(CategoryRowFragment categoryRowFragment) {
      Preconditions.checkNotNull(categoryRowFragment);
      return new CategoryRowFragmentSubcomponentImpl(applicationComponentImpl, categoryRowFragment);
    }

    private CategoryRowFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for the category container fragment rather than its cover, grid or row variants.
   */
  private static final class CategoryFragmentSubcomponentFactory implements FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryFragmentSubcomponent create(CategoryFragment categoryFragment) {
      Preconditions.checkNotNull(categoryFragment);
      return new CategoryFragmentSubcomponentImpl(applicationComponentImpl, categoryFragment);
    }

    private CategoryFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * The binding module method for this factory is named GridWithFilter, not Distributive. Search
   * for that name when changing the binding.
   */
  private static final class DistributiveWithFilterFragmentSubcomponentFactory implements FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveWithFilterFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveWithFilterFragmentSubcomponent create(DistributiveWithFilterFragment distributiveWithFilterFragment) {
      Preconditions.checkNotNull(distributiveWithFilterFragment);
      return new DistributiveWithFilterFragmentSubcomponentImpl(applicationComponentImpl, distributiveWithFilterFragment);
    }

    private DistributiveWithFilterFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern as the other factories, for the notification section.
   */
  private static final class MyAtresplayerNotificationFragmentSubcomponentFactory implements FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerNotificationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerNotificationFragmentSubcomponent create(MyAtresplayerNotificationFragment myAtresplayerNotificationFragment) {
      Preconditions.checkNotNull(myAtresplayerNotificationFragment);
      return new MyAtresplayerNotificationFragmentSubcomponentImpl(applicationComponentImpl, myAtresplayerNotificationFragment);
    }

    private MyAtresplayerNotificationFragmentSubcomponentFactory(
        final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for the download section.
   */
  private static final class MyAtresplayerDownloadFragmentSubcomponentFactory implements FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerDownloadFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerDownloadFragmentSubcomponent create(MyAtresplayerDownloadFragment myAtresplayerDownloadFragment) {
      Preconditions.checkNotNull(myAtresplayerDownloadFragment);
      return new MyAtresplayerDownloadFragmentSubcomponentImpl(applicationComponentImpl, myAtresplayerDownloadFragment);
    }

    private MyAtresplayerDownloadFragmentSubcomponentFactory(
        final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for a generic section of the user's area.
   */
  private static final class MyAtresplayerSectionFragmentSubcomponentFactory implements FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerSectionFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerSectionFragmentSubcomponent create(MyAtresplayerSectionFragment myAtresplayerSectionFragment) {
      Preconditions.checkNotNull(myAtresplayerSectionFragment);
      return new MyAtresplayerSectionFragmentSubcomponentImpl(applicationComponentImpl, myAtresplayerSectionFragment);
    }

    private MyAtresplayerSectionFragmentSubcomponentFactory(
        final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for the top-level fragment of the user's area.
   */
  private static final class MyAtresplayerFragmentSubcomponentFactory implements FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerFragmentSubcomponent create(MyAtresplayerFragment myAtresplayerFragment) {
      Preconditions.checkNotNull(myAtresplayerFragment);
      return new MyAtresplayerFragmentSubcomponentImpl(applicationComponentImpl, myAtresplayerFragment);
    }

    private MyAtresplayerFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Bound through the module method named Grid. The filtered variant above uses a separate factory
   * and a separate subcomponent.
   */
  private static final class DistributiveFragmentSubcomponentFactory implements FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveFragmentSubcomponent create(DistributiveFragment distributiveFragment) {
      Preconditions.checkNotNull(distributiveFragment);
      return new DistributiveFragmentSubcomponentImpl(applicationComponentImpl, distributiveFragment);
    }

    private DistributiveFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for the premium channel fragment.
   */
  private static final class PremiumFragmentSubcomponentFactory implements FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PremiumFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PremiumFragmentSubcomponent create(PremiumFragment premiumFragment) {
      Preconditions.checkNotNull(premiumFragment);
      return new PremiumFragmentSubcomponentImpl(applicationComponentImpl, premiumFragment);
    }

    private PremiumFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Bound through the module method named NewChannel. The class names say V2, so a search for one
   * name will not find the other.
   */
  private static final class ChannelV2FragmentSubcomponentFactory implements FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2FragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2FragmentSubcomponent create(ChannelV2Fragment channelV2Fragment) {
      Preconditions.checkNotNull(channelV2Fragment);
      return new ChannelV2FragmentSubcomponentImpl(applicationComponentImpl, channelV2Fragment);
    }

    private ChannelV2FragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Bound through NewChannelBase. This base fragment gets its own subcomponent, separate from the
   * channel fragment above.
   */
  private static final class ChannelBaseV2FragmentSubcomponentFactory implements FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelBaseV2FragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelBaseV2FragmentSubcomponent create(ChannelBaseV2Fragment channelBaseV2Fragment) {
      Preconditions.checkNotNull(channelBaseV2Fragment);
      return new ChannelBaseV2FragmentSubcomponentImpl(applicationComponentImpl, channelBaseV2Fragment);
    }

    private ChannelBaseV2FragmentSubcomponentFactory(
        final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /*
   * Factory for the CWEpisodeFragment subcomponent. Like every factory here, it stays tied to one
   * ApplicationComponentImpl for as long as it exists.
   */

  /**
   * Creates the subcomponent for the episode fragment in the same way as the other factories.
   */
  private static final class CWEpisodeFragmentSubcomponentFactory implements FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CWEpisodeFragmentSubcomponent.Factory {
    /**
     * Final, so a factory can never be moved to another application component. Every subcomponent
     * it produces shares this one parent.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CWEpisodeFragmentSubcomponent create(CWEpisodeFragment cWEpisodeFragment) {
      Preconditions.checkNotNull(cWEpisodeFragment);
      return new CWEpisodeFragmentSubcomponentImpl(applicationComponentImpl, cWEpisodeFragment);
    }

    /**
     * Private, so only code inside DaggerApplicationComponent can build these factories. Outside
     * code reaches them only through the Factory interface they implement.
     */
    private CWEpisodeFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Builds a ContinueWatchingFragment subcomponent on each call. The factories below repeat this
   * exact shape for their own fragment types, so a change to one usually has to be made to all of
   * them.
   */
  private static final class ContinueWatchingFragmentSubcomponentFactory implements FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ContinueWatchingFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The constructor only stores the parent. No subcomponent exists until create is called.
     */
    private ContinueWatchingFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * The return type is the interface, not ContinueWatchingFragmentSubcomponentImpl, so callers
     * depend only on the subcomponent contract. Each call allocates a new subcomponent and nothing
     * is cached. Two calls with the same fragment therefore yield two separate objects.
     */
    @Override
    public FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ContinueWatchingFragmentSubcomponent create(
        ContinueWatchingFragment instance) {
      // This runs before the subcomponent is constructed. If it throws, no subcomponent is built
      // and nothing is returned. Keep it ahead of the constructor call in any edit.
      Preconditions.checkNotNull(instance);
      // The new subcomponent receives both the shared application component and the fragment
      // instance passed in.
      return new ContinueWatchingFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for BasicNavigationSupportFragment. Its create accepts only that type, so the
   * Factory interface it implements decides which fragment gets which subcomponent.
   */
  private static final class BasicNavigationSupportFragmentSubcomponentFactory implements FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.BasicNavigationSupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BasicNavigationSupportFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.BasicNavigationSupportFragmentSubcomponent create(
        BasicNavigationSupportFragment instance) {
      // As in the other factories, this call comes first, so a failure here stops creation before
      // any subcomponent object exists.
      Preconditions.checkNotNull(instance);
      return new BasicNavigationSupportFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for LiveSupportFragment. Each create returns a new subcomponent bound to the
   * same parent.
   */
  private static final class LiveSupportFragmentSubcomponentFactory implements FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.LiveSupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LiveSupportFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.LiveSupportFragmentSubcomponent create(
        LiveSupportFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiveSupportFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for EpisodeSupportFragment. Each create returns a new subcomponent bound to the
   * same parent.
   */
  private static final class EpisodeSupportFragmentSubcomponentFactory implements FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeSupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private EpisodeSupportFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeSupportFragmentSubcomponent create(
        EpisodeSupportFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EpisodeSupportFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for DownloadSupToolbarFragment. This factory and the row and support factories
   * that follow are separate types, so each download fragment gets its own subcomponent.
   */
  private static final class DownloadSupToolbarFragmentSubcomponentFactory implements FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupToolbarFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DownloadSupToolbarFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupToolbarFragmentSubcomponent create(
        DownloadSupToolbarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DownloadSupToolbarFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for DownloadSupRowFragment. Each create returns a new subcomponent bound to the
   * same parent.
   */
  private static final class DownloadSupRowFragmentSubcomponentFactory implements FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupRowFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DownloadSupRowFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupRowFragmentSubcomponent create(
        DownloadSupRowFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DownloadSupRowFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for DownloadSupportFragment. Each create returns a new subcomponent bound to the
   * same parent.
   */
  private static final class DownloadSupportFragmentSubcomponentFactory implements FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DownloadSupportFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupportFragmentSubcomponent create(
        DownloadSupportFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DownloadSupportFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for U7DSupportFragment. Each create returns a new subcomponent bound to the same
   * parent.
   */
  private static final class U7DSupportFragmentSubcomponentFactory implements FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.U7DSupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private U7DSupportFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.U7DSupportFragmentSubcomponent create(
        U7DSupportFragment instance) {
      Preconditions.checkNotNull(instance);
      return new U7DSupportFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for SupportFragment. Its create accepts only that declared type, so passing
   * another fragment type here does not compile.
   */
  private static final class SupportFragmentSubcomponentFactory implements FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.SupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SupportFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.SupportFragmentSubcomponent create(
        SupportFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SupportFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for TabDetailFragment. Each create returns a new subcomponent bound to the same
   * parent.
   */
  private static final class TabDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TabDetailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabDetailFragmentSubcomponent create(
        TabDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TabDetailFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for TabRowFragment. Each create returns a new subcomponent bound to the same
   * parent.
   */
  private static final class TabRowFragmentSubcomponentFactory implements FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabRowFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TabRowFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabRowFragmentSubcomponent create(
        TabRowFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TabRowFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for TabGridVerticalCompactFragment. This is kept apart from the TabGridFragment
   * factory below, because each factory accepts only its own declared fragment type.
   */
  private static final class TabGridVerticalCompactFragmentSubcomponentFactory implements FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridVerticalCompactFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TabGridVerticalCompactFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridVerticalCompactFragmentSubcomponent create(
        TabGridVerticalCompactFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TabGridVerticalCompactFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for TabGridFragment. Each create returns a new subcomponent bound to the same
   * parent.
   */
  private static final class TabGridFragmentSubcomponentFactory implements FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TabGridFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridFragmentSubcomponent create(
        TabGridFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TabGridFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for TagDetailFragment. Each create returns a new subcomponent bound to the same
   * parent.
   */
  private static final class TagDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TagDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TagDetailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TagDetailFragmentSubcomponent create(
        TagDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TagDetailFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for FaceDetailFragment. Each create returns a new subcomponent bound to the same
   * parent.
   */
  private static final class FaceDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindFaceDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FaceDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FaceDetailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindFaceDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FaceDetailFragmentSubcomponent create(
        FaceDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FaceDetailFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for EpisodeDetailFragment. Each create returns a new subcomponent bound to the
   * same parent.
   */
  private static final class EpisodeDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private EpisodeDetailFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeDetailFragmentSubcomponent create(
        EpisodeDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EpisodeDetailFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for FormatDetailFragment. Each create returns a new subcomponent bound to the
   * same parent.
   */
  private static final class FormatDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FormatDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FormatDetailFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FormatDetailFragmentSubcomponent create(
        FormatDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FormatDetailFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for AggregatorRowBottomFragment. The row and grid aggregator fragments each have
   * their own factory, and each factory accepts only its own type.
   */
  private static final class AggregatorRowBottomFragmentSubcomponentFactory implements FragmentBindingModule_BindAggregatorRowBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorRowBottomFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AggregatorRowBottomFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAggregatorRowBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorRowBottomFragmentSubcomponent create(
        AggregatorRowBottomFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AggregatorRowBottomFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for AggregatorGridBottomFragment. Each create returns a new subcomponent bound
   * to the same parent.
   */
  private static final class AggregatorGridBottomFragmentSubcomponentFactory implements FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorGridBottomFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AggregatorGridBottomFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorGridBottomFragmentSubcomponent create(
        AggregatorGridBottomFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AggregatorGridBottomFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  private static final class DebugComponentBuilder implements DebugComponent.Builder {}

  /**
   * Unlike the fragment and activity factories, create takes no argument. The user graph depends
   * only on the application component captured when this builder is made.
   */
  private static final class UserComponentBuilder implements UserComponent.Builder {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public UserComponent create() {
      // Each call returns a new UserComponentImpl. A caller that needs one shared user graph has
      // to keep the returned instance itself.
      return new UserComponentImpl(applicationComponent);
    }

    /**
     * The constructors in this class are private, and only DaggerApplicationComponent itself can
     * reach them. Each factory is therefore tied to an application component that code in this
     * class supplied.
     */
    private UserComponentBuilder(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * Like the user builder, this takes nothing at create time. Each change-price subcomponent is
   * new and shares only the application component with its siblings.
   */
  private static final class ChangePriceSubcomponentFactory implements ChangePriceSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public ChangePriceSubcomponent create() {
      return new ChangePriceSubcomponentImpl(applicationComponent);
    }

    private ChangePriceSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * Each call returns a new payment subcomponent. The BridgePaymentFragment factory above is
   * constructed with a PaymentSubcomponentImpl, so fragment subcomponents hang off one of these
   * rather than off the application component.
   */
  private static final class PaymentSubcomponentFactory implements PaymentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public PaymentSubcomponent create() {
      return new PaymentSubcomponentImpl(applicationComponent);
    }

    private PaymentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * This factory builds the BridgePaymentFragment subcomponent under a payment subcomponent, not
   * directly under the application component. So it keeps both parents, and every subcomponent it
   * creates draws on the one payment graph it was given.
   */
  private static final class BridgePaymentFragmentSubcomponentFactory
      implements PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease.BridgePaymentFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    /**
     * This is fixed when the factory is constructed. A factory taken from one
     * PaymentSubcomponentImpl never hands out fragment subcomponents tied to another payment
     * graph.
     */
    private final PaymentSubcomponentImpl paymentSubcomponent;

    @Override
    public PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease.BridgePaymentFragmentSubcomponent create(BridgePaymentFragment fragment) {
      // A null fragment throws a NullPointerException here, before anything is built, so no
      // subcomponent ever holds a null fragment binding. Every fragment and activity factory in
      // this class runs the same check first.
      Preconditions.checkNotNull(fragment);
      // Each call builds a fresh subcomponent and nothing is cached. Two calls for the same
      // fragment give two independent graphs that share only their parents.
      return new BridgePaymentFragmentSubcomponentImpl(applicationComponent, paymentSubcomponent, fragment);
    }

    private BridgePaymentFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent,
        PaymentSubcomponentImpl paymentSubcomponent) {
      this.applicationComponent = applicationComponent;
      this.paymentSubcomponent = paymentSubcomponent;
    }
  }

  /**
   * The fragment factories below share one shape. They check the fragment, then bind it into a new
   * subcomponent whose only parent is the application component, not an activity subcomponent.
   * Bindings visible to these fragments therefore come from the application graph and the
   * subcomponent itself.
   */
  private static final class VerticalFragmentSubcomponentFactory
      implements FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalFragmentSubcomponent create(VerticalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerticalFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private VerticalFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * The activity factories take the activity instance and pass it into the subcomponent. This lets
   * bindings inside depend on that exact activity.
   */
  private static final class VerticalActivitySubcomponentFactory
      implements ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalActivitySubcomponent create(VerticalActivity activity) {
      // A null activity fails here by the same rule as the fragment factories, so the activity
      // binding is never null.
      Preconditions.checkNotNull(activity);
      return new VerticalActivitySubcomponentImpl(applicationComponent, activity);
    }

    private VerticalActivitySubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class DetailActivitySubcomponentFactory
      implements ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DetailActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DetailActivitySubcomponent create(DetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DetailActivitySubcomponentImpl(applicationComponent, activity);
    }

    private DetailActivitySubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * The module entry is named BindChannelActivityV2, while the subcomponent type follows the
   * activity class name, ChannelV2Activity. When tracing a binding, search by the activity class.
   */
  private static final class ChannelV2ActivitySubcomponentFactory
      implements ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2ActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2ActivitySubcomponent create(ChannelV2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new ChannelV2ActivitySubcomponentImpl(applicationComponent, activity);
    }

    private ChannelV2ActivitySubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class ChannelFragmentSubcomponentFactory
      implements FragmentBindingModule_BindChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelFragmentSubcomponent create(ChannelFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChannelFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private ChannelFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * The module entry is named BindChannelsFragment, but it binds ChannelsSectionsFragment. The
   * subcomponent type takes the fragment class name, not the entry name.
   */
  private static final class ChannelsSectionsFragmentSubcomponentFactory
      implements FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelsSectionsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelsSectionsFragmentSubcomponent create(ChannelsSectionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChannelsSectionsFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private ChannelsSectionsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class PreviewFragmentSubcomponentFactory
      implements FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PreviewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PreviewFragmentSubcomponent create(PreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PreviewFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private PreviewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class RecommendedVideoFragmentSubcomponentFactory
      implements FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.RecommendedVideoFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.RecommendedVideoFragmentSubcomponent create(RecommendedVideoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecommendedVideoFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private RecommendedVideoFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class MoreContentFragmentSubcomponentFactory
      implements FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentFragmentSubcomponent create(MoreContentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoreContentFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private MoreContentFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * This factory and the MoreContentPreview one below bind different fragment classes. A
   * subcomponent from one cannot be handed to the other, because create accepts only its own
   * fragment type.
   */
  private static final class NextContentPreviewFragmentSubcomponentFactory
      implements FragmentBindingModule_BindNextContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.NextContentPreviewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindNextContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.NextContentPreviewFragmentSubcomponent create(NextContentPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NextContentPreviewFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private NextContentPreviewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * The clips-and-extras fragment gets its own subcomponent separate from MoreContentFragment,
   * even though both come from the same package. Changing the bindings of one does not affect the
   * other.
   */
  private static final class MoreContentClipsAndExtrasFragmentSubcomponentFactory
      implements FragmentBindingModule_BindMoreContentClipsAndExtrasFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentClipsAndExtrasFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindMoreContentClipsAndExtrasFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentClipsAndExtrasFragmentSubcomponent create(MoreContentClipsAndExtrasFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoreContentClipsAndExtrasFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private MoreContentClipsAndExtrasFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class MoreContentPreviewFragmentSubcomponentFactory
      implements FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentPreviewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentPreviewFragmentSubcomponent create(MoreContentPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoreContentPreviewFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private MoreContentPreviewFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class ExtrasVerticalFragmentSubcomponentFactory
      implements FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ExtrasVerticalFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ExtrasVerticalFragmentSubcomponent create(ExtrasVerticalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExtrasVerticalFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private ExtrasVerticalFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * Aggregator detail, its header and its blurred header each get a separate subcomponent. Both
   * header factories below take only the application component, so neither header graph can see
   * the detail fragment's bindings.
   */
  private static final class AggregatorDetailFragmentSubcomponentFactory
      implements FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailFragmentSubcomponent create(AggregatorDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AggregatorDetailFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private AggregatorDetailFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class AggregatorDetailHeaderFragmentSubcomponentFactory
      implements FragmentBindingModule_BindAggregatorDetailHeaderFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailHeaderFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindAggregatorDetailHeaderFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailHeaderFragmentSubcomponent create(AggregatorDetailHeaderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AggregatorDetailHeaderFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private AggregatorDetailHeaderFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class AggregatorDetailHeaderBlurFragmentSubcomponentFactory
      implements FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailHeaderBlurFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailHeaderBlurFragmentSubcomponent create(
        AggregatorDetailHeaderBlurFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AggregatorDetailHeaderBlurFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private AggregatorDetailHeaderBlurFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }
}
