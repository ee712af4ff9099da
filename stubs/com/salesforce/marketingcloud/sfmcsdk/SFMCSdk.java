// Stand-in for Salesforce Marketing Cloud's SDK (com.salesforce.marketingcloud:marketingcloudsdk,
// served only by the vendor's repository): one SDK instance whose push module records the push
// token and the messages handed to it, and the tracked events, in memory.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event;
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SFMCSdk {
    private static final SFMCSdk INSTANCE = new SFMCSdk();

    private final PushModuleInterface push = new PushModuleInterface() {
        private final PushMessageManager manager = new PushMessageManager();

        @Override
        public PushMessageManager getPushMessageManager() {
            return manager;
        }
    };

    private final List<Event> trackedEvents = new ArrayList<>();
    private final Identity identity = new Identity();

    private SFMCSdk() {
    }

    public static void track(Event... events) {
        synchronized (INSTANCE.trackedEvents) {
            Collections.addAll(INSTANCE.trackedEvents, events);
        }
    }

    public Identity getIdentity() {
        return identity;
    }

    public List<Event> getTrackedEvents() {
        synchronized (trackedEvents) {
            return new ArrayList<>(trackedEvents);
        }
    }

    public static void requestSdk(SFMCSdkReadyListener readyListener) {
        readyListener.ready(INSTANCE);
    }

    public void mp(PushModuleReadyListener readyListener) {
        readyListener.ready(push);
    }
}
