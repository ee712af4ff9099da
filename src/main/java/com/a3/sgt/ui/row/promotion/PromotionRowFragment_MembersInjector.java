/*
 * Sets the fields of PromotionRowFragment for Dagger. Each static method assigns one field, which
 * must be package-private because these methods write them directly from this class in the same
 * package. The fragment expects all four to be set before readArguments attaches the presenters.
 */
package com.a3.sgt.ui.row.promotion;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.lives.LivesRowPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromotionRowFragment_MembersInjector implements MembersInjector<PromotionRowFragment> {
  @Override
  public void injectMembers(PromotionRowFragment instance) {
  }

  /**
   * The flag is handed to PromotionAdapter when the recycler is set up.
   */
  public static void injectEnableFlag(PromotionRowFragment instance, Boolean enableFlag) {
    instance.enableFlag = enableFlag;
  }

  public static void injectNavigator(PromotionRowFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLivesPresenter(PromotionRowFragment instance,
      LivesRowPresenter livesPresenter) {
    instance.livesPresenter = livesPresenter;
  }

  public static void injectPromotionPresenter(PromotionRowFragment instance,
      PromotionRowPresenter promotionPresenter) {
    instance.promotionPresenter = promotionPresenter;
  }
}
