/*
 * Groups the non-linear ad entries together with their tracking events, as read by XStream.
 */
package com.dorroria.multimedia.data.parser.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;

public class NonLinearAds {
    /**
     * Implicit collection: each NonLinear element sits directly under this element with no
     * wrapper, and XStream gathers them into this list in document order.
     */
    @XStreamAlias("NonLinear")
    @XStreamImplicit
    ArrayList<NonLinear> nonLinear;

    @XStreamAlias("TrackingEvents")
    private TrackingEvents trackingEvents;


    public ArrayList<NonLinear> getNonLinear() {
        return nonLinear;
    }

    public void setNonLinear(ArrayList<NonLinear> nonLinear) {
        this.nonLinear = nonLinear;
    }

    public TrackingEvents getTrackingEvents() {
        return trackingEvents;
    }

    public void setTrackingEvents(TrackingEvents trackingEvents) {
        this.trackingEvents = trackingEvents;
    }
}
