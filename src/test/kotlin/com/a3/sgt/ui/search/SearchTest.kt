package com.a3.sgt.ui.search

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.findView
import com.a3.sgt.redesign.ui.category.lists
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /** Opens search from home, types [word] and returns the shows' tab's list once the results are in. */
    private fun search(word: String): RecyclerView {
        driver.startHome()
        val screen = driver.tapBar(driver.app.getString(R.string.navigation_search)) { it is SearchActivity }
        findView(screen!!.window.decorView, EditText::class.java)!!.setText(word)
        val results = { lists(screen.window.decorView).firstOrNull { it.id == R.id.recycler_view } }
        driver.settle { (results()?.adapter?.itemCount ?: 0) > 0 || "Search no results message" in driver.visibleTexts() }
        return results()!!
    }

    @Test
    fun typingFindsTheShowsThatMatch() {
        val results = search("misión")
        // The shows' tab lists one card: the one show whose title holds the word typed.
        assertEquals(1, results.adapter!!.itemCount)
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("misión"))
    }

    @Test
    fun typingWhatNoShowHoldsShowsTheNoResultsMessage() {
        val results = search("zzzz")
        // The server's row comes back empty: the shows' tab says so instead of listing.
        assertEquals(0, results.adapter!!.itemCount)
        assertTrue(driver.describe(), driver.visibleTexts().contains("Search no results message"))
    }
}
