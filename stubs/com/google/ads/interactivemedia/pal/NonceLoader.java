// Stand-in for Google's Programmatic Access Library (play-services-pal), which no registry here
// serves. There is no PAL service to sign a nonce, so every load fails and the caller plays on
// without one.
package com.google.ads.interactivemedia.pal;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class NonceLoader {
    private final ConsentSettings consentSettings;

    public NonceLoader(Context context, ConsentSettings consentSettings) {
        this.consentSettings = consentSettings;
    }

    public Task<NonceManager> loadNonceManager(NonceRequest request) {
        return Tasks.forException(new IllegalStateException("No PAL service to generate a nonce"));
    }
}
