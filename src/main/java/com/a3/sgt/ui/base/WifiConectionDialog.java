/*
 * Dialog with two buttons that reports the user's choice back under request code 1222. The left
 * button sends RESULT_OK and the right sends RESULT_CANCELED, and both then close the dialog. The
 * ARGUMENT_IS_DOWNLOAD_ALERT argument picks one of two text sets. In download mode the left button
 * is hidden, so only the cancel result can be sent. The binding is created in createBinding and
 * used from onViewCreated on.
 */
package com.a3.sgt.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a3.sgt.databinding.DialogTwoResponsesBinding;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class WifiConectionDialog extends BaseDialogFragment<DialogTwoResponsesBinding> {

    public static WifiConectionDialog newInstance() {
        return new WifiConectionDialog();
    }


    @Override
    protected DialogTwoResponsesBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DialogTwoResponsesBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or a missing key both mean the non-download variant.
        boolean isDownload = getArguments() != null && getArguments().getBoolean("ARGUMENT_IS_DOWNLOAD_ALERT");
        setupButtons(isDownload);
        setupTexts(isDownload);
    }

    private void setupTexts(boolean isDownload) {
        // Texts come from resource ids. The download variant leaves the left button's text unset
        // because that button is hidden.
        if (isDownload) {
            binding.secondText.setText(2131953106);
            binding.firstText.setText(2131953104);
            binding.secondButton.setText(2131951989);
        } else {
            binding.secondText.setText(2131953105);
            binding.firstText.setText(2131953103);
            binding.firstButton.setText(2131953102);
            binding.secondButton.setText(2131951763);
        }
    }

    private void setupButtons(boolean isDownload) {
        if (isDownload) {
            // GONE removes the left button from the layout, but its click listener is still
            // attached below.
            binding.firstButton.setVisibility(View.GONE);
        }
        binding.firstButton.setOnClickListener(this::onDismissClicked);
        binding.secondButton.setOnClickListener(this::onNegativeClick);
    }

    private void onNegativeClick(View v) {
        ViewInstrumentation.trackClick(v);
        // Both buttons send the same request code, 1222, so the receiver tells them apart only by
        // the result code. The result is sent before dismiss().
        sendResult(1222, Activity.RESULT_CANCELED, null);
        dismiss();
    }

    private void onDismissClicked(View v) {
        ViewInstrumentation.trackClick(v);
        sendResult(1222, Activity.RESULT_OK, null);
        dismiss();
    }
}
