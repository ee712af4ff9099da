/*
 * Dagger factory for the genre adapter. get() builds the adapter with the first provider's flag,
 * then sets the tablet field through BaseAdapter_MembersInjector with the second provider's value.
 * create() only wraps the two providers. newInstance() calls the constructor with no field
 * injection, so only the constructor's flag applies.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.adapter;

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
public final class TagsDistribAdapter_Factory implements Factory<TagsDistribAdapter> {
  private final Provider<Boolean> tabletProvider;

  private final Provider<Boolean> tabletProvider2;

  public TagsDistribAdapter_Factory(Provider<Boolean> tabletProvider,
      Provider<Boolean> tabletProvider2) {
    this.tabletProvider = tabletProvider;
    this.tabletProvider2 = tabletProvider2;
  }

  @Override
  public TagsDistribAdapter get() {
    TagsDistribAdapter instance = newInstance(tabletProvider.get());
    // Field injection runs after the constructor, so if both write the same field, this second
    // provider's value is the one that stays.
    BaseAdapter_MembersInjector.injectTablet(instance, tabletProvider2.get());
    return instance;
  }

  public static TagsDistribAdapter_Factory create(Provider<Boolean> tabletProvider,
      Provider<Boolean> tabletProvider2) {
    return new TagsDistribAdapter_Factory(tabletProvider, tabletProvider2);
  }

  public static TagsDistribAdapter newInstance(boolean tablet) {
    return new TagsDistribAdapter(tablet);
  }
}
