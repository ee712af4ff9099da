/*
 * Supplies SourceLogger instances for dependency injection: each get() call reads one Context and
 * one ComponentSettings from the two stored providers and hands them to newInstance, which builds
 * a fresh SourceLogger.
 */
package com.bitmovin.player.core.factory;

import android.content.Context;

import com.bitmovin.player.core.component.ComponentSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextComponentFactory implements Factory<SourceLogger> {
    private final Provider<Context> contextProvider;

    private final Provider<ComponentSettings> settingsProvider;

    /**
     * The untyped Provider arguments are stored unchecked; the first must yield a Context and the
     * second a ComponentSettings, or the casts in get() fail.
     */
    public ContextComponentFactory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
    }

    public static ContextComponentFactory create(Provider provider, Provider provider2) {
        return new ContextComponentFactory(provider, provider2);
    }

    public static SourceLogger newInstance(Context context, ComponentSettings componentSettings) {
        return new SourceLogger(context, componentSettings);
    }

    @Override
    public SourceLogger get() {
        return newInstance((Context) this.contextProvider.get(), (ComponentSettings) this.settingsProvider.get());
    }
}
