package com.a3.sgt.ui.gcm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * Reacts to InstanceID token rotation by marking the backend registration as stale and running
 * RegistrationIntentService again.
 */
public class MyInstanceIDListenerService extends InstanceIDListenerService {

    private static final String tag = MyInstanceIDListenerService.class.getSimpleName();

    /**
     * Called if InstanceID token is updated. Marks the token as pending update
     * and starts the registration again.
     */
    @Override
    public void onTokenRefresh() {
        c.a.a_2.b(tag + "onTokenRefresh: ");
        // This must run before the service starts. apply() updates the in-memory value at once, so
        // RegistrationIntentService reads tokenNeedUpdate = true and registers again.
        setUserTokenHasToBeUpdated();
        getNewTokenAndRegister();
    }

    private void getNewTokenAndRegister() {
        // Start IntentService to register this application with GCM.
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }

    private void setUserTokenHasToBeUpdated() {
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.edit().putBoolean("tokenNeedUpdate", true).apply();
    }
}
