/*
 * Checks form text, namely email, name, presence and two password strengths; every check returns
 * false for null. isNotEmpty treats a string of only spaces as filled.
 */
package com.a3.sgt.ui.util;

import android.util.Patterns;

import javax.inject.Singleton;

@Singleton
public class ValidationTextUtils {

    public boolean isValidEmail(String email) {
        if (email == null) return false;

        return email.length() <= 255
                && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                && hasNoDigitsInLastSegment(email);
    }

    public boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public boolean isValidName(String name) {
        if (name == null) return false;

        int length = name.length();
        return length >= 1
                && length <= 255
                && matchesNameCharacters(name);
    }

    /**
     * At least six characters, none of them a space.
     */
    public boolean isValidPassword(String password) {
        if (password == null) return false;

        return password.matches("^([^ ]){6,}$");
    }

    /**
     * At least eight non-space characters including an ASCII letter and a digit, e.g. abc12345
     * passes and abcdefgh fails.
     */
    public boolean isStrongPassword(String password) {
        if (password == null) return false;

        return password.matches("^(?=.*[a-zA-Z])(?=.*\\d)([^ ]){8,}$");
    }

    private boolean matchesNameCharacters(String name) {
        // Letters of any script plus space, period, apostrophe and hyphen, e.g. O'Neil-Smith
        // passes and R2 fails.
        return name.matches("^[\\p{L} .'-]+$");
    }

    private boolean hasNoDigitsInLastSegment(String email) {
        String[] segments = email.split("\\.");
        String lastSegment = segments[segments.length - 1];
        return !lastSegment.matches(".*\\d.*");
    }
}
