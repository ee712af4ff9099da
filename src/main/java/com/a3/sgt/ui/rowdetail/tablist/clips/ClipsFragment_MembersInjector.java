/*
 * Fills the package-visible fields of a ClipsFragment from Dagger providers. injectMembers calls
 * get() on each provider once per call, covering the navigator, adapter, presenter and sort flag.
 * The static inject methods each set a single field from a value supplied by the caller.
 */
package com.a3.sgt.ui.rowdetail.tablist.clips;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.tablist.clips.adapter.ClipsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClipsFragment_MembersInjector implements MembersInjector<ClipsFragment> {
  // The four providers are kept for the injector's lifetime and read on every injectMembers call.
  private Provider<Navigator> navigatorProvider;

  private Provider<ClipsAdapter> adapterProvider3;

  private Provider<ClipsPresenter> presenterProvider;

  private Provider<Boolean> sortByEnabledProvider;

  public ClipsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ClipsAdapter> adapterProvider3, Provider<ClipsPresenter> presenterProvider,
      Provider<Boolean> sortByEnabledProvider) {
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider3 = adapterProvider3;
    this.presenterProvider = presenterProvider;
    this.sortByEnabledProvider = sortByEnabledProvider;
  }

  @Override
  public void injectMembers(ClipsFragment instance) {
    instance.navigator = navigatorProvider.get();
    // adapterProvider3 feeds adapter3, which the fragment hands out and marks with the selected
    // URL.
    instance.adapter3 = adapterProvider3.get();
    instance.presenter = presenterProvider.get();
    // The Boolean is unboxed into a primitive field, so a null value from the provider would throw
    // a NullPointerException.
    instance.sortByEnabled = sortByEnabledProvider.get();
  }

  public static void injectNavigator(ClipsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAdapter(ClipsFragment instance,
      ClipsAdapter adapter3) {
    instance.adapter3 = adapter3;
  }

  public static void injectPresenter(ClipsFragment instance,
      ClipsPresenter presenter) {
    instance.presenter = presenter;
  }

  // Takes a primitive boolean, so no unboxing happens on this path.
  public static void injectSortByEnabled(ClipsFragment instance,
      boolean sortByEnabled) {
    instance.sortByEnabled = sortByEnabled;
  }
}
