package com.a3.sgt.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.AppDriver

/** Scrolls the screen's vertical list (a page of rows without a scroll view) to its end as a user does, collecting every text shown on the way. */
fun scrollListThrough(driver: AppDriver): Set<String> {
    val seen = linkedSetOf<String>()
    seen += driver.visibleTexts()
    val list = verticalList(driver.current!!.window.decorView) ?: return seen
    while (list.canScrollVertically(1)) {
        list.scrollBy(0, list.height / 2)
        driver.settle(quietMs = 500)
        seen += driver.visibleTexts()
    }
    return seen
}

private fun verticalList(view: View): RecyclerView? {
    if (!view.isShown) return null
    if (view is RecyclerView && (view.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) verticalList(view.getChildAt(i))?.let { return it }
    return null
}
