/*
 * Signs in as the server's user with a half-watched episode and checks, through the AppDriver,
 * that the show's page offers to continue it and opens the player on it, and that home lists it in
 * its continue row.
 */
package com.a3.sgt.redesign.ui.detail

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.signIn
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.player.PlayerActivity
import com.a3.sgt.ui.home.scrollThrough
import com.a3.sgt.ui.home.tapCard
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 7, continue watching: a show's page offers the signed-in user the episode they were
 * watching (the server's record: la-costa-1-2, "Mar de fondo", 40%) and plays it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContinueWatchingTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun showPageContinuesTheEpisodeBeingWatched() {
        // With home already up, signIn waits on it instead of starting the app, then waits for a
        // new home.
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        driver.tapCard("Series") // La Costa
        driver.settle { "El regreso" in driver.visibleTexts() }
        // scrollThrough gathers the texts met while scrolling, so an item below the first view
        // still counts.
        val seen = scrollThrough(driver)
        assertTrue(seen.toString(), seen.contains("Continue watching"))
        driver.click("Continue watching")
        driver.settle()
        val opened = driver.current
        assertTrue(driver.describe(), opened is PlayerActivity && driver.visibleTexts().contains("Mar de fondo"))
    }

    @Test
    fun homesContinueRowShowsTheEpisodeBeingWatched() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        driver.settle { it is ChannelActivity && "Últimos capítulos" in driver.visibleTexts() }
        val seen = scrollThrough(driver)
        // The home row's title is in Spanish, while the show page's button reads in English.
        assertTrue(seen.toString(), seen.containsAll(listOf("Continuar viendo", "Mar de fondo")))
    }
}
