// Stand-in for FreeWheel's IAdInstance (see tv.freewheel.ad.AdManager).
package tv.freewheel.ad.interfaces;

import java.util.ArrayList;

public interface IAdInstance {
    int getAdId();

    String getDealId();

    double getDuration();

    Object getParameter(String name);

    ArrayList<String> getEventCallbackURLs(String eventName, String eventType);

    Object getActiveCreativeRendition();
}
