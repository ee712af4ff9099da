/*
 * Supplies the disk cache ResourceHandle from ResourceModule's companion. That call needs no
 * inputs, so the factory holds no state and create hands out one shared instance.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.resource.ResourceHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiskCacheFactory implements Factory<ResourceHandle> {

  // Lazily created singleton instance.
  private abstract static class Holder {
    private static final DiskCacheFactory INSTANCE = new DiskCacheFactory();
  }

  public static DiskCacheFactory create() {
    return Holder.INSTANCE;
  }

  /**
   * Static, so callers can obtain the handle without a factory object; get delegates here.
   */
  public static ResourceHandle provideInstance() {
    return (ResourceHandle) Preconditions.f(ResourceModule.Companion.provideDiskCache());
  }

  @Override
  public ResourceHandle get() {
    return provideInstance();
  }
}
