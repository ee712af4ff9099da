/*
 * Supplies AdvertisingIdData from the module's no-argument getAdvertisingId and fails fast on a
 * null result; get and the static helper share that one path.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.entity.AdvertisingIdData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AdvertisingIdModule_GetAdvertisingIdFactory implements Factory<AdvertisingIdData> {
  private final AdvertisingIdModule module;

  public AdvertisingIdModule_GetAdvertisingIdFactory(AdvertisingIdModule module) {
    this.module = module;
  }

  @Override
  public AdvertisingIdData get() {
    // No value is kept here, so every get asks the module again.
    return getAdvertisingId(module);
  }

  public static AdvertisingIdModule_GetAdvertisingIdFactory create(AdvertisingIdModule module) {
    return new AdvertisingIdModule_GetAdvertisingIdFactory(module);
  }

  public static AdvertisingIdData getAdvertisingId(AdvertisingIdModule instance) {
    // A null from the module raises NullPointerException here instead of passing into the graph.
    return Preconditions.checkNotNullFromProvides(instance.getAdvertisingId());
  }
}
