/*
 * Parcelable plugin descriptor carrying HeartbeatInitializationData and a boolean flag, passed as
 * an element of AudioServiceConfig's plugin list. The flag is written first and the data second,
 * and the parcel constructor reads them back in that same order.
 */
package com.devbrackets.android.exomedia.service.plugins;

import android.os.Parcel;
import android.os.Parcelable;

import com.devbrackets.android.exomedia.plugins.heartbeat.HeartbeatInitializationData;

public class PluginCreateHeartbeat extends PluginAbstractInfo {
    private HeartbeatInitializationData mHeartbeatInitializationData;
    private boolean mAvoidSendAdobeInternals;


    protected PluginCreateHeartbeat(Parcel in) {
        // The flag comes first in the parcel, and any nonzero byte reads as true.
        mAvoidSendAdobeInternals = in.readByte() != 0;
        // HeartbeatInitializationData's class loader lets the nested object's class be found; a
        // null written by writeParcelable reads back as null.
        mHeartbeatInitializationData = in.readParcelable(HeartbeatInitializationData.class.getClassLoader());
    }

    /**
     * Parcel uses this to rebuild instances through the protected parcel constructor.
     */
    public static final Parcelable.Creator<PluginCreateHeartbeat> CREATOR = new Parcelable.Creator<PluginCreateHeartbeat>() {
        @Override
        public PluginCreateHeartbeat createFromParcel(Parcel in) {
            return new PluginCreateHeartbeat(in);
        }

        @Override
        public PluginCreateHeartbeat[] newArray(int size) {
            return new PluginCreateHeartbeat[size];
        }
    };

    public HeartbeatInitializationData getHeartbeatInitializationData() {
        return mHeartbeatInitializationData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as 1 or 0 ahead of the data, matching the read order.
        dest.writeByte((byte) (mAvoidSendAdobeInternals ? 1 : 0));
        dest.writeParcelable(mHeartbeatInitializationData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
