package com.a3.sgt.ui.configuration

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.menuuser.MenuUserActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** Job 28: the settings screen; a privacy choice saved there is what it shows the next time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// The screen's texts take their style from font families; Robolectric's stand-in typefaces give
// a weight (400) as the style, which no span can apply, where real ones give NORMAL.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConfigurationTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun aSavedPrivacyChoiceStays() {
        var settings = openSettings()
        val thirdParty = settings.findViewById<CheckBox>(R.id.firstCheckBox)!!
        assertFalse(driver.describe(), thirdParty.isChecked)
        driver.click(settings.getString(R.string.privacy_third_party))
        assertTrue("a change enables saving", settings.findViewById<View>(R.id.actionButton)!!.isEnabled)
        driver.click(settings.getString(R.string.save_privacy))
        driver.settle { settings.getString(R.string.privacy_success) in driver.visibleTexts() }
        assertTrue(driver.describe(), settings.getString(R.string.privacy_success) in driver.visibleTexts())

        settings.finish()
        settings = openSettings(settings)
        assertTrue("the saved choice comes back from the server", settings.findViewById<CheckBox>(R.id.firstCheckBox)!!.isChecked)
    }

    /** From the user menu's settings entry; returns the settings screen once it has loaded. */
    private fun openSettings(previous: Activity? = null): Activity {
        if (previous == null) driver.startHome().also { driver.signIn("ana@example.com", "Secreta123") }
        driver.tapBar("Ana") { it is MenuUserActivity }!!
        driver.click(driver.app.getString(R.string.account_options_configuration_section_title))
        return driver.settle { it is ConfigurationActivity && it !== previous }!!.also { driver.settle(quietMs = 1_000) }
    }
}
