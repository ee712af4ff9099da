package com.a3.sgt.redesign.ui.row.channels;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the navigator and presenter by direct field writes, so ChannelsRowFragment must keep both
 * fields non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChannelsRowFragment_MembersInjector implements MembersInjector<ChannelsRowFragment> {

    public static void injectNavigator(ChannelsRowFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPresenter(ChannelsRowFragment fragment, ChannelsRowPresenter presenter) {
        fragment.presenter = presenter;
    }
}
