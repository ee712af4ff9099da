/*
 * Fills the navigator field of a ChannelsSectionsFragment: injectMembers takes one Navigator from
 * the held provider and passes it to the static injectNavigator, which assigns it directly.
 */
package com.a3.sgt.redesign.ui.channels;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChannelsSectionsFragment_MembersInjector implements MembersInjector<ChannelsSectionsFragment> {
  private Provider<Navigator> navigatorProvider;

  public ChannelsSectionsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ChannelsSectionsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static and provider-free, so a caller already holding a Navigator can set the field without
   * building this injector.
   */
  public static void injectNavigator(ChannelsSectionsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
