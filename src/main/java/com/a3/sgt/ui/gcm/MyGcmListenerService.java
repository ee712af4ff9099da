/*
 * Shows a notification for each GCM message this listener service receives, and a tap on it opens
 * SplashActivity. onCreate injects DataManager, and onMessageReceived pulls the "message" text and
 * hands it to dispatchMessage. dispatchMessage asks for the configuration: on success the
 * notifications flag decides whether showNotification runs, and on any error it runs regardless.
 * Every notification is posted on the "notification_gcm" channel under one fixed id.
 */
package com.a3.sgt.ui.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.a3.sgt.AndroidApplication;
import com.a3.sgt.R;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.model.A3Configuration;
import com.a3.sgt.injector.component.Injector;
import com.a3.sgt.ui.splash.SplashActivity;
import com.google.android.gms.gcm.GcmListenerService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyGcmListenerService extends GcmListenerService {

    private static final String tag = MyGcmListenerService.class.getSimpleName();

    @Inject DataManager dataManager;

    @Override public void onCreate() {
        super.onCreate();

        // Injection happens in onCreate, before any message callback, so dataManager is set by the
        // time dispatchMessage reads it.
        Injector.get().setupComponent(((AndroidApplication) getApplication()).getAppComponent())
                .build()
                .injectA3OnlyOnce(this);
    }

    @Override public void onMessageReceived(String from, Bundle data) {
        // The text is null when the payload has no "message" key. It is passed on unchanged.
        String message = data.getString("message");

        c.a.a_2.b(tag + " From: " + from);
        c.a.a_2.b(tag + " Message: " + message);

        dispatchMessage(message);
    }

    private void dispatchMessage(String message) {
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TOP brings an existing SplashActivity forward and clears the activities above it
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 is shared by every message. FLAG_ONE_SHOT lets the resulting
        // PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // Both callbacks are delivered on the main thread, where the notification is built and
        // posted.
        dataManager.getConfiguration()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.b())
                .subscribe(config -> showIfNotificationsEnabled(message, pendingIntent, config),
                        e -> showNotificationOnError(message, pendingIntent, e));
    }

    private void showIfNotificationsEnabled(String message, PendingIntent pendingIntent,
            A3Configuration config) throws Exception {
        if (config.isNotifications()) {
            showNotification(message, pendingIntent);
        } else {
            c.a.a_2.b(tag + "showNotification: Configuration Notification OFF - Don't show notification");
        }
    }

    /**
     * The throwable is ignored. Any configuration failure, whatever its cause, still shows the
     * notification.
     */
    private void showNotificationOnError(String message, PendingIntent pendingIntent, Throwable e)
            throws Exception {
        c.a.a_2.b(tag + "showNotification: User not logged");
        showNotification(message, pendingIntent);
    }

    /**
     * Returns without posting if the NotificationManager is unavailable. The sound set on the
     * builder applies before Android O; from O on, the channel's settings govern it.
     */
    private void showNotification(CharSequence message, PendingIntent pendingIntent) {
        NotificationManager mNotifyMgr = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotifyMgr != null) {
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, "notification_gcm")
                            .setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                                    R.drawable.ic_logo_rebranded :
                                    R.drawable.ic_logo_rebranded_prev21)
                            .setContentTitle(getApplicationContext().getString(R.string.app_name))
                            .setContentText(message)
                            .setShowWhen(false)
                            .setColor(Color.BLACK)
                            .setAutoCancel(true)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setContentIntent(pendingIntent)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

            // The channel id here must match the one passed to the builder, or the notification
            // has no valid channel on O and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("notification_gcm",
                        "Notificaciones",
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                assert mNotifyMgr != null;
                mBuilder.setChannelId("notification_gcm");
                mNotifyMgr.createNotificationChannel(channel);
            }

            // The fixed id means each new message replaces the previous notification rather than
            // stacking.
            int notificationID = 333;
            mNotifyMgr.notify(notificationID, mBuilder.build());
        }
    }
}
