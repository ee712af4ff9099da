/*
 * Dagger-generated injector that fills the isTablet and presenter fields of
 * VisibilityErrorFragment. injectMembers reads one value from each provider, tablet first, and
 * assigns it directly to the package-visible field through the static helpers, which can also be
 * called on their own.
 */
package com.a3.sgt.redesign.ui.detail.episode.visibilityerrors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VisibilityErrorFragment_MembersInjector
    implements MembersInjector<VisibilityErrorFragment> {

  private Provider<Boolean> tabletProvider;

  private Provider<VisibilityErrorPresenter> presenterProvider;

  public VisibilityErrorFragment_MembersInjector(Provider<Boolean> tabletProvider,
      Provider<VisibilityErrorPresenter> presenterProvider) {
    this.tabletProvider = tabletProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VisibilityErrorFragment instance) {
    // Each call asks the providers again, so whether the presenter is shared depends on the
    // provider's scope.
    injectTablet(instance, tabletProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectTablet(VisibilityErrorFragment instance, Boolean tablet) {
    instance.isTablet = tablet;
  }

  public static void injectPresenter(VisibilityErrorFragment instance,
      VisibilityErrorPresenter presenter) {
    instance.presenter = presenter;
  }
}
