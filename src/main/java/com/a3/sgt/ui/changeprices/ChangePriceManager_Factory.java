/*
 * Builds ChangePriceManager objects for dependency injection from three providers: a context, a
 * disposable container and the price-change use case. create() wraps the providers in a factory.
 * Each get() then asks every provider for one value and passes the three to newInstance(), the
 * only place where the manager's constructor is called.
 */
package com.a3.sgt.ui.changeprices;

import android.content.Context;

import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePriceManager_Factory implements Factory<ChangePriceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ChangePriceUseCase> changePriceUseCaseProvider;

  public ChangePriceManager_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ChangePriceUseCase> changePriceUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.changePriceUseCaseProvider = changePriceUseCaseProvider;
  }

  @Override
  public ChangePriceManager get() {
    // The providers are read in constructor-parameter order (context, disposable container, use
    // case). A new manager is built on every call, so nothing is cached or shared here.
    return newInstance(contextProvider.get(), compositeDisposableProvider.get(), changePriceUseCaseProvider.get());
  }

  public static ChangePriceManager_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ChangePriceUseCase> changePriceUseCaseProvider) {
    return new ChangePriceManager_Factory(contextProvider, compositeDisposableProvider, changePriceUseCaseProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build a manager without providers.
   * Because get() also goes through this method, a change to the constructor's parameters needs
   * only this one call updated.
   */
  public static ChangePriceManager newInstance(Context context, CompositeDisposable compositeDisposable,
      ChangePriceUseCase changePriceUseCase) {
    return new ChangePriceManager(context, compositeDisposable, changePriceUseCase);
  }
}
