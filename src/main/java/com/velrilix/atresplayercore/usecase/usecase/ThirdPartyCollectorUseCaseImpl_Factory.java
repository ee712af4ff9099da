/*
 * Dagger factory for ThirdPartyCollectorUseCaseImpl, which takes two ThirdPartyUseCase values of
 * the same type. The factory keeps one provider per slot. get reads each provider once and passes
 * the results in that fixed order through newInstance. create only wraps the providers.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyCollectorUseCaseImpl_Factory implements Factory<ThirdPartyCollectorUseCaseImpl> {
  private final Provider<ThirdPartyUseCase> thirdPartyUseCaseProvider;

  /**
   * This provider has the same type as the first one, so only position tells them apart; swapping
   * them in the constructor or in create would put each use case in the other slot without a
   * compile error.
   */
  private final Provider<ThirdPartyUseCase> secondThirdPartyUseCaseProvider;

  public ThirdPartyCollectorUseCaseImpl_Factory(
      Provider<ThirdPartyUseCase> thirdPartyUseCaseProvider,
      Provider<ThirdPartyUseCase> secondThirdPartyUseCaseProvider) {
    this.thirdPartyUseCaseProvider = thirdPartyUseCaseProvider;
    this.secondThirdPartyUseCaseProvider = secondThirdPartyUseCaseProvider;
  }

  @Override
  public ThirdPartyCollectorUseCaseImpl get() {
    // The first provider is read before the second; whether the two arguments are distinct objects
    // depends only on what the two providers return.
    return newInstance(thirdPartyUseCaseProvider.get(), secondThirdPartyUseCaseProvider.get());
  }

  public static ThirdPartyCollectorUseCaseImpl_Factory create(
      Provider<ThirdPartyUseCase> thirdPartyUseCaseProvider,
      Provider<ThirdPartyUseCase> secondThirdPartyUseCaseProvider) {
    return new ThirdPartyCollectorUseCaseImpl_Factory(thirdPartyUseCaseProvider, secondThirdPartyUseCaseProvider);
  }

  public static ThirdPartyCollectorUseCaseImpl newInstance(ThirdPartyUseCase thirdPartyUseCase,
      ThirdPartyUseCase secondThirdPartyUseCase) {
    return new ThirdPartyCollectorUseCaseImpl(thirdPartyUseCase, secondThirdPartyUseCase);
  }
}
