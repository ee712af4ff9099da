/*
 * Gives an existing BasicNavigationSupportFragment its Navigator. The provider held since
 * construction is read once per injectMembers call, and the static injectNavigator stores the
 * value.
 */
package com.a3.sgt.redesign.ui.support.navigation;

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
public final class BasicNavigationSupportFragment_MembersInjector implements MembersInjector<BasicNavigationSupportFragment> {
  private final Provider<Navigator> navigatorProvider;

  public BasicNavigationSupportFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BasicNavigationSupportFragment> create(Provider<Navigator> navigatorProvider) {
    return new BasicNavigationSupportFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BasicNavigationSupportFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  // Static, so the navigator can be set without an injector instance. It writes _navigator
  // directly, which requires that field not to be private.
  public static void injectNavigator(BasicNavigationSupportFragment instance, Navigator navigator) {
    instance._navigator = navigator;
  }
}
