package com.a3.sgt.ui.player.extras.vod.movil;

import com.a3.sgt.utils.TabVisibilityManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ExtrasVodMovilFragment_MembersInjector implements MembersInjector<ExtrasVodMovilFragment> {
  /**
   * Fields are assigned directly, so presenter and tabVisibilityManager must stay non-private in
   * the fragment.
   */
  public static void injectPresenter(ExtrasVodMovilFragment instance, ExtrasVodMovilPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTabVisibilityManager(ExtrasVodMovilFragment instance,
      TabVisibilityManager tabVisibilityManager) {
    instance.tabVisibilityManager = tabVisibilityManager;
  }
}
