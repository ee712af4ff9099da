// Stand-in for Adobe's Media Heartbeat (Video Analytics) SDK, distributed outside any registry: each
// tracked session event is recorded in memory with the media and the delegate's playhead.
package com.adobe.primetime.va.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaHeartbeat {
    public interface MediaHeartbeatDelegate {
        MediaObject getQoSObject();

        Double getCurrentPlaybackTime();
    }

    public enum MediaType {
        Video, Audio
    }

    public enum Event {
        AdBreakStart, AdBreakComplete, AdStart, AdComplete, AdSkip, ChapterStart, ChapterComplete,
        ChapterSkip, SeekStart, SeekComplete, BufferStart, BufferComplete, BitrateChange
    }

    private final MediaHeartbeatDelegate delegate;
    private final MediaHeartbeatConfig config;
    private final List<String> events = new ArrayList<>();

    /**
     * The config is kept but never read and nothing is sent, unlike the SDK, which reports to its
     * tracking server.
     */
    public MediaHeartbeat(MediaHeartbeatDelegate delegate, MediaHeartbeatConfig config) {
        this.delegate = delegate;
        this.config = config;
    }

    public static MediaObject createMediaObject(String name, String mediaId, Double length, String streamType,
            MediaType mediaType) {
        return new MediaObject("media", name, mediaId, length, streamType, mediaType);
    }

    public static MediaObject createAdBreakObject(String name, Long position, Double startTime) {
        return new MediaObject("adBreak", name, position, startTime);
    }

    public static MediaObject createAdObject(String name, String adId, Long position, Double length) {
        return new MediaObject("ad", name, adId, position, length);
    }

    public static MediaObject createQoSObject(Long bitrate, Double startupTime, Double fps, Long droppedFrames) {
        return new MediaObject("qos", bitrate, startupTime, fps, droppedFrames);
    }

    public void trackSessionStart(MediaObject mediaInfo, Map<String, String> contextData) {
        record("sessionStart " + mediaInfo + " " + contextData);
    }

    public void trackSessionEnd() {
        record("sessionEnd");
    }

    public void trackPlay() {
        record("play");
    }

    public void trackPause() {
        record("pause");
    }

    public void trackComplete() {
        record("complete");
    }

    public void trackEvent(Event event, MediaObject info, Map<String, String> contextData) {
        record(event + " " + info + " " + contextData);
    }

    private synchronized void record(String event) {
        // Reads only the playhead, once per event; getQoSObject is never called, while the SDK
        // polls the delegate on a timer.
        events.add(event + " @" + delegate.getCurrentPlaybackTime());
    }

    /** What this session tracked, in order. */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }
}
