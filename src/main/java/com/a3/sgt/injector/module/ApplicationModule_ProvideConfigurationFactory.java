/*
 * A generated factory that obtains NotificationUtils from its provider and hands it to the
 * module's provideConfiguration, which builds a configuration backed by shared preferences.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.data.sharedpreferences.A3PlayerConfiguration;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideConfigurationFactory implements Factory<A3PlayerConfiguration> {
  private final ApplicationModule module;

  private final Provider<NotificationUtils> utilsProvider;

  public ApplicationModule_ProvideConfigurationFactory(ApplicationModule module,
      Provider<NotificationUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public A3PlayerConfiguration get() {
    // Every call produces a new configuration object, and the factory caches nothing. Any sharing
    // must come from scoping outside this class.
    return proxyProvideConfiguration(module, utilsProvider.get());
  }

  public static ApplicationModule_ProvideConfigurationFactory create(ApplicationModule module,
      Provider<NotificationUtils> utilsProvider) {
    return new ApplicationModule_ProvideConfigurationFactory(module, utilsProvider);
  }

  // Rejects a null configuration through checkNotNullFromProvides, which throws instead of letting
  // null into the graph.
  public static A3PlayerConfiguration proxyProvideConfiguration(ApplicationModule instance,
      NotificationUtils utils) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration(utils));
  }
}
