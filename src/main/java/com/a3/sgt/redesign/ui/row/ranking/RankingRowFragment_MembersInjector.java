/*
 * Writes the presenter, the navigator and the U7DCommonPresenter straight into a
 * RankingRowFragment's fields. The mosaic and premiere injectors also set an adapter field; no
 * adapter is set here. Each method is one independent assignment, so the calls may run in any
 * order.
 */
package com.a3.sgt.redesign.ui.row.ranking;

import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RankingRowFragment_MembersInjector implements MembersInjector<RankingRowFragment> {

  @Override
  public void injectMembers(RankingRowFragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectPresenter(RankingRowFragment instance, RankingRowPresenter presenter) {
    // A direct field write, so mPresenter and the other fields set here must be visible from this
    // package.
    instance.mPresenter = presenter;
  }

  public static void injectNavigator(RankingRowFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }

  public static void injectU7dPresenter(RankingRowFragment instance, U7DCommonPresenter u7dPresenter) {
    instance.mU7DPresenter = u7dPresenter;
  }
}
