// Stand-in for FreeWheel's AdManager SDK (tv.freewheel), which is not published on any registry. Ad
// requests are answered by an ad server that has no ads: every request completes successfully with
// no slots, so the player goes on to the content.
package tv.freewheel.ad;

import android.content.Context;
import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdManager;

public class AdManager implements IAdManager {
    private static AdManager instance;

    private int networkId;

    public static synchronized IAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    @Override
    public void setNetwork(int networkId) {
        this.networkId = networkId;
    }

    @Override
    public IAdContext newContext() {
        return new AdContext(networkId);
    }

    /** The Open Measurement partner version is that of the OM SDK build the SDK ships. */
    @Override
    public String getOmsdkPartnerVersion() {
        return "1.4.0";
    }
}
