package com.a3.sgt

import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): runs the launcher with the real
 * Application against the stand-in API server, follows the app to the screen it opens and prints it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun start() {
        driver.start()
        // the first screen once it shows something: the splash's consent notice, or the screen the app moved on to
        val screen = driver.settle { driver.visibleTexts().isNotEmpty() }
        println(driver.describe(screen))
        assertNotNull(screen)
    }
}
