package com.a3.sgt.redesign.ui.detail

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.signIn
import com.a3.sgt.ui.home.tapCard
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 7: a signed-in user follows a show from its detail page (opened from home's row) and unfollows it again; the server records both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FollowShowTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun followAndUnfollowAShow() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        driver.tapCard("Series", 3) // Vecinos
        driver.settle { "El ascensor" in driver.visibleTexts() }
        driver.click("Tabs info title")
        driver.click("Follow")
        driver.settle()
        assertTrue(driver.server.follows("ana@example.com", "vecinos"))
        driver.click("Unfollow") // the app asks first
        driver.settle()
        driver.click("Unfollow")
        driver.settle()
        assertFalse(driver.server.follows("ana@example.com", "vecinos"))
    }
}
