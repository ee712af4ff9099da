// Stand-in for Salesforce Marketing Cloud's CdpModuleInterface (see sfmcsdk.SFMCSdk).
package com.salesforce.marketingcloud.sfmcsdk.modules.cdp;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

public interface CdpModuleInterface extends ModuleInterface {
}
