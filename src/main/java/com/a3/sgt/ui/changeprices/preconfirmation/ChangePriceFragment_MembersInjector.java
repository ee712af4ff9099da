/*
 * Sets the presenter field of a ChangePriceFragment by taking one ChangePricePresenter from the
 * stored provider each time injectMembers runs. injectPresenter writes the field directly and can
 * be used on its own with a ready presenter.
 */
package com.a3.sgt.ui.changeprices.preconfirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePriceFragment_MembersInjector
    implements MembersInjector<ChangePriceFragment> {

  private Provider presenterProvider;

  public ChangePriceFragment_MembersInjector(Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

    @Override
  public void injectMembers(ChangePriceFragment instance) {
    injectPresenter(instance, (ChangePricePresenter) presenterProvider.get());
  }

  public static void injectPresenter(ChangePriceFragment instance, ChangePricePresenter presenter) {
    instance.presenter = presenter;
  }
}
