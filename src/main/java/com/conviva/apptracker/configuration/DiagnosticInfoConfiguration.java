/*
 * Holds the on/off flag and the per-minute limit for diagnostic info, read from the keys "en" and
 * "lim". It is disabled by default with a limit of 30, whether built with no arguments or from
 * JSON without those keys.
 */
package com.conviva.apptracker.configuration;

import com.conviva.apptracker.internal.diagnsoticinfo.DiagnosticInfoConfigInterface;
import com.conviva.apptracker.internal.tracker.Logger;

import org.json.JSONObject;

public class DiagnosticInfoConfiguration implements DiagnosticInfoConfigInterface, Configuration {

    private boolean isEnabled;
    private int limitPerMinute = 30;

    public DiagnosticInfoConfiguration(){}

    public int getLimitPerMinute() {
        return  limitPerMinute;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
    /**
     * This does not chain to this(). The field initializer still sets limitPerMinute to 30 before
     * the body runs, so a failure keeps that value.
     */
    public DiagnosticInfoConfiguration(JSONObject jsonObject) {
        try {
            this.isEnabled = jsonObject.optBoolean("en", false);
            this.limitPerMinute = jsonObject.optInt("lim", 30);
        } catch (Exception exception) {
            Logger.error(DiagnosticInfoConfiguration.class.getSimpleName(), "Exception caught in DiagnosticInfoConfiguration :: " + exception.getLocalizedMessage());
        }
    }
}
