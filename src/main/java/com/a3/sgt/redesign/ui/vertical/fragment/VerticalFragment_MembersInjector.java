/*
 * Fills two fields of a VerticalFragment, the event presenter and the navigator, from providers
 * passed to the constructor. injectMembers pulls one value from each provider per call and routes
 * it through the matching static setter, which can also be called alone to set a single field.
 */
package com.a3.sgt.redesign.ui.vertical.fragment;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VerticalFragment_MembersInjector implements MembersInjector<VerticalFragment> {
  private Provider<EventPresenter> presenterProvider;

  private Provider<Navigator> navigatorProvider;

  public VerticalFragment_MembersInjector(Provider<EventPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(VerticalFragment instance) {
    // Each call asks both providers again, so whether fragments share a presenter or navigator
    // depends only on what the providers return.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPresenter(VerticalFragment instance, EventPresenter presenter) {
    // Writes the _eventPresenter field as named, so that field must remain accessible from this
    // package.
    instance._eventPresenter = presenter;
  }

  public static void injectNavigator(VerticalFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
