/*
 * Builds a Dagger component that fills the injectable members of SectionActivity,
 * SectionListFragment and SearchedEntityFragment. Builder takes the parent ApplicationComponent,
 * and build wraps it in SectionComponentImpl, which keeps that parent as its only dependency. Each
 * public inject method hands its target to a private helper that sets members one by one. The
 * helper reads shared objects from the parent's getters and creates presenters, mappers and
 * adapters through factory methods in this class. None of those factory methods caches its result,
 * so every injection receives fresh presenters and mappers, while the parent decides whether its
 * getters return shared instances.
 */
package com.a3.sgt.injector.component;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.GetAppRatingUseCase;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.data.util.VisibilityTypeMapper;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.alertbar.factory.AlertFragmentFactory;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseEndlessFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.ChromecastPresenter;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.MenuActivity_MembersInjector;
import com.a3.sgt.ui.base.UserMenuActivity_MembersInjector;
import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;
import com.a3.sgt.ui.chromecast.ChromecastManager;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.debug.DebugInterface;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.model.mapper.FormatMapper;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.model.mapper.SearchMapper;
import com.a3.sgt.ui.model.mapper.TicketMapper;
import com.a3.sgt.ui.model.mapper.TimeMapper;
import com.a3.sgt.ui.navigation.EntityTypeMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.search.entitysearch.SearchedEntityFragment;
import com.a3.sgt.ui.search.entitysearch.SearchedEntityFragment_MembersInjector;
import com.a3.sgt.ui.search.entitysearch.SearchedEntityPresenter;
import com.a3.sgt.ui.section.SectionActivity;
import com.a3.sgt.ui.section.SectionActivity_MembersInjector;
import com.a3.sgt.ui.section.SectionPresenter;
import com.a3.sgt.ui.section.sectionlist.SectionListFragment;
import com.a3.sgt.ui.section.sectionlist.SectionListFragment_MembersInjector;
import com.a3.sgt.ui.section.sectionlist.SectionListPresenter;
import com.a3.sgt.ui.section.sectionlist.adapter.SectionAdapter;
import com.a3.sgt.ui.section.sectionlist.adapter.SectionAdapter_Factory;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.utils.FirebaseManager;
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.didomi.sdk.Didomi;
import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
public final class DaggerSectionComponent {
	/**
	 * Returns an empty Builder; nothing is checked until applicationComponent and build are
	 * called.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Collects the single required dependency; a Builder left without applicationComponent cannot
	 * produce a component.
	 */
	public static final class Builder {
		/**
		 * Stays null until applicationComponent is called, and build checks it.
		 */
		private ApplicationComponent applicationComponent;

		/**
		 * Private, so a Builder can only be obtained through builder().
		 */
		private Builder() {	}

		public Builder applicationComponent(
			ApplicationComponent applicationComponent
		) {
			// Rejects a null parent here with an exception. Calling the method again replaces the
			// earlier parent and returns the same Builder for chaining.
			this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
			return this;
		}

		/**
		 * Throws IllegalStateException when applicationComponent was never called, so a missing
		 * parent fails here instead of at the first injection. Each call returns a new component.
		 */
		public SectionComponent build() {
			Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
			return new SectionComponentImpl(applicationComponent);
		}
	}

