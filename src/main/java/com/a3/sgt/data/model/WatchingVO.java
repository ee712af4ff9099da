/*
 * Value object holding a last-episode URL, title, subtitle and image, two first-episode URLs, two
 * channel URLs, a Ticket and two boolean flags. The constructor sets every field once and getters
 * read them. The class also parcels the fields, with writeToParcel and the Parcel constructor
 * walking them in one shared order.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WatchingVO implements Parcelable {

    private String lastEpisodeUrl;
    private String firstEpisodeBySeasonUrl;
    private String firstEpisodeUrl;
    private String lastEpisodeTitle;
    private String lastEpisodeSubtitle;
    private String lastEpisodeImage;
    private boolean inSeasonPage;
    private String channelUrl;
    private String shadowedChannelImageUrl;
    private Ticket ticket;
    private boolean isOpen;

    /**
     * Parameters follow field declaration order. Many neighbouring parameters are Strings, so
     * swapped arguments still compile without error.
     */
    public WatchingVO(String lastEpisodeUrl, String firstEpisodeBySeasonUrl, String firstEpisodeUrl, String lastEpisodeTitle,
                      String lastEpisodeSubtitle, String lastEpisodeImage, boolean inSeasonPage, String channelUrl, String shadowedChannelImageUrl,
                      Ticket ticket, boolean isOpen) {
        this.lastEpisodeUrl = lastEpisodeUrl;
        this.firstEpisodeBySeasonUrl = firstEpisodeBySeasonUrl;
        this.firstEpisodeUrl = firstEpisodeUrl;
        this.lastEpisodeTitle = lastEpisodeTitle;
        this.lastEpisodeSubtitle = lastEpisodeSubtitle;
        this.lastEpisodeImage = lastEpisodeImage;
        this.inSeasonPage = inSeasonPage;
        this.channelUrl = channelUrl;
        this.shadowedChannelImageUrl = shadowedChannelImageUrl;
        this.ticket = ticket;
        this.isOpen = isOpen;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getFirstEpisodeBySeasonUrl() {
        return firstEpisodeBySeasonUrl;
    }

    public String getFirstEpisodeUrl() {
        return firstEpisodeUrl;
    }

    public String getLastEpisodeImage() {
        return lastEpisodeImage;
    }

    public String getLastEpisodeSubtitle() {
        return lastEpisodeSubtitle;
    }

    public String getLastEpisodeTitle() {
        return lastEpisodeTitle;
    }

    public String getLastEpisodeUrl() {
        return lastEpisodeUrl;
    }

    public String getShadowedChannelImageUrl() {
        return shadowedChannelImageUrl;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public boolean isInSeasonPage() {
        return inSeasonPage;
    }

    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A Parcel is read by position, so this order must mirror the Parcel constructor field by
        // field; a new field must go at the same position on both sides.
        parcel.writeString(lastEpisodeUrl);
        parcel.writeString(firstEpisodeBySeasonUrl);
        parcel.writeString(firstEpisodeUrl);
        parcel.writeString(lastEpisodeTitle);
        parcel.writeString(lastEpisodeSubtitle);
        parcel.writeString(lastEpisodeImage);
        // A boolean travels as one byte, 1 or 0, because the reading side treats any non-zero byte
        // as true.
        parcel.writeByte(inSeasonPage ? (byte) 1 : (byte) 0);
        parcel.writeString(channelUrl);
        parcel.writeString(shadowedChannelImageUrl);
        // -1 marks a null ticket; otherwise the ordinal is written, so U7D, the sixth constant, is
        // written as 5.
        parcel.writeInt(ticket == null ? -1 : ticket.ordinal());
        parcel.writeByte(isOpen ? (byte) 1 : (byte) 0);
    }

    protected WatchingVO(Parcel parcel) {
        lastEpisodeUrl = parcel.readString();
        firstEpisodeBySeasonUrl = parcel.readString();
        firstEpisodeUrl = parcel.readString();
        lastEpisodeTitle = parcel.readString();
        lastEpisodeSubtitle = parcel.readString();
        lastEpisodeImage = parcel.readString();
        inSeasonPage = parcel.readByte() != 0;
        channelUrl = parcel.readString();
        shadowedChannelImageUrl = parcel.readString();
        // Read into an int so that -1 can be checked before it is used as an array index.
        int tmpMTicket = parcel.readInt();
        // -1 decodes back to null; any other value indexes Ticket.values(), so Ticket's constant
        // order must not change between write and read.
        ticket = tmpMTicket == -1 ? null : Ticket.values()[tmpMTicket];
        isOpen = parcel.readByte() != 0;
    }

    /**
     * CREATOR routes Android's unparcelling through the protected Parcel constructor.
     */
    public static final Creator<WatchingVO> CREATOR = new Creator<WatchingVO>() {
        @Override
        public WatchingVO createFromParcel(Parcel in) {
            return new WatchingVO(in);
        }

        @Override
        public WatchingVO[] newArray(int size) {
            return new WatchingVO[size];
        }
    };

}
