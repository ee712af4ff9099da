package com.a3.sgt.ui.player

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.usecases.VisibilityErrorListener
import com.a3.sgt.signIn
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.premium.PremiumDialogFragment
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 32: the player's blocks for content the server refuses: premium without the package, geo, VPN. */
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
