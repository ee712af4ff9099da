/*
 * Dagger factory that builds a ChangePriceManager from a Context and a ChangePriceUseCase. get()
 * resolves both providers on each call and hands the results to newInstance, so every call
 * constructs a new manager unless the caller caches it.
 */
package com.velrilix.atresplayercore.sharedlite.changeprice;

import android.content.Context;

import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePriceManager_Factory implements Factory<ChangePriceManager> {
  /**
   * Stored as a raw Provider, so the casts in get() carry the type and the constructor's generic
   * signature is the only compile-time check.
   */
  private Provider contextProvider;

  private Provider changePriceUseCaseProvider;

  public ChangePriceManager_Factory(Provider<Context> contextProvider,
      Provider<ChangePriceUseCase> changePriceUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.changePriceUseCaseProvider = changePriceUseCaseProvider;
  }

  public static ChangePriceManager_Factory create(Provider<Context> contextProvider,
      Provider<ChangePriceUseCase> changePriceUseCaseProvider) {
    return new ChangePriceManager_Factory(contextProvider, changePriceUseCaseProvider);
  }

  @Override
  public ChangePriceManager get() {
    return newInstance((Context) contextProvider.get(), (ChangePriceUseCase) changePriceUseCaseProvider.get());
  }

  /**
   * Arguments pass straight to the ChangePriceManager constructor in the same order, context
   * first.
   */
  public static ChangePriceManager newInstance(Context context,
      ChangePriceUseCase changePriceUseCase) {
    return new ChangePriceManager(context, changePriceUseCase);
  }
}
