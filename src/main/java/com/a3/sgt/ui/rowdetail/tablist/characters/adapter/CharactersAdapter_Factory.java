/*
 * Creates a CharactersAdapter with its no-argument constructor, then sets its tablet flag through
 * the base adapter's injector, using a value taken from the Boolean provider.
 */
package com.a3.sgt.ui.rowdetail.tablist.characters.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class CharactersAdapter_Factory implements Factory<CharactersAdapter> {
  private Provider<Boolean> flagProvider;

  public CharactersAdapter_Factory(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CharactersAdapter get() {
    CharactersAdapter instance = newInstance();
    // The flag is set only after construction, so the adapter's constructor cannot see it yet.
    BaseAdapter_MembersInjector.injectTablet(instance, flagProvider.get());
    return instance;
  }

  public static CharactersAdapter newInstance() {
    return new CharactersAdapter();
  }
}
