/*
 * Tells the user that some content needs a premium account and offers to continue to payment or to
 * registration. The two public factories store the premium type (as its enum ordinal), the login
 * state, a flag and an optional package id in the arguments bundle. onCreate injects the navigator
 * and unpacks these into fields, and onViewCreated fills the texts from the type. The accept click
 * reads the package id again, sends the user to payment or registration through the navigator,
 * then dismisses.
 */
package com.a3.sgt.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.injector.component.DaggerpremiumRequiredDialogComponent;
import com.a3.sgt.ui.navigation.DownloadNavigator;

/**
 * Shows that this content is not free.
 */
public class PremiumRequiredDialog extends BaseDialogFragmentV4 {

    /**
     * Keys of the arguments bundle, shared by newInstance and every reader below.
     */
    private static final String ARGUMENT_PREMIUM_TYPE = "ARGUMENT_PREMIUM_TYPE";
    private static final String ARGUMENT_IS_USER_LOGGED = "ARGUMENT_IS_USER_LOGGED";
    private static final String ARGUMENT_PREMIUM_DIALOG = "ARGUMENT_PREMIUM_DIALOG";
    private static final String ARGUMENT_FORMAT_ID = "ARGUMENT_FORMAT_ID";

    /**
     * Defaults used when the dialog has no arguments bundle: DOWNLOAD type, user not logged in,
     * flag false.
     */
    private boolean premiumDialog = false;
    private boolean userLogged = false;
    private PremiumType premiumType = PremiumType.DOWNLOAD;

    @BindView(R.id.textview_dialog_premium_first_text)
    TextView mFirstTextView;
    /**
     * Kept as a plain View because only its visibility is changed.
     */
    @BindView(R.id.textview_dialog_premium_second_text)
    View mSecondTextView;
    @Inject
    DownloadNavigator navigator;

    /**
     * Download case: the flag is false and the package id is carried through to the payment or
     * register navigation.
     */
    public static PremiumRequiredDialog newDownloadInstance(boolean userIsLogged, @NonNull String packageId) {
        return newInstance(PremiumType.DOWNLOAD, userIsLogged, false, packageId);
    }
    /**
     * Last-seven-days case: the flag is true and there is no package id, so accept opens the
     * generic premium page or registration with "-1".
     */
    public static PremiumRequiredDialog newLastSevenDaysInstance(boolean userIsLogged) {
        return newInstance(PremiumType.LAST_SEVEN_DAYS, userIsLogged, true, null);
    }

    private static PremiumRequiredDialog newInstance (PremiumType premiumType,
                                                      boolean userIsLogged,
                                                      boolean premiumDialog,
                                                      @Nullable String packageId) {
        PremiumRequiredDialog dialog = new PremiumRequiredDialog();
        Bundle bundle = new Bundle();
        // Stored as an ordinal and read back by indexing values(), so reordering the enum
        // constants changes how bundles map. A missing key reads as 0, which is DOWNLOAD.
        bundle.putInt(ARGUMENT_PREMIUM_TYPE, premiumType.ordinal());
        bundle.putBoolean(ARGUMENT_IS_USER_LOGGED, userIsLogged);
        bundle.putBoolean(ARGUMENT_PREMIUM_DIALOG, premiumDialog);
        bundle.putString(ARGUMENT_FORMAT_ID, packageId);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_premium;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the hosting activity to be a BaseActivity, or the cast throws; this call fills
        // navigator, which both click paths use.
        DaggerpremiumRequiredDialogComponent.builder()
                .appComponent(((com.a3.sgt.ui.base.BaseActivity) getActivity()).getApplicationComponent())
                .build()
                .injectsTo(this);

        if (getArguments() != null) {
            premiumType = PremiumType
                    .values()[getArguments().getInt(ARGUMENT_PREMIUM_TYPE, 0)];
            userLogged = getArguments().getBoolean(ARGUMENT_IS_USER_LOGGED);
            premiumDialog = getArguments().getBoolean(ARGUMENT_PREMIUM_DIALOG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Reads the same arguments again so the fields hold them before the base class inflates
        // the layout.
        if (getArguments() != null) {
            premiumType = PremiumType
                    .values()[getArguments().getInt(ARGUMENT_PREMIUM_TYPE, 0)];
            userLogged = getArguments().getBoolean(ARGUMENT_IS_USER_LOGGED);
            premiumDialog = getArguments().getBoolean(ARGUMENT_PREMIUM_DIALOG);
        }

        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateTexts();
    }

    private void updateTexts() {
        String titleText;
        int secondTextVisibility;
        // For example, LAST_SEVEN_DAYS picks its own title and shows the second text, while
        // DOWNLOAD and any other value pick the download title and hide it.
        switch (premiumType) {
            case LAST_SEVEN_DAYS:
                titleText = getString(R.string.need_user_premium_last_seven_days);
                secondTextVisibility = View.VISIBLE;
                break;
            case DOWNLOAD:
            default:
                titleText = getString(R.string.need_user_premium_download);
                secondTextVisibility = View.GONE;
                break;
        }
        // Both types share one format string; only the inserted title differs.
        mFirstTextView.setText(
                getString(R.string.need_user_premium_last_seven_days_dialog_first_text, titleText));
        mSecondTextView.setVisibility(secondTextVisibility);
    }

    @OnClick(R.id.textview_dialog_premium_button_accept)
    public void onActionClick() {
        String packageId = null;
        if (getArguments() != null) {
            packageId = getArguments().getString(ARGUMENT_FORMAT_ID);
        }
        // A logged-in user goes to payment; otherwise registration is opened after a toast.
        if (userLogged) {
            navigateToPayment(packageId);
        } else {
            navigateToRegister(packageId);
        }
        // Runs after either navigation call, so the dialog closes whichever path was taken.
        dismiss();
    }

    private void navigateToRegister(@Nullable String packageId) {
        Toast.makeText(getActivity(), R.string.need_user_register_action_text, Toast.LENGTH_SHORT).show();
        // A null or empty id sends the fixed string "-1" and no package; otherwise it sends null
        // and the package id.
        if (TextUtils.isEmpty(packageId)) {
            navigator.openRegister(getActivity(), premiumDialog, false, "-1", null);
        } else {
            navigator.openRegister(getActivity(), premiumDialog, false, null, packageId);
        }

    }

    private void navigateToPayment(@Nullable String packageId) {
        String url;
        // Without an id the generic premium subscription page is opened; with one, the id is
        // substituted into the package page path.
        if (TextUtils.isEmpty(packageId)) {
            url = "https://www.streaming.example/usuario/suscripcion/premium";
        } else {
            url = String.format("https://www.streaming.example/usuario/suscripcion/paquetes/%s", packageId);
        }
        navigator.openWebPage(getActivity(), getString(R.string.payment_title), url, false);
    }

    @OnClick(R.id.view_dialog_premium_button_cancel)
    public void onCancelClick() {
        dismiss();
    }

    /**
     * Constant order matters because the type travels in the bundle as its ordinal.
     */
    public enum PremiumType {
        DOWNLOAD,
        LAST_SEVEN_DAYS
    }
}
