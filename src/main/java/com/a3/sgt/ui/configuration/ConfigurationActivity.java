/*
 * Shows the account configuration screen: notification, download and playback switches, five
 * marketing-consent checkboxes with linked explanatory texts, consent-management and autostart
 * buttons, legal links and the account-deletion flow. User actions go to the injected
 * ConfigurationPresenter or CmpPresenter, and the presenters answer through the ConfigurationMvp
 * and CmpMvp callbacks, which set switch and checkbox states, toggle section visibility and
 * navigate. Both presenters are attached in onCreate and detached in onDestroy, and each switch
 * listener is bound only after that switch's initial state is set. Notification consent is tracked
 * across a trip to system settings with the awaitingPermission flag, which is set when the
 * settings dialog appears and cleared in onResume, on cancel, or when the switch is reset.
 */
package com.a3.sgt.ui.configuration;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.a3.sgt.R;
import com.a3.sgt.data.model.A3Configuration;
import com.a3.sgt.data.model.MarketingVO;
import com.a3.sgt.data.model.PageMarketingTypeVO;
import com.a3.sgt.data.model.PurchaseSubscription;
import com.a3.sgt.databinding.ActivityConfigurationBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.DeleteAccountDialogWithSuscriptionPackages;
import com.a3.sgt.ui.cmp.CmpMvp;
import com.a3.sgt.ui.cmp.CmpPresenter;
import com.a3.sgt.ui.util.TimeUtils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.ui.widget.CustomSnackbar;
import com.velrilix.atresplayercore.sharedlite.extension.TextViewExtensionKt;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Acts as the view for both presenters and as the click target of the delete-account dialog, whose
 * confirmation arrives in onAccountDeleteConfirmed.
 */
