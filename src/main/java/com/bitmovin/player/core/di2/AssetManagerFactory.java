/*
 * Supplies an AssetManager by passing a Context to the module's provideAssetManager. get pulls the
 * Context from its provider on each call, and the static provide serves callers that already hold
 * one.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetManagerFactory implements Factory<AssetManager> {
  /**
   * Held as a plain instance rather than a Provider, so every get call goes through this one
   * module object.
   */
  private final AndroidModule module;
  private final Provider<Context> contextProvider;

  public AssetManagerFactory(AndroidModule di2Module, Provider<Context> contextProvider) {
    this.module = di2Module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return provide(this.module, this.contextProvider.get());
  }

  public static AssetManagerFactory create(AndroidModule di2Module, Provider<Context> contextProvider) {
    return new AssetManagerFactory(di2Module, contextProvider);
  }

  public static AssetManager provide(AndroidModule di2Module, Context context) {
    return (AssetManager) Preconditions.f(di2Module.provideAssetManager(context));
  }
}
