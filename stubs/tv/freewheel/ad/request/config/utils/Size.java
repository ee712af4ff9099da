// Stand-in for FreeWheel's Size (see tv.freewheel.ad.request.config.AdRequestConfiguration).
package tv.freewheel.ad.request.config.utils;

public class Size {
    final int width;
    final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
