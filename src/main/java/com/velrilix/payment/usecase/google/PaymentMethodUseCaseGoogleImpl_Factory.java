/*
 * Builds PaymentMethodUseCaseGoogleImpl for Dagger's object graph. Each get() pulls a Context and
 * a SharedPreferenceManager from the stored providers and passes them, in that order, to
 * newInstance, which calls the constructor. create() only stores the providers, and resolution
 * waits for get().
 */
package com.velrilix.payment.usecase.google;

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
public final class PaymentMethodUseCaseGoogleImpl_Factory implements Factory<PaymentMethodUseCaseGoogleImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Queried on every get(), so whether instances share a preferences manager depends on how this
   * provider is scoped.
   */
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public PaymentMethodUseCaseGoogleImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public PaymentMethodUseCaseGoogleImpl get() {
    return newInstance(contextProvider.get(), sharedPreferenceManagerProvider.get());
  }

  public static PaymentMethodUseCaseGoogleImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new PaymentMethodUseCaseGoogleImpl_Factory(contextProvider, sharedPreferenceManagerProvider);
  }

  /**
   * Static, so both values can be supplied directly without any provider.
   */
  public static PaymentMethodUseCaseGoogleImpl newInstance(Context context, SharedPreferenceManager sharedPreferenceManager) {
    return new PaymentMethodUseCaseGoogleImpl(context, sharedPreferenceManager);
  }
}
