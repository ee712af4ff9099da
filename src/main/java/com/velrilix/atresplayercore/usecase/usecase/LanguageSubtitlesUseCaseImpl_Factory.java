/*
 * Produces LanguageSubtitlesUseCaseImpl instances that pair a LanguageSubtitlesRepository with a
 * LanguageSubtitleMapper. The constructor stores both providers. They are resolved, repository
 * first, each time get() runs, and the results go to newInstance. create mirrors the constructor
 * as a static call.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.LanguageSubtitlesRepository;
import com.velrilix.atresplayercore.usecase.mapper.LanguageSubtitleMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSubtitlesUseCaseImpl_Factory implements Factory<LanguageSubtitlesUseCaseImpl> {
  private final Provider<LanguageSubtitlesRepository> languageSubtitlesRepositoryProvider;

  /**
   * Resolved together with the repository on every get(), never at construction.
   */
  private final Provider<LanguageSubtitleMapper> languageSubtitleMapperProvider;

  public LanguageSubtitlesUseCaseImpl_Factory(Provider<LanguageSubtitlesRepository> languageSubtitlesRepositoryProvider, Provider<LanguageSubtitleMapper> languageSubtitleMapperProvider) {
    this.languageSubtitlesRepositoryProvider = languageSubtitlesRepositoryProvider;
    this.languageSubtitleMapperProvider = languageSubtitleMapperProvider;
  }

  @Override
  public LanguageSubtitlesUseCaseImpl get() {
    // No instance is cached, so repeated calls yield different use case objects.
    return newInstance(languageSubtitlesRepositoryProvider.get(), languageSubtitleMapperProvider.get());
  }

  public static LanguageSubtitlesUseCaseImpl_Factory create(Provider<LanguageSubtitlesRepository> languageSubtitlesRepositoryProvider, Provider<LanguageSubtitleMapper> languageSubtitleMapperProvider) {
    return new LanguageSubtitlesUseCaseImpl_Factory(languageSubtitlesRepositoryProvider, languageSubtitleMapperProvider);
  }

  /**
   * Lets code build the use case from existing repository and mapper objects without any provider.
   */
  public static LanguageSubtitlesUseCaseImpl newInstance(LanguageSubtitlesRepository languageSubtitlesRepository, LanguageSubtitleMapper languageSubtitleMapper) {
    return new LanguageSubtitlesUseCaseImpl(languageSubtitlesRepository, languageSubtitleMapper);
  }
}
