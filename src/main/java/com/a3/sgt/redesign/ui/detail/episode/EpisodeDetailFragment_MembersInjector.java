/*
 * Sets an EpisodeDetailFragment's navigator field: injectMembers draws a Navigator from the held
 * provider and hands it to the static injectNavigator, which performs the plain assignment.
 */
package com.a3.sgt.redesign.ui.detail.episode;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EpisodeDetailFragment_MembersInjector implements MembersInjector<EpisodeDetailFragment> {
  private Provider<Navigator> navigatorProvider;

  public EpisodeDetailFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(EpisodeDetailFragment instance) {
    // Each call overwrites the field, so injecting the same fragment twice replaces the first
    // Navigator with the provider's next value.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(EpisodeDetailFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
