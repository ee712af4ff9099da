/*
 * Assigns a Navigator and an AvailableOffersPresenter to the navigator and presenter fields of an
 * AvailableOffersFragment. injectMembers fetches one value from each provider per call, navigator
 * first, and writes it through the matching static method. Those static methods can be called
 * alone to set a single field.
 */
package com.a3.sgt.ui.usersections.myaccount.availableoffers;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AvailableOffersFragment_MembersInjector implements MembersInjector<AvailableOffersFragment> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AvailableOffersPresenter> presenterProvider;

  public AvailableOffersFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<AvailableOffersPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvailableOffersFragment> create(Provider<Navigator> navigatorProvider, Provider<AvailableOffersPresenter> presenterProvider) {
    return new AvailableOffersFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AvailableOffersFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    // No null checks are made; the fragment gets whatever the providers return, and another call
    // to injectMembers overwrites both fields.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNavigator(AvailableOffersFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(AvailableOffersFragment instance,
      AvailableOffersPresenter presenter) {
    instance.presenter = presenter;
  }
}
