/*
 * Puts an EventPresenter into a TabGridFragment's _eventPresenter field. The single Provider
 * passed to the constructor or create is queried on each injectMembers call, and the value goes
 * through the static injectEventPresenter setter.
 */
package com.a3.sgt.redesign.ui.tabs.grid;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TabGridFragment_MembersInjector
        implements MembersInjector<TabGridFragment> {
  private final Provider<EventPresenter> eventPresenterProvider;

  public TabGridFragment_MembersInjector(Provider<EventPresenter> eventPresenterProvider) {
    this.eventPresenterProvider = eventPresenterProvider;
  }

  public static MembersInjector<TabGridFragment> create(Provider<EventPresenter> eventPresenterProvider) {
    return new TabGridFragment_MembersInjector(eventPresenterProvider);
  }

  @Override
  public void injectMembers(TabGridFragment instance) {
    injectEventPresenter(instance, eventPresenterProvider.get());
  }

    /**
     * A direct field assignment with no checks, so callers can also set the presenter without a
     * Provider.
     */
    public static void injectEventPresenter(
            TabGridFragment tabGridFragment, EventPresenter eventPresenter) {
        tabGridFragment._eventPresenter = eventPresenter;
    }
}
