/*
 * Gives activities that have a password field a way to show which password rules the entered text
 * breaks. bindPasswordFields stores the four rule items, hands everything to FormUtils, then sets
 * the font and masking. resetRules and showValidationResults use the stored items, so
 * bindPasswordFields must run first or they fail on null fields.
 */
package com.a3.sgt.ui.base;

import android.text.method.PasswordTransformationMethod;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.a3.sgt.R;
import com.a3.sgt.ui.util.FormUtils;
import com.a3.sgt.ui.widget.PasswordItem;
import com.velrilix.atresplayercore.data.entity.PasswordValidationError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collection;

public abstract class BasePasswordActivity extends BaseActivity {
    private PasswordItem noHasCharsItem;
    private PasswordItem whiteSpacesItem;
    private PasswordItem noNumbersItem;
    private PasswordItem minSizeItem;

    protected void bindPasswordFields(TextInputEditText editText, TextInputLayout textInputLayout,
                                      PasswordItem noHasCharsItem, PasswordItem whiteSpacesItem, PasswordItem noNumbersItem,
                                      PasswordItem minSizeItem, LinearLayout container, PasswordRulesCallback passwordRulesCallback) {
        this.noHasCharsItem = noHasCharsItem;
        this.whiteSpacesItem = whiteSpacesItem;
        this.noNumbersItem = noNumbersItem;
        this.minSizeItem = minSizeItem;
        // The callback's onRulesChanged is passed as a method reference, so FormUtils reports rule
        // changes straight to the caller-supplied callback.
        FormUtils.bindFields(editText, textInputLayout, noHasCharsItem, whiteSpacesItem, noNumbersItem,
                minSizeItem, container, passwordRulesCallback::onRulesChanged, null);
        editText.setTypeface(ResourcesCompat.getFont(this, R.font.font_ubuntu));
        // The transformation masks the typed characters in the field.
        editText.setTransformationMethod(new PasswordTransformationMethod());
    }

    /**
     * Removes both the error display and the highlight from all four items, leaving each in a
     * neutral state.
     */
    public void resetRules() {
        minSizeItem.hideError();
        noHasCharsItem.hideError();
        noNumbersItem.hideError();
        whiteSpacesItem.hideError();

        minSizeItem.clearHighlight();
        noHasCharsItem.clearHighlight();
        noNumbersItem.clearHighlight();
        whiteSpacesItem.clearHighlight();
    }

    // Marks the item of every password rule that failed validation.
    public void showValidationResults(Collection<PasswordValidationError> result) {
        // Resetting first means rules that now pass lose their old error marks. An empty
        // collection leaves every item neutral, and a value matching none of the four branches is
        // ignored.
        resetRules();
        for (PasswordValidationError rule : result) {
            if (rule.equals(PasswordValidationError.MIN_SIZE)) {
                minSizeItem.showError();
                minSizeItem.highlightError();
            } else if (rule.equals(PasswordValidationError.NO_HAS_CHARS)) {
                noHasCharsItem.showError();
                noHasCharsItem.highlightError();
            } else if (rule.equals(PasswordValidationError.NO_NUMBERS)) {
                noNumbersItem.showError();
                noNumbersItem.highlightError();
            } else if (rule.equals(PasswordValidationError.WHITE_SPACES)) {
                whiteSpacesItem.showError();
                whiteSpacesItem.highlightError();
            }
        }
    }
}
