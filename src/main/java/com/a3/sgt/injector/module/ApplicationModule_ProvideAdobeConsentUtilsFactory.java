/*
 * A generated factory that builds a new AdobeConsentUtils on each get(). It takes the module and a
 * Didomi provider, and the factory caches nothing between calls.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideAdobeConsentUtilsFactory implements Factory<AdobeConsentUtils> {
  private final ApplicationModule module;

  private final Provider<Didomi> didomiCMPProvider;

  public ApplicationModule_ProvideAdobeConsentUtilsFactory(ApplicationModule module,
      Provider<Didomi> didomiCMPProvider) {
    this.module = module;
    this.didomiCMPProvider = didomiCMPProvider;
  }

  @Override
  public AdobeConsentUtils get() {
    // Resolves the Didomi dependency first, then passes it into the module's provider method.
    return proxyProvideAdobeConsentUtils(module, didomiCMPProvider.get());
  }

  public static ApplicationModule_ProvideAdobeConsentUtilsFactory create(ApplicationModule module,
      Provider<Didomi> didomiCMPProvider) {
    return new ApplicationModule_ProvideAdobeConsentUtilsFactory(module, didomiCMPProvider);
  }

  // Can be called without a factory instance. A null from the module method makes
  // checkNotNullFromProvides throw instead of injecting null.
  public static AdobeConsentUtils proxyProvideAdobeConsentUtils(ApplicationModule instance,
      Didomi didomiCMP) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdobeConsentUtils(didomiCMP));
  }
}
