/*
 * Fills the four injectable fields of a HomeActivity: the channel adapter, notifications
 * presenter, home presenter and survey launcher checker. The constructor keeps one provider per
 * field, injectMembers asks each provider for a value and hands it to the matching static setter,
 * and each setter writes the field directly, so those fields in HomeActivity must be visible from
 * this package and cannot be private.
 */
package com.a3.sgt.ui.home;

import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.home.channel.ChannelAdapter;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ChannelAdapter> channelAdapterProvider;

  private final Provider<NotificationsPresenter> notificationsPresenterProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider;

  public HomeActivity_MembersInjector(Provider<ChannelAdapter> channelAdapterProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider) {
    this.channelAdapterProvider = channelAdapterProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.surveyLauncherCheckerProvider = surveyLauncherCheckerProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each provider is asked once per call, in field order; the injector keeps no state of its
    // own, so injecting the same activity twice simply overwrites all four fields.
    injectChannelAdapter(instance, channelAdapterProvider.get());
    injectNotificationsPresenter(instance, notificationsPresenterProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectSurveyLauncherChecker(instance, surveyLauncherCheckerProvider.get());
  }

  /**
   * The static setters let a caller assign one field with a value it already has, without going
   * through a provider.
   */
  public static void injectChannelAdapter(HomeActivity instance, ChannelAdapter channelAdapter) {
    instance.channelAdapter = channelAdapter;
  }

  public static void injectNotificationsPresenter(HomeActivity instance,
      NotificationsPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  public static void injectHomePresenter(HomeActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectSurveyLauncherChecker(HomeActivity instance,
      SurveyLauncherChecker surveyLauncherChecker) {
    instance.surveyLauncherChecker = surveyLauncherChecker;
  }
}
