/*
 * Advances a RecyclerView by one item every 5 seconds on the main thread, wrapping to the start
 * after the last item, and skips a step while the user is dragging. attach schedules the first
 * step and registers a scroll listener that keeps isUserScrolling up to date; each step then calls
 * attach again, so the cycle repeats until stop removes the pending post.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.utils

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter

class AutoScrollHelper(private val mItemRowList: ItemRowBaseAdapter) {
    private lateinit var _runnable: Runnable
    private var isUserScrolling = false
    private var scrollPosition = 0
    private val handler = Handler(Looper.getMainLooper())
    private val scrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The flag is true only while dragging, so settling or idle lets the next step scroll.
            isUserScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING
        }
    }
    private fun scheduleAutoScroll(view: RecyclerView) {
        // Each call cancels the pending post before replacing _runnable, so only one cycle runs.
        if (::_runnable.isInitialized) handler.removeCallbacks(_runnable)
        _runnable =
            Runnable {
                autoScroll(this, view)
            }
        handler.postDelayed(_runnable, 5_000)
    }

    companion object {
        private fun autoScroll(instance: AutoScrollHelper, view: RecyclerView) {
            if (!instance.isUserScrolling) {
                val lm = view.layoutManager
                if (lm is LinearLayoutManager) {
                    // If the adapter has 10 items and the last visible position is 4, the target
                    // is 5; if the last visible position is 9, the target wraps to 0.
                    if (lm.findLastVisibleItemPosition() < (instance.mItemRowList.itemCount - 1)) {
                        instance.scrollPosition = lm.findLastVisibleItemPosition() + 1
                    } else {
                        instance.scrollPosition = 0
                    }
                    view.smoothScrollToPosition(instance.scrollPosition)
                }
            }
            // Reschedules even when the step was skipped or the layout manager is not linear, so
            // the cycle keeps running.
            instance.attach(view)
        }
    }

    fun attach(rv: RecyclerView) {
        scheduleAutoScroll(rv)
        // Removing before adding stops repeated attach calls from registering the listener twice.
        rv.removeOnScrollListener(scrollListener)
        rv.addOnScrollListener(scrollListener)
    }

    fun stop() {
        // Needs an earlier attach, because _runnable is lateinit; the scroll listener stays
        // registered.
        handler.removeCallbacks(_runnable)
    }
}
