/*
 * Hands out the CompositeDisposable that ApplicationModule.provideCompositeDisposable builds. get
 * and the static provideDisposable both go to that one module method, which takes no other inputs,
 * and a null result is refused.
 */
package com.a3.sgt.injector.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDisposableFactory implements Factory<CompositeDisposable> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDisposableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Nothing is cached here: each get calls the module method again. Whether callers share one
    // CompositeDisposable therefore depends on the module and on any scoping applied to this
    // binding.
    return provideDisposable(module);
  }

  public static ApplicationModule_ProvideDisposableFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDisposableFactory(module);
  }

  public static CompositeDisposable provideDisposable(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
