/*
 * Fills the package-visible fields of a CharactersFragment from Dagger providers. injectMembers
 * calls get() on each of the four providers once per call and stores the results in the fragment's
 * fields. The static inject methods each set a single field from a value the caller already holds.
 */
package com.a3.sgt.ui.rowdetail.tablist.characters;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.tablist.characters.adapter.CharactersAdapter;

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
public final class CharactersFragment_MembersInjector implements MembersInjector<CharactersFragment> {
  // Each provider is kept for the injector's lifetime and read again on every injectMembers call.
  private Provider<Navigator> navigatorProvider;

  private Provider<CharactersAdapter> adapterProvider2;

  private Provider<CharactersPresenter> presenterProvider;

  private Provider<Boolean> sortByEnabledProvider;

  public CharactersFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CharactersAdapter> adapterProvider2, Provider<CharactersPresenter> presenterProvider,
      Provider<Boolean> sortByEnabledProvider) {
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider2 = adapterProvider2;
    this.presenterProvider = presenterProvider;
    this.sortByEnabledProvider = sortByEnabledProvider;
  }

  @Override
  public void injectMembers(CharactersFragment instance) {
    instance.navigator = navigatorProvider.get();
    // adapterProvider2 feeds adapter2, the adapter that createAdapter hands out.
    instance.adapter2 = adapterProvider2.get();
    instance.presenter = presenterProvider.get();
    // The provider's Boolean is unboxed into a primitive field, so a null value from the provider
    // would throw a NullPointerException here.
    instance.sortByEnabled = sortByEnabledProvider.get();
  }

  public static void injectNavigator(CharactersFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAdapter(CharactersFragment instance,
      CharactersAdapter adapter2) {
    instance.adapter2 = adapter2;
  }

  public static void injectPresenter(CharactersFragment instance,
      CharactersPresenter presenter) {
    instance.presenter = presenter;
  }

  // Takes a primitive boolean, so no unboxing happens on this path.
  public static void injectSortByEnabled(CharactersFragment instance,
      boolean sortByEnabled) {
    instance.sortByEnabled = sortByEnabled;
  }
}
