/*
 * Sets the three injected fields of a ChromecastAbstractActivity from their providers.
 * injectMembers asks each provider for a value on every call and assigns the manager, the
 * presenter and the track presenter in that order. The static helpers make the same assignments
 * one field at a time. The direct field writes depend on this class being in the same package,
 * since trackChoosePresenter has package access.
 */
package com.a3.sgt.ui.base;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.ui.chromecast.ChromecastManager;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChromecastAbstractActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<ChromecastAbstractActivity<T>> {
  // One provider per injected field, held for the life of the injector.
  private final Provider<ChromecastManager> chromecastManagerProvider;

  private final Provider<ChromecastPresenter> chromecastPresenterProvider;

  private final Provider<TrackChooseCastPresenter> trackChoosePresenterProvider;

  public ChromecastAbstractActivity_MembersInjector(Provider<ChromecastManager> chromecastManagerProvider,
      Provider<ChromecastPresenter> chromecastPresenterProvider,
      Provider<TrackChooseCastPresenter> trackChoosePresenterProvider) {
    this.chromecastManagerProvider = chromecastManagerProvider;
    this.chromecastPresenterProvider = chromecastPresenterProvider;
    this.trackChoosePresenterProvider = trackChoosePresenterProvider;
  }

  // Each call asks every provider for a new value, so a provider that builds new objects gives
  // each activity its own instance.
  @Override
  public void injectMembers(ChromecastAbstractActivity<T> instance) {
    injectChromecastManager(instance, chromecastManagerProvider.get());
    injectChromecastPresenter(instance, chromecastPresenterProvider.get());
    injectTrackChoosePresenter(instance, trackChoosePresenterProvider.get());
  }

  // Writes the field directly with no check, so a null argument leaves the field null.
  public static <T extends ViewBinding> void injectChromecastManager(
      ChromecastAbstractActivity<T> instance, ChromecastManager chromecastManager) {
    instance.chromecastManager = chromecastManager;
  }

  public static <T extends ViewBinding> void injectChromecastPresenter(
      ChromecastAbstractActivity<T> instance, ChromecastPresenter chromecastPresenter) {
    instance.chromecastPresenter = chromecastPresenter;
  }

  public static <T extends ViewBinding> void injectTrackChoosePresenter(
      ChromecastAbstractActivity<T> instance, TrackChooseCastPresenter trackChoosePresenter) {
    instance.trackChoosePresenter = trackChoosePresenter;
  }
}
