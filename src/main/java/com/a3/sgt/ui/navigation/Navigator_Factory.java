/*
 * Creates Navigator objects for Dagger in two steps: constructor injection of a ChromeTabUtils,
 * then member injection of a boolean flag. create wraps both providers in a new factory. get reads
 * each provider on every call, so each Navigator gets the values current at that moment.
 */
package com.a3.sgt.ui.navigation;

import com.a3.sgt.ui.util.ChromeTabUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<ChromeTabUtils> chromeTabUtilsProvider;

  private final Provider<Boolean> debugFlagProvider;

  public Navigator_Factory(Provider<ChromeTabUtils> chromeTabUtilsProvider,
      Provider<Boolean> debugFlagProvider) {
    this.chromeTabUtilsProvider = chromeTabUtilsProvider;
    this.debugFlagProvider = debugFlagProvider;
  }

  @Override
  public Navigator get() {
    Navigator instance = newInstance(chromeTabUtilsProvider.get());
    // The flag is applied after construction through Navigator_MembersInjector, which hands it to
    // setPinUseDialog.
    Navigator_MembersInjector.injectFlag(instance, debugFlagProvider.get());
    return instance;
  }

  public static Navigator_Factory create(Provider<ChromeTabUtils> chromeTabUtilsProvider,
      Provider<Boolean> debugFlagProvider) {
    return new Navigator_Factory(chromeTabUtilsProvider, debugFlagProvider);
  }

  public static Navigator newInstance(ChromeTabUtils chromeTabUtils) {
    return new Navigator(chromeTabUtils);
  }
}
