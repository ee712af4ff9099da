/*
 * Supplies NotificationUtils by passing a Context and a SharedPreferenceManager to
 * ApplicationModule.provideNotificationUtils. Both inputs are held as providers and fetched on
 * each get(), context first, so neither is created before NotificationUtils is requested. The
 * result is checked for null on every call.
 */
package com.a3.sgt.injector.module;

import android.content.Context;

import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidesNotificationUtilsFactory implements Factory<NotificationUtils> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  /**
   * Stores the three references without calling either provider, so building the factory triggers
   * no dependency creation.
   */
  public ApplicationModule_ProvidesNotificationUtilsFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static ApplicationModule_ProvidesNotificationUtilsFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ApplicationModule_ProvidesNotificationUtilsFactory(module, contextProvider, sharedPreferenceManagerProvider);
  }

  public static NotificationUtils provideNotificationUtils(ApplicationModule instance,
      Context context, SharedPreferenceManager sharedPreferenceManager) {
    // A null from the module method throws NullPointerException, so a missing NotificationUtils
    // surfaces at injection rather than when a caller uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationUtils(context, sharedPreferenceManager));
  }

  @Override
  public NotificationUtils get() {
    // If contextProvider.get() throws, sharedPreferenceManagerProvider is never queried, because
    // Java evaluates the arguments left to right.
    return provideNotificationUtils(module, contextProvider.get(), sharedPreferenceManagerProvider.get());
  }
}
