/*
 * Maps a media item's tracking metadata from JSON through Gson's SerializedName keys and lets it
 * pass between Android components as a Parcelable. Only Gson and the Parcel constructor set the
 * fields; the getters just read them. writeToParcel and the protected constructor must handle the
 * fields in the same sequence, which differs from declaration order because creator comes last.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Omniture implements Parcelable {
    @Expose
    @SerializedName("section")
    private String section;
    @Expose
    @SerializedName("creator")
    private String creator;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("channel")
    private String channel;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Boxed, so a key absent from the JSON stays null instead of false.
     */
    @Expose
    @SerializedName("embeddedMode")
    private Boolean embeddedMode;
    @Expose
    @SerializedName("genres")
    private ArrayList<String> genres;
    @Expose
    @SerializedName("format")
    private String format;
    /**
     * Primitive, so a missing duration key reads as 0.
     */
    @Expose
    @SerializedName("duration")
    private float duration;
    @Expose
    @SerializedName("season")
    private String season;
    @Expose
    @SerializedName("episodeNumber")
    private String episodeNumber;

    public String getSeason() {
        return season;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSection() {
        return section;
    }

    public String getCreator() { return creator; }

    public String getCategory() {
        return category;
    }

    public String getChannel() {
        return channel;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Boolean getEmbeddedMode() {
        return embeddedMode;
    }

    public ArrayList<String> getGenres() {
        return genres;
    }

    public String getFormat() {
        return format;
    }

    public float getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i){
        dest.writeString(section);
        dest.writeString(category);
        dest.writeString(channel);
        dest.writeString(type);
        dest.writeString(name);
        // writeValue records the value's type, so a null survives and readValue below returns it
        // as a Boolean.
        dest.writeValue(embeddedMode);
        dest.writeStringList(genres);
        dest.writeString(format);
        dest.writeFloat(duration);
        dest.writeString(season);
        dest.writeString(episodeNumber);
        dest.writeString(creator);
    }

    /**
     * Reached through CREATOR.createFromParcel; it reads in exactly the order writeToParcel wrote.
     */
    protected Omniture(Parcel in){
        section = in.readString();
        category = in.readString();
        channel = in.readString();
        type = in.readString();
        name = in.readString();
        embeddedMode = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // If a null list was written, this returns null, so genres can still be null after
        // unparceling.
        genres = in.createStringArrayList();
        format = in.readString();
        duration = in.readFloat();
        season = in.readString();
        episodeNumber = in.readString();
        creator = in.readString();
    }

    public static final Creator<Omniture> CREATOR = new Creator<Omniture>() {
        @Override
        public Omniture createFromParcel(Parcel in) {
            return new Omniture(in);
        }

        @Override
        public Omniture[] newArray(int size) {
            return new Omniture[size];
        }
    };
}
