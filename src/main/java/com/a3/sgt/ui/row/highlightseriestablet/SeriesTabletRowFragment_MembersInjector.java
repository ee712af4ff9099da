/*
 * Dagger-generated injector that assigns the fragment's navigator, presenter and adapter fields.
 * It takes each value from its provider. The static methods let one field be set directly without
 * going through the providers.
 */
package com.a3.sgt.ui.row.highlightseriestablet;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.highlightseriestablet.adapter.SeriesTabletAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SeriesTabletRowFragment_MembersInjector
    implements MembersInjector<SeriesTabletRowFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SeriesTabletRowPresenter> presenterProvider;

  private final Provider<SeriesTabletAdapter> adapterProvider;

  public SeriesTabletRowFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SeriesTabletRowPresenter> presenterProvider,
      Provider<SeriesTabletAdapter> adapterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Each provider's get is called once per injection, in the order navigator, presenter, adapter.
   */
  @Override
  public void injectMembers(SeriesTabletRowFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectNavigator(SeriesTabletRowFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(SeriesTabletRowFragment instance,
      SeriesTabletRowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SeriesTabletRowFragment instance, SeriesTabletAdapter adapter) {
    instance.adapter = adapter;
  }
}
