package com.a3.sgt.ui.parental;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ParentalControlManagerFragment_MembersInjector implements MembersInjector<ParentalControlManagerFragment> {
  /**
   * Sets the field after the fragment is constructed, so parentalControlPlayerPresenter is null
   * before injection.
   */
  public static void injectParentalControlPlayerPresenter(ParentalControlManagerFragment instance,
      ParentalControlPlayerPresenter presenter) {
    instance.parentalControlPlayerPresenter = presenter;
  }
}
