package com.a3.sgt.ui.channel

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.redesign.ui.category.rowTitled
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity
import com.a3.sgt.ui.home.scrollListThrough
import com.a3.sgt.ui.home.scrollThrough
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 5: a channel's page shows the channel's rows (its shows, its latest episodes), not another channel's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChannelPageTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun channelPageShowsTheChannelsRows() {
        val start = driver.start()!!
        val screen = driver.open(ChannelActivity.createIntent(start, driver.server.baseUrl() + "/client/v1/page/channel/uno", false))
        val seen = scrollThrough(driver)
        assertTrue(screen is ChannelActivity)
        assertTrue(seen.toString(), seen.containsAll(listOf("Series y programas", "La Costa", "El faro", "Últimos capítulos")))
        assertFalse(seen.toString(), seen.contains("Vecinos")) // another channel's show
    }

    @Test
    fun aNewArchitectureChannelOpensItsRedesignedPageWithItsRows() {
        driver.server.setProperty("channelsWithNewArchitecture", "[\"Canal Uno\"]")
        driver.start()
        if ("Agree" in driver.visibleTexts()) driver.click("Agree")
        val home = driver.settle { it is ChannelActivity && "Últimos capítulos" in driver.visibleTexts() }!!
        scrollThrough(driver)
        val row = rowTitled(home.window.decorView, "Canales")!!
        (0 until row.childCount).map(row::getChildAt).first { it.contentDescription == "Canal Uno" }.performClick()
        val screen = driver.settle(quietMs = 3_000)
        assertTrue(driver.describe(), screen is ChannelV2Activity)
        val seen = scrollListThrough(driver)
        assertTrue(seen.toString(), seen.containsAll(listOf("Series y programas", "La Costa", "Últimos capítulos")))
    }
}
