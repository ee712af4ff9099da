/*
 * Injects a Navigator into a ContinueWatchingFragment: injectMembers takes one value from the
 * stored provider and writes it into the fragment's _navigator field.
 */
package com.a3.sgt.redesign.ui.detail.format.cw;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ContinueWatchingFragment_MembersInjector implements MembersInjector<ContinueWatchingFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ContinueWatchingFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(final ContinueWatchingFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * A plain field assignment with no check, so whatever Navigator is passed, null included, is
   * stored as given.
   */
  public static void injectNavigator(final ContinueWatchingFragment instance,
      final Navigator navigator) {
    instance._navigator = navigator;
  }
}
