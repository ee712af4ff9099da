package com.a3.sgt.ui.programming.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Job 10: the TV guide, opened from home by its navigation bar's lives item, and a programme's dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TvGuideTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /** From home, the bar's lives item opens the guide; the app runs on until [until] holds (without it, until it is quiet). */
    private fun openGuide(until: ((Activity?) -> Boolean)? = null): ProgrammingActivity {
        driver.startHome()
        val guide = driver.tapBar(driver.app.getString(R.string.mnu_programacion)) { it is ProgrammingActivity } as ProgrammingActivity
        driver.settle(until = until)
        return guide
    }

    @Test
    fun theGuideListsWhatEachChannelAirsToday() {
        val programme = listOf("Buenos días", "07:00 - 10:00")
        openGuide { driver.visibleTexts().containsAll(programme) }
        assertTrue(driver.describe(), driver.current is ProgrammingActivity)
        // The live and guide tabs, and the programmes of the server's guide with their times.
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Tvcheck abbreviated", "Action bar epg")))
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(programme))
    }

    @Test
    fun aProgrammeOpensItsDialog() {
        val guide = openGuide()
        val tab = all(guide.window.decorView) { it is TextView && it.text.toString() == "Action bar epg" }.first()
        driver.tap(tab) // its tab
        driver.settle()
        // today's grid, scrolled to now: the programme Canal Uno (its first row) airs on screen
        val grid = all(guide.window.decorView) { it.id == R.id.list_container_layout && (it as ViewGroup).childCount > 0 }.first() as ViewGroup
        val cell = (grid.getChildAt(0) as RecyclerView).getChildAt(0)
        val title = cell.findViewById<TextView>(R.id.program_title)!!.text.toString()
        val start = cell.findViewById<TextView>(R.id.program_start_time)!!.text.toString()
        cell.performClick()
        driver.settle()
        // The programme's dialog: its title and when it airs.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(driver.describe(), dialog != null && dialog.isShowing)
        val shown = all(dialog.window!!.decorView) { it is TextView }.map { (it as TextView).text.toString() }
        assertTrue(shown.toString(), title in shown && shown.any { it.startsWith("$start - ") })
    }

    private fun all(view: View, match: (View) -> Boolean): List<View> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val here = if (match(view)) listOf(view) else emptyList()
        return here + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), match) } else emptyList()
    }
}
