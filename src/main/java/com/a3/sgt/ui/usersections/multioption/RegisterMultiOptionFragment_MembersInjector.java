/*
 * Injects two fields into a RegisterMultiOptionFragment: a boolean from a Boolean provider goes
 * into compactLayout, and a presenter goes into mPresenter. injectMembers reads each provider once
 * per call and delegates to the two static setters, which can also be used on their own.
 */
package com.a3.sgt.ui.usersections.multioption;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RegisterMultiOptionFragment_MembersInjector implements MembersInjector<RegisterMultiOptionFragment> {
  private final Provider<Boolean> flagProvider;
  private final Provider<RegisterMultiOptionPresenter> presenterProvider;

  public RegisterMultiOptionFragment_MembersInjector(Provider<Boolean> flagProvider, Provider<RegisterMultiOptionPresenter> presenterProvider) {
    this.flagProvider = flagProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterMultiOptionFragment> create(Provider<Boolean> flagProvider, Provider<RegisterMultiOptionPresenter> presenterProvider) {
    return new RegisterMultiOptionFragment_MembersInjector(flagProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterMultiOptionFragment instance) {
    // The Boolean from flagProvider is unboxed into injectFlag's boolean parameter, so a null
    // value would throw NullPointerException here.
    injectFlag(instance, flagProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectFlag(RegisterMultiOptionFragment instance, boolean flag) {
    instance.compactLayout = flag;
  }

  public static void injectPresenter(RegisterMultiOptionFragment instance,
      RegisterMultiOptionPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
