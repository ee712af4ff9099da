/*
 * Describes a piece of content by section, channel, genres, format, duration and air-date text,
 * built from JSON by Gson, from explicit values, or with every field set to a placeholder. It is
 * Parcelable: writeToParcel and the Parcel constructor handle the fifteen fields in one shared
 * order. The protected no-argument constructor gives a fully filled instance in which no field is
 * null.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Launch implements Parcelable
{
    /**
     * Placeholder written into every text field, and as the single genre, by the no-argument
     * constructor.
     */
    private static final String NOT_APPLIED = "no aplica";
    public static final Creator<Launch> CREATOR = new Creator<Launch>()
    {
        @Override
        public Launch createFromParcel(final Parcel source)
        {
            return new Launch(source);
        }

        @Override
        public Launch[] newArray(final int size)
        {
            return new Launch[size];
        }
    };
    @Expose
    @SerializedName("section")
    private String section;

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
     * Boxed, so it may be null; writeValue and readValue keep a null across a parcel.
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
     * Primitive float, so it is 0 when never set; the constructor unboxes its Float argument into
     * it.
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

    @Expose
    @SerializedName("creator")
    private String creator;

    @Expose
    @SerializedName("firstAirDate")
    private String firstAirDate;

    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("publicationDate")
    private String publicationDate;

    /**
     * Stores each argument as given; embeddedMode is boxed into the Boolean field and duration
     * unboxed into the float one.
     */
    public Launch(String section,
                   String category,
                   String channel,
                   String type,
                   String name,
                   boolean embeddedMode,
                   ArrayList<String> genres,
                   String format,
                   Float duration,
                   String season,
                   String episodeNumber,
                   String creator,
                   String firstAirDate,
                   String rating,
                   String publicationDate)
    {
        this.section = section;
        this.category = category;
        this.channel = channel;
        this.type = type;
        this.name = name;
        this.embeddedMode = embeddedMode;
        this.genres = genres;
        this.format = format;
        this.duration = duration;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.creator = creator;
        this.firstAirDate = firstAirDate;
        this.rating = rating;
        this.publicationDate = publicationDate;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; embeddedMode goes through
     * readValue so a written null comes back as null, and genres is rebuilt as a new ArrayList, or
     * null if null was written.
     */
    protected Launch(Parcel in)
    {
        this.section = in.readString();
        this.category = in.readString();
        this.channel = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.embeddedMode = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.genres = in.createStringArrayList();
        this.format = in.readString();
        this.duration = in.readFloat();
        this.season = in.readString();
        this.episodeNumber = in.readString();
        this.creator = in.readString();
        this.firstAirDate = in.readString();
        this.rating = in.readString();
        this.publicationDate = in.readString();
    }

    public String getCategory()
    {
        return category;
    }

    public String getChannel()
    {
        return channel;
    }

    public String getCreator()
    {
        return creator;
    }

    public float getDuration()
    {
        return duration;
    }

    public Boolean getEmbeddedMode()
    {
        return embeddedMode;
    }

    public String getEpisodeNumber()
    {
        return episodeNumber;
    }

    public String getFirstAirDate()
    {
        return firstAirDate;
    }

    public String getFormat()
    {
        return format;
    }

    public ArrayList<String> getGenres()
    {
        return genres;
    }

    public String getName()
    {
        return name;
    }

    public String getPublicationDate()
    {
        return publicationDate;
    }

    public String getRating()
    {
        return rating;
    }

    public String getSeason()
    {
        return season;
    }

    public String getSection()
    {
        return section;
    }

    public String getType()
    {
        return type;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.section);
        dest.writeString(this.category);
        dest.writeString(this.channel);
        dest.writeString(this.type);
        dest.writeString(this.name);
        // writeValue tags the value with its type, which lets a null Boolean be written, unlike
        // writeByte.
        dest.writeValue(this.embeddedMode);
        // A null genres list is recorded as null, so createStringArrayList returns null on the way
        // back.
        dest.writeStringList(this.genres);
        dest.writeString(this.format);
        dest.writeFloat(this.duration);
        dest.writeString(this.season);
        dest.writeString(this.episodeNumber);
        dest.writeString(this.creator);
        dest.writeString(this.firstAirDate);
        dest.writeString(this.rating);
        dest.writeString(this.publicationDate);
    }

    /**
     * Builds a placeholder instance: text fields hold NOT_APPLIED, embeddedMode is false, duration
     * is 0 and genres is a one-item list. The genres list is an anonymous ArrayList subclass
     * filled in its instance initializer; after a parcel round trip it comes back as a plain
     * ArrayList with the same item.
     */
    protected Launch()
    {
        this.section = NOT_APPLIED;
        this.category = NOT_APPLIED;
        this.channel = NOT_APPLIED;
        this.type = NOT_APPLIED;
        this.name = NOT_APPLIED;
        this.embeddedMode = false;
        this.genres = new ArrayList<String>()
        {
            {
                add(NOT_APPLIED);
            }
        };
        this.format = NOT_APPLIED;
        this.duration = 0;
        this.season = NOT_APPLIED;
        this.episodeNumber = NOT_APPLIED;
        this.creator = NOT_APPLIED;
        this.firstAirDate = NOT_APPLIED;
        this.rating = NOT_APPLIED;
        this.publicationDate = NOT_APPLIED;
    }
}
