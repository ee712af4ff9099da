// Stand-in for FreeWheel's Creative (see tv.freewheel.ad.AdManager).
package tv.freewheel.ad;

public class Creative {
    public int creativeId;
}
