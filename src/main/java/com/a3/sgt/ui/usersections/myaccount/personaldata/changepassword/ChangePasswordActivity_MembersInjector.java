/*
 * Assigns a ChangePasswordPresenter to a ChangePasswordActivity by writing the activity's
 * mPresenter field directly on the instance passed to the static helper.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Members are set through the static inject methods.
  }

  public static void injectPresenter(ChangePasswordActivity instance, ChangePasswordPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
