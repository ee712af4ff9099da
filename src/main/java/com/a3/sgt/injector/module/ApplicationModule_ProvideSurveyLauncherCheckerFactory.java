/*
 * Builds SurveyLauncherChecker from a CompositeDisposable, an AccountUseCase and four survey use
 * cases, the most inputs of any binding in these files. The four survey use cases are the types
 * supplied by sibling factories in this package: GetShouldShowSurveyUseCase,
 * UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase, SaveDateLastTimeSurveyShowedUseCase
 * and SaveUserSendSurveyUseCase. Each sibling factory builds its use case from a SurveyRepository.
 * The constructor and create only store seven references. On each get, all six providers are
 * resolved and passed by position to ApplicationModule.provideSurveyLauncherChecker, and the
 * result is checked for null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.GetShouldShowSurveyUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.SaveDateLastTimeSurveyShowedUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.SaveUserSendSurveyUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideSurveyLauncherCheckerFactory implements Factory<SurveyLauncherChecker> {
  private final ApplicationModule module;

  /**
   * The EventPresenter factory also takes a CompositeDisposable. Whether both receive the same
   * object depends on how that provider is bound.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<GetShouldShowSurveyUseCase> getShouldShowSurveyUseCaseProvider;

  /**
   * The field names are shorter than the use-case type names. The order of parameters in the
   * constructor, create and the static method is what ties each provider to its argument.
   */
  private final Provider<UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase> updateVideosWatchedCountProvider;

  private final Provider<SaveDateLastTimeSurveyShowedUseCase> saveDateLastTimeSurveyShowedProvider;

  private final Provider<SaveUserSendSurveyUseCase> saveUserSendSurveyProvider;

  public ApplicationModule_ProvideSurveyLauncherCheckerFactory(ApplicationModule module,
      Provider<CompositeDisposable> disposableProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<GetShouldShowSurveyUseCase> getShouldShowSurveyUseCaseProvider,
      Provider<UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase> updateVideosWatchedCountProvider,
      Provider<SaveDateLastTimeSurveyShowedUseCase> saveDateLastTimeSurveyShowedProvider,
      Provider<SaveUserSendSurveyUseCase> saveUserSendSurveyProvider) {
    this.module = module;
    this.disposableProvider = disposableProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.getShouldShowSurveyUseCaseProvider = getShouldShowSurveyUseCaseProvider;
    this.updateVideosWatchedCountProvider = updateVideosWatchedCountProvider;
    this.saveDateLastTimeSurveyShowedProvider = saveDateLastTimeSurveyShowedProvider;
    this.saveUserSendSurveyProvider = saveUserSendSurveyProvider;
  }

  @Override
  public SurveyLauncherChecker get() {
    // Arguments are evaluated left to right in the listed order, so the disposable is resolved
    // first and the send-survey use case last. Any provider that throws stops the rest, and no
    // checker is built.
    return provideSurveyLauncherChecker(module, disposableProvider.get(), accountUseCaseProvider.get(), getShouldShowSurveyUseCaseProvider.get(), updateVideosWatchedCountProvider.get(), saveDateLastTimeSurveyShowedProvider.get(), saveUserSendSurveyProvider.get());
  }

  public static ApplicationModule_ProvideSurveyLauncherCheckerFactory create(
      ApplicationModule module, Provider<CompositeDisposable> disposableProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<GetShouldShowSurveyUseCase> getShouldShowSurveyUseCaseProvider,
      Provider<UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase> updateVideosWatchedCountProvider,
      Provider<SaveDateLastTimeSurveyShowedUseCase> saveDateLastTimeSurveyShowedProvider,
      Provider<SaveUserSendSurveyUseCase> saveUserSendSurveyProvider) {
    // create keeps the constructor's exact parameter order. The four survey providers have
    // distinct types, so swapping two of them fails to compile instead of wiring the wrong one.
    return new ApplicationModule_ProvideSurveyLauncherCheckerFactory(module, disposableProvider, accountUseCaseProvider, getShouldShowSurveyUseCaseProvider, updateVideosWatchedCountProvider, saveDateLastTimeSurveyShowedProvider, saveUserSendSurveyProvider);
  }

  public static SurveyLauncherChecker provideSurveyLauncherChecker(ApplicationModule instance,
      CompositeDisposable disposable, AccountUseCase accountUseCase,
      GetShouldShowSurveyUseCase getShouldShowSurveyUseCase,
      UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase updateVideosWatchedCountSinceLastTimeSurveyShowedUseCase,
      SaveDateLastTimeSurveyShowedUseCase saveDateLastTimeSurveyShowedUseCase,
      SaveUserSendSurveyUseCase saveUserSendSurvey) {
    // A null checker from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyLauncherChecker(disposable, accountUseCase, getShouldShowSurveyUseCase, updateVideosWatchedCountSinceLastTimeSurveyShowedUseCase, saveDateLastTimeSurveyShowedUseCase, saveUserSendSurvey));
  }
}
