/*
 * Sets three fields on an existing VerticalsRowFragment: the navigator, the presenter and the
 * VerticalsAdapter. The three providers are stored by the constructor or through create.
 * injectMembers takes one value from each per call, in the order navigator, presenter, adapter,
 * and passes them to the matching static setters. Each setter is a plain field write and can be
 * used on its own when the values are already at hand.
 */
package com.a3.sgt.redesign.ui.row.verticals;

import com.a3.sgt.redesign.ui.row.verticals.adapter.VerticalsAdapter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerticalsRowFragment_MembersInjector implements MembersInjector<VerticalsRowFragment> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<VerticalsRowPresenter> presenterProvider;
  private final Provider<VerticalsAdapter> adapterProvider;

  public VerticalsRowFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<VerticalsRowPresenter> presenterProvider, Provider<VerticalsAdapter> adapterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VerticalsRowFragment> create(Provider<Navigator> navigatorProvider, Provider<VerticalsRowPresenter> presenterProvider, Provider<VerticalsAdapter> adapterProvider) {
    return new VerticalsRowFragment_MembersInjector(navigatorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VerticalsRowFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectNavigator(VerticalsRowFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }

  public static void injectPresenter(VerticalsRowFragment instance,
      VerticalsRowPresenter presenter) {
    instance.mPresenter = presenter;
  }

  // Stores into mVerticalsAdapter, not a field named after the parameter. Renaming that field, or
  // making it private, breaks this direct assignment.
  public static void injectAdapter(VerticalsRowFragment instance, VerticalsAdapter adapter) {
    instance.mVerticalsAdapter = adapter;
  }
}
