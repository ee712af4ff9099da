/*
 * Writes a crash service, a navigator and a ViewModelProvider.Factory into an AlertBarFragment's
 * fields. injectMembers draws one value from each provider per call and hands it to the matching
 * static setter.
 */
package com.a3.sgt.ui.alertbar.base;

import androidx.lifecycle.ViewModelProvider;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.utils.shop.HMSCrashServices;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AlertBarFragment_MembersInjector implements MembersInjector<AlertBarFragment> {
  @Override
  public void injectMembers(AlertBarFragment instance) {
    // Writes the three fields in turn with no checks. A null from a provider is stored as it is
    // and shows up only when the fragment uses that field.
    injectHmsCrashService(instance, hmsCrashServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<HMSCrashServices> hmsCrashServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlertBarFragment_MembersInjector(Provider<HMSCrashServices> hmsCrashServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.hmsCrashServiceProvider = hmsCrashServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static void injectHmsCrashService(AlertBarFragment instance,
      HMSCrashServices hmsCrashService) {
    instance.hmsCrashService = hmsCrashService;
  }

  public static void injectNavigator(AlertBarFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes the field directly, so the field in AlertBarFragment must be non-private and reachable
   * from this package. The same holds for the other two setters.
   */
  public static void injectViewModelFactory(AlertBarFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