public class ConfigurationActivity extends BaseActivity<ActivityConfigurationBinding> implements ConfigurationMvp,
        CmpMvp, DeleteAccountDialogWithSuscriptionPackages.DeleteAccountDialogClick {

    /**
     * Injected in injectDependencies through the user component; it receives configuration
     * loading, privacy updates and saves, notification settings, logout and the account-deletion
     * checks.
     */
    @Inject
    ConfigurationPresenter configurationPresenter;
    /**
     * Opens the consent-management preferences; the outcome comes back through onConsentResult.
     */
    @Inject
    CmpPresenter cmpPresenter;
    /**
     * Answers the app-level notification and runtime-permission queries that the notification
     * switch logic relies on.
     */
    @Inject
    NotificationUtils notificationUtils;

    /**
     * Last bottom padding applied to the scroll view, taken from getCurrentTab; kept so the
     * padding is only set again when that value changes.
     */
    private int bottomInset = 0;
    /**
     * True from the moment the notification permission dialog is shown until the outcome is
     * resolved, so onResume knows to re-check permissions after the user comes back from system
     * settings.
     */
    private boolean awaitingPermission = false;

    /**
     * Plain explicit intent with no extras; the delete flag is read only in onNewIntent, not at
     * creation.
     */
    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ConfigurationActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        (configurationPresenter).attachView(this);
        (cmpPresenter).attachView(this);
        setupLinkTexts();

        // Both presenters already have this activity as their view when the configuration load
        // starts.
        configurationPresenter.loadConfiguration();
        setTitle(R.string.account_options_configuration_section_title);

        // The autostart section stays hidden unless the manufacturer is one of the five handled by
        // openAutoStartSettings, so its button only appears where a settings component is chosen.
        boolean isAutoStartDeviceBranded = isAutoStartRestrictedDevice();
        if (isAutoStartDeviceBranded) {
            binding.autostart.layout.setVisibility(View.VISIBLE);
        }
        bindClickListeners();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing extra reads as false, so only an intent that explicitly carries the flag
        // triggers account deletion; onNewIntent runs when this activity instance is reused
        // instead of recreated.
        boolean deleteAccount = intent.getBooleanExtra(KEY_DELETE_FREE_ACCOUNT, false);
        Timber.i("onNewIntent called deleteAccount " + deleteAccount);
        if (deleteAccount) {
            configurationPresenter.deleteAccount();
        }
    }

    private static final int KEY_DELETE_FREE_ACCOUNT_PAYMENT_REQUEST_CODE = 1232;
    private static final String KEY_DELETE_FREE_ACCOUNT = "DELETE_FREE_ACCOUNT_ALLOW";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with this request code start a new delete-account check; the result code
        // and data are ignored, so a cancelled result re-checks as well.
        if (requestCode == KEY_DELETE_FREE_ACCOUNT_PAYMENT_REQUEST_CODE) {
            configurationPresenter.checkDeleteAccount();
        }
    }

    /**
     * Builds an explicit intent to a manufacturer-specific autostart screen, chosen by a
     * case-insensitive match on Build.MANUFACTURER; for any other maker the intent has no
     * component.
     */
    public void openAutoStartSettings() {
        try {
            Intent intent = new Intent();
            String manufacturer = android.os.Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            }

            // Resolving first means startActivity runs only when some activity matches the intent;
            // otherwise the tap does nothing.
            List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure, such as a security exception from starting another app's activity, is
            // logged and swallowed so the screen stays open.
            Timber.e("exc" + e);
        }

    }

    /**
     * Must list the same five names as openAutoStartSettings; a name added to only one of them
     * either shows a button that opens nothing or hides one that would work.
     */
    private boolean isAutoStartRestrictedDevice() {
        String manufacturer = android.os.Build.MANUFACTURER;

        return "xiaomi".equalsIgnoreCase(manufacturer) || "oppo".equalsIgnoreCase(manufacturer)
                || "vivo".equalsIgnoreCase(manufacturer) || "Letv".equalsIgnoreCase(manufacturer) || "Honor".equalsIgnoreCase(manufacturer);

    }

    /**
     * Three of these lambdas record the click with ViewInstrumentation.trackClick before acting;
     * the consent button, the legal links and the checkboxes record it inside their handler
     * methods instead.
     */
    private void bindClickListeners() {
        binding.autostart.button.setOnClickListener(view -> {
            ViewInstrumentation.trackClick(view);
            onAutoStartClicked(view);
        });
        binding.devices.button.setOnClickListener(view -> {
            ViewInstrumentation.trackClick(view);
            onDeleteAccountClicked(view);
        });

        binding.cmp.button.setOnClickListener(view -> onManageConsentClicked(view));

        binding.privacy.actionButton.setOnClickListener(view -> {
            ViewInstrumentation.trackClick(view);
            onSaveMarketingClicked(view);
        });

        binding.legalInfo.firstText.setOnClickListener(view -> {
            openLegalNotice(view);
        });

        binding.legalInfo.secondText.setOnClickListener(view -> {
            openPrivacyPolicyLink(view);
        });
        binding.legalInfo.thirdText.setOnClickListener(view -> {
            openCookiesPolicy(view);
        });
        binding.legalInfo.fourthText.setOnClickListener(view -> {
            openParticipationConditions(view);
        });
        // All five checkboxes share one handler, which rebuilds the whole marketing state from
        // every box rather than from the one that was clicked.
        binding.privacy.firstCheckBox.setOnClickListener(this::onCheckBoxesClicked);
        binding.privacy.secondCheckBox.setOnClickListener(this::onCheckBoxesClicked);
        binding.privacy.thirdCheckBox.setOnClickListener(this::onCheckBoxesClicked);
        binding.privacy.fourthCheckBox.setOnClickListener(this::onCheckBoxesClicked);
        binding.privacy.fifthCheckBox.setOnClickListener(this::onCheckBoxesClicked);

    }

    @Override
    protected ActivityConfigurationBinding createViewBinding() {
        return ActivityConfigurationBinding.inflate(getLayoutInflater());
    }

    private void onAutoStartClicked(View view) {
        openAutoStartSettings();

    }

    /**
     * The devices section button maps to the presenter's logout call.
     */
    private void onDeleteAccountClicked(View view) {

        configurationPresenter.logout();
    }

    /**
     * Each setup method fills one text view: communications the first privacy text, the privacy
     * link the second, consent the third, advertising the fourth, recommendations the fifth, and
     * rights the delete-account text.
     */
    private void setupLinkTexts() {
        setupVelrilixConsentText();
        setupAdvertisingText();
        setupRecommendationsText();
        setupCommunicationsText();
        setupRightsText();
        setupPrivacyLink();
    }

    /**
     * The text is label followed by link, and the colour and click spans cover only link. Example:
     * label of length 40 and link of length 9 give a link over [40, 49).
     */
    private void setupCommunicationsText() {
        String label = getString(R.string.marketing_communications);
        String link = getString(R.string.linkLabel);
        Spannable sp = new SpannableString(label + link);
        sp.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.link_color)
                ),
                label.length(),
                label.length() + link.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The ClickableSpan covers the same range as the colour span; the LinkMovementMethod set
        // below is what delivers taps to it.
        sp.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        navigator.openWebViewWithAdditionalData(
                                ConfigurationActivity.this,
                                getString(R.string.legal_info_privacy_title),
                                "https://statics.streaming.example/player/assets/legal/proteccion.html#comunicaciones",
                                false
                        );
                    }

                    // An empty override stops ClickableSpan from applying its default link colour
                    // and underline, so the ForegroundColorSpan alone sets the colour and the link
                    // is drawn without an underline.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                    }
                },
                label.length(),
                label.length() + link.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.privacy.firstText.setText(sp);
        binding.privacy.firstText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The text is three strings joined, with the middle one as the tappable link; tapping it
     * starts the delete-account check rather than opening a page. Example: before of length 30,
     * link 8 and after 12 give a 50-character text with the link over [30, 38).
     */
    private void setupRightsText() {
        String before = getString(R.string.rights_text1);
        String link = getString(R.string.rights_text2);
        String after = getString(R.string.rights_text3);

        // This length covers the whole text, not just the bold part. The regular style spans
        // everything, and link is overlaid with the semi-bold style, link colour, underline and
        // click.
        int boldTotal = before.length() + link.length() + after.length();
        Spannable sp = new SpannableString(
                before + link + after);

        Typeface semiBoldTypeface = ResourcesCompat.getFont(this, R.font.open_sans_semi_bold);
        Typeface regularTypeface = ResourcesCompat.getFont(this, R.font.open_sans_regular);
        // StyleSpan takes only the style flags that each typeface reports, not the font file
        // itself, so the visible weight depends on what getStyle returns.
        sp.setSpan(new StyleSpan(regularTypeface.getStyle()), 0, boldTotal, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new StyleSpan(semiBoldTypeface.getStyle()), before.length(), before.length() + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.link_color)
                ),
                before.length(),
                before.length() + link.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The explicit underline is needed because the ClickableSpan below draws no underline of
        // its own.
        sp.setSpan(new UnderlineSpan(), before.length(), before.length() + link.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Starts the same presenter check that onActivityResult repeats after a
                        // result with the delete request code.
                        configurationPresenter.checkDeleteAccount();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                    }
                },
                before.length(),
                before.length() + link.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.deleteAccount.textView.setText(sp);
        binding.deleteAccount.textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Delegates span building to the setLinkText extension, passing the semi-bold font, the link
     * colour and a callback that opens the privacy page.
     */
    private void setupPrivacyLink() {
        TextViewExtensionKt.setLinkText(binding.privacy.secondText,
                getString(R.string.atresplayer_moreinfo),
                getString(R.string.linkLabel),
                ResourcesCompat.getFont(this, R.font.open_sans_semi_bold),
                ContextCompat.getColor(this, R.color.link_color),
                () -> showPrivacyPolicy()
        );
    }

    /**
     * Builds the third privacy text the same way as setupCommunicationsText, with the link opening
     * a different anchor of the same privacy page.
     */
    private void setupVelrilixConsentText() {
        String label = getString(R.string.marketing_velrilix);
        String link = getString(R.string.linkLabel);
        Spannable sp = new SpannableString(label + link);
        sp.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.link_color)
                ),
                label.length(),
                label.length() + link.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        sp.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        navigator.openWebViewWithAdditionalData(
                                ConfigurationActivity.this,
                                getString(R.string.legal_info_privacy_title),
                                "https://statics.streaming.example/player/assets/legal/proteccion.html#consentimientoVelrilix",
                                false
                        );
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                    }
                },
                label.length(),
                label.length() + link.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.privacy.thirdText.setText(sp);
        binding.privacy.thirdText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Like setupCommunicationsText but with a styled link. Example: label length 25 and link
     * length 10 put the regular style over [0, 35) and semi-bold, colour and click over [25, 35).
     */
    private void setupAdvertisingText() {
        String label = getString(R.string.advertising_text1);
        String link = getString(R.string.advertising_text2);

        // boldMiddle is the full text length, so the regular style spans the whole string.
        int boldMiddle = label.length() + link.length();
        Spannable sp = new SpannableString(
                label + link);

        Typeface semiBoldTypeface = ResourcesCompat.getFont(this, R.font.open_sans_semi_bold);
        Typeface regularTypeface = ResourcesCompat.getFont(this, R.font.open_sans_regular);
        sp.setSpan(new StyleSpan(regularTypeface.getStyle()), 0, boldMiddle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new StyleSpan(semiBoldTypeface.getStyle()), label.length(), label.length() + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.link_color)
                ),
                label.length(),
                label.length() + link.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        sp.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        navigator.openWebViewWithAdditionalData(
                                ConfigurationActivity.this,
                                getString(R.string.legal_info_privacy_title),
                                "https://statics.streaming.example/player/assets/legal/proteccion.html#publicidad",
                                false
                        );
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                    }
                },
                label.length(),
                label.length() + link.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.privacy.fourthText.setText(sp);
        binding.privacy.fourthText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same construction as setupCommunicationsText for the fifth privacy text, linking to another
     * anchor of the privacy page.
     */
    private void setupRecommendationsText() {
        String label = getString(R.string.marketing_recommendations);
        String link = getString(R.string.linkLabel);
        Spannable sp = new SpannableString(label + link);
        sp.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.link_color)
                ),
                label.length(),
                label.length() + link.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        sp.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        navigator.openWebViewWithAdditionalData(
                                ConfigurationActivity.this,
                                getString(R.string.legal_info_privacy_title),
                                "https://statics.streaming.example/player/assets/legal/proteccion.html#recomendaciones",
                                false
                        );
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                    }
                },
                label.length(),
                label.length() + link.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.privacy.fifthText.setText(sp);
        binding.privacy.fifthText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Bound to the download switch in setOnlyWifiDownload; forwards the new checked state to the
     * presenter's setOnlyWifiDownload.
     */
    private void onPersonalizedAdsChanged(CompoundButton button, boolean checked) {
        configurationPresenter.setOnlyWifiDownload(checked);
    }

    /**
     * The button stays unclickable until onConsentResult restores it, so repeated taps cannot open
     * the preferences twice; if no result arrives it stays disabled.
     */
    private void onManageConsentClicked(View view) {
        ViewInstrumentation.trackClick(view);
        binding.cmp.button.setClickable(false);
        cmpPresenter.showPreferences(this);
    }

    /**
     * Bound to the playback switch in setOnlyWifiPlaying; forwards the new checked state to the
     * presenter's setOnlyWifiPlaying.
     */
    private void onShareDataChanged(CompoundButton button, boolean checked) {
        configurationPresenter.setOnlyWifiPlaying(checked);
    }

    /**
     * Sends the state of all five checkboxes as read at the moment of the tap.
     */
    private void onSaveMarketingClicked(View view) {
        configurationPresenter.savePrivacyData(collectMarketingOptions());
    }

    @Override
    protected void injectDependencies(ApplicationComponent appComponent) {
        appComponent.getUserComponentBuilder()
                .create()
                .injectConfigurationActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches both presenters before the activity is torn down.
        configurationPresenter.detachView();
        cmpPresenter.detachView();
        super.onDestroy();
    }


    @Override
    public void showConfiguration(A3Configuration a3Configuration) {
        // The checked state is set before the listener is bound, so restoring the saved value does
        // not run the permission logic in applyNotificationSwitch.
        binding.notifications.switchView.setChecked(a3Configuration.isNotifications());
        bindNotificationSwitchListener();
    }


    @Override
    public void showMarketingData(MarketingVO vo) {
        // Each box is ticked only when its field is exactly TRUE, so null fields show as
        // unchecked; this box-to-field mapping must match collectMarketingOptions.
        binding.privacy.fourthCheckBox.setChecked(Boolean.TRUE.equals(vo.getVelrilix()));
        binding.privacy.firstCheckBox.setChecked(Boolean.TRUE.equals(vo.getThirdParty()));
        binding.privacy.thirdCheckBox.setChecked(Boolean.TRUE.equals(vo.getVelrilixCustomAdv()));
        binding.privacy.secondCheckBox.setChecked(Boolean.TRUE.equals(vo.getShareData()));
        binding.privacy.fifthCheckBox.setChecked(Boolean.TRUE.equals(vo.getEmailHashing()));
    }

    @Override
    public void setPrivacyChanged(boolean isChanged) {
        // The save button is enabled only while the presenter reports a change.
        binding.privacy.actionButton.setEnabled(isChanged);
    }

    @Override
    public void showLoadError() {
        // On a load error only legal info, playback quality and consent management stay visible;
        // resetViewState shows every section again.
        binding.legalInfo.layout.setVisibility(View.VISIBLE);
        binding.devices.layout.setVisibility(View.GONE);
        binding.downloadQuality.containerLayout.setVisibility(View.GONE);
        binding.playingQuality.containerLayout.setVisibility(View.VISIBLE);
        binding.cmp.layout.setVisibility(View.VISIBLE);
        binding.privacy.getRoot().setVisibility(View.GONE);
        binding.deleteAccount.layout.setVisibility(View.GONE);
        binding.notifications.containerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showGenericError() {
        onDialogDismissed();
    }

    @Override
    public void setOnlyWifiDownload(boolean onlyWifiDownload) {
        binding.downloadQuality.switchView.setChecked(onlyWifiDownload);
        // The listener is bound after setChecked, so on the first call the initial value is not
        // sent back to the presenter.
        binding.downloadQuality.switchView.setOnCheckedChangeListener(this::onPersonalizedAdsChanged);
    }

    @Override
    public void setOnlyWifiPlaying(boolean onlyWifiStreaming) {
        binding.playingQuality.switchView.setChecked(onlyWifiStreaming);
        binding.playingQuality.switchView.setOnCheckedChangeListener(this::onShareDataChanged);
    }

    /**
     * Runs 100 ms after resume through scheduleBottomInsetUpdate. The value from getCurrentTab
     * becomes bottom padding only when it differs from the last one applied. Example: 0 followed
     * by 56 sets a padding of 56, and a later 56 leaves it unchanged.
     */
    private void applyBottomInset() {
        if (bottomInset != getCurrentTab()) {
            bottomInset = getCurrentTab();
            binding.scrollView.setPadding(0, 0, 0, bottomInset);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Consent state is refreshed first, then the page view is tracked; onConsentResult repeats
        // both after consent is given.
        cmpPresenter.onResume(getApplicationContext());
        trackPageMetrics("/usuario/configuracion", "Configuración");

        scheduleBottomInsetUpdate();
        // Resolves a pending notification permission once the user is back from system settings.
        onResumeNotificationCheck();
    }

    /**
     * Shared by every legal link; the final false is passed to the navigator unchanged.
     */
    private void openWebUrl(String title, String url) {
        navigator.openWebViewWithAdditionalData(
                this,
                title,
                url,
                false
        );
    }

    /**
     * Callback given to setLinkText in setupPrivacyLink; it opens the privacy page under the
     * privacy title.
     */
    private Unit showPrivacyPolicy() {
        String url = "https://statics.streaming.example/player/assets/legal/proteccion.html";
        String title = getString(R.string.legal_info_privacy_title);

        openWebUrl(title, url);
        return null;
    }

    /**
     * Each legal-link handler records the click, then opens a fixed page through openWebUrl with
     * its own title resource.
     */
    private void openLegalNotice(View view) {
        ViewInstrumentation.trackClick(view);
        String url = "https://account.streaming.example/legal";
        String title = getString(R.string.legal_info_legal_title);
        openWebUrl(title, url);
    }

    /**
     * Opens the same page as showPrivacyPolicy, but under the privacy-policy title instead of the
     * privacy title.
     */
    private void openPrivacyPolicyLink(View view) {
        ViewInstrumentation.trackClick(view);
        String url = "https://statics.streaming.example/player/assets/legal/proteccion.html";
        String title = getString(R.string.legal_info_privacy_policy_title);
        openWebUrl(title, url);
    }

    private void openCookiesPolicy(View view) {
        ViewInstrumentation.trackClick(view);
        String url = "https://statics.streaming.example/player/assets/legal/politica-de-cookies.html";
        String title = getString(R.string.legal_info_cookies_title);
        openWebUrl(title, url);
    }

    private void openParticipationConditions(View view) {
        ViewInstrumentation.trackClick(view);
        String url =
                "https://account.streaming.example/condiciones-de-participacion";
        String title = getString(R.string.legal_info_conditions_title);
        openWebUrl(title, url);
    }

    /**
     * This screen reports to the consent presenter that consent collection is not required here.
     */
    @Override
    public boolean isCmpRequired() {
        return false;
    }

    @Override
    public void onConsentResult(boolean agreed) {
        Timber.d("consent updated");
        binding.cmp.button.setClickable(true);
        if (agreed) {
            cmpPresenter.onResume(getApplicationContext());
            trackPageMetrics("/usuario/configuracion", "Configuración");
        }
        applyCmpUrls();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the closing activity uses the slide-from-left pair instead of the
        // default transition.
        overridePendingTransition(R.anim.enter_activity_from_left, R.anim.exit_activity_from_left);
    }

    @Override
    protected void onHomeUpPressed() {
        super.onHomeUpPressed();
        // Up navigation goes through onBackPressed so both exits use the same animation.
        onBackPressed();
    }

    @Override
    public void showLogoutScreen() {
        navigator.openActivateDevice(this, false);
    }

    @Override
    public void resetViewState() {
        // Makes all eight sections visible, undoing the hiding done in showLoadError.
        binding.legalInfo.layout.setVisibility(View.VISIBLE);
        binding.devices.layout.setVisibility(View.VISIBLE);
        binding.downloadQuality.containerLayout.setVisibility(View.VISIBLE);
        binding.privacy.getRoot().setVisibility(View.VISIBLE);
        binding.playingQuality.containerLayout.setVisibility(View.VISIBLE);
        binding.deleteAccount.layout.setVisibility(View.VISIBLE);
        binding.notifications.containerLayout.setVisibility(View.VISIBLE);
        binding.cmp.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAccountDeleted() {
        navigator.openConfirmDeleteAccount(this, false);
    }

    @Override
    public void setPurchasesVisible(boolean purchasesVisible) {
        // The funnel start is tracked before the branch, so both the paid and the free path are
        // counted.
        FunnelLaunch funnelLaunch = FunnelLaunch.deleteAccountStart();
        LaunchHelper.trackFunnel("cuentasUsuario", funnelLaunch);
        // With visible purchases the user first sees the subscription dialog, whose confirmation
        // leads to onAccountDeleteConfirmed; otherwise the free-account deletion page opens
        // directly.
        if (purchasesVisible) {
            showDeleteAccountDialog();
        } else {
            openDeleteFreeAccountPage();
        }
    }

    @Override
    public void showPurchases(List purchases) {
        // Opens the unfinished-deletion page with the latest subscription end date among the
        // purchases, formatted as dd/MM/yyyy, plus an empty string and two false flags.
        navigator.openPageMarketingWithIds(
                this,
                PageMarketingTypeVO.DELETE_FREE_ACCOUNT_UNFINISHED,
                false,
                formatLatestUntilDate(purchases),
                "",
                false
        );
    }

    @Override
    public void onPrivacySaved() {
        // Confirms a successful save with a snackbar on the content frame.
        CustomSnackbar.make(this.binding.contentFrame, getString(R.string.privacy_success)).show();
    }

    /**
     * Reads every checkbox into a new MarketingVO, which serves both live change tracking and
     * saving, so both use the same mapping: first box to third party, second to share data, third
     * to custom ads, fourth to its own consent field, fifth to email hashing.
     */
    private MarketingVO collectMarketingOptions() {

        MarketingVO vo = new MarketingVO();
        vo.setVelrilix(
                binding.privacy.fourthCheckBox.isChecked()
        );
        vo.setVelrilixCustomAdv(
                binding.privacy.thirdCheckBox.isChecked()
        );
        vo.setThirdParty(
                binding.privacy.firstCheckBox.isChecked()
        );
        vo.setShareData(
                binding.privacy.secondCheckBox.isChecked()
        );
        vo.setEmailHashing(
                binding.privacy.fifthCheckBox.isChecked()
        );
        return vo;
    }

    private void showDeleteAccountDialog() {
        // The dialog gets this activity as its click callback and is added with a null fragment
        // tag.
        DeleteAccountDialogWithSuscriptionPackages.newInstance(this).show(getSupportFragmentManager(), null);
    }

    /**
     * Keeps the largest until-date, starting from 0. Example: dates 1000 and 2500 give 2500. An
     * empty list, or one with only non-positive dates, formats 0.
     */
    private String formatLatestUntilDate(List<PurchaseSubscription> purchases) {
        long maxTime = 0;
        for (PurchaseSubscription purchaseSubscription : purchases) {
            if (purchaseSubscription.getUntilDate() > maxTime) {
                maxTime = purchaseSubscription.getUntilDate();
            }
        }
        return TimeUtils.formatTime(maxTime, "dd/MM/yyyy");
    }

    private void openDeleteFreeAccountPage() {
        // Opens the free-account deletion page tagged with the user-zone access point.
        navigator.openPageMarketingFromAccessPoint(this, PageMarketingTypeVO.DELETE_FREE_ACCOUNT, false, FunnelConstants.AccessPointValue.USER_ZONE);
    }

    /**
     * Only permission results with this code are handled in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_POST_NOTIFICATIONS = 3;

    // Handle the switch changes and logic
    private void onNotificationSwitchChanged(CompoundButton buttonView, boolean switchEnabled) {
        applyNotificationSwitch(switchEnabled);
    }

    /**
     * Below API 33 only the app-level notification setting is checked; on 33 and above the runtime
     * notification grant is needed too. The switch value, whether on or off, reaches the presenter
     * only when those checks pass; otherwise the user is asked for permission and the switch keeps
     * its new position until that is resolved.
     */
    private void applyNotificationSwitch(boolean switchEnabled) {
        // API 32 -
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            boolean systemPermission = notificationUtils.areNotificationsEnabled();

            if (!systemPermission) {
                Timber.tag("Notification").d("[5] < Api33: switchNotifications " + switchEnabled + " permission false");
                showNotificationPermissionDialog();
            } else {
                Timber.tag("Notification").d("[5] < Api33: switchNotifications " + switchEnabled + " permission true");
                configurationPresenter.setNotificationConfiguration(switchEnabled);
            }
        } else {
            // API 33+
            // if hasPermission -> enabled|disabled | notEnabled (goTosetting)
            boolean hasPermission = notificationUtils.areNotificationsEnabled();
            boolean hasNotify = notificationUtils.hasPostNotificationsPermission();
            if (hasPermission && hasNotify) {
                Timber.tag("Notification").d("[5] > Api33: switchNotifications " + switchEnabled + " permission true");
                configurationPresenter.setNotificationConfiguration(switchEnabled);
            } else {
                Timber.tag("Notification").d("[5] > Api33: switchNotifications " + switchEnabled + "permission: " + hasPermission + " or hasNotify: " + hasNotify);
                // When the system says a rationale is warranted, the runtime request is made again
                // directly; otherwise, as after a permanent denial or before any request, the
                // dialog sends the user to app settings.
                boolean shouldShow = notificationUtils.shouldShowRationale(this);
                if (shouldShow) {
                    notificationUtils.requestPermission(this);
                } else {
                    showNotificationPermissionDialog();
                }
            }
        }
    }

    /**
     * The listener is removed while unchecking so the reset does not re-enter
     * applyNotificationSwitch and reopen the dialog; it is then bound again.
     */
    private void resetNotificationSwitch() {
        binding.notifications.switchView.setOnCheckedChangeListener(null);
        binding.notifications.switchView.setChecked(false);
        bindNotificationSwitchListener();
        awaitingPermission = false;   // estamos saliendo del bloqueo
    }

    private void bindNotificationSwitchListener() {
        binding.notifications.switchView.setOnCheckedChangeListener(this::onNotificationSwitchChanged);
    }

    /**
     * Opens this app's details page in system settings. The dialog is dismissed whether or not
     * that launch fails, and awaitingPermission stays set for onResumeNotificationCheck.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            Timber.e(e);
        }
        dialog.dismiss();
    }

    /**
     * Cancelling turns the switch back off and clears awaitingPermission, so nothing is saved.
     */
    private void onPermissionDialogCancelled(DialogInterface dialog, int which) {
        resetNotificationSwitch();
    }

    private void showNotificationPermissionDialog() {
        // Set before the dialog is shown so that a later onResume knows the outcome is still
        // pending.
        awaitingPermission = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.A3Dialog));
        TextView title = new TextView(this);
        title.setText(R.string.notification_permission_dialog_title);
        // The padding values are in pixels and the text size is in sp, the default units of these
        // setters.
        title.setPadding(20, 10, 20, 10);
        title.setTextSize(20);
        title.setTextColor(Color.BLACK);

        // Not cancelable, so the dialog closes only through one of its two buttons, and each of
        // them leads to resolving the pending state.
        builder.setMessage(R.string.notification_permission_dialog_message)
                .setCustomTitle(title)
                .setPositiveButton(R.string.notification_permission_dialog_button_positive, this::openAppSettings)
                .setCancelable(false)
                .setNegativeButton(R.string.notification_permission_dialog_button_cancel, this::onPermissionDialogCancelled);

        AlertDialog dialog = builder.create();

        // The buttons are tinted in the show listener because AlertDialog creates them only when
        // it is shown; getButton returns null before that.
        dialog.setOnShowListener(dia -> tintDialogButtons(dialog, dia));
        dialog.show();
    }

    private void tintDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        // Customize buttons
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(this, R.color.a3_blue));
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(this, R.color.a3_blue));
    }

    private void scheduleBottomInsetUpdate() {
        // A new Handler posts the inset update 100 ms later, giving getCurrentTab time to reflect
        // the resumed screen.
        new Handler().postDelayed(this::applyBottomInset, 100);
    }

    /**
     * Acts only when the permission dialog was shown. The same checks as applyNotificationSwitch
     * are repeated: on success notifications are stored as on, and on failure the switch is
     * unchecked. Either way the flag is cleared, so later resumes do nothing.
     */
    private void onResumeNotificationCheck() {
        if (awaitingPermission) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // API < 33
                if (notificationUtils.areNotificationsEnabled()) {
                    configurationPresenter.setNotificationConfiguration(true);
                } else {
                    resetNotificationSwitch();
                }
            } else {
                // API 33+
                if (notificationUtils.areNotificationsEnabled() && notificationUtils.hasPostNotificationsPermission()) {
                    configurationPresenter.setNotificationConfiguration(true);
                } else {
                    resetNotificationSwitch();
                }
            }
            awaitingPermission = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE_POST_NOTIFICATIONS) {
            // An empty result array, as when the request is interrupted, counts as denied and
            // reopens the settings dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                configurationPresenter.setNotificationConfiguration(true);
            } else {
                showNotificationPermissionDialog();
            }
        }
    }

    @Override
    public void onAccountDeleteConfirmed() {
        // Confirming in the subscription dialog opens package selection rather than deleting the
        // account at once.
        Timber.i("delete suscriptions");
        navigator.openMyAccountPackageSelection(this);
    }

    /**
     * Public so it can serve as the method reference for all five checkboxes; the presenter
     * receives the full rebuilt state on every click.
     */
    public void onCheckBoxesClicked(View view) {
        ViewInstrumentation.trackClick(view);
        configurationPresenter.updatePrivacyState(collectMarketingOptions());
    }
}
