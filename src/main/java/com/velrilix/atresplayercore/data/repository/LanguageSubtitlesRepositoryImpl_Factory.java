/*
 * Produces LanguageSubtitlesRepositoryImpl objects backed by a SharedPreferenceManager, following
 * the Dagger factory pattern. create() or the constructor stores a provider, and get() resolves it
 * and forwards the manager to newInstance(). newInstance() can also be called directly with a
 * manager already in hand.
 */
package com.velrilix.atresplayercore.data.repository;

import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSubtitlesRepositoryImpl_Factory implements Factory<LanguageSubtitlesRepositoryImpl> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public LanguageSubtitlesRepositoryImpl_Factory(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public LanguageSubtitlesRepositoryImpl get() {
    // The preference manager is looked up here rather than in the constructor, so nothing is
    // requested until a repository is actually needed.
    return newInstance(sharedPreferenceManagerProvider.get());
  }

  public static LanguageSubtitlesRepositoryImpl_Factory create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new LanguageSubtitlesRepositoryImpl_Factory(sharedPreferenceManagerProvider);
  }

  public static LanguageSubtitlesRepositoryImpl newInstance(
      SharedPreferenceManager sharedPreferenceManager) {
    return new LanguageSubtitlesRepositoryImpl(sharedPreferenceManager);
  }
}
