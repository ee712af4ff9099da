package com.a3.sgt.ui.player

import com.a3.sgt.signIn
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.ui.concurrents.ConcurrentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 8: an episode, played from its page (home's show, its episode), plays after the server's checks, and the next one follows at its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class, shadows = [ShadowWidevineDrm::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayEpisodeTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun playsEpisodeThenTheNext() {
        addDecoders()
        driver.startHome()
        driver.signIn("luis@example.com", "Luis2024")
        val titles = listOf("El regreso", "Mar de fondo")
        val player = driver.playEpisode(0, "El regreso") { // La Costa's first
            it is PlayerActivity && driver.visibleTexts().containsAll(titles) && driver.server.watched("luis@example.com", "la-costa-1-1") > 0
        } as PlayerActivity

        // The player played the server's stream to its end and offers the next episode
        assertEquals(driver.server.baseUrl() + "/media/dash/manifest.mpd", player.emVideoView.currentMediaItem?.mediaUrl)
        assertTrue(driver.visibleTexts().containsAll(titles))
        assertTrue(driver.server.watched("luis@example.com", "la-costa-1-1") > 0)

        // When the countdown ends, the next episode plays
        driver.settle(timeoutMs = 15_000) { player.emVideoView.currentMediaItem?.idVideo == "la-costa-1-2" }
        assertEquals("la-costa-1-2", player.emVideoView.currentMediaItem?.idVideo)
    }

    @Test
    fun streamLimitStopsPlayback() {
        addDecoders()
        driver.startHome()
        driver.signIn("luis@example.com", "Luis2024")
        repeat(2) { driver.server.playElsewhere("luis@example.com") }

        // Luis has no package: the limit screen offers him a plan with more devices
        val limit = "Mejora tu plan para ver en más dispositivos."
        driver.playEpisode(0, "El regreso") { it is ConcurrentActivity && limit in driver.visibleTexts() }

        assertTrue(driver.current is ConcurrentActivity)
        assertTrue(driver.visibleTexts().contains(limit))
    }

    /** The limit screen, recreated as Android does when the user turns on the dark theme, shows its message once. */
    @Test
    fun streamLimitScreenShowsOneMessageAfterTheThemeChanges() {
        addDecoders()
        driver.startHome()
        driver.signIn("luis@example.com", "Luis2024")
        repeat(2) { driver.server.playElsewhere("luis@example.com") }
        // Luis has no package: the limit screen offers him a plan with more devices
        val limit = "Mejora tu plan para ver en más dispositivos."
        driver.playEpisode(0, "El regreso") { it is ConcurrentActivity && limit in driver.visibleTexts() }

        RuntimeEnvironment.setQualifiers("+night")
        driver.current!!.recreate()
        driver.settle()

        assertTrue(driver.describe(), driver.current is ConcurrentActivity)
        assertEquals(driver.describe(), 1, driver.visibleTexts().count { it == limit })
    }
}
