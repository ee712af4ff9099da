package com.a3.sgt.redesign.ui.detail

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.redesign.ui.category.lists
import com.a3.sgt.redesign.ui.category.rowTitled
import com.a3.sgt.ui.home.scrollThrough
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.usersections.navigator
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
class DetailPagesTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    private fun page(path: String) = driver.server.baseUrl() + path

    @Test
    fun showDetailShowsTheShowAndItsEpisodes() {
        val screen = driver.open(DetailActivity.createFormatIntent(driver.app, page("/client/v1/page/format/vecinos"), false, null, false))
        val seen = scrollThrough(driver)
        assertTrue(screen is DetailActivity)
        assertTrue(seen.toString(), seen.containsAll(listOf("Vecinos", "Temporada 1", "El ascensor", "La junta")))
    }

    @Test
    fun episodeDetailShowsTheEpisode() {
        val screen = driver.open(DetailActivity.createEpisodeIntent(driver.app, page("/client/v1/page/episode/vecinos-1-2"), false))
        val seen = scrollThrough(driver)
        assertTrue(screen is DetailActivity)
        assertTrue(seen.toString(), seen.containsAll(listOf("Vecinos", "La junta")))
    }

    @Test
    fun personDetailShowsThePersonAndTheirShows() {
        val home = driver.open(com.a3.sgt.ui.home.HomeActivity.createIntent(driver.app))!!
        driver.navigator.openDetail(home, page("/client/v1/page/face/marta-vidal"), Navigator.DetailType.FACE_DETAIL, false, false)
        val screen = driver.settle(quietMs = 3_000)
        assertTrue(driver.describe(), screen is DetailActivity && driver.visibleTexts().contains("Marta Vidal"))
        // her two shows, of the server's ten
        assertEquals(driver.describe(), 2, lists(screen!!.window.decorView).last().adapter!!.itemCount)
    }

    @Test
    fun collectionDetailShowsTheCollectionAndItsShows() {
        val home = driver.open(com.a3.sgt.ui.home.HomeActivity.createIntent(driver.app))!!
        driver.navigator.openDetail(home, page("/client/v1/page/aggregator/para-reir"), Navigator.DetailType.AGGREGATOR_DETAIL, false, false)
        val screen = driver.settle(quietMs = 3_000)
        assertTrue(driver.describe(), screen is DetailActivity && driver.visibleTexts().contains("Para reír"))
        // its three shows, in the row under its title
        assertEquals(driver.describe(), 3, rowTitled(screen!!.window.decorView, "Para reír")!!.adapter!!.itemCount)
    }
}
