/*
 * Dialog that collects an email for password recovery and hands it to an injected presenter, which
 * answers through the view callbacks showInvalidEmailError and onEmailSent. onCreate must run
 * injection before attachView so the presenter field is non-null; the bound views are used only
 * after onViewCreated. Both the send button and the keyboard's send action lead to
 * onRememberPasswordClick, and a successful send returns the email to the caller as a result and
 * closes the dialog.
 */
package com.a3.sgt.ui.usersections.login.rememberpassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.a3.sgt.ui.usersections.UserComponentProvider;
import com.a3.sgt.ui.util.InputErrorHelper;
import com.a3.sgt.ui.util.KeyboardUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RememberPasswordDialog extends BaseDialogFragment implements RememberPasswordView {

    @Inject RememberPasswordPresenter presenter;

    @BindView(R.id.remember_password_inputlayout) TextInputLayout mEmailInputLayout;
    @BindView(R.id.remember_password_edittext) TextInputEditText mEmailEditText;

    public static RememberPasswordDialog newInstance() {
        return new RememberPasswordDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((UserComponentProvider) getActivity()).getUserComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmailEditText.setOnEditorActionListener(RememberPasswordDialog.this::onEditorAction);
    }

    private boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onRememberPasswordClick();
        }
        // Returning false leaves the event unconsumed, so the default editor handling still runs
        // after the submit.
        return false;
    }

    @OnClick public void onRememberPasswordClick() {
        presenter.submitEmail(mEmailEditText.getText().toString());
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void showInvalidEmailError() {
        InputErrorHelper.showError(mEmailInputLayout, R.string.invalid_email);
    }

    @Override
    public void onEmailSent(final String email) {
        Intent intent = new Intent();
        intent.putExtra("ARGUMENT_EMAIL", email);
        // The caller reads the email from the "ARGUMENT_EMAIL" extra under request code 2222 with
        // RESULT_OK.
        sendResult(2222, Activity.RESULT_OK, intent);
        dismiss();
    }

    @Override protected int getLayoutResId() {
        return R.layout.dialog_remember_password;
    }
}
