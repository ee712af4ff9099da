package com.a3.sgt.ui.player

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.detail.DetailActivity
import com.a3.sgt.signIn
import com.a3.sgt.ui.deeplink.DeeplinkActivity
import com.a3.sgt.ui.usersections.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 32: an episode's detail page (jobs 6, 8) for a refused episode, with what its refusal offers (a premium one plays
 * nothing: the app opens the player only for an episode the server allows); the player's blocks when the server refuses
 * at play: geo, VPN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class, shadows = [ShadowWidevineDrm::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlaybackBlocksTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * A refusal that comes when play is tapped (the connection changed after the page loaded) is the player's block, and
     * nothing plays: abroad, the geo screen; through a VPN, the VPN screen with the connection's address.
     */
    @Test
    fun aRefusalAtPlayShowsThePlayersBlock() {
        addDecoders()
        val detail = openDetail("la-costa-1-1", "El regreso")
        driver.server.connectFrom("FR", false)
        val abroad = driver.play(detail) { "Vpn detected action" in driver.visibleTexts() } as PlayerActivity
        assertTrue(driver.describe(), "Vpn detected action" in driver.visibleTexts())
        assertNull(abroad.emVideoView.currentMediaItem)

        abroad.onBackPressed() // the back key
        driver.server.connectFrom("ES", true)
        val blocked = { a: Activity? -> a !== abroad && driver.visibleTexts().any { it.startsWith("Vpn retry detail error description 127.0.0.1") } }
        val vpn = driver.play(detail, blocked) as PlayerActivity
        assertTrue(driver.describe(), blocked(vpn))
        assertNull(vpn.emVideoView.currentMediaItem)
    }

    /** A premium episode's page offers no play (its play area does nothing) but the packages. */
    @Test
    fun premiumEpisodesDetailPageOffersThePackages() {
        val detail = openDetail("mision-luna-1-1", "Only available for premium")
        assertTrue(driver.describe(), driver.play(detail) === detail)
        driver.click("Only available for premium")
        driver.settle { "€4.99" in driver.visibleTexts() }

        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Mensual", "€4.99", "Anual", "€49.99")))
    }

    /** A premium show's episode whose first minutes can be seen offers them under their own name, not as a trailer. */
    @Test
    fun premiumEpisodesFirstMinutesAreOfferedAsFirstMinutes() {
        openDetail("planeta-azul-1-1", "Only available for premium")

        val texts = driver.visibleTexts()
        assertTrue(driver.describe(), driver.app.getString(R.string.first_minutes_button) in texts)
        assertFalse(driver.describe(), driver.app.getString(R.string.trailer_button) in texts)
    }

    @Test
    fun registeredEpisodesDetailPageAsksASignedOutUserToLogIn() {
        openDetail("el-faro-1-1", "Only available for registered", signedIn = false)
        driver.click("Only available for registered")

        assertTrue(driver.describe(), driver.settle { it is LoginActivity } is LoginActivity)
    }

    /** Geo and VPN refusals share the detail page's block screen; the VPN's also names the connection. */
    @Test
    fun throughAVpnTheEpisodesDetailPageShowsTheVpnScreen() {
        driver.server.connectFrom("ES", true)
        openDetail("la-costa-1-1", "Subscription message reason vpn")

        assertTrue(driver.describe(), driver.visibleTexts().any { it.startsWith("Subscription message expulsed vpn 127.0.0.1") })
    }

    /** Opens the episode's detail page from its web link, as a link from outside the app does, and waits for [shown]. */
    private fun openDetail(episodeId: String, shown: String, signedIn: Boolean = true): Activity {
        driver.startHome()
        if (signedIn) driver.signIn("luis@example.com", "Luis2024")
        driver.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamapp.example/web/episode/$episodeId"))
            .setClassName(driver.app, DeeplinkActivity::class.java.name)) { it is DetailActivity && shown in driver.visibleTexts() }
        assertTrue(driver.describe(), shown in driver.visibleTexts())
        return driver.current!!
    }
}
