/*
 * Carries the audio service's settings across component or process boundaries as a Parcelable:
 * icons, button texts and color, titles, a media item, an activity class name and a list of plugin
 * descriptors. The parcel constructor reads values back in exactly the order writeToParcel writes
 * them, so the two methods must always be changed together. Only the current playlist can be
 * replaced after construction, and it is not written to the parcel, so an instance rebuilt from a
 * Parcel starts with an empty playlist.
 */
package com.devbrackets.android.exomedia.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaMetadataCompat;

import androidx.annotation.DrawableRes;

import com.devbrackets.android.exomedia.data.MediaItemBasic;
import com.devbrackets.android.exomedia.service.plugins.PluginAbstractInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The configuration information for the audio service.
 */
public class AudioServiceConfig implements Parcelable, Serializable {
    /**
     * Drawable resource ids, parcelled as plain ints.
     */
    private final @DrawableRes int drawableClose;
    private final @DrawableRes int drawablePlay;
    private final @DrawableRes int drawablePause;
    private final @DrawableRes int smallIcon;

    private final boolean mWithCloseButton;
    private final boolean mWithStopButton;
    private final String mCloseText;
    private final String mPlayText;
    private final String mPauseText;
    private final int mButtonsColor;
    private final MediaItemBasic mMediaItemBasic;
    private final String activityClassName;
    private final String mMainSuperTitle;
    private final String mSubTitle;
    /**
     * Not final because the parcel constructor fills it through readList after creating it.
     */
    private List<PluginAbstractInfo> mPluginAbstractInfos;

    /**
     * Starts as the shared immutable empty list, so adding to it before setCurrentPlaylistItems
     * throws UnsupportedOperationException.
     */
    private List<MediaMetadataCompat> currentPlaylistItems = Collections.emptyList();

    /**
     * A Parcel carries no field names, so each read must match its write in position; swapping two
     * reads shifts every later value.
     */
    protected AudioServiceConfig(Parcel in) {
        activityClassName = in.readString();

        drawableClose = in.readInt();
        drawablePlay = in.readInt();
        drawablePause = in.readInt();
        smallIcon = in.readInt();

        // MediaItemBasic's class loader lets the parcelled item's class be found when it is
        // recreated.
        mMediaItemBasic = in.readParcelable(MediaItemBasic.class.getClassLoader());

        mSubTitle = in.readString();
        mMainSuperTitle = in.readString();

        mCloseText = in.readString();
        mPlayText = in.readString();
        mPauseText = in.readString();

        mButtonsColor = in.readInt();
        // Booleans travel as a byte, and any nonzero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        mWithStopButton = in.readByte() != 0;
        mWithCloseButton = in.readByte() != 0;

        // readList appends into the given list, so a fresh list is needed first; its elements are
        // recreated with this class's class loader.
        mPluginAbstractInfos = new ArrayList<>();
        in.readList(mPluginAbstractInfos, getClass().getClassLoader());

    }

    public static final Creator<AudioServiceConfig> CREATOR = new Creator<AudioServiceConfig>() {
        @Override
        public AudioServiceConfig createFromParcel(Parcel in) {
            return new AudioServiceConfig(in);
        }

        @Override
        public AudioServiceConfig[] newArray(int size) {
            return new AudioServiceConfig[size];
        }
    };

    public String getActivityClassName() {
        return activityClassName;
    }
    public int getButtonsColor() {
        return mButtonsColor;
    }
    /**
     * Returns the stored list itself, not a copy.
     */
    public List<MediaMetadataCompat> getCurrentPlaylistItems() {
        return currentPlaylistItems;
    }
    public String getMainSuperTitle() {
        return mMainSuperTitle;
    }
    public MediaItemBasic getMediaItemBasic() {
        return mMediaItemBasic;
    }
    public List<PluginAbstractInfo> getPluginAbstractInfos() {
        return mPluginAbstractInfos;
    }
    public int getSmallIcon() {
        return smallIcon;
    }
    public String getSubTitle() {
        return mSubTitle;
    }

    public boolean isWithCloseButton() {
        return mWithCloseButton;
    }
    public boolean isWithStopButton() {
        return mWithStopButton;
    }

    /**
     * Stores the reference without copying; it must be set again on any instance rebuilt from a
     * Parcel.
     */
    public void setCurrentPlaylistItems(List currentPlaylistItems) {
        this.currentPlaylistItems = currentPlaylistItems;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the layout that the parcel constructor reads back.
        dest.writeString(activityClassName);
        dest.writeInt(drawableClose);
        dest.writeInt(drawablePlay);
        dest.writeInt(drawablePause);
        dest.writeInt(smallIcon);
        dest.writeParcelable(mMediaItemBasic, flags);
        dest.writeString(mSubTitle);
        dest.writeString(mMainSuperTitle);
        dest.writeString(mCloseText);
        dest.writeString(mPlayText);
        dest.writeString(mPauseText);
        dest.writeInt(mButtonsColor);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (mWithStopButton ? 1 : 0));
        dest.writeByte((byte) (mWithCloseButton ? 1 : 0));
        // writeList records each element's class with its data, so readList can recreate the
        // concrete plugin types.
        dest.writeList(mPluginAbstractInfos);
    }


    public static class Builder {
    }

}
