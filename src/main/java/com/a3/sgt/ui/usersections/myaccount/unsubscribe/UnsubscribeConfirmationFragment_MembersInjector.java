/*
 * Gives an UnsubscribeConfirmationFragment its navigator and presenter, each fetched from its own
 * provider held since construction and written through a static setter.
 */
package com.a3.sgt.ui.usersections.myaccount.unsubscribe;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UnsubscribeConfirmationFragment_MembersInjector implements MembersInjector<UnsubscribeConfirmationFragment> {
  private Provider<Navigator> navigatorProvider;

  /**
   * Each injectMembers call asks this provider for a presenter; whether that is a fresh object
   * depends on how the provider is bound, not on this class.
   */
  private Provider<UnsubscribeConfirmationPresenter> presenterProvider;

  public UnsubscribeConfirmationFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<UnsubscribeConfirmationPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UnsubscribeConfirmationFragment instance) {
    // The navigator is assigned first, then the presenter; a failure from the presenter provider
    // leaves the navigator already set.
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNavigator(UnsubscribeConfirmationFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(UnsubscribeConfirmationFragment instance,
      UnsubscribeConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
