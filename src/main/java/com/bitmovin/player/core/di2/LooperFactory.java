/*
 * Obtains a Looper for a Context through the module's provideLooper. get fetches the Context from
 * its provider on each call and forwards it to the static provide.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its Looper output is the type HandlerFactory's looper provider asks for, so the two can be
 * chained from a Context to a Handler.
 */
public final class LooperFactory implements Factory<Looper> {
  private final AndroidModule module;
  private final Provider<Context> contextProvider;

  public LooperFactory(AndroidModule di2Module, Provider<Context> contextProvider) {
    this.module = di2Module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Looper get() {
    return provide(this.module, this.contextProvider.get());
  }

  public static LooperFactory create(AndroidModule di2Module, Provider<Context> contextProvider) {
    return new LooperFactory(di2Module, contextProvider);
  }

  public static Looper provide(AndroidModule di2Module, Context context) {
    return (Looper) Preconditions.f(di2Module.provideLooper(context));
  }
}
