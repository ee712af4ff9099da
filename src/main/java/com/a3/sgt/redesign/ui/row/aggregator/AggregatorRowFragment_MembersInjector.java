/*
 * Injects AggregatorRowFragment's fields for Dagger. injectMembers resolves a Navigator and an
 * AggregatorRowPresenter from the stored providers and writes them through the static
 * injectNavigator and injectPresenter.
 */
package com.a3.sgt.redesign.ui.row.aggregator;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AggregatorRowFragment_MembersInjector
    implements MembersInjector<AggregatorRowFragment> {
  @Override
  public void injectMembers(AggregatorRowFragment instance) {
    // The navigator is set before the presenter. Each is resolved only when its inject call runs,
    // so if the presenter provider fails, the navigator has already been assigned.
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AggregatorRowPresenter> presenterProvider;

  public AggregatorRowFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<AggregatorRowPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static void injectNavigator(AggregatorRowFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }

  public static void injectPresenter(
      AggregatorRowFragment instance, AggregatorRowPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
