/*
 * Builds CheckOnlyWifiUseCaseImpl objects for Dagger, each given an RxJava CompositeDisposable:
 * create stores the provider, and every get call asks it for one disposable and constructs the use
 * case via newInstance.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckOnlyWifiUseCaseImpl_Factory implements Factory<CheckOnlyWifiUseCaseImpl> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CheckOnlyWifiUseCaseImpl_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CheckOnlyWifiUseCaseImpl get() {
    // Whether each use case gets its own CompositeDisposable or a shared one depends solely on
    // what this provider returns per call.
    return newInstance(compositeDisposableProvider.get());
  }

  public static CheckOnlyWifiUseCaseImpl_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CheckOnlyWifiUseCaseImpl_Factory(compositeDisposableProvider);
  }

  public static CheckOnlyWifiUseCaseImpl newInstance(CompositeDisposable compositeDisposable) {
    return new CheckOnlyWifiUseCaseImpl(compositeDisposable);
  }
}
