/*
 * Binds LoginActivity's email and password inputs, error text, toolbar and Facebook login widget,
 * and attaches debounced click handlers for the remember-password, register, Facebook, Google and
 * access actions. Views that carry a handler are kept in fields of this binding, so unbind can
 * remove their listeners after clearing the activity's fields; the parent auth binding unbinds
 * last. Two clickable views also fill activity fields, so they are looked up once and then cast.
 */
package com.a3.sgt.ui.usersections.login;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseAuthActivity_ViewBinding;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding extends BaseAuthActivity_ViewBinding {
    /**
     * This field is held only to detect a second unbind; the click listeners use the constructor
     * parameter instead.
     */
    private LoginActivity target;

    /**
     * Each of these keeps a clickable view so its listener can be cleared later; none of them is
     * exposed to the activity.
     */
    private View rememberPasswordButtonView;
    private View registerButtonView;
    private View facebookButtonView;
    private View googleButtonView;
    private View accessButtonView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.login_email_inputlayout, "field 'mEmailInputLayout'", TextInputLayout.class);
        target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.login_email_edittext, "field 'mEmailEditText'", TextInputEditText.class);
        target.mPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.login_password_inputlayout, "field 'mPasswordInputLayout'", TextInputLayout.class);
        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.login_password_edittext, "field 'mPasswordEditText'", TextInputEditText.class);

        View view;
        // One lookup serves both the field and the click handler, and the description names both
        // uses so that a missing view reports each of them.
        view = Utils.findRequiredView(source, R.id.login_remember_password_button, "field 'mRememberPasswordTextView' and method 'onRememberPasswordClick'");
        // castView checks that the found view is a TextView and fails with this description if it
        // is not.
        target.mRememberPasswordTextView = Utils.castView(view, R.id.login_remember_password_button, "field 'mRememberPasswordTextView'", TextView.class);
        rememberPasswordButtonView = view;
        // DebouncingOnClickListener drops clicks that follow too closely after one it has handled,
        // so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRememberPasswordClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.login_register_button, "field 'mRegisterTextView' and method 'onRegisterClick'");
        target.mRegisterTextView = Utils.castView(view, R.id.login_register_button, "field 'mRegisterTextView'", TextView.class);
        registerButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRegisterClick();
            }
        });

        target.mFacebookLoginButton = Utils.findRequiredViewAsType(source, R.id.facebook_login_button, "field 'mFacebookLoginButton'", LoginButton.class);
        target.mLoginErrorTextView = Utils.findRequiredViewAsType(source, R.id.login_error_message, "field 'mLoginErrorTextView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // The social and access buttons are bound only for clicks, so the activity gets no field
        // for them.
        view = Utils.findRequiredView(source, R.id.social_facebook_button, "method 'onFacebookClick'");
        facebookButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacebookClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.social_google_button, "method 'onGoogleClick'");
        googleButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoogleClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.login_access_button, "method 'onAccessClick'");
        accessButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAccessClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A null target means unbind already ran. Throwing here stops a second pass before it
        // reaches the nulled button fields, where it would otherwise fail with a
        // NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmailInputLayout = null;
        target.mEmailEditText = null;
        target.mPasswordInputLayout = null;
        target.mPasswordEditText = null;
        target.mRememberPasswordTextView = null;
        target.mRegisterTextView = null;
        target.mFacebookLoginButton = null;
        target.mLoginErrorTextView = null;
        target.toolbar = null;

        // Removing the listeners releases the anonymous handlers, which hold the activity through
        // the captured constructor parameter.
        rememberPasswordButtonView.setOnClickListener(null);
        rememberPasswordButtonView = null;
        registerButtonView.setOnClickListener(null);
        registerButtonView = null;
        facebookButtonView.setOnClickListener(null);
        facebookButtonView = null;
        googleButtonView.setOnClickListener(null);
        googleButtonView = null;
        accessButtonView.setOnClickListener(null);
        accessButtonView = null;

        // The parent unbind runs last, after this class has cleared its own references.
        super.unbind();
    }
}
