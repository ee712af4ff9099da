/*
 * Builds the Cast framework's CastContext from a CastConfigurator and a Context through
 * CastModule's companion. get fetches both inputs from their providers each time it is called,
 * configurator first, then hands them to the static provide, which callers holding the values can
 * also use directly.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import com.bitmovin.player.core.resource.CastConfigurator;
import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CastContextFactory implements Factory<CastContext> {
  private final Provider<CastConfigurator> castConfiguratorProvider;
  private final Provider<Context> contextProvider;

  public CastContextFactory(Provider<CastConfigurator> castConfiguratorProvider, Provider<Context> contextProvider) {
    this.castConfiguratorProvider = castConfiguratorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CastContext get() {
    return provide(this.castConfiguratorProvider.get(), this.contextProvider.get());
  }

  public static CastContextFactory create(Provider<CastConfigurator> castConfiguratorProvider, Provider<Context> contextProvider) {
    return new CastContextFactory(castConfiguratorProvider, contextProvider);
  }

  /**
   * No module instance is stored because the call goes through the static Companion; the result is
   * cast to CastContext after Preconditions.f.
   */
  public static CastContext provide(CastConfigurator castConfigurator, Context context) {
    return (CastContext) Preconditions.f(CastModule.Companion.provideCastContext(castConfigurator, context));
  }
}
