// Stand-in for FreeWheel's ExtensionManager (see tv.freewheel.ad.AdManager): the extension class is
// looked up by name and made, then recorded on its context.
package tv.freewheel.extension;

import tv.freewheel.ad.AdContext;

public final class ExtensionManager {
    private ExtensionManager() {
    }

    public static void loadExtension(String extensionName, AdContext context)
            throws IllegalAccessException, InstantiationException, ClassNotFoundException {
        Class.forName(extensionName).newInstance();
        context.loadExtension(extensionName);
    }
}
