/*
 * Connects a ConfigurationActivity to its layout. Three switches, four checkboxes, several texts
 * and eleven layout containers are looked up by id and stored in the activity's fields. Eleven
 * clickable views get debounced listeners that send taps to four handlers: onCheckBoxesClicked,
 * onSaveButtonClick, onViewClicked and onSibboViewClicked. Each clickable view is also kept in a
 * private field. unbind nulls the activity's fields, detaches every listener and then clears the
 * base binding. Calling unbind a second time throws.
 */
package com.a3.sgt.ui.configuration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;

public class ConfigurationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null once unbound; unbind uses this to reject a second call.
   */
  private ConfigurationActivity target;

  /**
   * One field per clickable view, kept only so unbind can detach its listener; unbind clears all
   * eleven.
   */
  private View thirdPartiesCheckboxView;
  private View shareDataCheckboxView;
  private View cookiesCheckboxView;
  private View authorizationCheckboxView;
  private View saveButtonView;
  private View seeDetailsLegalView;
  private View seeDetailsPrivacyPolicyView;
  private View seeDetailsCookesView;
  private View seeDetailsConditionsView;
  private View linkDeviceButtonView;
  private View sibboButtonView;

  public ConfigurationActivity_ViewBinding(ConfigurationActivity target, View source) {
    super(target, source);

    this.target = target;

    // The three switches are plain fields with no listener attached here.
    target.mOnyNotifications =
        Utils.findRequiredViewAsType(source, R.id.switch_notifications, "field 'mOnyNotifications'",
            SwitchCompat.class);
    target.mOnlyWifyDownload =
        Utils.findRequiredViewAsType(source, R.id.switch_only_wifi_download, "field 'mOnlyWifyDownload'",
            SwitchCompat.class);
    target.mOnlyWifyPlaying =
        Utils.findRequiredViewAsType(source, R.id.switch_only_wifi_playing, "field 'mOnlyWifyPlaying'",
            SwitchCompat.class);
    // The four consent checkboxes share onCheckBoxesClicked and receive the tapped view, which is
    // how the handler can tell them apart.
    View view = Utils.findRequiredView(source, R.id.configuration_third_parties_checkbox, "field 'mConfigurationThirdPartiesCheckbox' and method 'onCheckBoxesClicked'");
    target.mConfigurationThirdPartiesCheckbox = Utils.castView(view, R.id.configuration_third_parties_checkbox, "field 'mConfigurationThirdPartiesCheckbox'", AppCompatCheckBox.class);
    thirdPartiesCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxesClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.configuration_share_data_checkbox, "field 'mConfigurationShareDataCheckbox' and method 'onCheckBoxesClicked'");
    target.mConfigurationShareDataCheckbox = Utils.castView(view, R.id.configuration_share_data_checkbox, "field 'mConfigurationShareDataCheckbox'", AppCompatCheckBox.class);
    shareDataCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxesClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.configuration_cookies_checkbox, "field 'mConfigurationCookiesCheckbox' and method 'onCheckBoxesClicked'");
    target.mConfigurationCookiesCheckbox = Utils.castView(view, R.id.configuration_cookies_checkbox, "field 'mConfigurationCookiesCheckbox'", AppCompatCheckBox.class);
    cookiesCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxesClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.configuration_authorization_checkbox, "field 'mConfigurationAuthorizationCheckbox' and method 'onCheckBoxesClicked'");
    target.mConfigurationAuthorizationCheckbox = Utils.castView(view, R.id.configuration_authorization_checkbox, "field 'mConfigurationAuthorizationCheckbox'", AppCompatCheckBox.class);
    authorizationCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxesClicked(p0);
      }
    });
    // The save button's handler takes no argument, so it does not learn which view was tapped.
    view = Utils.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onSaveButtonClick'");
    target.mSaveButton = Utils.castView(view, R.id.save_button, "field 'mSaveButton'", TextView.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClick();
      }
    });
    // The four see-details texts all call onViewClicked with the tapped view, so that handler must
    // dispatch on its id.
    view = Utils.findRequiredView(source, R.id.see_details_legal, "field 'mSeeDetailsLegal' and method 'onViewClicked'");
    target.mSeeDetailsLegal = Utils.castView(view, R.id.see_details_legal, "field 'mSeeDetailsLegal'", TextView.class);
    seeDetailsLegalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_details_privacy_policy, "field 'mSeeDetailsPrivacyPolicy' and method 'onViewClicked'");
    target.mSeeDetailsPrivacyPolicy = Utils.castView(view, R.id.see_details_privacy_policy, "field 'mSeeDetailsPrivacyPolicy'", TextView.class);
    seeDetailsPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_details_cookes, "field 'mSeeDetailsCookes' and method 'onViewClicked'");
    target.mSeeDetailsCookes = Utils.castView(view, R.id.see_details_cookes, "field 'mSeeDetailsCookes'", TextView.class);
    seeDetailsCookesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_details_conditions, "field 'mSeeDetailsConditions' and method 'onViewClicked'");
    target.mSeeDetailsConditions = Utils.castView(view, R.id.see_details_conditions, "field 'mSeeDetailsConditions'", TextView.class);
    seeDetailsConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.link_device_button, "field 'mLinkDeviceButton' and method 'onViewClicked'");
    target.mLinkDeviceButton = Utils.castView(view, R.id.link_device_button, "field 'mLinkDeviceButton'", TextView.class);
    linkDeviceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the four see-details listeners, this one calls the no-argument onViewClicked, so
        // the activity has two overloads with that name.
        target.onViewClicked();
      }
    });
    // The remaining lookups are independent of the listeners above, so their order among
    // themselves has no effect.
    target.mConfigurationThirdPartyText =
        Utils.findRequiredViewAsType(source, R.id.configuration_third_party_text, "field 'mConfigurationThirdPartyText'",
            TextView.class);
    target.mConfigurationShareDataText =
        Utils.findRequiredViewAsType(source, R.id.configuration_share_data_text, "field 'mConfigurationShareDataText'",
            TextView.class);
    target.mConfigurationCookiesText =
        Utils.findRequiredViewAsType(source, R.id.configuration_cookies_text, "field 'mConfigurationCookiesText'",
            TextView.class);
    target.mConfigurationAuthorizationText =
        Utils.findRequiredViewAsType(source, R.id.configuration_authorization_text,
            "field 'mConfigurationAuthorizationText'", TextView.class);
    target.mDeleteAccountText =
        Utils.findRequiredViewAsType(source, R.id.delete_account_text, "field 'mDeleteAccountText'", TextView.class);
    // A missing id or a different view type for any container throws here, which stops the binding
    // before the sibbo listener is attached.
    target.mConfigurationView = Utils.findRequiredViewAsType(source, R.id.configuration_view,
        "field 'mConfigurationView'", FrameLayout.class);
    target.mSibboLayout =
        Utils.findRequiredViewAsType(source, R.id.sibbo_layout, "field 'mSibboLayout'", LinearLayout.class);
    target.mNotficationsLayout =
        Utils.findRequiredViewAsType(source, R.id.notifications_layout, "field 'mNotficationsLayout'",
            LinearLayout.class);
    target.mDeleteAccountLayout =
        Utils.findRequiredViewAsType(source, R.id.delete_account_layout, "field 'mDeleteAccountLayout'",
            LinearLayout.class);
    target.mPrivacyLayout =
        Utils.findRequiredViewAsType(source, R.id.privacy_layout, "field 'mPrivacyLayout'", LinearLayout.class);
    target.mValidateAccountLayout =
        Utils.findRequiredViewAsType(source, R.id.validate_account_layout, "field 'mValidateAccountLayout'",
            LinearLayout.class);
    target.mDevicesLayout =
        Utils.findRequiredViewAsType(source, R.id.devices_layout, "field 'mDevicesLayout'", LinearLayout.class);
    target.mDownloadQualityLayout =
        Utils.findRequiredViewAsType(source, R.id.download_quality_layout, "field 'mDownloadQualityLayout'",
            LinearLayout.class);
    target.mPlayingQualityLayout =
        Utils.findRequiredViewAsType(source, R.id.playing_quality_layout, "field 'mPlayingQualityLayout'",
            LinearLayout.class);
    target.mClaimBillLayout =
        Utils.findRequiredViewAsType(source, R.id.claim_bill_layout, "field 'mClaimBillLayout'", LinearLayout.class);
    target.mLegalInfoLayout =
        Utils.findRequiredViewAsType(source, R.id.legal_info_layout, "field 'mLegalInfoLayout'", LinearLayout.class);
    // The sibbo button is a click target only; the activity has no field for it, so only
    // sibboButtonView tracks it.
    view = Utils.findRequiredView(source, R.id.sibbo_button, "method 'onSibboViewClicked'");
    sibboButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSibboViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared first and still be used for the nulling
    // below.
    ConfigurationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears all twenty-nine view fields that the constructor assigned on the activity.
    target.mOnyNotifications = null;
    target.mOnlyWifyDownload = null;
    target.mOnlyWifyPlaying = null;
    target.mConfigurationThirdPartiesCheckbox = null;
    target.mConfigurationShareDataCheckbox = null;
    target.mConfigurationCookiesCheckbox = null;
    target.mConfigurationAuthorizationCheckbox = null;
    target.mSaveButton = null;
    target.mSeeDetailsLegal = null;
    target.mSeeDetailsPrivacyPolicy = null;
    target.mSeeDetailsCookes = null;
    target.mSeeDetailsConditions = null;
    target.mLinkDeviceButton = null;
    target.mConfigurationThirdPartyText = null;
    target.mConfigurationShareDataText = null;
    target.mConfigurationCookiesText = null;
    target.mConfigurationAuthorizationText = null;
    target.mDeleteAccountText = null;
    target.mConfigurationView = null;
    target.mSibboLayout = null;
    target.mNotficationsLayout = null;
    target.mDeleteAccountLayout = null;
    target.mPrivacyLayout = null;
    target.mValidateAccountLayout = null;
    target.mDevicesLayout = null;
    target.mDownloadQualityLayout = null;
    target.mPlayingQualityLayout = null;
    target.mClaimBillLayout = null;
    target.mLegalInfoLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer keep the
    // target alive through the anonymous listeners.
    thirdPartiesCheckboxView.setOnClickListener(null);
    thirdPartiesCheckboxView = null;
    shareDataCheckboxView.setOnClickListener(null);
    shareDataCheckboxView = null;
    cookiesCheckboxView.setOnClickListener(null);
    cookiesCheckboxView = null;
    authorizationCheckboxView.setOnClickListener(null);
    authorizationCheckboxView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    seeDetailsLegalView.setOnClickListener(null);
    seeDetailsLegalView = null;
    seeDetailsPrivacyPolicyView.setOnClickListener(null);
    seeDetailsPrivacyPolicyView = null;
    seeDetailsCookesView.setOnClickListener(null);
    seeDetailsCookesView = null;
    seeDetailsConditionsView.setOnClickListener(null);
    seeDetailsConditionsView = null;
    linkDeviceButtonView.setOnClickListener(null);
    linkDeviceButtonView = null;
    sibboButtonView.setOnClickListener(null);
    sibboButtonView = null;

    // The base class unbinds last, after this class's fields and listeners.
    super.unbind();
  }
}
