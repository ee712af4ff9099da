/*
 * Provides LanguageSubtitleMapper objects for Dagger. With no constructor arguments there is
 * nothing to store, so create returns one shared factory while get builds a new mapper each time.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSubtitleMapper_Factory implements Factory<LanguageSubtitleMapper> {
  @Override
  public LanguageSubtitleMapper get() {
    return newInstance();
  }

  public static LanguageSubtitleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageSubtitleMapper newInstance() {
    return new LanguageSubtitleMapper();
  }

  /**
   * Initialized by the JVM only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LanguageSubtitleMapper_Factory INSTANCE = new LanguageSubtitleMapper_Factory();
  }
}
