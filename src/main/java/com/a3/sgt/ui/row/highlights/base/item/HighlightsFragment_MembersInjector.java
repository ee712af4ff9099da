/*
 * Dagger-generated injector that fills the fragment's package-private dataManager, navigator and
 * presenter fields. injectMembers takes one instance from each provider, in that order, and
 * assigns it through public static helpers that can also set a single field on its own.
 */
package com.a3.sgt.ui.row.highlights.base.item;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


@QualifierMetadata
@DaggerGenerated
public final class HighlightsFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<HighlightsFragment<T>> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<HighlightsPresenter> presenterProvider;

  public HighlightsFragment_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<Navigator> navigatorProvider, Provider<HighlightsPresenter> presenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector over the given providers; each call returns a separate instance.
   */
  public static <T extends ViewBinding> MembersInjector<HighlightsFragment<T>> create(Provider<DataManager> dataManagerProvider, Provider<Navigator> navigatorProvider, Provider<HighlightsPresenter> presenterProvider) {
    return new HighlightsFragment_MembersInjector<>(dataManagerProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HighlightsFragment<T> instance) {
    // Each get() call asks the provider for an instance at injection time rather than when the
    // injector is built.
    injectDataManager(instance, dataManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

    /**
     * The raw HighlightsFragment parameter lets every binding type share these helpers.
     */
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
