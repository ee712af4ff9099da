package com.a3.sgt.ui.programming.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.detail.DetailActivity
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.player.PlayerActivity
import com.a3.sgt.ui.usersections.navigator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Job 10: the TV guide, opened from home the way its navigation bar's lives item opens it, and a programme's dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TvGuideTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    private fun openGuide(): ProgrammingActivity {
        driver.start()
        if ("Agree" in driver.visibleTexts()) driver.click("Agree")
        val home = driver.settle { it is ChannelActivity }!!
        val base = driver.server.baseUrl()
        driver.navigator.openProgramming(home, "$base/client/v1/page/programming", "$base/client/v1/page/live", false)
        val guide = driver.settle { it is ProgrammingActivity } as ProgrammingActivity
        // Without an action bar nothing here prepares the options menu as a device does; its login check builds the tabs.
        guide.onPrepareOptionsMenu(androidx.appcompat.view.menu.MenuBuilder(guide))
        driver.settle()
        return guide
    }

    @Test
    fun theGuideListsWhatEachChannelAirsToday() {
        openGuide()
        assertTrue(driver.describe(), driver.current is ProgrammingActivity)
        // The live and guide tabs, and the programmes of the server's guide with their times.
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Tvcheck abbreviated", "Action bar epg")))
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Buenos días", "07:00 - 10:00")))
    }

    @Test
    fun aProgrammeOpensItsDialogAndItsButtonGoesOn() {
        val guide = openGuide()
        clickable(find(guide.window.decorView) { it is TextView && it.text.toString() == "Buenos días" }!!)!!.performClick()
        driver.settle()
        // The programme's dialog: its title and the server's description.
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Buenos días", "Buenos días en Canal Uno")))
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val toDetail = dialog.findViewById<View>(R.id.fifth_button)
        if (toDetail.isShown) {
            // Not on air: the dialog's detail button opens the programme's show.
            toDetail.performClick()
            val opened = driver.settle(quietMs = 3_000)
            assertTrue(driver.describe(), opened is DetailActivity && "Buenos días" in driver.visibleTexts())
        } else {
            // On air: its watch button plays the channel live.
            dialog.findViewById<View>(R.id.third_button_2).performClick()
            val opened = driver.settle(quietMs = 3_000)
            assertTrue(driver.describe(), opened is PlayerActivity)
        }
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view else (view.parent as? View)?.let { clickable(it) }
}
