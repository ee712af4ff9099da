package com.a3.sgt.ui.widget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A RecyclerView scroll listener which allows for endless-loading of content via RecyclerView's.
 * The class was written so that it can be used in dynamic RecyclerView scenarios where scrolling should
 * fetch more content automatically. It works with [StaggeredGridLayoutManager],
 * [GridLayoutManager] and [LinearLayoutManager].
 *
 * As the user scrolls through a list the onScrolled method allows the configurable logic inside
 * the [onLoadMore] event handler to run which may make a new query to provide additional content
 * for the dynamic RecyclerView.
 */
abstract class EndlessRecyclerViewScrollListener(layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    // The current offset index of data you have loaded
    private var currentPage = 0

    // The total number of items in the data set after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // Sets the starting page index
    private var startingPageIndex = 0

    // The minimum amount of items to have below the current scroll position before loading more
    private val visibleThreshold = 5

    /**
     * With no layout manager, the item count and last visible position both stay 0.
     */
    private var layoutManager: RecyclerView.LayoutManager? = layoutManager

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager?.itemCount ?: 0

        layoutManager?.let {
            when (it) {
                is StaggeredGridLayoutManager -> {
                    // Get maximum element within the list
                    val lastPositions = it.findLastVisibleItemPositions(null)
                    lastVisibleItemPosition = getLastVisiblePosition(lastPositions)
                }
                is GridLayoutManager -> {
                    lastVisibleItemPosition = it.findLastVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    lastVisibleItemPosition = it.findLastVisibleItemPosition()
                }
            }
        }

        // If the total item count dropped, assume the list is invalidated
        // and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            // The page goes back to startingPageIndex. loading is set only when the list is empty,
            // so the next non-empty count counts as a finished load.
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount

            if (totalItemCount == 0) {
                loading = true
            }
        }

        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // The page is incremented before the call, so the first request gets page 1.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            // loading stays true until the item count grows. A load that adds nothing stops any
            // further calls.
            loading = true
        }
    }

    /**
     * Defines the process for actually loading more data based on page
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    /**
     * Returns the last visible position in the recycler view, returns 0 if not possible.
     * @param lastVisibleItemPositions
     * @returns the last visible item position
     */
    fun getLastVisiblePosition(lastVisibleItemPositions: IntArray): Int {
        // An empty array returns 0. Otherwise the largest span position is returned, so [7, 9, 8]
        // gives 9.
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }
}
