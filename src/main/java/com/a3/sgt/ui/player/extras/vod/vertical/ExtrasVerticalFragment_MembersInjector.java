/*
 * Fills the view model factory and event presenter fields of an ExtrasVerticalFragment from the
 * two providers given at construction. injectMembers asks each provider once per call and hands
 * the results to the static inject methods. Those methods assign the fields directly and can also
 * be called on their own.
 */
package com.a3.sgt.ui.player.extras.vod.vertical;

import androidx.lifecycle.ViewModelProvider;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ExtrasVerticalFragment_MembersInjector
        implements MembersInjector<ExtrasVerticalFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<EventPresenter> eventPresenterProvider;

  public ExtrasVerticalFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventPresenter> eventPresenterProvider) {
    this.factoryProvider = factoryProvider;
    this.eventPresenterProvider = eventPresenterProvider;
  }

  public static MembersInjector<ExtrasVerticalFragment> create(Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventPresenter> eventPresenterProvider) {
    return new ExtrasVerticalFragment_MembersInjector(factoryProvider, eventPresenterProvider);
  }

  @Override
  public void injectMembers(ExtrasVerticalFragment instance) {
    // Each injectMembers call fetches from the providers again rather than reusing earlier
    // results.
    injectViewModelFactory(instance, factoryProvider.get());
    injectEventPresenter(instance, eventPresenterProvider.get());
  }

    public static void injectViewModelFactory(
            ExtrasVerticalFragment instance,
            ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectEventPresenter(
            ExtrasVerticalFragment instance,
            EventPresenter eventPresenter) {
        // Writes the field named _eventPresenter directly, so a rename of that field in the
        // fragment must be matched here.
        instance._eventPresenter = eventPresenter;
    }
}
