/*
 * Builds PalManagerImpl instances for Dagger. get() pulls a Context, a Didomi and a DeviceUtils
 * from the three stored providers and hands them to newInstance, which only calls the constructor,
 * so callers holding ready values can use newInstance directly.
 */
package com.a3.sgt.ui.player.pal;

import android.content.Context;

import com.velrilix.payment.usecase.DeviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PalManagerImpl_Factory implements Factory<PalManagerImpl> {
  private Provider<Context> contextProvider2;

  private Provider<Didomi> didomiProvider2;

  private Provider<DeviceUtils> deviceUtilsProvider;

  public PalManagerImpl_Factory(Provider<Context> contextProvider2,
      Provider<Didomi> didomiProvider2, Provider<DeviceUtils> deviceUtilsProvider) {
    this.contextProvider2 = contextProvider2;
    this.didomiProvider2 = didomiProvider2;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public PalManagerImpl get() {
    // The providers are asked again on every call, so whether the three dependencies are shared
    // between instances depends on how they are bound.
    return newInstance(contextProvider2.get(), didomiProvider2.get(), deviceUtilsProvider.get());
  }

  public static PalManagerImpl newInstance(Context context, Didomi didomi,
      DeviceUtils deviceUtils) {
    return new PalManagerImpl(context, didomi, deviceUtils);
  }
}
