/*
 * Builds the dependencies for a tag detail screen and for its clips, U7D, episodes, characters,
 * formats and info views. A Builder collects a DetailedItemModule and an ApplicationComponent, and
 * build() passes both to a private implementation. Each public inject method on that
 * implementation forwards to a private helper, which sets base-class members first and then the
 * subclass's own members. Shared services come from the ApplicationComponent, while presenters,
 * adapters and mappers are built on the spot. Apart from the FragmentManager, which is created at
 * most once per component, each object constructed here is new on each call, and every boolean
 * injected comes from isFeatureEnabled().
 */
package com.a3.sgt.injector.component;

import androidx.fragment.app.FragmentManager;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.util.VisibilityTypeMapper;
import com.a3.sgt.injector.module.DetailedItemModule;
import com.a3.sgt.injector.module.DetailedItemModule_GetSupportFragmentManagerFactory;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseDialogFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseEndlessFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.ChromecastPresenter;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.UserMenuActivity_MembersInjector;
import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.ClipsMapper;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;
import com.a3.sgt.ui.model.mapper.FaceMapper;
import com.a3.sgt.ui.model.mapper.FormatMapper;
import com.a3.sgt.ui.model.mapper.InfoMapper;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.model.mapper.SeasonMapper;
import com.a3.sgt.ui.model.mapper.TicketMapper;
import com.a3.sgt.ui.model.mapper.TimeMapper;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.rowdetail.RowDetailBaseActivity_MembersInjector;
import com.a3.sgt.ui.rowdetail.adapter.RowViewPagerAdapter;
import com.a3.sgt.ui.rowdetail.info.InfoFragment;
import com.a3.sgt.ui.rowdetail.info.InfoFragment_MembersInjector;
import com.a3.sgt.ui.rowdetail.info.InfoPresenter;
import com.a3.sgt.ui.rowdetail.tablist.characters.CharactersFragment;
import com.a3.sgt.ui.rowdetail.tablist.characters.CharactersFragment_MembersInjector;
import com.a3.sgt.ui.rowdetail.tablist.characters.CharactersPresenter;
import com.a3.sgt.ui.rowdetail.tablist.characters.adapter.CharactersAdapter;
import com.a3.sgt.ui.rowdetail.tablist.characters.adapter.CharactersAdapter_Factory;
import com.a3.sgt.ui.rowdetail.tablist.clips.ClipsFragment;
import com.a3.sgt.ui.rowdetail.tablist.clips.ClipsFragment_MembersInjector;
import com.a3.sgt.ui.rowdetail.tablist.clips.ClipsPresenter;
import com.a3.sgt.ui.rowdetail.tablist.clips.adapter.ClipsAdapter;
import com.a3.sgt.ui.rowdetail.tablist.clips.adapter.ClipsAdapter_Factory;
import com.a3.sgt.ui.rowdetail.tablist.episodes.EpisodesFragment;
import com.a3.sgt.ui.rowdetail.tablist.episodes.EpisodesFragment_MembersInjector;
import com.a3.sgt.ui.rowdetail.tablist.episodes.EpisodesPresenter;
import com.a3.sgt.ui.rowdetail.tablist.episodes.adapter.EpisodesAdapter;
import com.a3.sgt.ui.rowdetail.tablist.episodes.adapter.EpisodesAdapter_Factory;
import com.a3.sgt.ui.rowdetail.tablist.formats.FormatsFragment;
import com.a3.sgt.ui.rowdetail.tablist.formats.FormatsFragment_MembersInjector;
import com.a3.sgt.ui.rowdetail.tablist.formats.FormatsPresenter;
import com.a3.sgt.ui.rowdetail.tablist.formats.adapter.FormatsAdapter;
import com.a3.sgt.ui.rowdetail.tablist.formats.adapter.FormatsAdapter_Factory;
import com.a3.sgt.ui.rowdetail.tablist.u7d.U7DFragment;
import com.a3.sgt.ui.rowdetail.tablist.u7d.U7DFragment_MembersInjector;
import com.a3.sgt.ui.rowdetail.tablist.u7d.U7DPresenter;
import com.a3.sgt.ui.rowdetail.tablist.u7d.adapter.U7DAdapter;
import com.a3.sgt.ui.rowdetail.tablist.u7d.adapter.U7DAdapter_Factory;
import com.a3.sgt.ui.rowdetail.tagdetail.TagDetailActivity;
import com.a3.sgt.ui.rowdetail.tagdetail.TagDetailActivity_MembersInjector;
import com.a3.sgt.ui.rowdetail.tagdetail.TagDetailPresenter;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Has no instance state of its own; the only way in is builder(), and each component instance
 * comes from a separately filled Builder.
 */
