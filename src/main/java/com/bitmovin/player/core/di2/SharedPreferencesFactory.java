/*
 * Provides Android SharedPreferences for a Context through the module's provideSharedPreferences.
 * get pulls the Context from its provider on every call and forwards it to the static provide.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * A plain module instance, not a Provider; the same object handles every request made through
   * this factory.
   */
  private final AndroidModule module;
  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(AndroidModule di2Module, Provider<Context> contextProvider) {
    this.module = di2Module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provide(this.module, this.contextProvider.get());
  }

  public static SharedPreferencesFactory create(AndroidModule di2Module, Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(di2Module, contextProvider);
  }

  /**
   * The result is cast to SharedPreferences after Preconditions.f.
   */
  public static SharedPreferences provide(AndroidModule di2Module, Context context) {
    return (SharedPreferences) Preconditions.f(di2Module.provideSharedPreferences(context));
  }
}
