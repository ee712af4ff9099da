/*
 * Sets the presenter, the navigator and the grid-layout flag on a MosaicLivesFragment by direct
 * field writes, each value taken from its own provider, and the static inject methods let each
 * field be set alone.
 */
package com.a3.sgt.ui.programming.mosaic;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MosaicLivesFragment_MembersInjector implements MembersInjector<MosaicLivesFragment> {
    private Provider<MosaicLivesFragmentPresenter> presenterProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<Boolean> useGridLayoutProvider;

    public MosaicLivesFragment_MembersInjector(
            Provider<MosaicLivesFragmentPresenter> presenterProvider,
            Provider<Navigator> navigatorProvider, Provider<Boolean> useGridLayoutProvider) {
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.useGridLayoutProvider = useGridLayoutProvider;
    }

    public static MembersInjector<MosaicLivesFragment> create(
            Provider<MosaicLivesFragmentPresenter> presenterProvider,
            Provider<Navigator> navigatorProvider, Provider<Boolean> useGridLayoutProvider) {
        return new MosaicLivesFragment_MembersInjector(presenterProvider, navigatorProvider,
                useGridLayoutProvider);
    }

    // Fields are filled in the order presenter, navigator, grid flag, each with a fresh provider
    // read.
    @Override
    public void injectMembers(MosaicLivesFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectGridLayout(instance, useGridLayoutProvider.get());
    }

    // The provider yields a Boolean that is unboxed on the way in, so a null value throws
    // NullPointerException.
    public static void injectGridLayout(MosaicLivesFragment instance, boolean useGridLayout) {
        instance.useGridLayout = useGridLayout;
    }

    public static void injectNavigator(MosaicLivesFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectPresenter(MosaicLivesFragment instance,
            MosaicLivesFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