@DaggerGenerated
public final class DaggerDetailedItemComponent {
    /**
     * Returns a fresh Builder on each call, so two builders never share module or parent
     * references.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both setters must be called before build(). Each setter rejects null at once, and calling a
     * setter twice keeps only the last value passed.
     */
    public static final class Builder {
        /**
         * Stays null until detailedItemModule(...) is called, and build() refuses to continue
         * while it is null.
         */
        private DetailedItemModule detailedItemModule;

        /**
         * The parent graph that supplies the DataManager, the Navigator, the feature flag and the
         * other services; build() requires it just like the module.
         */
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder detailedItemModule(
                DetailedItemModule detailedItemModule) {
            // checkNotNull throws NullPointerException here, so a null module fails at this call
            // rather than later inside build().
            this.detailedItemModule = Preconditions.checkNotNull(detailedItemModule);
            return this;
        }

        /**
         * Follows the same contract as the module setter: null throws NullPointerException
         * immediately, and the builder is returned for chaining.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Checks the module first and then the parent component. If either setter was skipped,
         * checkBuilderRequirement throws IllegalStateException naming the missing class, and
         * nothing is constructed. Each call returns a new, independent implementation, so a second
         * build() from the same Builder gets its own memoized FragmentManager provider.
         */
        public DetailedItemComponent build() {
            Preconditions.checkBuilderRequirement(this.detailedItemModule, DetailedItemModule.class);
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new DetailedItemComponentImpl(detailedItemModule, applicationComponent);
        }
    }

    /**
     * Holds only the parent ApplicationComponent and the memoized FragmentManager provider. Every
     * other dependency is looked up or constructed fresh inside the provide and inject helpers
     * below.
     */
    private static final class DetailedItemComponentImpl implements DetailedItemComponent {
        private final ApplicationComponent applicationComponent;

        private final DetailedItemComponentImpl detailedItemComponentImpl = this;

        /**
         * Assigned once in initialize() and read only by provideRowViewPagerAdapter(). It is
         * neither private nor final, so it has to be set during construction, before any inject
         * call can reach that method.
         */
        Provider<FragmentManager> getSupportFragmentManagerProvider;

        DetailedItemComponentImpl(DetailedItemModule detailedItemModule,
                ApplicationComponent applicationComponentParam) {

            // Stored before initialize() runs, so the field is in place before any helper can be
            // invoked; initialize() itself only wires the module.
            this.applicationComponent = applicationComponentParam;
            initialize(detailedItemModule, applicationComponentParam);

        }

        /**
         * DoubleCheck defers the module's factory call until the first get(). From then on, every
         * later get() returns that same FragmentManager, and concurrent first calls still produce
         * a single instance.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final DetailedItemModule detailedItemModule,
                final ApplicationComponent applicationComponentParam) {
            // One FragmentManager instance is shared for the whole component
            this.getSupportFragmentManagerProvider = DoubleCheck.provider(DetailedItemModule_GetSupportFragmentManagerFactory.create(detailedItemModule));
        }

        /**
         * Forwards to the private helper with the 2 suffix and drops its return value. The fields
         * are set on the object passed in, so callers keep using their own reference; the other
         * six public inject methods work the same way.
         */
        @Override
        public void injectClipsFragment(ClipsFragment fragment) {
            injectClipsFragment2(fragment);
        }

        @Override
        public void injectU7DFragment(U7DFragment fragment) {
            injectU7DFragment2(fragment);
        }

        @Override
        public void injectEpisodesFragment(EpisodesFragment fragment) {
            injectEpisodesFragment2(fragment);
        }

        @Override
        public void injectTagDetailActivity(TagDetailActivity tagDetailActivity) {
            injectTagDetailActivity2(tagDetailActivity);
        }

        @Override
        public void injectCharactersFragment(CharactersFragment fragment) {
            injectCharactersFragment2(fragment);
        }

        @Override
        public void injectFormatsFragment(FormatsFragment fragment) {
            injectFormatsFragment2(fragment);
        }

        @Override
        public void injectInfoFragment(InfoFragment fragment) {
            injectInfoFragment2(fragment);
        }

