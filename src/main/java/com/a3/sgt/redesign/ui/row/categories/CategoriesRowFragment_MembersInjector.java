package com.a3.sgt.redesign.ui.row.categories;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the navigator and presenter by writing straight to fields of CategoriesRowFragment, so both
 * fields must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class CategoriesRowFragment_MembersInjector implements MembersInjector<CategoriesRowFragment> {

    public static void injectNavigator(CategoriesRowFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPresenter(CategoriesRowFragment fragment, CategoriesRowPresenter presenter) {
        fragment.presenter = presenter;
    }
}
