package com.a3.sgt.ui.row.u7d;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class U7DRowFragment_MembersInjector implements MembersInjector<U7DRowFragment> {
  public U7DRowFragment_MembersInjector() {
  }

  /**
   * This does nothing itself. The fields are set through the static inject methods below.
   */
  @Override
  public void injectMembers(U7DRowFragment instance) {
  }

  public static void injectNavigator(U7DRowFragment instance, Navigator navigator) {
    // The field is written directly, so mNavigator cannot be private in U7DRowFragment.
    instance.mNavigator = navigator;
  }

  public static void injectPresenter(U7DRowFragment instance, U7DRowPresenter presenter) {
    // The field is written directly, so mPresenter must stay non-private.
    instance.mPresenter = presenter;
  }
}
