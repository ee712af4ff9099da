/*
 * Shows a user menu made of clickable entries, a logout action and up to two notifications with a
 * count badge. The fragment is the view side of UserMenuPresenter, and its host must implement
 * UserMenuDisplayer, whose component injects the presenters and navigator in onAttach. Taps go
 * either straight to Navigator or to the presenter, which answers through UserMenuMvpView methods
 * such as showNotifications. onLogoutConfirmed ends any cast session, clears local profiles and
 * returns home when the host is a MenuUserActivity.
 */
package com.a3.sgt.ui.menuuser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.a3.sgt.R;
import com.a3.sgt.data.model.ProfileVO;
import com.a3.sgt.databinding.FragmentMenuUserBinding;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.base.ChromecastAbstractActivity;
import com.a3.sgt.ui.base.UserMenuActivity;
import com.a3.sgt.ui.base.adapter.OnItemClickListener;
import com.a3.sgt.ui.menuuser.adapter.NotificationsAdapter;
import com.a3.sgt.ui.menuuser.dialogs.LogoutConfirmationDialogFragment;
import com.a3.sgt.ui.model.NotificationViewModel;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.player.help.tablet.PlayerHelpDialogFragment;
import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.google.android.gms.cast.framework.CastContext;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class UserMenuFragment extends BaseFragment<FragmentMenuUserBinding>
    implements UserMenuMvpView, OnItemClickListener<NotificationViewModel> {

  private static final String TAG = "UserMenuFragment";

  /**
   * These three fields are filled by injectUserMenuFragment during onAttach, and the lifecycle
   * methods below call presenter assuming that has already happened.
   */
  UserMenuPresenter presenter;
  NotificationsPresenter notificationsPresenter;
  Navigator navigator;

  /**
   * Holds the size of the last list passed to showNotifications, or 0 after an empty one, and
   * drives the badge text.
   */
  private int notificationCount = 0;

  /**
   * End chromecast session.
   */
  private void endChromecastSession() {
    Timber.d("endChromecastSession");
    // When a Cast context exists, the current session is ended with casting stopped. The host's
    // chromecast manager drops its session token only if the host is a ChromecastAbstractActivity.
    CastContext castContext = CastContext.getSharedInstance();
    if (castContext != null) {
      castContext.getSessionManager().endCurrentSession(true);

      if (getActivity() instanceof ChromecastAbstractActivity) {
        ((ChromecastAbstractActivity) getActivity()).chromecastManager.clearSessionToken();
      }
    }
  }

  /**
   * Format badge count (+99 if count > 99).
   *
   * @param countText Notification count.
   *
   * @return The count as text, or +99.
   */
  private static String formatBadgeCount(int countText) {
    // For example, 7 gives "7", 99 gives "99" and 100 gives "+99"; negative counts are printed as
    // they are.
    return countText > 99 ? "+99" : String.valueOf(countText);
  }

  /**
   * Only a MenuUserActivity host is sent to the home activity; in any other host the fragment
   * stays where it is after logout.
   */
  private void goBackFromMenuUser() {
    if (getActivity() instanceof MenuUserActivity) {
      navigator.openHomeActivity(
          getActivity(),
          false
      );
    }
  }

  /**
   * Needs binding, so it runs from onViewCreated. Each handler first reports the tap to
   * ViewInstrumentation and then navigates or delegates to the presenter.
   */
  private void setupClickListeners() {
    binding.headerLayout.setOnClickListener(this::onAccountClick);
    binding.buttonsLayout.setOnClickListener(this::onSettingsClick);
    binding.addressText.setOnClickListener(this::onNotificationsClick);
    binding.footerText.setOnClickListener(this::onPremiumClick);
    binding.countryText.setOnClickListener(this::onSupportClick);
    binding.titleText.setOnClickListener(this::onPreferencesClick);
    binding.subtitleText.setOnClickListener(this::onHelpClick);
    binding.nameText.setOnClickListener(this::onFaqClick);
    binding.emailText.setOnClickListener(this::onContactClick);
    binding.phoneText.setOnClickListener(this::onLogoutClick);
  }

  private void onAccountClick(View v) {
    ViewInstrumentation.trackClick(v);
    navigator.openMyAccount(getActivity(), false);
  }

  private void onSettingsClick(View v) {
    ViewInstrumentation.trackClick(v);
    presenter.openSettings();
  }

  private void onNotificationsClick(View v) {
    ViewInstrumentation.trackClick(v);
    startActivity(MyAtresplayerActivity.Companion.newNotificationIntent(requireContext()));
  }

  private void onPremiumClick(View v) {
    ViewInstrumentation.trackClick(v);
    navigator.openSubscriptionHome(getActivity(), false, null);
  }

  private void onSupportClick(View v) {
    ViewInstrumentation.trackClick(v);
    navigator.openActivateDevice(getActivity(), false);
  }

  private void onPreferencesClick(View v) {
    ViewInstrumentation.trackClick(v);
    presenter.openHelp();
  }

  private void onHelpClick(View v) {
    ViewInstrumentation.trackClick(v);
    presenter.openProfiles();
  }

  private void onFaqClick(View v) {
    ViewInstrumentation.trackClick(v);
    presenter.openSubscriptions();
  }

  private void onContactClick(View v) {
    ViewInstrumentation.trackClick(v);
    presenter.openAbout();
  }

  private void onLogoutClick(View v) {
    ViewInstrumentation.trackClick(v);
    // The dialog gets presenter::logout as its listener. Its tag is the one onViewCreated looks up
    // to give a restored dialog its listener back.
    LogoutConfirmationDialogFragment.newInstance(presenter::logout)
        .show(getFragmentManager(), "TAG_LOGOUT_CONFIRMATION_DIALOG");
  }

  private void refreshUserData() {
    presenter.fetchNotifications(true);
    presenter.checkWebPurchasesSubscription();
  }

  /**
   * Reloads notifications on resume only when the host is a UserMenuActivity whose
   * consumeLogoutFlag returns true. The instanceof test comes before the cast, so other hosts are
   * never cast.
   */
  private void refreshIfNeeded() {
    FragmentActivity fragmentActivity = getActivity();
    if (fragmentActivity != null
        && fragmentActivity instanceof UserMenuActivity
        && ((UserMenuActivity) fragmentActivity).consumeLogoutFlag()) {
      presenter.fetchNotifications(true);
    }
  }

  @Override
  protected FragmentMenuUserBinding inflateBinding(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState
  ) {
    // Passes false for attachToParent because the fragment framework adds the returned view to the
    // container itself.
    return FragmentMenuUserBinding.inflate(inflater, container, false);
  }

  @Override public void hideLogoutButton() {
    binding.footerText.setVisibility(View.GONE);
  }

  /**
   * The profile itself is not read here; a host that is a UserMenuDisplayer is only told to
   * refresh its menu.
   */
  @Override public void onProfileLoaded(ProfileVO currentProfile) {
    if (getActivity() instanceof UserMenuDisplayer) {
      ((UserMenuDisplayer) getActivity()).onUserMenuUpdated();
    }
  }

  /**
   * Ends the cast session before clearing local profiles and leaving the menu.
   */
  @Override public void onLogoutConfirmed() {
    endChromecastSession();
    presenter.clearLocalProfiles();
    goBackFromMenuUser();
  }

  /**
   * Opens the notification's URL as a deeplink first, then asks the presenter to remove that
   * notification.
   */
  @Override public void onItemClick(NotificationViewModel item, int position) {
    Timber.d(TAG + " onClick: position: " + position + " Item: " + item.getTitle());
    navigator.openDeeplink(getActivity(), item.getUrl());
    presenter.removeNotification(item);
  }

  @Override public void openSubscriptions() {
    navigator.openMyAccountPackageSelection(getActivity());
  }

  @Override public void showLogoutButton() {
    binding.footerText.setVisibility(View.VISIBLE);
  }

  @Override public void openMyAccount() {
    navigator.openMyAccount(getActivity(), false);
  }

  @Override public void openPreferences() {
    navigator.openConfiguration(getActivity(), false);
  }

  /**
   * For 5 notifications the badge shows "5", the list shows the first 2 and the host is told 5.
   * For 150 the badge shows "+99", but the host still gets 150. An empty list hides both the list
   * and the badge. Every path ends by asking the presenter to load the current profile.
   */
  @Override public void showNotifications(List notifications) {
    if (notifications.isEmpty()) {
      binding.menuList.setVisibility(View.GONE);
      binding.sectionText.setVisibility(View.GONE);
      notificationCount = 0;
    } else {
      notificationCount = notifications.size();
      binding.sectionText.setVisibility(View.VISIBLE);
      binding.sectionText.setText(formatBadgeCount(notificationCount));

      NotificationsAdapter adapter = new NotificationsAdapter();
      // subList(0, 2) takes items 0 and 1, so at most two notifications appear in the menu.
      if (notificationCount > 2) {
        adapter.addAll(notifications.subList(0, 2));
      } else {
        adapter.addAll(notifications);
      }

      binding.menuList.setVisibility(View.VISIBLE);
      binding.menuList.setAdapter(adapter);
      adapter.setOnItemClickListener(this);
    }

    if (getActivity() instanceof UserMenuActivity) {
      ((UserMenuActivity) getActivity()).setNotificationCount(notifications.size());
    }

    presenter.loadCurrentProfile();
  }

  /**
   * Throws if the host does not implement UserMenuDisplayer, since injection comes from its
   * component. The presenter is attached only if it was injected, because a null activity skips
   * injection.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity != null) {
      if (!(activity instanceof UserMenuDisplayer)) {
        throw new RuntimeException(
            activity.toString() + " must implement " + UserMenuDisplayer.class.getName());
      }
      ((UserMenuDisplayer) activity).getUserMenuComponent().injectUserMenuFragment(this);
    }
    if (presenter != null) {
      presenter.attachView(this);
    }
  }

  /**
   * Relies on onAttach having already injected presenter.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.attachView(this);
  }

  /**
   * Detaches whenever the view goes away; onViewCreated attaches again when a new view is made.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    if (presenter != null) {
      presenter.detachView();
    }
  }

  @Override public void onResume() {
    super.onResume();
    refreshIfNeeded();
  }

  /**
   * Attaches the presenter before refreshUserData so its results reach this view, and sets the
   * listeners only once binding exists.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.attachView(this);
    refreshUserData();
    setupClickListeners();
    // A logout dialog restored after recreation has no listener; it gets the logout again here.
    Fragment logoutDialog = getFragmentManager().findFragmentByTag("TAG_LOGOUT_CONFIRMATION_DIALOG");
    if (logoutDialog instanceof LogoutConfirmationDialogFragment) {
      ((LogoutConfirmationDialogFragment) logoutDialog).setListener(presenter::logout);
    }

    // getIdentifier returns 0 when the platform has no such dimension, and then no padding is
    // added. Otherwise the content is pushed down by the status bar height.
    int statusBarHeightId = getResources().getIdentifier(
        "status_bar_height", "dimen", "android"
    );
    if (statusBarHeightId > 0) {
      binding.contentLayout.setPadding(0, getResources().getDimensionPixelSize(statusBarHeightId), 0, 0);
    }
  }

  @Override public void showPlayerHelp() {
    PlayerHelpDialogFragment.newInstance(false)
        .show(getFragmentManager(), PlayerHelpDialogFragment.class.getSimpleName());
  }

  @Override public void openFaqs() {
    // Opens the FAQ page in a web view in the current task.
    navigator.openWebView(
        getActivity(),
        getString(R.string.faqs_title),
        "https://static.example/player/assets/faqs/preguntas-generales.html",
        false
    );
  }

  /**
   * Makes the same host check and injection as the Activity overload, but here the presenter is
   * attached without a null check.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context != null) {
      if (!(context instanceof UserMenuDisplayer)) {
        throw new RuntimeException(context.toString() + " must implement "
            + UserMenuDisplayer.class.getName());
      }
      ((UserMenuDisplayer) context).getUserMenuComponent().injectUserMenuFragment(this);
    }
    presenter.attachView(this);
  }
}
