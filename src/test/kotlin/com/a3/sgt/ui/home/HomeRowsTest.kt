package com.a3.sgt.ui.home

import android.view.View
import androidx.core.widget.NestedScrollView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.findView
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
        val home = driver.open(HomeActivity.createIntent(driver.app))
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
