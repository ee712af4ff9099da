/*
 * Supplies LoginData from ApplicationModule.provideLoginData, which needs nothing beyond the
 * module. Every get goes through the static provideLoginData and its null check.
 */
package com.a3.sgt.injector.module;

import com.velrilix.atresplayercore.data.entity.LoginData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideLoginDataFactory implements Factory<LoginData> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoginDataFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LoginData get() {
    return provideLoginData(module);
  }

  public static ApplicationModule_ProvideLoginDataFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLoginDataFactory(module);
  }

  public static LoginData provideLoginData(ApplicationModule instance) {
    // The module is asked again on each call, so callers get whatever object it returns at that
    // moment. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginData());
  }
}
