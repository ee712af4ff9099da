// Stand-in for the Cast framework's Session (Google Cast sender SDK): a session with a receiver
// device, connecting from the route's selection until it ends.
package com.google.android.gms.cast.framework;

public abstract class Session {
    boolean connecting = true;
    boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }
}
