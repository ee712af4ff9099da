// Stand-in for FreeWheel's IAdContext (see tv.freewheel.ad.AdManager).
package tv.freewheel.ad.interfaces;

import android.app.Activity;
import android.view.ViewGroup;
import java.util.ArrayList;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.extension.openmeasurement.FWOMSDKFriendlyObstructionConfiguration;
import tv.freewheel.renderers.temporal.CustomPlayer;

public interface IAdContext {
    IConstants getConstants();

    void addEventListener(String eventType, IEventListener listener);

    void submitRequestWithConfiguration(AdRequestConfiguration configuration, double timeoutSeconds);

    ISlot getSlotByCustomId(String customId);

    ArrayList<ISlot> getSlotsByTimePositionClass(IConstants.TimePositionClass timePositionClass);

    void setParameter(String name, String value, IConstants.ParameterLevel level);

    void setActivity(Activity activity);

    void setActivityState(IConstants.ActivityState state);

    void setVideoState(IConstants.VideoState state);

    void registerVideoDisplayBase(ViewGroup base);

    void registerCustomPlayer(CustomPlayer player);

    void loadExtension(String extensionName);

    void addFriendlyObstruction(FWOMSDKFriendlyObstructionConfiguration configuration);

    void removeFriendlyObstruction(FWOMSDKFriendlyObstructionConfiguration configuration);

    void dispose();
}
