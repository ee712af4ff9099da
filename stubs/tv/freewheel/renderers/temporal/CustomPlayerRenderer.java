// Stand-in for FreeWheel's CustomPlayerRenderer (see tv.freewheel.ad.AdManager); only its name is used.
package tv.freewheel.renderers.temporal;

public class CustomPlayerRenderer {
}
