package com.a3.sgt.ui.row.highlights.base.item;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Writes the package-private fields of HighlightsFragment. These must run before onCreate, which
 * uses the presenter.
 */
@QualifierMetadata
@DaggerGenerated
public final class HighlightsFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<HighlightsFragment<T>> {

    public static void injectDataManager(HighlightsFragment instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectNavigator(HighlightsFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectPresenter(HighlightsFragment instance, HighlightsPresenter presenter) {
        instance.presenter = presenter;
    }

}
