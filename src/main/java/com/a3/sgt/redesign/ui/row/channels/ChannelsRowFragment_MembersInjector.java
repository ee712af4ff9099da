/*
 * Fills the two injected fields of a ChannelsRowFragment. It keeps a Navigator provider and a
 * ChannelsRowPresenter provider, and injectMembers passes one value from each to a static setter
 * that assigns the fragment's field directly.
 */
package com.a3.sgt.redesign.ui.row.channels;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChannelsRowFragment_MembersInjector implements MembersInjector<ChannelsRowFragment> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ChannelsRowPresenter> presenterProvider;

  public ChannelsRowFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<ChannelsRowPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelsRowFragment> create(Provider<Navigator> navigatorProvider, Provider<ChannelsRowPresenter> presenterProvider) {
    return new ChannelsRowFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChannelsRowFragment instance) {
    // Each injection asks both providers again. The navigator is set first, then the presenter.
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

    /**
     * mNavigator must stay accessible from this package, since it is assigned directly.
     */
    public static void injectNavigator(ChannelsRowFragment fragment, Navigator navigator) {
        fragment.mNavigator = navigator;
    }

    /**
     * Can be called on its own to swap in a different presenter, for example in a test.
     */
    public static void injectPresenter(ChannelsRowFragment fragment, ChannelsRowPresenter presenter) {
        fragment.mPresenter = presenter;
    }
}
