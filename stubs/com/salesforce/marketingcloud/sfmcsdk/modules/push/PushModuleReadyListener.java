// Stand-in for Salesforce Marketing Cloud's PushModuleReadyListener (see sfmcsdk.SFMCSdk).
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

public interface PushModuleReadyListener extends ModuleReadyListener {
    void ready(PushModuleInterface module);

    @Override
    default void ready(ModuleInterface module) {
        ready((PushModuleInterface) module);
    }
}
