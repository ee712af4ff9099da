/*
 * Injects a Navigator into a FormatDetailFragment by writing its navigator field, taking a fresh
 * value from the stored provider each time injectMembers runs.
 */
package com.a3.sgt.redesign.ui.detail.format;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FormatDetailFragment_MembersInjector implements MembersInjector<FormatDetailFragment> {
  private final Provider<Navigator> navigatorProvider;

  public FormatDetailFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(final FormatDetailFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static, so a caller that already holds a Navigator can set the field without a provider; any
   * earlier value is overwritten.
   */
  public static void injectNavigator(final FormatDetailFragment instance,
      final Navigator navigator) {
    instance.navigator = navigator;
  }
}
