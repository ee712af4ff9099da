/*
 * Builds an AdvertisingIdRepositoryImpl from an HMSServices handle, an AdvertisingIdData holder
 * and a Context. get() fetches the three from their providers in that order and hands them to
 * newInstance, which constructs a new repository on every call. create only stores the providers,
 * so nothing is resolved until get() runs.
 */
package com.velrilix.atresplayercore.data.repository;

import android.content.Context;

import com.velrilix.atresplayercore.data.entity.AdvertisingIdData;
import com.velrilix.atresplayercore.data.repository.shop.HMSServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvertisingIdRepositoryImpl_Factory implements Factory<AdvertisingIdRepositoryImpl> {
  /**
   * get() resolves this provider first, before the data holder and the context.
   */
  private final Provider<HMSServices> hmsServicesProvider;

  private final Provider<AdvertisingIdData> advertisingIdDataProvider;

  private final Provider<Context> contextProvider;

  public AdvertisingIdRepositoryImpl_Factory(Provider<HMSServices> hmsServicesProvider,
      Provider<AdvertisingIdData> advertisingIdDataProvider, Provider<Context> contextProvider) {
    this.hmsServicesProvider = hmsServicesProvider;
    this.advertisingIdDataProvider = advertisingIdDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingIdRepositoryImpl get() {
    return newInstance(hmsServicesProvider.get(), advertisingIdDataProvider.get(), contextProvider.get());
  }

  public static AdvertisingIdRepositoryImpl_Factory create(
      Provider<HMSServices> hmsServicesProvider,
      Provider<AdvertisingIdData> advertisingIdDataProvider, Provider<Context> contextProvider) {
    return new AdvertisingIdRepositoryImpl_Factory(hmsServicesProvider, advertisingIdDataProvider, contextProvider);
  }

  /**
   * The argument order must match the repository constructor: services, then data, then context.
   * Swapping two arguments of different types would fail to compile.
   */
  public static AdvertisingIdRepositoryImpl newInstance(HMSServices hmsServices,
      AdvertisingIdData advertisingIdData, Context context) {
    return new AdvertisingIdRepositoryImpl(hmsServices, advertisingIdData, context);
  }
}
