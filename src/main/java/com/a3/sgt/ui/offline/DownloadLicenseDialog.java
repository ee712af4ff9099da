/*
 * Shows a two-button dialog about renewing the license of downloaded content. Its arguments bundle
 * carries a download view model, a list position, an optional license model and a flag that picks
 * one of two layouts. The license's presence decides the message text and whether the accept
 * button is shown. Each button sends a result with request code 2300, 20 for accept or 10 for
 * cancel, that carries the license, view model and position back, and then dismisses the dialog.
 */
package com.a3.sgt.ui.offline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;
import com.a3.sgt.databinding.DialogMyatresplayerRenoveDownloadBinding;
import com.a3.sgt.databinding.DialogTwoResponsesBinding;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.BaseDialogFragmentV4;
import com.a3.sgt.ui.model.DownloadLicenseViewModel;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class DownloadLicenseDialog extends BaseDialogFragmentV4<ViewBinding> {
    /**
     * These four views are looked up in onViewCreated from the inflated layout, so both layouts
     * must define the same dialog_two_responses ids.
     */
    TextView titleView;
    TextView messageView;
    TextView acceptButton;
    TextView cancelButton;

    /**
     * Read from the arguments in onCreate; createBinding uses it to choose the layout.
     */
    private boolean isMyAtresplayer = false;

    /**
     * Copies back the license, view model and position, but not the layout flag. Factories that
     * take no position store -1.
     */
    private Intent createResultIntent() {
        Intent intent = new Intent();
        Bundle args = new Bundle();
        args.putParcelable(
                "ARGUMENT_DOWNLOAD_LICENSE",
                getArguments().getParcelable("ARGUMENT_DOWNLOAD_LICENSE"));
        args.putParcelable(
                "ARGUMENT_DOWNLOAD_VIEW_MODEL",
                getArguments().getParcelable("ARGUMENT_DOWNLOAD_VIEW_MODEL"));
        args.putInt(
                "ARGUMENT_POSITION",
                getArguments().getInt("ARGUMENT_POSITION"));
        intent.putExtras(args);
        return intent;
    }

    private void onCancelClicked(View view) {
        ViewInstrumentation.trackClick(view);
        sendCancelResult();
        dismiss();
    }

    /**
     * Without a license, bindTexts shows the no-license message and hides the accept button.
     */
    public static DownloadLicenseDialog newInstanceAtPosition(
            int position,
            Parcelable downloadViewModel) {
        return newInstance(
                position,
                downloadViewModel,
                null,
                false);
    }

    public static DownloadLicenseDialog newInstance(
            int position,
            Parcelable downloadViewModel,
            DownloadLicenseViewModel licenseViewModel,
            boolean isMyAtresplayer) {
        DownloadLicenseDialog dialog = new DownloadLicenseDialog();
        Bundle args = new Bundle();
        args.putParcelable("ARGUMENT_DOWNLOAD_VIEW_MODEL", downloadViewModel);
        args.putInt("ARGUMENT_POSITION", position);
        args.putParcelable("ARGUMENT_DOWNLOAD_LICENSE", licenseViewModel);
        args.putBoolean("ARGUMENT_IS_MY_ATRESPLAYER", isMyAtresplayer);
        dialog.setArguments(args);
        return dialog;
    }

    public static DownloadLicenseDialog newInstanceWithoutLicense(
            Parcelable downloadViewModel) {
        // -1 marks that no list position applies.
        return newInstance(
                -1,
                downloadViewModel,
                null,
                false);
    }

    public static DownloadLicenseDialog newInstanceWithLicense(
            Parcelable downloadViewModel,
            DownloadLicenseViewModel license) {
        return newInstance(
                -1,
                downloadViewModel,
                license,
                false);
    }

    private void sendCancelResult() {
        // Request code 2300 with result 10 marks a cancel; sendAcceptResult uses 20 with the same
        // request code.
        sendResult(2300, 10, createResultIntent());
    }

    private void sendAcceptResult() {
        sendResult(2300, 20, createResultIntent());
    }

    private void bindTexts() {
        Bundle args = getArguments();
        titleView.setText(R.string.content_downloaded_renovate);
        if (args != null) {
            // With a license, the message explains the renewal and the accept button is labeled.
            // Without one, only the cancel button is left. The title is set even when the
            // arguments are null.
            if (args.getParcelable("ARGUMENT_DOWNLOAD_LICENSE") != null) {
                messageView.setText(R.string.content_downloaded_license_message);
                acceptButton.setText(R.string.content_downloaded_license_signal);
            } else {
                messageView.setText(R.string.content_downloaded_not_license_message);
                acceptButton.setVisibility(View.GONE);
            }
            cancelButton.setText(R.string.content_downloaded_renovate_cancel);
        }
    }

    private void bindDismissButton() {
        // The negative_response view is the accept button and sends the accept result, while
        // positive_response sends the cancel result.
        binding.getRoot().findViewById(R.id.dialog_two_responses_negative_response).setOnClickListener(this::onDismissClicked);
        binding.getRoot().findViewById(R.id.dialog_two_responses_positive_response).setOnClickListener(this::onCancelClicked);
    }

    private void onDismissClicked(View view) {
        ViewInstrumentation.trackClick(view);
        sendAcceptResult();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).getApplicationComponent().getUserComponentBuilder().create().injectDownloadLicenseDialog(this);
        if (getArguments() != null) {
            isMyAtresplayer = getArguments().getBoolean("ARGUMENT_IS_MY_ATRESPLAYER");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = binding.getRoot().findViewById(R.id.dialog_two_responses_title);
        messageView = binding.getRoot().findViewById(R.id.dialog_two_responses_message);
        // The accept button is bound to the negative_response id, which matches the click wiring
        // in bindDismissButton.
        acceptButton = binding.getRoot().findViewById(R.id.dialog_two_responses_negative_response);
        cancelButton = binding.getRoot().findViewById(R.id.dialog_two_responses_positive_response);
        bindTexts();
        bindDismissButton();
    }

    @Override
    protected ViewBinding createBinding(@NonNull LayoutInflater layoutInflater,
                                        ViewGroup viewGroup,
                                        Bundle savedInstanceState) {
        // The layout depends on "ARGUMENT_IS_MY_ATRESPLAYER".
        if (isMyAtresplayer) {
            // Both layouts are read with the same view ids in onViewCreated.
            return DialogMyatresplayerRenoveDownloadBinding.inflate(layoutInflater, viewGroup, false);
        }
        return DialogTwoResponsesBinding.inflate(layoutInflater, viewGroup, false);
    }
}
