package com.a3.sgt.redesign.ui.row.image.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the tablet flag through BaseAdapter_MembersInjector.
 */
@QualifierMetadata
@DaggerGenerated
public final class ImageAdapter_MembersInjector implements MembersInjector<ImageAdapter> {
  private final Provider<Boolean> tabletProvider;

  public ImageAdapter_MembersInjector(Provider<Boolean> tabletProvider) {
    this.tabletProvider = tabletProvider;
  }

  @Override
  public void injectMembers(ImageAdapter instance) {
    BaseAdapter_MembersInjector.injectTablet(instance, tabletProvider.get());
  }
}
