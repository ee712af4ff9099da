package com.a3.sgt.redesign.ui.support.u7d;

import com.a3.sgt.redesign.mapper.row.temp.TempContentViewModelMapper;
import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Writes injected values straight into the fragment's fields, so those fields must stay visible to
 * this package and keep these names.
 */
@DaggerGenerated
@QualifierMetadata
public final class U7DSupportFragment_MembersInjector
        implements MembersInjector<U7DSupportFragment> {
    public static void injectNavigator(U7DSupportFragment u7DSupportFragment, Navigator navigator) {
        u7DSupportFragment.navigator = navigator;
    }

    public static void injectTempContentViewModelMapper(
            U7DSupportFragment u7DSupportFragment,
            TempContentViewModelMapper tempContentViewModelMapper) {
        u7DSupportFragment.tempContentViewModelMapper = tempContentViewModelMapper;
    }

    public static void injectPresenter(
            U7DSupportFragment u7DSupportFragment, U7DCommonPresenter u7DPresenter) {
        // The target field is u7dPresenter, even though the method says presenter.
        u7DSupportFragment.u7dPresenter = u7DPresenter;
    }
}
