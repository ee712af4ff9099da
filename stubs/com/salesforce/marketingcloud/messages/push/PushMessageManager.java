// Stand-in for Salesforce Marketing Cloud's PushMessageManager (see sfmcsdk.SFMCSdk): keeps the push
// token, whether push is on, and the Marketing Cloud messages handed to it.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushMessageManager {
    /** Marketing Cloud pushes carry this key in their data. */
    private static final String SOURCE_KEY = "_sid";
    private static final String SOURCE = "SFMC";

    private final List<Map<String, String>> messages = new ArrayList<>();
    private String pushToken;
    private boolean pushEnabled;

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return SOURCE.equals(message.getData().get(SOURCE_KEY));
    }

    public synchronized boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message)) {
            return false;
        }
        messages.add(new HashMap<>(message.getData()));
        return true;
    }

    public synchronized void setPushToken(String token) {
        pushToken = token;
    }

    public synchronized void enablePush() {
        pushEnabled = true;
    }

    public synchronized void disablePush() {
        pushEnabled = false;
    }

    public synchronized String getPushToken() {
        return pushToken;
    }

    public synchronized boolean isPushEnabled() {
        return pushEnabled;
    }

    public synchronized List<Map<String, String>> getMessages() {
        return new ArrayList<>(messages);
    }
}
