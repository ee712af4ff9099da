// Stand-in for the Cast framework's CastStateListener (Google Cast sender SDK): told of each
// change of CastContext's cast state.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int castState);
}
