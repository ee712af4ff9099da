/*
 * Holds the settings for one heartbeat media session: content and asset identity, a map of custom
 * variables, playback flags (autoplay, muted, ad playing, live, audio) and descriptive strings
 * such as rating, dates, player name, user id and visitor id. Instances are built through the
 * nested Builder or rebuilt from a Parcel through CREATOR. The Builder's constructor takes eleven
 * core values, and chained setters supply bitrate, autoplay, MediaHeartbeatConfig and visitor id.
 * writeToParcel and the Parcel constructor must stay in step field by field, and equals and
 * hashCode give the class value identity.
 */
package com.devbrackets.android.exomedia.plugins.heartbeat;

import android.os.Parcel;
import android.os.Parcelable;

import com.adobe.primetime.va.simple.MediaHeartbeatConfig;

import java.util.HashMap;
import java.util.Objects;

public class HeartbeatInitializationData implements Parcelable {
    private final String contentId;
    private String assetId;
    private final String assetName;
    /**
     * Holds the same map reference the Builder received, not a copy, so later changes the caller
     * makes to that map show through getVariables and affect equals and hashCode.
     */
    private final HashMap variables;
    private boolean autoplay;
    private boolean muted;
    private boolean adPlaying;
    private boolean live;
    private String airDate;
    private String rating;
    private String digitalDate;
    private String playerName;
    private int bitrate;
    private String userId;
    private String visitorId;
    private boolean audio;

    /**
     * Set only from the Builder. writeToParcel and the Parcel constructor skip it, so an instance
     * rebuilt from a Parcel returns null from getConfig.
     */
    private MediaHeartbeatConfig config;

