/*
 * Parcelable plugin descriptor, marked @Deprecated, carrying OmnitureData and a boolean flag
 * inside AudioServiceConfig's plugin list. The flag is written before the data, and the parcel
 * constructor reads them back in that order.
 */
package com.devbrackets.android.exomedia.service.plugins;

import android.os.Parcel;
import android.os.Parcelable;

import com.devbrackets.android.exomedia.plugins.omniture.OmnitureData;

@Deprecated
public class PluginCreateOmniture extends PluginAbstractInfo {
    private OmnitureData mOmnitureData;
    private boolean mOmnitureAvoidSendAdobeInternals;

    protected PluginCreateOmniture(Parcel in) {
        // The flag is read first, and any nonzero byte counts as true.
        mOmnitureAvoidSendAdobeInternals = in.readByte() != 0;
        // OmnitureData's class loader lets the nested object's class be found; a null written by
        // writeParcelable reads back as null.
        mOmnitureData = in.readParcelable(OmnitureData.class.getClassLoader());
    }

    public OmnitureData getOmnitureData() {
        return mOmnitureData;
    }

    public static final Parcelable.Creator<PluginCreateOmniture> CREATOR = new Parcelable.Creator<PluginCreateOmniture>() {
        @Override
        public PluginCreateOmniture createFromParcel(Parcel in) {
            return new PluginCreateOmniture(in);
        }

        @Override
        public PluginCreateOmniture[] newArray(int size) {
            return new PluginCreateOmniture[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the flag before the data keeps the layout the parcel constructor expects.
        dest.writeByte((byte) (mOmnitureAvoidSendAdobeInternals ? 1 : 0));
        dest.writeParcelable(mOmnitureData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
