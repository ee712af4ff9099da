/*
 * Starts the app after the server has been given Android mobile consent settings, then refuses the
 * first consent prompt. The test checks that launch stops on CMPNavigationActivity instead of
 * going on. Accepting there brings the prompt back. Agreeing to it reaches ChannelActivity and
 * finishes the wall.
 */
package com.a3.sgt.ui.cmp

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.ui.channel.ChannelActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 29: a refused consent that the server requires blocks the launch on the consent wall; accepting there goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConsentWallTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun refusingTheRequiredConsentOpensTheWallAndAcceptingThereGoesHome() {
        // The consents have to be on the server before driver.start(), because the launch reads
        // them.
        driver.server.setProperty("didomiConsents.androidMobile",
            """{"purposeConsents": ["cookies"], "specialFeaturesOptions": [], "publisherCustomPurposes": [], "vendors": ["google"]}""")
        driver.start()
        driver.settle { "Disagree" in driver.visibleTexts() }
        driver.click("Disagree")
        // The wait also needs "Your privacy" on screen, so the asserts run on a loaded wall and
        // not a blank one.
        val wall = driver.settle { it is CMPNavigationActivity && "Your privacy" in driver.visibleTexts() }

        assertTrue(driver.describe(), wall is CMPNavigationActivity)
        assertTrue(driver.describe(), "Log in" in driver.visibleTexts())
        driver.click("Accept and continue")
        driver.settle { "Agree" in driver.visibleTexts() }
        driver.click("Agree")
        // Home here is a ChannelActivity, so this wait ends on home.
        val home = driver.settle { it is ChannelActivity }

        assertTrue(driver.describe(), home is ChannelActivity)
        assertTrue("the wall closes", wall!!.isFinishing)
    }
}

