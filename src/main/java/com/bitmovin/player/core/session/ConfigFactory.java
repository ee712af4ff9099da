/*
 * Makes a CompositeLoaderBuilder from the event emitter. get reads the emitter from its provider,
 * and newInstance calls the constructor directly with no module in between.
 */
package com.bitmovin.player.core.session;

import com.bitmovin.player.core.event.EventEmitter2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<CompositeLoaderBuilder> {
  private final Provider<EventEmitter2> eventEmitterProvider;

  public ConfigFactory(Provider<EventEmitter2> eventEmitterProvider) {
    this.eventEmitterProvider = eventEmitterProvider;
  }

  @Override
  public CompositeLoaderBuilder get() {
    return newInstance(this.eventEmitterProvider.get());
  }

  public static ConfigFactory create(Provider<EventEmitter2> eventEmitterProvider) {
    return new ConfigFactory(eventEmitterProvider);
  }

  /**
   * The new object is returned without Preconditions.f or a cast, and each call builds a fresh
   * builder.
   */
  public static CompositeLoaderBuilder newInstance(EventEmitter2 eventEmitter2) {
    return new CompositeLoaderBuilder(eventEmitter2);
  }
}
