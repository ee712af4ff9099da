package com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectedOfferActivity_MembersInjector implements MembersInjector<SelectedOfferActivity> {
  /**
   * Writes the presenter straight into the activity's field, overwriting any earlier value. That
   * field cannot be private.
   */
  public static void injectPresenter(SelectedOfferActivity instance,
      SelectedOfferPresenter presenter) {
    instance.presenter = presenter;
  }
}
