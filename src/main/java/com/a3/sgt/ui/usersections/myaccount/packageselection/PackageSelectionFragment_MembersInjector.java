/*
 * Holds static helpers that write the grid-layout flag, the navigator and the presenter straight
 * into the fields of a given PackageSelectionFragment, one field per call, in any order.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PackageSelectionFragment_MembersInjector implements MembersInjector<PackageSelectionFragment> {
  @Override
  public void injectMembers(PackageSelectionFragment instance) {
    // Members are set through the static inject methods.
  }

  /**
   * The flag is a primitive boolean, so no null can reach it, and a later call overwrites the
   * earlier value.
   */
  public static void injectIsGridLayout(PackageSelectionFragment instance, boolean isGridLayout) {
    instance.isGridLayout = isGridLayout;
  }

  public static void injectNavigator(PackageSelectionFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(PackageSelectionFragment instance, PackageSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
