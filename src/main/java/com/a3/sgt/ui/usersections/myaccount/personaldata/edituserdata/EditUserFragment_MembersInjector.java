/*
 * Sets the navigator and the presenter of an EditUserFragment through two static helpers. Each
 * writes one prefixed field, mNavigator or mPresenter, directly on the given instance, and the two
 * calls are independent, so they may run in either order.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditUserFragment_MembersInjector implements MembersInjector<EditUserFragment> {
  @Override
  public void injectMembers(EditUserFragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectNavigator(EditUserFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }

  public static void injectPresenter(EditUserFragment instance, EditUserPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
