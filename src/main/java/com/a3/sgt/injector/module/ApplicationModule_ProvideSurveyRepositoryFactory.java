/*
 * Supplies SurveyRepository, the input that the survey use-case factories in this package take. It
 * resolves a SharedPreferenceManager and passes it to ApplicationModule.provideSurveyRepository.
 * get resolves the preference manager again on each call, and the static helper applies the null
 * check.
 */
package com.a3.sgt.injector.module;

import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;
import com.velrilix.atresplayercore.data.repository.SurveyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final ApplicationModule module;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public ApplicationModule_ProvideSurveyRepositoryFactory(ApplicationModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public SurveyRepository get() {
    // No instance is kept in this class. Whether all survey use cases end up reading one
    // repository depends on how this binding is scoped where it is wired.
    return provideSurveyRepository(module, sharedPreferenceManagerProvider.get());
  }

  public static ApplicationModule_ProvideSurveyRepositoryFactory create(ApplicationModule module,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ApplicationModule_ProvideSurveyRepositoryFactory(module, sharedPreferenceManagerProvider);
  }

  public static SurveyRepository provideSurveyRepository(ApplicationModule instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // A null repository from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyRepository(sharedPreferenceManager));
  }
}
