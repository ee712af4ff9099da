/*
 * Dagger members injector for FormatsFragment. It keeps one provider per injected field, and on
 * injectMembers it fetches a value from each provider in turn and writes it straight into the
 * fragment's package-visible fields. Each static inject method sets a single field and can also be
 * called on its own.
 */
package com.a3.sgt.ui.rowdetail.tablist.formats;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.tablist.formats.adapter.FormatsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FormatsFragment_MembersInjector implements MembersInjector<FormatsFragment> {
  private final Provider<FormatsPresenter> formatsPresenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FormatsAdapter> formatsAdapterProvider;

  private final Provider<Boolean> hasSortBy3Provider;

  public FormatsFragment_MembersInjector(Provider<FormatsPresenter> formatsPresenterProvider,
      Provider<Navigator> navigatorProvider, Provider<FormatsAdapter> formatsAdapterProvider,
      Provider<Boolean> hasSortBy3Provider) {
    this.formatsPresenterProvider = formatsPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.formatsAdapterProvider = formatsAdapterProvider;
    this.hasSortBy3Provider = hasSortBy3Provider;
  }

  /**
   * Fields are set in the order presenter, navigator, adapter, then hasSortBy3, with one get() per
   * provider on each injection.
   */
  @Override
  public void injectMembers(FormatsFragment instance) {
    injectFormatsPresenter(instance, formatsPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFormatsAdapter(instance, formatsAdapterProvider.get());
    injectHasSortBy3(instance, hasSortBy3Provider.get());
  }

  public static void injectFormatsPresenter(FormatsFragment instance,
      FormatsPresenter formatsPresenter) {
    instance.formatsPresenter = formatsPresenter;
  }

  public static void injectNavigator(FormatsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFormatsAdapter(FormatsFragment instance,
      FormatsAdapter formatsAdapter) {
    instance.formatsAdapter = formatsAdapter;
  }

  /**
   * The fragment later reads this value to choose a grid layout.
   */
  public static void injectHasSortBy3(FormatsFragment instance, boolean hasSortBy3) {
    instance.hasSortBy3 = hasSortBy3;
  }
}
