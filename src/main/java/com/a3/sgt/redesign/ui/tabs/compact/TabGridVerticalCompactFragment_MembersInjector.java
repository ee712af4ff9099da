/*
 * Sets the EventPresenter field of a TabGridVerticalCompactFragment through Dagger's
 * MembersInjector contract. The injector holds one Provider, and each injectMembers call takes a
 * value from it and stores it in the fragment's eventPresenter field.
 */
package com.a3.sgt.redesign.ui.tabs.compact;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TabGridVerticalCompactFragment_MembersInjector
        implements MembersInjector<TabGridVerticalCompactFragment> {
  private final Provider<EventPresenter> eventPresenterProvider;

  public TabGridVerticalCompactFragment_MembersInjector(Provider<EventPresenter> eventPresenterProvider) {
    this.eventPresenterProvider = eventPresenterProvider;
  }

  public static MembersInjector<TabGridVerticalCompactFragment> create(Provider<EventPresenter> eventPresenterProvider) {
    return new TabGridVerticalCompactFragment_MembersInjector(eventPresenterProvider);
  }

  @Override
  public void injectMembers(TabGridVerticalCompactFragment instance) {
    injectEventPresenter(instance, eventPresenterProvider.get());
  }

    /**
     * Writes the field directly, so it can also set the field without a Provider. It does no null
     * check, so null is stored as given.
     */
    public static void injectEventPresenter(
            TabGridVerticalCompactFragment tabGridVerticalCompactFragment,
            EventPresenter eventPresenter) {
        tabGridVerticalCompactFragment.eventPresenter = eventPresenter;
    }
}
