/*
 * Supplies SaveDateLastTimeSurveyShowedUseCase from a SurveyRepository resolved when get runs. The
 * static method here is named provideUpdateDateAfterLastSurveyUseCase, but the module method it
 * calls is provideSaveDateLastTimeSurveyShowedUseCase, so both names refer to this one binding.
 */
package com.a3.sgt.injector.module;

import com.velrilix.atresplayercore.data.repository.SurveyRepository;
import com.velrilix.atresplayercore.usecase.usecase.survey.SaveDateLastTimeSurveyShowedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideUpdateDateAfterLastSurveyUseCaseFactory implements Factory<SaveDateLastTimeSurveyShowedUseCase> {
  private final ApplicationModule module;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public ApplicationModule_ProvideUpdateDateAfterLastSurveyUseCaseFactory(
      ApplicationModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    this.module = module;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public SaveDateLastTimeSurveyShowedUseCase get() {
    // The repository is looked up on each get and handed to the static method. That method refuses
    // a null use case with NullPointerException.
    return provideUpdateDateAfterLastSurveyUseCase(module, surveyRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideUpdateDateAfterLastSurveyUseCaseFactory create(
      ApplicationModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    return new ApplicationModule_ProvideUpdateDateAfterLastSurveyUseCaseFactory(module, surveyRepositoryProvider);
  }

  public static SaveDateLastTimeSurveyShowedUseCase provideUpdateDateAfterLastSurveyUseCase(
      ApplicationModule instance, SurveyRepository surveyRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveDateLastTimeSurveyShowedUseCase(surveyRepository));
  }
}
