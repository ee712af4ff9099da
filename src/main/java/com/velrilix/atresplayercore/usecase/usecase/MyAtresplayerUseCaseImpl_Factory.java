/*
 * Builds the use case for the injection graph from two providers, a repository and a row mapper.
 * The graph keeps one factory, made by create or by the constructor, and calls get() whenever it
 * needs an instance. get() resolves both providers at that moment and hands the results to
 * newInstance, which calls the constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.MyAtresplayerRepository;
import com.velrilix.atresplayercore.usecase.mapper.RowMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAtresplayerUseCaseImpl_Factory implements Factory<MyAtresplayerUseCaseImpl> {
  private final Provider<MyAtresplayerRepository> atresplayerRepositoryProvider;

  private final Provider<RowMapper> rowMapperProvider;

  public MyAtresplayerUseCaseImpl_Factory(Provider<MyAtresplayerRepository> atresplayerRepositoryProvider, Provider<RowMapper> rowMapperProvider) {
    this.atresplayerRepositoryProvider = atresplayerRepositoryProvider;
    this.rowMapperProvider = rowMapperProvider;
  }

  @Override
  public MyAtresplayerUseCaseImpl get() {
    // Nothing is cached, so each call returns a new object. The repository is resolved before the
    // mapper because Java evaluates arguments left to right.
    return newInstance(atresplayerRepositoryProvider.get(), rowMapperProvider.get());
  }

  public static MyAtresplayerUseCaseImpl_Factory create(Provider<MyAtresplayerRepository> atresplayerRepositoryProvider, Provider<RowMapper> rowMapperProvider) {
    return new MyAtresplayerUseCaseImpl_Factory(atresplayerRepositoryProvider, rowMapperProvider);
  }

  public static MyAtresplayerUseCaseImpl newInstance(MyAtresplayerRepository atresplayerRepository, RowMapper rowMapper) {
    return new MyAtresplayerUseCaseImpl(atresplayerRepository, rowMapper);
  }
}
