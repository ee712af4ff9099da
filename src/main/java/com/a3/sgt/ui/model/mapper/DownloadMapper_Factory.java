/*
 * Creates DownloadMapper objects for Dagger from providers for VideoUtils and TimeMapper. get()
 * pulls one value from each provider and passes them to newInstance, so each call produces a
 * separate mapper. create() is the static way to build the factory from the two providers.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.ui.util.VideoUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DownloadMapper_Factory implements Factory<DownloadMapper> {
  private final Provider<VideoUtils> videoUtilsProvider;

  private final Provider<TimeMapper> timeMapperProvider;

  public DownloadMapper_Factory(Provider<VideoUtils> videoUtilsProvider,
      Provider<TimeMapper> timeMapperProvider) {
    this.videoUtilsProvider = videoUtilsProvider;
    this.timeMapperProvider = timeMapperProvider;
  }

  @Override
  public DownloadMapper get() {
    // Arguments are fetched in constructor order: VideoUtils first, then TimeMapper.
    return newInstance(videoUtilsProvider.get(), timeMapperProvider.get());
  }

  public static DownloadMapper_Factory create(Provider<VideoUtils> videoUtilsProvider,
      Provider<TimeMapper> timeMapperProvider) {
    return new DownloadMapper_Factory(videoUtilsProvider, timeMapperProvider);
  }

  public static DownloadMapper newInstance(VideoUtils videoUtils, TimeMapper timeMapper) {
    return new DownloadMapper(videoUtils, timeMapper);
  }
}
