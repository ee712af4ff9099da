/*
 * Dagger factory for SalesforceNotificationManager, which needs five dependencies: a Context, an
 * AccountUseCase, the A3PlayerConfiguration, a NotificationUtils and a SurveyLauncherChecker.
 * create stores one provider for each of them. get asks each provider for a value in constructor
 * order and passes the values through newInstance. Nothing is cached here, so every get call
 * constructs a new manager.
 */
package com.a3.sgt.ui.util.salesforce;

import android.content.Context;

import com.a3.sgt.data.sharedpreferences.A3PlayerConfiguration;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesforceNotificationManager_Factory implements Factory<SalesforceNotificationManager> {
  private Provider<Context> contextProvider;

  private Provider<AccountUseCase> accountUseCaseProvider;

  private Provider<A3PlayerConfiguration> configurationProvider;

  private Provider<NotificationUtils> utilsProvider;

  private Provider<SurveyLauncherChecker> checkerProvider;

  public SalesforceNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<A3PlayerConfiguration> configurationProvider,
      Provider<NotificationUtils> utilsProvider, Provider<SurveyLauncherChecker> checkerProvider) {
    this.contextProvider = contextProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.utilsProvider = utilsProvider;
    this.checkerProvider = checkerProvider;
  }

  /**
   * Static entry point used when wiring the graph; it only wraps the providers and resolves none
   * of them.
   */
  public static SalesforceNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<A3PlayerConfiguration> configurationProvider,
      Provider<NotificationUtils> utilsProvider, Provider<SurveyLauncherChecker> checkerProvider) {
    return new SalesforceNotificationManager_Factory(contextProvider, accountUseCaseProvider, configurationProvider, utilsProvider, checkerProvider);
  }

  public static SalesforceNotificationManager newInstance(Context context,
      AccountUseCase accountUseCase, A3PlayerConfiguration configuration,
      NotificationUtils utils, SurveyLauncherChecker checker) {
    return new SalesforceNotificationManager(context, accountUseCase, configuration, utils, checker);
  }

  /**
   * Providers are resolved at call time, not in create. A provider that throws surfaces here, and
   * a null value goes straight into the constructor.
   */
  @Override
  public SalesforceNotificationManager get() {
    return newInstance(contextProvider.get(), accountUseCaseProvider.get(), configurationProvider.get(), utilsProvider.get(), checkerProvider.get());
  }
}
