/*
 * Supplies the options the Cast framework asks for. The receiver application ID is the one
 * ChromeCastManager holds when it is non-empty, and otherwise the chromecast_id string resource.
 * No custom namespaces are declared, and null is returned for additional session providers.
 */
package com.devbrackets.android.chromecast;

import android.content.Context;
import android.text.TextUtils;

import com.devbrackets.android.exomedia.R;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.ArrayList;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        // Stays empty, so the options declare no custom message namespaces.
        List<String> buttonActions = new ArrayList<>();

        String idChrome = ChromeCastManager.getInstance(context).getIdChromeForReceiverapplication();
        CastOptions castOptions = new CastOptions.Builder()
                .setReceiverApplicationId(TextUtils.isEmpty(idChrome)?context.getString(R.string.chromecast_id):idChrome)
                .setSupportedNamespaces(buttonActions)
                .build();

        return castOptions;
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        List<SessionProvider> providers = null;

        return providers;
    }
}
