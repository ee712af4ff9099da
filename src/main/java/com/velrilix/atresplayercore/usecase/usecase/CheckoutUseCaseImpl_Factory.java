/*
 * Builds CheckoutUseCaseImpl objects for Dagger from a CheckoutRepository, a CheckoutMapper and a
 * CaptchaUseCase. create stores the three providers in a new factory; each get call pulls one
 * value from every provider and passes them, in that order, to newInstance and on to the
 * constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.CheckoutRepository;
import com.velrilix.atresplayercore.usecase.mapper.CheckoutMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutUseCaseImpl_Factory implements Factory<CheckoutUseCaseImpl> {
  private final Provider<CheckoutRepository> repositoryProvider;

  private final Provider<CheckoutMapper> mapperProvider;

  // The captcha dependency is typed as the CaptchaUseCase interface, so any bound implementation
  // can be supplied here.
  private final Provider<CaptchaUseCase> captchaUseCaseProvider;

  public CheckoutUseCaseImpl_Factory(Provider<CheckoutRepository> repositoryProvider,
      Provider<CheckoutMapper> mapperProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.captchaUseCaseProvider = captchaUseCaseProvider;
  }

  @Override
  public CheckoutUseCaseImpl get() {
    // All three providers are read on each call, so a fresh use case is built every time.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), captchaUseCaseProvider.get());
  }

  public static CheckoutUseCaseImpl_Factory create(
      Provider<CheckoutRepository> repositoryProvider, Provider<CheckoutMapper> mapperProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider) {
    return new CheckoutUseCaseImpl_Factory(repositoryProvider, mapperProvider, captchaUseCaseProvider);
  }

  public static CheckoutUseCaseImpl newInstance(CheckoutRepository repository,
      CheckoutMapper mapper, CaptchaUseCase captchaUseCase) {
    return new CheckoutUseCaseImpl(repository, mapper, captchaUseCase);
  }
}
