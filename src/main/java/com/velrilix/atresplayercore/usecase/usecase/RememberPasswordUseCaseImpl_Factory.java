/*
 * Produces the remember-password use case for Dagger from a single login repository provider. The
 * provider is resolved each time get() is called, and the result passes through newInstance to the
 * constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.LoginRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RememberPasswordUseCaseImpl_Factory implements Factory<RememberPasswordUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public RememberPasswordUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RememberPasswordUseCaseImpl get() {
    // Nothing is cached, so two calls give two instances, each with whatever the provider returns
    // at that moment.
    return newInstance(loginRepositoryProvider.get());
  }

  public static RememberPasswordUseCaseImpl_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new RememberPasswordUseCaseImpl_Factory(loginRepositoryProvider);
  }

  /**
   * Lets code outside the graph build the use case from a repository it already holds.
   */
  public static RememberPasswordUseCaseImpl newInstance(LoginRepository loginRepository) {
    return new RememberPasswordUseCaseImpl(loginRepository);
  }
}
