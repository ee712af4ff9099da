/*
 * Supplies the CertificatePinner from the module's no-argument providesCertitificatePinner and
 * rejects null; get forwards the stored module to the static helper.
 */
package com.velrilix.atresplayercore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CertificatePinner;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RetrofitModule_ProvidesCertitificatePinnerFactory implements Factory<CertificatePinner> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesCertitificatePinnerFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    // Each call reaches the module again, since no pinner is kept here.
    return providesCertitificatePinner(module);
  }

  public static RetrofitModule_ProvidesCertitificatePinnerFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesCertitificatePinnerFactory(module);
  }

  public static CertificatePinner providesCertitificatePinner(RetrofitModule instance) {
    // Throws NullPointerException on a null pinner.
    return Preconditions.checkNotNullFromProvides(instance.providesCertitificatePinner());
  }
}
