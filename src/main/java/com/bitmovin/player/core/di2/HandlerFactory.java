/*
 * Produces an Android Handler bound to a Looper through the module's provideHandler. get fetches
 * the Looper from its provider on each call.
 */
package com.bitmovin.player.core.di2;

import android.os.Handler;
import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlerFactory implements Factory<Handler> {
  private final AndroidModule module;
  private final Provider<Looper> looperProvider;

  public HandlerFactory(AndroidModule di2Module, Provider<Looper> looperProvider) {
    this.module = di2Module;
    this.looperProvider = looperProvider;
  }

  @Override
  public Handler get() {
    return provide(this.module, this.looperProvider.get());
  }

  public static HandlerFactory create(AndroidModule di2Module, Provider<Looper> looperProvider) {
    return new HandlerFactory(di2Module, looperProvider);
  }

  /**
   * The module is passed in explicitly because provideHandler is called on the AndroidModule
   * object itself, not on a companion.
   */
  public static Handler provide(AndroidModule di2Module, Looper looper) {
    return (Handler) Preconditions.f(di2Module.provideHandler(looper));
  }
}
