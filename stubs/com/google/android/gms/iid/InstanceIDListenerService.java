// Stand-in for Google's InstanceIDListenerService (play-services-iid, not served): tokens are never
// rotated here.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
