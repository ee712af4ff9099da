/*
 * Describes one playable media item: its ids, titles, URLs, playback flags, DRM license data and
 * offline cache settings. It can move between Android components as a Parcelable, using a fixed
 * field order that writeToParcel and the Parcel constructor must both follow. The duration is
 * stored as text and parsed to a float each time getDuration is called, and a failed parse falls
 * back to zero. The Omniture reporting getters return the title or fixed values rather than stored
 * fields.
 */
package com.devbrackets.android.exomedia.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.plugins.omniture.OmnitureTrackableMedia;

import java.io.Serializable;
import java.util.HashMap;

public class MediaItemBasic implements Parcelable, Serializable, OmnitureTrackableMedia {

    private String idVideo;
    private String title;
    private String description;
    private String mediaUrl;
    private boolean isAudio;
    private boolean requestPrerollFlag;
    private String artworkUrl;
    private String thumbNailUrl;
    /**
     * Kept as a String even though getDuration returns a float; both setDuration overloads write
     * this one field.
     */
    private String duration;
    private boolean isLive;
    private boolean isAudioStartover;
    private boolean hasAutoplay;
    private float progress;
    private boolean isRadio;
    private String secondTitle;
    //pour le DRM
    private String licenseURL;
    /**
     * May be null until setLicenseKey is called; writeToParcel replaces null with an empty array,
     * so a parcel never carries null.
     */
    private byte[] licenseKey;
    private String mOffLineCacheDir;
    private boolean mPlayFromOffline;

    /**
     * Sets isAudioStartover to false and hasAutoplay to true; secondTitle stays null, progress
     * stays 0 and isRadio stays false.
     */
    public MediaItemBasic(String _idVideo, String _title, String _mediaUrl, String _imageurl, String _duration) {
        idVideo = _idVideo;
        title = _title;
        mediaUrl = _mediaUrl;
        artworkUrl = _imageurl;
        duration = _duration;
        isAudioStartover = false;
        hasAutoplay = true;
    }

    /**
     * Same defaults as the short constructor, but it also fills the second title, the progress and
     * the radio flag.
     */
    public MediaItemBasic(String _idVideo, String _title, String _secondTitle, String _mediaUrl,
                          String _imageurl, String _duration, float _progress, boolean _isRadio) {
        idVideo = _idVideo;
        title = _title;
        secondTitle = _secondTitle;
        mediaUrl = _mediaUrl;
        artworkUrl = _imageurl;
        duration = _duration;
        progress = _progress;
        isAudioStartover = false;
        hasAutoplay = true;
        isRadio = _isRadio;
    }

