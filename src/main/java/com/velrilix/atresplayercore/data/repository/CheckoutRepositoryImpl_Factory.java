/*
 * Constructs a CheckoutRepositoryImpl from a CheckoutService and a PropertiesService. Both are
 * drawn from their providers only when get() is invoked, in constructor order: checkout first,
 * then properties. Each call returns a new repository.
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
public final class CheckoutRepositoryImpl_Factory implements Factory<CheckoutRepositoryImpl> {
  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  public CheckoutRepositoryImpl_Factory(Provider<CheckoutService> checkoutServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  @Override
  public CheckoutRepositoryImpl get() {
    return newInstance(checkoutServiceProvider.get(), propertiesServiceProvider.get());
  }

  public static CheckoutRepositoryImpl_Factory create(
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    return new CheckoutRepositoryImpl_Factory(checkoutServiceProvider, propertiesServiceProvider);
  }

  /**
   * Static form that takes ready services, for a component that resolves the dependencies itself.
   */
  public static CheckoutRepositoryImpl newInstance(CheckoutService checkoutService,
      PropertiesService propertiesService) {
    return new CheckoutRepositoryImpl(checkoutService, propertiesService);
  }
}
