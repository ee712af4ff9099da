package com.a3.sgt

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/**
 * What a user of a phone can't use on a shown screen: a control (a view that takes taps and shows a
 * word or a picture) that is 0 px, lies off the screen, or that a tap at its middle doesn't reach
 * because another control covers it. A control inside a scrolling list or page may lie beyond the
 * screen: the user scrolls to it.
 */
object ScreenFaults {

    fun of(root: View): List<String> {
        val screen = Rect(); root.getWindowVisibleDisplayFrame(screen)
        if (screen.isEmpty) screen.set(0, 0, root.width, root.height)
        val faults = mutableListOf<String>()
        walk(root) { v ->
            if (!v.hasOnClickListeners() || !readable(v)) return@walk
            val r = rectOf(v)
            when {
                v.width <= 0 || v.height <= 0 -> faults += "0 px: ${name(v)}"
                !scrolls(v) && !screen.contains(r) -> faults += "off the screen $r: ${name(v)}"
                else -> {
                    // the part a user sees: a list or scroll view clips what lies beyond it
                    val seen = Rect(); if (!v.getGlobalVisibleRect(seen) || !seen.intersect(screen)) return@walk
                    val hit = hit(root, seen.centerX(), seen.centerY())
                    if (hit != null && !related(hit, v)) faults += "covered by ${name(hit)}: ${name(v)}"
                }
            }
        }
        return faults
    }

    private fun walk(v: View, each: (View) -> Unit) {
        if (!v.isShown) return
        each(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), each)
    }

    private fun readable(v: View): Boolean {
        if (!v.isShown) return false
        if (v is TextView && !v.text.isNullOrBlank()) return true
        if (v is ImageView && v.drawable != null) return true
        if (v.background != null && v !is ViewGroup) return true
        if (v is ViewGroup) for (i in 0 until v.childCount) if (readable(v.getChildAt(i))) return true
        return false
    }

    private fun scrolls(v: View) = generateSequence(v.parent as? View) { it.parent as? View }.any {
        it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is AbsListView ||
            it is ViewPager || it.javaClass.name.endsWith("ViewPager2")
    }

    private fun rectOf(v: View): Rect {
        val at = IntArray(2); v.getLocationInWindow(at)
        return Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
    }

    /** The view a tap at (x, y) goes to: the topmost shown view there that takes taps. */
    private fun hit(v: View, x: Int, y: Int): View? {
        if (!v.isShown || !rectOf(v).contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable || it.hasOnClickListeners() }
    }

    private fun related(a: View, b: View) = ancestorOf(a, b) || ancestorOf(b, a)

    private fun ancestorOf(a: View, b: View) = generateSequence(b) { it.parent as? View }.any { it === a }

    private fun name(v: View): String {
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}") else "-"
        return "${v.javaClass.simpleName}/$id"
    }
}
