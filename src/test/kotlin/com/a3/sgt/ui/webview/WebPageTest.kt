/*
 * Signs in, opens the user menu from home's bar and follows its FAQ item to the web view activity.
 * It then checks the page title against the string resource and checks the URL the WebView last
 * loaded, read through Robolectric's WebView shadow.
 */
package com.a3.sgt.ui.webview

import android.webkit.WebView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.menuuser.MenuUserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 31: the user menu's FAQ item opens the FAQ page in the app's web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebPageTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun theMenusFaqItemOpensTheFaqPage() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        driver.tapBar("Ana") { it is MenuUserActivity }

        // The menu item is found by its visible text, so this line depends on that label.
        driver.click("Faqs title")
        val page = driver.settle { it is WebViewActivity }

        assertTrue(driver.describe(), page is WebViewActivity)
        assertEquals(page!!.getString(R.string.faqs_title), page.title)
        val web = page.findViewById<WebView>(R.id.web_view_2)
        // lastLoadedUrl records the URL handed to the WebView. Robolectric's WebView does not
        // fetch the page, so only the address is checked.
        assertEquals("https://static.example/player/assets/faqs/preguntas-generales.html", shadowOf(web).lastLoadedUrl)
    }
}
