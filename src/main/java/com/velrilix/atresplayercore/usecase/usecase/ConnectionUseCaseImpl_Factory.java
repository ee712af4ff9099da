/*
 * Builds ConnectionUseCaseImpl from an Android Context. The Context is looked up from its provider
 * each time get() runs and then passed to newInstance. The constructor and create only keep the
 * provider.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionUseCaseImpl_Factory implements Factory<ConnectionUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public ConnectionUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionUseCaseImpl get() {
    // No instance is reused here, so two calls give two distinct use cases.
    return newInstance(contextProvider.get());
  }

  public static ConnectionUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new ConnectionUseCaseImpl_Factory(contextProvider);
  }

  public static ConnectionUseCaseImpl newInstance(Context context) {
    return new ConnectionUseCaseImpl(context);
  }
}
