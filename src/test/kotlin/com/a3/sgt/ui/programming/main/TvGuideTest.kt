package com.a3.sgt.ui.programming.main

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.usersections.navigator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 10: the TV guide, opened from home the way its navigation bar's lives item opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TvGuideTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun theGuideListsWhatEachChannelAirsToday() {
        driver.start()
        driver.click("Agree")
        val home = driver.settle { it is ChannelActivity }!!
        val base = driver.server.baseUrl()
        driver.navigator.openProgramming(home, "$base/client/v1/page/programming", "$base/client/v1/page/live", false)
        val guide = driver.settle { it is ProgrammingActivity }!!
        // Without an action bar nothing here prepares the options menu as a device does; its login check builds the tabs.
        guide.onPrepareOptionsMenu(androidx.appcompat.view.menu.MenuBuilder(guide))
        driver.settle()
        assertTrue(driver.describe(), driver.current is ProgrammingActivity)
        // The live and guide tabs, and the programmes of the server's guide with their times.
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Tvcheck abbreviated", "Action bar epg")))
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Buenos días", "07:00 - 10:00")))
    }
}
