/*
 * Supplies an android.os.Handler from the held DetailedItemModule; create is the static way to
 * build the factory, and get delegates to the static proxy.
 */
package com.a3.sgt.injector.module;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailedItemModule_ProvideHandlerFactory implements Factory<Handler> {
  private DetailedItemModule module;

  public DetailedItemModule_ProvideHandlerFactory(DetailedItemModule module) {
    this.module = module;
  }

  public static DetailedItemModule_ProvideHandlerFactory create(DetailedItemModule module) {
    return new DetailedItemModule_ProvideHandlerFactory(module);
  }

  public static Handler proxyProvideHandler(DetailedItemModule instance) {
    // A null from provideHandler throws here, so get never returns null; nothing is cached, so
    // each call reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideHandler());
  }

  @Override
  public Handler get() {
    return proxyProvideHandler(this.module);
  }
}
