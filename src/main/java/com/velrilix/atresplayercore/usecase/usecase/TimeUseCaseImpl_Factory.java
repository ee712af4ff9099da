/*
 * Supplies TimeUseCaseImpl to Dagger from one TimeRepository provider, which is resolved on each
 * get() call before newInstance calls the constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.TimeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeUseCaseImpl_Factory implements Factory<TimeUseCaseImpl> {
  private final Provider<TimeRepository> repositoryProvider;

  public TimeUseCaseImpl_Factory(Provider<TimeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TimeUseCaseImpl_Factory create(Provider<TimeRepository> repositoryProvider) {
    return new TimeUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public TimeUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static TimeUseCaseImpl newInstance(TimeRepository repository) {
    return new TimeUseCaseImpl(repository);
  }
}
