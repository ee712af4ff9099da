// Stand-in for Salesforce Marketing Cloud's PushMessageManager (see sfmcsdk.SFMCSdk): keeps the push
// token, whether push is on, and the Marketing Cloud messages handed to it; while push is on, a
// message is shown as a notification (its title and alert text) whose tap opens the message's link
// in this app, or the app when it has none.
package com.salesforce.marketingcloud.messages.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushMessageManager {
    /** Marketing Cloud pushes carry this key in their data. */
    private static final String SOURCE_KEY = "_sid";
    private static final String SOURCE = "SFMC";
    /** The link a message opens when tapped. */
    private static final String LINK_KEY = "_od";
    private static final String CHANNEL = "marketing";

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
        if (pushEnabled) {
            show(FirebaseApp.getInstance().getApplicationContext(), message.getData(), messages.size());
        }
        return true;
    }

    private static void show(Context context, Map<String, String> data, int id) {
        NotificationManager notices = context.getSystemService(NotificationManager.class);
        notices.createNotificationChannel(new NotificationChannel(CHANNEL, "Marketing", NotificationManager.IMPORTANCE_DEFAULT));
        String link = data.get(LINK_KEY);
        Intent open = link != null
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification notice = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("alert"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE))
                .build();
        notices.notify(id, notice);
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
