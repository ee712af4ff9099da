// Stand-in for comScore's v3/v5 application tag (com.comscore.analytics.comScore), which comScore 6
// (served, used for the rest of com.comscore) no longer has. It forwards the foreground calls to the
// comScore 6 API that replaced them.
package com.comscore.analytics;

import com.comscore.Analytics;

public final class comScore {
    private comScore() {
    }

    public static void onEnterForeground() {
        Analytics.notifyEnterForeground();
    }

    public static void onExitForeground() {
        Analytics.notifyExitForeground();
    }
}
