/*
 * Fills the package-private navigator field of ItemRecommendedFragment. injectMembers asks the
 * held provider for a Navigator on each call and assigns it through injectNavigator. Because that
 * method writes the field directly, it must live in the fragment's package.
 */
package com.a3.sgt.ui.player.nextcontent.item;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ItemRecommendedFragment_MembersInjector implements MembersInjector<ItemRecommendedFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ItemRecommendedFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ItemRecommendedFragment> create(Provider<Navigator> navigatorProvider) {
    return new ItemRecommendedFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ItemRecommendedFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Plain field assignment with no null check. It can also be called directly with a Navigator
   * already in hand, bypassing the provider.
   */
  public static void injectNavigator(ItemRecommendedFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
