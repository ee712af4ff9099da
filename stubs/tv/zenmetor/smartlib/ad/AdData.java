// Stand-in for SmartLib's AdData (see tv.zenmetor.smartlib.SmartLib): one ad of an ad break.
package tv.zenmetor.smartlib.ad;

public class AdData {
    private final String adId;
    private final String creativeId;
    private final int index;
    private final double duration;
    private final String clickURL;
    private final Long startPosition;

    /** startPosition: where the ad may be skipped from, in ms; null when the ad sets none. */
    public AdData(String adId, String creativeId, int index, double duration, String clickURL,
            Long startPosition) {
        this.adId = adId;
        this.creativeId = creativeId;
        this.index = index;
        this.duration = duration;
        this.clickURL = clickURL;
        this.startPosition = startPosition;
    }

    public String getAdId() {
        return adId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public int getIndex() {
        return index;
    }

    public double getDuration() {
        return duration;
    }

    public String getClickURL() {
        return clickURL;
    }

    public Long getStartPosition() {
        return startPosition;
    }
}
