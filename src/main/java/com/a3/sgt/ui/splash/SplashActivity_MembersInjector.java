/*
 * Sets the splash activity's consent presenter, splash presenter and profiles manager from three
 * providers, reading each once per injectMembers call in that order. create wraps the three
 * providers in an injector. Each static inject method writes a single field directly, which is why
 * those fields in SplashActivity are package-visible rather than private. The activity
 * dereferences both presenters in onCreate and the profiles manager during the consent flow, so
 * injection has to run before onCreate.
 */
package com.a3.sgt.ui.splash;

import com.a3.sgt.ui.cmp.CmpPresenter;
import com.a3.sgt.ui.util.ProfilesBackgroundManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CmpPresenter> cmpPresenterProvider;
  private final Provider<SplashPresenter> splashPresenterProvider;
  private final Provider<ProfilesBackgroundManager> profilesBackgroundManagerProvider;

  public SplashActivity_MembersInjector(Provider<CmpPresenter> cmpPresenterProvider, Provider<SplashPresenter> splashPresenterProvider, Provider<ProfilesBackgroundManager> profilesBackgroundManagerProvider) {
    this.cmpPresenterProvider = cmpPresenterProvider;
    this.splashPresenterProvider = splashPresenterProvider;
    this.profilesBackgroundManagerProvider = profilesBackgroundManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<CmpPresenter> cmpPresenterProvider, Provider<SplashPresenter> splashPresenterProvider, Provider<ProfilesBackgroundManager> profilesBackgroundManagerProvider) {
    return new SplashActivity_MembersInjector(cmpPresenterProvider, splashPresenterProvider, profilesBackgroundManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // If a provider throws, the later fields stay unset.
    injectCmpPresenter(instance, cmpPresenterProvider.get());
    injectSplashPresenter(instance, splashPresenterProvider.get());
    injectProfilesBackgroundManager(instance, profilesBackgroundManagerProvider.get());
  }

  public static void injectCmpPresenter(SplashActivity instance, CmpPresenter cmpPresenter) {
    instance.cmpPresenter = cmpPresenter;
  }

  public static void injectSplashPresenter(SplashActivity instance,
      SplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }

  public static void injectProfilesBackgroundManager(SplashActivity instance,
      ProfilesBackgroundManager profilesBackgroundManager) {
    instance.profilesBackgroundManager = profilesBackgroundManager;
  }
}
