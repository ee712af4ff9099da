/*
 * Sets the presenter field of an ActivateDeviceActivity from a constructor-supplied provider;
 * injectMembers reads the provider once per call and delegates to the static injectPresenter.
 */
package com.a3.sgt.ui.activatedevice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ActivateDeviceActivity_MembersInjector implements MembersInjector<ActivateDeviceActivity> {
  private Provider<ActivateDevicePresenter> presenterProvider;

  public ActivateDeviceActivity_MembersInjector(
      Provider<ActivateDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ActivateDeviceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActivateDeviceActivity instance,
      ActivateDevicePresenter presenter) {
    // A direct write, so presenter must stay non-private and visible from this package.
    instance.presenter = presenter;
  }
}
