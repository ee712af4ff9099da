/*
 * Binds RememberPasswordActivity's email input layout and edit text, and routes debounced clicks
 * on the submit button to the activity's remember-password handler. unbind nulls the two input
 * fields, detaches and forgets the button listener, then calls the parent binding's unbind.
 */
package com.a3.sgt.ui.usersections.login.rememberpassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RememberPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RememberPasswordActivity target;

    private View rememberPasswordButtonView;

    public RememberPasswordActivity_ViewBinding(final RememberPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.remember_password_inputlayout, "field 'mEmailInputLayout'", TextInputLayout.class);
        target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.remember_password_edittext, "field 'mEmailEditText'", TextInputEditText.class);

        // The button is found only for its click handler and is kept so that unbind can detach the
        // listener.
        View view = Utils.findRequiredView(source, R.id.remember_password_button, "method 'onRememberPasswordClick'");
        rememberPasswordButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRememberPasswordClick();
            }
        });
    }

    @Override
    public void unbind() {
        RememberPasswordActivity target = this.target;
        // A null target means this binding was already released, so a second call fails here
        // instead of touching the cleared button.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmailInputLayout = null;
        target.mEmailEditText = null;

        // Detaching the listener drops the handler's captured reference to the activity.
        rememberPasswordButtonView.setOnClickListener(null);
        rememberPasswordButtonView = null;

        super.unbind();
    }
}
