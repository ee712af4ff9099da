/*
 * Gives an existing EpisodeSupportFragment its Navigator: injectMembers reads the provider stored
 * at construction once per call and passes the result to the static injectNavigator.
 */
package com.a3.sgt.redesign.ui.support.episode;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EpisodeSupportFragment_MembersInjector implements MembersInjector<EpisodeSupportFragment> {
  private final Provider<Navigator> navigatorProvider;

  public EpisodeSupportFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<EpisodeSupportFragment> create(Provider<Navigator> navigatorProvider) {
    return new EpisodeSupportFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(EpisodeSupportFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  // Assigns the fragment's _navigator field directly, so that field must not be private. A null
  // navigator is stored as is, since nothing here checks it.
  public static void injectNavigator(EpisodeSupportFragment instance, Navigator navigator) {
    instance._navigator = navigator;
  }
}
