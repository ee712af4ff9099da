// Stand-in for FreeWheel's ISlot (see tv.freewheel.ad.AdManager); the stand-in's ad server returns no
// slots, so nothing implements it.
package tv.freewheel.ad.interfaces;

import java.util.ArrayList;

public interface ISlot {
    String getCustomId();

    IConstants.TimePositionClass getSlotTimePositionClass();

    double getTimePosition();

    ArrayList<IAdInstance> getAdInstances();

    void play();

    void pause();

    void resume();

    void stop();

    void skipCurrentAd();
}
