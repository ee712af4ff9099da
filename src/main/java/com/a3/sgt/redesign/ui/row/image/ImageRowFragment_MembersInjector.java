package com.a3.sgt.redesign.ui.row.image;

import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.redesign.ui.row.image.adapter.ImageAdapter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Fills four ImageRowFragment fields by direct assignment: the adapter, the navigator, the row
 * presenter and the U7DCommonPresenter. Each method sets one field and can be called on its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class ImageRowFragment_MembersInjector implements MembersInjector<ImageRowFragment> {

    public static void injectImageAdapter(ImageRowFragment fragment, ImageAdapter imageAdapter) {
        fragment.imageAdapter = imageAdapter;
    }

    public static void injectNavigator(ImageRowFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPresenter(ImageRowFragment fragment, ImageRowPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectU7dPresenter(ImageRowFragment fragment, U7DCommonPresenter u7dPresenter) {
        fragment.u7dPresenter = u7dPresenter;
    }
}
