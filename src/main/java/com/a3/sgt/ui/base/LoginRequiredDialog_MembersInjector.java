/*
 * Dagger member injector that sets the navigator field of LoginRequiredDialog from its provider,
 * once per injectMembers call. The field must be set before a first-button click reaches
 * navigator.
 */
package com.a3.sgt.ui.base;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginRequiredDialog_MembersInjector implements MembersInjector<LoginRequiredDialog> {
  private final Provider<Navigator> navigatorProvider;

  public LoginRequiredDialog_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(LoginRequiredDialog instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(LoginRequiredDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
