/*
 * Supplies a NotificationManager by gathering five dependencies and handing them to
 * ApplicationModule.provideNotificationManager: a Context, AccountUseCase, A3PlayerConfiguration,
 * NotificationUtils and SurveyLauncherChecker. Each dependency is held as a Provider and resolved
 * only inside get(), in the declared order. Nothing is built until a NotificationManager is asked
 * for, and the module's result is rejected if null.
 */
package com.a3.sgt.injector.module;

import android.content.Context;

import com.a3.sgt.data.sharedpreferences.A3PlayerConfiguration;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<A3PlayerConfiguration> configurationProvider;

  private final Provider<NotificationUtils> utilsProvider;

  private final Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider;

  /**
   * Only stores the providers. No dependency is requested here, which keeps construction cheap and
   * free of any ordering constraint between the providers.
   */
  public ApplicationModule_ProvidesNotificationManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AccountUseCase> accountUseCaseProvider,
      Provider<A3PlayerConfiguration> configurationProvider,
      Provider<NotificationUtils> utilsProvider,
      Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.utilsProvider = utilsProvider;
    this.surveyLauncherCheckerProvider = surveyLauncherCheckerProvider;
  }

  public static ApplicationModule_ProvidesNotificationManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AccountUseCase> accountUseCaseProvider,
      Provider<A3PlayerConfiguration> configurationProvider,
      Provider<NotificationUtils> utilsProvider,
      Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider) {
    return new ApplicationModule_ProvidesNotificationManagerFactory(module, contextProvider, accountUseCaseProvider, configurationProvider, utilsProvider, surveyLauncherCheckerProvider);
  }

  public static NotificationManager provideNotificationManager(ApplicationModule instance,
      Context context, AccountUseCase accountUseCase, A3PlayerConfiguration configuration,
      NotificationUtils utils, SurveyLauncherChecker surveyLauncherChecker) {
    // The five values are passed in the same order as the module method's parameters; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context, accountUseCase, configuration, utils, surveyLauncherChecker));
  }

  @Override
  public NotificationManager get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order:
    // context, account use case, configuration, utils, survey checker. If one throws, the later
    // ones are not queried and the module call never happens.
    return provideNotificationManager(module, contextProvider.get(), accountUseCaseProvider.get(), configurationProvider.get(), utilsProvider.get(), surveyLauncherCheckerProvider.get());
  }
}
