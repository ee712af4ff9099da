/*
 * Decides whether a list of d conditions holds against a SessionPlaybackState that this manager
 * owns and that setLastAdTime updates. meetConditions treats a list as any-of. When one condition
 * passes, meetCondition recurses into the list from that condition's b(), so nested lists must
 * also be satisfied.
 */
package com.quatabex.atresplayer.videoplaza;

import android.util.Log;

import com.c.a.d;
import com.c.a.r;

import java.util.Calendar;
import java.util.List;

public class AdConditionManager {

    private static final String TAG = "AdConditionManager";


    private static final float TOLERANCE = 0.2f; // margin allowed over/under the condition value

    private SessionPlaybackState sessionPlaybackState;

    public AdConditionManager() {
        sessionPlaybackState = new SessionPlaybackState();
    }

    public void setLastAdTime(Calendar time) {
        sessionPlaybackState.setLastAdTime(time);
    }

    public boolean meetConditions(List<d> conditions) {
        // An empty list counts as met, so a condition whose b() list is empty passes once its own
        // check passes.
        if (conditions.size() > 0) {
            for (d condition : conditions) {
                if (meetCondition(condition, sessionPlaybackState)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }


    private boolean meetCondition(d condition, SessionPlaybackState sessionPlaybackState) {

        boolean meetsCriteria = false;

        long lastTimeAd;

        // The five types listed first pass without any check; any type not handled in this switch
        // leaves meetsCriteria false.
        switch (condition.a()) {

            case ON_BEFORE_CONTENT:
            case ON_PAUSE:
            case ON_CONTENT_END:
            case PLAYBACK_POSITION:
            case PLAYBACK_TIME:

                meetsCriteria = true;

                break;

            case TIME_SINCE_LINEAR:

                if (condition instanceof r) {
                    lastTimeAd = sessionPlaybackState.getValueForPropertyType(condition.a());
                    r timeSinceLinearCondition = (r) condition;

                    Log.d(TAG, "lastTimeAd: " + lastTimeAd + "\t\ttime since linear: " + timeSinceLinearCondition.c());

                    // lastTimeAd is a long, so if c() returns 30, EQUALS needs 29.8 < lastTimeAd
                    // <= 30.2 and only 30 matches, while GREATER_THAN_OR_EQUALS accepts 30 and
                    // above. Other operators leave the result false.
                    switch (timeSinceLinearCondition.d()) {

                        case EQUALS:
                            meetsCriteria = ((lastTimeAd <= timeSinceLinearCondition.c() + TOLERANCE) && (lastTimeAd > timeSinceLinearCondition.c() - TOLERANCE));
                            break;

                        case GREATER_THAN_OR_EQUALS:
                            meetsCriteria = (lastTimeAd >= timeSinceLinearCondition.c() - TOLERANCE);
                            break;

                    }
                }
        }

        if (meetsCriteria) {
            return meetConditions(condition.b());
        }

        return false;
    }
}
