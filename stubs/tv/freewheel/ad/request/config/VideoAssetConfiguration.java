// Stand-in for FreeWheel's VideoAssetConfiguration (see AdRequestConfiguration).
package tv.freewheel.ad.request.config;

import tv.freewheel.ad.interfaces.IConstants;

public class VideoAssetConfiguration {
    final String id;
    final IConstants.IdType idType;
    final double duration;
    final IConstants.VideoAssetDurationType durationType;
    final IConstants.VideoAssetAutoPlayType autoPlayType;
    double requestDuration;

    public VideoAssetConfiguration(String id, IConstants.IdType idType, double duration,
            IConstants.VideoAssetDurationType durationType, IConstants.VideoAssetAutoPlayType autoPlayType) {
        this.id = id;
        this.idType = idType;
        this.duration = duration;
        this.durationType = durationType;
        this.autoPlayType = autoPlayType;
    }

    public void setRequestDuration(double requestDuration) {
        this.requestDuration = requestDuration;
    }
}
