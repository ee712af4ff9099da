/*
 * Holds one live broadcast item, filled through the nested Builder and carried between Android
 * components as a Parcelable. Builder setters collect values, build passes them to the private
 * constructor, and the instance then answers plain getters plus the IPromotionViewModel methods,
 * which reuse its title, images, url and urlType. writeToParcel and the Parcel constructor form
 * one binary layout that is read strictly in sequence, so both must keep the same field order and
 * types. Null enums are written as the ordinal -1, and reading falls back to defaults for an image
 * that fails before consuming data or a ticket ordinal out of range.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.Image;
import com.a3.sgt.data.model.ImageItem;
import com.a3.sgt.data.model.ImagesList;
import com.a3.sgt.data.model.PageType;

/**
 * The PMD suppression covers the count of public members, which here include one getter per field,
 * the promotion interface methods and the Builder setters. Both constructors are private, so
 * instances come only from Builder.build or CREATOR.
 */
@SuppressWarnings("PMD.ExcessivePublicCount")
public final class LiveViewModel implements Parcelable, IPromotionViewModel {

    /**
     * The Android Parcelable contract requires this static field to recreate instances;
     * createFromParcel hands the whole Parcel to the private constructor, which reads fields in
     * the exact order writeToParcel wrote them.
     */
    public static final Creator<LiveViewModel> CREATOR = new Creator<LiveViewModel>() {
        @Override
        public LiveViewModel createFromParcel(Parcel in) {
            return new LiveViewModel(in);
        }

        @Override
        public LiveViewModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, as any new Java
            // object array is.
            return new LiveViewModel[size];
        }
    };
    private final String contentId;
    private final String title;
    private final String imageUrlHorizontal;
    private final String imageUrlVertical;
    private final String imageUrlHorizontalClean;
    private final ChannelViewModel channel;
    private final long startingTime;
    private final long endingTime;
    private final String url;
    private final String urlProgram;
    /**
     * May be null; in a parcel null is encoded as -1 and any other value as its ordinal, which
     * depends on the declaration order of PageType.
     */
    private final PageType urlType;
    private final boolean geoblocked;
    private final boolean hasBroadcastRights;
    private final String nextProgram;
    private final boolean empty;
    private final String urlVideo;
    private final String urlVideoStartOver;
    private final String formatId;
    private final String extraUrl;
    private final String color;
    private final boolean isOpen;
    /**
     * After reading from a Parcel this is never null, because a -1 or out-of-range ordinal becomes
     * Ticket.NONE, but it is null when built without calling setTicket.
     */
    private final Ticket ticket;
    private final boolean withStartOver;
    private final boolean hasUseHideTextItemRow;

    private String urlFormat;
    /**
     * Not final because the Parcel constructor assigns it in both the try and the catch branch,
     * which Java forbids for a final field.
     */
    private Image mImages;

    private LiveViewModel(Parcel in) {
        contentId = in.readString();
        title = in.readString();
        imageUrlHorizontal = in.readString();
        imageUrlVertical = in.readString();
        imageUrlHorizontalClean = in.readString();
        channel = in.readParcelable(ChannelViewModel.class.getClassLoader());
        startingTime = in.readLong();
        endingTime = in.readLong();
        url = in.readString();
        urlProgram = in.readString();
        // A -1 ordinal restores null; any other value indexes PageType.values() directly, so it
        // has to be an ordinal produced by writeToParcel.
        int tmpUrlType = in.readInt();
        urlType = (tmpUrlType == -1 ? null : PageType.values()[tmpUrlType]);
        // Each boolean travels as one byte, and any nonzero byte reads as true.
        geoblocked = (in.readByte() != 0);
        hasBroadcastRights = (in.readByte() != 0);
        nextProgram = in.readString();
        empty = (in.readByte() != 0);
        urlVideo = in.readString();
        urlVideoStartOver = in.readString();
        formatId = in.readString();
        extraUrl = in.readString();
        color = in.readString();
        // If reading the Image parcelable throws before consuming any data, a single-item Image is
        // built from the horizontal image URL so getImages is not left null; otherwise it rethrows.
        int imagesStart = in.dataPosition();
        try {
            mImages = in.readParcelable(Image.class.getClassLoader());
        } catch (Exception e) {
            // Comparing positions keeps later reads aligned: only when nothing was consumed can
            // reading continue with isOpen from the same offset, while a partial read would shift
            // every following field, so that exception propagates.
            if (in.dataPosition() != imagesStart) {
                throw e;
            }
            // The fallback wraps one ImageItem holding imageUrlHorizontal, which may itself be
            // null.
            mImages = new Image(new ImagesList(new ImageItem(imageUrlHorizontal)));
        }
        isOpen = in.readByte() != 0;
        int ticketOrdinal = in.readInt();
        // The ordinal is bounds-checked instead of indexed directly: writeToParcel emits -1 for a
        // null ticket, so -1 fails the lower test and yields Ticket.NONE, as would 5 if Ticket
        // declared only 3 constants.
        if (ticketOrdinal < 0 || ticketOrdinal >= Ticket.values().length) {
            ticket = Ticket.NONE;
        } else {
            ticket = Ticket.values()[ticketOrdinal];
        }
        withStartOver = (in.readByte() != 0);
        hasUseHideTextItemRow = in.readByte() != 0;
        urlFormat = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares no special content flags for this parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor field by field; adding, removing or reordering a
        // write here without the matching read shifts every later field.
        dest.writeString(contentId);
        dest.writeString(title);
        dest.writeString(imageUrlHorizontal);
        dest.writeString(imageUrlVertical);
        dest.writeString(imageUrlHorizontalClean);
        // The flags are forwarded unchanged to the nested channel and image parcelables.
        dest.writeParcelable(channel, flags);
        dest.writeLong(startingTime);
        dest.writeLong(endingTime);
        dest.writeString(url);
        dest.writeString(urlProgram);
        dest.writeInt(urlType == null ? -1 : urlType.ordinal());
        dest.writeByte((byte) (geoblocked ? 1 : 0));
        dest.writeByte((byte) (hasBroadcastRights ? 1 : 0));
        dest.writeString(nextProgram);
        dest.writeByte((byte) (empty ? 1 : 0));
        dest.writeString(urlVideo);
        dest.writeString(urlVideoStartOver);
        dest.writeString(formatId);
        dest.writeString(extraUrl);
        dest.writeString(color);
        dest.writeParcelable(mImages, flags);
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeInt(ticket != null ? ticket.ordinal() : -1);
        dest.writeByte((byte) (withStartOver ? 1 : 0));
        dest.writeByte((byte) (hasUseHideTextItemRow ? 1 : 0));
        dest.writeString(urlFormat);
    }

    /**
     * Copies each Builder field once; values never set stay at Java defaults, so booleans are
     * false, times are 0, and references such as mImages and ticket are null. Unlike the Parcel
     * path, no fallback image is built here.
     */
    private LiveViewModel(Builder builder) {

        contentId = builder.contentId;
        title = builder.title;
        imageUrlHorizontal = builder.imageUrlHorizontal;
        imageUrlVertical = builder.imageUrlVertical;
        imageUrlHorizontalClean = builder.imageUrlHorizontalClean;
        channel = builder.channel;
        startingTime = builder.startingTime;
        endingTime = builder.endingTime;
        url = builder.url;
        urlProgram = builder.urlProgram;
        urlType = builder.urlType;
        geoblocked = builder.geoblocked;
        hasBroadcastRights = builder.hasBroadcastRights;
        nextProgram = builder.nextProgram;
        empty = builder.empty;
        urlVideo = builder.urlVideo;
        urlVideoStartOver = builder.urlVideoStartOver;
        formatId = builder.formatId;
        extraUrl = builder.extraUrl;
        color = builder.color;
        mImages = builder.mImage;
        isOpen = builder.isOpen;
        ticket = builder.ticket;
        urlFormat = builder.urlFormat;
        withStartOver = builder.withStartOver;
        hasUseHideTextItemRow = builder.hasUseHideTextItemRow;
    }

    public ChannelViewModel getChannel() {
        return channel;
    }

    public String getColor() {
        return color;
    }

    public long getEndingTime() {
        return endingTime;
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    public String getFormatId() {
        return formatId;
    }

    /**
     * The primitive field is autoboxed to Boolean because the interface declares the wrapper type,
     * so the result is never null.
     */
    @Override
    public Boolean getHasUseHideTextItemRow() {
        return hasUseHideTextItemRow;
    }

    public String getContentId() {
        return contentId;
    }

    public String getImageUrlHorizontal() {
        return imageUrlHorizontal;
    }

    public String getImageUrlHorizontalClean() {
        return imageUrlHorizontalClean;
    }

    public Image getImages() {
        return mImages;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public String getNextProgram() {
        return nextProgram;
    }

    /**
     * Returns a constant that does not depend on any field of the live item.
     */
    @Override
    public String getPackageId() {
        return "";
    }

    @Override
    public String getPromotionImageUrlHorizontal() {
        return imageUrlHorizontal;
    }

    @Override
    public String getPromotionImageUrlVertical() {
        return imageUrlVertical;
    }

    @Override
    public String getPromotionTitle() {
        return title;
    }

    @Override
    public PageType getPromotionUrlType() {
        return urlType;
    }

    @Override
    public String getPromotionUrl() {
        return url;
    }

    public long getStartingTime() {
        return startingTime;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlFormat() {
        return urlFormat;
    }

    public String getUrlProgram() {
        return urlProgram;
    }

    public PageType getUrlType() {
        return urlType;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    public String getUrlVideoStartOver() {
        return urlVideoStartOver;
    }

    public boolean getWithStartOver() {
        return withStartOver;
    }

    public boolean hasBroadcastRights() {
        return hasBroadcastRights;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isGeoblocked() {
        return geoblocked;
    }

    /**
     * Always null, as is getPromotionClaim, so callers going through IPromotionViewModel must
     * handle a missing character image and claim.
     */
    @Override
    public String getImageUrlCharacter() {
        return null;
    }

    @Override
    @Nullable
    public String getPromotionClaim() {
        return null;
    }

    /**
     * Collects values through chained setters that each return this; build accepts any subset of
     * them, performs no validation, and every call creates a new LiveViewModel from the current
     * values, so one Builder can produce several instances.
     */
    public static final class Builder {
        private boolean hasUseHideTextItemRow;
        private String contentId;
        private String title;
        private String imageUrlHorizontal;
        private String imageUrlVertical;
        private String imageUrlHorizontalClean;
        private Image mImage;
        private ChannelViewModel channel;
        private long startingTime;
        private long endingTime;
        private String url;
        private String urlProgram;
        private PageType urlType;
        private boolean geoblocked;
        private boolean hasBroadcastRights;
        private boolean isOpen;
        private String nextProgram;
        private boolean empty;
        private Ticket ticket;
        private String urlVideo;
        private String urlVideoStartOver;
        private String formatId;
        private String extraUrl;
        private String color;
        private String urlFormat;
        private boolean withStartOver;

        public Builder channel(ChannelViewModel channel) {
            this.channel = channel;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder empty(boolean empty) {
            this.empty = empty;
            return this;
        }

        public Builder endingTime(long endingTime) {
            this.endingTime = endingTime;
            return this;
        }

        public Builder extraUrl(String extraUrl) {
            this.extraUrl = extraUrl;
            return this;
        }

        public Builder formatId(String formatId) {
            this.formatId = formatId;
            return this;
        }

        public Builder geoblocked(boolean geoblocked) {
            this.geoblocked = geoblocked;
            return this;
        }

        public Builder hasBroadcastRights(boolean hasBroadcastRights) {
            this.hasBroadcastRights = hasBroadcastRights;
            return this;
        }

        public Builder hasUseHideTextItemRow(boolean hasUseHideTextItemRow) {
            this.hasUseHideTextItemRow = hasUseHideTextItemRow;
            return this;
        }

        public Builder nextProgram(String nextProgram) {
            this.nextProgram = nextProgram;
            return this;
        }

        public Builder setCleanImageUrl(String imageUrlHorizontalClean) {
            this.imageUrlHorizontalClean = imageUrlHorizontalClean;
            return this;
        }

        public Builder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        /**
         * The Image is stored by reference as given; getImages on the built instance returns that
         * same object, and a null stays null.
         */
        public Builder setImage(Image images) {
            mImage = images;
            return this;
        }

        public Builder setImageUrlHorizontal(String imageUrlHorizontal) {
            this.imageUrlHorizontal = imageUrlHorizontal;
            return this;
        }

        public Builder setImageUrlVertical(String imageUrlVertical) {
            this.imageUrlVertical = imageUrlVertical;
            return this;
        }

        public Builder setIsOpen(boolean isOpen) {
            this.isOpen = isOpen;
            return this;
        }

        public Builder setTicket(Ticket ticket) {
            this.ticket = ticket;
            return this;
        }

        public Builder setUrlFormat(String urlFormat) {
            this.urlFormat = urlFormat;
            return this;
        }

        public Builder setWithStartOver(boolean withStartOver) {
            this.withStartOver = withStartOver;
            return this;
        }

        public Builder startingTime(long startingTime) {
            this.startingTime = startingTime;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder urlProgram(String urlProgram) {
            this.urlProgram = urlProgram;
            return this;
        }

        public Builder urlType(PageType urlType) {
            this.urlType = urlType;
            return this;
        }

        public Builder urlVideo(String urlVideo) {
            this.urlVideo = urlVideo;
            return this;
        }

        public Builder urlVideoStartOver(String urlVideoStartOver) {
            this.urlVideoStartOver = urlVideoStartOver;
            return this;
        }

        public LiveViewModel build() {
            return new LiveViewModel(this);
        }
    }
}
