/*
 * Holds one message's fields: action, video status, playlist, time, id, playing flag and ads flag.
 * Only action, list and currentTime have setters.
 */
package com.devbrackets.android.chromecast.models;

public class ResponseModelPlaylistFlooxer {

    String action;
    CastVideoStatus video;
    CurrentPlayList list;
    /**
     * These top-level currentTime and playing fields are separate from the ones inside video. Both
     * sets can be present and hold different values.
     */
    float currentTime;
    String id;
    boolean playing;
    boolean adsTime;

    public String getAction() {
        return action;
    }

    public CastVideoStatus getVideo() {
        return video;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public CurrentPlayList getList() {
        return list;
    }

    public void setlist(CurrentPlayList video) {
        this.list = video;
    }

    public float getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(float currentTime) {
        this.currentTime = currentTime;
    }

    public String getId() {
        return id;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isAdsTime() {
        return adsTime;
    }
}
