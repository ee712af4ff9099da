/*
 * Dagger factory that builds NotificationUtils from a Context and a SharedPreferenceManager.
 * create stores one provider for each dependency. Each get call then asks both providers for a
 * value and passes them to newInstance, which calls the constructor. The factory caches nothing,
 * so every get call constructs a new NotificationUtils.
 */
package com.a3.sgt.ui.util.salesforce;

import android.content.Context;

import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private Provider<Context> contextProvider;

  private Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public NotificationUtils_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static NotificationUtils_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new NotificationUtils_Factory(contextProvider, sharedPreferenceManagerProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly and skip the providers.
   */
  public static NotificationUtils newInstance(Context context,
      SharedPreferenceManager sharedPreferenceManager) {
    return new NotificationUtils(context, sharedPreferenceManager);
  }

  @Override
  public NotificationUtils get() {
    return newInstance(contextProvider.get(), sharedPreferenceManagerProvider.get());
  }
}
