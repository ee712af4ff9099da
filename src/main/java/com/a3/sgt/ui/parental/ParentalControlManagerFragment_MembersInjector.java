/*
 * Fills a ParentalControlManagerFragment's mParentalControlPresenter field with a
 * ParentalControlPlayerPresenter taken from a provider. create wraps the provider in a new
 * injector, and injectMembers asks the provider for a value on every call before writing it
 * through the static setter, which can also be used on its own.
 */
package com.a3.sgt.ui.parental;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ParentalControlManagerFragment_MembersInjector implements MembersInjector<ParentalControlManagerFragment> {
  private final Provider<ParentalControlPlayerPresenter> presenterProvider;

  public ParentalControlManagerFragment_MembersInjector(Provider<ParentalControlPlayerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParentalControlManagerFragment> create(Provider<ParentalControlPlayerPresenter> presenterProvider) {
    return new ParentalControlManagerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParentalControlManagerFragment instance) {
    injectParentalControlPlayerPresenter(instance, presenterProvider.get());
  }

  public static void injectParentalControlPlayerPresenter(ParentalControlManagerFragment instance,
      ParentalControlPlayerPresenter presenter) {
    instance.mParentalControlPresenter = presenter;
  }
}
