/*
 * Injects a SelectedOfferPresenter into the presenter field of a SelectedOfferActivity.
 * injectMembers reads the provider once per call and delegates to the static injectPresenter,
 * which other code can call directly.
 */
package com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectedOfferActivity_MembersInjector implements MembersInjector<SelectedOfferActivity> {
  private final Provider<SelectedOfferPresenter> presenterProvider;

  public SelectedOfferActivity_MembersInjector(Provider<SelectedOfferPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectedOfferActivity> create(Provider<SelectedOfferPresenter> presenterProvider) {
    return new SelectedOfferActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectedOfferActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectedOfferActivity instance,
      SelectedOfferPresenter presenter) {
    // Plain field write with no null check; calling injectMembers again replaces the earlier
    // presenter.
    instance.presenter = presenter;
  }
}
