/*
 * Supplies ConfigurableLogger instances for dependency injection: each get() call reads a Context
 * and an EventEmitter2 from the two stored providers and hands them to newInstance, which builds a
 * fresh ConfigurableLogger.
 */
package com.bitmovin.player.core.factory;

import android.content.Context;

import com.bitmovin.player.core.component.EventEmitter2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingComponentFactory implements Factory<ConfigurableLogger> {
    private final Provider<Context> contextProvider;

    /**
     * Supplies the EventEmitter2 that get() passes as the logger's second constructor argument, so
     * whatever it returns must be castable to EventEmitter2.
     */
    private final Provider<EventEmitter2> settingsProvider;

    public LoggingComponentFactory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
    }

    public static LoggingComponentFactory create(Provider provider, Provider provider2) {
        return new LoggingComponentFactory(provider, provider2);
    }

    public static ConfigurableLogger newInstance(Context context, EventEmitter2 eventEmitter2) {
        return new ConfigurableLogger(context, eventEmitter2);
    }

    @Override
    public ConfigurableLogger get() {
        return newInstance((Context) this.contextProvider.get(), (EventEmitter2) this.settingsProvider.get());
    }
}
