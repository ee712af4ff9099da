/*
 * Adapts the SDK's push-ready callback to the notification manager. The generic
 * ready(ModuleInterface) overload hands this listener and the module to PushReadyNotifier. The
 * typed overload passes the stored manager and the push module to
 * SalesforceNotificationManager.onPushModuleDisable.
 */
package com.a3.sgt.ui.util.salesforce;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import sdk.push.PushReadyNotifier;

/**
 * Calls back into the SalesforceNotificationManager once the push module is ready.
 */
public final class NotificationManagerReadyListener implements PushModuleReadyListener {
    /**
     * Manager handed back to the static disable handler, so one listener serves exactly one
     * manager.
     */
    public final SalesforceNotificationManager manager;

    public NotificationManagerReadyListener(final SalesforceNotificationManager manager) {
        this.manager = manager;
    }

    @Override
    public void ready(ModuleInterface moduleInterface) {
        // Delegates the untyped callback to the shared notifier, passing this listener and the
        // module unchanged.
        PushReadyNotifier.notifyReady(NotificationManagerReadyListener.this, moduleInterface);
    }

    @Override
    public final void ready(PushModuleInterface pushModuleInterface) {
        // Routes to the disable path; the secondary listener differs only in calling
        // onPushModuleEnable.
        SalesforceNotificationManager.onPushModuleDisable(manager, pushModuleInterface);
    }
}
