package com.a3.sgt.ui.player

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.usecases.VisibilityErrorListener
import com.a3.sgt.redesign.ui.detail.DetailActivity
import com.a3.sgt.signIn
import com.a3.sgt.ui.deeplink.DeeplinkActivity
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.premium.PremiumDialogFragment
import com.a3.sgt.ui.usersections.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 32: the player's blocks for content the server refuses: premium without the package, geo, VPN;
 * and an episode's detail page (jobs 6, 8) for a refused episode, with what its refusal offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class, shadows = [ShadowWidevineDrm::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlaybackBlocksTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun premiumEpisodeWithoutThePackageShowsThePremiumBlock() {
        val player = openRefused("mision-luna-1-1")

        assertTrue(player.supportFragmentManager.findFragmentByTag("TAG_PREMIUM") is PremiumDialogFragment)
        assertNull(player.emVideoView.currentMediaItem)
    }

    @Test
    fun outsideTheCountryTheEpisodeIsGeoblocked() {
        driver.server.connectFrom("FR", false)
        val player = openRefused("la-costa-1-1")

        assertTrue(driver.describe(), "Vpn detected action" in driver.visibleTexts())
        assertNull(player.emVideoView.currentMediaItem)
    }

    @Test
    fun throughAVpnTheEpisodeIsRefusedWithTheConnectionsAddress() {
        driver.server.connectFrom("ES", true)
        val player = openRefused("la-costa-1-1")

        assertTrue(driver.describe(), driver.visibleTexts().any { it.startsWith("Vpn retry detail error description 127.0.0.1") })
        assertNull(player.emVideoView.currentMediaItem)
    }

    @Test
    fun premiumEpisodesDetailPageOffersThePackages() {
        openDetail("mision-luna-1-1", "Only available for premium")
        driver.click("Only available for premium")
        driver.settle { "€4.99" in driver.visibleTexts() }

        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Mensual", "€4.99", "Anual", "€49.99")))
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

    @Test
    fun anAllowedEpisodePlaysFromItsDetailPage() {
        addDecoders()
        val detail = openDetail("la-costa-1-1", "El regreso")
        detail.findViewById<View>(R.id.first_image_2)!!.performClick()
        val player = driver.settle { (it as? PlayerActivity)?.emVideoView?.currentMediaItem != null }

        assertEquals(driver.describe(), driver.server.baseUrl() + "/media/dash/manifest.mpd", (player as PlayerActivity).emVideoView.currentMediaItem?.mediaUrl)
    }

    /** Opens the episode's detail page from its web link, as a link from outside the app does, and waits for [shown]. */
    private fun openDetail(episodeId: String, shown: String, signedIn: Boolean = true): Activity {
        driver.start()
        if ("Agree" in driver.visibleTexts()) driver.click("Agree")
        if (signedIn) driver.signIn("luis@example.com", "Luis2024")
        driver.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamapp.example/web/episode/$episodeId"))
            .setClassName(driver.app, DeeplinkActivity::class.java.name)) { it is DetailActivity && shown in driver.visibleTexts() }
        assertTrue(driver.describe(), shown in driver.visibleTexts())
        return driver.current!!
    }

    /**
     * Loads the episode's page as the detail pages do; the server refuses its stream, and the
     * player opens with the page's item through its own intent.
     */
    private fun openRefused(episodeId: String): PlayerActivity {
        addDecoders()
        val start = driver.start()!!
        driver.signIn("luis@example.com", "Luis2024")
        var detail: ItemDetailViewModel? = null
        val component = (driver.app as AndroidApplication).getApplicationComponent()
        component.loadVideoDetailsUseCase.getVideoDetails(driver.server.baseUrl() + "/client/v1/page/episode/" + episodeId, null,
            object : VisibilityErrorListener {
                override fun onPermissionErrorAndItemDetailLoaded(item: ItemDetailViewModel?, type: DataManagerError.APIErrorType?, d: ApiVisibilityErrorDetail?) {
                    detail = item
                }
            }).subscribe({}, {})
        driver.settle { detail != null }
        return driver.open(PlayerActivity.getCallingIntent(start, null, detail)) as PlayerActivity
    }
}
