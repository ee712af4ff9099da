package com.a3.sgt.redesign.ui.myatresplayer

import com.a3.sgt.signIn
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.ui.menuuser.MenuUserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 13, my area: the signed-in user's notifications, from the user menu's notifications row. (Its rows of the episode
 * being watched and the followed show: DownloadEpisodeTest, as the app opens them from a download's status.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyAtresplayerTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun notificationsShowTheUsersNotices() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        driver.tapBar("Ana") { it is MenuUserActivity }
        driver.click("Menu user notifications")
        val screen = driver.settle { it is MyAtresplayerActivity && "Nueva temporada" in driver.visibleTexts() }
        assertEquals(MyAtresplayerActivity::class.java, screen?.javaClass)
        val texts = driver.visibleTexts()
        assertTrue(driver.describe(), texts.contains("Nueva temporada"))
    }
}
