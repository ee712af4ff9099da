package com.a3.sgt.ui.usersections.myaccount;

import com.a3.sgt.utils.shop.HMSCrashServices;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  /**
   * Assigns hmsCrashServices directly, so that field must stay non-private. Nothing here checks
   * for null or for an earlier assignment.
   */
  public static void injectCrashServices(MyAccountActivity instance,
      HMSCrashServices hmsCrashServices) {
    instance.hmsCrashServices = hmsCrashServices;
  }

  public static void injectPresenter(MyAccountActivity instance, MyAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
