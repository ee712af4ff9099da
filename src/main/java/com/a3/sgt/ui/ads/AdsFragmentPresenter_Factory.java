/*
 * Builds AdsFragmentPresenter objects for Dagger. The factory holds five providers from
 * construction, and each get() call takes one value from every provider and passes them to
 * newInstance in constructor order. Whether presenters share those values depends on each
 * provider, not on this class.
 */
package com.a3.sgt.ui.ads;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;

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
public final class AdsFragmentPresenter_Factory implements Factory<AdsFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DataManagerError> dataManagerErrorProvider;

  private final Provider<Didomi> didomiProvider;

  private final Provider<AdobeConsentUtils> adobeConsentUtilsProvider;

  public AdsFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider, Provider<Didomi> didomiProvider,
      Provider<AdobeConsentUtils> adobeConsentUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.didomiProvider = didomiProvider;
    this.adobeConsentUtilsProvider = adobeConsentUtilsProvider;
  }

  @Override
  public AdsFragmentPresenter get() {
    // Calls each provider once per get(), in parameter order, so every call yields a new
    // presenter. A provider that throws stops creation before the constructor runs.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), didomiProvider.get(), adobeConsentUtilsProvider.get());
  }

  /**
   * Static path that skips the providers, so a caller can build a presenter from values it already
   * holds. Argument order must match the AdsFragmentPresenter constructor.
   */
  public static AdsFragmentPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError, Didomi didomi,
      AdobeConsentUtils adobeConsentUtils) {
    return new AdsFragmentPresenter(dataManager, compositeDisposable, dataManagerError, didomi, adobeConsentUtils);
  }
}
