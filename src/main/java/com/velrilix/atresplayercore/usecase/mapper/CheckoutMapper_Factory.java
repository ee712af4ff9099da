/*
 * Builds CheckoutMapper objects for Dagger from two providers, an image mapper and a packages
 * mapper. create stores the providers in a new factory, and get resolves both and hands them to
 * newInstance, which calls the constructor.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutMapper_Factory implements Factory<CheckoutMapper> {
  /**
   * Providers are kept and only resolved inside get, so creating the factory builds neither
   * mapper.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<PackagesMapper> packagesMapperProvider;

  public CheckoutMapper_Factory(Provider<ImageMapper> imageMapperProvider, Provider<PackagesMapper> packagesMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.packagesMapperProvider = packagesMapperProvider;
  }

  @Override
  public CheckoutMapper get() {
    // Java evaluates these arguments left to right, so the image mapper is obtained before the
    // packages mapper.
    return newInstance(imageMapperProvider.get(), packagesMapperProvider.get());
  }

  public static CheckoutMapper_Factory create(Provider<ImageMapper> imageMapperProvider, Provider<PackagesMapper> packagesMapperProvider) {
    return new CheckoutMapper_Factory(imageMapperProvider, packagesMapperProvider);
  }

  public static CheckoutMapper newInstance(ImageMapper imageMapper, PackagesMapper packagesMapper) {
    return new CheckoutMapper(imageMapper, packagesMapper);
  }
}
