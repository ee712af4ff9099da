/*
 * Supplies ImageMapper objects for Dagger with no dependencies: create returns a single shared
 * factory, and get constructs a new mapper on every call.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageMapper_Factory implements Factory<ImageMapper> {
  @Override
  public ImageMapper get() {
    return newInstance();
  }

  public static ImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageMapper newInstance() {
    return new ImageMapper();
  }

  /**
   * Lazily loaded holder, so INSTANCE exists from the first create call onward.
   */
  private static final class InstanceHolder {
    private static final ImageMapper_Factory INSTANCE = new ImageMapper_Factory();
  }
}
