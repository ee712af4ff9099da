/*
 * A Dagger factory for PaymentManager. It holds one Context provider and builds a new manager from
 * it on each get call.
 */
package com.a3.sgt.ui.base.payment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentManager_Factory implements Factory<PaymentManager> {
  private Provider<Context> contextProvider;

  public PaymentManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static builder for the factory, so callers wire it from a provider instead of calling the
   * constructor.
   */
  public static PaymentManager_Factory create(Provider<Context> contextProvider) {
    return new PaymentManager_Factory(contextProvider);
  }

  /**
   * Lets callers build a manager from a Context they already have.
   */
  public static PaymentManager newInstance(Context context) {
    return new PaymentManager(context);
  }
}
