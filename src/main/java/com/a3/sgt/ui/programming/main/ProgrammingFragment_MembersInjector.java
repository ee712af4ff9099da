/*
 * Fills the two injectable fields of ProgrammingFragment, first the presenter and then the pager
 * adapter, each taken from its own provider. create builds the injector from the providers, and
 * the static inject methods assign the fields directly, which requires those fields to be
 * package-visible.
 */
package com.a3.sgt.ui.programming.main;

import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingPagerAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgrammingFragment_MembersInjector implements MembersInjector<ProgrammingFragment> {
  private Provider<ProgrammingFragmentPresenter> presenterProvider;

  private Provider<ProgrammingPagerAdapter> pagerAdapterProvider;

  public ProgrammingFragment_MembersInjector(
      Provider<ProgrammingFragmentPresenter> presenterProvider,
      Provider<ProgrammingPagerAdapter> pagerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<ProgrammingFragment> create(
      Provider<ProgrammingFragmentPresenter> presenterProvider,
      Provider<ProgrammingPagerAdapter> pagerAdapterProvider) {
    return new ProgrammingFragment_MembersInjector(presenterProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(ProgrammingFragment instance) {
    // Each injection asks both providers again, so whether fragments share a presenter or an
    // adapter depends on the providers' scopes.
    injectPresenter(instance, presenterProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  public static void injectPresenter(ProgrammingFragment instance,
      ProgrammingFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPagerAdapter(ProgrammingFragment instance,
      ProgrammingPagerAdapter pagerAdapter) {
    // Because createPagerAdapter adds tabs to this adapter, the tab list grows on whatever
    // instance is injected here.
    instance.pagerAdapter = pagerAdapter;
  }
}
