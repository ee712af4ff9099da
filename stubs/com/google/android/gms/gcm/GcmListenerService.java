// Stand-in for Google Cloud Messaging's GcmListenerService (play-services-gcm, not served). There is no
// GCM service on this device, so no message is ever delivered.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
