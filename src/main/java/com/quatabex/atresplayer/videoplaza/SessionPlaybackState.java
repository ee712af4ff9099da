/*
 * Holds the last ad time and playback position and converts them into values looked up by property
 * key.
 */
package com.quatabex.atresplayer.videoplaza;

import com.c.a.d;

import java.util.Calendar;

public class SessionPlaybackState {
	public long lastAdTime;
	public float playbackPosition;
	public float playbackTime;

	public SessionPlaybackState() {
		// TIME_SINCE_LINEAR starts near 86400, one day ago.
		resetLastAdTime();
	}

	public long getLastAdTime() {
		return lastAdTime;
	}

	public void setLastAdTime(Calendar time) {
		// Only moves lastAdTime forward. The long overload sets it unconditionally.
		if (lastAdTime < time.getTimeInMillis()) {
			lastAdTime = time.getTimeInMillis();
		}
	}
	
	public void resetLastAdTime() {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, -1);
		lastAdTime = calendar.getTimeInMillis();
	}

	public long getValueForPropertyType(d.a key) {
		switch (key) {
		case TIME_SINCE_LINEAR:
			// Integer milliseconds to seconds, so 90500 gives 90.
			return (Calendar.getInstance().getTimeInMillis() - lastAdTime) / 1000;
		case PLAYBACK_POSITION:
			return (long) playbackPosition;
		case PLAYBACK_TIME:
			return (long) playbackTime;
		}
		// Any other key gives 0.
		return 0;
	}

    public void setLastAdTime(long lastAdTime) {
        this.lastAdTime = lastAdTime;
    }

    public void setPlaybackPosition(float playbackPosition) {
        this.playbackPosition = playbackPosition;
    }
}
