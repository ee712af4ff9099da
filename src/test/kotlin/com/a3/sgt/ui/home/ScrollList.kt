package com.a3.sgt.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.AppDriver
import com.a3.sgt.findView

/** Scrolls the screen's vertical list (a page of rows without a scroll view) to its end as a user does, collecting every text shown on the way. */
fun scrollListThrough(driver: AppDriver): Set<String> {
    val seen = linkedSetOf<String>()
    seen += driver.visibleTexts()
    val list = findView(driver.current!!.window.decorView) {
        it.isShown && it is RecyclerView && (it.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL
    } as RecyclerView? ?: return seen
    while (list.canScrollVertically(1)) {
        list.scrollBy(0, list.height / 2)
        driver.settle(quietMs = 500)
        seen += driver.visibleTexts()
    }
    return seen
}
