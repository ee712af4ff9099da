/*
 * Wires the notifications screen by filling the injectable fields of NotificationsActivity and
 * NotificationsFragment with objects taken from a parent ApplicationComponent. The Builder stores
 * that parent, and build() refuses to proceed without it before wrapping it in
 * MyAtresplayerComponentImpl. Each inject call reads shared dependencies through the parent's
 * getters, each guarded against null. It also constructs new presenters, mappers, DataManagerError
 * objects, dialog builders and adapters on every call. Callers must set the parent, call build(),
 * then call injectActivity or injectFragment on an already created view.
 */
package com.a3.sgt.injector.component;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.GetAppRatingUseCase;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.ui.alertbar.factory.AlertFragmentFactory;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseEndlessFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.ChromecastPresenter;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;
import com.a3.sgt.ui.chromecast.ChromecastManager;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.debug.DebugInterface;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.myatresplayer.notifications.NotificationsActivity;
import com.a3.sgt.ui.myatresplayer.notifications.NotificationsFragment;
import com.a3.sgt.ui.myatresplayer.notifications.NotificationsFragment_MembersInjector;
import com.a3.sgt.ui.myatresplayer.notifications.NotificationsPresenter;
import com.a3.sgt.ui.myatresplayer.notifications.NotificationsSectionAdapter;
import com.a3.sgt.ui.myatresplayer.notifications.NotificationsSectionAdapter_Factory;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.utils.FirebaseManager;
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCase;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.didomi.sdk.Didomi;
import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
public final class DaggerMyAtresplayerComponent {
  /**
   * Returns a new Builder on every call, so separate builds share no builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Instances come only from builder(), because the constructor is private; build() needs
   * applicationComponent to have been called first.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent or appComponent is called, and build() depends on it
     * being set.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException on a null argument, so this setter can never
     * store null. A second call replaces the earlier parent.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Delegates to applicationComponent, so both setter names apply the same null check and write
     * the same field.
     */
    public Builder appComponent(ApplicationComponent appComponent) {
      return applicationComponent(appComponent);
    }

