/*
 * Checked exception with a fixed message signalling that no ads are requested for a premium user.
 */
package com.a3.sgt.ui.ads;

public class UserPremiumException extends Exception {

    public UserPremiumException() {
        super("User Premium, no Ads request exception");
    }
}
