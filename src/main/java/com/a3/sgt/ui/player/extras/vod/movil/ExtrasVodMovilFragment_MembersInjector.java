/*
 * Dagger members injector for ExtrasVodMovilFragment. injectMembers fills the fragment's presenter
 * and tab visibility manager fields from their providers, presenter first.
 */
package com.a3.sgt.ui.player.extras.vod.movil;

import com.a3.sgt.utils.TabVisibilityManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ExtrasVodMovilFragment_MembersInjector implements MembersInjector<ExtrasVodMovilFragment> {
  /**
   * Each provider is read once per injectMembers call, so each injection gets whatever instance
   * its binding returns.
   */
  private final Provider<ExtrasVodMovilPresenter> presenterProvider;
  private final Provider<TabVisibilityManager> tabVisibilityManagerProvider;

  public ExtrasVodMovilFragment_MembersInjector(Provider<ExtrasVodMovilPresenter> presenterProvider, Provider<TabVisibilityManager> tabVisibilityManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.tabVisibilityManagerProvider = tabVisibilityManagerProvider;
  }

  public static MembersInjector<ExtrasVodMovilFragment> create(Provider<ExtrasVodMovilPresenter> presenterProvider, Provider<TabVisibilityManager> tabVisibilityManagerProvider) {
    return new ExtrasVodMovilFragment_MembersInjector(presenterProvider, tabVisibilityManagerProvider);
  }

  @Override
  public void injectMembers(ExtrasVodMovilFragment instance) {
    // The order matters only if one dependency's creation depends on the other. The fragment uses
    // both only after injection completes.
    injectPresenter(instance, presenterProvider.get());
    injectTabVisibilityManager(instance, tabVisibilityManagerProvider.get());
  }

  /**
   * These static setters write the fragment's package-private fields directly. That is why those
   * fields cannot be private.
   */
  public static void injectPresenter(ExtrasVodMovilFragment instance, ExtrasVodMovilPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTabVisibilityManager(ExtrasVodMovilFragment instance,
      TabVisibilityManager tabVisibilityManager) {
    instance.tabVisibilityManager = tabVisibilityManager;
  }
}
