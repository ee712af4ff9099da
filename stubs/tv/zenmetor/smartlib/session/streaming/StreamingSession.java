// Stand-in for SmartLib's StreamingSession (see tv.zenmetor.smartlib.SmartLib): getURL hands back the
// URL it is given; the ad settings and views it is given are kept, and no ad break ever starts.
package tv.zenmetor.smartlib.session.streaming;

import android.view.View;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import tv.zenmetor.smartlib.ad.AdFriendlyObstructionPurpose;
import tv.zenmetor.smartlib.ad.AdManager;

public class StreamingSession {
    /** The result of resolving a content URL. */
    public static class StreamingSessionResult {
        private final String url;

        StreamingSessionResult(String url) {
            this.url = url;
        }

        public String getURL() {
            return url;
        }
    }

    private final Map<String, String> adParameters = new LinkedHashMap<>();
    private final List<View> friendlyObstructions = new ArrayList<>();
    private final List<String> interactions = new ArrayList<>();
    private Object player;
    private boolean advertising;
    private View adView;
    private String adViewState;
    private AdManager.AdEventsListener adEventsListener;
    private AdManager.AdDataListener adDataListener;
    private boolean stopped;

    public StreamingSession() {
    }

    public StreamingSessionResult getURL(String url) {
        return new StreamingSessionResult(url);
    }

    public void attachPlayer(Object player) {
        this.player = player;
    }

    public void activateAdvertising() {
        advertising = true;
    }

    public void setAdParameter(String name, String value) {
        adParameters.put(name, value);
    }

    public void setAdView(View view) {
        adView = view;
    }

    public void setAdViewState(String state) {
        adViewState = state;
    }

    public void setAdEventsListener(AdManager.AdEventsListener listener) {
        adEventsListener = listener;
    }

    public void setAdDataListener(AdManager.AdDataListener listener) {
        adDataListener = listener;
    }

    /**
     * Purpose and reason are ignored in this stub and only the view is kept, unlike SmartLib,
     * which passes all three to Open Measurement.
     */
    public void registerAdFriendlyObstructionView(View view, AdFriendlyObstructionPurpose purpose, String reason) {
        friendlyObstructions.add(view);
    }

    public void unregisterFriendlyObstruction(View view) {
        friendlyObstructions.remove(view);
    }

    public void unregisterAllFriendlyObstructions() {
        friendlyObstructions.clear();
    }

    public void adUserInteraction(String interaction) {
        interactions.add(interaction);
    }

    public void stopStreamingSession() {
        stopped = true;
        player = null;
    }
}
