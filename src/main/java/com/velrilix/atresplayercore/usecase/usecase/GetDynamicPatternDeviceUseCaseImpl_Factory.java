/*
 * Creates GetDynamicPatternDeviceUseCaseImpl from a property repository, two Boolean flags and a
 * hardware use case, all held as providers that are set once in the constructor. get() resolves
 * the four providers and passes them through newInstance, whose boolean parameters unbox the flag
 * values. create() is a static alternative to the constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.PropertyRepository;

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
public final class GetDynamicPatternDeviceUseCaseImpl_Factory implements Factory<GetDynamicPatternDeviceUseCaseImpl> {
  private final Provider<PropertyRepository> propertyRepositoryProvider;

  // Both flag providers have the type Provider<Boolean>, so the compiler cannot tell them apart.
  // Swapping them at any call site would compile and would silently swap the flags.
  private final Provider<Boolean> firstFlagProvider;

  private final Provider<Boolean> secondFlagProvider;

  private final Provider<HardwareUseCase> hardwareUseCaseProvider;

  public GetDynamicPatternDeviceUseCaseImpl_Factory(
      Provider<PropertyRepository> propertyRepositoryProvider, Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider, Provider<HardwareUseCase> hardwareUseCaseProvider) {
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
    this.hardwareUseCaseProvider = hardwareUseCaseProvider;
  }

  @Override
  public GetDynamicPatternDeviceUseCaseImpl get() {
    // The Boolean results are unboxed for newInstance, so a flag provider that returns null throws
    // NullPointerException here.
    return newInstance(propertyRepositoryProvider.get(), firstFlagProvider.get(), secondFlagProvider.get(), hardwareUseCaseProvider.get());
  }

  public static GetDynamicPatternDeviceUseCaseImpl_Factory create(
      Provider<PropertyRepository> propertyRepositoryProvider, Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider, Provider<HardwareUseCase> hardwareUseCaseProvider) {
    return new GetDynamicPatternDeviceUseCaseImpl_Factory(propertyRepositoryProvider, firstFlagProvider, secondFlagProvider, hardwareUseCaseProvider);
  }

  public static GetDynamicPatternDeviceUseCaseImpl newInstance(
      PropertyRepository propertyRepository, boolean firstFlag, boolean secondFlag,
      HardwareUseCase hardwareUseCase) {
    return new GetDynamicPatternDeviceUseCaseImpl(propertyRepository, firstFlag, secondFlag, hardwareUseCase);
  }
}
