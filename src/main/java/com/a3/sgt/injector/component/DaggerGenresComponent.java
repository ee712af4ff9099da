/*
 * Builds the dependency graph for the tag-distribution screens: a builder takes the
 * application-wide component, and the resulting implementation fills the fields of a
 * TagsDistribActivity or TagsDistribListFragment handed to it. Each dependency comes either from a
 * provision method of the application component or from a new object built by one of the factory
 * methods below, which draw on that component themselves. Nothing is cached here, so each
 * injection call builds new presenters, adapters, mappers and error handlers. The builder must
 * receive the application component before build is called.
 */
package com.a3.sgt.injector.component;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseEndlessFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.ChromecastPresenter;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.MenuActivity_MembersInjector;
import com.a3.sgt.ui.base.UserMenuActivity_MembersInjector;
import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.model.mapper.GenresMapper;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.rowdetail.tagsdistrib.TagsDistribActivity;
import com.a3.sgt.ui.rowdetail.tagsdistrib.TagsDistribActivity_MembersInjector;
import com.a3.sgt.ui.rowdetail.tagsdistrib.TagsDistribPresenter;
import com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.TagsDistribListFragment;
import com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.TagsDistribListFragment_MembersInjector;
import com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.TagsDistribListPresenter;
import com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.adapter.TagsDistribAdapter;
import com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.adapter.TagsDistribAdapter_Factory;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * DaggerGenresComponent component created by Dagger
 */
@DaggerGenerated
public final class DaggerGenresComponent {
  /**
   * A new builder holds no application component, so calling build on it straight away fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter below is called; build checks it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws at once on null through checkNotNull; a second call replaces the earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public GenresComponent build() {
      // Throws when the setter was never called, so a GenresComponentImpl never gets a null
      // parent.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new GenresComponentImpl(applicationComponent);
    }
  }

  private static final class GenresComponentImpl implements GenresComponent {
    private final GenresComponentImpl genresComponentImpl = this;

    /**
     * Sole source of shared dependencies; every member below reads through it on each call rather
     * than keeping results.
     */
    private final ApplicationComponent applicationComponent;

    GenresComponentImpl(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Interface entry point; it delegates to the private injector and drops the instance that
     * injector returns.
     */
    @Override
    public void injectTagsDistribListFragment(TagsDistribListFragment tagsDistribListFragment) {
      injectTagsDistribListFragment2(tagsDistribListFragment);
    }

    @Override
    public void injectTagsDistribActivity(TagsDistribActivity tagsDistribActivity) {
      injectTagsDistribActivity2(tagsDistribActivity);
    }

    /**
     * Fills inherited fields layer by layer, from the base activity through the Chromecast,
     * downloads and menu layers, and ends with the activity's own presenter and adapter. The data
     * manager, composite disposable, debug interface and view model factory are each requested
     * again from the application component for every layer that declares them. A null from any
     * checked provision makes checkNotNullFromComponent throw, which leaves the activity only
     * partly injected.
     */
    private TagsDistribActivity injectTagsDistribActivity2(TagsDistribActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGson()));
      BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      // The tablet flag is passed on without a null check, unlike the object-valued provisions.
      BaseActivity_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseManager()));
      BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      BaseActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppRatingUseCase()));
      // Built by the local factory method, so each injection gets a new notifications presenter.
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
      // A new dialog builder per activity; it takes no dependencies.
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      UserMenuActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      UserMenuActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      MenuActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
      // The activity gets its own presenter and adapter, separate from any fragment's, because
      // neither factory method caches.
      TagsDistribActivity_MembersInjector.injectPresenter(instance, tagsDistribPresenter());
      TagsDistribActivity_MembersInjector.injectAdapter(instance, tagsDistribAdapter());
      return instance;
    }

    /**
     * Sets the base fragment fields (tablet flag, then data manager) before the fragment's own
     * adapter, navigator and presenter.
     */
    private TagsDistribListFragment injectTagsDistribListFragment2(
        TagsDistribListFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      BaseEndlessFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      TagsDistribListFragment_MembersInjector.injectAdapter(instance, tagsDistribAdapter());
      TagsDistribListFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      TagsDistribListFragment_MembersInjector.injectPresenter(instance, tagsDistribListPresenter());
      return instance;
    }

    /**
     * Each call builds a new presenter with a new DataManagerError; all other arguments come from
     * the application component.
     */
    ChromecastPresenter chromecastPresenter() {
      return new ChromecastPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getAdvertisingIdUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDidomi()));
    }

    /**
     * A new NotificationUtils per call, built from the application context and shared-preference
     * manager.
     */
    NotificationUtils notificationUtils() {
      return new NotificationUtils(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceManager()));
    }

    /**
     * Combines application-level data, disposables and notification manager with a new error
     * handler and NotificationMapper.
     */
    NotificationsPresenter notificationsPresenter() {
      return new NotificationsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new NotificationMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationManager()));
    }

    /**
     * The tablet flag reaches the adapter twice, once through the constructor and once into the
     * field it inherits from BaseAdapter.
     */
    TagsDistribAdapter tagsDistribAdapter() {
      return injectTagsDistribAdapter(TagsDistribAdapter_Factory.newInstance(applicationComponent.isTablet()));
    }

    private TagsDistribAdapter injectTagsDistribAdapter(TagsDistribAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isTablet());
      return instance;
    }

    /**
     * Pairs application-level services with a new GenresMapper and error handler for each
     * presenter.
     */
    TagsDistribListPresenter tagsDistribListPresenter() {
      return new TagsDistribListPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new GenresMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getConnectionUseCase()));
    }

    /**
     * Of the eight arguments, only the RowMapper and the error handler are new per call; the rest,
     * including both Wi-Fi checks, come from the application component.
     */
    TagsDistribPresenter tagsDistribPresenter() {
      return new TagsDistribPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getPrepareMediaItemUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getPageMapper()), new RowMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
    }

    /**
     * The context and the subtitle and language mappers come from the application component; a
     * null from any of them throws.
     */
    TrackChooseCastPresenter trackChooseCastPresenter() {
      return new TrackChooseCastPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getLanguageSubtitlesUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCoofficialLanguageMapper()));
    }
  }
}