        /**
         * Sets members in class-hierarchy order: the BaseSupportFragment flag, then the
         * BaseEndlessFragment data manager, then the fragment's own adapter, presenter, navigator
         * and sort flag. isFeatureEnabled() is called separately for the base flag and for the
         * sort flag, so each holds whatever the parent returns at that moment.
         */
        private ClipsFragment injectClipsFragment2(ClipsFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
            // checkNotNullFromComponent throws NullPointerException if the ApplicationComponent
            // hands back null. Injection then stops partway through, after the base flag has
            // already been set.
            BaseEndlessFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
            // The adapter and the presenter are built for this fragment alone, so a second
            // ClipsFragment injected later gets different instances.
            ClipsFragment_MembersInjector.injectAdapter(instance, provideClipsAdapter());
            ClipsFragment_MembersInjector.injectPresenter(instance, provideClipsPresenter());
            ClipsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
            ClipsFragment_MembersInjector.injectSortByEnabled(instance, applicationComponent.isFeatureEnabled());
            return instance;
        }

        /**
         * Uses the same order as the clips helper; the final flag, passed through injectEnabled,
         * also comes from isFeatureEnabled().
         */
        private U7DFragment injectU7DFragment2(U7DFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
            BaseEndlessFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
            U7DFragment_MembersInjector.injectAdapter(instance, provideU7DAdapter());
            U7DFragment_MembersInjector.injectPresenter(instance, provideU7DPresenter());
            U7DFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
            U7DFragment_MembersInjector.injectEnabled(instance, applicationComponent.isFeatureEnabled());
            return instance;
        }

        /**
         * After the navigator, adds a DownloadBottomSheetDialogBuilder created just for this
         * fragment. The presenter built here takes the longest constructor list of any presenter
         * in this component.
         */
        private EpisodesFragment injectEpisodesFragment2(EpisodesFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
            BaseEndlessFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
            EpisodesFragment_MembersInjector.injectAdapter(instance, provideEpisodesAdapter());
            EpisodesFragment_MembersInjector.injectPresenter(instance, provideEpisodesPresenter());
            EpisodesFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
            EpisodesFragment_MembersInjector.injectDownloadDialogBuilder(instance, new DownloadBottomSheetDialogBuilder());
            EpisodesFragment_MembersInjector.injectHasSortBy(instance, applicationComponent.isFeatureEnabled());
            return instance;
        }

