/*
 * Message model carrying an id, an action name, a playing flag, the current time, a video status
 * and a playlist. Only the action, the list and the current time have setters; the other fields
 * are set only from inside the package.
 */
package com.devbrackets.android.models;

public class ResponseModelPlaylistFlooxer {
    String id;
    boolean playing;
    String action;
    CastVideoStatus video;
    CurrentPlayList list;
    /**
     * This value is separate from the video's own currentTime; nothing here derives one from the
     * other.
     */
    float currentTime;

    public String getAction() {
        return action;
    }

    public CastVideoStatus getVideo() {
        return video;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public ResponseModelPlaylistFlooxer() {
    }

    public CurrentPlayList getList() {
        return list;
    }

    public void setList(CurrentPlayList list) {
        this.list = list;
    }

    public float getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(float currentTime) {
        this.currentTime = currentTime;
    }

    public String getId()
    {
        return id;
    }

    public boolean isPlaying()
    {
        return playing;
    }
}
