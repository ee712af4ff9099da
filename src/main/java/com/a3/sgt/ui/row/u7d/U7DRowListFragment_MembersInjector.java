package com.a3.sgt.ui.row.u7d;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class U7DRowListFragment_MembersInjector implements MembersInjector<U7DRowListFragment> {
  public U7DRowListFragment_MembersInjector() {
  }

  /**
   * This does nothing itself. Injection happens only through the static methods below.
   */
  @Override
  public void injectMembers(U7DRowListFragment instance) {
  }

  public static void injectNavigator(U7DRowListFragment instance, Navigator navigator) {
    // The field is assigned directly, so mNavigator must not be private in U7DRowListFragment.
    instance.mNavigator = navigator;
  }

  public static void injectPresenter(U7DRowListFragment instance, U7DRowListPresenter presenter) {
    // The field is assigned directly, so mPresenter must keep package or wider access.
    instance.mPresenter = presenter;
  }
}
