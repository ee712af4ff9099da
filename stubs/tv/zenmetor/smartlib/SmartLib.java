// Stand-in for SmartLib, the CDN/SSAI client library whose JavaScript engine this tree holds in part
// (tv.zenmetor.smartlib.engine) but whose entry point, session and ad API are missing, as is the
// engine's script. A streaming session here resolves every content URL to itself and inserts no ads.
package tv.zenmetor.smartlib;

import android.content.Context;
import tv.zenmetor.smartlib.session.streaming.StreamingSession;

public final class SmartLib {
    private static final SmartLib INSTANCE = new SmartLib();

    private Context context;
    private String nanoCDNHost;
    private String broadpeakDomainNames;
    private String uuid;

    private SmartLib() {
    }

    public static SmartLib getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String nanoCDNHost, String broadpeakDomainNames, String uuid) {
        this.context = context.getApplicationContext();
        this.nanoCDNHost = nanoCDNHost;
        this.broadpeakDomainNames = broadpeakDomainNames;
        this.uuid = uuid;
    }

    public synchronized boolean isInitialized() {
        return context != null;
    }

    /** No analytics server is configured, so players report nothing to it. */
    public boolean isAnalyticsInitialized() {
        return false;
    }

    public StreamingSession createStreamingSession() {
        return new StreamingSession();
    }
}
