/*
 * Shows a logout confirmation dialog whose confirm button notifies an optional listener and then
 * dismisses the dialog. The listener is passed to newInstance and kept only in a field, not in the
 * fragment arguments, so a copy recreated by the framework has a null listener, and confirming
 * then just closes the dialog.
 */
package com.a3.sgt.ui.menuuser.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a3.sgt.databinding.DialogLogoutConfirmationBinding;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class LogoutConfirmationDialogFragment extends BaseDialogFragment<DialogLogoutConfirmationBinding> {

    private OnLogoutConfirmationListener listener;

    public static LogoutConfirmationDialogFragment newInstance(OnLogoutConfirmationListener listener) {
        LogoutConfirmationDialogFragment fragment = new LogoutConfirmationDialogFragment();
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    protected DialogLogoutConfirmationBinding createBinding(LayoutInflater inflater,
                                                            ViewGroup container,
                                                            Bundle savedInstanceState) {
        return DialogLogoutConfirmationBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Click handling is set up after the base onViewCreated, once the view exists.
        bindDismissButton();
    }

    private void bindDismissButton() {
        binding.confirmButton.setOnClickListener(this::onDismissClicked);
    }

    /**
     * The click is reported to the tracking library first, then the listener is told before
     * dismiss, so the listener runs while the dialog is still shown.
     */
    private void onDismissClicked(View view) {
        ViewInstrumentation.trackClick(view);
        if (listener != null) {
            listener.onLogoutConfirmed();
        }
        dismiss();
    }

    public void setListener(OnLogoutConfirmationListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the confirm button: it takes no arguments, is called at most once per click,
     * and is not called at all when no listener was set.
     */
    public interface OnLogoutConfirmationListener {
        void onLogoutConfirmed();
    }
}
