// Stand-in for Salesforce Marketing Cloud's ModuleReadyListener (see sfmcsdk.SFMCSdk).
package com.salesforce.marketingcloud.sfmcsdk.modules;

public interface ModuleReadyListener {
    void ready(ModuleInterface module);
}
