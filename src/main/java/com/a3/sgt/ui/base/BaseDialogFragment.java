/*
 * Base dialog fragment that inflates a binding supplied by the subclass and wires any
 * R.id.dismiss_btn view to close the dialog. It also removes the title bar and routes results back
 * to its caller. The binding lives from onCreateView to onDestroyView.
 */
package com.a3.sgt.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import timber.log.Timber;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {

    /**
     * Log prefix that names this base class, not the subclass that failed to deliver a result.
     */
    private static final String tag = BaseDialogFragment.class.getSimpleName();

    protected T binding;

    /**
     * Filled from a Boolean provider by BaseDialogFragment_MembersInjector.
     */
    protected boolean enabled;


    /**
     * The button is optional: a layout without R.id.dismiss_btn gets no handler and raises no
     * error.
     */
    private void bindDismissButton() {
        View btn = binding.getRoot().findViewById(R.id.dismiss_btn);
        if (btn != null) {
            btn.setOnClickListener(this::onDismissClicked);
        }
    }

    /**
     * Records the click through Conviva's view instrumentation, then calls dismissDialog so that a
     * subclass override also handles the button.
     */
    private void onDismissClicked(View v) {
        ViewInstrumentation.trackClick(v);
        dismissDialog();
    }

    protected abstract T createBinding(LayoutInflater inflater, @Nullable ViewGroup container,
                                      @Nullable Bundle savedInstanceState);

    /**
     * Dismiss the current dialog
     */
    protected void dismissDialog() {
        dismiss();
    }

    /**
     * Send activity result to the the dialog fragment's caller (Activity or other Fragment)
     *
     * @param requestCode request code of the result
     * @param resultCode  result code
     * @param data        an intent with additional data
     */
    protected void sendResult(int requestCode, int resultCode, Intent data) {
        // A target fragment takes priority over the activity, and a BaseActivity host is tried
        // before the listener. Only this class's own nested BaseDialogListener is accepted. When
        // nothing matches, the result is dropped and only logged.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(requestCode, resultCode, data);
        } else if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onActivityResult(requestCode, resultCode, data);
        } else if (getActivity() instanceof BaseDialogListener) {
            ((BaseDialogListener) getActivity()).onActivityResult(requestCode, resultCode, data);
        } else {
            Timber.e(tag + " sendResult: ERROR: No one receive the result!!!");
        }
    }

    public void onDialogCreated() {
    }

    public void onDialogDismissed() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Android requires requestFeature to run before the window has content. The dialog here is
        // new, so the title bar can still be removed.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before bindDismissButton runs, because that method searches the
        // binding's root for the button.
        binding = createBinding(inflater,container, savedInstanceState);
        bindDismissButton();
        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        return R.style.AppTheme_Dialog_Window_NoTitle;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy. After this point, binding is null.
        binding = null;
    }

    public interface BaseDialogListener {
        /**
         * This methods handles the communication back to the caller
         *
         * @param requestCode request code of the result
         * @param resultCode  result code
         * @param data        an intent with additional data
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
