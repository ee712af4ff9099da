// Stand-in for Google's InstanceID (play-services-iid, not served): without Google Play services no
// token can be issued.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;
import java.io.IOException;

public class InstanceID {
    private InstanceID() {
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID();
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
