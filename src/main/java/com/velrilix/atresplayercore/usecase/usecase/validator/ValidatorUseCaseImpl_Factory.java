/*
 * Dagger factory for ValidatorUseCaseImpl, which takes no dependencies, so the factory holds no
 * state. create always returns the one shared factory, and each get builds a new
 * ValidatorUseCaseImpl.
 */
package com.velrilix.atresplayercore.usecase.usecase.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorUseCaseImpl_Factory implements Factory<ValidatorUseCaseImpl> {
  @Override
  public ValidatorUseCaseImpl get() {
    return newInstance();
  }

  public static ValidatorUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatorUseCaseImpl newInstance() {
    return new ValidatorUseCaseImpl();
  }

  /**
   * The JVM initializes INSTANCE once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final ValidatorUseCaseImpl_Factory INSTANCE = new ValidatorUseCaseImpl_Factory();
  }
}
