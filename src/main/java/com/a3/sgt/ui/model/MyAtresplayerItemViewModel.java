/*
 * Represents one content item tagged with the MyAtresplayerRowType of the row it belongs to,
 * holding titles, image, link, channel artwork, duration and progress, and carries it between
 * Android components as a Parcelable. Instances come from the public all-fields constructor or
 * from CREATOR, which passes a Parcel to the protected constructor that reads back the layout
 * writeToParcel produced. Enum fields are parceled by ordinal with -1 for null, and the nested
 * Type and VisibilityType enums map server strings to constants through Gson SerializedName names.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.a3.sgt.data.model.Image;
import com.a3.sgt.data.model.Link;
import com.google.gson.annotations.SerializedName;

public class MyAtresplayerItemViewModel extends RecommendedViewModel {
    /**
     * createFromParcel delegates to the protected constructor, which subclasses can also chain to.
     */
    public static final Parcelable.Creator<MyAtresplayerItemViewModel> CREATOR =
            new Parcelable.Creator<MyAtresplayerItemViewModel>() {
                @Override
                public MyAtresplayerItemViewModel createFromParcel(Parcel in) {
                    return new MyAtresplayerItemViewModel(in);
                }

                @Override
                public MyAtresplayerItemViewModel[] newArray(int size) {
                    return new MyAtresplayerItemViewModel[size];
                }
            };
    private final String contentId;
    private final String title;
    private final String subTitle;
    private final Image image;
    private final Link link;
    private final String mainChannel;
    private final String promoType;
    /**
     * Uses the data-layer Ticket type, parceled by ordinal like the enums declared below.
     */
    private final com.a3.sgt.data.model.Ticket ticket;
    private final Type type;
    private final float duration;
    private final float progress;
    private final boolean notDownloadble;
    private final String channelImage;
    private final String shadowedChannelImageUrl;
    private final MyAtresplayerRowViewModel.MyAtresplayerRowType pageType;
    private final String formatTitle;
    private final String claim;
    private boolean isOpen;
    private VisibilityType visibility;
    private boolean isMonoChapter;

    /**
     * Reads fields in the sequence writeToParcel writes them; each enum is restored by indexing
     * values() with the stored ordinal, where -1 gives null and any other value must be a valid
     * ordinal.
     */
    protected MyAtresplayerItemViewModel(Parcel in) {
        contentId = in.readString();
        title = in.readString();
        subTitle = in.readString();
        image = in.readParcelable(Image.class.getClassLoader());
        link = in.readParcelable(Link.class.getClassLoader());
        mainChannel = in.readString();
        promoType = in.readString();
        int tmpType = in.readInt();
        type = tmpType == -1 ? null : Type.values()[tmpType];
        duration = in.readFloat();
        int tmpTicket = in.readInt();
        ticket = tmpTicket == -1 ? null : com.a3.sgt.data.model.Ticket.values()[tmpTicket];
        progress = in.readFloat();
        // Booleans in this class are stored as whole ints, and only exactly 1 reads as true.
        notDownloadble = in.readInt() == 1;
        channelImage = in.readString();
        shadowedChannelImageUrl = in.readString();
        int tmpPageType = in.readInt();
        pageType = tmpPageType != -1 ? MyAtresplayerRowViewModel.MyAtresplayerRowType
                .values()[tmpPageType] : null;
        isMonoChapter = in.readInt() == 1;
        formatTitle = in.readString();
        claim = in.readString();
        isOpen = in.readByte() != 0;
        int tmpVisibility = in.readInt();
        visibility = tmpVisibility == -1 ? null : VisibilityType.values()[tmpVisibility];
    }

    /**
     * Stores every argument as given without validation; any reference or enum may be null.
     */
    public MyAtresplayerItemViewModel(String contentId, String title, String subTitle, Image image,
                                      Link link, String mainChannel, String promoType, Type type,
                                      float duration, com.a3.sgt.data.model.Ticket ticket,
                                      float progress, boolean notDownloadble,
                                      VisibilityType visibility,
                                      String channelImage, String shadowedChannelImageUrl,
                                      MyAtresplayerRowViewModel.MyAtresplayerRowType pageType,
                                      boolean isMonoChapter, String formatTitle, String claim,
                                      boolean isOpen) {
        this.contentId = contentId;
        this.title = title;
        this.subTitle = subTitle;
        this.image = image;
        this.link = link;
        this.mainChannel = mainChannel;
        this.promoType = promoType;
        this.type = type;
        this.duration = duration;
        this.ticket = ticket;
        this.progress = progress;
        this.notDownloadble = notDownloadble;
        this.visibility = visibility;
        this.channelImage = channelImage;
        this.shadowedChannelImageUrl = shadowedChannelImageUrl;
        this.pageType = pageType;
        this.isMonoChapter = isMonoChapter;
        this.formatTitle = formatTitle;
        this.claim = claim;
        this.isOpen = isOpen;
    }

    public String getChannelImage() {
        return channelImage;
    }

    public String getClaim() {
        return claim;
    }

    public String getContentId() {
        return contentId;
    }

    public float getDuration() {
        return duration;
    }

    public String getFormatTitle() {
        return formatTitle;
    }

    public Image getImage() {
        return image;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public Link getLink() {
        return link;
    }

    public String getMainChannel() {
        return mainChannel;
    }

    public MyAtresplayerRowViewModel.MyAtresplayerRowType getPageType() {
        return pageType;
    }

    public float getProgress() {
        return progress;
    }

    public String getPromoType() {
        return promoType;
    }

    public String getShadowedChannelImageUrl() {
        return shadowedChannelImageUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public com.a3.sgt.data.model.Ticket getTicket() {
        return ticket;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public VisibilityType getVisibility() {
        return visibility;
    }

    public boolean isMonoChapter() {
        return isMonoChapter;
    }

    public boolean isNotDownloadble() {
        return notDownloadble;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(title);
        dest.writeString(subTitle);
        // Image and Link are nested parcelables, read back with their own class loaders.
        dest.writeParcelable(image, flags);
        dest.writeParcelable(link, flags);
        dest.writeString(mainChannel);
        dest.writeString(promoType);
        // Type, Ticket, pageType and visibility each write -1 for null and otherwise their
        // ordinal, so inserting or reordering constants in those enums changes which constant a
        // stored ordinal selects.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeFloat(duration);
        dest.writeInt(ticket == null ? -1 : ticket.ordinal());
        dest.writeFloat(progress);
        dest.writeInt(notDownloadble ? 1 : 0);
        dest.writeString(channelImage);
        dest.writeString(shadowedChannelImageUrl);
        dest.writeInt(pageType != null ? pageType.ordinal() : -1);
        dest.writeInt(isMonoChapter ? 1 : 0);
        dest.writeString(formatTitle);
        dest.writeString(claim);
        dest.writeInt(isOpen ? 1 : 0);
        dest.writeInt(visibility == null ? -1 : visibility.ordinal());
    }

    /**
     * Several JSON names differ from the constant names: through Gson a "SHORT_VIDEO" value
     * deserializes to CLIPS and "HIGHLIGHT" to MIXEDHIGHLIGHT. Declaration order matters
     * separately because parcels store ordinals, so EPISODE travels as 2.
     */
    public enum Type {
        @SerializedName("HIGHLIGHT")
        MIXEDHIGHLIGHT,
        @SerializedName("VERTICAL")
        VERTICALSERIES,
        @SerializedName("EPISODE")
        EPISODE,
        @SerializedName("FORMAT")
        FORMAT,
        @SerializedName("PROGRESS")
        PROGRESS,
        @SerializedName("RECORDING")
        RECORDING,
        @SerializedName("LIVE")
        LIVES,
        @SerializedName("LIVE_CHANNEL")
        LIVES_CHANNEL,
        @SerializedName("SHORT_VIDEO")
        CLIPS,
        @SerializedName("CHARACTER")
        CHARACTER,
        @SerializedName("RECORDED")
        RECORDED,
        @SerializedName("ADS")
        ADS,
        @SerializedName("PROMOTION")
        PROMOTION,
        @SerializedName("SEASON")
        SEASON,
    }

    /**
     * Each serialized name equals its constant name, so Gson maps a value to the constant of the
     * same spelling; in a parcel FREE is stored as ordinal 2 and a null visibility as -1.
     */
    public enum VisibilityType {
        @SerializedName("REGISTERED")
        REGISTERED,
        @SerializedName("PAID_CONTENT")
        PAID_CONTENT,
        @SerializedName("FREE")
        FREE,
        @SerializedName("GEOBLOCKED")
        GEOBLOCKED,
        @SerializedName("NOT_AVAILABLE")
        NOT_AVAILABLE,
        @SerializedName("UNKNOWN")
        UNKNOWN,
    }
}
