package com.a3.sgt.ui.navigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class Navigator_MembersInjector implements MembersInjector<Navigator> {
  /**
   * Writes the debug flag into pinUseDialog once construction has finished.
   */
  public static void injectFlag(Navigator instance, boolean debugFlag) {
    instance.pinUseDialog = debugFlag;
  }
}
