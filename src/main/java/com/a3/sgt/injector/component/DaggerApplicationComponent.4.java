package com.a3.sgt.injector.component;

import com.a3.sgt.injector.module.ApplicationModule;
import com.a3.sgt.injector.module.MapperModule;
import com.a3.sgt.injector.module.MapperModule_ProvideNotificationToRowMapperFactory;
import com.a3.sgt.injector.module.NetworkModule;
import com.a3.sgt.redesign.di.module.ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorDetailHeaderFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorRowBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMoreContentClipsAndExtrasFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindNextContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.ui.myatresplayer.download.MyAtresplayerDownloadViewModel_Factory;
import com.a3.sgt.redesign.ui.myatresplayer.notification.MyAtresplayerNotificationViewModel_Factory;
import com.a3.sgt.redesign.ui.myatresplayer.section.MyAtresplayerSectionViewModel_Factory;
import com.a3.sgt.redesign.ui.myatresplayer.selectviewmodel.ItemSelectedViewModel_Factory;
import com.a3.sgt.ui.model.mapper.TimeMapper_Factory;
import com.velrilix.atresplayercore.data.comm.LogInterceptorModule;
import com.velrilix.atresplayercore.data.di.AccountModule;
import com.velrilix.atresplayercore.data.di.AdvertisingIdModule;
import com.velrilix.atresplayercore.data.di.CookieModule;
import com.velrilix.atresplayercore.data.di.DatabaseModule;
import com.velrilix.atresplayercore.data.di.ProfilesModule;
import com.velrilix.atresplayercore.data.di.RetrofitModule;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule;
import com.velrilix.atresplayercore.data.di.SharedPreferenceModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holder for the application component implementation. The nested class carries the whole object
 * graph, and nothing in this outer class holds state of its own.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Application-wide component. It keeps one Provider per binding and sets them up in initialize.
   * The fields are raw Provider types, so a value read through a field comes back as Object and
   * must be cast to the expected factory or view model type.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {

    private final ApplicationComponentImpl component = this;

    private final ApplicationModule applicationModule;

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

    Provider myAtresplayerSectionViewModelProvider;

    Provider myAtresplayerDownloadViewModelProvider;

    Provider notificationToRowMapperProvider;

    Provider myAtresplayerNotificationViewModelProvider;

    Provider itemSelectedViewModelProvider;

    Provider verticalActivitySubcomponentFactoryProvider;

    Provider detailActivitySubcomponentFactoryProvider;

    Provider channelV2ActivitySubcomponentFactoryProvider;

    Provider channelFragmentSubcomponentFactoryProvider;

    Provider channelsSectionsFragmentSubcomponentFactoryProvider;

    /**
     * Dependency providers read by the view model factories in initialize. The fields are passed
     * as they stand at that moment. Any field still null there reaches the factory as null, and
     * assigning it afterwards does not change what the factory already received.
     */
    Provider schedulerProvider;

    Provider accountUseCase;

    Provider downloadToRowMapper;

    Provider dataManager;

    Provider contentRepository;

    Provider downloadHelper;

    Provider timeOutManager;

    Provider downloadRepositoryProvider;

    Provider advertisingIdProvider2;

    Provider notificationManager;

    Provider checkFreeWheelDisabledUseCaseProvider;

    Provider followFormatUseCase;

    Provider sharedBindingProvider;

    Provider delegateBindingProvider;

    Provider auxiliaryBindingProvider;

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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
            }
          };
      // The provider fields below are passed into the factory as their current references. A field
      // assigned later in this method, or after initialize returns, is not seen by this factory.
      // Keep every dependency assignment above this line.
      this.myAtresplayerSectionViewModelProvider =
          MyAtresplayerSectionViewModel_Factory.create(
              schedulerProvider,
              accountUseCase,
              downloadToRowMapper,
              dataManager,
              contentRepository);
      // The download view model shares schedulerProvider, downloadToRowMapper, accountUseCase,
      // timeOutManager and dataManager with the section view model. Both factories therefore
      // receive the same provider instances for those dependencies.
      this.myAtresplayerDownloadViewModelProvider =
          MyAtresplayerDownloadViewModel_Factory.create(
              schedulerProvider,
              downloadToRowMapper,
              accountUseCase,
              downloadHelper,
              timeOutManager,
              downloadRepositoryProvider,
              TimeMapper_Factory.create(),
              dataManager,
              advertisingIdProvider2);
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
              schedulerProvider,
              notificationManager,
              notificationToRowMapperProvider,
              timeOutManager,
              dataManager);
      // Reads checkFreeWheelDisabledUseCaseProvider and followFormatUseCase as they stand here,
      // under the same ordering rule as the other view model factories.
      this.itemSelectedViewModelProvider =
          ItemSelectedViewModel_Factory.create(
              schedulerProvider,
              checkFreeWheelDisabledUseCaseProvider,
              followFormatUseCase,
              accountUseCase,
              timeOutManager,
              dataManager);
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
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
                  ApplicationComponentImpl.getComponent(ApplicationComponentImpl.this));
            }
          };
    }
  }
}
