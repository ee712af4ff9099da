/*
 * Fills the hmsCrashServices and presenter fields of a MyAccountActivity from two providers.
 * injectMembers fetches one value from each provider per call and assigns them through the static
 * inject methods, crash services first and presenter second. Other injection code can call the
 * static methods to set a single field without a full injector.
 */
package com.a3.sgt.ui.usersections.myaccount;

import com.a3.sgt.utils.shop.HMSCrashServices;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<HMSCrashServices> hmsCrashServicesProvider;
  private final Provider<MyAccountPresenter> presenterProvider;

  public MyAccountActivity_MembersInjector(Provider<HMSCrashServices> hmsCrashServicesProvider, Provider<MyAccountPresenter> presenterProvider) {
    this.hmsCrashServicesProvider = hmsCrashServicesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAccountActivity> create(Provider<HMSCrashServices> hmsCrashServicesProvider, Provider<MyAccountPresenter> presenterProvider) {
    return new MyAccountActivity_MembersInjector(hmsCrashServicesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // Both assignments are plain field writes with no null check, so a null from a provider is
    // stored as is.
    injectCrashServices(instance, hmsCrashServicesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCrashServices(MyAccountActivity instance,
      HMSCrashServices hmsCrashServices) {
    instance.hmsCrashServices = hmsCrashServices;
  }

  public static void injectPresenter(MyAccountActivity instance, MyAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
