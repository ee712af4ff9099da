/*
 * Wires UserMenuFragment's views and click handlers from an inflated layout, after the base class
 * has bound its own views. The constructor looks up each required view by id and stores the ones
 * the fragment reads in its fields. It gives each clickable view a debouncing listener that calls
 * the matching fragment method. Unbind nulls the fragment fields, detaches every listener and then
 * lets the base class clean up; it may run only once.
 */
package com.a3.sgt.ui.menuuser;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;

public class UserMenuFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set from construction until unbind, which uses null here to detect a second call.
   */
  private UserMenuFragment target;

  /**
   * Each of these fields keeps a clicked view so unbind can remove its listener, including views
   * the fragment has no field for, such as notifications or logout.
   */
  private View premiumView;

  private View initialsView;

  private View notificationsView;

  private View myAccountView;

  private View myAtresplayerView;

  private View activateDevicesView;

  private View configurationView;

  private View faqsView;

  private View formView;

  private View logoutView;

  public UserMenuFragment_ViewBinding(final UserMenuFragment target, View source) {
    // Calling super first binds the base class views before these, so a missing base view fails
    // before any lookup here.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView;
    // the quoted field name only feeds that error message.
    target.mNotificationBadge = Utils.findRequiredViewAsType(source, R.id.menu_user_notifications_badge,
        "field 'mNotificationBadge'", TextView.class);
    target.mNotificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_user_notifications_recycler_view, "field 'mNotificationRecyclerView'", RecyclerView.class);
    target.mMenuUserContainer = Utils.findRequiredView(source, R.id.menu_user_container, "field 'mMenuUserContainer'");
    view = Utils.findRequiredView(source, R.id.menu_user_premium, "field 'mPremiumButton' and method 'onPremiumClick'");
    target.mPremiumButton = view;
    premiumView = view;
    // The debouncing listener drops a click that arrives before an earlier accepted click has been
    // handled on the main thread, so a double tap calls onPremiumClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onPremiumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_menu_initials, "field 'mUserMenuInitials' and method 'onMenuInitialslick'");
    // The same view object is cast to TextView for the field and kept uncast in initialsView; a
    // wrong type throws here, before any listener is set.
    target.mUserMenuInitials = Utils.castView(view, R.id.user_menu_initials, "field 'mUserMenuInitials'", TextView.class);
    initialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onMenuInitialslick();
      }
    });
    target.mUserMenuBadge = Utils.findRequiredViewAsType(source, R.id.user_menu_badge, "field 'mUserMenuBadge'", AppCompatImageView.class);
    // Bound only for its click; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.menu_user_notifications, "method 'onNotificationsClick'");
    notificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onNotificationsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_my_account, "method 'onMyAccountClick'");
    myAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onMyAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_my_atresplayer, "method 'onMyAtresplayerClick'");
    myAtresplayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onMyAtresplayerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_activate_devices, "method 'onActivateDevicesClick'");
    activateDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onActivateDevicesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_configuration, "method 'onConfigurationClick'");
    configurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onConfigurationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_faqs, "method 'onFaqsClick'");
    faqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onFaqsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_form, "method 'onFormClick'");
    formView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onFormClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_logout, "method 'onLogoutClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserMenuFragment target = this.target;
    // A second unbind finds target already null and throws instead of dereferencing released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotificationBadge = null;
    target.mNotificationRecyclerView = null;
    target.mMenuUserContainer = null;
    target.mPremiumButton = null;
    target.mUserMenuInitials = null;
    target.mUserMenuBadge = null;

    // The anonymous listeners capture the fragment, so they are removed before the view references
    // are dropped; left in place, they would keep the fragment reachable from views that outlive
    // it.
    premiumView.setOnClickListener(null);
    premiumView = null;
    initialsView.setOnClickListener(null);
    initialsView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    myAccountView.setOnClickListener(null);
    myAccountView = null;
    myAtresplayerView.setOnClickListener(null);
    myAtresplayerView = null;
    activateDevicesView.setOnClickListener(null);
    activateDevicesView = null;
    configurationView.setOnClickListener(null);
    configurationView = null;
    faqsView.setOnClickListener(null);
    faqsView = null;
    formView.setOnClickListener(null);
    formView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    // The base class is unbound last, after this class's own fields.
    super.unbind();
  }
}