        /**
         * Walks up the hierarchy in order: BaseActivity, ChromecastAbstractActivity,
         * DownloadsAbstractActivity, UserMenuActivity, RowDetailBaseActivity and finally
         * TagDetailActivity, setting each level's members. getCompositeDisposable() is requested
         * three times, and getDataManager() and getViewModelFactory() twice each, for different
         * levels. Whether those calls return one shared object depends on the
         * ApplicationComponent.
         */
        private TagDetailActivity injectTagDetailActivity2(TagDetailActivity instance) {
            BaseActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGson()));
            BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
            BaseActivity_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
            BaseActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseManager()));
            BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
            BaseActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
            BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppRatingUseCase()));
            // The notifications presenter, the chromecast presenter, the track chooser and the
            // notification utils are constructed here for this activity only. Where a constructor
            // takes a DataManagerError, each one gets its own.
            BaseActivity_MembersInjector.injectNotificationsPresenter(instance, provideNotificationsPresenter());
            BaseActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
            BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAlertFragmentFactory()));
            BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSurveyLauncherChecker()));
            BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()));
            BaseActivity_MembersInjector.injectNotificationUtils(instance, provideNotificationUtils());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
            BaseActivity_MembersInjector.injectEventPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEventPresenter()));
            ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getChromecastManager()));
            ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, provideChromecastPresenter());
            ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, provideTrackChooseCastPresenter());
            DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadHelper()));
            DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
            // This DownloadBottomSheetDialogBuilder is separate from the one given to
            // EpisodesFragment; each injection creates its own.
            DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
            DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
            UserMenuActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
            UserMenuActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
            RowDetailBaseActivity_MembersInjector.injectTabsEnabled(instance, applicationComponent.isFeatureEnabled());
            // provideRowViewPagerAdapter() is called only here, so the first TagDetailActivity
            // injected through a component is what triggers the module's FragmentManager factory.
            RowDetailBaseActivity_MembersInjector.injectPagerAdapter(instance, provideRowViewPagerAdapter());
            RowDetailBaseActivity_MembersInjector.injectTabVisibilityManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getTabVisibilityManager()));
            TagDetailActivity_MembersInjector.injectPresenter(instance, provideTagDetailPresenter());
            return instance;
        }

        /**
         * Uses the same base-class steps as the other tabs, but here the navigator is injected
         * before the presenter, unlike in the clips and episodes helpers.
         */
        private CharactersFragment injectCharactersFragment2(CharactersFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
            BaseEndlessFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
            CharactersFragment_MembersInjector.injectAdapter(instance, provideCharactersAdapter());
            CharactersFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
            CharactersFragment_MembersInjector.injectPresenter(instance, provideCharactersPresenter());
            CharactersFragment_MembersInjector.injectSortByEnabled(instance, applicationComponent.isFeatureEnabled());
            return instance;
        }

        /**
         * The sort flag goes through injectHasSortBy3; like every other boolean here, its value is
         * the result of isFeatureEnabled().
         */
        private FormatsFragment injectFormatsFragment2(FormatsFragment instance) {
            BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
            BaseEndlessFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
            FormatsFragment_MembersInjector.injectFormatsAdapter(instance, provideFormatsAdapter());
            FormatsFragment_MembersInjector.injectFormatsPresenter(instance, provideFormatsPresenter());
            FormatsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
            FormatsFragment_MembersInjector.injectHasSortBy3(instance, applicationComponent.isFeatureEnabled());
            return instance;
        }

        /**
         * Only sets the BaseDialogFragment flag, the presenter and the navigator. This helper
         * injects no DataManager directly; InfoPresenter receives one through its constructor
         * instead.
         */
        private InfoFragment injectInfoFragment2(InfoFragment instance) {
            BaseDialogFragment_MembersInjector.injectEnabled(instance, applicationComponent.isFeatureEnabled());
            InfoFragment_MembersInjector.injectPresenter(instance, provideInfoPresenter());
            InfoFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
            return instance;
        }

        /**
         * Each adapter is first created by its factory and then given the tablet flag. The five
         * adapter helpers differ only in the adapter type.
         */
        private U7DAdapter injectU7DAdapter(U7DAdapter instance) {
            BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
            return instance;
        }

        private EpisodesAdapter injectEpisodesAdapter(EpisodesAdapter instance) {
            BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
            return instance;
        }

        private CharactersAdapter injectCharactersAdapter(CharactersAdapter instance) {
            BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
            return instance;
        }

        private ClipsAdapter injectClipsAdapter(ClipsAdapter instance) {
            BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
            return instance;
        }

        private FormatsAdapter injectFormatsAdapter(FormatsAdapter instance) {
            BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
            return instance;
        }

        /**
         * Each call yields a new adapter with the tablet flag already set, so the fragment never
         * receives it unflagged.
         */
        U7DAdapter provideU7DAdapter() {
            return injectU7DAdapter(U7DAdapter_Factory.newInstance());
        }

        /**
         * The parent services are fetched at call time. The DataManagerError, and the
         * ContentViewMapper with its ChannelMapper and TicketMapper, are built new for this
         * presenter.
         */
        U7DPresenter provideU7DPresenter() {
            return new U7DPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()), provideContentViewMapper());
        }

        EpisodesAdapter provideEpisodesAdapter() {
            // The TimeMapper is built inline and passed to the factory, so each episodes adapter
            // has a TimeMapper separate from the one inside DownloadLicenseMapper.
            return injectEpisodesAdapter(EpisodesAdapter_Factory.newInstance(new TimeMapper()));
        }

        /**
         * Takes twelve arguments: nine come from the parent component, and three are built here,
         * namely a DataManagerError plus the episode and download-license mapper trees.
         */
        EpisodesPresenter provideEpisodesPresenter() {
            return new EpisodesPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), provideEpisodeMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadHelper()), provideDownloadLicenseMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getConnectionUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getParentalControlUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
        }

        /**
         * InfoMapper is created directly, while the page mapper comes from the parent.
         * provideItemDetailMapper() adds a context lookup and one more isFeatureEnabled() read.
         */
        TagDetailPresenter provideTagDetailPresenter() {
            return new TagDetailPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getPrepareMediaItemUseCase()), new InfoMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getPageMapper()), provideItemDetailMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
        }

        /**
         * Builds four sub-mappers fresh and passes in the application context. The final boolean
         * is the isFeatureEnabled() value at the moment this mapper is built.
         */
        ItemDetailMapper provideItemDetailMapper() {
            return new ItemDetailMapper(new SeasonMapper(), new RowMapper(), new ChannelMapper(), new TicketMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), applicationComponent.isFeatureEnabled());
        }

        /**
         * Needs the context, the language and subtitles use case and the
         * getCoofficialLanguageMapper() value, all taken from the parent; none of the mappers
         * built in this component are used here.
         */
        TrackChooseCastPresenter provideTrackChooseCastPresenter() {
            return new TrackChooseCastPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getLanguageSubtitlesUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCoofficialLanguageMapper()));
        }

        /**
         * NotificationMapper takes no arguments and is created per presenter. The notification
         * manager is whatever the parent component exposes, after a null check.
         */
        NotificationsPresenter provideNotificationsPresenter() {
            return new NotificationsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new NotificationMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationManager()));
        }

        /**
         * Takes only the context and the shared preference manager, both null-checked, and is
         * created anew for each TagDetailActivity injection.
         */
        NotificationUtils provideNotificationUtils() {
            return new NotificationUtils(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceManager()));
        }

        /**
         * ContentViewMapper, ClipsMapper and FormatMapper each take a new ChannelMapper and a new
         * TicketMapper, so no two mappers here share sub-mapper instances.
         */
        ContentViewMapper provideContentViewMapper() {
            return new ContentViewMapper(new ChannelMapper(), new TicketMapper());
        }

        DownloadLicenseMapper provideDownloadLicenseMapper() {
            return new DownloadLicenseMapper(new TimeMapper());
        }

        /**
         * Built from four fresh sub-mappers, one of them a VisibilityTypeMapper from the data
         * layer. It is used only by provideEpisodesPresenter().
         */
        EpisodeMapper provideEpisodeMapper() {
            return new EpisodeMapper(new ChannelMapper(), new VisibilityTypeMapper(), new TicketMapper(), new RowMapper());
        }

        /**
         * Used only by provideFormatsPresenter(); each formats presenter gets its own mapper tree.
         */
        FormatMapper provideFormatMapper() {
            return new FormatMapper(new ChannelMapper(), new TicketMapper());
        }

        FormatsAdapter provideFormatsAdapter() {
            return injectFormatsAdapter(FormatsAdapter_Factory.newInstance());
        }

        /**
         * Like the clips and characters presenters, it takes the DataManager, the
         * CompositeDisposable, a new DataManagerError, a mapper and the connection use case, in
         * that order.
         */
        FormatsPresenter provideFormatsPresenter() {
            return new FormatsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), provideFormatMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getConnectionUseCase()));
        }

        /**
         * The smallest presenter here: just the DataManager, the CompositeDisposable and a new
         * DataManagerError, with no mapper.
         */
        InfoPresenter provideInfoPresenter() {
            return new InfoPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError());
        }

        CharactersAdapter provideCharactersAdapter() {
            return injectCharactersAdapter(CharactersAdapter_Factory.newInstance());
        }

        CharactersPresenter provideCharactersPresenter() {
            // FaceMapper takes no arguments and is created inline for each characters presenter.
            return new CharactersPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new FaceMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getConnectionUseCase()));
        }

        /**
         * Each call makes a new adapter, but get() on the DoubleCheck provider returns the same
         * FragmentManager every time. Pager adapters made by one component therefore share a
         * single FragmentManager.
         */
        RowViewPagerAdapter provideRowViewPagerAdapter() {
            return new RowViewPagerAdapter(getSupportFragmentManagerProvider.get());
        }

        ClipsAdapter provideClipsAdapter() {
            return injectClipsAdapter(ClipsAdapter_Factory.newInstance());
        }

        ClipsPresenter provideClipsPresenter() {
            return new ClipsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), provideClipsMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getConnectionUseCase()));
        }

        ClipsMapper provideClipsMapper() {
            return new ClipsMapper(new ChannelMapper(), new TicketMapper());
        }

        /**
         * The argument order differs from the other presenters here: the load-video-details use
         * case comes before the DataManager, and the advertising id use case and the getDidomi()
         * value close the list.
         */
        ChromecastPresenter provideChromecastPresenter() {
            return new ChromecastPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getAdvertisingIdUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDidomi()));
        }
    }
}
