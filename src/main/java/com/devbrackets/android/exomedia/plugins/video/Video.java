package com.devbrackets.android.exomedia.plugins.video;

/**
 * What the analytics plugins know about the content of the video view: its id, title, length
 * (seconds) and whether it is live.
 */
public class Video {
    private String id;
    private String title;
    private float duration;
    private boolean live;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setLive(boolean live) {
        this.live = live;
    }
}