	/**
	 * Holds only the parent component. Every object it supplies is either read from the parent or
	 * built anew on each call, so an instance carries no other state between injections.
	 */
	private static final class SectionComponentImpl implements SectionComponent {
		private final SectionComponentImpl self = this;
		/**
		 * Source of every shared dependency; its getters are called at injection time, not when
		 * build runs.
		 */
		private final ApplicationComponent applicationComponent;
		SectionComponentImpl(ApplicationComponent applicationComponentParam) {
			this.applicationComponent = applicationComponentParam;
		}
		/**
		 * Fills a SearchedEntityFragment in order: the BaseSupportFragment flag and the
		 * BaseEndlessFragment DataManager first, then the fragment's own presenter, navigator,
		 * grid mode, bottom-sheet builder and entity type mapper. The flag and grid mode each come
		 * from a separate call to isFeatureEnabled.
		 */
		private SearchedEntityFragment injectSearchedEntityFragment2(
			SearchedEntityFragment instance
		) {
			BaseSupportFragment_MembersInjector.injectFlag(
				instance, applicationComponent.isFeatureEnabled());
			// checkNotNullFromComponent throws a NullPointerException when the parent getter
			// returns null. The members injected earlier in the method stay set and the later ones
			// are never written, so a failing getter leaves a partly filled target.
			BaseEndlessFragment_MembersInjector.injectDataManager(
				instance, 
				(DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
			// A new SearchedEntityPresenter, with its own search and license mappers, is built for
			// each fragment injected.
			SearchedEntityFragment_MembersInjector.injectPresenter(
				instance, searchedEntityPresenter());
			SearchedEntityFragment_MembersInjector.injectNavigator(
				instance, 
				(Navigator) Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
			SearchedEntityFragment_MembersInjector.injectGridMode(
				instance, applicationComponent.isFeatureEnabled());
			// A fresh DownloadBottomSheetDialogBuilder for this fragment, separate from the one
			// SectionActivity receives.
			SearchedEntityFragment_MembersInjector.injectBuilder(
				instance, new DownloadBottomSheetDialogBuilder());
			SearchedEntityFragment_MembersInjector.injectEntityTypeMapper(
				instance, 
				(EntityTypeMapper) Preconditions.checkNotNullFromComponent(applicationComponent.getEntityTypeMapper()));
			return instance;
		}

		/**
		 * Injects a SectionActivity through six injector classes in sequence, from BaseActivity's
		 * members down to SectionActivity's own presenter and adapter. Some dependencies are
		 * injected more than once through different injectors: DataManager,
		 * ViewModelProvider.Factory and DebugInterface twice each, and CompositeDisposable three
		 * times. Each of these calls the parent getter again, so whether the copies are one object
		 * depends on the parent.
		 */
		private SectionActivity injectSectionActivity2(SectionActivity instance) {
			BaseActivity_MembersInjector.injectGson(instance, 
				(Gson) Preconditions.checkNotNullFromComponent(applicationComponent.getGson()));
			BaseActivity_MembersInjector.injectNavigator(instance, 
				(Navigator) Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
			BaseActivity_MembersInjector.injectFlag(instance, 
				applicationComponent.isFeatureEnabled());
			BaseActivity_MembersInjector.injectFirebaseManager(instance, 
				(FirebaseManager) Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseManager()));
			BaseActivity_MembersInjector.injectDataManager(instance, 
				(DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
			BaseActivity_MembersInjector.injectDisposables(instance, 
				(CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
			BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, 
				(GetAppRatingUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getAppRatingUseCase()));
			// notificationsPresenter and, below, notificationUtils are built here for this
			// activity rather than read from the parent.
			BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
			BaseActivity_MembersInjector.injectDebugInterface(instance, 
				(DebugInterface) Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
			BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, 
				(AlertFragmentFactory) Preconditions.checkNotNullFromComponent(applicationComponent.getAlertFragmentFactory()));
			BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, 
				(SurveyLauncherChecker) Preconditions.checkNotNullFromComponent(applicationComponent.getSurveyLauncherChecker()));
			BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, 
				(DownloadVideoUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()));
			BaseActivity_MembersInjector.injectNotificationUtils(instance, notificationUtils());
			BaseActivity_MembersInjector.injectViewModelFactory(instance, 
				(ViewModelProvider.Factory) Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
			BaseActivity_MembersInjector.injectEventPresenter(instance, 
				(EventPresenter) Preconditions.checkNotNullFromComponent(applicationComponent.getEventPresenter()));
			ChromecastAbstractActivity_MembersInjector.injectChromecastManager(
				instance, 
				(ChromecastManager) Preconditions.checkNotNullFromComponent(applicationComponent.getChromecastManager()));
			// chromecastPresenter and trackChooseCastPresenter call getDataManager and
			// getCompositeDisposable again while they are constructed, so a null from those
			// getters can also throw from inside these factory calls.
			ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(
				instance, chromecastPresenter());
			ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(
				instance, trackChooseCastPresenter());
			DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(
				instance, 
				(DownloadHelper) Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadHelper()));
			DownloadsAbstractActivity_MembersInjector.injectDisposables(
				instance, 
				(CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
			// A new DownloadBottomSheetDialogBuilder, used by this activity only.
			DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(
				instance, new DownloadBottomSheetDialogBuilder());
			DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(
				instance, 
				(ViewModelProvider.Factory) Preconditions.checkNotNullFromComponent(
						applicationComponent.getViewModelFactory()));
			UserMenuActivity_MembersInjector.injectDataManager(instance, 
				(DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
			UserMenuActivity_MembersInjector.injectDisposables(instance, 
				(CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
			MenuActivity_MembersInjector.injectDebugInterface(instance, 
				(DebugInterface) Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
			// SectionActivity's own members come last. The adapter here is a separate instance
			// from the one any SectionListFragment receives, because sectionAdapter builds a new
			// adapter on every call.
			SectionActivity_MembersInjector.injectPresenter(instance, sectionPresenter());
			SectionActivity_MembersInjector.injectAdapter(instance, sectionAdapter());
			return instance;
		}

		/**
		 * Sets the tablet flag after construction. The constructor already received its own
		 * isFeatureEnabled reading in sectionAdapter, so the two values match only if the parent
		 * returns the same answer both times.
		 */
		private SectionAdapter injectSectionAdapter(SectionAdapter instance) {
			BaseAdapter_MembersInjector.injectTablet(instance, 
				applicationComponent.isFeatureEnabled());
			return instance;
		}
		/**
		 * Fills a SectionListFragment: base fragment flag and DataManager first, then its own
		 * adapter, navigator and presenter. The adapter and presenter are fresh instances for this
		 * fragment.
		 */
		private SectionListFragment injectSectionListFragment2(SectionListFragment instance) {
			BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
			BaseEndlessFragment_MembersInjector.injectDataManager(instance, 
				(DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
			SectionListFragment_MembersInjector.injectAdapter(instance, sectionAdapter());
			SectionListFragment_MembersInjector.injectNavigator(instance, 
				(Navigator) Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
			SectionListFragment_MembersInjector.injectPresenter(instance, sectionListPresenter());
			return instance;
		}


		/**
		 * Built from five parent getters plus a new DataManagerError; called once per
		 * SectionActivity injection.
		 */
		ChromecastPresenter chromecastPresenter() {
			return new ChromecastPresenter(
				(LoadVideoDetailsUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), 
				(DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), 
				(CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), 
				new DataManagerError(), 
				(AdvertisingIdUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getAdvertisingIdUseCase()), 
				(Didomi) Preconditions.checkNotNullFromComponent(applicationComponent.getDidomi()));
		}


		/**
		 * Wraps a new TimeMapper, so each call, including the one inside searchedEntityPresenter,
		 * yields an unshared pair.
		 */
		DownloadLicenseMapper downloadLicenseMapper() {
			return new DownloadLicenseMapper(new TimeMapper());
		}


		/**
		 * Combines new ChannelMapper and TicketMapper instances; sectionListPresenter is its only
		 * caller.
		 */
		FormatMapper formatMapper() {
			return new FormatMapper(new ChannelMapper(), new TicketMapper());
		}


		/**
		 * Needs the parent's Context and SharedPreferenceManager, and a null from either getter
		 * throws before the constructor runs.
		 */
		NotificationUtils notificationUtils() {
			return new NotificationUtils(
				(Context) Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), 
				(SharedPreferenceManager) Preconditions.checkNotNullFromComponent(
						applicationComponent.getSharedPreferenceManager()));
		}

		/**
		 * Creates one presenter per call with its own DataManagerError and NotificationMapper.
		 * DataManager, CompositeDisposable and NotificationManager come from the parent.
		 */
		NotificationsPresenter notificationsPresenter() {
			return new NotificationsPresenter(
				(DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), 
				(CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), 
				new DataManagerError(), 
				new NotificationMapper(), 
				(NotificationManager) Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationManager()));
		}


		/**
		 * Creates three mappers here. Only EntityTypeMapper comes from the parent, through the
		 * same getter the SearchedEntityFragment uses for its own entityTypeMapper member.
		 */
		SearchMapper searchMapper() {
			return new SearchMapper(
				new VisibilityTypeMapper(), 
				new TicketMapper(), 
				new ChannelMapper(), 
				(EntityTypeMapper) Preconditions.checkNotNullFromComponent(applicationComponent.getEntityTypeMapper()));
		}


		/**
		 * Gathers eleven constructor arguments: eight from parent getters, plus a new
		 * DataManagerError, searchMapper and downloadLicenseMapper built on the spot.
		 */
		SearchedEntityPresenter searchedEntityPresenter() {
			return new SearchedEntityPresenter(
				(DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), 
				(CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), 
				new DataManagerError(), 
				searchMapper(), 
				(DownloadHelper) Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadHelper()), 
				(DownloadVideoUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()), 
				downloadLicenseMapper(), 
				(ParentalControlUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getParentalControlUseCase()), 
				(LoadVideoDetailsUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), 
				(CheckOnlyWifiUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), 
				(WifiUtils) Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
		}

		/**
		 * Constructs the adapter through its factory with the feature flag, then runs member
		 * injection on it. Both SectionActivity and SectionListFragment injection call this, and
		 * each gets its own adapter.
		 */
		SectionAdapter sectionAdapter() {
			return injectSectionAdapter(
				SectionAdapter_Factory.newInstance(applicationComponent.isFeatureEnabled()));
		}

		/**
		 * Takes a new FormatMapper and DataManagerError on each call; its other three arguments
		 * come from the parent.
		 */
		SectionListPresenter sectionListPresenter() {
			return new SectionListPresenter(
				(DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), 
				(CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), 
				new DataManagerError(), 
				formatMapper(), 
				(ConnectionUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getConnectionUseCase()));
		}

		/**
		 * Eight arguments: six from the parent and a new DataManagerError and RowMapper. One
		 * presenter is built per SectionActivity injection.
		 */
		SectionPresenter sectionPresenter() {
			return new SectionPresenter(
				(DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), 
				(CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), 
				new DataManagerError(), 
				(PrepareMediaItemUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getPrepareMediaItemUseCase()), 
				(PageMapper) Preconditions.checkNotNullFromComponent(applicationComponent.getPageMapper()), 
				new RowMapper(), 
				(CheckOnlyWifiUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), 
				(WifiUtils) Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
		}


		/**
		 * Five parent getters plus a new DataManagerError. Here it is used only for
		 * SectionActivity's chromecast members.
		 */
		TrackChooseCastPresenter trackChooseCastPresenter() {
			return new TrackChooseCastPresenter(
				(DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), 
				(CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), 
				new DataManagerError(), 
				(Context) Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), 
				(LanguageSubtitlesUseCase) Preconditions.checkNotNullFromComponent(applicationComponent.getLanguageSubtitlesUseCase()), 
				(CoofficialLanguageMapper) Preconditions.checkNotNullFromComponent(applicationComponent.getCoofficialLanguageMapper()));
		}


		/**
		 * Public entry points drop the helper's return value. The target is filled in place, so
		 * callers keep using the object they passed.
		 */
		@Override
		public void injectSearchedEntityFragment(SearchedEntityFragment searchedEntityFragment) {
			injectSearchedEntityFragment2(searchedEntityFragment);
		}

		@Override
		public void injectSectionListFragment(SectionListFragment sectionListFragment) {
			injectSectionListFragment2(sectionListFragment);
		}

		@Override
		public void injectSectionActivity(SectionActivity sectionActivity) {
			injectSectionActivity2(sectionActivity);
		}
	}
}
