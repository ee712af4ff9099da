// Stand-in for FreeWheel's VideoRenderer (see tv.freewheel.ad.AdManager); only its name is used.
package tv.freewheel.renderers.temporal;

public class VideoRenderer {
}
