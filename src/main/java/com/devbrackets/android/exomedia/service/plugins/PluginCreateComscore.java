/*
 * Parcelable plugin descriptor holding analytics settings: an ad type, live and audio flags, a
 * string content map and a long-form on-demand value. It travels as an element of
 * AudioServiceConfig's plugin list. The parcel constructor reads the fields in the same order
 * writeToParcel writes them, so both methods must change together.
 */
package com.devbrackets.android.exomedia.service.plugins;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class PluginCreateComscore extends PluginAbstractInfo {
    private HashMap<String, String> mComscoreContentHashMap;
    private int mComscoreAdType;
    private boolean mComscoreIsLive;
    private boolean mComscoreIsAudio;
    private int mComscoreLongFormOnDemand;

    protected PluginCreateComscore(Parcel in) {
        mComscoreAdType = in.readInt();
        // Flags travel as bytes, and nonzero reads as true.
        mComscoreIsLive = in.readByte() != 0;
        mComscoreIsAudio = in.readByte() != 0;
        // This read must stay fourth to match writeMap below; the map is rebuilt with String's
        // class loader, which is enough for its string keys and values.
        mComscoreContentHashMap = in.readHashMap(String.class.getClassLoader());
        mComscoreLongFormOnDemand = in.readInt();

    }

    /**
     * Returns the stored map itself, untyped and not copied.
     */
    public HashMap getContentHashMap() {
        return mComscoreContentHashMap;
    }
    public int getLongFormOnDemand() {
        return mComscoreLongFormOnDemand;
    }
    public boolean isAudio() {
        return mComscoreIsAudio;
    }

    public static final Parcelable.Creator<PluginCreateComscore> CREATOR = new Parcelable.Creator<PluginCreateComscore>() {
        @Override
        public PluginCreateComscore createFromParcel(Parcel in) {
            return new PluginCreateComscore(in);
        }

        @Override
        public PluginCreateComscore[] newArray(int size) {
            return new PluginCreateComscore[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the parcel constructor field for field.
        dest.writeInt(mComscoreAdType);
        dest.writeByte((byte) (mComscoreIsLive ? 1 : 0));
        dest.writeByte((byte) (mComscoreIsAudio ? 1 : 0));
        dest.writeMap(mComscoreContentHashMap);
        dest.writeInt(mComscoreLongFormOnDemand);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
