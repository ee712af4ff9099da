/*
 * Assigns a ChangeEmailPresenter to a ChangeEmailActivity by writing the activity's mPresenter
 * field directly; the helper's parameter named presenter maps onto that prefixed field.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    // Members are set through the static inject methods.
  }

  public static void injectPresenter(ChangeEmailActivity instance, ChangeEmailPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
