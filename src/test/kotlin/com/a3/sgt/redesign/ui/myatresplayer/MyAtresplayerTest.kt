package com.a3.sgt.redesign.ui.myatresplayer

import com.a3.sgt.signIn
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 13, my area: the signed-in user opens their notifications (as the user menu does) and sees the server's. */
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
}
