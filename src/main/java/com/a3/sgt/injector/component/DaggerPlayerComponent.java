/*
 * Builds the player screen's dependency graph on top of an application-level component, then fills
 * the fields of the player activity and its fragments. A caller gets a Builder, supplies the
 * ApplicationComponent and calls build, which returns a PlayerComponent whose inject methods each
 * hand off to a private routine. Those routines set base-class members first and screen-specific
 * members after. Shared services come from ApplicationComponent getters, while presenters, mappers
 * and plugins come from factory methods that construct fresh objects on every call. A null from a
 * checked getter stops injection with a NullPointerException part-way through, leaving earlier
 * members already assigned.
 */
package com.a3.sgt.injector.component;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.GetMaxQualityUseCase;
import com.a3.sgt.data.util.VisibilityTypeMapper;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorFragment;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorPresenter;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorSupportFragment;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseEndlessFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.ClipsMapper;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.model.mapper.PlayerMapper;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.model.mapper.SeasonMapper;
import com.a3.sgt.ui.model.mapper.SiteSectionMapper;
import com.a3.sgt.ui.model.mapper.TicketMapper;
import com.a3.sgt.ui.parental.ParentalControlPlayerPresenter;
import com.a3.sgt.ui.player.AdsHandler;
import com.a3.sgt.ui.player.FreeWheelThirdPartyIdMapper;
import com.a3.sgt.ui.player.PlayerActivity;
import com.a3.sgt.ui.player.PlayerActivity_MembersInjector;
import com.a3.sgt.ui.player.PlayerPresenter;
import com.a3.sgt.ui.player.U7DPlayerPresenter;
import com.a3.sgt.ui.player.extras.live.movil.ExtrasLiveMovilFragment;
import com.a3.sgt.ui.player.extras.live.movil.ExtrasLiveMovilFragment_MembersInjector;
import com.a3.sgt.ui.player.extras.live.movil.ExtrasLiveMovilPresenter;
import com.a3.sgt.ui.player.extras.vod.common.PlayerExtrasRowFragment;
import com.a3.sgt.ui.player.extras.vod.common.PlayerExtrasRowFragment_MembersInjector;
import com.a3.sgt.ui.player.extras.vod.common.PlayerExtrasRowPresenter;
import com.a3.sgt.ui.player.extras.vod.movil.ExtrasVodMovilFragment;
import com.a3.sgt.ui.player.extras.vod.movil.ExtrasVodMovilFragment_MembersInjector;
import com.a3.sgt.ui.player.extras.vod.movil.ExtrasVodMovilPresenter;
import com.a3.sgt.ui.player.nextcontent.item.ItemRecommendedFragment;
import com.a3.sgt.ui.player.nextcontent.item.ItemRecommendedFragment_MembersInjector;
import com.a3.sgt.ui.util.ControlConcurrentPlaybackPlugin;
import com.a3.sgt.ui.util.MarkPercentViewedPlugin;
import com.a3.sgt.ui.util.SendRealTimeDataPlugin;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreeWheelDisabledUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreewheelAdPauseDisabledUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase;
import com.velrilix.atresplayercore.usecase.usecase.SslProtocolUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds no state of its own. The only way in is the static builder, and the working component
 * lives in the nested PlayerComponentImpl class.
 */
