/*
 * Sets the hmsCrashServices and presenter fields of a CrossgradeActivity from two providers.
 * injectMembers takes one value from each provider per call, crash services before presenter, and
 * assigns them through the static inject methods, each of which can also set its field alone. The
 * structure matches the MyAccountActivity injector, with a different presenter type.
 */
package com.a3.sgt.ui.usersections.myaccount.crossgrade;

import com.a3.sgt.utils.shop.HMSCrashServices;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CrossgradeActivity_MembersInjector implements MembersInjector<CrossgradeActivity> {
  private final Provider<HMSCrashServices> hmsCrashServicesProvider;
  private final Provider<CrossgradePresenter> presenterProvider;

  public CrossgradeActivity_MembersInjector(Provider<HMSCrashServices> hmsCrashServicesProvider, Provider<CrossgradePresenter> presenterProvider) {
    this.hmsCrashServicesProvider = hmsCrashServicesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CrossgradeActivity> create(Provider<HMSCrashServices> hmsCrashServicesProvider, Provider<CrossgradePresenter> presenterProvider) {
    return new CrossgradeActivity_MembersInjector(hmsCrashServicesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CrossgradeActivity instance) {
    injectCrashServices(instance, hmsCrashServicesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCrashServices(CrossgradeActivity instance,
      HMSCrashServices hmsCrashServices) {
    // Stored without a null check, so the activity holds whatever the provider returned.
    instance.hmsCrashServices = hmsCrashServices;
  }

  public static void injectPresenter(CrossgradeActivity instance, CrossgradePresenter presenter) {
    instance.presenter = presenter;
  }
}
