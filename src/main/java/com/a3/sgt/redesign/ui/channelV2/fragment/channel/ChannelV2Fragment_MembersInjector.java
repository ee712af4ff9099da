/*
 * Lets the injection graph fill three fields of a ChannelV2Fragment: channelRowV2Adapter with a
 * ChannelRowV2Adapter, _navigator with a Navigator and _surveyLauncherChecker with a
 * SurveyLauncherChecker. Each field has its own static method.
 */
package com.a3.sgt.redesign.ui.channelV2.fragment.channel;

import com.a3.sgt.redesign.ui.channelV2.fragment.channel.adapter.ChannelRowV2Adapter;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChannelV2Fragment_MembersInjector implements MembersInjector<ChannelV2Fragment> {
  @Override
  public void injectMembers(ChannelV2Fragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectAdapter(
      ChannelV2Fragment instance, ChannelRowV2Adapter adapter) {
    instance.channelRowV2Adapter = adapter;
  }

  /**
   * Each inject method assigns a single field and leaves the others alone, so the three can run in
   * any order.
   */
  public static void injectNavigator(ChannelV2Fragment instance, Navigator navigator) {
    instance._navigator = navigator;
  }

  /**
   * A second call replaces the earlier checker.
   */
  public static void injectSurveyLauncherChecker(
      ChannelV2Fragment instance, SurveyLauncherChecker surveyLauncherChecker) {
    instance._surveyLauncherChecker = surveyLauncherChecker;
  }
}
