/*
 * Writes dependencies straight into the fields of a MosaicRowFragment, with one static method per
 * field: the presenter, the mosaic adapter, the navigator and the U7DCommonPresenter. Each method
 * is a single independent assignment, so they may run in any order, and a repeated call replaces
 * the earlier value.
 */
package com.a3.sgt.redesign.ui.row.mosaic;

import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.redesign.ui.row.mosaic.adapter.MosaicAdapter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MosaicRowFragment_MembersInjector 
    implements MembersInjector<MosaicRowFragment> {

  @Override
  public void injectMembers(MosaicRowFragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectPresenter(MosaicRowFragment instance, MosaicRowPresenter presenter) {
    // A direct field write, so mPresenter must be visible from this package; the same holds for
    // the fields set below.
    instance.mPresenter = presenter;
  }

  public static void injectAdapter(MosaicRowFragment instance, MosaicAdapter mosaicAdapter) {
    instance.mMosaicAdapter = mosaicAdapter;
  }

  public static void injectNavigator(MosaicRowFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }

  public static void injectU7dPresenter(MosaicRowFragment instance, U7DCommonPresenter u7dPresenter) {
    instance.mU7DPresenter = u7dPresenter;
  }
}