@DaggerGenerated
public final class DaggerPlayerComponent {
  /**
   * Each call returns a new, empty Builder, so separate builders never share a configured
   * ApplicationComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required dependency before a component can be built; the private
   * constructor keeps builder() as the only way to get one.
   */
  public static final class Builder {
    /**
     * Stays null until setApplicationComponent runs, and build checks it so the error appears at
     * build time rather than later inside an injection.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException;
     * calling it again replaces the earlier component. It returns this so calls chain, as in
     * builder().setApplicationComponent(app).build().
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException through checkBuilderRequirement if setApplicationComponent was
     * never called. Each call creates a new PlayerComponentImpl around the same
     * ApplicationComponent, so two builds share the upstream source but none of the objects built
     * here.
     */
    public PlayerComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PlayerComponentImpl(applicationComponent);
    }
  }

  /**
   * Implements every injection in PlayerComponent. It keeps only the ApplicationComponent
   * reference, and nothing its factory methods build is cached, so each injection, and each
   * factory call inside one, gets its own presenter, mapper and plugin instances.
   */
  private static final class PlayerComponentImpl implements PlayerComponent {
    private final PlayerComponentImpl playerComponentImpl = this;

    /**
     * Source of every upstream dependency. Getters are called afresh each time a value is needed,
     * so whether two injections see the same object depends on how ApplicationComponent provides
     * it.
     */
    private final ApplicationComponent applicationComponent;

    PlayerComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * Public entry points like this one just forward to a private routine. The routine returns the
     * instance, but that value is dropped here because the object passed in is changed in place.
     */
    @Override
    public void injectVisibilityErrorFragment(VisibilityErrorFragment visibilityErrorFragment) {
      injectVisibilityErrorFragment3(visibilityErrorFragment);
    }

    @Override
    public void injectVisibilityErrorSupportFragment(
        VisibilityErrorSupportFragment visibilityErrorSupportFragment) {
      injectVisibilityErrorSupportFragment2(visibilityErrorSupportFragment);
    }

    @Override
    public void injectItemRecommendedFragment(ItemRecommendedFragment itemRecommendedFragment) {
      injectItemRecommendedFragment2(itemRecommendedFragment);
    }

    @Override
    public void injectExtrasLiveMovilFragment(ExtrasLiveMovilFragment extrasLiveMovilFragment) {
      injectExtrasLiveMovilFragment2(extrasLiveMovilFragment);
    }

    @Override
    public void injectExtrasVodMovilFragment(ExtrasVodMovilFragment extrasVodMovilFragment) {
      injectExtrasVodMovilFragment2(extrasVodMovilFragment);
    }

    @Override
    public void injectPlayerExtrasRowFragment(
        PlayerExtrasRowFragment playerExtrasRowFragment) {
      injectPlayerExtrasRowFragment2(playerExtrasRowFragment);
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
      injectPlayerActivity2(playerActivity);
    }

    /**
     * The three plugin factories differ only in the class they build. Each wraps the DataManager,
     * and a null DataManager fails here with NullPointerException through
     * checkNotNullFromComponent.
     */
    SendRealTimeDataPlugin sendRealTimeDataPlugin() {
      return new SendRealTimeDataPlugin(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    }

    ControlConcurrentPlaybackPlugin controlConcurrentPlaybackPlugin() {
      return new ControlConcurrentPlaybackPlugin(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    }

    MarkPercentViewedPlugin markPercentViewedPlugin() {
      return new MarkPercentViewedPlugin(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    }

    /**
     * Combines the DataManager, the CompositeDisposable, a new DataManagerError and a mapper from
     * itemDetailMapper(), which itself reads the Context and the tablet flag.
     */
    ExtrasVodMovilPresenter extrasVodMovilPresenter() {
      return new ExtrasVodMovilPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), itemDetailMapper());
    }

    /**
     * Builds the main player presenter. Several getter results are cast to concrete use-case types
     * before being passed, and an object of another type would throw ClassCastException here. The
     * mapper comes from playerMapper(), which also builds an ItemDetailMapper, so one call reads
     * isTablet twice.
     */
    PlayerPresenter playerPresenter() {
      return new PlayerPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getPrepareMediaItemUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), playerMapper(), (GetMaxQualityUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getMaxQualityUseCase()), (CheckFreeWheelDisabledUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getCheckFreeWheelDisabledUseCase()), (CheckFreewheelAdPauseDisabledUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getCheckFreewheelAdPauseDisabledUseCase()), (LanguageSubtitlesUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getLanguageSubtitlesUseCase()), (SslProtocolUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getSslProtocolUseCase()), (DrmUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getDrmUseCase()), (AccountUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getAccountUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDidomi()));
    }

    /**
     * ClipsMapper and ContentViewMapper take the same two leaf mappers, and every call creates a
     * separate ChannelMapper and TicketMapper.
     */
    ClipsMapper clipsMapper() {
      return new ClipsMapper(new ChannelMapper(), new TicketMapper());
    }

    /**
     * Adds a VisibilityTypeMapper and a RowMapper to the two leaf mappers, all newly made on each
     * call.
     */
    EpisodeMapper episodeMapper() {
      return new EpisodeMapper(new ChannelMapper(), new VisibilityTypeMapper(), new TicketMapper(), new RowMapper());
    }

    /**
     * Unlike the other mappers, this one needs the Context, which must be non-null, and the tablet
     * flag, which is passed without a null check.
     */
    ItemDetailMapper itemDetailMapper() {
      return new ItemDetailMapper(new SeasonMapper(), new RowMapper(), new ChannelMapper(), new TicketMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), applicationComponent.isTablet());
    }

    /**
     * Used only for the activity's base-class injection. It receives the ApplicationComponent's
     * NotificationManager together with a new NotificationMapper.
     */
    NotificationsPresenter notificationsPresenter() {
      return new NotificationsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new NotificationMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationManager()));
    }

    /**
     * Composes itemDetailMapper() with video, selector and rating services. Its
     * VideoSelectorManager comes from a separate getter call from the one injectPlayerActivity2
     * makes for the activity's own field.
     */
    PlayerMapper playerMapper() {
      return new PlayerMapper(itemDetailMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getVideoUtils()), applicationComponent.isTablet(), new SiteSectionMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getVideoSelectorManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getRatingBadgeMapper()));
    }

    /**
     * Needs three mappers from episodeMapper(), clipsMapper() and contentViewMapper(). One call
     * therefore creates three ChannelMapper, three TicketMapper, one RowMapper and one
     * VisibilityTypeMapper object.
     */
    PlayerExtrasRowPresenter playerExtrasRowPresenter() {
      return new PlayerExtrasRowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), episodeMapper(), clipsMapper(), contentViewMapper());
    }

    /**
     * Takes its arguments in a different order from the other presenters, with the live-data use
     * case first and the CompositeDisposable last.
     */
    ExtrasLiveMovilPresenter extrasLiveMovilPresenter() {
      return new ExtrasLiveMovilPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getLoadLiveDataUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
    }

    /**
     * Combines the video-details use case, which playerPresenter() also receives, with a
     * Wi-Fi-only check and WifiUtils. The Wi-Fi use case is cast to CheckOnlyWifiUseCase, just as
     * playerPresenter() casts its use cases.
     */
    U7DPlayerPresenter u7DPlayerPresenter() {
      return new U7DPlayerPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), (CheckOnlyWifiUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
    }

    /**
     * Both use-case arguments are cast to their concrete types before the constructor runs, under
     * the same ClassCastException rule as in playerPresenter().
     */
    ParentalControlPlayerPresenter parentalControlPlayerPresenter() {
      return new ParentalControlPlayerPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), (ParentalControlUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getParentalControlUseCase()), (ProfileUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getProfileUseCase()));
    }

    ContentViewMapper contentViewMapper() {
      return new ContentViewMapper(new ChannelMapper(), new TicketMapper());
    }

    /**
     * Called by both visibility-error injections, so the plain fragment and the support fragment
     * each get their own presenter.
     */
    VisibilityErrorPresenter visibilityErrorPresenter() {
      return new VisibilityErrorPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError());
    }

    /**
     * Sets the base-class tablet flag before the navigator. If getNavigator returns null, the flag
     * is already set when the NullPointerException is thrown.
     */
    private ItemRecommendedFragment injectItemRecommendedFragment2(
        ItemRecommendedFragment instance) {
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      ItemRecommendedFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }

    /**
     * The live extras fragment gets only the base flag and its presenter. Building the presenter
     * here means each injected fragment gets a fresh one.
     */
    private ExtrasLiveMovilFragment injectExtrasLiveMovilFragment2(
        ExtrasLiveMovilFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      ExtrasLiveMovilFragment_MembersInjector.injectPresenter(instance, extrasLiveMovilPresenter());
      return instance;
    }

    /**
     * Sets the base flag, the presenter and the TabVisibilityManager, in that order.
     */
    private ExtrasVodMovilFragment injectExtrasVodMovilFragment2(
        ExtrasVodMovilFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      ExtrasVodMovilFragment_MembersInjector.injectPresenter(instance, extrasVodMovilPresenter());
      ExtrasVodMovilFragment_MembersInjector.injectTabVisibilityManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getTabVisibilityManager()));
      return instance;
    }

    /**
     * Fills two base levels before its own members: first the support-fragment flag, then the
     * endless-fragment DataManager, then the row presenter.
     */
    private PlayerExtrasRowFragment injectPlayerExtrasRowFragment2(
        PlayerExtrasRowFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      BaseEndlessFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      PlayerExtrasRowFragment_MembersInjector.injectPresenter(instance, playerExtrasRowPresenter());
      // The same tablet value drives both the base flag and the grid choice. On a tablet, where
      // isTablet returns true, both are set to true.
      PlayerExtrasRowFragment_MembersInjector.injectUseGridLayout(instance, applicationComponent.isTablet());
      return instance;
    }

    /**
     * Used only for the activity. It combines the Context with the shared-preference manager, and
     * both are null-checked.
     */
    NotificationUtils notificationUtils() {
      return new NotificationUtils(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceManager()));
    }

    /**
     * Fills the activity in two passes: first all BaseActivity members, then PlayerActivity's own.
     * One pass calls getDataManager eight times: once directly, once each in
     * notificationsPresenter, playerPresenter, u7DPlayerPresenter and
     * parentalControlPlayerPresenter, and once in each of the three plugins. It calls
     * getCompositeDisposable six times in the same way.
     */
    private PlayerActivity injectPlayerActivity2(PlayerActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGson()));
      BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      BaseActivity_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseManager()));
      BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      BaseActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppRatingUseCase()));
      // Built here rather than fetched, so each injected activity gets its own notifications
      // presenter.
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAlertFragmentFactory()));
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSurveyLauncherChecker()));
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()));
      BaseActivity_MembersInjector.injectNotificationUtils(instance, notificationUtils());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      BaseActivity_MembersInjector.injectEventPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEventPresenter()));
      PlayerActivity_MembersInjector.injectCoofficialLanguageMapper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCoofficialLanguageMapper()));
      // AdsHandler is constructed directly with no arguments, like the third-party id mapper
      // injected below, rather than fetched from ApplicationComponent.
      PlayerActivity_MembersInjector.injectAdsHandler(instance, new AdsHandler());
      PlayerActivity_MembersInjector.injectVideoSelectorManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getVideoSelectorManager()));
      PlayerActivity_MembersInjector.injectAdBreakStateController(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAdBreakStateController()));
      PlayerActivity_MembersInjector.injectFreeWheelThirdPartyIdMapper(instance, new FreeWheelThirdPartyIdMapper());
      // playerPresenter() builds the largest subgraph, including playerMapper and
      // itemDetailMapper. A null from any of its checked getters throws before the remaining
      // PlayerActivity members are set.
      PlayerActivity_MembersInjector.injectPlayerPresenter(instance, playerPresenter());
      PlayerActivity_MembersInjector.injectAdvertisingIdUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAdvertisingIdUseCase()));
      // The activity receives a CompositeDisposable twice, once for BaseActivity and once for its
      // own field, each from a separate getter call.
      PlayerActivity_MembersInjector.injectCompositeDisposable(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      PlayerActivity_MembersInjector.injectU7DPlayerPresenter(instance, u7DPlayerPresenter());
      PlayerActivity_MembersInjector.injectParentalControlPlayerPresenter(instance, parentalControlPlayerPresenter());
      PlayerActivity_MembersInjector.injectFreeWheelMapper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFreeWheelMapper()));
      PlayerActivity_MembersInjector.injectChromecastManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getChromecastManager()));
      // The three plugins are each built fresh per injection, and all of them wrap the
      // DataManager.
      PlayerActivity_MembersInjector.injectMarkPercentViewedPlugin(instance, markPercentViewedPlugin());
      PlayerActivity_MembersInjector.injectSendRealTimeDataPlugin(instance, sendRealTimeDataPlugin());
      PlayerActivity_MembersInjector.injectControlConcurrentPlaybackPlugin(instance, controlConcurrentPlaybackPlugin());
      PlayerActivity_MembersInjector.injectComscoreConsentUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getComscoreConsentUtils()));
      PlayerActivity_MembersInjector.injectFreewheelConsentUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFreewheelConsentUtils()));
      PlayerActivity_MembersInjector.injectPalManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getPalManager()));
      PlayerActivity_MembersInjector.injectManifestEventManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getManifestEventManager()));
      // Returned only so the public inject method can forward it. By this point every member above
      // has been assigned.
      return instance;
    }

    /**
     * Sets the tablet value twice, once as the base-class flag and once as the fragment's own
     * tablet field, using a separate isTablet call for each.
     */
    private VisibilityErrorSupportFragment injectVisibilityErrorSupportFragment2(
        VisibilityErrorSupportFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      VisibilityErrorSupportFragment_MembersInjector.injectPresenter(instance, visibilityErrorPresenter());
      VisibilityErrorSupportFragment_MembersInjector.injectTablet(instance, applicationComponent.isTablet());
      return instance;
    }

    /**
     * Mirrors the support-fragment routine but uses BaseFragment's injector for the flag. It also
     * gets its own fresh presenter from visibilityErrorPresenter().
     */
    private VisibilityErrorFragment injectVisibilityErrorFragment3(
        VisibilityErrorFragment instance) {
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      VisibilityErrorFragment_MembersInjector.injectPresenter(instance, visibilityErrorPresenter());
      VisibilityErrorFragment_MembersInjector.injectTablet(instance, applicationComponent.isTablet());
      return instance;
    }
  }
}
