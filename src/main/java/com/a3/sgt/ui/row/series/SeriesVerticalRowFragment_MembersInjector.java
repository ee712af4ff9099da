/*
 * Dagger members injector that fills the vertical row fragment's package-private adapter,
 * presenter and navigator fields from three providers. Each injectMembers call asks every provider
 * once, in the order adapter, presenter, navigator, and the static inject methods each set one
 * field.
 */
package com.a3.sgt.ui.row.series;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.series.adapter.SeriesVerticalAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SeriesVerticalRowFragment_MembersInjector implements MembersInjector<SeriesVerticalRowFragment> {
  @Override
  public void injectMembers(SeriesVerticalRowFragment instance) {
    // The adapter is injected before the presenter, though the fragment uses neither until
    // onCreate continues after injection.
    injectVerticalAdapter(instance, verticalAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Providers are fixed at construction and are read again on every injection.
   */
  private Provider<SeriesVerticalAdapter> verticalAdapterProvider;
  private Provider<SeriesRowPresenter> presenterProvider;
  private Provider<Navigator> navigatorProvider;

  public SeriesVerticalRowFragment_MembersInjector(
      Provider<SeriesVerticalAdapter> verticalAdapterProvider,
      Provider<SeriesRowPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    this.verticalAdapterProvider = verticalAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Plain field assignment; it needs the field to stay non-private and in the same package.
   */
  public static void injectVerticalAdapter(SeriesVerticalRowFragment instance,
      SeriesVerticalAdapter verticalAdapter) {
    instance.verticalAdapter = verticalAdapter;
  }

  public static void injectPresenter(SeriesVerticalRowFragment instance,
      SeriesRowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(SeriesVerticalRowFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
