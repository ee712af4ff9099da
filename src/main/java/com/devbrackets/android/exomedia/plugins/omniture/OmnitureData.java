/*
 * Holds player settings as fields that are set only when the object is built from a Parcel through
 * CREATOR and are then read through getters. writeToParcel writes the fields in exactly the order
 * the Parcel constructor reads them, which lets the object survive a round trip. Booleans are
 * carried as single bytes, and the navigation map is carried as a map entry. The only setter is
 * for the external-playclick flag.
 */
package com.devbrackets.android.exomedia.plugins.omniture;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An object that holds the player information used for Adobe
 * Analytics messages.
 */
@Deprecated
public class OmnitureData implements Parcelable, Serializable {
    private int mDuration;
    private String mPlayerId;
    private String mOmnitureName;
    private String mPlayerName;
    private boolean mIsStreaming;
    private boolean mExternalPlayclick;
    private boolean mOnlyAdobeInternals;
    private boolean mAvoidSendAdobeInternals;
    private HashMap<String, Object> mHashMapNavigationData = null;

    /**
     * Reads in the same order writeToParcel writes. Adding or reordering a field in one method
     * without the other corrupts every field after it.
     */
    protected OmnitureData(Parcel in) {
        mDuration = in.readInt();
        mPlayerId = in.readString();
        mOmnitureName = in.readString();
        mPlayerName = in.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 that writeToParcel writes.
        mIsStreaming = in.readByte() != 0;
        mExternalPlayclick = in.readByte() != 0;
        mOnlyAdobeInternals = in.readByte() != 0;
        mAvoidSendAdobeInternals = in.readByte() != 0;
        mHashMapNavigationData = in.readHashMap(Object.class.getClassLoader());
    }

    /**
     * Required by Parcelable. createFromParcel hands the parcel straight to the protected
     * constructor.
     */
    public static final Creator<OmnitureData> CREATOR = new Creator<OmnitureData>() {
        @Override
        public OmnitureData createFromParcel(Parcel in) {
            return new OmnitureData(in);
        }

        @Override
        public OmnitureData[] newArray(int size) {
            return new OmnitureData[size];
        }
    };

    public int getDuration() {
        return mDuration;
    }

    @SuppressWarnings("rawtypes")
    public HashMap getNavigationData() {
        // Returns the stored map itself, so changes made by a caller show up in this object.
        return this.mHashMapNavigationData;
    }

    public String getOmnitureName() {
        return mOmnitureName;
    }

    public String getPlayerId() {
        return mPlayerId;
    }

    public String getPlayerName() {
        return mPlayerName;
    }

    /**
     * @return True if to avoid sending Adobe internal data
     */
    public boolean isAvoidSendingAdobeInternals() {
        return mAvoidSendAdobeInternals;
    }

    public boolean isExternalPlayclick() {
        return mExternalPlayclick;
    }

    /**
     * @return True if ONLY Adobe internal data is to be sent
     */
    public boolean isOnlyAdobeInternals() {
        return mOnlyAdobeInternals;
    }

    public boolean isStreaming() {
        return mIsStreaming;
    }

    /**
     * The only mutable field after construction. The change is carried into the next
     * writeToParcel.
     */
    public void setExternalPlayclick(boolean isExternalPlayclick) {
        mExternalPlayclick = isExternalPlayclick;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mDuration);
        dest.writeString(mPlayerId);
        dest.writeString(mOmnitureName);
        dest.writeString(mPlayerName);
        // Each boolean is written as 1 or 0.
        dest.writeByte((byte)(mIsStreaming ? 1 : 0));
        dest.writeByte((byte)(mExternalPlayclick ? 1 : 0));
        dest.writeByte((byte)(mOnlyAdobeInternals ? 1 : 0));
        dest.writeByte((byte)(mAvoidSendAdobeInternals ? 1 : 0));
        // Written last, so it must also be read last in the Parcel constructor.
        dest.writeMap(mHashMapNavigationData);
    }


    public static class Builder {
    }
}
