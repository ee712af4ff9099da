/*
 * Dagger-generated injector that fills the presenter field of ConfirmDeleteAccountActivity from a
 * provider.
 */
package com.a3.sgt.ui.deleteaccountconfirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmDeleteAccountActivity_MembersInjector implements MembersInjector<ConfirmDeleteAccountActivity> {
  private Provider<ConfirmDeleteAccountPresenter> presenterProvider;

  public ConfirmDeleteAccountActivity_MembersInjector(Provider<ConfirmDeleteAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ConfirmDeleteAccountActivity instance) {
    // Each injection asks the provider for a presenter, so whether instances are shared depends on
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConfirmDeleteAccountActivity instance,
      ConfirmDeleteAccountPresenter presenter) {
    // A direct field write, which requires the presenter field to be visible from this package.
    instance.presenter = presenter;
  }
}
