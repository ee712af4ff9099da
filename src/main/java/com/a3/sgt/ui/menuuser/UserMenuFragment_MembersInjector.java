/*
 * Dagger members injector for UserMenuFragment. Its three static methods each assign one fragment
 * field: presenter, notificationsPresenter or navigator.
 */
package com.a3.sgt.ui.menuuser;

import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserMenuFragment_MembersInjector implements MembersInjector<UserMenuFragment> {
  @Override
  public void injectMembers(UserMenuFragment instance) {
    // Fields are injected through the static methods of this class.
  }

  /**
   * This is a direct assignment, so the fragment's fields must not be private. A field stays null
   * if the component never calls its injector.
   */
  public static void injectPresenter(UserMenuFragment instance, UserMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNotificationsPresenter(UserMenuFragment instance, NotificationsPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  public static void injectNavigator(UserMenuFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
