/*
 * Turns the player's position ticks and its pause and surface events into watched percentages and
 * posts them through DataManager. percentOf maps a position to a value from 0 to 100, or -1 when
 * none can be computed. report drops the cases that must not be counted and sends the rest.
 * lastReportedPercent is the state shared by ticks and reports, so a tick only sends when the tens
 * digit changes. Every request is held in one CompositeDisposable, which onDestroy clears.
 */
package com.a3.sgt.ui.util;

import com.a3.sgt.data.DataManager;
import com.devbrackets.android.exomedia.data.MediaItemBasic;
import com.devbrackets.android.exomedia.plugins.I3AbstractPlugin;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Tells the server how much of the content the user has watched (continue watching): when the
 * playback pauses, ends or is closed, and while it plays every tenth of the content. Live content
 * and ads are not counted.
 */
public class MarkPercentViewedPlugin extends I3AbstractPlugin {
    private static final int REPORT_STEP_PERCENT = 10;

    private final DataManager dataManager;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts at -1. In Java, -1 / 10 is 0, so at first ticks between 0% and 9% count as already
     * reported, and the first report from a tick comes at 10%.
     */
    private int lastReportedPercent = -1;

    public MarkPercentViewedPlugin(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The 250 ms position tick of the view.
     */
    @Override
    public void onBufferUpdate(EMVideoView view, int positionMs) {
        int percent = percentOf(view, positionMs);
        // Reports only when the percentage moves into another band of ten. For example, with 37
        // last reported (band 3), a tick at 39 is skipped and a tick at 40 (band 4) is sent.
        if (percent >= 0 && percent / REPORT_STEP_PERCENT != lastReportedPercent / REPORT_STEP_PERCENT) {
            report(view, percent);
        }
    }

    @Override
    public void onViewPaused(EMVideoView view) {
        report(view, percentOf(view, view.getCurrentPosition()));
    }

    @Override
    public void onViewStarted(EMVideoView view) {
        report(view, 100);
    }

    @Override
    public void onSurfaceChanged(EMVideoView view) {
        report(view, percentOf(view, view.getCurrentPosition()));
        // The reset comes after the report. The next tick is then compared against band 0, so for
        // example 53 is sent again at once.
        lastReportedPercent = -1;
    }

    @Override
    public void onDestroy() {
        // Clearing the disposables drops any request still in flight, and the plugin stops
        // receiving its results.
        disposables.clear();
    }

    private int percentOf(EMVideoView view, long positionMs) {
        long duration = view.getDuration();
        if (duration <= 0 || positionMs < 0) {
            return -1;
        }
        // The product is a long, so large positions do not overflow before the division. For
        // example, 45,000 ms of 600,000 ms gives 4,500,000 / 600,000 = 7. Positions past the
        // duration are capped at 100.
        return (int) Math.min(100, positionMs * 100 / duration);
    }

    private void report(EMVideoView view, int percent) {
        MediaItemBasic item = view.getCurrentMediaItem();
        if (percent < 0 || item == null || item.isLive() || view.isPlayingAnAd || item.getIdVideo() == null) {
            return;
        }
        // Set before the request goes out, so a request that fails still counts as reported for
        // the band check.
        lastReportedPercent = percent;
        HashMap<String, String> data = new HashMap<>();
        data.put("contentId", item.getIdVideo());
        data.put("progress", String.valueOf(percent));
        // The position is sent in whole seconds, truncated; 59,999 ms becomes 59.
        data.put("position", String.valueOf(view.getCurrentPosition() / 1000));
        // The request runs on the io scheduler. Errors are only logged, and a successful result
        // does nothing.
        disposables.add(dataManager.sendWatchedPercent(data)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> Timber.e(throwable)));
    }
}
