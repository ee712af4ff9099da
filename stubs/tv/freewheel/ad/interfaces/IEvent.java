// Stand-in for FreeWheel's IEvent (see tv.freewheel.ad.AdManager).
package tv.freewheel.ad.interfaces;

import java.util.HashMap;

public interface IEvent {
    String getType();

    HashMap<String, Object> getData();
}
