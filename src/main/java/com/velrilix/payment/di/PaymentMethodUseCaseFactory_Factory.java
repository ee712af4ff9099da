/*
 * Dagger factory for PaymentMethodUseCaseFactory, fed with a map from PaymentType to a
 * javax.inject.Provider of PaymentMethodUseCase. Each get reads the map once from the outer
 * provider and hands it to a new PaymentMethodUseCaseFactory. The map's values are providers, not
 * use cases, so building a use case is left to whoever calls them.
 */
package com.velrilix.payment.di;

import com.velrilix.payment.entity.PaymentType;
import com.velrilix.payment.usecase.PaymentMethodUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodUseCaseFactory_Factory implements Factory<PaymentMethodUseCaseFactory> {
  /**
   * The outer provider is Dagger's own type and the inner ones are javax.inject, matching the
   * types the PaymentMethodUseCaseFactory constructor takes.
   */
  private final Provider<Map<PaymentType, javax.inject.Provider<PaymentMethodUseCase>>> creatorsProvider;

  public PaymentMethodUseCaseFactory_Factory(Provider<Map<PaymentType, javax.inject.Provider<PaymentMethodUseCase>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public PaymentMethodUseCaseFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static PaymentMethodUseCaseFactory_Factory create(Provider<Map<PaymentType, javax.inject.Provider<PaymentMethodUseCase>>> creatorsProvider) {
    return new PaymentMethodUseCaseFactory_Factory(creatorsProvider);
  }

  public static PaymentMethodUseCaseFactory newInstance(Map<PaymentType, javax.inject.Provider<PaymentMethodUseCase>> creators) {
    return new PaymentMethodUseCaseFactory(creators);
  }
}
