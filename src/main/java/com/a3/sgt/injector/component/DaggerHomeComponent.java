/*
 * Wires dependencies into the home, splash, version-error, deeplink and web-view activities and
 * into a deeplink service, using one parent ApplicationComponent as the source of shared objects.
 * Callers get a Builder, hand it the parent, call build(), and then call one of the inject
 * overloads with the screen or service being set up. Each inject overload runs a matching private
 * method that writes fields in superclass-to-subclass order. Presenters, mappers, adapters and
 * helpers are built fresh on every request and never cached. Anything taken from the parent is
 * null-checked on the way in, apart from the tablet flag and the cookie jar.
 */
package com.a3.sgt.injector.component;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.ChromecastPresenter;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.MenuActivity_MembersInjector;
import com.a3.sgt.ui.base.UserMenuActivity_MembersInjector;
import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.cmp.CmpPresenter;
import com.a3.sgt.ui.cmp.CmpPresenter_Factory;
import com.a3.sgt.ui.cmp.CmpPresenter_MembersInjector;
import com.a3.sgt.ui.deeplink.DeeplinkActivity;
import com.a3.sgt.ui.deeplink.DeeplinkActivity_MembersInjector;
import com.a3.sgt.ui.deeplink.DeeplinkPresenter;
import com.a3.sgt.ui.deeplink.DeeplinkPresenter_Factory;
import com.a3.sgt.ui.deeplink.DeeplinkPresenter_MembersInjector;
import com.a3.sgt.ui.deeplink.service.DeeplinkService;
import com.a3.sgt.ui.deeplink.service.DeeplinkServicePresenter;
import com.a3.sgt.ui.deeplink.service.DeeplinkService_MembersInjector;
import com.a3.sgt.ui.home.HomeActivity;
import com.a3.sgt.ui.home.HomeActivity_MembersInjector;
import com.a3.sgt.ui.home.HomePresenter;
import com.a3.sgt.ui.home.channel.ChannelAdapter;
import com.a3.sgt.ui.home.channel.ChannelAdapter_Factory;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.DeeplinkMapper;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.splash.SplashActivity;
import com.a3.sgt.ui.splash.SplashActivity_MembersInjector;
import com.a3.sgt.ui.splash.SplashPresenter;
import com.a3.sgt.ui.splash.SplashPresenter_Factory;
import com.a3.sgt.ui.splash.SplashPresenter_MembersInjector;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.ui.versionerror.VersionActivity;
import com.a3.sgt.ui.webview.WebViewActivity;
import com.a3.sgt.ui.webview.WebViewActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds no state of its own: the only way in is builder(), which yields a Builder that creates the
 * HomeComponent implementation.
 */
@DaggerGenerated
public final class DaggerHomeComponent {
  /**
   * Each call returns a new, empty Builder, so builders are never shared between callers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single parent dependency. build() refuses to run until applicationComponent or
   * appComponent has been called with a non-null value.
   */
  public static final class Builder {
    /**
     * Stays null until a setter runs. build() checks this field and nothing else.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null parent fails here
     * rather than later inside an inject call. Calling it again replaces the earlier value,
     * because the last call wins.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Alias that delegates to applicationComponent(), so both setters share the same null check
     * and overwrite the same field.
     */
    public Builder appComponent(ApplicationComponent appComponent) {
      return applicationComponent(appComponent);
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if no parent was ever set. Each build()
     * returns a new HomeComponentImpl, but all of them read from the same parent object.
     */
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new HomeComponentImpl(applicationComponent);
    }
  }

  /**
   * Every value it supplies is either read from applicationComponent at the moment of injection or
   * constructed on the spot. No provider caching exists here, so two inject calls on the same
   * screen type produce two separate sets of presenters.
   */
  private static final class HomeComponentImpl implements HomeComponent {
    /**
     * The only source of shared objects. It is set once in the constructor and read by every
     * inject and factory method below.
     */
    private final ApplicationComponent applicationComponent;

    private final HomeComponentImpl homeComponentImpl = this;

    HomeComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * Receives a ChannelAdapter that has already been constructed and only sets its tablet flag.
     * The boolean comes straight from the parent, with no null check needed for a primitive.
     */
    private ChannelAdapter injectChannelAdapter(ChannelAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isTablet());
      return instance;
    }

