// Stand-in for FreeWheel's AdRequestConfiguration (see tv.freewheel.ad.AdManager): what a request asks
// the ad server for.
package tv.freewheel.ad.request.config;

import java.util.ArrayList;
import java.util.List;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.request.config.utils.Size;

public class AdRequestConfiguration {
    private final String serverUrl;
    private final String profile;
    private final Size playerSize;
    private final List<TemporalSlotConfiguration> slots = new ArrayList<>();
    private final List<KeyValueConfiguration> keyValues = new ArrayList<>();
    private final List<CapabilityConfiguration> capabilities = new ArrayList<>();
    private IConstants.RequestMode requestMode;
    private SiteSectionConfiguration siteSection;
    private VideoAssetConfiguration videoAsset;
    private int subsessionToken;

    public AdRequestConfiguration(String serverUrl, String profile, Size playerSize) {
        this.serverUrl = serverUrl;
        this.profile = profile;
        this.playerSize = playerSize;
    }

    public void setAdRequestMode(IConstants.RequestMode mode) {
        requestMode = mode;
    }

    public void setSiteSectionConfiguration(SiteSectionConfiguration configuration) {
        siteSection = configuration;
    }

    public void setVideoAssetConfiguration(VideoAssetConfiguration configuration) {
        videoAsset = configuration;
    }

    public void setSubsessionToken(int token) {
        subsessionToken = token;
    }

    public void addSlotConfiguration(TemporalSlotConfiguration configuration) {
        slots.add(configuration);
    }

    public void addKeyValueConfiguration(KeyValueConfiguration configuration) {
        keyValues.add(configuration);
    }

    public void addCapabilityConfiguration(CapabilityConfiguration configuration) {
        capabilities.add(configuration);
    }
}
