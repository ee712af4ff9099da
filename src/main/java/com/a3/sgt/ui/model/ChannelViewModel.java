/*
 * Holds one channel's display data as a Parcelable value, created through its Builder or restored
 * from a Parcel. The private constructor copies each builder field through the Builder's static
 * read methods. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * Equality and hashing use only the id, and only channelNameAdobe can change after construction.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class ChannelViewModel implements Parcelable {

    /**
     * Lets Android rebuild instances from a Parcel; createFromParcel delegates to the private
     * Parcel constructor.
     */
    public static final Creator<ChannelViewModel> CREATOR = new Creator<ChannelViewModel>() {

        @Override
        public ChannelViewModel createFromParcel(Parcel in) {
            return new ChannelViewModel(in);
        }

        @Override
        public ChannelViewModel[] newArray(int size) {
            return new ChannelViewModel[size];
        }

    };

    private final String id;
    private final String title;
    private final String imageUrl;
    private final String dogImageUrl;
    private final int color;
    private final String url;
    private final boolean isMainChannel;
    @Nullable
    private final String eventName;
    private final boolean kidz;
    /**
     * Not final, because setChannelNameAdobe can change it later; equals and hashCode are
     * unaffected since they use only id.
     */
    private String channelNameAdobe;
    @Nullable
    private String iconClear;
    @Nullable
    private String iconShadow;

    /**
     * Builder fields that were never set arrive as null, 0 or false.
     */
    private ChannelViewModel(Builder builder) {
        id = Builder.readId(builder);
        title = Builder.readTitle(builder);
        imageUrl = Builder.readImageUrl(builder);
        dogImageUrl = Builder.readDogImageUrl(builder);
        color = Builder.readColor(builder);
        url = Builder.readUrl(builder);
        isMainChannel = Builder.readIsMainChannel(builder);
        eventName = Builder.readEventName(builder);
        kidz = Builder.readKidz(builder);
        channelNameAdobe = Builder.readChannelNameAdobe(builder);
        iconShadow = Builder.readIconShadow(builder);
        iconClear = Builder.readIconClear(builder);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each boolean comes back from
     * one byte, and any non-zero byte counts as true.
     */
    private ChannelViewModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        imageUrl = in.readString();
        dogImageUrl = in.readString();
        color = in.readInt();
        url = in.readString();
        isMainChannel = in.readByte() != 0;
        eventName = in.readString();
        kidz = in.readByte() != 0;
        channelNameAdobe = in.readString();
        iconClear = in.readString();
        iconShadow = in.readString();
    }

    /**
     * Matches only objects of exactly the same class, then compares ids with Objects.equals, so
     * two null ids count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChannelViewModel channel = (ChannelViewModel) obj;
        return Objects.equals(id, channel.id);
    }

    /**
     * Returns iconShadow only when the night version is requested and it is set. Otherwise it
     * returns iconClear, or an empty string when that is null. For example, a night request with
     * iconShadow null and iconClear set still gets iconClear.
     */
    public String getChannelImageUrl(boolean getNighVersion) {
        String imageUrl;
        if (getNighVersion && iconShadow != null) {
            imageUrl = iconShadow;
        } else {
            imageUrl = iconClear != null ? iconClear : "";
        }
        return imageUrl;
    }

    public String getChannelNameAdobe() {
        return channelNameAdobe;
    }

    public int getColor() {
        return color;
    }

    public String getDogImageUrl() {
        return dogImageUrl;
    }

    @Nullable
    public String getEventName() {
        return eventName;
    }

    public String getIconClear() {
        return iconClear;
    }

    public String getIconShadow() {
        return iconShadow;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean isKidz() {
        return kidz;
    }

    public boolean isMainChannel() {
        return isMainChannel;
    }

    public void setChannelNameAdobe(String channelNameAdobe) {
        this.channelNameAdobe = channelNameAdobe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is a contract with the Parcel constructor, so adding or moving a field
     * means changing both. Each boolean is written as one byte: 1 for true, 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(dogImageUrl);
        dest.writeInt(color);
        dest.writeString(url);
        dest.writeByte((byte) (isMainChannel ? 1 : 0));
        dest.writeString(eventName);
        dest.writeByte((byte) (kidz ? 1 : 0));
        dest.writeString(channelNameAdobe);
        dest.writeString(iconClear);
        dest.writeString(iconShadow);
    }

    /**
     * Every setter returns this so calls can be chained. build creates a model from whatever is
     * set at that moment, and later setter calls do not change models already built.
     */
    public static final class Builder {
        private String id;
        private String title;
        private String imageUrl;
        private String dogImageUrl;
        private int color;
        private String url;
        private boolean isMainChannel;
        private String eventName;
        private boolean kidz;
        private String channelNameAdobe;
        private String iconClear;
        private String iconShadow;


        /**
         * The static read methods return builder fields unchanged for the model's constructor,
         * adding no defaults or checks.
         */
        static String readChannelNameAdobe(Builder builder) {
            return builder.channelNameAdobe;
        }

        static int readColor(Builder builder) {
            return builder.color;
        }

        static String readDogImageUrl(Builder builder) {
            return builder.dogImageUrl;
        }

        static String readEventName(Builder builder) {
            return builder.eventName;
        }

        static String readIconClear(Builder builder) {
            return builder.iconClear;
        }

        static String readIconShadow(Builder builder) {
            return builder.iconShadow;
        }

        static String readId(Builder builder) {
            return builder.id;
        }

        static String readImageUrl(Builder builder) {
            return builder.imageUrl;
        }

        static boolean readIsMainChannel(Builder builder) {
            return builder.isMainChannel;
        }

        static boolean readKidz(Builder builder) {
            return builder.kidz;
        }

        static String readTitle(Builder builder) {
            return builder.title;
        }

        static String readUrl(Builder builder) {
            return builder.url;
        }

        /**
         * Performs no validation, so a model can be built with a null id, and all such models are
         * equal to one another.
         */
        public ChannelViewModel build() {
            return new ChannelViewModel(this);
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder dogImageUrl(String dogImageUrl) {
            this.dogImageUrl = dogImageUrl;
            return this;
        }

        public Builder iconClear(String iconClear) {
            this.iconClear = iconClear;
            return this;
        }

        public Builder iconShadow(String iconShadow) {
            this.iconShadow = iconShadow;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder isMainChannel(boolean isMainChannel) {
            this.isMainChannel = isMainChannel;
            return this;
        }

        public Builder setChannelNameAdobe(String channelNameAdobe) {
            this.channelNameAdobe = channelNameAdobe;
            return this;
        }

        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setKidz(boolean kidz) {
            this.kidz = kidz;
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

    }

}