    /**
     * Returns the same field as isLive().
     */
    public boolean isStreaming() {
        return isLive;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one method
     * must go in the same position in the other, or every later value is read into the wrong
     * field.
     */
    protected MediaItemBasic(Parcel in) {
        idVideo = in.readString();
        title = in.readString();
        secondTitle = in.readString();
        description = in.readString();
        mediaUrl = in.readString();
        artworkUrl = in.readString();
        isAudio = in.readByte() != 0;
        requestPrerollFlag = in.readByte() != 0;
        isLive = in.readByte() != 0;
        isAudioStartover = in.readByte() != 0;
        hasAutoplay = in.readByte() != 0;
        licenseURL = in.readString();
        thumbNailUrl = in.readString();
        duration = in.readString();
        mOffLineCacheDir = in.readString();
        mPlayFromOffline = in.readByte() != 0;
        progress = in.readFloat();
        // The array is sized from the int written just before writeByteArray, so readByteArray
        // finds the length it expects; a missing key arrives as an empty array, never null.
        licenseKey = new byte[in.readInt()];
        in.readByteArray(licenseKey);
        isRadio = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract; it rebuilds items through the protected Parcel
     * constructor.
     */
    public static final Creator<MediaItemBasic> CREATOR = new Creator<MediaItemBasic>() {
        @Override
        public MediaItemBasic createFromParcel(Parcel in) {
            return new MediaItemBasic(in);
        }

        @Override
        public MediaItemBasic[] newArray(int size) {
            return new MediaItemBasic[size];
        }
    };

    public String getArtworkUrl() {
        return artworkUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Parses the stored text on each call; for example "12.5" gives 12.5, while null gives 0 and
     * "abc" is logged and also gives 0.
     */
    public float getDuration() {

        if (duration != null) {
            float duration_float = 0;
            try {
                duration_float = Float.valueOf(this.duration);
            } catch (Exception e) {
                Log.e("MediaItemBasic", "Duration value not valid: " + duration + " for videoId: " + idVideo, e);
            }
            return duration_float;
        } else {
            return 0;
        }
    }

    public String getIdVideo() {
        return idVideo;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAudio() {
        return isAudio;
    }

    public boolean isRequestPrerollFlag() { return requestPrerollFlag; }

    public String getThumbNailUrl() {
        return thumbNailUrl;
    }

    /**
     * Always returns -1, whatever duration is set.
     */
    public int getLength() {
        return -1;
    }

    /**
     * Returns the title; artist and album below return fixed text for every item.
     */
    public String getName() {
        //used for OMNITURE reporting
        return title;
    }

    public String getArtist() {
        //used for OMNITURE reporting
        return "Unknown Artist";
    }

    public String getAlbum() {
        //used for OMNITURE reporting
        return "ExoMedia Demo";
    }

    /**
     * Always returns null, as does getContextData below.
     */
    public String getDownloadedMediaUri() {
        return null;
    }

    public HashMap<String, Object> getContextData() {
        return null;
    }

    public boolean isLive() {
        return isLive;
    }

    public float getProgress() {
        return progress;
    }

    public void setIdVideo(String idVideo) {
        this.idVideo = idVideo;
    }

    public void setRequestPrerollFlag(boolean requestPrerollFlag) { this.requestPrerollFlag = requestPrerollFlag; }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMediaUrl(@NonNull String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setThumbNailUrl(String thumbNailUrl) {
        this.thumbNailUrl = thumbNailUrl;
    }

    public void setArtworkUrl(@Nullable String artworkUrl) {
        this.artworkUrl = artworkUrl;
    }

    /**
     * Stores the float as text, so 90f becomes "90.0", which getDuration parses back to 90.0.
     */
    public void setDuration(@NonNull float duration) {
        this.duration = String.valueOf(duration);
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setLive(boolean live) {
        this.isLive = live;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }

    public boolean hasAutoplay() {
        return hasAutoplay;
    }

    public void setHasAutoplay(boolean _hasAutoplay) {
        this.hasAutoplay = _hasAutoplay;
    }

    public boolean isRadio() {
        return isRadio;
    }

    public void setRadio(boolean radio) {
        isRadio = radio;
    }

    public void setAudioStartover(boolean audioStartover) {
        isAudioStartover = audioStartover;
    }

    public boolean isAudioStartover() {
        return isAudioStartover;
    }

    public @NonNull String getSecondTitle() { return secondTitle; }

    public void setSecondTitle(@NonNull String secondTitle) { this.secondTitle = secondTitle; }

    /**
     * Returns the same field as getThumbNailUrl().
     */
    public String getThumbnailUrl() { return thumbNailUrl; }

    // DRM
    public void setLicenseKey(byte[] licenseKey) {
        this.licenseKey = licenseKey;
    }

    public byte[] getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseURL(String licenseURL) {
        this.licenseURL = licenseURL;
    }

    public String getLicenseURL() {
        return licenseURL;
    }

    public String getOffLineCacheDir() {
        return mOffLineCacheDir;
    }

    public void setOffLineCacheDir(String mOffLineCacheDir) {
        this.mOffLineCacheDir = mOffLineCacheDir;
    }

    public boolean isPlayFromOffline() {
        return mPlayFromOffline;
    }

    public void setPlayFromOffline(boolean mPlayFromOffline) {
        this.mPlayFromOffline = mPlayFromOffline;
    }


    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the parcel layout that the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idVideo);
        dest.writeString(title);
        dest.writeString(secondTitle);
        dest.writeString(description);
        dest.writeString(mediaUrl);
        dest.writeString(artworkUrl);
        dest.writeByte((byte) (isAudio ? 1 : 0));
        dest.writeByte((byte) (requestPrerollFlag ? 1 : 0));
        dest.writeByte((byte) (isLive ? 1 : 0));
        dest.writeByte((byte) (isAudioStartover ? 1 : 0));
        dest.writeByte((byte) (hasAutoplay ? 1 : 0));
        dest.writeString(licenseURL);
        dest.writeString(thumbNailUrl);
        dest.writeString(duration);
        dest.writeString(mOffLineCacheDir);
        dest.writeByte((byte) (mPlayFromOffline ? 1 : 0));
        dest.writeFloat(progress);
        // Assigns an empty array to the field itself, so writing a parcel can change this object's
        // licenseKey from null to empty.
        if (licenseKey == null) {
            licenseKey = new byte[0];
        }
        // The explicit length lets the reader size its array before calling readByteArray.
        dest.writeInt(licenseKey.length);
        dest.writeByteArray(licenseKey);
        dest.writeByte((byte) (isRadio ? 1 : 0));
    }
}
