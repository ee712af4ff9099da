/*
 * Dagger factory that builds a SelectedOfferDataMapper from two providers, one for
 * CheckoutPageVOMapper and one for PurchasesMapper. Each get() asks both providers for an instance
 * at that moment and passes them to the constructor, so whether the instances are shared depends
 * on the providers. Because the factory holds provider fields, create() returns a new factory on
 * each call instead of a shared one.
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
public final class SelectedOfferDataMapper_Factory implements Factory<SelectedOfferDataMapper> {
  private final Provider<CheckoutPageVOMapper> checkoutPageVOMapperProvider;

  private final Provider<PurchasesMapper> purchasesMapperProvider;

  public SelectedOfferDataMapper_Factory(
      Provider<CheckoutPageVOMapper> checkoutPageVOMapperProvider,
      Provider<PurchasesMapper> purchasesMapperProvider) {
    this.checkoutPageVOMapperProvider = checkoutPageVOMapperProvider;
    this.purchasesMapperProvider = purchasesMapperProvider;
  }

  @Override
  public SelectedOfferDataMapper get() {
    return newInstance(checkoutPageVOMapperProvider.get(), purchasesMapperProvider.get());
  }

  public static SelectedOfferDataMapper_Factory create(
      Provider<CheckoutPageVOMapper> checkoutPageVOMapperProvider,
      Provider<PurchasesMapper> purchasesMapperProvider) {
    return new SelectedOfferDataMapper_Factory(checkoutPageVOMapperProvider, purchasesMapperProvider);
  }

  /**
   * Skips the providers: callers pass ready-made instances in constructor order.
   */
  public static SelectedOfferDataMapper newInstance(CheckoutPageVOMapper checkoutPageVOMapper,
      PurchasesMapper purchasesMapper) {
    return new SelectedOfferDataMapper(checkoutPageVOMapper, purchasesMapper);
  }
}
