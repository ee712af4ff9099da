package com.a3.sgt.ui.useralert

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.signIn
import com.a3.sgt.ui.channel.ChannelActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 30, in-app alerts: a signed-in user whose account has a payment-method notice is told so on home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserAlertTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun aPaymentMethodNoticeShowsItsAlertOnHome() {
        driver.startHome()
        driver.signIn("luis@example.com", "Luis2024")
        // home, which the app opens again after the log-in
        driver.settle { it is ChannelActivity && "My account alerts snackbar message" in driver.visibleTexts() }
        assertTrue(driver.describe(), driver.current is ChannelActivity && "My account alerts snackbar message" in driver.visibleTexts())
    }
}
