/*
 * Dagger factory for PasswordValidationViewModel. Each get() pulls a SignUpUseCase from the
 * provider and builds a new view model through newInstance. create only wraps the provider.
 */
package com.a3.sgt.ui.base;

import com.velrilix.atresplayercore.usecase.usecase.SignUpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordValidationViewModel_Factory implements Factory<PasswordValidationViewModel> {
  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  public PasswordValidationViewModel_Factory(Provider<SignUpUseCase> signUpUseCaseProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
  }

  @Override
  public PasswordValidationViewModel get() {
    // Builds a new view model on every call, with no caching here.
    return newInstance(signUpUseCaseProvider.get());
  }

  public static PasswordValidationViewModel_Factory create(
      Provider<SignUpUseCase> signUpUseCaseProvider) {
    return new PasswordValidationViewModel_Factory(signUpUseCaseProvider);
  }

  /**
   * Static so Dagger-generated code can build the view model without a factory instance.
   */
  public static PasswordValidationViewModel newInstance(SignUpUseCase signUpUseCase) {
    return new PasswordValidationViewModel(signUpUseCase);
  }
}
