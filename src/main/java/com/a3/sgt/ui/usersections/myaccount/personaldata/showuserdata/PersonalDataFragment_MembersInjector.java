/*
 * Sets the navigator and the presenter of a PersonalDataFragment through two static helpers that
 * write the mNavigator and mPresenter fields directly on the instance passed in; each call
 * replaces any value already held.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PersonalDataFragment_MembersInjector implements MembersInjector<PersonalDataFragment> {
  @Override
  public void injectMembers(PersonalDataFragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectNavigator(PersonalDataFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }

  public static void injectPresenter(PersonalDataFragment instance, PersonalDataPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
