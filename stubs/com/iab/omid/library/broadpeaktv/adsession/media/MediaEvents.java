// Stand-in for the Open Measurement SDK's MediaEvents (see com.iab.omid.library.broadpeaktv.adsession.AdSession):
// each playback event is recorded on its ad session.
package com.iab.omid.library.broadpeaktv.adsession.media;

import com.iab.omid.library.broadpeaktv.adsession.AdSession;

public class MediaEvents {
    private final AdSession session;

    private MediaEvents(AdSession session) {
        this.session = session;
    }

    public static MediaEvents createMediaEvents(AdSession session) {
        return new MediaEvents(session);
    }

    private void record(String event) {
        session.record(event);
    }

    /**
     * Records any numbers; the SDK throws IllegalArgumentException for a duration of zero or less
     * or a volume outside 0 to 1.
     */
    public void start(float duration, float volume) {
        record("start " + duration + " " + volume);
    }

    public void firstQuartile() {
        record("firstQuartile");
    }

    public void midpoint() {
        record("midpoint");
    }

    public void thirdQuartile() {
        record("thirdQuartile");
    }

    public void complete() {
        record("complete");
    }

    public void pause() {
        record("pause");
    }

    public void resume() {
        record("resume");
    }

    public void bufferStart() {
        record("bufferStart");
    }

    public void bufferFinish() {
        record("bufferFinish");
    }

    public void skipped() {
        record("skipped");
    }

    public void volumeChange(float volume) {
        record("volumeChange " + volume);
    }

    public void playerStateChange(PlayerState state) {
        record("playerStateChange " + state);
    }

    public void adUserInteraction(InteractionType type) {
        record("adUserInteraction " + type);
    }
}
