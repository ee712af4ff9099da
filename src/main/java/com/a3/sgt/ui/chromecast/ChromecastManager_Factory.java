/*
 * Builds ChromecastManager objects for the Dagger graph in two steps. get() takes one value from
 * each of six providers and passes them to the constructor through newInstance. It then hands the
 * new instance to ChromecastManager_MembersInjector.injectPresenter with a
 * TrackChooseCastPresenter from the seventh provider. The presenter is therefore set only after
 * construction, so the constructor cannot rely on it. create() only wraps the seven providers.
 * Each get() call asks every provider again, so whether objects are shared depends on how those
 * providers are scoped.
 */
package com.a3.sgt.ui.chromecast;

import android.content.Context;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;
import com.a3.sgt.ui.util.metrics.FreewheelConsentUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;
import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChromecastManager_Factory implements Factory<ChromecastManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FreewheelConsentUtils> freewheelConsentUtilsProvider;

  private final Provider<Didomi> didomiProvider;

  private final Provider<AdobeConsentUtils> adobeConsentUtilsProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Kept apart from the other six because its value goes into a field after construction, not into
   * the constructor.
   */
  private final Provider<TrackChooseCastPresenter> presenterProvider;

  public ChromecastManager_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FreewheelConsentUtils> freewheelConsentUtilsProvider,
      Provider<Didomi> didomiProvider, Provider<AdobeConsentUtils> adobeConsentUtilsProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TrackChooseCastPresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.freewheelConsentUtilsProvider = freewheelConsentUtilsProvider;
    this.didomiProvider = didomiProvider;
    this.adobeConsentUtilsProvider = adobeConsentUtilsProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChromecastManager get() {
    // Providers are queried in constructor-parameter order; presenterProvider is left for the
    // injection step that follows.
    ChromecastManager instance = newInstance(contextProvider.get(), dataManagerProvider.get(), freewheelConsentUtilsProvider.get(), didomiProvider.get(), adobeConsentUtilsProvider.get(), compositeDisposableProvider.get());
    // Must come after construction, because the field belongs to the instance just built; skipping
    // it leaves trackChoosePresenter as the constructor set it.
    ChromecastManager_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ChromecastManager_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FreewheelConsentUtils> freewheelConsentUtilsProvider,
      Provider<Didomi> didomiProvider, Provider<AdobeConsentUtils> adobeConsentUtilsProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TrackChooseCastPresenter> presenterProvider) {
    return new ChromecastManager_Factory(contextProvider, dataManagerProvider, freewheelConsentUtilsProvider, didomiProvider, adobeConsentUtilsProvider, compositeDisposableProvider, presenterProvider);
  }

  /**
   * Builds the manager from constructor arguments alone, so callers that already hold the six
   * dependencies can create it; the presenter field is not touched here.
   */
  public static ChromecastManager newInstance(Context context, DataManager dataManager,
      FreewheelConsentUtils freewheelConsentUtils, Didomi didomi,
      AdobeConsentUtils adobeConsentUtils, CompositeDisposable compositeDisposable) {
    return new ChromecastManager(context, dataManager, freewheelConsentUtils, didomi, adobeConsentUtils, compositeDisposable);
  }
}
