/*
 * Builds AggregatorUseCaseImpl objects for Dagger from two providers, the AtresplayerRepository
 * and the AggregatorMapper. create stores both providers. get resolves them and passes the pair to
 * newInstance, which calls the constructor, so every get call yields a new use case, while the
 * repository and mapper are whatever their providers return.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository;
import com.velrilix.atresplayercore.usecase.mapper.AggregatorMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AggregatorUseCaseImpl_Factory implements Factory<AggregatorUseCaseImpl> {
  /**
   * Held unresolved until get, so building the factory builds neither dependency.
   */
  private final Provider<AtresplayerRepository> atresplayerRepositoryProvider;

  private final Provider<AggregatorMapper> aggregatorMapperProvider;

  public AggregatorUseCaseImpl_Factory(Provider<AtresplayerRepository> atresplayerRepositoryProvider, Provider<AggregatorMapper> aggregatorMapperProvider) {
    this.atresplayerRepositoryProvider = atresplayerRepositoryProvider;
    this.aggregatorMapperProvider = aggregatorMapperProvider;
  }

  @Override
  public AggregatorUseCaseImpl get() {
    // The repository is resolved before the mapper, following Java's left-to-right argument order.
    return newInstance(atresplayerRepositoryProvider.get(), aggregatorMapperProvider.get());
  }

  public static AggregatorUseCaseImpl_Factory create(Provider<AtresplayerRepository> atresplayerRepositoryProvider, Provider<AggregatorMapper> aggregatorMapperProvider) {
    return new AggregatorUseCaseImpl_Factory(atresplayerRepositoryProvider, aggregatorMapperProvider);
  }

  public static AggregatorUseCaseImpl newInstance(AtresplayerRepository atresplayerRepository, AggregatorMapper aggregatorMapper) {
    return new AggregatorUseCaseImpl(atresplayerRepository, aggregatorMapper);
  }
}
