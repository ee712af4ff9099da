/*
 * Checks the server-driven rating survey. The driver is built inside onServerData, which rewrites
 * the server's data first. Its regex replaces the "ratingByApi" object, up to its first closing
 * brace, with one that is enabled and has every threshold at 0, so the app can ask for a rating as
 * soon as home opens. The test sets a low rating and expects the suggestion dialog's WebView to
 * load the server's survey page.
 */
package com.a3.sgt.ui.rating

import android.webkit.WebView
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.onServerData
import com.a3.sgt.signIn
import com.a3.sgt.ui.channel.ChannelActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 31: the rating survey the server asks for: home offers the rating, and a low one opens the suggestion form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RatingTest {

    /** The app reads the remote rating configuration once, as it starts: the server starts with it switched on. */
    private val driver = onServerData({ data ->
        data.replace(Regex(""""ratingByApi": \{[^}]*}"""),
            """"ratingByApi": {"enabled": true, "minimumTimeSinceInit": 0, "minimumTimeSinceLastRequest": 0, "firstTimeMinimumVideosPlayed": 0, "nextTimeMinimumVideosPlayed": 0}""")
    }) { AppDriver() }

    @After
    fun tearDown() = driver.close()

    /**
     * Null if the current activity is not a FragmentActivity, no fragment has the tag, or the
     * tagged fragment is not a DialogFragment.
     */
    private fun dialog(tag: String): DialogFragment? =
        (driver.current as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(tag) as? DialogFragment

    @Test
    fun aLowRatingOpensTheSuggestionForm() {
        driver.signIn("luis@example.com", "Luis2024")
        driver.startHome()
        // Both conditions must hold together: home has reached ChannelActivity and the first
        // rating dialog is showing.
        driver.settle { it is ChannelActivity && dialog("RatingDialogFirstFragment") != null }
        val rating = dialog("RatingDialogFirstFragment")
        assertNotNull(driver.describe(), rating)

        val view = rating!!.requireView()
        // Two stars are set directly on the RatingBar. This is the low rating that should lead to
        // the suggestion form once rate is clicked.
        view.findViewById<RatingBar>(R.id.rating_bar)!!.rating = 2f
        driver.click(driver.app.getString(R.string.rate))
        driver.settle { dialog("RatingDialogFragmentSuggestionHelpImproveWebForm") != null }
        val form = dialog("RatingDialogFragmentSuggestionHelpImproveWebForm")
        assertNotNull(driver.describe(), form)

        // Robolectric's WebView shadow reports the last URL loaded. It must be the server's base
        // URL plus the survey path and its rec query.
        val page = shadowOf(form!!.requireView().findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl
        assertEquals(driver.server.baseUrl() + "/web/encuesta-valoracion?rec=1002", page)
    }
}
