/*
 * Groups three ResourceHandle values into a ResourceGroup through ResourceModule's companion. All
 * three providers have the same type, so only their position tells them apart: get resolves first,
 * second, then third and passes them in that order to the static provide.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.resource.ResourceGroup;
import com.bitmovin.player.core.resource.ResourceHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceFactory implements Factory<ResourceGroup> {
  private final Provider<ResourceHandle> firstHandleProvider;
  private final Provider<ResourceHandle> secondHandleProvider;
  private final Provider<ResourceHandle> thirdHandleProvider;

  /**
   * Swapping two handle providers here still compiles and changes which handle lands in which slot
   * of provideResourceGroup.
   */
  public ResourceFactory(Provider<ResourceHandle> firstHandleProvider, Provider<ResourceHandle> secondHandleProvider, Provider<ResourceHandle> thirdHandleProvider) {
    this.firstHandleProvider = firstHandleProvider;
    this.secondHandleProvider = secondHandleProvider;
    this.thirdHandleProvider = thirdHandleProvider;
  }

  @Override
  public ResourceGroup get() {
    return provide(this.firstHandleProvider.get(), this.secondHandleProvider.get(), this.thirdHandleProvider.get());
  }

  /**
   * create keeps the same positional order as the constructor.
   */
  public static ResourceFactory create(Provider<ResourceHandle> firstHandleProvider, Provider<ResourceHandle> secondHandleProvider, Provider<ResourceHandle> thirdHandleProvider) {
    return new ResourceFactory(firstHandleProvider, secondHandleProvider, thirdHandleProvider);
  }

  public static ResourceGroup provide(ResourceHandle firstHandle, ResourceHandle secondHandle, ResourceHandle thirdHandle) {
    return (ResourceGroup) Preconditions.f(ResourceModule.Companion.provideResourceGroup(firstHandle, secondHandle, thirdHandle));
  }
}
