/*
 * Turns an incoming push broadcast into a system notification whose tap opens
 * NotificationActivity, passing the cleaned destination URL, the delivery id and the message id as
 * extras. onReceive reads the extras and cleans the URL through sanitizeUrl. It starts a
 * background thread for the Neolane call, builds the PendingIntent, then asks DataManager for the
 * configuration. The result decides, on the main thread, whether showNotification posts anything.
 * The parsed message id is used both for the Neolane call and as the notification id.
 */
package com.a3.sgt.ui.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;

import com.a3.sgt.AndroidApplication;
import com.a3.sgt.R;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.model.A3Configuration;
import com.a3.sgt.injector.component.Injector;
import com.neolane.android.v1.NeolaneException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

public class AdobeCampaignReceiver extends BroadcastReceiver {

    private static final String tag = AdobeCampaignReceiver.class.getSimpleName();

    /**
     * Stays null until the injection at the top of onReceive runs, so every use of it must come
     * after that call.
     */
    @Inject DataManager dataManager;

    @Override public void onReceive(final Context context, final Intent intent) {
        // Injection has to happen first because dataManager is read at the end of this method.
        Injector.get().setupComponent(((AndroidApplication) context.getApplicationContext())
                .getAppComponent())
                .build()
                .injectA3OnlyOnce(this);

        // Any other action, or a null one, is ignored, and nothing is tracked or shown.
        if (intent.getAction() != null && intent.getAction().equals("com.google.android.c2dm.intent.RECEIVE")) {


            final String messageId = intent.getStringExtra("_mId");
            final String deliveryId = intent.getStringExtra("_dId");
            final String message = intent.getStringExtra("_msg");
            final String url = sanitizeUrl(intent.getStringExtra("destino"));

            c.a.a_2.b(tag + " messageId = " + messageId +
                    "\ndeliveryId = " + deliveryId +
                    "\nmessage = " + message +
                    "\ndestino = " + url + "\n");

            // A missing or non-numeric id falls back to 0. For example, null or "abc" throws
            // NumberFormatException, which is caught and gives 0.
            int messageIdInt;
            try {
                messageIdInt = Integer.valueOf(messageId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                messageIdInt = 0;
            }

            // The lambdas below need an effectively final copy of the parsed id.
            final int testMessageId = messageIdInt;
            // Delivery is reported off the main thread
            new Thread(() -> trackNotificationDelivery(testMessageId, deliveryId)).start();

            Intent resultIntent = new Intent(context.getApplicationContext(), NotificationActivity.class);
            resultIntent.putExtra("destino", url);
            resultIntent.putExtra("_dId", deliveryId);
            resultIntent.putExtra("_mId", testMessageId);
            // The activity starts as a new task and clears any existing task, because the start
            // comes from outside an activity.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // The request code comes from the truncated current time, so each notification gets
            // its own PendingIntent. FLAG_UPDATE_CURRENT then cannot overwrite the extras of an
            // earlier notification that is still showing. Two broadcasts in the same millisecond
            // would share one.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
                    (int) System.currentTimeMillis(),
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            // Both callbacks run on the main thread. Success checks the notifications setting,
            // while any error still posts the notification.
            dataManager.getConfiguration()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.b())
                    .subscribe(config -> showIfNotificationsEnabled(context, message, resultPendingIntent,
                            testMessageId, config),
                            e -> showNotificationOnError(context, message, resultPendingIntent, testMessageId, e));
        }
    }

    /**
     * Exceptions are printed and swallowed, so a failure here never affects whether the
     * notification is shown.
     */
    private static void trackNotificationDelivery(int messageId, String deliveryId) {
        try {
            com.neolane.android.v1.b_2.e().b(messageId, deliveryId);
        } catch (NeolaneException | IOException e) {
            e.printStackTrace();
        }
    }

    private void showIfNotificationsEnabled(Context context, String message,
            PendingIntent resultPendingIntent, int testMessageId, A3Configuration unused)
            throws Exception {
        // When the configuration's notifications flag is false, nothing is posted and only a log
        // line is written.
        if (unused.isNotifications()) {
            showNotification(context, message, resultPendingIntent, testMessageId);
        } else {
            c.a.a_2.b(tag + "onReceive: Configuration Notification OFF - Don't show notification");
        }
    }

    /**
     * Any error from getConfiguration lands here, not only a missing login, and the notification
     * is posted regardless.
     */
    private void showNotificationOnError(Context context, String message,
            PendingIntent resultPendingIntent, int testMessageId, Throwable unused2)
            throws Exception {
        c.a.a_2.b(tag + "onReceive: User not logged");
        showNotification(context, message, resultPendingIntent, testMessageId);
    }

    /**
     * Falls back to the fixed default address when the input is null, empty or contains "<!--". It
     * also falls back when the input, after every double and single quote is stripped, is not a
     * valid URL. For example, "\"abc\"" becomes abc, which fails isValidUrl and yields the
     * default.
     */
    private String sanitizeUrl(String destino) {
        String notification_destino = "https://www.tvportal.example";

        if (!TextUtils.isEmpty(destino) && !destino.contains("<!--")) {
            notification_destino = destino.replaceAll("\"", "");
            notification_destino = notification_destino.replaceAll("'", "");
            if (!URLUtil.isValidUrl(notification_destino)) {
                notification_destino = "https://www.tvportal.example";
            }
        }

        return notification_destino;
    }

    /**
     * Does nothing if the NotificationManager is unavailable. The notification is posted under
     * testMessageId, so a repeated message id replaces the earlier notification, and all
     * unparsable ids share id 0.
     */
    private void showNotification(Context context, String message, PendingIntent resultPendingIntent, int testMessageId) {
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotifyMgr != null) {
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context, "notification_channel")
                            .setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                                    R.drawable.ic_logo_rebranded :
                                    R.drawable.ic_logo_rebranded_prev21)
                            .setContentTitle(context.getString(R.string.app_name))
                            .setContentText(message)
                            .setShowWhen(false)
                            .setColor(Color.BLACK)
                            .setAutoCancel(true)
                            .setContentIntent(resultPendingIntent)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

            // From Android O on, a notification must belong to a channel. The id given to the
            // builder has to match the channel created here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("notification_channel",
                        "Notificaciones",
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                assert mNotifyMgr != null;
                mBuilder.setChannelId("notification_channel");
                mNotifyMgr.createNotificationChannel(channel);
            }

            mNotifyMgr.notify(testMessageId, mBuilder.build());
        }
    }
}
