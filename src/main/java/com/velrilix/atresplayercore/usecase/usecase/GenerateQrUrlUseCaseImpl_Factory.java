/*
 * Creates GenerateQrUrlUseCaseImpl instances from three injected providers for the web JSON
 * object, purchases and location use cases. get() resolves each provider and passes the values to
 * newInstance, which invokes the constructor, so every call returns a new object.
 */
package com.velrilix.atresplayercore.usecase.usecase;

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
public final class GenerateQrUrlUseCaseImpl_Factory implements Factory<GenerateQrUrlUseCaseImpl> {
  private Provider<WebJsonObjectUseCase> webJsonObjectUseCaseProvider;

  private Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private Provider<LocationUseCase> locationUseCaseProvider;

  public GenerateQrUrlUseCaseImpl_Factory(Provider<WebJsonObjectUseCase> webJsonObjectUseCaseProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider) {
    this.webJsonObjectUseCaseProvider = webJsonObjectUseCaseProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  @Override
  public GenerateQrUrlUseCaseImpl get() {
    // Providers are resolved left to right in the constructor's parameter order, and none of the
    // results are stored in this factory.
    return newInstance(webJsonObjectUseCaseProvider.get(), purchasesUseCaseProvider.get(), locationUseCaseProvider.get());
  }

  // Usable without the providers when the three use cases are already at hand.
  public static GenerateQrUrlUseCaseImpl newInstance(
      WebJsonObjectUseCase webJsonObjectUseCase, PurchasesUseCase purchasesUseCase,
      LocationUseCase locationUseCase) {
    return new GenerateQrUrlUseCaseImpl(webJsonObjectUseCase, purchasesUseCase, locationUseCase);
  }
}
