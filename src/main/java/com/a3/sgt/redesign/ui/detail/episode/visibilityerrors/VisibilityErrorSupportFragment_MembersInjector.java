/*
 * Dagger-generated injector for VisibilityErrorSupportFragment that sets two of its fields from
 * providers when injectMembers runs. create is a static shortcut for the constructor, and
 * injectMembers reads the Boolean provider first, then the presenter provider.
 */
package com.a3.sgt.redesign.ui.detail.episode.visibilityerrors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VisibilityErrorSupportFragment_MembersInjector
    implements MembersInjector<VisibilityErrorSupportFragment> {

  private final Provider<Boolean> tabletProvider;

  private final Provider<VisibilityErrorPresenter> presenterProvider;

  public VisibilityErrorSupportFragment_MembersInjector(Provider<Boolean> tabletProvider,
      Provider<VisibilityErrorPresenter> presenterProvider) {
    this.tabletProvider = tabletProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisibilityErrorSupportFragment> create(
      Provider<Boolean> tabletProvider, Provider<VisibilityErrorPresenter> presenterProvider) {
    return new VisibilityErrorSupportFragment_MembersInjector(tabletProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VisibilityErrorSupportFragment instance) {
    injectTablet(instance, tabletProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The Boolean from tabletProvider is unboxed into this boolean parameter, so a null value would
   * throw NullPointerException; the value is stored in the vpnDetected field.
   */
  public static void injectTablet(VisibilityErrorSupportFragment instance, boolean tablet) {
    instance.vpnDetected = tablet;
  }

  public static void injectPresenter(VisibilityErrorSupportFragment instance,
      VisibilityErrorPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
