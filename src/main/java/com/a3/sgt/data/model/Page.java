/*
 * Models one content page as Gson reads it from JSON, including ids, texts, images, links, search
 * and format references, tracking values, and two row lists. Most fields are read-only after
 * construction; only the title has a setter. getAllRows joins the standard rows and the rowsRadio
 * rows into one fresh list. Parcel support writes and reads every field in one shared order, and
 * the Parcel constructor always starts both row lists as new ArrayLists before reading into them.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Page implements Parcelable {
    @Expose
    @SerializedName("self")
    private Self self;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("seoTitle")
    private String seoTitle;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * No parameter of the long constructor sets this field, so only Gson or the Parcel constructor
     * fill it.
     */
    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;
    
    /**
     * Stays null when the JSON has no "rows"; getAllRows treats a null list here or in rowsRadio
     * as empty.
     */
    @Expose
    @SerializedName("rows")
    private List<Row> rows = null;

    /**
     * These rows come after the standard rows in getAllRows, and it also treats a null value here
     * as empty.
     */
    @Expose
    @SerializedName("rowsRadio")
    private List<Row> rowsRadio = null;

    @Expose
    @SerializedName("image")
    private Image image;

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("rrss")
    private Rrss rrss;

    @Expose
    @SerializedName("mainChannel")
    private String mainChannel;

    /**
     * This is a primitive, so a missing JSON key leaves it 0 rather than null.
     */
    @Expose
    @SerializedName("publicationDate")
    private long publicationDate;

    @Expose
    @SerializedName("lastModifiedDate")
    private long lastModifiedDate;
    
    @Expose  
    @SerializedName("channels")
    private String channels;

    @Expose 
    @SerializedName("categories")
    private String categories;
    
    @Expose
    @SerializedName("rowLive")
    private String rowLive;
    
    @Expose
    @SerializedName("linkLive")
    private Link linkLive;
    
    @Expose
    @SerializedName("linkProgramming")
    private Link linkProgramming;

    @Expose
    @SerializedName("search")
    private Search search;

    @Expose
    @SerializedName("format")
    private FormatRef format;

    /**
     * The JSON key nationalFlowState lands in this field, and getNationalValue returns it.
     */
    @Expose
    @SerializedName("nationalFlowState")
    private String nationalValue;

    /**
     * The JSON key internationalFlowState is stored here.
     */
    @Expose
    @SerializedName("internationalFlowState")
    private String internationalValue;

    @Expose
    @SerializedName("advGoogle")
    private AdvGoogle advGoogle;

    /**
     * The getter for this field is getMetricTypeValue, not getMetricType.
     */
    @Expose
    @SerializedName("metricType")
    private String metricType;

    @Nullable
    @Expose
    @SerializedName("rowU7D")
    private Row rowU7D;

    @Nullable
    @Expose
    @SerializedName("linkU7D")
    private LinkU7d linkU7d;

    /**
     * Stores every argument as given, with no copies of the lists. shortDescription is the one
     * field it does not set, so it stays null.
     */
    public Page(String id, String title, String seoTitle, String description, List<Row> rows, Image image, String pageType, Rrss rrss, String mainChannel, Self self, long publicationDate, long lastModifiedDate, String channels, String categories, String rowLive, Link linkLive, Link linkProgramming, Search search, FormatRef format, String nationalValue, String internationalValue, AdvGoogle advGoogle, String metricType, @Nullable Row rowU7D, @Nullable LinkU7d linkU7d, List<Row> rowsRadio) {
        this.id = id;
        this.title = title;
        this.seoTitle = seoTitle;
        this.description = description;
        this.rows = rows;
        this.image = image;
        this.pageType = pageType;
        this.rrss = rrss;
        this.mainChannel = mainChannel;
        this.self = self;
        this.publicationDate = publicationDate;
        this.lastModifiedDate = lastModifiedDate;
        this.channels = channels;
        this.categories = categories;
        this.rowLive = rowLive;
        this.linkLive = linkLive;
        this.linkProgramming = linkProgramming;
        this.search = search;
        this.format = format;
        this.nationalValue = nationalValue;
        this.internationalValue = internationalValue;
        this.advGoogle = advGoogle;
        this.metricType = metricType;
        this.rowU7D = rowU7D;
        this.linkU7d = linkU7d;
        this.rowsRadio = rowsRadio;
    }

    /**
     * Leaves every field at its default, which lets Gson create the object and then assign fields
     * from the JSON.
     */
    public Page() { }

    public AdvGoogle getAdvGoogle() {
        return advGoogle;
    }

    /**
     * Returns a new list with rows first, then rowsRadio; changing it leaves both fields
     * untouched. A null field adds nothing.
     */
    public List<Row> getAllRows() {
        // For example, three rows and a null rowsRadio give a three-element list, and both null
        // give an empty list, never null.
        List<Row> allRows = new ArrayList<>();
        if (rows != null) allRows.addAll(rows);
        if (rowsRadio != null) allRows.addAll(rowsRadio);
        return allRows;
    }

    public String getCategories() {
        return categories;
    }

    public String getChannels() {
        return channels;
    }

    public String getDescription() {
        return description;
    }

    public FormatRef getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public String getInternationalValue() {
        return internationalValue;
    }

    public long getLastModifiedDate() {
        return lastModifiedDate;
    }

    public Link getLinkLive() {
        return linkLive;
    }

    public Link getLinkProgramming() {
        return linkProgramming;
    }

    @Nullable
    public LinkU7d getLinkU7d() {
        return linkU7d;
    }

    public String getMainChannel() {
        return mainChannel;
    }

    public String getMetricTypeValue() {
        return metricType;
    }

    public String getNationalValue() {
        return nationalValue;
    }

    public String getPageType() {
        return pageType;
    }

    public long getPublicationDate() {
        return publicationDate;
    }

    public String getRowLive() {
        return rowLive;
    }

    @Nullable
    public Row getRowU7D() {
        return rowU7D;
    }

    public List<Row> getRows() {
        return rows;
    }

    public List<Row> getRowsRadio() {
        return rowsRadio;
    }

    public Rrss getRrss() {
        return rrss;
    }

    public Search getSearch() {
        return search;
    }

    public Self getSelf() {
        return self;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public String getShortDescription() { return shortDescription; }

    public String getTitle() {
        return title;
    }

    /**
     * This is the only setter, so the title is the one value callers can replace after creation.
     */
    public void setTitle(String title) { this.title = title; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. Page(Parcel) must read the same fields in
        // the same order.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.seoTitle);
        dest.writeString(this.description);
        dest.writeString(this.shortDescription);
        // writeList tags each element with its type, and the reader passes Row's class loader so
        // the rows can be rebuilt.
        dest.writeList(this.rows);
        // writeParcelable accepts null and readParcelable then returns null, so nullable
        // references such as rowU7D and linkU7d need no extra flag.
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.pageType);
        dest.writeParcelable(this.rrss, flags);
        dest.writeString(this.mainChannel);
        dest.writeParcelable(this.self, flags);
        dest.writeLong(this.publicationDate);
        dest.writeLong(this.lastModifiedDate);
        dest.writeString(this.channels);
        dest.writeString(this.categories);
        dest.writeString(this.rowLive);
        dest.writeParcelable(this.linkLive, flags);
        dest.writeParcelable(this.linkProgramming, flags);
        dest.writeParcelable(this.search, flags);
        dest.writeParcelable(this.format, flags);
        dest.writeString(this.nationalValue);
        dest.writeString(this.internationalValue);
        dest.writeParcelable(this.advGoogle, flags);
        dest.writeString(this.metricType);
        dest.writeParcelable(this.rowU7D, flags);
        dest.writeParcelable(this.linkU7d, flags);
        dest.writeList(this.rowsRadio);
    }

    /**
     * Each read must match the position of its write in writeToParcel. Inserting a field on only
     * one side corrupts every field after it.
     */
    protected Page(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.seoTitle = in.readString();
        this.description = in.readString();
        this.shortDescription = in.readString();
        // The list is created before readList fills it, so after a parcel round trip rows is a
        // list even if it was null when written.
        this.rows = new ArrayList<>();
        in.readList(this.rows, Row.class.getClassLoader());
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.pageType = in.readString();
        this.rrss = in.readParcelable(Rrss.class.getClassLoader());
        this.mainChannel = in.readString();
        this.self = in.readParcelable(Self.class.getClassLoader());
        this.publicationDate = in.readLong();
        this.lastModifiedDate = in.readLong();
        this.channels = in.readString();
        this.categories = in.readString();
        this.rowLive = in.readString();
        this.linkLive = in.readParcelable(Link.class.getClassLoader());
        this.linkProgramming = in.readParcelable(Link.class.getClassLoader());
        this.search = in.readParcelable(Search.class.getClassLoader());
        this.format = in.readParcelable(FormatRef.class.getClassLoader());
        this.nationalValue = in.readString();
        this.internationalValue = in.readString();
        this.advGoogle = in.readParcelable(AdvGoogle.class.getClassLoader());
        this.metricType = in.readString();
        this.rowU7D = in.readParcelable(Row.class.getClassLoader());
        this.linkU7d = in.readParcelable(LinkU7d.class.getClassLoader());
        // Same as rows: rowsRadio is created first and then filled from the parcel.
        this.rowsRadio = new ArrayList<>();
        in.readList(this.rowsRadio, Row.class.getClassLoader());
    }

    public static final Parcelable.Creator<Page> CREATOR = new Parcelable.Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel source) {
            return new Page(source);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };
}
