/*
 * Fills the fragment's adapter, navigator and presenter fields from three providers, reading each
 * once per injectMembers call in that order. Each static inject method writes one field, so a
 * caller can set a single dependency, such as a test double, without touching the others.
 */
package com.a3.sgt.ui.section.sectionrowlist;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.section.sectionrowlist.adapter.SectionRowAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SectionRowListFragment_MembersInjector implements MembersInjector<SectionRowListFragment> {
  private final Provider<SectionRowAdapter> adapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SectionRowListPresenter> presenterProvider;

  public SectionRowListFragment_MembersInjector(Provider<SectionRowAdapter> adapterProvider,
      Provider<Navigator> navigatorProvider, Provider<SectionRowListPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SectionRowListFragment instance) {
    // If a provider throws here, injection stops and the later fields stay unset.
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(SectionRowListFragment instance, SectionRowAdapter adapter) {
    // Written directly, so the fragment's mAdapter, mNavigator and mPresenter fields cannot be
    // private.
    instance.mAdapter = adapter;
  }

  public static void injectNavigator(SectionRowListFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }

  public static void injectPresenter(SectionRowListFragment instance,
      SectionRowListPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
