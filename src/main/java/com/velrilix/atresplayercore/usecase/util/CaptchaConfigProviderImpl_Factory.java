/*
 * Dagger factory for CaptchaConfigProviderImpl, whose only dependency is a CaptchaUtilsUseCase.
 * create wraps the provider. Each get reads the provider once and passes the value to newInstance,
 * so every call yields a new CaptchaConfigProviderImpl.
 */
package com.velrilix.atresplayercore.usecase.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaptchaConfigProviderImpl_Factory implements Factory<CaptchaConfigProviderImpl> {
  private final Provider<CaptchaUtilsUseCase> captchaUtilsUseCaseProvider;

  public CaptchaConfigProviderImpl_Factory(Provider<CaptchaUtilsUseCase> captchaUtilsUseCaseProvider) {
    this.captchaUtilsUseCaseProvider = captchaUtilsUseCaseProvider;
  }

  @Override
  public CaptchaConfigProviderImpl get() {
    // The use case is fetched at get time, not when the factory is made, so the factory can exist
    // before the use case's own dependencies are ready.
    return newInstance(captchaUtilsUseCaseProvider.get());
  }

  public static CaptchaConfigProviderImpl_Factory create(Provider<CaptchaUtilsUseCase> captchaUtilsUseCaseProvider) {
    return new CaptchaConfigProviderImpl_Factory(captchaUtilsUseCaseProvider);
  }

  public static CaptchaConfigProviderImpl newInstance(CaptchaUtilsUseCase captchaUtilsUseCase) {
    return new CaptchaConfigProviderImpl(captchaUtilsUseCase);
  }
}
