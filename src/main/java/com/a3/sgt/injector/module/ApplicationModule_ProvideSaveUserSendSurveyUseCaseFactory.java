/*
 * Supplies SaveUserSendSurveyUseCase by resolving a SurveyRepository when get runs and handing it
 * to ApplicationModule.provideSaveUserSendSurveyUseCase. The factory holds only the module and the
 * repository provider. The static helper lets code that already has a repository build the use
 * case with the same null check.
 */
package com.a3.sgt.injector.module;

import com.velrilix.atresplayercore.data.repository.SurveyRepository;
import com.velrilix.atresplayercore.usecase.usecase.survey.SaveUserSendSurveyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideSaveUserSendSurveyUseCaseFactory implements Factory<SaveUserSendSurveyUseCase> {
  private final ApplicationModule module;

  /**
   * Kept as a provider, so the repository is looked up on each get rather than when the factory is
   * created.
   */
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public ApplicationModule_ProvideSaveUserSendSurveyUseCaseFactory(ApplicationModule module,
      Provider<SurveyRepository> surveyRepositoryProvider) {
    this.module = module;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public SaveUserSendSurveyUseCase get() {
    return provideSaveUserSendSurveyUseCase(module, surveyRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideSaveUserSendSurveyUseCaseFactory create(
      ApplicationModule module, Provider<SurveyRepository> surveyRepositoryProvider) {
    return new ApplicationModule_ProvideSaveUserSendSurveyUseCaseFactory(module, surveyRepositoryProvider);
  }

  public static SaveUserSendSurveyUseCase provideSaveUserSendSurveyUseCase(ApplicationModule instance,
      SurveyRepository surveyRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveUserSendSurveyUseCase(surveyRepository));
  }
}
