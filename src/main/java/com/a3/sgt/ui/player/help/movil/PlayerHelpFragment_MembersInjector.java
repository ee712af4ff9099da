package com.a3.sgt.ui.player.help.movil;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.player.help.PlayerHelpPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the fragment's injected fields directly. For that reason navigator and presenter are
 * package-private rather than private.
 */
@DaggerGenerated
@QualifierMetadata
public final class PlayerHelpFragment_MembersInjector implements MembersInjector<PlayerHelpFragment> {

    public static void injectNavigator(PlayerHelpFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPresenter(PlayerHelpFragment fragment, PlayerHelpPresenter presenter) {
        fragment.presenter = presenter;
    }
}
