package com.a3.sgt.redesign.ui.myatresplayer

import com.a3.sgt.signIn
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.home.scrollThrough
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
    fun myAreaListsTheEpisodeBeingWatchedAndMyList() {
        val start = driver.start()!!
        driver.signIn("ana@example.com", "Secreta123")
        val screen = driver.open(MyAtresplayerActivity.newSectionIntent(start))
        driver.settle(quietMs = 3_000)
        assertEquals(MyAtresplayerActivity::class.java, screen?.javaClass)
        // continue watching: the server's la-costa-1-2, watched 40%
        assertTrue(driver.server.watched("ana@example.com", "la-costa-1-2") in 1.0..99.0)
        assertTrue(driver.describe(), driver.visibleTexts().contains("Mar de fondo"))
    }

    @Test
    fun homesContinueRowShowsTheEpisodeInProgress() {
        driver.start()
        if ("Agree" in driver.visibleTexts()) driver.click("Agree")
        driver.settle { it is ChannelActivity && "Últimos capítulos" in driver.visibleTexts() }
        driver.signIn("ana@example.com", "Secreta123")
        driver.settle(quietMs = 3_000)
        val seen = scrollThrough(driver)
        assertTrue(driver.server.watched("ana@example.com", "la-costa-1-2") in 1.0..99.0)
        assertTrue(seen.toString(), seen.contains("Mar de fondo"))
    }
}
