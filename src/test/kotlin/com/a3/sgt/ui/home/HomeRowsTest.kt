package com.a3.sgt.ui.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.findView
import com.a3.sgt.redesign.ui.category.rowTitled
import com.a3.sgt.redesign.ui.detail.DetailActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeRowsTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun homeShowsTheRowsOfTheHomePage() {
        val home = driver.startHome()
        driver.settle { "Últimos capítulos" in driver.visibleTexts() }
        val seen = scrollThrough(driver)
        assertTrue(home is HomeActivity)
        // The rows of the home page as the server lists them, the newest episode in its row.
        assertTrue(seen.toString(), seen.containsAll(listOf("Últimos capítulos", "Arrecife", "Series", "Programas", "Canales", "Categorías")))
    }
}

/** Scrolls the screen's scroll view to its end as a user does, collecting every text shown on the way. */
fun scrollThrough(driver: AppDriver): Set<String> {
    val seen = linkedSetOf<String>()
    seen += driver.visibleTexts()
    val scroll = findView(driver.current!!.window.decorView, NestedScrollView::class.java) ?: return seen
    var last = -1
    while (scroll.scrollY != last) {
        last = scroll.scrollY
        scroll.scrollBy(0, scroll.height / 2)
        driver.settle(quietMs = 500)
        seen += driver.visibleTexts()
    }
    return seen
}

/**
 * On home (the top screen), once its rows are in, scrolls down as a user does, swipes the row titled [row] to its card at
 * [position] and taps it; returns the screen it opens.
 */
fun AppDriver.tapCard(row: String, position: Int = 0): Activity? {
    val home = settle { "Últimos capítulos" in visibleTexts() }!!
    // rows further down come in as the user scrolls to them, so the user scrolls on until the row shows. The app fills
    // the row cut off at the screen's edge; a row that came whole into view in one step waits, so the user first drags
    // back up a little, less than a row.
    repeat(5) {
        if (rowTitled(home.window.decorView, row) == null) {
            findView(home.window.decorView, NestedScrollView::class.java)?.scrollBy(0, -(50 * home.resources.displayMetrics.density).toInt())
            scrollThrough(this)
            settle(timeoutMs = 3_000) { rowTitled(home.window.decorView, row) != null }
        }
    }
    val list = rowTitled(home.window.decorView, row) ?: throw AssertionError("no row '$row' in:\n" + describe())
    list.scrollToPosition(position)
    settle(quietMs = 500)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    return settle { it !== home }
}

/** Taps the list's cell (a card of a row or a grid) that shows [text] on the top screen. */
fun AppDriver.tapCell(text: String) {
    val inList = { v: View -> generateSequence(v.parent) { it.parent }.any { it is RecyclerView } }
    var cell = findView(current!!.window.decorView) { it is TextView && it.text?.toString() == text && it.isShown && inList(it) }
        ?: throw AssertionError("no '$text' in a list of:\n" + describe())
    while (cell.parent !is RecyclerView) cell = cell.parent as View
    cell.performClick()
}

/** From home, opens the show at [show] of the "Series" row, then the episode [title] from its episodes; returns the episode's page once it shows. */
fun AppDriver.episodePage(show: Int, title: String): Activity {
    val page = tapCard("Series", show)
    settle { it === page && title in visibleTexts() }
    tapCell(title)
    return settle { it is DetailActivity && it !== page && title in visibleTexts() }!!
}
