/*
 * Taps a profile's row in the user menu by scrolling to its position, waiting for its name to
 * show, and then taking the first attached row whose nested texts include that name.
 */
package com.a3.sgt.ui.menuuser

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.AppDriver
import com.a3.sgt.R

/** Taps the profile's row in the user menu's profile list. */
fun AppDriver.pickProfile(menu: Activity, position: Int, name: String) {
    val list = menu.findViewById<View>(R.id.fragment_container_6)!!.findViewById<RecyclerView>(R.id.recycler_view)!!
    list.scrollToPosition(position)
    settle { name in visibleTexts() }
    // first throws when no attached row holds the name, so a wrong name or position fails the test
    // here.
    val row = (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }
    row.performClick()
}

private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
