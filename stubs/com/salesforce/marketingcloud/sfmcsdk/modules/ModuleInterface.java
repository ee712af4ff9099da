// Stand-in for Salesforce Marketing Cloud's ModuleInterface (see sfmcsdk.SFMCSdk).
package com.salesforce.marketingcloud.sfmcsdk.modules;

public interface ModuleInterface {
}
