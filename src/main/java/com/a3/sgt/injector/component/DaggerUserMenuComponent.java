/*
 * Builds a component that fills UserMenuFragment and TrackChooseCastFragment from a parent
 * ApplicationComponent. The Builder requires that parent, and build wraps it in
 * UserMenuComponentImpl, whose only state is that reference. Each public inject method passes its
 * target to a private helper. The helper sets the base-class flag from isFeatureEnabled and then
 * the class's own members. Presenters are created anew on every call, and everything else is read
 * from the parent's getters.
 */
package com.a3.sgt.injector.component;

import android.content.Context;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.base.BaseDialogFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseFragment_MembersInjector;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastFragment;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastFragment_MembersInjector;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.menuuser.UserMenuFragment;
import com.a3.sgt.ui.menuuser.UserMenuFragment_MembersInjector;
import com.a3.sgt.ui.menuuser.UserMenuPresenter;
import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
public final class DaggerUserMenuComponent {
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private ApplicationComponent applicationComponent;

		private Builder() {	}

		public Builder applicationComponent(
			ApplicationComponent applicationComponent
		) {
			// Rejects a null parent immediately; a second call replaces the first.
			this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
			return this;
		}

		/**
		 * Throws IllegalStateException if applicationComponent was not called first.
		 */
		public UserMenuComponent build() {
			Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
			return new UserMenuComponentImpl(applicationComponent);
		}
	}

	private static final class UserMenuComponentImpl implements UserMenuComponent {

		private final UserMenuComponentImpl self = this;
		/**
		 * The only dependency. Its getters are called during each injection rather than when build
		 * runs.
		 */
		private final ApplicationComponent applicationComponent;

		UserMenuComponentImpl(ApplicationComponent applicationComponentParam) {
			this.applicationComponent = applicationComponentParam;
		}

		/**
		 * Sets the BaseDialogFragment enabled flag before the presenter, and the presenter is a
		 * new TrackChooseCastPresenter for each fragment.
		 */
		private TrackChooseCastFragment injectTrackChooseCastFragment2(
			TrackChooseCastFragment instance
		) {
			BaseDialogFragment_MembersInjector.injectEnabled(instance, applicationComponent.isFeatureEnabled());
			TrackChooseCastFragment_MembersInjector.injectPresenter(instance, trackChooseCastPresenter());
			return instance;
		}

		/**
		 * Gives the fragment two presenters built separately, each with its own DataManagerError
		 * and NotificationMapper, while the navigator comes from the parent. A null navigator
		 * throws only after both presenters are already injected.
		 */
		private UserMenuFragment injectUserMenuFragment2(UserMenuFragment instance) {
			BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
			UserMenuFragment_MembersInjector.injectPresenter(instance, userMenuPresenter());
			UserMenuFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
			UserMenuFragment_MembersInjector.injectNavigator(instance, 
				(Navigator) Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
			return instance;
		}

		NotificationsPresenter notificationsPresenter() {
			return new NotificationsPresenter(
				(DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), 
				(CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), 
				new DataManagerError(), 
				new NotificationMapper(), 
				(NotificationManager) Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationManager()));
		}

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
		 * Four arguments: DataManager and CompositeDisposable from the parent, plus new
		 * DataManagerError and NotificationMapper instances.
		 */
		UserMenuPresenter userMenuPresenter() {
			return new UserMenuPresenter(
				(DataManager) Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), 
				(CompositeDisposable) Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), 
				new DataManagerError(), 
				new NotificationMapper());
		}

		/**
		 * Fills the fragment in place and drops the returned reference.
		 */
		@Override
		public void injectTrackChooseCastFragment(TrackChooseCastFragment trackChooseCastFragment) {
			injectTrackChooseCastFragment2(trackChooseCastFragment);
		}

		@Override
		public void injectUserMenuFragment(UserMenuFragment userMenuFragment) {
			injectUserMenuFragment2(userMenuFragment);
		}
	}
}