    /**
     * Field injection runs after the factory in cmpPresenter() has built the instance with its
     * constructor arguments. Each checkNotNullFromComponent throws NullPointerException if the
     * parent returns null, so a missing binding surfaces during injection.
     */
    private CmpPresenter injectCmpPresenter(CmpPresenter instance) {
      CmpPresenter_MembersInjector.injectDidomi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDidomi()));
      CmpPresenter_MembersInjector.injectAdobeConsentUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAdobeConsentUtils()));
      CmpPresenter_MembersInjector.injectDisabledDevicesUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCMPDisabledDevicesUseCase()));
      CmpPresenter_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      CmpPresenter_MembersInjector.injectAccountUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAccountUseCase()));
      CmpPresenter_MembersInjector.injectTablet(instance, applicationComponent.isTablet());
      return instance;
    }

    /**
     * Both presenters are built at this moment through deeplinkPresenter() and cmpPresenter(). The
     * activity therefore never shares a presenter instance with any other screen injected by this
     * component.
     */
    private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
      DeeplinkActivity_MembersInjector.injectPresenter(instance, deeplinkPresenter());
      DeeplinkActivity_MembersInjector.injectCmpPresenter(instance, cmpPresenter());
      DeeplinkActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      DeeplinkActivity_MembersInjector.injectSurveyLauncherChecker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSurveyLauncherChecker()));
      // Primitive flag, so it is passed without a null check, unlike the object dependencies
      // around it.
      DeeplinkActivity_MembersInjector.injectIsTablet(instance, applicationComponent.isTablet());
      DeeplinkActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      return instance;
    }

    /**
     * Adds the single field not set by DeeplinkPresenter_Factory's constructor. It is called only
     * from deeplinkPresenter(), after construction.
     */
    private DeeplinkPresenter injectDeeplinkPresenter(DeeplinkPresenter instance) {
      DeeplinkPresenter_MembersInjector.injectAdvertisingIdUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAdvertisingIdUseCase()));
      return instance;
    }

    /**
     * The service gets a newly built DeeplinkServicePresenter. Its other three fields come from
     * the parent and are null-checked first.
     */
    private DeeplinkService injectDeeplinkService(DeeplinkService instance) {
      DeeplinkService_MembersInjector.injectWebUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getWebUtils()));
      DeeplinkService_MembersInjector.injectPresenter(instance, deeplinkServicePresenter());
      DeeplinkService_MembersInjector.injectChangePriceManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getChangePriceManager()));
      DeeplinkService_MembersInjector.injectAccountUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAccountUseCase()));
      return instance;
    }

    /**
     * Writes fields in superclass-to-subclass order: BaseActivity, ChromecastAbstractActivity,
     * DownloadsAbstractActivity, UserMenuActivity, MenuActivity, then HomeActivity.
     * notificationsPresenter() is called twice, once for the BaseActivity member and once for the
     * HomeActivity member, so the activity holds two distinct NotificationsPresenter objects.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGson()));
      BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      BaseActivity_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseManager()));
      BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      BaseActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppRatingUseCase()));
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAlertFragmentFactory()));
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSurveyLauncherChecker()));
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()));
      BaseActivity_MembersInjector.injectNotificationUtils(instance, notificationUtils());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      BaseActivity_MembersInjector.injectEventPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEventPresenter()));
      // Chromecast members: the manager comes from the parent, while both presenters are freshly
      // constructed by the methods below.
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getChromecastManager()));
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, chromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, trackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadHelper()));
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      // A new DownloadBottomSheetDialogBuilder is created for each injected activity instead of
      // being taken from the parent.
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      // The UserMenuActivity and MenuActivity steps ask the parent again for the data manager,
      // disposables and debug interface. Whether these are the same objects as the BaseActivity
      // ones depends on the parent.
      UserMenuActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      UserMenuActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      MenuActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
      // The HomeActivity-specific fields come last. The presenter and adapter are each built fresh
      // by their own methods.
      HomeActivity_MembersInjector.injectHomePresenter(instance, homePresenter());
      HomeActivity_MembersInjector.injectChannelAdapter(instance, channelAdapter());
      HomeActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      HomeActivity_MembersInjector.injectSurveyLauncherChecker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSurveyLauncherChecker()));
      return instance;
    }

    /**
     * Runs the same BaseActivity sequence as the other activities and then the splash-only fields.
     * It does not include the Chromecast or downloads steps that HomeActivity receives.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGson()));
      BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      BaseActivity_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseManager()));
      BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      BaseActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppRatingUseCase()));
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAlertFragmentFactory()));
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSurveyLauncherChecker()));
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()));
      BaseActivity_MembersInjector.injectNotificationUtils(instance, notificationUtils());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      BaseActivity_MembersInjector.injectEventPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEventPresenter()));
      // splashPresenter() and cmpPresenter() each run a factory and then their own field
      // injection, so these two presenters arrive fully set up.
      SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenter());
      SplashActivity_MembersInjector.injectCmpPresenter(instance, cmpPresenter());
      SplashActivity_MembersInjector.injectProfilesBackgroundManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getProfilesBackgroundManager()));
      return instance;
    }

    /**
     * Sets the one field that SplashPresenter_Factory does not take. It is called only from
     * splashPresenter(), right after construction.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      SplashPresenter_MembersInjector.injectAdvertisingIdUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAdvertisingIdUseCase()));
      return instance;
    }

    /**
     * VersionActivity receives only the BaseActivity members, with nothing specific to its own
     * class.
     */
    private VersionActivity injectVersionActivity(VersionActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGson()));
      BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      BaseActivity_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseManager()));
      BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      BaseActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppRatingUseCase()));
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAlertFragmentFactory()));
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSurveyLauncherChecker()));
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()));
      BaseActivity_MembersInjector.injectNotificationUtils(instance, notificationUtils());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      BaseActivity_MembersInjector.injectEventPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEventPresenter()));
      return instance;
    }

    /**
     * Runs the shared BaseActivity sequence and then sets the web-view cookie jar and web
     * utilities.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGson()));
      BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      BaseActivity_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseManager()));
      BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      BaseActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppRatingUseCase()));
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAlertFragmentFactory()));
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSurveyLauncherChecker()));
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()));
      BaseActivity_MembersInjector.injectNotificationUtils(instance, notificationUtils());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      BaseActivity_MembersInjector.injectEventPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEventPresenter()));
      // The cookie jar is passed without checkNotNullFromComponent, so whatever the parent
      // returns, including null, reaches the activity unchanged.
      WebViewActivity_MembersInjector.injectCookieJar(instance, applicationComponent.getMyPersistentCookieJar());
      WebViewActivity_MembersInjector.injectWebUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getWebUtils()));
      return instance;
    }

    /**
     * Each inject overload delegates to its private counterpart and discards the returned
     * instance, because the fields are written into the object the caller passed.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(VersionActivity activity) {
      injectVersionActivity(activity);
    }

    @Override
    public void inject(DeeplinkActivity activity) {
      injectDeeplinkActivity(activity);
    }

    @Override
    public void inject(DeeplinkService service) {
      injectDeeplinkService(service);
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * Constructor injection: the data manager, disposables and four use cases come from the
     * parent, each null-checked. A DataManagerError and a DeeplinkMapper are created new on every
     * call.
     */
    DeeplinkServicePresenter deeplinkServicePresenter() {
      return new DeeplinkServicePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new DeeplinkMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getPrepareMediaItemUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getExcludedDeeplinksUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCategoryUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getAccountUseCase()));
    }

    /**
     * Builds a new NotificationUtils from the parent's context and shared-preference manager. It
     * is called once per BaseActivity injection.
     */
    NotificationUtils notificationUtils() {
      return new NotificationUtils(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceManager()));
    }

    /**
     * Builds a new HomePresenter on each call. DataManagerError, ChannelMapper and RowMapper are
     * created inline, while the page mapper and the connection, wifi and account helpers come from
     * the parent.
     */
    HomePresenter homePresenter() {
      return new HomePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getPrepareMediaItemUseCase()), new ChannelMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getPageMapper()), new RowMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getConnectionUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()), Preconditions.checkNotNullFromComponent(applicationComponent.getAccountUseCase()));
    }

    /**
     * Builds a new NotificationsPresenter with its own DataManagerError and NotificationMapper.
     * Calling it twice, as injectHomeActivity does, yields two separate objects.
     */
    NotificationsPresenter notificationsPresenter() {
      return new NotificationsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new NotificationMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationManager()));
    }

    /**
     * Two-step creation: ChannelAdapter_Factory supplies an instance without arguments, then
     * injectChannelAdapter sets its tablet flag before it is returned.
     */
    ChannelAdapter channelAdapter() {
      return injectChannelAdapter(ChannelAdapter_Factory.newInstance());
    }

    /**
     * Builds a new track-selection presenter for casting. It uses the parent's context,
     * subtitle-language use case and language mapper, plus a newly created DataManagerError.
     */
    TrackChooseCastPresenter trackChooseCastPresenter() {
      return new TrackChooseCastPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getLanguageSubtitlesUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCoofficialLanguageMapper()));
    }

    /**
     * Builds a new ChromecastPresenter whose first constructor argument is the video-details use
     * case. The remaining arguments come from the parent, except the DataManagerError, which is
     * created here.
     */
    ChromecastPresenter chromecastPresenter() {
      return new ChromecastPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getAdvertisingIdUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDidomi()));
    }

    /**
     * The constructor arguments are resolved first, inside the factory call, and only then does
     * injectDeeplinkPresenter add the advertising-id field. Callers always receive the object
     * after both steps.
     */
    DeeplinkPresenter deeplinkPresenter() {
      return injectDeeplinkPresenter(DeeplinkPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getVersionControlManager())));
    }

    /**
     * Like deeplinkPresenter(): the factory builds the presenter with six arguments, and
     * injectSplashPresenter then sets the advertising-id use case.
     */
    SplashPresenter splashPresenter() {
      return injectSplashPresenter(SplashPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getVersionControlManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getChromecastUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getChangePriceUseCase())));
    }

    /**
     * The factory takes only the data manager, disposables and a new DataManagerError. The
     * remaining six fields are filled afterwards by injectCmpPresenter.
     */
    CmpPresenter cmpPresenter() {
      return injectCmpPresenter(CmpPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError()));
    }
  }
}
