/*
 * Supplies a LiveSupportFragment with its Navigator. The provider given to the constructor or to
 * create is read once in each injectMembers call, and the static injectNavigator then writes the
 * value into the fragment.
 */
package com.a3.sgt.redesign.ui.support.live;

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
public final class LiveSupportFragment_MembersInjector implements MembersInjector<LiveSupportFragment> {
  private final Provider<Navigator> navigatorProvider;

  public LiveSupportFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LiveSupportFragment> create(Provider<Navigator> navigatorProvider) {
    return new LiveSupportFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(LiveSupportFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  // Direct write to _navigator with no check, so the fragment holds exactly the reference passed
  // in.
  public static void injectNavigator(LiveSupportFragment instance, Navigator navigator) {
    instance._navigator = navigator;
  }
}
