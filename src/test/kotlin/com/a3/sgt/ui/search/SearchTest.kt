package com.a3.sgt.ui.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.findView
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

    @Test
    fun typingFindsTheShowsThatMatch() {
        val base = driver.server.baseUrl() + "/client/v1/"
        val home = driver.open(com.a3.sgt.ui.home.HomeActivity.createIntent(driver.app))!!
        val screen = driver.open(SearchActivity.getCallingIntent(home, base + "channels", base + "categories",
            base + "page/u7d", null, base + "menu/u7d", null))
        findView(screen!!.window.decorView, EditText::class.java)!!.setText("misión")
        driver.settle(quietMs = 1_000)
        // The shows' tab lists one card: the one show whose title holds the word typed.
        val results = visibleLists(screen.window.decorView).first { it.id == com.a3.sgt.R.id.recycler_view }
        assertEquals(1, results.adapter!!.itemCount)
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("misión"))
    }
    @Test
    fun typingWhatNoShowHoldsShowsTheNoResultsMessage() {
        val base = driver.server.baseUrl() + "/client/v1/"
        val home = driver.open(com.a3.sgt.ui.home.HomeActivity.createIntent(driver.app))!!
        val screen = driver.open(SearchActivity.getCallingIntent(home, base + "channels", base + "categories",
            base + "page/u7d", null, base + "menu/u7d", null))
        findView(screen!!.window.decorView, EditText::class.java)!!.setText("zzzz")
        driver.settle(quietMs = 1_000)
        // The server's row comes back empty: the shows' tab says so instead of listing.
        val results = visibleLists(screen.window.decorView).first { it.id == com.a3.sgt.R.id.recycler_view }
        assertEquals(0, results.adapter!!.itemCount)
        assertTrue(driver.describe(), driver.visibleTexts().contains("Search no results message"))
    }
}

private fun visibleLists(view: View): List<RecyclerView> {
    if (!view.isShown) return emptyList()
    if (view is RecyclerView) return listOf(view)
    return if (view is ViewGroup) (0 until view.childCount).flatMap { visibleLists(view.getChildAt(it)) } else emptyList()
}
