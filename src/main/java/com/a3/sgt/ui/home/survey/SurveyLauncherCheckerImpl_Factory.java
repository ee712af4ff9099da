/*
 * Builds SurveyLauncherCheckerImpl instances for Dagger. The factory holds one Provider per
 * constructor dependency. get() asks each provider for a value in the constructor's parameter
 * order and passes the values to newInstance, the only place the constructor is called. Nothing is
 * cached here, so every get() returns a new checker. Whether the six dependencies are shared
 * between checkers depends on how their own providers are scoped.
 */
package com.a3.sgt.ui.home.survey;

import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.GetShouldShowSurveyUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.SaveDateLastTimeSurveyShowedUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.SaveUserSendSurveyUseCase;
import com.velrilix.atresplayercore.usecase.usecase.survey.UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyLauncherCheckerImpl_Factory implements Factory<SurveyLauncherCheckerImpl> {
  /**
   * The six provider fields are the factory's only state, and they are read only in get().
   */
  private Provider<CompositeDisposable> disposableProvider;

  private Provider<AccountUseCase> accountUseCaseProvider;

  private Provider<GetShouldShowSurveyUseCase> shouldShowSurveyUseCaseProvider;

  private Provider<UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase> updateVideosWatchedCountUseCaseProvider;

  private Provider<SaveDateLastTimeSurveyShowedUseCase> saveDateLastTimeSurveyShowedUseCaseProvider;

  private Provider<SaveUserSendSurveyUseCase> saveUserSendSurveyUseCaseProvider;

  /**
   * Only stores the providers and asks none of them for a value until get(), so building the
   * factory never builds a use case or disposable.
   */
  public SurveyLauncherCheckerImpl_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<GetShouldShowSurveyUseCase> shouldShowSurveyUseCaseProvider,
      Provider<UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase> updateVideosWatchedCountUseCaseProvider,
      Provider<SaveDateLastTimeSurveyShowedUseCase> saveDateLastTimeSurveyShowedUseCaseProvider,
      Provider<SaveUserSendSurveyUseCase> saveUserSendSurveyUseCaseProvider) {
    this.disposableProvider = disposableProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.shouldShowSurveyUseCaseProvider = shouldShowSurveyUseCaseProvider;
    this.updateVideosWatchedCountUseCaseProvider = updateVideosWatchedCountUseCaseProvider;
    this.saveDateLastTimeSurveyShowedUseCaseProvider = saveDateLastTimeSurveyShowedUseCaseProvider;
    this.saveUserSendSurveyUseCaseProvider = saveUserSendSurveyUseCaseProvider;
  }

  @Override
  public SurveyLauncherCheckerImpl get() {
    // Each call resolves all six dependencies afresh. Every parameter has a distinct type, so a
    // reordered argument would fail to compile rather than wire the wrong use case.
    return newInstance(disposableProvider.get(), accountUseCaseProvider.get(), shouldShowSurveyUseCaseProvider.get(), updateVideosWatchedCountUseCaseProvider.get(), saveDateLastTimeSurveyShowedUseCaseProvider.get(), saveUserSendSurveyUseCaseProvider.get());
  }

  /**
   * Lets a caller that already holds the six dependencies build a checker exactly as get() does,
   * without any providers.
   */
  public static SurveyLauncherCheckerImpl newInstance(CompositeDisposable disposable,
      AccountUseCase accountUseCase, GetShouldShowSurveyUseCase shouldShowSurveyUseCase,
      UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase updateVideosWatchedCountUseCase,
      SaveDateLastTimeSurveyShowedUseCase saveDateLastTimeSurveyShowedUseCase,
      SaveUserSendSurveyUseCase saveUserSendSurveyUseCase) {
    return new SurveyLauncherCheckerImpl(disposable, accountUseCase, shouldShowSurveyUseCase, updateVideosWatchedCountUseCase, saveDateLastTimeSurveyShowedUseCase, saveUserSendSurveyUseCase);
  }
}