    /**
     * Copies each Builder field one to one. The Builder has no setter for muted or adPlaying, so
     * both arrive false unless a Builder subclass assigns its protected fields.
     */
    protected HeartbeatInitializationData(Builder builder) {
        this.bitrate = builder.bitrate;
        this.contentId = builder.contentId;
        this.assetId = builder.assetId;
        this.assetName = builder.assetName;
        this.variables = builder.variables;
        this.autoplay = builder.autoplay;
        this.muted = builder.muted;
        this.adPlaying = builder.adPlaying;
        this.live = builder.live;
        this.airDate = builder.airDate;
        this.rating = builder.rating;
        this.digitalDate = builder.digitalDate;
        this.playerName = builder.playerName;
        this.config = builder.config;
        this.userId = builder.userId;
        this.audio = builder.audio;
        this.visitorId = builder.visitorId;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Parcel values carry no names, so
     * moving, adding or dropping a read without the matching write shifts every later field onto
     * the wrong value. Any non-zero byte reads back as true.
     */
    protected HeartbeatInitializationData(Parcel in) {
        bitrate = in.readInt();
        this.contentId = in.readString();
        assetId = in.readString();
        assetName = in.readString();
        autoplay = in.readByte() != 0;
        muted = in.readByte() != 0;
        adPlaying = in.readByte() != 0;
        variables = in.readHashMap(Object.class.getClassLoader());
        live = in.readByte() != 0;
        airDate = in.readString();
        rating = in.readString();
        digitalDate = in.readString();
        playerName = in.readString();
        userId = in.readString();
        audio = in.readByte() != 0;
        visitorId = in.readString();
    }

    public MediaHeartbeatConfig getConfig() {
        return config;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getAirDate() {
        return airDate;
    }

    public HashMap getVariables() {
        return variables;
    }

    public String getVisitorId() {
        return visitorId;
    }


    /**
     * Compares all sixteen parcelled fields, leaving config out. The getClass check means a
     * subclass instance never equals a base-class instance, even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HeartbeatInitializationData that = (HeartbeatInitializationData) o;
        // airDate, rating, digitalDate, playerName and userId are compared with Objects.equals,
        // so any of these fields may be null.
        return bitrate == that.bitrate && autoplay == that.autoplay && muted == that.muted && adPlaying == that.adPlaying && Objects.equals(contentId, that.contentId) && Objects.equals(assetId, that.assetId) && Objects.equals(assetName, that.assetName) && Objects.equals(variables, that.variables) && live == that.live && Objects.equals(airDate, that.airDate) && Objects.equals(rating, that.rating) && Objects.equals(digitalDate, that.digitalDate) && Objects.equals(playerName, that.playerName) && Objects.equals(userId, that.userId) && audio == that.audio && Objects.equals(visitorId, that.visitorId);
    }

    public String getDigitalDate() {
        return digitalDate;
    }

    public String getRating() {
        return rating;
    }

    public String getPlayerName() {
        return playerName;
    }

    /**
     * Hashes only the first eight of the fields that equals compares. Every hashed field is also
     * compared, so equal instances still share a hash; instances that differ only in, say, rating
     * collide.
     */
    @Override
    public int hashCode() {
        return Objects.hash(bitrate, contentId, assetId, assetName, variables, autoplay, muted, adPlaying);
    }

    public boolean isAudio() {
        return audio;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Starting an ad forces muted to false, and passing false leaves muted as it was. Example:
     * muted true, then setAdPlaying(true) gives adPlaying true and muted false; a later
     * setAdPlaying(false) keeps muted false.
     */
    public void setAdPlaying(boolean playing) {
        this.adPlaying = playing;
        if (playing) {
            this.muted = false;
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen values in a fixed order that the Parcel constructor mirrors. Each boolean
     * goes as a single byte, 1 or 0, and the variables map goes through writeMap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bitrate);
        dest.writeString(this.contentId);
        dest.writeString(assetId);
        dest.writeString(assetName);
        dest.writeByte((byte) (autoplay ? 1 : 0));
        dest.writeByte((byte) (muted ? 1 : 0));
        dest.writeByte((byte) (adPlaying ? 1 : 0));
        dest.writeMap(variables);
        dest.writeByte((byte) (live ? 1 : 0));
        dest.writeString(airDate);
        dest.writeString(rating);
        dest.writeString(digitalDate);
        dest.writeString(playerName);
        dest.writeString(userId);
        dest.writeByte((byte) (audio ? 1 : 0));
        dest.writeString(visitorId);
    }

    /**
     * The Parcelable contract looks up this static field by name to recreate instances;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<HeartbeatInitializationData> CREATOR = new Creator<HeartbeatInitializationData>() {
        @Override
        public HeartbeatInitializationData createFromParcel(Parcel in) {
            return new HeartbeatInitializationData(in);
        }

        @Override
        public HeartbeatInitializationData[] newArray(int size) {
            return new HeartbeatInitializationData[size];
        }
    };

    /**
     * Collects values before construction. Bitrate, autoplay, config and visitorId stay 0, false
     * and null until their setters run. Each setter returns the same Builder for chaining, and
     * instances from repeated build calls share one variables map.
     */
    public static class Builder {
        protected int bitrate;
        protected final String contentId;
        protected final String assetId;
        protected final String assetName;
        protected final HashMap variables;
        protected boolean live;
        protected String airDate;
        protected String rating;
        protected String digitalDate;
        protected String playerName;
        protected String userId;
        protected boolean audio;
        protected boolean autoplay;
        protected boolean muted;
        protected boolean adPlaying;
        protected MediaHeartbeatConfig config;
        protected String visitorId;

        public Builder(String contentId, String assetId, String assetName, HashMap variables, boolean live, String airDate, String rating, String digitalDate, String playerName, String userId, boolean audio) {
            this.contentId = contentId;
            this.assetId = assetId;
            this.assetName = assetName;
            this.variables = variables;
            this.live = live;
            this.airDate = airDate;
            this.rating = rating;
            this.digitalDate = digitalDate;
            this.playerName = playerName;
            this.userId = userId;
            this.audio = audio;
        }

        public HeartbeatInitializationData build() {
            return new HeartbeatInitializationData(this);
        }

        public Builder setConfig(MediaHeartbeatConfig config) {
            this.config = config;
            return this;
        }

        public Builder setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setVisitorId(String visitorId) {
            this.visitorId = visitorId;
            return this;
        }
    }
}
