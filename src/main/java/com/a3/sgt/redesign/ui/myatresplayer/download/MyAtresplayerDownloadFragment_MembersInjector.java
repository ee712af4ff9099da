/*
 * Fills the EventPresenter and Navigator fields of a MyAtresplayerDownloadFragment. create() wraps
 * the two providers in an injector, and injectMembers() takes one value from each provider and
 * hands it to the static inject methods. Those methods assign the fragment's _eventPresenter and
 * _navigator fields directly.
 */
package com.a3.sgt.redesign.ui.myatresplayer.download;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAtresplayerDownloadFragment_MembersInjector implements MembersInjector<MyAtresplayerDownloadFragment> {
  private Provider<EventPresenter> presenterProvider;

  private Provider<Navigator> navigatorProvider;

  public MyAtresplayerDownloadFragment_MembersInjector(Provider<EventPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MyAtresplayerDownloadFragment> create(
      Provider<EventPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    return new MyAtresplayerDownloadFragment_MembersInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MyAtresplayerDownloadFragment instance) {
    // The presenter is set before the navigator, and each injectMembers() call takes new values,
    // so injecting the same fragment twice replaces both fields.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPresenter(MyAtresplayerDownloadFragment instance,
      EventPresenter eventPresenter) {
    instance._eventPresenter = eventPresenter;
  }

  // This is static, so a caller that already holds a Navigator can set the field without a
  // provider.
  public static void injectNavigator(MyAtresplayerDownloadFragment instance,
      Navigator navigator) {
    instance._navigator = navigator;
  }
}
