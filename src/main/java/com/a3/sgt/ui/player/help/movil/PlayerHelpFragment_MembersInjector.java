/*
 * Dagger-generated injector that fills PlayerHelpFragment's navigator and presenter fields. It
 * holds one provider for each, and injectMembers takes a value from both and assigns it. The
 * static inject methods write a single field directly and can be called on their own.
 */
package com.a3.sgt.ui.player.help.movil;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.player.help.PlayerHelpPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PlayerHelpFragment_MembersInjector implements MembersInjector<PlayerHelpFragment> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PlayerHelpPresenter> presenterProvider;

  public PlayerHelpFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<PlayerHelpPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerHelpFragment> create(Provider<Navigator> navigatorProvider, Provider<PlayerHelpPresenter> presenterProvider) {
    return new PlayerHelpFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlayerHelpFragment instance) {
    // Assigns the fields directly, which is why they are package-private rather than private.
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

    public static void injectNavigator(PlayerHelpFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPresenter(PlayerHelpFragment fragment, PlayerHelpPresenter presenter) {
        fragment.presenter = presenter;
    }
}
