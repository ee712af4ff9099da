// Stand-in for FreeWheel's KeyValueConfiguration (see AdRequestConfiguration).
package tv.freewheel.ad.request.config;

public class KeyValueConfiguration {
    final String key;
    final String value;

    public KeyValueConfiguration(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
