/*
 * Screen where the user types a device activation code and submits it to the presenter. onCreate
 * builds the content, attaches the presenter, then wires a text watcher that inserts a dash after
 * the third character and enables the confirm button only at the configured length. A click strips
 * dashes and calls presenter.activateDevice, which answers through showActivationSuccess or
 * showActivationError.
 */
package com.a3.sgt.ui.activatedevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ActivityActivateDeviceBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.util.Utils;
import com.a3.sgt.ui.widget.CustomSnackbar;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import javax.inject.Inject;

public class ActivateDeviceActivity extends BaseActivity<ActivityActivateDeviceBinding> implements ActivateDeviceMvpView {
    @Inject
    ActivateDevicePresenter presenter;
    /**
     * Read from resources in setupCodeInput and compared with the raw text, so it counts the
     * inserted dash.
     */
    private int inputLength;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ActivateDeviceActivity.class);
    }

    @Override
    protected void onHomeUpPressed() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackPageMetrics("/usuario/activar-dispositivo", "Activar dispositivos");
    }

    @Override
    protected ActivityActivateDeviceBinding createViewBinding() {
        return ActivityActivateDeviceBinding.inflate(getLayoutInflater());
    }

    //region Mvp
    @Override
    public void showActivationSuccess() {
        CustomSnackbar.makeSuccess(binding.activateDeviceCodeInput, getString(R.string.activation_success)).show();
        // After a success the screen closes by itself after a delay.
        scheduleAutoBack();
    }
    //endregion

    // region lifeCycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupContent();
        enableHomeAsUp();
        setTitle(R.string.activate_device);

        // The presenter is attached before the listeners exist, so a click always finds a view to
        // report to.
        presenter.attachView(this);

        setupCodeInput();
        setupClickListener();
    }

    private void setupClickListener(){
        binding.activateDeviceConfirmButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onSubmitClicked(View view) {
        ViewInstrumentation.trackClick(view);
        Utils.hideKeyboard(this);
        String activateInput = binding.activateDeviceCodeInput.getText().toString();
        // Dashes are for display only, e.g. "ABC-DEF" is sent as "ABCDEF".
        String cleanedCode = activateInput.replace("-", "");
        presenter.activateDevice(cleanedCode);
    }

    private void setupCodeInput() {
        inputLength = getResources().getInteger(R.integer.activate_code_length);
        // Starts the button disabled, since an empty string matches only an inputLength of zero.
        updateSubmitEnabled("");
        binding.activateDeviceCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Inserts or removes the dash after the third character
                if (s.length() == 3) {
                    // Growing to three characters appends the dash, e.g. typing "C" after "AB"
                    // gives "ABC-"; the nested change this triggers has length four, so it does
                    // not loop.
                    if (before < count) {
                        binding.activateDeviceCodeInput.setText(s + "-");
                    } else if (before > count) {
                        String str = binding.activateDeviceCodeInput.getText().toString();
                        str = str.substring(0, str.length() - 1);
                        binding.activateDeviceCodeInput.setText(str);
                    }
                    // setText replaces the content, so the cursor is moved back to the end for
                    // further typing.
                    binding.activateDeviceCodeInput.setSelection(binding.activateDeviceCodeInput.length());
                }
                // Runs on every change, so the button state tracks each keystroke.
                forwardInputChange(ActivateDeviceActivity.this, s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }


    @Override
    public void showActivationError() {
        CustomSnackbar.makeError(binding.activateDeviceCodeInput, getString(R.string.activation_error)).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in_nodelay, R.anim.hold_400_nodelay);
    }
    //endregion


    //region accesorymetods
    static void forwardInputChange(ActivateDeviceActivity activity, String s) {
        activity.updateSubmitEnabled(s);
    }
    private void updateSubmitEnabled(String s) {
            // Enabled only on an exact length match, e.g. with inputLength 7, "ABC-DEF" enables it
            // and "ABC-DE" does not.
            boolean hasInput = (s != null && s.length() == inputLength);
            binding.activateDeviceConfirmButton.setEnabled(hasInput);
    }


    private void scheduleAutoBack() {
        // Posted on the button's view, so the check runs on the main thread three seconds later.
        binding.activateDeviceConfirmButton.postDelayed(this::goBackIfAlive, 3000L);
    }

    private void goBackIfAlive() {
        // The user may already have left during the delay; skipping then avoids a second back
        // navigation.
        if (!this.isFinishing() && !this.isDestroyed()) {
            onBackPressed();
        }
    }



    @Override
    protected void injectDependencies(ApplicationComponent appComponent) {
        // Injection goes through a user subcomponent created anew for this activity.
        appComponent.getUserComponentBuilder().create().injectActivateDeviceActivity(this);
    }
    //endregion
}
