/*
 * Wraps a DiagnosticInfoConfiguration. When sourceConfig is set, the per-minute limit and the
 * enabled flag come from it. When it is null, this object's own inherited values are returned.
 */
package com.conviva.apptracker.internal.diagnsoticinfo;

import androidx.annotation.Nullable;

import com.conviva.apptracker.configuration.DiagnosticInfoConfiguration;

public class DiagnosticInfoConfigUpdate extends DiagnosticInfoConfiguration {

    @Nullable
    public DiagnosticInfoConfiguration sourceConfig = null;

    @Override
    public int getLimitPerMinute() {
        return sourceConfig == null ? super.getLimitPerMinute() : sourceConfig.getLimitPerMinute();
    }

    @Override
    public boolean isEnabled() {
        return sourceConfig == null ? super.isEnabled() : sourceConfig.isEnabled();
    }
}
