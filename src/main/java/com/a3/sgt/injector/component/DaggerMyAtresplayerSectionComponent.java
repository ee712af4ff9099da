/*
 * Builds the objects needed by the MyAtresplayer section screens and injects them into each
 * screen. A Builder collects a MyAtresplayerRowsModule and an ApplicationComponent, and build()
 * hands both to a private implementation of MyAtresplayerSectionComponent. Each inject method of
 * that implementation fills one activity's or fragment's fields through static MembersInjector
 * setters. Shared services come from the application component; presenters, mappers and error
 * objects are created on the spot. Nothing is cached, so every injection builds fresh presenters
 * and mappers. The module supplies only the three list adapters used by the fragments.
 */
package com.a3.sgt.injector.component;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.MyAtresplayerMapper;
import com.a3.sgt.data.util.VisibilityTypeMapper;
import com.a3.sgt.injector.module.MyAtresplayerRowsModule;
import com.a3.sgt.injector.module.MyAtresplayerRowsModule_GetDownloadAdapterFactory;
import com.a3.sgt.injector.module.MyAtresplayerRowsModule_GetEpisodeAdapterFactory;
import com.a3.sgt.injector.module.MyAtresplayerRowsModule_GetSerieAdapterFactory;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.ChromecastPresenter;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;
import com.a3.sgt.ui.model.mapper.FormatMapper;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.model.mapper.TicketMapper;
import com.a3.sgt.ui.model.mapper.TimeMapper;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.MyAtresplayerSectionActivity;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.MyAtresplayerSectionActivity_MembersInjector;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.MyAtresplayerSectionPresenter;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.content.MyAtresplayerContentActivity;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads.MyAtresplayerDownloadsFragment;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads.MyAtresplayerDownloadsFragment_MembersInjector;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads.MyAtresplayerDownloadsPresenter;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode.MyAtresplayerEpisodeFragment;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode.MyAtresplayerEpisodeFragment_MembersInjector;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode.MyAtresplayerEpisodePresenter;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series.MyAtresplayerSeriesFragment;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series.MyAtresplayerSeriesFragment_MembersInjector;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series.MyAtresplayerSeriesPresenter;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds no state of its own and exposes only builder(); the component it produces is reachable
 * only through the MyAtresplayerSectionComponent interface, because the implementing class is
 * private.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyAtresplayerSectionComponent {
  // Each call returns a new, empty Builder. Both module and applicationComponent must be called
  // before build().
  public static Builder builder() {
    return new Builder();
  }

  // Each setter overwrites the previous value, so calling module() twice keeps only the second
  // module. The same Builder can call build() more than once, producing separate components that
  // share the same module and application component objects.
  public static final class Builder {
    /**
     * Stays null until module() is called; build() refuses to run while it is still null.
     */
    private MyAtresplayerRowsModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException at once on a null argument, so a
     * missing module fails here rather than later during a fragment injection.
     */
    public Builder module(MyAtresplayerRowsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same null rule as module(): a null application component is rejected immediately instead of
     * surfacing inside the first inject call.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The module is checked before the application component, so if neither was set the
     * IllegalStateException from checkBuilderRequirement names only MyAtresplayerRowsModule,
     * because the first failed check throws.
     */
    public MyAtresplayerSectionComponent build() {
      Preconditions.checkBuilderRequirement(module, MyAtresplayerRowsModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new MyAtresplayerSectionComponentImpl(module, applicationComponent);
    }
  }

  // Keeps only the two objects passed to build(); every other dependency is either fetched from
  // applicationComponent or constructed here on each call, so two injections of the same screen
  // never share a presenter.
  private static final class MyAtresplayerSectionComponentImpl implements MyAtresplayerSectionComponent {
    /**
     * Read only by the three fragment injection methods, which pass it to the adapter factories.
     */
    private final MyAtresplayerRowsModule module;

    /**
     * Source of every shared service. Each getter is called again at every use, and most results
     * go through checkNotNullFromComponent, which throws a NullPointerException if the application
     * component returns null.
     */
    private final ApplicationComponent applicationComponent;

    private final MyAtresplayerSectionComponentImpl self = this;

    private MyAtresplayerSectionComponentImpl(MyAtresplayerRowsModule moduleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.module = moduleParam;

    }

    /**
     * Wraps a new TimeMapper in a new DownloadLicenseMapper on every call. Only
     * myAtresplayerDownloadsPresenter uses it, and that presenter also receives a separate
     * TimeMapper of its own.
     */
    private DownloadLicenseMapper downloadLicenseMapper() {
      return new DownloadLicenseMapper(new TimeMapper());
    }

    /**
     * Called by both the section presenter and the downloads presenter, so each gets its own
     * FormatMapper with its own ChannelMapper and TicketMapper.
     */
    private FormatMapper formatMapper() {
      return new FormatMapper(new ChannelMapper(), new TicketMapper());
    }

    /**
     * Java evaluates the six arguments left to right before the constructor runs, so a null from
     * getDidomi(), for example, throws after the earlier getters have been called but before any
     * ChromecastPresenter exists.
     */
    private ChromecastPresenter chromecastPresenter() {
      return new ChromecastPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getAdvertisingIdUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDidomi()));
    }

    /**
     * Creates a fresh NotificationUtils for each injected activity from the context and shared
     * preference manager returned by the application component.
     */
    private NotificationUtils notificationUtils() {
      return new NotificationUtils(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceManager()));
    }

    /**
     * Each call builds four new sub-mappers, so the episode and series presenters never hold the
     * same EpisodeMapper.
     */
    private EpisodeMapper episodeMapper() {
      return new EpisodeMapper(new ChannelMapper(), new VisibilityTypeMapper(), new TicketMapper(), new RowMapper());
    }

    /**
     * A new NotificationsPresenter for every activity injection. Its NotificationMapper and
     * DataManagerError are also new; the data manager, disposable container and notification
     * manager come from the application component.
     */
    private NotificationsPresenter notificationsPresenter() {
      return new NotificationsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new NotificationMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationManager()));
    }

    /**
     * Only the section activity receives this presenter. Besides the data manager, disposables and
     * error object it takes the connection use case, a new MyAtresplayerMapper and a new
     * FormatMapper.
     */
    private MyAtresplayerSectionPresenter myAtresplayerSectionPresenter() {
      return new MyAtresplayerSectionPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getConnectionUseCase()), new MyAtresplayerMapper(), formatMapper());
    }

    /**
     * Combines three application-component services (data manager, disposables, context) with the
     * language subtitles use case and the coofficial language mapper, plus a new DataManagerError.
     */
    private TrackChooseCastPresenter trackChooseCastPresenter() {
      return new TrackChooseCastPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getLanguageSubtitlesUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCoofficialLanguageMapper()));
    }

    /**
     * Takes nine arguments. Four come from the application component: data manager, disposables,
     * download helper and download video use case. The other five are built locally: error object,
     * license mapper, time mapper, format mapper and MyAtresplayerMapper.
     */
    private MyAtresplayerDownloadsPresenter myAtresplayerDownloadsPresenter() {
      return new MyAtresplayerDownloadsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()), downloadLicenseMapper(), new TimeMapper(), formatMapper(), new MyAtresplayerMapper());
    }

    /**
     * Same seven arguments in the same order as myAtresplayerSeriesPresenter. The seven are three
     * application-component services, a new error object, a new EpisodeMapper, and the
     * video-details and Wi-Fi-only use cases plus the Wi-Fi utility.
     */
    private MyAtresplayerEpisodePresenter myAtresplayerEpisodePresenter() {
      return new MyAtresplayerEpisodePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), episodeMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
    }

    /**
     * Built exactly like the episode presenter, but each call creates its own EpisodeMapper and
     * DataManagerError.
     */
    private MyAtresplayerSeriesPresenter myAtresplayerSeriesPresenter() {
      return new MyAtresplayerSeriesPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), episodeMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
    }

    /**
     * The five interface methods only delegate to the private inject helpers and ignore the
     * instance those helpers return.
     */
    @Override
    public void injectSectionActivity(MyAtresplayerSectionActivity myAtresplayerSectionActivity) {
      injectMyAtresplayerSectionActivity(myAtresplayerSectionActivity);
    }

    @Override
    public void injectContentActivity(MyAtresplayerContentActivity myAtresplayerContentActivity) {
      injectMyAtresplayerContentActivity(myAtresplayerContentActivity);
    }

    @Override
    public void injectSeriesFragment(MyAtresplayerSeriesFragment myAtresplayerSeriesFragment) {
      injectMyAtresplayerSeriesFragment(myAtresplayerSeriesFragment);
    }

    @Override
    public void injectEpisodeFragment(MyAtresplayerEpisodeFragment myAtresplayerEpisodeFragment) {
      injectMyAtresplayerEpisodeFragment(myAtresplayerEpisodeFragment);
    }

    @Override
    public void injectDownloadsFragment(
        MyAtresplayerDownloadsFragment myAtresplayerDownloadsFragment) {
      injectMyAtresplayerDownloadsFragment(myAtresplayerDownloadsFragment);
    }

    /**
     * Sets BaseActivity members first, then ChromecastAbstractActivity members, then
     * DownloadsAbstractActivity members. If a null check throws partway, the fields set before it
     * stay set and the rest stay unset. Unlike the section activity, no presenter specific to this
     * activity is injected.
     */
    private MyAtresplayerContentActivity injectMyAtresplayerContentActivity(
        MyAtresplayerContentActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGson()));
      BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      // isTablet() is passed without a null check and is read again for each screen rather than
      // stored in this component.
      BaseActivity_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseManager()));
      BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      // getCompositeDisposable() is called here and again for the DownloadsAbstractActivity field.
      // Whether both fields hold one object depends on what the application component returns.
      BaseActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppRatingUseCase()));
      // Each activity gets its own NotificationsPresenter here and its own NotificationUtils a few
      // steps later, both built at injection time.
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAlertFragmentFactory()));
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSurveyLauncherChecker()));
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()));
      BaseActivity_MembersInjector.injectNotificationUtils(instance, notificationUtils());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      BaseActivity_MembersInjector.injectEventPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEventPresenter()));
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getChromecastManager()));
      // Chromecast and track-choice presenters are created per activity, so their state is not
      // shared between the section and content activities.
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, chromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, trackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadHelper()));
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      // A new argument-less DownloadBottomSheetDialogBuilder is created for each injection.
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      return instance;
    }

    /**
     * isTablet() is called twice, once for the base fragment flag and once for multiColumn. Both
     * fields take whatever value the application component reports at injection time.
     */
    private MyAtresplayerDownloadsFragment injectMyAtresplayerDownloadsFragment(
        MyAtresplayerDownloadsFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      // The adapter is the only value the module supplies here. proxyGetDownloadAdapter invokes
      // the module's download-adapter method on every injection.
      MyAtresplayerDownloadsFragment_MembersInjector.injectAdapter(instance, MyAtresplayerRowsModule_GetDownloadAdapterFactory.proxyGetDownloadAdapter(module));
      MyAtresplayerDownloadsFragment_MembersInjector.injectPresenter(instance, myAtresplayerDownloadsPresenter());
      MyAtresplayerDownloadsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      MyAtresplayerDownloadsFragment_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      MyAtresplayerDownloadsFragment_MembersInjector.injectMultiColumn(instance, applicationComponent.isTablet());
      return instance;
    }

    /**
     * Sets the base fragment flag, then the module's episode adapter, the navigator and a freshly
     * built episode presenter.
     */
    private MyAtresplayerEpisodeFragment injectMyAtresplayerEpisodeFragment(
        MyAtresplayerEpisodeFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      MyAtresplayerEpisodeFragment_MembersInjector.injectAdapter(instance, MyAtresplayerRowsModule_GetEpisodeAdapterFactory.proxyGetEpisodeAdapter(module));
      MyAtresplayerEpisodeFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      MyAtresplayerEpisodeFragment_MembersInjector.injectPresenter(instance, myAtresplayerEpisodePresenter());
      return instance;
    }

    /**
     * Repeats the content activity's sequence field for field and adds the section presenter last.
     * Every inherited field set in one of these two methods also appears in the other.
     */
    private MyAtresplayerSectionActivity injectMyAtresplayerSectionActivity(
        MyAtresplayerSectionActivity instance) {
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
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getChromecastManager()));
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, chromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, trackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadHelper()));
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      // Set after all inherited members, from a new presenter that carries its own FormatMapper
      // and MyAtresplayerMapper.
      MyAtresplayerSectionActivity_MembersInjector.injectPresenter(instance, myAtresplayerSectionPresenter());
      return instance;
    }

    /**
     * The presenter is set before the adapter, the reverse of the episode fragment. Each setter
     * writes one field, so the order only matters if a call throws partway.
     */
    private MyAtresplayerSeriesFragment injectMyAtresplayerSeriesFragment(
        MyAtresplayerSeriesFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      MyAtresplayerSeriesFragment_MembersInjector.injectPresenter(instance, myAtresplayerSeriesPresenter());
      // Like the other adapters, the series adapter comes from the module on each injection rather
      // than from the application component.
      MyAtresplayerSeriesFragment_MembersInjector.injectAdapter(instance, MyAtresplayerRowsModule_GetSerieAdapterFactory.proxyGetSeriesAdapter(module));
      MyAtresplayerSeriesFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }
  }
}
