// Stand-in for FreeWheel's IAdManager (see tv.freewheel.ad.AdManager).
package tv.freewheel.ad.interfaces;

public interface IAdManager {
    void setNetwork(int networkId);

    IAdContext newContext();

    String getOmsdkPartnerVersion();
}
