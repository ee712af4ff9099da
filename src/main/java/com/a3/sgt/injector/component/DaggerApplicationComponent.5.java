package com.a3.sgt.injector.component;
import com.a3.sgt.injector.module.ApplicationModule;
import com.a3.sgt.injector.module.MapperModule;
import com.a3.sgt.injector.module.NetworkModule;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindFaceDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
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
import dagger.internal.Provider;

/**
 * Builds the ApplicationComponent graph. What a fragment receives is set by the imported modules
 * and the FragmentBindingModule subcomponents, so a change in what gets injected belongs there.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Holds every provider of the component. Because it is private, static and nested, only
   * DaggerApplicationComponent can reach it.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Each provider field is declared as a raw Provider. Code that reads the field gets an Object
     * back from get() and must cast it to the subcomponent Factory type, since only the anonymous
     * class assigned in initialize2 carries the typed signature. Per Java field defaults, each
     * field holds null until its assignment runs, so nothing may read one before initialize2.
     */
    Provider faceDetailFragmentSubcomponentFactoryProvider;

    Provider tagDetailFragmentSubcomponentFactoryProvider;

    Provider tabGridFragmentSubcomponentFactoryProvider;

    Provider tabGridVerticalCompactFragmentSubcomponentFactoryProvider;

    Provider tabRowFragmentSubcomponentFactoryProvider;

    Provider tabDetailFragmentSubcomponentFactoryProvider;

    Provider supportFragmentSubcomponentFactoryProvider;

    Provider u7DSupportFragmentSubcomponentFactoryProvider;

    Provider downloadSupportFragmentSubcomponentFactoryProvider;

    Provider downloadSupRowFragmentSubcomponentFactoryProvider;

    Provider downloadSupToolbarFragmentSubcomponentFactoryProvider;

    Provider rowFactory;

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

    Provider followRepository;

    Provider channelRepository2;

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
          return new FaceDetailFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      // This lone semicolon ends the field assignment whose right-hand side is the anonymous class
      // above, and it is required. Every later provider ends the same way.
      ;
      this.tagDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TagDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TagDetailFragmentSubcomponent.Factory get(
            ) {
          return new TagDetailFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.tabGridFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridFragmentSubcomponent.Factory get(
            ) {
          return new TabGridFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.tabGridVerticalCompactFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridVerticalCompactFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridVerticalCompactFragmentSubcomponent.Factory get(
            ) {
          return new TabGridVerticalCompactFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.tabRowFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabRowFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabRowFragmentSubcomponent.Factory get(
            ) {
          return new TabRowFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.tabDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabDetailFragmentSubcomponent.Factory get(
            ) {
          return new TabDetailFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.supportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.SupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.SupportFragmentSubcomponent.Factory get(
            ) {
          return new SupportFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.u7DSupportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.U7DSupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.U7DSupportFragmentSubcomponent.Factory get(
            ) {
          return new U7DSupportFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.downloadSupportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupportFragmentSubcomponent.Factory get(
            ) {
          return new DownloadSupportFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.downloadSupRowFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupRowFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupRowFragmentSubcomponent.Factory get(
            ) {
          return new DownloadSupRowFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.downloadSupToolbarFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupToolbarFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupToolbarFragmentSubcomponent.Factory get(
            ) {
          return new DownloadSupToolbarFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.episodeSupportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeSupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeSupportFragmentSubcomponent.Factory get(
            ) {
          return new EpisodeSupportFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.liveSupportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.LiveSupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.LiveSupportFragmentSubcomponent.Factory get(
            ) {
          return new LiveSupportFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.basicNavigationSupportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.BasicNavigationSupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.BasicNavigationSupportFragmentSubcomponent.Factory get(
            ) {
          return new BasicNavigationSupportFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.continueWatchingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ContinueWatchingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ContinueWatchingFragmentSubcomponent.Factory get(
            ) {
          return new ContinueWatchingFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.cwEpisodeFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CWEpisodeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CWEpisodeFragmentSubcomponent.Factory get(
            ) {
          return new CWEpisodeFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      // Pairs the NewChannelBase binding with the ChannelBaseV2 factory. If either name changes,
      // the field, the binding type and the factory class must stay in step.
      this.channelBaseV2FragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelBaseV2FragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelBaseV2FragmentSubcomponent.Factory get(
            ) {
          return new ChannelBaseV2FragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.channelV2FragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2FragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2FragmentSubcomponent.Factory get(
            ) {
          return new ChannelV2FragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.premiumFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PremiumFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PremiumFragmentSubcomponent.Factory get(
            ) {
          return new PremiumFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      // Pairs the Grid binding with the Distributive factory. As with the channel entries, the
      // binding and factory names differ on purpose.
      this.distributiveFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveFragmentSubcomponent.Factory get(
            ) {
          return new DistributiveFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.myAtresplayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerFragmentSubcomponent.Factory get(
            ) {
          return new MyAtresplayerFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.myAtresplayerSectionFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerSectionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerSectionFragmentSubcomponent.Factory get(
            ) {
          return new MyAtresplayerSectionFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.myAtresplayerDownloadFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerDownloadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerDownloadFragmentSubcomponent.Factory get(
            ) {
          return new MyAtresplayerDownloadFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.myAtresplayerNotificationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerNotificationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerNotificationFragmentSubcomponent.Factory get(
            ) {
          return new MyAtresplayerNotificationFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
      this.distributiveWithFilterFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveWithFilterFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveWithFilterFragmentSubcomponent.Factory get(
            ) {
          return new DistributiveWithFilterFragmentSubcomponentFactory(ApplicationComponentImpl.applicationComponentImpl(ApplicationComponentImpl.this));
        }
      }

      ;
    }
  }
}
