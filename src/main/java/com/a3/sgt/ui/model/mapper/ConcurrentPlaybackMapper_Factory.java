/*
 * Dagger factory for ConcurrentPlaybackMapper, which takes no dependencies.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ConcurrentPlaybackMapper_Factory implements Factory<ConcurrentPlaybackMapper> {
  @Override
  public ConcurrentPlaybackMapper get() {
    return newInstance();
  }

  // Returns the shared factory held by InstanceHolder, created once when that holder class is
  // first loaded.
  public static ConcurrentPlaybackMapper_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  // Builds a new mapper on every call; nothing is cached.
  public static ConcurrentPlaybackMapper newInstance() {
    return new ConcurrentPlaybackMapper();
  }

  private static final class InstanceHolder {
    static final ConcurrentPlaybackMapper_Factory INSTANCE = new ConcurrentPlaybackMapper_Factory();
  }
}
