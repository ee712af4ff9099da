/*
 * Dagger members injector that fills the presenter, adapter and navigator fields of a series
 * fragment that already exists. Each provider is asked once per injectMembers call, so the
 * fragment gets whatever instance the binding supplies, new or shared.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyAtresplayerSeriesFragment_MembersInjector implements MembersInjector<MyAtresplayerSeriesFragment> {
    private final Provider<MyAtresplayerSeriesPresenter> presenterProvider;

    private final Provider<MyAtresplayerSeriesAdapter> adapterProvider;

    private final Provider<Navigator> navigatorProvider;

    public MyAtresplayerSeriesFragment_MembersInjector(Provider<MyAtresplayerSeriesPresenter> presenterProvider,
            Provider<MyAtresplayerSeriesAdapter> adapterProvider, Provider<Navigator> navigatorProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<MyAtresplayerSeriesFragment> create(Provider<MyAtresplayerSeriesPresenter> presenterProvider,
            Provider<MyAtresplayerSeriesAdapter> adapterProvider, Provider<Navigator> navigatorProvider) {
        return new MyAtresplayerSeriesFragment_MembersInjector(presenterProvider, adapterProvider, navigatorProvider);
    }

    /**
     * The fields are filled in a fixed order, presenter then adapter then navigator, and none is
     * available until this call returns.
     */
    @Override
    public void injectMembers(MyAtresplayerSeriesFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    /**
     * The static setters write the fragment's fields directly, so those fields must not be
     * private.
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
