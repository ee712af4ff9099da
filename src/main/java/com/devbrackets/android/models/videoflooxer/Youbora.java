/*
 * Serializable settings holding an analytics on/off flag, false by default, and an owner string,
 * null until set; neither accessor validates or transforms its value.
 */
package com.devbrackets.android.models.videoflooxer;

import java.io.Serializable;

/**
 * Configuración de youbora.
 */
public class Youbora implements Serializable {

    private boolean enableAnalytics;
    private String owner;

    public boolean isEnableAnalytics() {
        return enableAnalytics;
    }

    public void setEnableAnalytics(boolean enableAnalytics) {
        this.enableAnalytics = enableAnalytics;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