    public MyAtresplayerComponent build() {
      // If applicationComponent was never called, Dagger's checkBuilderRequirement throws an
      // IllegalStateException here rather than returning a component with no parent.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Only the parent reference is kept here; no dependency is read from it until an inject
      // method runs.
      return new MyAtresplayerComponentImpl(applicationComponent);
    }
  }

  private static final class MyAtresplayerComponentImpl implements MyAtresplayerComponent {
    private final ApplicationComponent applicationComponent;

    private final MyAtresplayerComponentImpl self = this;

    private MyAtresplayerComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * A new presenter is built on each call, together with a new DataManagerError. The other
     * arguments come from the parent. checkNotNullFromComponent throws if a parent getter returns
     * null, so a misconfigured parent fails at injection time rather than later in the activity.
     */
    private ChromecastPresenter chromecastPresenter() {
      return new ChromecastPresenter((LoadVideoDetailsUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), (DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), (CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), (AdvertisingIdUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getAdvertisingIdUseCase()), (Didomi) Preconditions.checkNotNullFromComponent(applicationComponent.getDidomi()));
    }

    /**
     * Fills fields in three groups: BaseActivity members, then ChromecastAbstractActivity members,
     * then DownloadsAbstractActivity members. The CompositeDisposable and
     * ViewModelProvider.Factory getters are each called twice, once per group. Whether both fields
     * get the same object depends on what the parent returns.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) Preconditions.checkNotNullFromComponent(applicationComponent.getGson()));
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      // isTablet() is passed straight through without a null check, so the flag is whatever the
      // parent reports at injection time.
      BaseActivity_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseManager()));
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      BaseActivity_MembersInjector.injectDisposables(instance, (CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getAppRatingUseCase()));
      // The activity receives the presenter from the redesign package, not the
      // NotificationsPresenter that the fragment receives in injectNotificationsFragment.
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter2());
      BaseActivity_MembersInjector.injectDebugInterface(instance, (DebugInterface) Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, (AlertFragmentFactory) Preconditions.checkNotNullFromComponent(applicationComponent.getAlertFragmentFactory()));
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) Preconditions.checkNotNullFromComponent(applicationComponent.getSurveyLauncherChecker()));
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()));
      BaseActivity_MembersInjector.injectNotificationUtils(instance, notificationUtils());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) Preconditions.checkNotNullFromComponent(applicationComponent.getEventPresenter()));
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) Preconditions.checkNotNullFromComponent(applicationComponent.getChromecastManager()));
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, chromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, trackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadHelper()));
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, (CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      // Each injected activity gets its own DownloadBottomSheetDialogBuilder, created here instead
      // of read from the parent.
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      return instance;
    }

    /**
     * The same pattern as chromecastPresenter applies here. A new presenter and a new
     * DataManagerError are built on each call, and the remaining arguments come from null-checked
     * parent getters, including the Context used for track choice.
     */
    private TrackChooseCastPresenter trackChooseCastPresenter() {
      return new TrackChooseCastPresenter((DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), (CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), (Context) Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), (LanguageSubtitlesUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getLanguageSubtitlesUseCase()), (CoofficialLanguageMapper) Preconditions.checkNotNullFromComponent(applicationComponent.getCoofficialLanguageMapper()));
    }

    /**
     * The injected instance returned by the helper is discarded. The caller's own object is
     * mutated in place, so it must already exist.
     */
    @Override
    public void injectActivity(NotificationsActivity notificationsActivity) {
      injectNotificationsActivity(notificationsActivity);
    }

    /**
     * Builds a new NotificationUtils for each activity injection from the parent's Context and
     * SharedPreferenceManager.
     */
    private NotificationUtils notificationUtils() {
      return new NotificationUtils((Context) Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), (SharedPreferenceManager) Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceManager()));
    }

    /**
     * Used only by the fragment. It takes the same constructor arguments as
     * notificationsPresenter2, but the class lives in the older notifications package. It gets a
     * new NotificationMapper and DataManagerError each time.
     */
    private NotificationsPresenter notificationsPresenter() {
      return new NotificationsPresenter((DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), (CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new NotificationMapper(), (NotificationManager) Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationManager()));
    }

    /**
     * Used only by the activity. It uses the fully qualified name because its simple name clashes
     * with the imported NotificationsPresenter.
     */
    private com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter notificationsPresenter2() {
      return new com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter((DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), (CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new NotificationMapper(), (NotificationManager) Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationManager()));
    }

    /**
     * A single isTablet() reading feeds three places: the base fragment flag, the two-column
     * setting, and the tablet flag on the adapter built in notificationsSectionAdapter. A tablet
     * parent therefore gives a fragment with useTwoColumns true and a tablet adapter.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      BaseEndlessFragment_MembersInjector.injectDataManager(instance, (DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      NotificationsFragment_MembersInjector.injectPresenter(instance, notificationsPresenter());
      NotificationsFragment_MembersInjector.injectNavigator(instance, (Navigator) Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      // Each fragment gets a new adapter, so adapters are never shared between fragment instances.
      NotificationsFragment_MembersInjector.injectAdapter(instance, notificationsSectionAdapter());
      NotificationsFragment_MembersInjector.injectUseTwoColumns(instance, applicationComponent.isTablet());
      return instance;
    }

    /**
     * The adapter is created through its generated factory and then has its members injected. It
     * is never used before its tablet flag is set.
     */
    private NotificationsSectionAdapter notificationsSectionAdapter() {
      return injectNotificationsSectionAdapter(NotificationsSectionAdapter_Factory.newInstance());
    }

    /**
     * Only the tablet flag is set, read from the parent at the moment the adapter is built.
     */
    private NotificationsSectionAdapter injectNotificationsSectionAdapter(
        NotificationsSectionAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isTablet());
      return instance;
    }

    /**
     * Like injectActivity, this returns nothing and populates the fragment passed in. Each call
     * builds a new presenter and adapter for that fragment.
     */
    @Override
    public void injectFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment(notificationsFragment);
    }
  }
}
