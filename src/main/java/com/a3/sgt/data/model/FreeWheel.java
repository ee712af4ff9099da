/*
 * Holds the ad settings for one playback, read from JSON by Gson and passed between Android
 * components as a Parcelable. The flag fields say which ad positions apply, while the slot
 * objects, cue points, break list and tag map carry the detail. writeToParcel and the private
 * Parcel constructor must handle the fields in exactly the same order and with the same encodings,
 * since the parcel holds no field names. Tags can be extended after loading through addCustomTags.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreak;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class FreeWheel implements Parcelable
{
    /**
     * Rebuilds instances from a parcel through the private Parcel constructor; Android looks this
     * field up by name, so it must stay public, static and named CREATOR.
     */
    public static final Creator<FreeWheel> CREATOR = new Creator<FreeWheel>()
    {
        @Override
        public FreeWheel createFromParcel(final Parcel source)
        {
            return new FreeWheel(source);
        }

        @Override
        public FreeWheel[] newArray(final int size)
        {
            return new FreeWheel[size];
        }
    };
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("live")
    @Expose
    private boolean live;

    @SerializedName("prerolls")
    @Expose
    private boolean prerolls;

    @SerializedName("midrolls")
    @Expose
    private boolean midrolls;

    @SerializedName("postrolls")
    @Expose
    private boolean postrolls;

    @SerializedName("adpause")
    @Expose
    private boolean adpause;

    @SerializedName("prerollsDuration")
    @Expose
    private int prerollsDuration;

    @SerializedName("cuepoints")
    @Expose
    @Nullable
    private List<Long> cuepoints;

    @SerializedName("tags")
    @Expose
    @Nullable
    private HashMap<String, String> tags;

    @SuppressWarnings("WeakerAccess")
    private String siteSection;

    @SerializedName("prerollSlot")
    @Expose
    private AdSlot prerollSlot;

    @SerializedName("midrollSlot")
    @Expose
    private AdSlot midrollSlot;

    @SerializedName("patternId")
    @Expose
    @Nullable
    private String patternId;

    @SerializedName("adpauseSlot")
    @Expose
    @Nullable
    private AdPauseSlot adpauseSlot;

    /**
     * Final, so it is fixed at construction: the public constructor stores the given list,
     * possibly null, and the Parcel constructor supplies a new list filled by readList.
     */
    @SerializedName("advBreaks")
    @Expose
    @Nullable
    private final List<AdBreak> advBreaks;

    /**
     * Merges customTags into the tag map, creating an empty map first if none was loaded; on a
     * shared key the custom value wins, so {a=1} merged with {a=2, b=3} gives {a=2, b=3}.
     * customTags must not be null, since HashMap.putAll reads from it.
     */
    public void addCustomTags(HashMap<String, String> customTags)
    {
        if (tags == null)
        {
            tags = new HashMap<>();
        }
        tags.putAll(customTags);
    }

    public AdPauseSlot getAdPauseSlot()
    {
        return adpauseSlot;
    }

    public List<AdBreak> getAdvBreaks()
    {
        return advBreaks;
    }

    @Nullable
    public List<Long> getCuepoints()
    {
        return cuepoints;
    }

    public String getId()
    {
        return id;
    }

    public AdSlot getMidrollSlot()
    {
        return midrollSlot;
    }

    public String getPatterId()
    {
        return patternId;
    }

    public AdSlot getPrerollSlot()
    {
        return prerollSlot;
    }

    public int getPrerollsDuration()
    {
        return prerollsDuration;
    }

    @SuppressWarnings("unused")
    public String getSiteSection()
    {
        return siteSection;
    }

    @Nullable
    public HashMap<String, String> getTags()
    {
        return tags;
    }

    public boolean isAdpause()
    {
        return adpause;
    }

    @SuppressWarnings("unused")
    public boolean isLive()
    {
        return live;
    }

    public boolean isMidrolls()
    {
        return midrolls;
    }

    public boolean isPostrolls()
    {
        return postrolls;
    }

    public boolean isPrerolls()
    {
        return prerolls;
    }

    public void setSiteSection(final String siteSection)
    {
        this.siteSection = siteSection;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.id);
        // Booleans go out as one byte each, 1 for true and 0 for false, and are read back as "not
        // zero".
        dest.writeByte((byte) (this.live ? 1 : 0));
        dest.writeByte((byte) (this.prerolls ? 1 : 0));
        dest.writeByte((byte) (this.midrolls ? 1 : 0));
        dest.writeByte((byte) (this.postrolls ? 1 : 0));
        dest.writeByte((byte) (this.adpause ? 1 : 0));
        dest.writeInt(this.prerollsDuration);

        // A list is written as its size followed by each value, and a null list as the size -1;
        // for cue points [10, 20] the parcel gets 2, 10, 20. The reader uses a negative size to
        // restore null rather than an empty list.
        if (this.cuepoints != null)
        {
            int size = cuepoints.size();
            dest.writeInt(size);
            for (int i = 0; i < size; i++)
            {
                dest.writeLong(this.cuepoints.get(i));
            }
        }
        else
        {
            dest.writeInt(-1);
        }

        // Each entry goes out as its key then its value, in the key set's iteration order; the
        // reader puts them back into a new HashMap in pairs, so the count must match the number of
        // pairs written.
        if (this.tags != null)
        {
            int intSize = tags.size();
            Set<String> keys = tags.keySet();
            dest.writeInt(intSize);
            for (String key : keys)
            {
                dest.writeString(key);
                dest.writeString(tags.get(key));
            }
        }
        else
        {
            dest.writeInt(-1);
        }

        // The remaining fields follow the order the Parcel constructor reads them in; inserting or
        // moving a write here needs the same change there.
        dest.writeString(this.siteSection);
        dest.writeParcelable(this.prerollSlot, flags);
        dest.writeParcelable(this.midrollSlot, flags);
        dest.writeString(this.patternId);
        dest.writeParcelable(this.adpauseSlot, flags);
        dest.writeList(this.advBreaks);
    }

    /**
     * Leaves siteSection unset; callers that need it must call setSiteSection afterwards.
     */
    @SuppressWarnings("WeakerAccess")
    public FreeWheel(final String id, final boolean live, final boolean prerolls, final boolean midrolls, final boolean postrolls,
                     final boolean adpause, final int prerollsDuration, @Nullable final List<Long> cuepoints, @Nullable final HashMap<String, String> tags,
                     @Nullable final AdSlot prerollSlot, @Nullable final AdSlot midrollSlot, @Nullable final String patternId,
                     @Nullable final AdPauseSlot adpauseSlot, @Nullable final List<AdBreak> advBreaks)
    {
        this.id = id;
        this.live = live;
        this.prerolls = prerolls;
        this.midrolls = midrolls;
        this.postrolls = postrolls;
        this.adpause = adpause;
        this.prerollsDuration = prerollsDuration;
        this.cuepoints = cuepoints;
        this.tags = tags;
        this.prerollSlot = prerollSlot;
        this.midrollSlot = midrollSlot;
        this.patternId = patternId;
        this.adpauseSlot = adpauseSlot;
        this.advBreaks = advBreaks;
    }

    @SuppressWarnings("unchecked")
    private FreeWheel(Parcel in)
    {
        this.id = in.readString();
        this.live = in.readByte() != 0;
        this.prerolls = in.readByte() != 0;
        this.midrolls = in.readByte() != 0;
        this.postrolls = in.readByte() != 0;
        this.adpause = in.readByte() != 0;
        this.prerollsDuration = in.readInt();

        // Mirrors the size-prefixed encoding from writeToParcel: a size of 0 gives an empty list,
        // and -1 gives null.
        int size = in.readInt();
        if (size >= 0)
        {
            cuepoints = new ArrayList<>(size);
            for (int i = 0; i < size; i++)
            {
                cuepoints.add(in.readLong());
            }
        }
        else
        {
            cuepoints = null;
        }

        size = in.readInt();
        if (size >= 0)
        {
            tags = new HashMap<>(size);
            for (int i = 0; i < size; i++)
            {
                tags.put(in.readString(), in.readString());
            }
        }
        else
        {
            tags = null;
        }

        this.siteSection = in.readString();
        // Each slot is read with its own class's loader so that the parceled object's class and
        // CREATOR can be found.
        this.prerollSlot = in.readParcelable(AdSlot.class.getClassLoader());
        this.midrollSlot = in.readParcelable(AdSlot.class.getClassLoader());
        this.patternId = in.readString();
        this.adpauseSlot = in.readParcelable(AdPauseSlot.class.getClassLoader());
        // advBreaks is final, so it gets a fresh list here, which readList fills with the entries
        // written by writeList.
        this.advBreaks = new ArrayList<>();
        in.readList(this.advBreaks, AdBreak.class.getClassLoader());
    }
}
