/*
 * The view contract for the user menu. The presenter uses it to show notifications, show or hide
 * logout, report the loaded profile, and ask for navigation.
 */
package com.a3.sgt.ui.menuuser;

import com.a3.sgt.data.model.ProfileVO;
import com.a3.sgt.ui.base.MvpView;

import java.util.List;

public interface UserMenuMvpView extends MvpView {

  void hideLogoutButton();

  void onProfileLoaded(ProfileVO currentProfile);

  void onLogoutConfirmed();

  void openSubscriptions();

  void showLogoutButton();

  void openMyAccount();

  void openPreferences();

  void showNotifications(List notifications);

  void showPlayerHelp();

  void openFaqs();
}
