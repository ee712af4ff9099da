/*
 * Shows a two-button dialog in one of two modes chosen by an argument: a download alert with a
 * single accept button, or a retry/cancel prompt. newInstanceWithArgs writes the mode flag and an
 * optional string into the arguments, and onViewCreated reads the flag back to set visibility and
 * texts. The click handlers report result code 1222 through sendResult, then dismiss. Only the
 * first button's RESULT_OK carries an Intent, which echoes the stored string back.
 */
package com.a3.sgt.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.a3.sgt.R;
import com.a3.sgt.databinding.DialogTwoResponsesBinding;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class WifiConectionSupportDialog extends BaseDialogFragmentV4<DialogTwoResponsesBinding> {

    public static WifiConectionSupportDialog newInstance() {
        return new WifiConectionSupportDialog();
    }

    public static WifiConectionSupportDialog newInstanceWithArgs(boolean isDownloadAlert, String dataExtra) {
        WifiConectionSupportDialog wifiConectionSupportDialog = new WifiConectionSupportDialog();

        Bundle args = new Bundle();
        args.putBoolean("ARGUMENT_IS_DOWNLOAD_ALERT", isDownloadAlert);

        // A null extra leaves the key out; buildResultIntent then still creates an Intent, but its
        // extra is null.
        if (dataExtra != null) {
            args.putString("ARGUMENT_DATA_EXTRA", dataExtra);
        }
        wifiConectionSupportDialog.setArguments(args);

        return wifiConectionSupportDialog;
    }

    @Override
    protected DialogTwoResponsesBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DialogTwoResponsesBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, as from newInstance, the dialog falls back to the retry/cancel mode.
        boolean isDownloadAlert = false;
        if (getArguments() != null) {
            isDownloadAlert = getArguments().getBoolean("ARGUMENT_IS_DOWNLOAD_ALERT");
        }
        setupClickListeners(isDownloadAlert);
        setupTexts(isDownloadAlert);
    }

    private void setupClickListeners(boolean isDownloadAlert) {
        if (isDownloadAlert) {
            // Only visibility changes here; the first button still gets its listener below, so
            // making it visible again would restore the RESULT_OK path.
            binding.firstButton.setVisibility(View.GONE);
        }
        binding.firstButton.setOnClickListener(this::onDismissClicked);
        binding.secondButton.setOnClickListener(this::onCancelClicked);
    }

    private void setupTexts(boolean isDownloadAlert) {
        if (isDownloadAlert) {
            binding.secondText.setText(R.string.alert_dialog_text_dlna_close);
            binding.firstText.setText(R.string.alert_dialog_text_dlna_dismiss);
            // In this mode the visible second button reads accept, yet it still goes to
            // onCancelClicked and reports RESULT_CANCELED.
            binding.secondButton.setText(R.string.generic_accept);
        } else {
            binding.secondText.setText(R.string.alert_dialog_text_dialog_cancel);
            binding.firstText.setText(R.string.alert_dialog_text_try_again);
            binding.firstButton.setText(R.string.alert_dialog_button_retry);
            binding.secondButton.setText(R.string.generic_cancel);
        }
    }

    private void onDismissClicked(View view) {
        ViewInstrumentation.trackClick(view);
        sendResult(1222, Activity.RESULT_OK, buildResultIntent());
        dismiss();
    }

    private void onCancelClicked(View view) {
        ViewInstrumentation.trackClick(view);
        sendResult(1222, Activity.RESULT_CANCELED, null);
        dismiss();
    }

    private Intent buildResultIntent() {
        // Stays null when the dialog was built without arguments, so a RESULT_OK can arrive with
        // no Intent.
        Intent intent = null;
        if (getArguments() != null) {
            String dataExtra = getArguments().getString("ARGUMENT_DATA_EXTRA");
            intent = new Intent().putExtra("ARGUMENT_DATA_EXTRA", dataExtra);
        }
        return intent;
    }
}
