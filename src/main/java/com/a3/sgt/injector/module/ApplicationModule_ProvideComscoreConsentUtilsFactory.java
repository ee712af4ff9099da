/*
 * A generated factory that builds a new ComscoreConsentUtils on each get(). It takes the module
 * and a Didomi provider and keeps no state beyond those two references.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.util.metrics.ComscoreConsentUtils;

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
public final class ApplicationModule_ProvideComscoreConsentUtilsFactory implements Factory<ComscoreConsentUtils> {
  private final ApplicationModule module;

  private final Provider<Didomi> didomiCMPProvider;

  public ApplicationModule_ProvideComscoreConsentUtilsFactory(ApplicationModule module,
      Provider<Didomi> didomiCMPProvider) {
    this.module = module;
    this.didomiCMPProvider = didomiCMPProvider;
  }

  @Override
  public ComscoreConsentUtils get() {
    // Resolves the Didomi dependency from its provider on every call before handing it to the
    // module's provider method.
    return proxyProvideComscoreConsentUtils(module, didomiCMPProvider.get());
  }

  public static ApplicationModule_ProvideComscoreConsentUtilsFactory create(ApplicationModule module,
      Provider<Didomi> didomiCMPProvider) {
    return new ApplicationModule_ProvideComscoreConsentUtilsFactory(module, didomiCMPProvider);
  }

  // Can be called without a factory instance. A null from the module method makes
  // checkNotNullFromProvides throw instead of injecting null.
  public static ComscoreConsentUtils proxyProvideComscoreConsentUtils(ApplicationModule instance,
      Didomi didomiCMP) {
    return Preconditions.checkNotNullFromProvides(instance.provideComscoreConsentUtils(didomiCMP));
  }
}
