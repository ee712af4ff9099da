// Stand-in for FreeWheel's CustomPlayer renderer interface (see tv.freewheel.ad.AdManager): an app
// player that plays ad creatives for the SDK.
package tv.freewheel.renderers.temporal;

import android.view.View;
import java.util.List;
import tv.freewheel.ad.CreativeRendition;
import tv.freewheel.extension.openmeasurement.FWOMSDKFriendlyObstructionConfiguration;

public interface CustomPlayer {
    void load(CreativeRendition creativeRendition, AdListener adListener);

    void start(CreativeRendition creativeRendition, AdListener adListener);

    void playPause(boolean pause);

    void stop();

    void setVolume(float volume);

    double getDuration();

    double getPlayheadTime();

    View getAdView();

    List<FWOMSDKFriendlyObstructionConfiguration> getFriendlyObstructions();
}
