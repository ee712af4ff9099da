package com.a3.sgt.ui.usersections.myaccount.availableoffers;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AvailableOffersFragment_MembersInjector implements MembersInjector<AvailableOffersFragment> {
  /**
   * Plain field writes, so navigator and presenter must remain non-private. Calling again simply
   * overwrites the earlier value.
   */
  public static void injectNavigator(AvailableOffersFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(AvailableOffersFragment instance,
      AvailableOffersPresenter presenter) {
    instance.presenter = presenter;
  }
}
