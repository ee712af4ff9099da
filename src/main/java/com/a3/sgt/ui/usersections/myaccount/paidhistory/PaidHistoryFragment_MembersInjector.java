/*
 * Assigns a PaidHistoryPresenter to a PaidHistoryFragment through a static helper that writes the
 * fragment's presenter field directly on the instance passed in.
 */
package com.a3.sgt.ui.usersections.myaccount.paidhistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaidHistoryFragment_MembersInjector implements MembersInjector<PaidHistoryFragment> {
  @Override
  public void injectMembers(PaidHistoryFragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectPresenter(PaidHistoryFragment instance, PaidHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
