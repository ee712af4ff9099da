/*
 * Mirrors NotificationManagerReadyListener but on the enable path. The untyped ready callback goes
 * to PushReadyNotifier with this listener. The typed callback passes the held manager and push
 * module to SalesforceNotificationManager.onPushModuleEnable.
 */
package com.a3.sgt.ui.util.salesforce;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import sdk.push.PushReadyNotifier;

public final class NotificationManagerSecondaryReadyListener implements PushModuleReadyListener {

    /**
     * Manager passed to the static enable handler along with the module.
     */
    public final SalesforceNotificationManager manager;

    public NotificationManagerSecondaryReadyListener(final SalesforceNotificationManager manager) {
        this.manager = manager;
    }

    @Override
    public void ready(ModuleInterface moduleInterface) {
        PushReadyNotifier.notifyReady(NotificationManagerSecondaryReadyListener.this, moduleInterface);
    }

    @Override
    public final void ready(PushModuleInterface pushModuleInterface) {
        // Enable path; the other manager listener calls onPushModuleDisable here instead.
        SalesforceNotificationManager.onPushModuleEnable(manager, pushModuleInterface);
    }
}
