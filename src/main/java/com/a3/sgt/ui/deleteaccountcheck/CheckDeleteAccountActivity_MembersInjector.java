/*
 * Dagger-generated injector that fills the activity's presenter field from a provider when the
 * user component injects the activity.
 */
package com.a3.sgt.ui.deleteaccountcheck;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CheckDeleteAccountActivity_MembersInjector implements MembersInjector<CheckDeleteAccountActivity> {
  private Provider<CheckDeleteAccountPresenter> presenterProvider;

  public CheckDeleteAccountActivity_MembersInjector(Provider<CheckDeleteAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CheckDeleteAccountActivity instance) {
    // Each injection asks the provider for a presenter, so whether instances are shared depends on
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckDeleteAccountActivity instance,
      CheckDeleteAccountPresenter presenter) {
    // A direct field write, possible because the field is package-private in the same package.
    instance.presenter = presenter;
  }
}
