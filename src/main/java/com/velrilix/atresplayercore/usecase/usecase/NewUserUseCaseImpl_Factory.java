/*
 * Makes NewUserUseCaseImpl objects backed by a NewUserRepository. get() resolves the repository
 * from its provider, and newInstance hands it to the constructor, giving one new instance per
 * call.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.NewUserRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewUserUseCaseImpl_Factory implements Factory<NewUserUseCaseImpl> {
  private Provider<NewUserRepository> newUserRepositoryProvider;

  public NewUserUseCaseImpl_Factory(Provider<NewUserRepository> newUserRepositoryProvider) {
    this.newUserRepositoryProvider = newUserRepositoryProvider;
  }

  @Override
  public NewUserUseCaseImpl get() {
    return newInstance(newUserRepositoryProvider.get());
  }

  // Lets a caller that already holds a NewUserRepository build the use case without going through
  // a provider.
  public static NewUserUseCaseImpl newInstance(NewUserRepository newUserRepository) {
    return new NewUserUseCaseImpl(newUserRepository);
  }
}
