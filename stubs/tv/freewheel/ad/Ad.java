// Stand-in for FreeWheel's Ad (see tv.freewheel.ad.AdManager).
package tv.freewheel.ad;

import java.util.ArrayList;

public class Ad {
    public int adId;
    public ArrayList<Creative> creatives = new ArrayList<>();
}
