/*
 * Holds a push token string until the SDK's push module is ready. The untyped ready callback is
 * passed to PushReadyNotifier with this listener. The typed one hands token and module to
 * FirebaseCloudMessagingService.setPushToken.
 */
package com.a3.sgt.ui.util.salesforce;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import sdk.push.PushReadyNotifier;

/**
 * Listener that passes a token on once the push module is ready.
 */
public final class TokenReadyListener implements PushModuleReadyListener {
    /**
     * Token captured at construction and passed through unchanged.
     */
    public final String token;

    public TokenReadyListener(final String token) {
        this.token = token;
    }

    @Override
    public void ready(final ModuleInterface moduleInterface) {
        PushReadyNotifier.notifyReady(TokenReadyListener.this, moduleInterface);
    }

    @Override
    public final void ready(final PushModuleInterface pushModuleInterface) {
        // Registers the stored token with the ready module through the static service method.
        FirebaseCloudMessagingService.setPushToken(token, pushModuleInterface);
    }
}
