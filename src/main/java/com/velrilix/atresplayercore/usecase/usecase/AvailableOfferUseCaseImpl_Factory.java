/*
 * Supplies AvailableOfferUseCaseImpl to the Dagger graph, wiring it to an
 * AvailableOffersRepository, an AvailableOfferMapper and a CheckoutMapper. The constructor is
 * private, so the graph can get this factory only through create. On each get the three providers
 * are resolved in order: repository, then offer mapper, then checkout mapper. newInstance then
 * builds the use case from those values.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AvailableOffersRepository;
import com.velrilix.atresplayercore.usecase.mapper.AvailableOfferMapper;
import com.velrilix.atresplayercore.usecase.mapper.CheckoutMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvailableOfferUseCaseImpl_Factory implements Factory<AvailableOfferUseCaseImpl> {
  private Provider<AvailableOffersRepository> repositoryProvider;

  private Provider<AvailableOfferMapper> availableOfferMapperProvider;

  private Provider<CheckoutMapper> checkoutMapperProvider;

  /**
   * Private, so create is the only way in. It only stores the three providers and does not resolve
   * them, so nothing is built until get runs.
   */
  private AvailableOfferUseCaseImpl_Factory(Provider<AvailableOffersRepository> repositoryProvider,
      Provider<AvailableOfferMapper> availableOfferMapperProvider,
      Provider<CheckoutMapper> checkoutMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.availableOfferMapperProvider = availableOfferMapperProvider;
    this.checkoutMapperProvider = checkoutMapperProvider;
  }

  public static AvailableOfferUseCaseImpl_Factory create(
      Provider<AvailableOffersRepository> repositoryProvider,
      Provider<AvailableOfferMapper> availableOfferMapperProvider,
      Provider<CheckoutMapper> checkoutMapperProvider) {
    return new AvailableOfferUseCaseImpl_Factory(repositoryProvider, availableOfferMapperProvider, checkoutMapperProvider);
  }

  @Override
  public AvailableOfferUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), availableOfferMapperProvider.get(), checkoutMapperProvider.get());
  }

  /**
   * Takes dependencies that are already built, so callers can construct the use case directly
   * without going through providers.
   */
  public static AvailableOfferUseCaseImpl newInstance(AvailableOffersRepository repository,
      AvailableOfferMapper availableOfferMapper, CheckoutMapper checkoutMapper) {
    return new AvailableOfferUseCaseImpl(repository, availableOfferMapper, checkoutMapper);
  }
}
