/*
 * Supplies the image loader ResourceHandle from ResourceModule's companion. It takes no inputs, so
 * create returns one shared stateless factory.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.resource.ResourceHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderFactory implements Factory<ResourceHandle> {

  // Lazily created singleton instance.
  private abstract static class Holder {
    private static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();
  }

  public static ImageLoaderFactory create() {
    return Holder.INSTANCE;
  }

  /**
   * The return type is shared with the disk and image cache factories, so only the companion call
   * made here decides which handle a caller gets.
   */
  public static ResourceHandle provideInstance() {
    return (ResourceHandle) Preconditions.f(ResourceModule.Companion.provideImageLoader());
  }

  @Override
  public ResourceHandle get() {
    return provideInstance();
  }
}
