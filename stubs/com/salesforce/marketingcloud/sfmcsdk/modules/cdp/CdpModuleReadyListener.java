// Stand-in for Salesforce Marketing Cloud's CdpModuleReadyListener (see sfmcsdk.SFMCSdk).
package com.salesforce.marketingcloud.sfmcsdk.modules.cdp;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

public interface CdpModuleReadyListener extends ModuleReadyListener {
    void ready(CdpModuleInterface module);

    @Override
    default void ready(ModuleInterface module) {
        ready((CdpModuleInterface) module);
    }
}
