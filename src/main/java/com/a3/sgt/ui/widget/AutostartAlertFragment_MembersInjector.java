package com.a3.sgt.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutostartAlertFragment_MembersInjector implements MembersInjector<AutostartAlertFragment> {
  /**
   * Writes the injected boolean straight into the fragment's flag field.
   */
  public static void injectFlag(AutostartAlertFragment instance, boolean flag) {
    instance.flag = flag;
  }
}
