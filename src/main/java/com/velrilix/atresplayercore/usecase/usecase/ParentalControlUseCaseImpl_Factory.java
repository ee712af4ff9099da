/*
 * Creates the parental control use case from a mapper and a repository supplied through Dagger
 * providers. The factory only stores the providers. get() resolves them, mapper first, and
 * delegates to newInstance, which passes both straight to the constructor in the same order.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.ParentalControlRepository;
import com.velrilix.atresplayercore.usecase.mapper.ParentalControlMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParentalControlUseCaseImpl_Factory implements Factory<ParentalControlUseCaseImpl> {
  private final Provider<ParentalControlMapper> parentalControlMapperProvider;

  private final Provider<ParentalControlRepository> parentalControlRepositoryProvider;

  /**
   * Keeps the providers unresolved, so building the factory never touches the repository.
   */
  public ParentalControlUseCaseImpl_Factory(Provider<ParentalControlMapper> parentalControlMapperProvider,
      Provider<ParentalControlRepository> parentalControlRepositoryProvider) {
    this.parentalControlMapperProvider = parentalControlMapperProvider;
    this.parentalControlRepositoryProvider = parentalControlRepositoryProvider;
  }

  @Override
  public ParentalControlUseCaseImpl get() {
    return newInstance(parentalControlMapperProvider.get(), parentalControlRepositoryProvider.get());
  }

  public static ParentalControlUseCaseImpl_Factory create(Provider<ParentalControlMapper> parentalControlMapperProvider,
      Provider<ParentalControlRepository> parentalControlRepositoryProvider) {
    return new ParentalControlUseCaseImpl_Factory(parentalControlMapperProvider, parentalControlRepositoryProvider);
  }

  /**
   * The order is mapper, then repository, matching the constructor. Reordering these parameters
   * needs the same change in get() and in the constructor call.
   */
  public static ParentalControlUseCaseImpl newInstance(ParentalControlMapper parentalControlMapper, ParentalControlRepository parentalControlRepository) {
    return new ParentalControlUseCaseImpl(parentalControlMapper, parentalControlRepository);
  }
}
