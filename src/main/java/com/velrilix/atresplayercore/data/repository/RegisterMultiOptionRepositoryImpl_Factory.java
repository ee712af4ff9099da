/*
 * Produces RegisterMultiOptionRepositoryImpl objects for Dagger, taking a single
 * RegisterMultiOptionService dependency through a provider. Control runs through create, then get
 * on each request, then newInstance, which is the only place in this class that calls the
 * repository constructor.
 */
package com.velrilix.atresplayercore.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterMultiOptionRepositoryImpl_Factory implements Factory<RegisterMultiOptionRepositoryImpl> {
  /**
   * Final and set once in the constructor; the factory has no other state, so one factory object
   * can serve many get calls.
   */
  private final Provider<RegisterMultiOptionService> registerMultiOptionServiceProvider;

  public RegisterMultiOptionRepositoryImpl_Factory(
      Provider<RegisterMultiOptionService> registerMultiOptionServiceProvider) {
    this.registerMultiOptionServiceProvider = registerMultiOptionServiceProvider;
  }

  @Override
  public RegisterMultiOptionRepositoryImpl get() {
    return newInstance(registerMultiOptionServiceProvider.get());
  }

  public static RegisterMultiOptionRepositoryImpl_Factory create(
      Provider<RegisterMultiOptionService> registerMultiOptionServiceProvider) {
    return new RegisterMultiOptionRepositoryImpl_Factory(registerMultiOptionServiceProvider);
  }

  public static RegisterMultiOptionRepositoryImpl newInstance(
      RegisterMultiOptionService registerMultiOptionService) {
    return new RegisterMultiOptionRepositoryImpl(registerMultiOptionService);
  }
}
