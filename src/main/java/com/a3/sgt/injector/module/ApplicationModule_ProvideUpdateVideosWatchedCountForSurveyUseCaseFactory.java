/*
 * Supplies UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase by resolving a
 * SurveyRepository on each get and passing it to
 * ApplicationModule.provideUpdateVideosWatchedCountUseCase. The static method
 * provideUpdateVideosWatchedCountForSurveyUseCase is the single path to the module: get uses it,
 * and callers that already hold a repository can call it directly. A null result raises
 * NullPointerException.
 */
package com.a3.sgt.injector.module;

import com.velrilix.atresplayercore.data.repository.SurveyRepository;
import com.velrilix.atresplayercore.usecase.usecase.survey.UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideUpdateVideosWatchedCountForSurveyUseCaseFactory implements Factory<UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase> {
  private final ApplicationModule module;

  /**
   * Held as a provider, so the repository is not resolved until get is first called, and it is
   * asked again on each later call.
   */
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public ApplicationModule_ProvideUpdateVideosWatchedCountForSurveyUseCaseFactory(
      ApplicationModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    this.module = module;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase get(
      ) {
    return provideUpdateVideosWatchedCountForSurveyUseCase(module, surveyRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideUpdateVideosWatchedCountForSurveyUseCaseFactory create(
      ApplicationModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    // create only wraps the constructor and resolves nothing. A null argument is stored without
    // complaint and only fails later, when get dereferences it.
    return new ApplicationModule_ProvideUpdateVideosWatchedCountForSurveyUseCaseFactory(module, surveyRepositoryProvider);
  }

  public static UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase provideUpdateVideosWatchedCountForSurveyUseCase(
      ApplicationModule instance, SurveyRepository surveyRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateVideosWatchedCountUseCase(surveyRepository));
  }
}
