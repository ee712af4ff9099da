/*
 * Sets the fragment's injected fields from three providers. injectMembers takes one instance from
 * each and assigns navigator, presenter and adapter in that order, while the static helpers assign
 * an instance that is passed in directly.
 */
package com.a3.sgt.ui.section.sectionlist;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.section.sectionlist.adapter.SectionAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SectionListFragment_MembersInjector implements MembersInjector<SectionListFragment> {
  private final Provider<SectionAdapter> sectionAdapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SectionListPresenter> presenterProvider;

  /**
   * Only stores the providers; instances are requested when injectMembers runs.
   */
  public SectionListFragment_MembersInjector(Provider<SectionAdapter> sectionAdapterProvider,
      Provider<Navigator> navigatorProvider, Provider<SectionListPresenter> presenterProvider) {
    this.sectionAdapterProvider = sectionAdapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SectionListFragment instance) {
    // Writes the package-private fields directly, so this must run before the fragment uses them;
    // onAttach triggers it through the activity's component.
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, sectionAdapterProvider.get());
  }

  public static void injectNavigator(SectionListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(SectionListFragment instance, SectionListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SectionListFragment instance, SectionAdapter adapter) {
    instance.sectionAdapter = adapter;
  }
}
