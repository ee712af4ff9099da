// Stand-in for the Open Measurement SDK's VastProperties (see com.iab.omid.library.broadpeaktv.adsession.AdSession).
package com.iab.omid.library.broadpeaktv.adsession.media;

public class VastProperties {
    private final boolean skippable;
    private final float skipOffset;
    private final boolean autoPlay;
    private final Position position;

    private VastProperties(boolean skippable, float skipOffset, boolean autoPlay, Position position) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean autoPlay,
            Position position) {
        return new VastProperties(true, skipOffset, autoPlay, position);
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
        return new VastProperties(false, 0, autoPlay, position);
    }

    @Override
    public String toString() {
        return position + (skippable ? " skippable after " + skipOffset : " not skippable") + (autoPlay ? " autoplay" : "");
    }
}
