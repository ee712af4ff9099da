// Stand-in for the IAB Open Measurement SDK (partner build com.iab.omid.library.broadpeaktv), which is
// not published on any registry. There is no measurement service: an ad session records the calls
// made on it, in memory.
package com.iab.omid.library.broadpeaktv.adsession;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class AdSession {
    private final AdSessionConfiguration configuration;
    private final AdSessionContext context;
    private final List<String> events = new ArrayList<>();
    private final List<View> friendlyObstructions = new ArrayList<>();
    private View adView;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession(configuration, context);
    }

    public synchronized void record(String event) {
        events.add(event);
    }

    public void start() {
        record("start");
    }

    public void finish() {
        record("finish");
    }

    public void error(ErrorType type, String message) {
        record("error " + type + " " + message);
    }

    public void registerAdView(View view) {
        adView = view;
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
        friendlyObstructions.add(view);
    }

    public void removeFriendlyObstruction(View view) {
        friendlyObstructions.remove(view);
    }

    public void removeAllFriendlyObstructions() {
        friendlyObstructions.clear();
    }

    /** What was recorded on this session, in order. */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }
}
