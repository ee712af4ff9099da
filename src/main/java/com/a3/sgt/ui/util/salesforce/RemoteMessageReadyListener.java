/*
 * Holds one Firebase push message until the Marketing Cloud push module is available, then hands
 * it to that module's push message manager. The generic ready callback passes this listener and
 * the module to PushReadyNotifier. The push-specific callback does the actual handling.
 */
package com.a3.sgt.ui.util.salesforce;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import sdk.push.PushReadyNotifier;

/**
 * Listener that passes a firebase push message on once the push module is ready.
 */
public final class RemoteMessageReadyListener implements PushModuleReadyListener {
    public final RemoteMessage message;

    public RemoteMessageReadyListener(final RemoteMessage message) {
        this.message = message;
    }

    @Override
    public void ready(final ModuleInterface moduleInterface) {
        PushReadyNotifier.notifyReady(RemoteMessageReadyListener.this, moduleInterface);
    }

    @Override
    public final void ready(final PushModuleInterface pushModuleInterface) {
        // The stored message is handed over again each time this callback runs.
        pushModuleInterface.getPushMessageManager().handleMessage(message);
    }
}
