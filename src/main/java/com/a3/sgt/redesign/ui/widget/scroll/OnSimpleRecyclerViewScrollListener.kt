/*
 * Reuses the parent's scroll handling but always reports INTERMEDIATE, so scrolling down hides
 * both views, scrolling up shows them, and no background highlight plays.
 */
package com.a3.sgt.redesign.ui.widget.scroll

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OnSimpleRecyclerViewScrollListener(viewTop: View, viewBottom: View) : OnRecyclerViewScrollListener(viewTop, viewBottom) {
    override fun getAbsolutePositionType(linearLayoutManager: LinearLayoutManager?, recyclerView: RecyclerView): EventScrollRecyclerView.AbsolutePositionType {
        return EventScrollRecyclerView.AbsolutePositionType.INTERMEDIATE
    }
}
