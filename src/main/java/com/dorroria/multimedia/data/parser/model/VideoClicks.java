/*
 * Holds the click data of a video ad, as bound by XStream: a click-through URL, the list of
 * click-tracking entries and a custom click value.
 */
package com.dorroria.multimedia.data.parser.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;

public class VideoClicks {
    @XStreamAlias("ClickThrough")
    private String clickThrough;

    /**
     * Implicit list: each ClickTracking element appears directly under the parent. The empty
     * starting list avoids null for instances made with new.
     */
    @XStreamAlias("ClickTracking")
    @XStreamImplicit
    private ArrayList<ClickTracking> clickTrackings = new ArrayList<ClickTracking>();

    @XStreamAlias("CustomClick")
    private String customClick;

    public String getClickThrough() {
        return clickThrough;
    }

    public void setClickThrough(String clickThrough) {
        this.clickThrough = clickThrough;
    }

    public ArrayList<ClickTracking> getClickTrackings() {
        return clickTrackings;
    }

    public void setClickTrackings(ArrayList<ClickTracking> clickTrackings) {
        this.clickTrackings = clickTrackings;
    }

    public String getCustomClick() {
        return customClick;
    }

    public void setCustomClick(String customClick) {
        this.customClick = customClick;
    }
}
