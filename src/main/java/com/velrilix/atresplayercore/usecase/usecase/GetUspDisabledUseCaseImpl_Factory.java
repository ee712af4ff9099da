/*
 * Builds GetUspDisabledUseCaseImpl from a property repository, a Boolean and a String, each taken
 * from a provider stored at construction. get() reads all three and forwards them through
 * newInstance to the constructor. create() is a static way to build the factory.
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
public final class GetUspDisabledUseCaseImpl_Factory implements Factory<GetUspDisabledUseCaseImpl> {
  private final Provider<PropertyRepository> propertyRepositoryProvider;

  // newInstance unboxes this value to a primitive boolean, so a null from this provider throws
  // NullPointerException inside get().
  private final Provider<Boolean> flagProvider;

  // The String is passed on unchanged, with no check, so whatever the provider returns reaches the
  // constructor.
  private final Provider<String> stringProvider;

  public GetUspDisabledUseCaseImpl_Factory(Provider<PropertyRepository> propertyRepositoryProvider,
      Provider<Boolean> flagProvider, Provider<String> stringProvider) {
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    this.flagProvider = flagProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GetUspDisabledUseCaseImpl get() {
    return newInstance(propertyRepositoryProvider.get(), flagProvider.get(), stringProvider.get());
  }

  public static GetUspDisabledUseCaseImpl_Factory create(
      Provider<PropertyRepository> propertyRepositoryProvider, Provider<Boolean> flagProvider,
      Provider<String> stringProvider) {
    return new GetUspDisabledUseCaseImpl_Factory(propertyRepositoryProvider, flagProvider, stringProvider);
  }

  public static GetUspDisabledUseCaseImpl newInstance(PropertyRepository propertyRepository,
      boolean flag, String string) {
    return new GetUspDisabledUseCaseImpl(propertyRepository, flag, string);
  }
}
