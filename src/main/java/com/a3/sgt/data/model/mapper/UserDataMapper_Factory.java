/*
 * Builds UserDataMapper objects for Dagger from a single ThirdPartyIdVoMapper provider. Each get()
 * call pulls a mapper from the provider and hands it to the static newInstance, which calls the
 * constructor, so every call returns a new UserDataMapper.
 */
package com.a3.sgt.data.model.mapper;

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
    "rawtypes"
})
public final class UserDataMapper_Factory implements Factory<UserDataMapper> {
  // The constructor stores the provider without checking it, so a null provider fails only when
  // get() dereferences it.
  private final Provider<ThirdPartyIdVoMapper> thirdPartyIdVoMapperProvider;

  public UserDataMapper_Factory(Provider<ThirdPartyIdVoMapper> thirdPartyIdVoMapperProvider) {
    this.thirdPartyIdVoMapperProvider = thirdPartyIdVoMapperProvider;
  }

  @Override
  public UserDataMapper get() {
    return newInstance(thirdPartyIdVoMapperProvider.get());
  }

  public static UserDataMapper_Factory create(
      Provider<ThirdPartyIdVoMapper> thirdPartyIdVoMapperProvider) {
    return new UserDataMapper_Factory(thirdPartyIdVoMapperProvider);
  }

  public static UserDataMapper newInstance(ThirdPartyIdVoMapper thirdPartyIdVoMapper) {
    return new UserDataMapper(thirdPartyIdVoMapper);
  }
}
