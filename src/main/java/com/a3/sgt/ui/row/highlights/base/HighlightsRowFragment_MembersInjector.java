/*
 * Injects the presenter into a highlights row fragment: create wraps a presenter provider, and
 * each injectMembers call takes one presenter from it and assigns it to the fragment's
 * package-private field through injectPresenter.
 */
package com.a3.sgt.ui.row.highlights.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


@QualifierMetadata
@DaggerGenerated
public final class HighlightsRowFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<HighlightsRowFragment<T>> {
  private final Provider<HighlightsRowPresenter> presenterProvider;

  public HighlightsRowFragment_MembersInjector(Provider<HighlightsRowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends ViewBinding> MembersInjector<HighlightsRowFragment<T>> create(Provider<HighlightsRowPresenter> presenterProvider) {
    return new HighlightsRowFragment_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(HighlightsRowFragment<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

    /**
     * Being in the fragment's package lets this set the field directly, and the raw fragment type
     * lets it serve any binding type.
     */
    public static void injectPresenter(HighlightsRowFragment instance,
            HighlightsRowPresenter presenter) {
        instance.presenter = presenter;
    }
}
