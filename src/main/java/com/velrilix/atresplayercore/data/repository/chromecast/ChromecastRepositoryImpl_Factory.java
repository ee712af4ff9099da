/*
 * Supplies ChromecastRepositoryImpl instances to Dagger: get() pulls a SharedPreferenceManager
 * from the stored provider and hands it to newInstance, which always constructs a new repository.
 */
package com.velrilix.atresplayercore.data.repository.chromecast;

import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChromecastRepositoryImpl_Factory implements Factory<ChromecastRepositoryImpl> {
  /**
   * Read on each get() call rather than at construction, so the manager is resolved only when a
   * repository is requested.
   */
  private final Provider<SharedPreferenceManager> sharedPreferencesManagerProvider;

  public ChromecastRepositoryImpl_Factory(
      Provider<SharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ChromecastRepositoryImpl get() {
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the provider without calling it.
   */
  public static ChromecastRepositoryImpl_Factory create(
      Provider<SharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new ChromecastRepositoryImpl_Factory(sharedPreferencesManagerProvider);
  }

  public static ChromecastRepositoryImpl newInstance(
      SharedPreferenceManager sharedPreferencesManager) {
    return new ChromecastRepositoryImpl(sharedPreferencesManager);
  }
}
