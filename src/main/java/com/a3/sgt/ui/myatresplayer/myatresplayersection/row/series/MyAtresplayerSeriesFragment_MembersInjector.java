/*
 * Static setters that assign the fragment's presenter, adapter and navigator fields directly, so
 * those fields must stay reachable from this package for the assignments to compile.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyAtresplayerSeriesFragment_MembersInjector implements MembersInjector<MyAtresplayerSeriesFragment> {

    /**
     * Plain field assignment with no null check; the fragment receives exactly what is passed in.
     */
    public static void injectPresenter(MyAtresplayerSeriesFragment instance, MyAtresplayerSeriesPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(MyAtresplayerSeriesFragment instance, MyAtresplayerSeriesAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectNavigator(MyAtresplayerSeriesFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
