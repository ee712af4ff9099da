package com.a3.sgt.redesign.ui.category

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.findView
import com.a3.sgt.redesign.ui.distributive.DistributiveActivity
import com.a3.sgt.redesign.ui.vertical.VerticalActivity
import com.a3.sgt.ui.home.scrollThrough
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 12: from home, a category, a row's "see all" grid and the vertical feed, each with the server's items (a tag's page: DetailPagesTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrowseTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    private fun home() = driver.home()

    @Test
    fun aCategoryOfTheCategoriesRowListsItsShows() {
        val home = home()
        rowTitled(home.window.decorView, "Categorías")!!.getChildAt(0).performClick() // "Series"
        val screen = driver.settle(quietMs = 3_000)
        assertTrue(driver.describe(), screen is CategoryActivity)
        assertTrue(driver.describe(), driver.visibleTexts().contains("Series"))
        // its grid holds the four series (cards without titles), of the server's ten shows
        val grid = lists(screen!!.window.decorView).last()
        assertEquals(driver.describe(), 4, grid.adapter!!.itemCount)
    }

    @Test
    fun seeAllOfARowOpensItsGrid() {
        val home = home()
        val row = rowTitled(home.window.decorView, "Últimos capítulos")!!
        // the row's last cell, after its ten newest episodes, is "see all"
        row.scrollToPosition(row.adapter!!.itemCount - 1)
        driver.settle(quietMs = 500)
        val seeAll = driver.app.getString(R.string.see_all)
        driver.tap(findView(row) { it is TextView && it.text == seeAll }!!)
        val grid = driver.settle(quietMs = 3_000)
        assertTrue(driver.describe(), grid is DistributiveActivity)
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Últimos capítulos", "Arrecife", "La Costa")))
    }

    @Test
    fun theBarsVerticalItemOpensTheFeed() {
        home()
        driver.tapBar(driver.app.getString(R.string.verticals_title)) { it is VerticalActivity }
        val feed = driver.settle(quietMs = 3_000)
        assertTrue(driver.describe(), feed is VerticalActivity)
        assertTrue(driver.describe(), driver.visibleTexts().contains("Arrecife"))
    }
}

/** Starts the app and returns home once its rows are in, scrolled through as a user does. */
fun AppDriver.home(): Activity {
    val home = startHome()!!
    settle { "Últimos capítulos" in visibleTexts() }
    scrollThrough(this)
    return home
}

/** The shown lists with items under [view], outermost first (a pager's own list is left out). */
fun lists(view: View): List<RecyclerView> {
    if (!view.isShown) return emptyList()
    if (view is RecyclerView && view.parent !is androidx.viewpager2.widget.ViewPager2 && view.adapter != null) return listOf(view)
    return if (view is ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList()
}

/** The list beside the title [title] (a home row). */
fun rowTitled(root: View, title: String): RecyclerView? {
    if (root !is ViewGroup) return null
    val children = (0 until root.childCount).map { root.getChildAt(it) }
    if (children.any { it is TextView && it.text.toString() == title }) children.filterIsInstance<RecyclerView>().firstOrNull()?.let { return it }
    return children.firstNotNullOfOrNull { rowTitled(it, title) }
}
