/*
 * Dagger factory for SslProtocolUseCaseImpl, which needs no dependencies; one factory object is
 * kept for the whole process, and each get call builds a fresh use case through newInstance.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SslProtocolUseCaseImpl_Factory implements Factory<SslProtocolUseCaseImpl> {
  @Override
  public SslProtocolUseCaseImpl get() {
    return newInstance();
  }

  public static SslProtocolUseCaseImpl_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SslProtocolUseCaseImpl newInstance() {
    return new SslProtocolUseCaseImpl();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when getInstance first touches this class, and
   * class initialization runs once even across threads.
   */
  private static final class InstanceHolder {
    static final SslProtocolUseCaseImpl_Factory INSTANCE = new SslProtocolUseCaseImpl_Factory();
  }
}
