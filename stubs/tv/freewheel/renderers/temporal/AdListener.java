// Stand-in for FreeWheel's custom player AdListener (see CustomPlayer).
package tv.freewheel.renderers.temporal;

public interface AdListener {
    void onAdLoaded();

    void onAdBuffered(boolean buffering);

    void onAdEnded();

    void onAdClicked();

    void onAdError(String errorCode, String errorInfo);
}
