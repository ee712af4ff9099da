/*
 * Supplies EditUserUseCaseImpl to the Dagger graph, pairing a LoginRepository with a
 * UserDataMapper. The two providers are stored at construction and resolved only inside get,
 * repository first. The results go to newInstance, the only place the use case constructor is
 * invoked.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.LoginRepository;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditUserUseCaseImpl_Factory implements Factory<EditUserUseCaseImpl> {
  private Provider<LoginRepository> repositoryProvider;

  private Provider<UserDataMapper> mapperProvider;

  public EditUserUseCaseImpl_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<UserDataMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EditUserUseCaseImpl get() {
    // Resolution order follows the constructor parameters, and each call produces a separate use
    // case instance.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static EditUserUseCaseImpl_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<UserDataMapper> mapperProvider) {
    return new EditUserUseCaseImpl_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Lets callers build the use case directly from dependencies they already hold.
   */
  public static EditUserUseCaseImpl newInstance(LoginRepository repository, UserDataMapper mapper) {
    return new EditUserUseCaseImpl(repository, mapper);
  }
}
