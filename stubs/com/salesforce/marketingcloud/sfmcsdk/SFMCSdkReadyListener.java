// Stand-in for Salesforce Marketing Cloud's SFMCSdkReadyListener (see SFMCSdk).
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
