/*
 * Handles a tap on a notification built by AdobeCampaignReceiver. It reads the destination,
 * delivery id and message id from the launching intent, starts the Neolane click call on a
 * background thread, routes the URL, and finishes at once. processIntent runs from both onCreate
 * and onNewIntent, so a tap that reaches an existing instance is handled the same way.
 */
package com.a3.sgt.ui.gcm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.a3.sgt.AndroidApplication;
import com.a3.sgt.R;
import com.a3.sgt.injector.component.AppComponent;
import com.a3.sgt.injector.component.Injector;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.deeplink.service.DeeplinkService;
import com.neolane.android.v1.NeolaneException;

import java.io.IOException;

import javax.inject.Inject;

public class NotificationActivity extends BaseActivity {

    private static final String tag = NotificationActivity.class.getSimpleName();

    /**
     * Set through injectDependencies and used only when the URL is empty.
     */
    @Inject Navigator navigator;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        processIntent(intent);
    }

    @Override protected void injectDependencies(AppComponent appComponent) {
        Injector.get().setupComponent(((AndroidApplication) getApplication()).getAppComponent())
                .build()
                .injectActivityOnlyOnce(this);
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    private void processIntent(Intent intent) {
        c.a.a_2.b(tag + " processIntent: " + intent);

        String url = intent.getStringExtra("destino");
        String deliveryId = intent.getStringExtra("_dId");
        // A missing id reads as 0, the same fallback the receiver uses for unparsable ids.
        int messageId = intent.getIntExtra("_mId", 0);

        trackNotificationClick2(messageId, deliveryId);

        handleDeeplink(url);

        // Finishing right after dispatch means the activity does no further work of its own.
        finish();
    }

    /**
     * A null or empty URL goes to home. Any other string, whatever its prefix, is handed to
     * DeeplinkService under ARGUMENT_URL. URLs coming from AdobeCampaignReceiver are never empty,
     * because sanitizeUrl substitutes a default.
     */
    private void handleDeeplink(String url) {
        if (TextUtils.isEmpty(url)) {
            navigator.navigateToHome(this, true);
        } else {
            if (url.startsWith("atresplayer")) {
                Intent actionIntent = new Intent(this, DeeplinkService.class);
                Bundle actionBundle = new Bundle();
                actionBundle.putString("ARGUMENT_URL", url);
                actionIntent.putExtras(actionBundle);
                startService(actionIntent);
            } else {
                Intent actionIntent = new Intent(this, DeeplinkService.class);
                Bundle actionBundle = new Bundle();
                actionBundle.putString("ARGUMENT_URL", url);
                actionIntent.putExtras(actionBundle);
                startService(actionIntent);
            }
        }
    }

    /**
     * The call runs on a new thread. Exceptions from it are logged inside sendNotificationClick
     * and never reach this activity.
     */
    private void trackNotificationClick2(int messageId, String deliveryId) {
        c.a.a_2.b(tag + " trackNotificationClick() called with: " + "messageId = [" + messageId + "], deliveryId = [" + deliveryId + "]");

        final int finalMessageId = messageId;
        new Thread(() -> sendNotificationClick(finalMessageId, deliveryId)).start();
    }

    /**
     * Failures are logged and not rethrown, so the success log line appears only after the call
     * returns normally.
     */
    private static void sendNotificationClick(int messageId, String deliveryId) {
        try {
            com.neolane.android.v1.b_2.e().a(messageId, deliveryId);
            c.a.a_2.b(tag + " notification click notified correctly");
        } catch (NeolaneException | IOException e) {
            c.a.a_2.c(e);
        }
    }

    @Override public int getLayoutId() {
        return R.layout.activity_notification;
    }
}
