/*
 * Assembles the object graph for the search screens. A builder collects a SearchModule and a
 * parent ApplicationComponent, and build() passes both to a private SearchComponent
 * implementation. That implementation fills SearchActivity, SearchFixedActivity and
 * SearchedEntityFragment by calling static member injectors in a fixed order. Shared objects come
 * from the parent component through its getters, while presenters, mappers and dialog builders are
 * constructed fresh on every injection. The only cached state is a memoized FragmentManager
 * provider, created once per component in initialize.
 */
package com.a3.sgt.injector.component;

import androidx.fragment.app.FragmentManager;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.util.VisibilityTypeMapper;
import com.a3.sgt.injector.module.SearchModule;
import com.a3.sgt.injector.module.SearchModule_GetSupportFragmentManagerFactory;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseEndlessFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.ChromecastPresenter;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.UserMenuActivity_MembersInjector;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.model.mapper.SearchMapper;
import com.a3.sgt.ui.model.mapper.TicketMapper;
import com.a3.sgt.ui.model.mapper.TimeMapper;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.search.SearchActivity;
import com.a3.sgt.ui.search.SearchActivity_MembersInjector;
import com.a3.sgt.ui.search.SearchFixedActivity;
import com.a3.sgt.ui.search.SearchPresenter;
import com.a3.sgt.ui.search.adapter.SearchViewPagerAdapter;
import com.a3.sgt.ui.search.entitysearch.SearchedEntityFragment;
import com.a3.sgt.ui.search.entitysearch.SearchedEntityFragment_MembersInjector;
import com.a3.sgt.ui.search.entitysearch.SearchedEntityPresenter;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerSearchComponent {
  /**
   * Each call returns a new, empty Builder; both setModule and setComponent must be called before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setModule is called; build() relies on that null to detect a missing
     * module.
     */
    private SearchModule module;

    private ApplicationComponent component;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was skipped. Each successful call creates an independent implementation, so two
     * build() calls from one Builder yield two separate FragmentManager caches.
     */
    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(module, SearchModule.class);
      Preconditions.checkBuilderRequirement(component, ApplicationComponent.class);
      return new DaggerSearchComponent.SearchComponentImpl(module, component);
    }

    /**
     * checkNotNull rejects null here, so a bad argument fails at the setter rather than later at
     * build(). Calling it again replaces the earlier module, and returning this allows chained
     * calls.
     */
    public Builder setModule(SearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same contract as setModule: null is rejected immediately, the last value wins, and the
     * builder is returned for chaining.
     */
    public Builder setComponent(ApplicationComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  private static final class SearchComponentImpl implements SearchComponent {
    private final ApplicationComponent component;

    private final SearchComponentImpl self = this;

    /**
     * Assigned only in initialize. DoubleCheck makes the module factory run at most once per
     * component instance, so every get() after the first returns the same FragmentManager.
     */
    Provider<FragmentManager> supportFragmentManagerProvider;

    /**
     * The module is not stored as a field; only the factory created in initialize holds on to it.
     */
    SearchComponentImpl(SearchModule module, ApplicationComponent component) {

      this.component = component;
      initialize(module, component);
    }

    /**
     * Each public injection method delegates to a private helper that returns the same instance,
     * and that return value is discarded here.
     */
    @Override
    public void injectSearchedEntityFragment(SearchedEntityFragment fragment) {
      injectSearchedEntityFragmentMembers(fragment);
    }

    @Override
    public void injectSearchActivity(SearchActivity activity) {
      injectSearchActivityMembers(activity);
    }

    @Override
    public void injectSearchFixedActivity(SearchFixedActivity activity) {
      injectSearchFixedActivityMembers(activity);
    }

    private void initialize(final SearchModule module, final ApplicationComponent component) {
      this.supportFragmentManagerProvider = DoubleCheck.provider(SearchModule_GetSupportFragmentManagerFactory.create(module));
    }

    /**
     * Injection runs from BaseActivity fields through ChromecastAbstractActivity,
     * DownloadsAbstractActivity and UserMenuActivity, and ends with SearchActivity's own fields.
     * Each checkNotNullFromComponent throws NullPointerException if the parent component returns
     * null for that dependency, so a missing parent binding fails during injection rather than
     * when the field is first used.
     */
    private SearchActivity injectSearchActivityMembers(SearchActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(component.getGson()));
      BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(component.getNavigator()));
      // isFeatureEnabled() is passed straight through with no null check, unlike the object-valued
      // getters around it.
      BaseActivity_MembersInjector.injectFlag(instance, component.isFeatureEnabled());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(component.getFirebaseManager()));
      BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(component.getDataManager()));
      // The disposables getter is called again for DownloadsAbstractActivity and UserMenuActivity.
      // Whether those three calls yield one shared instance depends on how the parent component
      // provides it.
      BaseActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(component.getCompositeDisposable()));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, Preconditions.checkNotNullFromComponent(component.getAppRatingUseCase()));
      // A new NotificationsPresenter, with its own DataManagerError and NotificationMapper, is
      // built for every activity injected.
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, createNotificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(component.getDebugInterface()));
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, Preconditions.checkNotNullFromComponent(component.getAlertFragmentFactory()));
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, Preconditions.checkNotNullFromComponent(component.getSurveyLauncherChecker()));
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, Preconditions.checkNotNullFromComponent(component.getDownloadVideoUseCase()));
      BaseActivity_MembersInjector.injectNotificationUtils(instance, createNotificationUtils());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(component.getViewModelFactory()));
      BaseActivity_MembersInjector.injectEventPresenter(instance, Preconditions.checkNotNullFromComponent(component.getEventPresenter()));
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, Preconditions.checkNotNullFromComponent(component.getChromecastManager()));
      // Both cast presenters are constructed fresh for this activity instance, not reused across
      // injections.
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, Preconditions.checkNotNullFromComponent(component.getDownloadHelper()));
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(component.getCompositeDisposable()));
      // Each activity receives its own new DownloadBottomSheetDialogBuilder.
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(component.getViewModelFactory()));
      UserMenuActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(component.getDataManager()));
      UserMenuActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(component.getCompositeDisposable()));
      // The adapter is given the FragmentManager from the cached provider, so every SearchActivity
      // injected by this component receives the same FragmentManager.
      SearchActivity_MembersInjector.injectSearchViewPagerAdapter(instance, createSearchViewPagerAdapter());
      // Only SearchActivity gets a SearchPresenter, built from the data manager, the disposables
      // and a new DataManagerError.
      SearchActivity_MembersInjector.injectSearchPresenter(instance, createSearchPresenter());
      return instance;
    }

    /**
     * Follows exactly the same chain as injectSearchActivityMembers but stops after the
     * UserMenuActivity fields, so SearchFixedActivity receives no view pager adapter or search
     * presenter from this component.
     */
    private SearchFixedActivity injectSearchFixedActivityMembers(SearchFixedActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(component.getGson()));
      BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(component.getNavigator()));
      BaseActivity_MembersInjector.injectFlag(instance, component.isFeatureEnabled());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(component.getFirebaseManager()));
      BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(component.getDataManager()));
      BaseActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(component.getCompositeDisposable()));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, Preconditions.checkNotNullFromComponent(component.getAppRatingUseCase()));
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, createNotificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(component.getDebugInterface()));
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, Preconditions.checkNotNullFromComponent(component.getAlertFragmentFactory()));
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, Preconditions.checkNotNullFromComponent(component.getSurveyLauncherChecker()));
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, Preconditions.checkNotNullFromComponent(component.getDownloadVideoUseCase()));
      BaseActivity_MembersInjector.injectNotificationUtils(instance, createNotificationUtils());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(component.getViewModelFactory()));
      BaseActivity_MembersInjector.injectEventPresenter(instance, Preconditions.checkNotNullFromComponent(component.getEventPresenter()));
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, Preconditions.checkNotNullFromComponent(component.getChromecastManager()));
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, Preconditions.checkNotNullFromComponent(component.getDownloadHelper()));
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(component.getCompositeDisposable()));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(component.getViewModelFactory()));
      UserMenuActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(component.getDataManager()));
      UserMenuActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(component.getCompositeDisposable()));
      return instance;
    }

    /**
     * The fragment chain is much shorter than the activity chains: one BaseSupportFragment field,
     * one BaseEndlessFragment field, then the fragment's own fields.
     */
    private SearchedEntityFragment injectSearchedEntityFragmentMembers(SearchedEntityFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, component.isFeatureEnabled());
      BaseEndlessFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(component.getDataManager()));
      // createSearchedEntityPresenter also builds a SearchMapper and a DownloadLicenseMapper, so
      // every fragment ends up with its own presenter and mappers.
      SearchedEntityFragment_MembersInjector.injectPresenter(instance, createSearchedEntityPresenter());
      SearchedEntityFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(component.getNavigator()));
      // Grid mode reads the same isFeatureEnabled() value as the flag injected above, so both
      // fields hold equal values at the moment of injection.
      SearchedEntityFragment_MembersInjector.injectGridMode(instance, component.isFeatureEnabled());
      SearchedEntityFragment_MembersInjector.injectBuilder(instance, new DownloadBottomSheetDialogBuilder());
      SearchedEntityFragment_MembersInjector.injectEntityTypeMapper(instance, Preconditions.checkNotNullFromComponent(component.getEntityTypeMapper()));
      return instance;
    }

    /**
     * Arguments are positional and must stay in the order of the ChromecastPresenter constructor.
     * Only the DataManagerError is created locally; the rest come from the parent component.
     */
    ChromecastPresenter createChromecastPresenter() {
      return new ChromecastPresenter(Preconditions.checkNotNullFromComponent(component.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(component.getDataManager()), Preconditions.checkNotNullFromComponent(component.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(component.getAdvertisingIdUseCase()), Preconditions.checkNotNullFromComponent(component.getDidomi()));
    }

    /**
     * Each mapper wraps its own new TimeMapper.
     */
    DownloadLicenseMapper createDownloadLicenseMapper() {
      return new DownloadLicenseMapper(new TimeMapper());
    }

    /**
     * Context and shared preference manager are both taken from the parent component and
     * null-checked before construction.
     */
    NotificationUtils createNotificationUtils() {
      return new NotificationUtils(Preconditions.checkNotNullFromComponent(component.getContext()), Preconditions.checkNotNullFromComponent(component.getSharedPreferenceManager()));
    }

    NotificationsPresenter createNotificationsPresenter() {
      return new NotificationsPresenter(Preconditions.checkNotNullFromComponent(component.getDataManager()), Preconditions.checkNotNullFromComponent(component.getCompositeDisposable()), new DataManagerError(), new NotificationMapper(), Preconditions.checkNotNullFromComponent(component.getNotificationManager()));
    }

    /**
     * The visibility, ticket and channel mappers are created here for each SearchMapper, while the
     * entity type mapper is fetched from the parent component.
     */
    SearchMapper createSearchMapper() {
      return new SearchMapper(new VisibilityTypeMapper(), new TicketMapper(), new ChannelMapper(), Preconditions.checkNotNullFromComponent(component.getEntityTypeMapper()));
    }

    SearchPresenter createSearchPresenter() {
      return new SearchPresenter(Preconditions.checkNotNullFromComponent(component.getDataManager()), Preconditions.checkNotNullFromComponent(component.getCompositeDisposable()), new DataManagerError());
    }

    /**
     * The first get() runs the module's FragmentManager factory; later calls return the stored
     * result, so the adapter never triggers a second factory call.
     */
    SearchViewPagerAdapter createSearchViewPagerAdapter() {
      return new SearchViewPagerAdapter(supportFragmentManagerProvider.get());
    }

    /**
     * Eleven positional arguments mix parent-component getters with locally built mappers.
     * Reordering them breaks the match with the SearchedEntityPresenter constructor.
     */
    SearchedEntityPresenter createSearchedEntityPresenter() {
      return new SearchedEntityPresenter(Preconditions.checkNotNullFromComponent(component.getDataManager()), Preconditions.checkNotNullFromComponent(component.getCompositeDisposable()), new DataManagerError(), createSearchMapper(), Preconditions.checkNotNullFromComponent(component.getDownloadHelper()), Preconditions.checkNotNullFromComponent(component.getDownloadVideoUseCase()), createDownloadLicenseMapper(), Preconditions.checkNotNullFromComponent(component.getParentalControlUseCase()), Preconditions.checkNotNullFromComponent(component.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(component.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(component.getWifiUtils()));
    }

    /**
     * Like the other presenters, it gets a new DataManagerError, plus context, subtitle use case
     * and language mapper from the parent component.
     */
    TrackChooseCastPresenter createTrackChooseCastPresenter() {
      return new TrackChooseCastPresenter(Preconditions.checkNotNullFromComponent(component.getDataManager()), Preconditions.checkNotNullFromComponent(component.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(component.getContext()), Preconditions.checkNotNullFromComponent(component.getLanguageSubtitlesUseCase()), Preconditions.checkNotNullFromComponent(component.getCoofficialLanguageMapper()));
    }
  }
}
