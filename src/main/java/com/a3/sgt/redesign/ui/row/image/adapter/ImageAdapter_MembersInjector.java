/*
 * Performs field injection on an ImageAdapter that already exists. Each time injectMembers runs,
 * it reads a Boolean from the stored provider and passes it to
 * BaseAdapter_MembersInjector.injectTablet.
 */
package com.a3.sgt.redesign.ui.row.image.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


/**
 * No members of this class are injected; injectMembers sets the inherited tablet flag.
 */
@QualifierMetadata
@DaggerGenerated
public final class ImageAdapter_MembersInjector implements MembersInjector<ImageAdapter> {
  /**
   * This is read on each injectMembers call, not at construction. Each adapter gets whatever value
   * the provider returns at that moment.
   */
  private final Provider<Boolean> tabletProvider;

  public ImageAdapter_MembersInjector(Provider<Boolean> tabletProvider) {
    this.tabletProvider = tabletProvider;
  }

  public static MembersInjector<ImageAdapter> create(Provider<Boolean> tabletProvider) {
    return new ImageAdapter_MembersInjector(tabletProvider);
  }

  @Override
  public void injectMembers(ImageAdapter instance) {
    BaseAdapter_MembersInjector.injectTablet(instance, tabletProvider.get());
  }
}
