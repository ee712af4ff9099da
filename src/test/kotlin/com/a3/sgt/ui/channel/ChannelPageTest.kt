/*
 * Opens a channel's page by tapping its card in home's "Canales" row and checks which rows that
 * page lists. The first test expects the classic ChannelActivity. The second has the server name
 * the channel in "channelsWithNewArchitecture" and expects ChannelV2Activity. Both tests reach the
 * page through openChannel, which waits for the screen to go quiet. Each test then gathers texts
 * by scrolling, with a helper that suits the page's layout.
 */
package com.a3.sgt.ui.channel

import android.app.Activity
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.redesign.ui.category.home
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

/** Job 5: a channel's page, from its card in home's channels row, shows the channel's rows (its shows, its latest episodes), not another channel's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChannelPageTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own driver.
     */
    private val driver = AppDriver()

    /**
     * Runs after every test, passing or failing, so no driver is left open.
     */
    @After
    fun tearDown() = driver.close()

    @Test
    fun channelPageShowsTheChannelsRows() {
        val home = driver.home()
        val screen = openChannel(home, "Canal Uno")
        val seen = scrollThrough(driver)
        // Home itself can be a ChannelActivity, so the identity check is what proves that the tap
        // opened a new screen.
        assertTrue(driver.describe(), screen is ChannelActivity && screen !== home)
        assertTrue(seen.toString(), seen.containsAll(listOf("Series y programas", "La Costa", "El faro", "Últimos capítulos")))
        assertFalse(seen.toString(), seen.contains("Vecinos")) // another channel's show
    }

    @Test
    fun aNewArchitectureChannelOpensItsRedesignedPageWithItsRows() {
        // Set before home starts, so the channel list is already there when the app reads the
        // server's configuration.
        driver.server.setProperty("channelsWithNewArchitecture", "[\"Canal Uno\"]")
        val screen = openChannel(driver.home(), "Canal Uno")
        assertTrue(driver.describe(), screen is ChannelV2Activity)
        val seen = scrollListThrough(driver)
        assertTrue(seen.toString(), seen.containsAll(listOf("Series y programas", "La Costa", "Últimos capítulos")))
    }

    /** Taps the channel's card (its content description is the channel's name) in home's channels row. */
    private fun openChannel(home: Activity, name: String): Activity? {
        // rowTitled gives null when no such row exists, so a home without "Canales" fails here.
        val row = rowTitled(home.window.decorView, "Canales")!!
        (0 until row.childCount).map(row::getChildAt).first { it.contentDescription == name }.performClick()
        // Waits for 3 seconds with no activity and returns the top screen. That can be null, which
        // the callers' type checks then reject.
        return driver.settle(quietMs = 3_000)
    }
}
