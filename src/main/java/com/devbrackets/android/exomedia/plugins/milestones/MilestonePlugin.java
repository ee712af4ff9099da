/*
 * Keeps a deduplicated list of time-windowed milestones, sorted by start time, and reports them to
 * one listener as playback values arrive. Each MilestoneType holds a window in milliseconds plus
 * two flags, showing and was-shown, and those flags decide whether a check calls for a show, a
 * hide or nothing. checkMilestones reports at most one milestone per call and never changes the
 * flags itself. The listener or caller must change them through consumeMilestone, restoreMilestone
 * or clearShowingMilestones, otherwise the same milestone is reported again on the next check.
 */
package com.devbrackets.android.exomedia.plugins.milestones;

import android.util.Log;

import com.devbrackets.android.exomedia.plugins.I3AbstractPlugin;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class MilestonePlugin extends I3AbstractPlugin {
    protected static final String TAG = "MilestonePlugin";
    /**
     * The list is wrapped as synchronized, but the iterating methods also hold the plugin lock.
     */
    private List<MilestoneType> milestones = Collections.synchronizedList(new ArrayList<MilestoneType>());
    private OnMilestoneTypeEventListener listener;

    public MilestonePlugin(final List<MilestoneType> milestones) {
        setMilestones(milestones);
    }

    public MilestonePlugin() {
        this(new ArrayList<MilestoneType>());
    }

    public static class MilestoneType {
        /**
         * Both AtomicBoolean flags stay null until configure runs, so calling shouldShow or
         * shouldHide earlier throws NullPointerException.
         */
        private AtomicBoolean wasShown;

        protected AtomicBoolean isShowing;
        private boolean enabled;

        protected long startTime;
        private long endTime;

        private Integer cachedIndex = null;
        protected String label = "";

        private final int id;

        public MilestoneType(final int id) {

            this.id = id;
        }

        /**
         * Both bounds are inclusive and start must be non-negative. A window of 1500 to 3000
         * accepts 1500 and 3000 but not 1499 or 3001.
         */
        private synchronized boolean isInRange(final int timeInMillis) {
            // It's ok to have endTime less then zero. We won't check endTime if this value is negative.
            return timeInMillis >= 0 && startTime >= 0 && timeInMillis >= startTime && (timeInMillis <= endTime || endTime < 0);
        }

        /**
         * Each call creates new flags, so reconfiguring a milestone also resets its shown state.
         */
        private void setTimes(final Double startTime, final Double endTime) {
            this.wasShown = new AtomicBoolean(false);
            this.isShowing = new AtomicBoolean(false);

            // Seconds become milliseconds with truncation, so 1.5 becomes 1500. A null start
            // becomes -1, which isInRange never accepts. A null end becomes Long.MAX_VALUE, which
            // leaves the window open-ended.
            this.startTime = startTime != null ? (long)(startTime * 1000) : -1;
            this.endTime = endTime != null ? (long)(endTime * 1000) : Long.MAX_VALUE;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public synchronized boolean shouldHide(final int timeInMillis) {
            // Only a milestone that is showing, not yet consumed and now outside its window asks
            // to be hidden.
            return isShowing.get() && !wasShown.get() && !isInRange(timeInMillis);
        }

        public MilestoneType configure(final Double startTime, final Double endTime, final String label) {

            setTimes(startTime, endTime);

            this.label = label;

            return this;
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) return true;
            if(o == null || getClass() != o.getClass()) return false;

            MilestoneType that = (MilestoneType)o;

            // Identity is the id alone, so two milestones with the same id but different windows
            // count as equal.
            return id == that.id;
        }

        public boolean isEnabled() {
            return enabled;
        }

        synchronized void setShowing(final boolean isShowed) {
            Log.d(TAG, label + " setIsShowed " + isShowed);
            this.isShowing.set(isShowed);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }

        public MilestoneType setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        synchronized void setWasShown(final boolean isShowed) {
            Log.d(TAG, label + " setWasShowed " + isShowed);
            this.wasShown.set(isShowed);
        }

        public synchronized boolean shouldShow(final int timeInMillis) {
            // Only a milestone that has not been consumed, is not showing and is inside its window
            // asks to be shown.
            return !wasShown.get() && !isShowing.get() && isInRange(timeInMillis);
        }
    }

    public interface OnMilestoneTypeEventListener {
        void onMilestoneShow(MilestoneType milestone);
        void onMilestoneHide(MilestoneType milestone);
    }

    @Override
    public void onBufferUpdate(final EMVideoView videoView, final int percent) {
        checkMilestones(percent);
    }

    /**
     * Walks the list in start-time order and stops after the first show or hide, so overlapping
     * milestones are reported one per call.
     */
    private synchronized void checkMilestones(final int timeInMillis) {
        if(listener == null || milestones == null) {
            return;
        }

        for (MilestoneType milestone : milestones) {
            if(milestone == null) {
                continue;
            } else if (milestone.shouldShow(timeInMillis)) {
                listener.onMilestoneShow(milestone);
                Log.d(TAG, milestone.label + " show");
                break;
            } else if (milestone.shouldHide(timeInMillis)) {
                listener.onMilestoneHide(milestone);
                Log.d(TAG, milestone.label + " hide");
                break;
            }
        }
    }

    @Override
    public void onViewStarted(EMVideoView videoView) {
        // Runs a check with the view's duration, truncated to int.
        checkMilestones((int)videoView.getDuration());
    }

    @Override
    public void onPlayerReset(final EMVideoView videoView) {
        // Clears only the showing flags. Consumed milestones stay consumed after a reset.
        clearShowingMilestones();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    /**
     * Returns the first entry that is both enabled and showing, or null when none is.
     */
    public MilestoneType getActiveMilestone() {
        if (milestones != null) {
            for (int i = 0; i < milestones.size(); i++) {
                final MilestoneType item = milestones.get(i);
                if (item.isEnabled() && item.isShowing.get()) {
                    return item;
                }
            }
        }
        return null;
    }
    public MilestoneType getFirstEnabledMilestone() {
        if (milestones != null) {
            for (int i = 0; i < milestones.size(); i++) {
                final MilestoneType item = milestones.get(i);
                if (item.isEnabled()) {
                    return milestones.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Compares by reference with the final entry, which after setMilestones is the one with the
     * latest start time.
     */
    public boolean isLastMilestone(MilestoneType milestone) {
        if(milestones != null && milestone == milestones.get(milestones.size() - 1))
            return true;
        else
            return false;
    }

    /**
     * After this, shouldShow and shouldHide both return false for the milestone, so checks stop
     * reporting it until restoreMilestone.
     */
    public synchronized void consumeMilestone(final MilestoneType obj) {
        if (obj != null) {
            for (MilestoneType milestoneType : milestones) {
                if (milestoneType == null) {
                    continue;
                }
                if (milestoneType.equals(obj)) {
                    // Matching uses equals, so every entry with the same id is updated.
                    milestoneType.setWasShown(true);
                    milestoneType.setShowing(false);
                }
            }
        }
    }

    public synchronized void restoreMilestone(final MilestoneType obj) {
        if (obj != null) {
            for (MilestoneType milestoneType : milestones) {
                if (milestoneType == null) {
                    continue;
                }
                if (milestoneType.equals(obj)) {
                    // Marks the milestone as showing again, so a later check outside its window
                    // can report a hide for it.
                    milestoneType.setWasShown(false);
                    milestoneType.setShowing(true);
                }
            }
        }
    }

    public synchronized void clearShowingMilestones() {
        for (MilestoneType milestoneType : milestones) {
            if (milestoneType == null) {
                continue;
            }
            if (milestoneType.isShowing.get()) {
                milestoneType.setShowing(false);
            }
        }
    }

    public void setMilestones(final List<MilestoneType> milestones) {
        this.milestones.clear();

        // The HashSet removes entries with the same id, and which duplicate survives is not
        // defined. The sort then orders the survivors by start time.
        final List<MilestoneType> filtered = new ArrayList<>(new HashSet<>(milestones));
        Collections.sort(filtered, new MilestoneTypeComparator());

        this.milestones.addAll(filtered);
    }

    public void setMilestoneListener(final OnMilestoneTypeEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isAdSkippable(){
        // This plugin always reports ads as skippable.
        return true;
    }

    protected static class MilestoneTypeComparator implements java.util.Comparator<MilestoneType> {
        @Override
        public int compare(MilestoneType first, MilestoneType second) {
            // Orders by startTime in ascending order, so an earlier start sorts first.
            long diff = first.startTime - second.startTime;

            return (int)(diff);
        }
    }
}
