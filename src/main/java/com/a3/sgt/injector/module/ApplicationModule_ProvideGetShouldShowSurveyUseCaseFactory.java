/*
 * Supplies GetShouldShowSurveyUseCase by resolving a SurveyRepository and a UserRepository and
 * passing both to ApplicationModule.provideGetShouldShowSurveyUseCase. create and the constructor
 * only store the providers, so the repositories are not looked up until get. The static provider
 * method can also be called directly with ready instances and applies the same null check to the
 * result.
 */
package com.a3.sgt.injector.module;

import com.velrilix.atresplayercore.data.repository.SurveyRepository;
import com.velrilix.atresplayercore.data.repository.UserRepository;
import com.velrilix.atresplayercore.usecase.usecase.survey.GetShouldShowSurveyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideGetShouldShowSurveyUseCaseFactory implements Factory<GetShouldShowSurveyUseCase> {
  private final ApplicationModule module;

  /**
   * Other survey factories in this package also take a Provider<SurveyRepository>. Whether they
   * all see one repository instance depends on how that provider is bound.
   */
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ApplicationModule_ProvideGetShouldShowSurveyUseCaseFactory(ApplicationModule module,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetShouldShowSurveyUseCase get() {
    // Arguments evaluate left to right, so the survey repository is resolved before the user
    // repository. If the first provider throws, the second is never asked.
    return provideGetShouldShowSurveyUseCase(module, surveyRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideGetShouldShowSurveyUseCaseFactory create(
      ApplicationModule module, Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ApplicationModule_ProvideGetShouldShowSurveyUseCaseFactory(module, surveyRepositoryProvider, userRepositoryProvider);
  }

  public static GetShouldShowSurveyUseCase provideGetShouldShowSurveyUseCase(
      ApplicationModule instance, SurveyRepository surveyRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetShouldShowSurveyUseCase(surveyRepository, userRepository));
  }
}
