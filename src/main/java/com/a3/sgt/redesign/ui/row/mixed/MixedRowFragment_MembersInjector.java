package com.a3.sgt.redesign.ui.row.mixed;

import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.redesign.ui.row.mixed.adapter.MixedAdapter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Writes four MixedRowFragment fields directly: the mixed adapter, the navigator, the row
 * presenter and the U7DCommonPresenter. Those fields must be visible from this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class MixedRowFragment_MembersInjector implements MembersInjector<MixedRowFragment> {

    public static void injectMixedAdapter(MixedRowFragment fragment, MixedAdapter mixedAdapter) {
        fragment.mixedAdapter = mixedAdapter;
    }

    public static void injectNavigator(MixedRowFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPresenter(MixedRowFragment fragment, MixedRowPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectU7dPresenter(MixedRowFragment fragment, U7DCommonPresenter u7dPresenter) {
        fragment.u7dPresenter = u7dPresenter;
    }
}
