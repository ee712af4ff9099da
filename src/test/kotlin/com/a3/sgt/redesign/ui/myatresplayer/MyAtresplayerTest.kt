package com.a3.sgt.redesign.ui.myatresplayer

import com.a3.sgt.signIn
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.redesign.ui.category.rowTitled
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.usersections.navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 13, my area: the signed-in user's notifications, the episode they are watching and their list, as the server keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyAtresplayerTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun notificationsShowTheUsersNotices() {
        val start = driver.start()!!
        driver.signIn("ana@example.com", "Secreta123")
        val screen = driver.open(MyAtresplayerActivity.newNotificationIntent(start))
        assertEquals(MyAtresplayerActivity::class.java, screen?.javaClass)
        val texts = driver.visibleTexts()
        assertTrue(driver.describe(), texts.contains("Nueva temporada"))
    }

    @Test
    fun myAreaShowsTheEpisodeBeingWatchedAndTheFollowedShow() {
        driver.start()
        if ("Agree" in driver.visibleTexts()) driver.click("Agree")
        val home = driver.settle { it is ChannelActivity }!!
        driver.signIn("ana@example.com", "Secreta123")
        driver.navigator.openMyAtresplayer(home)
        val screen = driver.settle(quietMs = 3_000)
        assertEquals(MyAtresplayerActivity::class.java, screen?.javaClass)
        // the server's record: ana watches la-costa-1-2 ("Mar de fondo") and follows la-costa
        assertTrue(driver.server.watched("ana@example.com", "la-costa-1-2") in 1.0..99.0)
        assertTrue(driver.server.follows("ana@example.com", "la-costa"))
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Continuar viendo", "Mar de fondo")))
        // further down, the followed show laid out in its row
        val rows = screen!!.findViewById<RecyclerView>(R.id.recycler_view_14)!!
        var myList = rowTitled(rows, "Mi lista")
        while (myList == null && rows.canScrollVertically(1)) {
            rows.scrollBy(0, rows.height / 2)
            driver.settle(quietMs = 500)
            myList = rowTitled(rows, "Mi lista")
        }
        assertTrue(driver.describe(), myList != null && myList.adapter!!.itemCount == 1 && myList.getChildAt(0).width > 0)
    }
}
