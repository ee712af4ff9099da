/*
 * Provides VideoRepositoryImpl objects to Dagger from a VideoService provider: create wraps the
 * provider, and each get resolves a service and passes it through newInstance.
 */
package com.velrilix.atresplayercore.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoRepositoryImpl_Factory implements Factory<VideoRepositoryImpl> {
  private final Provider<VideoService> videoServiceProvider;

  public VideoRepositoryImpl_Factory(Provider<VideoService> videoServiceProvider) {
    this.videoServiceProvider = videoServiceProvider;
  }

  @Override
  public VideoRepositoryImpl get() {
    return newInstance(videoServiceProvider.get());
  }

  public static VideoRepositoryImpl_Factory create(Provider<VideoService> videoServiceProvider) {
    return new VideoRepositoryImpl_Factory(videoServiceProvider);
  }

  /**
   * The single construction point in this class: get routes through it, and callers outside the
   * graph can call it with a VideoService they already have.
   */
  public static VideoRepositoryImpl newInstance(VideoService videoService) {
    return new VideoRepositoryImpl(videoService);
  }
}
