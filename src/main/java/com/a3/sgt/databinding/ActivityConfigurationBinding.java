/*
 * Gives typed access to a layout whose FrameLayout root holds a toolbar, a scroll view, a bottom
 * frame and eleven included sub-layouts. Each sub-layout is stored as the binding returned by its
 * own bind. inflate builds the tree and hands the root to bind. bind resolves the children in a
 * fixed order and either returns an instance with every field set or throws on the first absent
 * view. contentFrame and getRoot both return the root view itself.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConfigurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConfigurationAutostartBinding autostart;

  @NonNull
  public final ConfigurationClaimBillBinding claimBill;

  @NonNull
  public final ConfigurationCmpBinding cmp;

  /**
   * This is the same object as rootView. bind does not look it up by id; it casts the root.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConfigurationDeleteAccountBinding deleteAccount;

  @NonNull
  public final ConfigurationDevicesBinding devices;

  @NonNull
  public final ConfigurationDownloadQualityBinding downloadQuality;

  @NonNull
  public final ConfigurationLegalInfoBinding legalInfo;

  @NonNull
  public final ConfigurationNotificationsBinding notifications;

  @NonNull
  public final ConfigurationPrivacyBinding privacy;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ConfigurationValidateAccountBinding validateAccount;

  @NonNull
  public final ConfigurationPlayingQualityBinding playingQuality;

  /**
   * Three parameters are FrameLayouts (rootView, contentFrame, bottomFrame), so only their
   * position in the call from bind decides which field gets which view; swapping two of them would
   * still compile.
   */
  private ActivityConfigurationBinding(@NonNull FrameLayout rootView,
      @NonNull ConfigurationAutostartBinding autostart,
      @NonNull ConfigurationClaimBillBinding claimBill, @NonNull ConfigurationCmpBinding cmp,
      @NonNull FrameLayout contentFrame, @NonNull ConfigurationDeleteAccountBinding deleteAccount,
      @NonNull ConfigurationDevicesBinding devices,
      @NonNull ConfigurationDownloadQualityBinding downloadQuality,
      @NonNull ConfigurationLegalInfoBinding legalInfo,
      @NonNull ConfigurationNotificationsBinding notifications,
      @NonNull ConfigurationPrivacyBinding privacy, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull FrameLayout bottomFrame,
      @NonNull ConfigurationValidateAccountBinding validateAccount,
      @NonNull ConfigurationPlayingQualityBinding playingQuality) {
    this.rootView = rootView;
    this.autostart = autostart;
    this.claimBill = claimBill;
    this.cmp = cmp;
    this.contentFrame = contentFrame;
    this.deleteAccount = deleteAccount;
    this.devices = devices;
    this.downloadQuality = downloadQuality;
    this.legalInfo = legalInfo;
    this.notifications = notifications;
    this.privacy = privacy;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.bottomFrame = bottomFrame;
    this.validateAccount = validateAccount;
    this.playingQuality = playingQuality;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root of this layout is what gets bound. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(2131558436, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131361923;
      View autostart = ViewBindings.findChildViewById(rootView, id);
      if (autostart == null) {
        break missingId;
      }
      // Each included section is first checked for presence and then bound. A nested bind that
      // finds one of its own children absent throws its own error, and that error passes straight
      // out of this method.
      ConfigurationAutostartBinding binding_autostart = ConfigurationAutostartBinding.bind(autostart);

      id = 2131361941;
      View claimBill = ViewBindings.findChildViewById(rootView, id);
      if (claimBill == null) {
        break missingId;
      }
      ConfigurationClaimBillBinding binding_claimBill = ConfigurationClaimBillBinding.bind(claimBill);

      id = 2131362168;
      View cmp = ViewBindings.findChildViewById(rootView, id);
      if (cmp == null) {
        break missingId;
      }
      ConfigurationCmpBinding binding_cmp = ConfigurationCmpBinding.bind(cmp);

      // There is no lookup and no id update here, so id still holds the cmp id. Nothing between
      // this line and the next assignment can break out of the block.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = 2131362293;
      View deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }
      ConfigurationDeleteAccountBinding binding_deleteAccount = ConfigurationDeleteAccountBinding.bind(deleteAccount);

      id = 2131362311;
      View devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }
      ConfigurationDevicesBinding binding_devices = ConfigurationDevicesBinding.bind(devices);

      id = 2131362382;
      View downloadQuality = ViewBindings.findChildViewById(rootView, id);
      if (downloadQuality == null) {
        break missingId;
      }
      ConfigurationDownloadQualityBinding binding_downloadQuality = ConfigurationDownloadQualityBinding.bind(downloadQuality);

      id = 2131362880;
      View legalInfo = ViewBindings.findChildViewById(rootView, id);
      if (legalInfo == null) {
        break missingId;
      }
      ConfigurationLegalInfoBinding binding_legalInfo = ConfigurationLegalInfoBinding.bind(legalInfo);

      id = 2131363213;
      View notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }
      ConfigurationNotificationsBinding binding_notifications = ConfigurationNotificationsBinding.bind(notifications);

      id = 2131363366;
      View privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }
      ConfigurationPrivacyBinding binding_privacy = ConfigurationPrivacyBinding.bind(privacy);

      id = 2131363544;
      // findChildViewById returns the found view typed as the declared variable. A view of another
      // class under this id fails with ClassCastException, not the missing-view error.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363913;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364027;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131364052;
      View validateAccount = ViewBindings.findChildViewById(rootView, id);
      if (validateAccount == null) {
        break missingId;
      }
      ConfigurationValidateAccountBinding binding_validateAccount = ConfigurationValidateAccountBinding.bind(validateAccount);

      id = 2131364128;
      View playingQuality = ViewBindings.findChildViewById(rootView, id);
      if (playingQuality == null) {
        break missingId;
      }
      ConfigurationPlayingQualityBinding binding_playingQuality = ConfigurationPlayingQualityBinding.bind(playingQuality);

      // Reached only after all fourteen lookups succeed; the root cast fails if the layout root is
      // not a FrameLayout.
      return new ActivityConfigurationBinding((FrameLayout) rootView, binding_autostart,
          binding_claimBill, binding_cmp, contentFrame, binding_deleteAccount, binding_devices,
          binding_downloadQuality, binding_legalInfo, binding_notifications, binding_privacy,
          scrollView, toolbar, bottomFrame, binding_validateAccount, binding_playingQuality);
    }
    // Only the first absent view in lookup order is named. For example, if privacy and toolbar are
    // both absent, only privacy is reported; once privacy is present, a later run reports toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
