package com.a3.sgt.ui.usersections.multioption;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RegisterMultiOptionFragment_MembersInjector implements MembersInjector<RegisterMultiOptionFragment> {
  /**
   * Writes the flag straight into compactLayout, so that field must stay non-private and visible
   * in this package.
   */
  public static void injectFlag(RegisterMultiOptionFragment instance, boolean flag) {
    instance.compactLayout = flag;
  }

  public static void injectPresenter(RegisterMultiOptionFragment instance,
      RegisterMultiOptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
