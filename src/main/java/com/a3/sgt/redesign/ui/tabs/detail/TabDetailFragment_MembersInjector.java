/*
 * Fills three fields of a TabDetailFragment: an EventPresenter into _eventPresenter, a Navigator
 * into _navigator and a TabDetailAdapter into _rowAdapter. The constructor or create stores one
 * Provider per dependency. injectMembers pulls one value from each Provider and passes it to the
 * static setter for that field.
 */
package com.a3.sgt.redesign.ui.tabs.detail;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.redesign.ui.tabs.detail.adapter.TabDetailAdapter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TabDetailFragment_MembersInjector
        implements MembersInjector<TabDetailFragment> {
  private final Provider<EventPresenter> eventPresenterProvider;
  private final Provider<Navigator> navigatorProvider;
  /**
   * The adapter lands in a field named _rowAdapter, not _adapter, so use that name when tracing
   * where the fragment uses it.
   */
  private final Provider<TabDetailAdapter> adapterProvider;

  public TabDetailFragment_MembersInjector(Provider<EventPresenter> eventPresenterProvider, Provider<Navigator> navigatorProvider, Provider<TabDetailAdapter> adapterProvider) {
    this.eventPresenterProvider = eventPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TabDetailFragment> create(Provider<EventPresenter> eventPresenterProvider, Provider<Navigator> navigatorProvider, Provider<TabDetailAdapter> adapterProvider) {
    return new TabDetailFragment_MembersInjector(eventPresenterProvider, navigatorProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TabDetailFragment instance) {
    // Values are resolved in the order presenter, navigator, adapter, with one get() each per
    // call. If a later Provider throws, the earlier fields are already set.
    injectEventPresenter(instance, eventPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

    public static void injectEventPresenter(
            TabDetailFragment tabDetailFragment, EventPresenter eventPresenter) {
        tabDetailFragment._eventPresenter = eventPresenter;
    }

    public static void injectNavigator(TabDetailFragment tabDetailFragment, Navigator navigator) {
        tabDetailFragment._navigator = navigator;
    }

    public static void injectAdapter(TabDetailFragment tabDetailFragment, TabDetailAdapter adapter) {
        tabDetailFragment._rowAdapter = adapter;
    }
}
