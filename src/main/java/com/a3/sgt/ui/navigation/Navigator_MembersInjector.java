/*
 * Applies the boolean flag to an existing Navigator. injectMembers reads the provider on each call
 * and forwards to the static injectFlag, which Navigator_Factory also calls directly. The value
 * goes to setPinUseDialog rather than into a field.
 */
package com.a3.sgt.ui.navigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


@QualifierMetadata
@DaggerGenerated
public final class Navigator_MembersInjector implements MembersInjector<Navigator> {
  private final Provider<Boolean> debugFlagProvider;

  public Navigator_MembersInjector(Provider<Boolean> debugFlagProvider) {
    this.debugFlagProvider = debugFlagProvider;
  }

  public static MembersInjector<Navigator> create(Provider<Boolean> debugFlagProvider) {
    return new Navigator_MembersInjector(debugFlagProvider);
  }

  @Override
  public void injectMembers(Navigator instance) {
    injectFlag(instance, debugFlagProvider.get());
  }

  public static void injectFlag(Navigator instance, boolean debugFlag) {
    instance.setPinUseDialog(debugFlag);
  }
}
