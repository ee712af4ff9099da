/*
 * Checks that a signed-in user who picks the Peques profile in the user menu meets a PIN dialog
 * before an episode plays. Nothing loads while the dialog shows, a wrong PIN keeps it up, and the
 * right PIN lets the episode load. Throughout, the player's current media item is the signal: it
 * stays null until playback is allowed.
 */
package com.a3.sgt.ui.player

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.widget.PinEditText
import com.a3.sgt.ui.menuuser.MenuUserActivity
import com.a3.sgt.ui.menuuser.pickProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Job 8: the player's parental check before an episode plays, for the profile picked in the user menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class, shadows = [ShadowWidevineDrm::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ParentalPinTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun parentalRatedEpisodeAsksForThePinAndRefusesAWrongOne() {
        // Playback needs both the device's decoders and the Widevine shadow named in @Config.
        addDecoders()
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        val menu = driver.tapBar("Ana") { it is MenuUserActivity && "Ana" in driver.visibleTexts() }!!
        driver.pickProfile(menu, 1, "Peques")
        driver.settle()

        // La Costa is rated 12; the children's profile plays up to 7
        val player = driver.playEpisode(0, "El regreso") { "Parental protected video" in driver.visibleTexts() } as PlayerActivity
        assertTrue(driver.describe(), "Parental protected video" in driver.visibleTexts())
        assertNull(player.emVideoView.currentMediaItem)

        // After a wrong PIN settles, both the dialog's text and the empty media item must remain.
        pin().setText("9999")
        driver.settle()
        assertTrue(driver.describe(), "Parental protected video" in driver.visibleTexts())
        assertNull(player.emVideoView.currentMediaItem)

        pin().setText("1234")
        driver.settle { player.emVideoView.currentMediaItem != null }
        assertEquals("la-costa-1-1", player.emVideoView.currentMediaItem?.idVideo)
    }

    /**
     * The field is looked up again in the most recent dialog on each call, so a missing dialog
     * fails here.
     */
    private fun pin(): PinEditText = ShadowDialog.getLatestDialog()!!.findViewById<PinEditText>(R.id.pin_edit_text)!!
}
