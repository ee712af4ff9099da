/*
 * Shows a full-screen translucent dialog with two buttons that report the user's choice to the
 * hosting activity and then close the dialog. The binding is inflated in createBinding, and the
 * buttons are wired in onViewCreated once that binding exists. The host must implement
 * PremiumDialogDisplayer, because both handlers cast getActivity() to it. The PlayerHelpMvp view
 * callbacks are implemented with empty bodies and have no effect here.
 */
package com.a3.sgt.ui.player.premium;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a3.sgt.data.model.PropertiesHelpForm;
import com.a3.sgt.databinding.DialogPlayerPremiumBinding;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.a3.sgt.ui.player.help.PlayerHelpMvp;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class PremiumDialogFragment extends BaseDialogFragment<DialogPlayerPremiumBinding>
        implements PlayerHelpMvp {

    /*
    * Private interface
    */
    private void bindDismissButton() {

        // The first button reports a subscribe request and the second a cancel request; both close
        // the dialog afterwards.
        binding.firstButton.setOnClickListener(this::onDismissClicked);
        binding.secondButton.setOnClickListener(this::onCancelClicked);
    }

    private void onDismissClicked(View view) {
        // The click is recorded first, then the host is told, and the dialog is dismissed last, so
        // the host receives the callback while the dialog is still attached.
        ViewInstrumentation.trackClick(view);
        ((PremiumDialogDisplayer) getActivity()).onSubscribeRequested();
        dismiss();
    }

    private void onCancelClicked(View view) {
        ViewInstrumentation.trackClick(view);
        ((PremiumDialogDisplayer) getActivity()).onCancelRequested();
        dismiss();
    }
    /*
     * Override
     */

    @Override
    protected DialogPlayerPremiumBinding createBinding(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return DialogPlayerPremiumBinding.inflate(inflater, parent, false);
    }

    // region onCreate
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-screen translucent theme without a title bar lets the dialog cover the player.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners are bound here rather than in onCreate because the binding views exist
        // only after the view is created.
        bindDismissButton();
    }
    // endregion

    //region PlayerHelpMvp
    @Override
    public void showSendSuccess() {

    }

    @Override
    public void showHelpForm(PropertiesHelpForm formProperties) {

    }

    @Override
    public void showLoadingOverlay() {

    }

    @Override
    public void hideLoading()  {

    }

    @Override
    public void showEmail(String newValue) {

    }

    @Override
    public void showEmailError() {

    }

    @Override
    public void showEmptyDescription() {

    }

    @Override
    public void showEmptySubject() {

    }

    @Override
    public void showInvalidCount() {

    }

    @Override
    public void showFileTooBig() {

    }

    @Override
    public void showAttachment(Uri fileUri, String fileName) {

    }

    @Override
    public void showFileSize(float sizeMb, Uri fileUri) {

    }

    @Override
    public void showNoFile() {

    }
    //endregion

}
