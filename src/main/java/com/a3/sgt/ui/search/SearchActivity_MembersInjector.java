/*
 * Dagger members injector for the search activity. injectMembers asks its two providers for an
 * adapter and a presenter and writes them straight into the activity's package-visible fields. The
 * static inject methods let a component set each field on its own. Each call asks the providers
 * again, so whether instances are shared depends on how those providers are scoped.
 */
package com.a3.sgt.ui.search;

import com.a3.sgt.ui.search.adapter.SearchViewPagerAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchViewPagerAdapter> searchViewPagerAdapterProvider;

  private final Provider<SearchPresenter> searchPresenterProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchViewPagerAdapter> searchViewPagerAdapterProvider,
      Provider<SearchPresenter> searchPresenterProvider) {
    this.searchViewPagerAdapterProvider = searchViewPagerAdapterProvider;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchViewPagerAdapter> searchViewPagerAdapterProvider,
      Provider<SearchPresenter> searchPresenterProvider) {
    return new SearchActivity_MembersInjector(searchViewPagerAdapterProvider, searchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectSearchViewPagerAdapter(instance, searchViewPagerAdapterProvider.get());
    injectSearchPresenter(instance, searchPresenterProvider.get());
  }

  @InjectedFieldSignature("com.a3.sgt.ui.search.SearchActivity.searchViewPagerAdapter")
  public static void injectSearchViewPagerAdapter(SearchActivity instance,
      SearchViewPagerAdapter searchViewPagerAdapter) {
    // A direct field write, which is why the target field cannot be private.
    instance.searchViewPagerAdapter = searchViewPagerAdapter;
  }

  @InjectedFieldSignature("com.a3.sgt.ui.search.SearchActivity.searchPresenter")
  public static void injectSearchPresenter(SearchActivity instance,
      SearchPresenter searchPresenter) {
    instance.searchPresenter = searchPresenter;
  }
}
