// Stand-in for FreeWheel's ExtensionManager (see tv.freewheel.ad.AdManager): an extension is
// recorded on its context.
package tv.freewheel.extension;

import tv.freewheel.ad.AdContext;

public final class ExtensionManager {
    private ExtensionManager() {
    }

    public static void loadExtension(String extensionName, AdContext context) {
        context.loadExtension(extensionName);
    }
}
