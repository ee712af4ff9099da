// Stand-in for FreeWheel's TemporalSlotConfiguration (see AdRequestConfiguration).
package tv.freewheel.ad.request.config;

public class TemporalSlotConfiguration {
    final String customId;
    final String adUnit;
    final double timePosition;
    int maxAds;
    double minDuration;
    double maxDuration;

    public TemporalSlotConfiguration(String customId, String adUnit, double timePosition) {
        this.customId = customId;
        this.adUnit = adUnit;
        this.timePosition = timePosition;
    }

    public void setMaxAds(int maxAds) {
        this.maxAds = maxAds;
    }

    public void setMinDuration(double minDuration) {
        this.minDuration = minDuration;
    }

    public void setMaxDuration(double maxDuration) {
        this.maxDuration = maxDuration;
    }
}
