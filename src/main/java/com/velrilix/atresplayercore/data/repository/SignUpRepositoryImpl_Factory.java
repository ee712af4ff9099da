/*
 * Builds SignUpRepositoryImpl from two dependencies, a LoginService and a SignUpService, each held
 * behind its own provider. get resolves both and passes them to newInstance in the constructor's
 * parameter order.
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
public final class SignUpRepositoryImpl_Factory implements Factory<SignUpRepositoryImpl> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<SignUpService> signUpServiceProvider;

  public SignUpRepositoryImpl_Factory(Provider<LoginService> loginServiceProvider,
      Provider<SignUpService> signUpServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.signUpServiceProvider = signUpServiceProvider;
  }

  @Override
  public SignUpRepositoryImpl get() {
    // Java evaluates arguments left to right, so the login service is resolved before the sign-up
    // service; if the first provider throws, the second is never asked.
    return newInstance(loginServiceProvider.get(), signUpServiceProvider.get());
  }

  public static SignUpRepositoryImpl_Factory create(Provider<LoginService> loginServiceProvider,
      Provider<SignUpService> signUpServiceProvider) {
    return new SignUpRepositoryImpl_Factory(loginServiceProvider, signUpServiceProvider);
  }

  public static SignUpRepositoryImpl newInstance(LoginService loginService,
      SignUpService signUpService) {
    return new SignUpRepositoryImpl(loginService, signUpService);
  }
}
