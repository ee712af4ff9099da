/*
 * Obtains a GCM token on the IntentService worker thread, stores it in the default
 * SharedPreferences, and registers it for the logged-in user. It then subscribes the token to the
 * topics in defaultTopics and broadcasts locally that registration finished. The "tokenNeedUpdate"
 * flag is set by MyInstanceIDListenerService on refresh and cleared here after a successful
 * registration; it controls whether the user registration runs. "sentTokenToServer" records
 * whether token fetch and topic subscription finished without throwing.
 */
package com.a3.sgt.ui.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.a3.sgt.AndroidApplication;
import com.a3.sgt.R;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.injector.component.Injector;
import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

import javax.inject.Inject;

public class RegistrationIntentService extends IntentService {

    private static final String tag = RegistrationIntentService.class.getSimpleName();
    /**
     * Each entry becomes "/topics/" plus its name, so the single entry here subscribes to
     * "/topics/global".
     */
    private static final String[] defaultTopics = {"global"};

    @Inject DataManager dataManager;

    public RegistrationIntentService() {
        super(tag);
    }

    @Override public void onCreate() {
        super.onCreate();
        Injector.get().setupComponent(((AndroidApplication) getApplication()).getAppComponent())
                .build()
                .injectA3OnlyOnce(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        String token = null;
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // getToken uses the sender id from resources with the "GCM" scope. If it throws, token
            // stays null and control jumps to the catch.
            token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                    "GCM", null);
            c.a.a_2.c(tag + " GCM Registration Token: " + token);

            // commit writes synchronously, so the token is saved before registration and topic
            // subscription begin.
            sharedPreferences.edit().putString("gcmToken", token).commit();

            observeUserAndRegister();

            // Subscribe to the default topics.
            subscribeToTopics(token);

            // Errors emitted by getUserData go to onUserNotLogged rather than to this catch. Only
            // token or subscription failures set the flag to false.
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            c.a.a_2.b(tag + " Failed to complete token refresh", e);
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }
        // Notify that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        // The broadcast is always sent. Its token extra is null when getToken failed.
        registrationComplete.putExtra("gcmToken", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void observeUserAndRegister() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to true, so a flag never written counts as pending and the first run registers.
        final boolean tokenWasNotUpdated = preferences.getBoolean("tokenNeedUpdate", true);

        dataManager.getUserData()
                .subscribe(loginResult -> sendRegistrationToServer(tokenWasNotUpdated, preferences, loginResult),
                        e -> onUserNotLogged(preferences, e));
    }

    private void sendRegistrationToServer(boolean tokenWasNotUpdated, SharedPreferences preferences,
            UserData user) throws Exception {
        c.a.a_2.b(tag + "sendRegistrationToServer: User Logged, registering in GCM token");

        // Registers when the flag is pending, or when the user has an email and shouldRegister
        // agrees. For example, if the flag is false, the email is present and shouldRegister
        // returns false, nothing happens. Without an email the flag is set back to true so a later
        // run retries.
        if (tokenWasNotUpdated
                || (user.getEmail() != null && PushRegistrationManager.getInstance().shouldRegister(user.getEmail(), this))) {
            if (user.getEmail() != null) {
                PushRegistrationManager.getInstance().register(getApplicationContext(), user.getEmail());
                preferences.edit().putBoolean("tokenNeedUpdate", false).apply();
            } else {
                preferences.edit().putBoolean("tokenNeedUpdate", true).apply();
            }
        }
    }

    /**
     * Only UserLoggedRequiredException marks the token as pending; any other error leaves the flag
     * unchanged.
     */
    private static void onUserNotLogged(SharedPreferences preferences, Throwable e)
            throws Exception {
        c.a.a_2.b(tag + " User not logged, registration failed");

        if (e instanceof DataManagerError.UserLoggedRequiredException) {
            preferences.edit().putBoolean("tokenNeedUpdate", true).apply();
        }
    }

    /**
     * Subscribe to the GCM topics listed in defaultTopics.
     *
     * @param token GCM token
     * @throws IOException if a subscription fails
     */
    private void subscribeToTopics(String token) throws IOException {
        // An IOException from any subscribe stops the loop and propagates to onHandleIntent, which
        // stores sentTokenToServer as false.
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : defaultTopics) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
