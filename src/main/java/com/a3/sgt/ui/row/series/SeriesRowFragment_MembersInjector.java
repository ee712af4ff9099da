/*
 * Dagger members injector that fills the series row fragment's package-private adapter, presenter
 * and navigator fields from four providers. Each injectMembers call asks every provider once, in
 * the order series adapter, tablet adapter, presenter, navigator. The static inject methods each
 * set one field, so other generated code can inject a single member without building this class.
 */
package com.a3.sgt.ui.row.series;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.series.adapter.SeriesAdapter;
import com.a3.sgt.ui.row.series.adapter.SeriesPlayerRecommendationsTabletAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SeriesRowFragment_MembersInjector implements MembersInjector<SeriesRowFragment> {
  /**
   * Both adapters are always injected, even though the fragment attaches only one of them to its
   * list.
   */
  @Override
  public void injectMembers(SeriesRowFragment instance) {
    injectSeriesAdapter(instance, seriesAdapterProvider.get());
    injectTabletAdapter(instance, tabletAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Providers are fixed at construction and are read again on every injection.
   */
  private Provider<SeriesAdapter> seriesAdapterProvider;
  private Provider<SeriesPlayerRecommendationsTabletAdapter> tabletAdapterProvider;
  private Provider<SeriesRowPresenter> presenterProvider;
  private Provider<Navigator> navigatorProvider;

  public SeriesRowFragment_MembersInjector(
      Provider<SeriesAdapter> seriesAdapterProvider,
      Provider<SeriesPlayerRecommendationsTabletAdapter> tabletAdapterProvider,
      Provider<SeriesRowPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    this.seriesAdapterProvider = seriesAdapterProvider;
    this.tabletAdapterProvider = tabletAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Plain field assignments; they need the fields to stay non-private and in the same package.
   */
  public static void injectSeriesAdapter(SeriesRowFragment instance, SeriesAdapter seriesAdapter) {
    instance.seriesAdapter = seriesAdapter;
  }

  public static void injectTabletAdapter(SeriesRowFragment instance,
      SeriesPlayerRecommendationsTabletAdapter tabletAdapter) {
    instance.tabletAdapter = tabletAdapter;
  }

  public static void injectPresenter(SeriesRowFragment instance, SeriesRowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(SeriesRowFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
