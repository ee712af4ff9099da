/*
 * Helpers for Material text fields. A focus listener clears a TextInputLayout's error and an
 * optional icon when the field gains focus, and runs a caller's validator on the text when it
 * loses focus. Setters show an error string or string resource on the layout, and an InputFilter
 * blocks emoji. The show and clear methods skip a null layout.
 */
package com.a3.sgt.ui.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputUtils {

    /**
     * Receives the field's current text each time the field loses focus.
     */
    public interface ValidationFunctionMethodInterface {
        void validate(String value);
    }

    /**
     * Only clears the error of the layout.
     */
    public static void clearError(TextInputLayout til) {
        if (til != null) {
            // setErrorEnabled(false) also hides the error view, not just its message.
            til.setError(null);
            til.setErrorEnabled(false);
        }
    }

    private static void onFocusChanged(TextInputLayout til,
                                       View errorIcon,
                                       ValidationFunctionMethodInterface validateValue,
                                       TextInputEditText editText,
                                       View view,
                                       boolean hasFocus) {
        // The view argument is not read. Focus gain resets the error state, and focus loss hands
        // the text to the validator, which must not be null.
        if (hasFocus) {
            clearError(til);

            if (errorIcon != null) {
                errorIcon.setVisibility(View.GONE);
            }
        } else {
            // Validation runs on every focus loss, even if the text did not change.
            validateValue.validate(editText.getText().toString());
        }
    }

    /**
     * Clears the error when the field gains focus and validates its text when focus is lost.
     */
    public static void attachFocusValidator(final TextInputEditText editText,
                                            final TextInputLayout textInputLayout,
                                            final View errorIcon,
                                            final ValidationFunctionMethodInterface validator) {
        // An EditText holds a single focus-change listener, so this replaces any listener set
        // before.
        editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(textInputLayout,
                                                                          errorIcon,
                                                                          validator,
                                                                          editText,
                                                                          v,
                                                                          hasFocus));
    }

    /**
     * Versión simple "por defecto" (sin icono de error custom).
     */
    public static void attachFocusValidatorSimple(final TextInputEditText editText,
                                                  final TextInputLayout textInputLayout,
                                                  final ValidationFunctionMethodInterface validator) {
        attachFocusValidator(editText, textInputLayout, null, validator);
    }

    public static void showErrorRes(final TextInputLayout textInputLayout, final int idStringError) {
        if (textInputLayout != null) {
            // The message is resolved through the layout's own context.
            final String error = textInputLayout.getContext().getString(idStringError);
            showErrorInternal(textInputLayout, error, false);
        }
    }

    public static void showError(final TextInputLayout textInputLayout, final String error) {
        if (textInputLayout != null) {
            showErrorInternal(textInputLayout, error, false);
        }
    }

    private static void showErrorInternal(final TextInputLayout textInputLayout,
                                          final String error,
                                          final boolean hideToggle) {
        if (textInputLayout != null) {
            textInputLayout.setError(error);

            if (hideToggle) {
                // Remove the error icon after setting the error
                textInputLayout.setErrorIconDrawable(null);
            }
        }
    }

    // Input filter that rejects input containing emoji characters
    public static class EmojiExcludeFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Scans only the newly inserted range start..end of source.
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                // A surrogate char is half of a supplementary pair, where most emoji sit, and
                // OTHER_SYMBOL covers basic-plane symbols such as ©. Either one rejects the whole
                // insertion, so pasting "hi" followed by an emoji inserts nothing.
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            // null tells the framework to accept the source unchanged.
            return null;
        }
    }
}
