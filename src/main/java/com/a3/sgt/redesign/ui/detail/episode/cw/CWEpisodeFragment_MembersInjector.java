/*
 * Hands a CWEpisodeFragment its Navigator. The constructor keeps the provider, and each
 * injectMembers call fetches a Navigator. It passes that Navigator to the static injectNavigator,
 * which writes the fragment's _navigator field.
 */
package com.a3.sgt.redesign.ui.detail.episode.cw;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CWEpisodeFragment_MembersInjector implements MembersInjector<CWEpisodeFragment> {
  private Provider<Navigator> navigatorProvider;

  public CWEpisodeFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(CWEpisodeFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The target field here is _navigator, with a leading underscore.
   */
  public static void injectNavigator(CWEpisodeFragment instance, Navigator navigator) {
    instance._navigator = navigator;
  }
}
