/*
 * Holds one content row decoded from JSON by Gson, where each @SerializedName gives the JSON key,
 * and lets Android pass it between components as a Parcelable. Gson sets the fields by reflection,
 * and callers read or change them through plain getters and setters. writeToParcel and the private
 * Parcel constructor are a pair that must write and read the same fields in the same order and
 * with the same types. CREATOR connects that constructor to the framework. Nested lists and
 * objects (RowItem, PageInfo, Link, RowItemFormat, Image) go through their own Parcelable code.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Row implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("type")
    private RowType type;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("href")
    private String href;
    @Expose
    @SerializedName("hrefRecommended")
    private String hrefRecommended;
    @Expose
    @SerializedName("itemRows")
    private List<RowItem> itemRows;
    @Expose
    @SerializedName("pageInfo")
    private PageInfo pageInfo;
    @Expose
    @SerializedName("multiChannel")
    private boolean multiChannel;
    @Expose
    @SerializedName("mainChannel")
    private String mainChannel;
    @Expose
    @SerializedName("isDouble")
    private boolean isDouble;
    @Expose
    @SerializedName("link")
    private Link link;
    @Expose
    @SerializedName("recordingFormat")
    private RowItemFormat recordingFormat;
    @Expose
    @SerializedName("defaultSortType")
    private String defaultSortType;
    @Expose
    @SerializedName("recommended")
    private boolean recommended;
    @Expose
    @SerializedName("rowSize")
    private RowSizeType rowSize;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    @Expose
    @SerializedName("hideTitle")
    private boolean hideTitle;
    @Expose
    @SerializedName("claim")
    private String claim;
    @Expose
    @SerializedName("image")
    private Image image;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("logoURL")
    private String logoUrl;
    /**
     * A second RowItem list, kept apart from itemRows. It is parcelled the same way, as a typed
     * list near the end of the stream.
     */
    @Expose
    @SerializedName("auxItemRows")
    private List<RowItem> auxItemRows;
    /**
     * The framework calls createFromParcel to rebuild a Row through the private Parcel
     * constructor. It calls newArray to size arrays of rows. Both depend on writeToParcel's field
     * order.
     */
    public static final Creator<Row> CREATOR = new Creator<Row>() {
        @Override
        public Row createFromParcel(Parcel in) {
            return new Row(in);
        }

        @Override
        public Row[] newArray(int size) {
            return new Row[size];
        }
    };

    /**
     * The JSON key "useHideTextRow" differs from the field name. When that key is absent, the
     * initializer and each constructor leave the value false.
     */
    @Expose
    @SerializedName("useHideTextRow")
    private boolean hasUseHideTextItemRow = false;

    @Expose
    @SerializedName("hidePretitle")
    private boolean hidePretitle;

    public List<RowItem> getAuxItemRows() {
        return this.auxItemRows;
    }

    public String getClaim() {
        return this.claim;
    }

    public String getDefaultSortType() {
        return this.defaultSortType;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean getHasUseHideTextItemRow() {
        return this.hasUseHideTextItemRow;
    }

    public boolean getHidePretitle() {
        return this.hidePretitle;
    }

    public boolean getHideTitle() {
        return this.hideTitle;
    }

    public String getHref() {
        return this.href;
    }

    public String getHrefRecommended() {
        return this.hrefRecommended;
    }

    public String getId() {
        return this.id;
    }

    public Image getImage() {
        return this.image;
    }

    public List<RowItem> getItemRows() {
        return this.itemRows;
    }

    public Link getLink() {
        return this.link;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getMainChannel() {
        return this.mainChannel;
    }

    public PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public boolean getRecommended() {
        return this.recommended;
    }

    public RowItemFormat getRecordingFormat() {
        return this.recordingFormat;
    }

    public RowSizeType getRowSize() {
        return this.rowSize;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public RowType getType() {
        return this.type;
    }

    public boolean isDouble() {
        return this.isDouble;
    }

    public boolean isMultiChannel() {
        return this.multiChannel;
    }

    public void setAuxItemRows(List<RowItem> auxItemRows) {
        this.auxItemRows = auxItemRows;
    }

    public void setClaim(String claim) {
        this.claim = claim;
    }

    public void setDefaultSortType(String defaultSortType) {
        this.defaultSortType = defaultSortType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDouble(boolean isDouble) {
        this.isDouble = isDouble;
    }

    public void setHasUseHideTextItemRow(boolean useHideTextItemRow) {
        this.hasUseHideTextItemRow = useHideTextItemRow;
    }

    public void setHidePretitle(boolean hidePretitle) {
        this.hidePretitle = hidePretitle;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setHrefRecommended(String hrefRecommended) {
        this.hrefRecommended = hrefRecommended;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setItemRows(List<RowItem> itemRows) {
        this.itemRows = itemRows;
    }

    public void setLink(Link link) {
        this.link = link;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMainChannel(String mainChannel) {
        this.mainChannel = mainChannel;
    }

    public void setMultiChannel(boolean multiChannel) {
        this.multiChannel = multiChannel;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * The argument is a boxed Boolean that is unboxed into the primitive field. Passing null
     * therefore throws NullPointerException instead of clearing the flag.
     */
    public void setRecommended(Boolean recommended) {
        this.recommended = recommended;
    }

    public void setRecordingFormat(RowItemFormat recordingFormat) {
        this.recordingFormat = recordingFormat;
    }

    public void setRowSize(RowSizeType rowSize) {
        this.rowSize = rowSize;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(RowType type) {
        this.type = type;
    }

    /**
     * The sequence below is the wire format read back by Row(Parcel). Inserting, removing or
     * reordering one write shifts every later read. To add a field, add it at the same position in
     * both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        RowType rowType = this.type;
        // Writes the Java constant name, not the JSON value. For example KEEP_WATCHING is written
        // as "KEEP_WATCHING", not "WATCHING". This lets RowType.valueOf restore it. A null type is
        // written as a null string.
        dest.writeString(rowType != null ? rowType.name() : null);
        dest.writeString(this.title);
        dest.writeString(this.href);
        dest.writeString(this.hrefRecommended);
        // A null list is written as a negative length, and createTypedArrayList reads that back as
        // null. An empty list stays empty.
        dest.writeTypedList(this.itemRows);
        // A null Parcelable is written as a null class name and read back as null by
        // readParcelable.
        dest.writeParcelable(this.pageInfo, flags);
        // Each boolean takes one byte, 1 or 0. The reader turns any nonzero byte into true.
        dest.writeByte((byte) (this.multiChannel ? 1 : 0));
        dest.writeString(this.mainChannel);
        dest.writeByte((byte) (this.isDouble ? 1 : 0));
        dest.writeParcelable(this.link, flags);
        dest.writeParcelable(this.recordingFormat, flags);
        dest.writeString(this.defaultSortType);
        dest.writeByte((byte) (this.recommended ? 1 : 0));
        // Unlike type, rowSize is never written as null. A null rowSize becomes NONE, so a Row
        // with no size set comes back from the Parcel with rowSize == NONE. This lets the reader
        // call valueOf without a null check.
        RowSizeType rowSizeType = this.rowSize;
        if (rowSizeType == null) {
            rowSizeType = RowSizeType.NONE;
        }
        dest.writeString(rowSizeType.name());
        dest.writeString(this.subtitle);
        dest.writeByte((byte) (this.hideTitle ? 1 : 0));
        dest.writeString(this.claim);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.description);
        dest.writeString(this.logoUrl);
        dest.writeTypedList(this.auxItemRows);
        // These two flags are the last bytes of the stream and must be read in this order:
        // hasUseHideTextItemRow, then hidePretitle.
        dest.writeByte((byte) (this.hasUseHideTextItemRow ? 1 : 0));
        dest.writeByte((byte) (this.hidePretitle ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel carries no file descriptors or other special objects.
        return 0;
    }

    /**
     * S, M, L and XL use their own names as JSON values. NONE has no annotation, and writeToParcel
     * uses it when rowSize is null.
     */
    public enum RowSizeType {
        @SerializedName("S")
        S,
        @SerializedName("M")
        M,
        @SerializedName("L")
        L,
        @SerializedName("XL")
        XL,
        NONE
    }

    /**
     * Most constants match their JSON value. Three do not: "WATCHING" maps to KEEP_WATCHING,
     * "TOP_10" to RANKING and "HORIZONTAL_INFO" to INFORMATION. Search the JSON by the annotation
     * value, but the Parcel by the constant name.
     */
    public enum RowType {
        @SerializedName("HIGHLIGHT")
        HIGHLIGHT,
        @SerializedName("VERTICAL_FORMAT")
        VERTICAL_FORMAT,
        @SerializedName("EPISODE")
        EPISODE,
        @SerializedName("FORMAT")
        FORMAT,
        @SerializedName("WATCHING")
        KEEP_WATCHING,
        @SerializedName("CONTINUEWATCHING")
        CONTINUE_WATCHING,
        @SerializedName("LIVE")
        LIVE,
        @SerializedName("LIVE_CHANNEL")
        LIVE_CHANNEL,
        @SerializedName("VIDEO")
        VIDEO,
        @SerializedName("CHARACTER")
        CHARACTER,
        @SerializedName("RECORDING")
        RECORDING,
        @SerializedName("RECORDED")
        RECORDED,
        @SerializedName("ADS")
        ADS,
        @SerializedName("SEASON")
        SEASON,
        @SerializedName("FACE")
        FACE,
        @SerializedName("FACES")
        FACES,
        @SerializedName("CATEGORY")
        CATEGORY,
        @SerializedName("PROGRAMMING")
        PROGRAMMING,
        @SerializedName("PROMOTION")
        PROMOTION,
        @SerializedName("TAG")
        TAG,
        @SerializedName("GENRE")
        GENRE,
        @SerializedName("KEYWORD")
        KEYWORD,
        @SerializedName("U7D")
        U7D,
        @SerializedName("VERTICAL_U7D")
        VERTICAL_U7D,
        @SerializedName("CHANNELS")
        CHANNELS,
        @SerializedName("CATEGORIES")
        CATEGORIES,
        @SerializedName("TAGS")
        TAGS,
        @SerializedName("PREMIERE")
        PREMIERE,
        @SerializedName("IMAGE")
        IMAGE,
        @SerializedName("MOSAIC")
        MOSAIC,
        @SerializedName("TOP_10")
        RANKING,
        @SerializedName("EDITORIALAGGREGATOR")
        EDITORIALAGGREGATOR,
        @SerializedName("EDITORIALAGGREGATOR_VERTICAL")
        EDITORIALAGGREGATOR_VERTICAL,
        @SerializedName("HORIZONTAL_INFO")
        INFORMATION,
        @SerializedName("IMAGE_CLEAR")
        IMAGE_CLEAR,
        @SerializedName("MOSAIC_INFO")
        MOSAIC_INFO,
        @SerializedName("VERTICALS")
        VERTICALS,
        @SerializedName("VERTICAL_FORMAT_EDITORIALAGGREGATOR")
        VERTICAL_FORMAT_EDITORIALAGGREGATOR,
        @SerializedName("HORIZONTAL_MIXED")
        HORIZONTAL_MIXED,
        @SerializedName("VERTICAL_MIXED")
        VERTICAL_MIXED,
        @SerializedName("EPISODES_AND_CLIPS")
        EPISODES_AND_CLIPS,
        @SerializedName("EPISODES_AND_CLIPS_AND_IMAGE")
        EPISODES_AND_CLIPS_AND_IMAGE,
        @SerializedName("SQUARE")
        SQUARE,
        @SerializedName("HORIZONTAL_SECTION")
        HORIZONTAL_SECTION,
        @SerializedName("VERTICAL_SECTION")
        VERTICAL_SECTION
    }

    /**
     * Sets only the fields named in its parameters. hrefRecommended, multiChannel, mainChannel,
     * isDouble and description keep their defaults of null or false until their setters are
     * called.
     */
    public Row(String id, RowType type, String title, String href, List<RowItem> itemRows, PageInfo pageInfo, Link link, RowItemFormat recordingFormat, String defaultSortType, boolean recommended, RowSizeType rowSize, String subtitle, boolean hideTitle, String claim, Image image, String logoUrl, List<RowItem> auxItemRows, boolean hasUseHideTextItemRow, boolean hidePretitle) {
        this.hasUseHideTextItemRow = false;
        this.id = id;
        this.type = type;
        this.title = title;
        this.href = href;
        this.itemRows = itemRows;
        this.pageInfo = pageInfo;
        this.link = link;
        this.recordingFormat = recordingFormat;
        this.defaultSortType = defaultSortType;
        this.recommended = recommended;
        this.rowSize = rowSize;
        this.subtitle = subtitle;
        this.hideTitle = hideTitle;
        this.claim = claim;
        this.image = image;
        this.logoUrl = logoUrl;
        this.auxItemRows = auxItemRows;
        this.hasUseHideTextItemRow = hasUseHideTextItemRow;
        this.hidePretitle = hidePretitle;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. It is only called through
     * CREATOR.
     */
    private Row(Parcel in) {
        this.hasUseHideTextItemRow = false;
        this.id = in.readString();
        // writeToParcel writes null for a missing type
        String typeName = in.readString();
        // valueOf accepts only exact constant names. This works because writeToParcel writes
        // name(), not the JSON value.
        this.type = typeName != null ? RowType.valueOf(typeName) : null;
        this.title = in.readString();
        this.href = in.readString();
        this.hrefRecommended = in.readString();
        // Uses RowItem.CREATOR to build each element and returns null when the writer stored a
        // null list.
        this.itemRows = in.createTypedArrayList(RowItem.CREATOR);
        // Passes the nested class's own loader so readParcelable can locate that class's CREATOR.
        // The result is cast back to the field's type.
        this.pageInfo = (PageInfo) in.readParcelable(PageInfo.class.getClassLoader());
        this.multiChannel = in.readByte() != 0;
        this.mainChannel = in.readString();
        this.isDouble = in.readByte() != 0;
        this.link = (Link) in.readParcelable(Link.class.getClassLoader());
        this.recordingFormat = (RowItemFormat) in.readParcelable(RowItemFormat.class.getClassLoader());
        this.defaultSortType = in.readString();
        this.recommended = in.readByte() != 0;
        // No null check is needed, because writeToParcel always writes a RowSizeType name. A
        // Parcel from any other writer holding null here would make valueOf throw
        // NullPointerException.
        this.rowSize = RowSizeType.valueOf(in.readString());
        this.subtitle = in.readString();
        this.hideTitle = in.readByte() != 0;
        this.claim = in.readString();
        this.image = (Image) in.readParcelable(Image.class.getClassLoader());
        this.description = in.readString();
        this.logoUrl = in.readString();
        // Mirrors the writeTypedList call for auxItemRows. It sits after logoUrl and before the
        // two trailing flag bytes.
        this.auxItemRows = in.createTypedArrayList(RowItem.CREATOR);
        this.hasUseHideTextItemRow = in.readByte() != 0;
        this.hidePretitle = in.readByte() != 0;
    }

    /**
     * The no-argument constructor that Gson can use to create instances. Every field except
     * hasUseHideTextItemRow starts at its Java default until Gson or a setter assigns it.
     */
    public Row() {
        this.hasUseHideTextItemRow = false;
    }
}
