/*
 * Builds PaymentMethodUseCaseAmazonImpl for Dagger's object graph. The factory holds two
 * providers, and each get() asks both for a value and hands them, context first, to newInstance,
 * which calls the constructor. create() only wraps the providers, so nothing is resolved until
 * get() runs.
 */
package com.velrilix.payment.usecase.amazon;

import android.content.Context;
import com.velrilix.payment.preferences.SharedPreferenceManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodUseCaseAmazonImpl_Factory implements Factory<PaymentMethodUseCaseAmazonImpl> {
  /**
   * Read on each get() rather than once here, so the provider's own scoping decides whether
   * instances share a context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public PaymentMethodUseCaseAmazonImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public PaymentMethodUseCaseAmazonImpl get() {
    return newInstance(contextProvider.get(), sharedPreferenceManagerProvider.get());
  }

  public static PaymentMethodUseCaseAmazonImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new PaymentMethodUseCaseAmazonImpl_Factory(contextProvider, sharedPreferenceManagerProvider);
  }

  /**
   * Needs no factory instance, so a caller holding both values can build the impl without going
   * through providers.
   */
  public static PaymentMethodUseCaseAmazonImpl newInstance(Context context, SharedPreferenceManager sharedPreferenceManager) {
    return new PaymentMethodUseCaseAmazonImpl(context, sharedPreferenceManager);
  }
}
