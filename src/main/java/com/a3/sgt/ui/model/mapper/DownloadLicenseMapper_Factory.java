/*
 * Creates DownloadLicenseMapper objects for Dagger, taking the TimeMapper from a provider held
 * since construction. create() wraps a provider in a new factory, and newInstance() builds a
 * mapper straight from a TimeMapper.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DownloadLicenseMapper_Factory implements Factory<DownloadLicenseMapper> {
  private final Provider<TimeMapper> timeMapperProvider;

  public DownloadLicenseMapper_Factory(Provider<TimeMapper> timeMapperProvider) {
    this.timeMapperProvider = timeMapperProvider;
  }

  @Override
  public DownloadLicenseMapper get() {
    // The provider is queried on each get(), so every call yields a new mapper with the provider's
    // current TimeMapper.
    return newInstance(timeMapperProvider.get());
  }

  public static DownloadLicenseMapper_Factory create(Provider<TimeMapper> timeMapperProvider) {
    return new DownloadLicenseMapper_Factory(timeMapperProvider);
  }

  public static DownloadLicenseMapper newInstance(TimeMapper timeMapper) {
    return new DownloadLicenseMapper(timeMapper);
  }
}
