/*
 * Fills the list fragment's adapter, navigator and presenter fields from three providers, in that
 * order, calling each provider once per injectMembers call. The static setters assign the fields
 * directly, so all three must stay non-private and in the fragment's package. The fragment reads
 * presenter in onAttach right after its component injects it, so the presenter must be set by
 * then.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.adapter.TagsDistribAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TagsDistribListFragment_MembersInjector implements MembersInjector<TagsDistribListFragment> {
  private final Provider<TagsDistribAdapter> adapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TagsDistribListPresenter> presenterProvider;

  public TagsDistribListFragment_MembersInjector(
      Provider<TagsDistribAdapter> adapterProvider, Provider<Navigator> navigatorProvider,
      Provider<TagsDistribListPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TagsDistribListFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(TagsDistribListFragment instance, TagsDistribAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(TagsDistribListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(
      TagsDistribListFragment instance, TagsDistribListPresenter presenter) {
    instance.presenter = presenter;
  }
}
