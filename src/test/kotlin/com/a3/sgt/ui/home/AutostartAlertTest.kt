package com.a3.sgt.ui.home

import android.content.ComponentName
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.ui.channel.ChannelActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild

/** Job 32: on a maker that stops apps starting on their own, home's first start asks for autostart and its action opens the maker's settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AutostartAlertTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun onAXiaomiHomeAsksForAutostartAndOpensItsSettings() {
        ShadowBuild.setManufacturer("Xiaomi")
        val settings = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        shadowOf(driver.app.packageManager).addActivityIfNotPresent(settings)
        val home = driver.startHome()!!
        val action = home.getString(R.string.autostart_alert_message)
        driver.settle { action in driver.visibleTexts() }
        assertTrue(driver.describe(), home is ChannelActivity && action in driver.visibleTexts())

        driver.click(action)
        // the maker's settings screen belongs to another app: the driver doesn't follow it
        assertEquals(settings, shadowOf(driver.app).nextStartedActivity?.component)
    }
}
