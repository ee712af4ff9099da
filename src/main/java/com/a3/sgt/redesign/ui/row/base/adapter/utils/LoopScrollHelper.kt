/*
 * Keeps a multi-span carousel near the middle of its adapter so that scrolling seems endless.
 * Either attach method posts a jump to a centered, span-aligned start and swaps in a new listener.
 * When scrolling goes idle, that listener checks whether the first fully visible item is near
 * either end. If it is, the listener jumps back to the center and keeps the item's column offset.
 * Only one listener is held at a time.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Helper compartido para scroll infinito (loop) en carruseles.
 * Solo funciona si el adapter implementa LooperCircleInterface.
 */
class LoopScrollHelper {

    private var scrollListener: RecyclerView.OnScrollListener? = null

    fun detachScrollListener(rv: RecyclerView) {
        scrollListener?.let { rv.removeOnScrollListener(it) }
    }

    fun attachLoop(rv: RecyclerView) {
        // Returns without doing anything when the RecyclerView's adapter does not implement
        // LooperCircleInterface.
        val adapter = rv.adapter as? LooperCircleInterface ?: return

        val startPosition = getCenteredStartPosition(adapter)

        // Posting defers the jump until the current call has returned and the view's queue runs
        // it.
        rv.post { rv.scrollToPosition(startPosition) }

        // Listener de reseteo mientras se navega
        scrollListener?.let { rv.removeOnScrollListener(it) }
        scrollListener = createPreciseLoopScrollListener(adapter)
        scrollListener?.let { rv.addOnScrollListener(it) }
    }

    /**
     * The same as attachLoop, but it takes the adapter as an argument, so the RecyclerView's own
     * adapter is not checked.
     */
    fun attachLoopWithAdapter(rv: RecyclerView, adapter: LooperCircleInterface) {
        val startPosition = getCenteredStartPosition(adapter)

        rv.post { rv.scrollToPosition(startPosition) }

        scrollListener?.let { rv.removeOnScrollListener(it) }
        scrollListener = createPreciseLoopScrollListener(adapter)
        scrollListener?.let { rv.addOnScrollListener(it) }
    }

    /**
     * Rounds the midpoint down to a multiple of spanCount; with 101 items and 4 spans, middle is
     * 50 and the result is 50 − 2 = 48. A span count of 1 or less gives 0.
     */
    private fun getCenteredStartPosition(adapter: LooperCircleInterface): Int {
        val count = adapter.getItemCount()
        val spanCount = adapter.spanCount
        if (spanCount <= 1) return 0

        val virtualCount = count
        val middle = virtualCount / 2
        return middle - (middle % spanCount)
    }

    private fun createPreciseLoopScrollListener(adapter: LooperCircleInterface): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only when scrolling is idle, so a drag or fling is never cut off.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val first = lm.findFirstCompletelyVisibleItemPosition()
                if (first == RecyclerView.NO_POSITION) return

                val virtualCount = adapter.getItemCount()
                val spanCount = adapter.spanCount
                // With fewer than 2 spans the listener does nothing, which matches the start
                // position of 0.
                if (spanCount < 2) return

                val centered = getCenteredStartPosition(adapter)

                when {
                    // With 100 items and 4 spans, centered is 48. A first position of 97 is at
                    // least 96, so it jumps to 48 + 1 = 49; a first position of 0 or 1 jumps to 48
                    // or 49. Anything in between is left alone.
                    first >= virtualCount - spanCount -> {
                        recyclerView.scrollToPosition(centered + (first % spanCount))
                    }
                    first <= 1 -> {
                        recyclerView.scrollToPosition(centered + (first % spanCount))
                    }
                }
            }
        }
    }
}
