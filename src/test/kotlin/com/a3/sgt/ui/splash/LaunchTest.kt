/*
 * Covers the launch path from splash to home and both outcomes of the version check. Each test
 * starts the app fresh. The version tests first set the server's checkVersion reply, so the splash
 * meets the prompt before home.
 */
package com.a3.sgt.ui.splash

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.versionerror.VersionActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Jobs 1 and 2: the launch from the splash to home, and the update prompt of the version check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun splashAsksForConsentThenOpensTheHomePageWithItsRows() {
        driver.start()
        driver.settle { "Agree" in driver.visibleTexts() }
        assertTrue(driver.describe(), "Agree" in driver.visibleTexts())

        driver.click("Agree")
        val home = driver.settle { it is ChannelActivity && "Últimos capítulos" in driver.visibleTexts() }

        assertTrue(driver.describe(), home is ChannelActivity)
        assertTrue(driver.describe(), "Últimos capítulos" in driver.visibleTexts())
    }

    @Test
    fun aVersionBelowTheMinimumMustUpdateAndClosingLeavesTheApp() {
        // Minimum and current are both 9.0.0. The test expects the running app to fall below that
        // minimum, which makes the update mandatory.
        driver.server.setProperty("checkVersion", """{"device": "android", "min": "9.0.0", "actual": "9.0.0", "blocked": [], "whitelist": []}""")
        driver.start()
        // Taken before the prompt opens, so the splash can be checked for finishing together with
        // the prompt.
        val splash = driver.started.first()
        val prompt = driver.settle { it is VersionActivity }

        assertTrue(driver.describe(), prompt is VersionActivity)
        assertTrue(driver.describe(), "Update mandatory" in driver.visibleTexts())
        driver.click("Dialog close button")
        driver.settle()
        assertTrue(prompt!!.isFinishing)
        assertTrue("the splash closes with the prompt", splash.isFinishing)
    }

    @Test
    fun aVersionBelowTheCurrentOneMayGoOn() {
        // Here only the current version is 9.0.0 and the minimum is 5.0.0, so the prompt offers
        // the update without forcing it, and cancelling lets loading go on.
        driver.server.setProperty("checkVersion", """{"device": "android", "min": "5.0.0", "actual": "9.0.0", "blocked": [], "whitelist": []}""")
        driver.start()
        driver.settle { it is VersionActivity }

        assertTrue(driver.describe(), driver.current is VersionActivity)
        assertTrue(driver.describe(), "Update not mandatory" in driver.visibleTexts())
        driver.click("Dialog cancel button")

        assertTrue("loading goes on to home: " + driver.describe(), driver.goHome() is ChannelActivity)
    }
}
