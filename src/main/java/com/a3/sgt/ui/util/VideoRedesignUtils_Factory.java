/*
 * Supplies VideoRedesignUtils to Dagger: create returns one shared factory, which its holder class
 * builds on first use, and each get builds a new instance with the no-argument constructor.
 */
package com.a3.sgt.ui.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoRedesignUtils_Factory implements Factory<VideoRedesignUtils> {
  @Override
  public VideoRedesignUtils get() {
    return newInstance();
  }

  public static VideoRedesignUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoRedesignUtils newInstance() {
    return new VideoRedesignUtils();
  }

  private static final class InstanceHolder {
    static final VideoRedesignUtils_Factory INSTANCE = new VideoRedesignUtils_Factory();
  }
}
