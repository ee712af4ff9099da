package com.a3.sgt.ui.offline

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.findView
import com.a3.sgt.redesign.ui.category.rowTitled
import com.a3.sgt.ui.home.episodePage
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity
import com.a3.sgt.signIn
import com.a3.sgt.ui.model.DownloadViewModel
import com.a3.sgt.ui.usersections.logIn
import com.a3.sgt.ui.usersections.login.LoginActivity
import com.a3.sgt.ui.usersections.myaccount.profiles.manageprofiles.ProfileManagementActivity
import com.a3.sgt.ui.usersections.subscription.SubscriptionActivity
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.search.SearchActivity
import com.a3.sgt.ui.util.preferences.DownloadsPreferencesHelper
import com.a3.sgt.ui.widget.DownloadState
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 14: an episode downloads for offline viewing, shows in my downloads, an expired one is renewed, and deleting removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DownloadEpisodeTest {

    private val driver = AppDriver()

    /** The process ends with each test, and with it media3's download service's static managers, which a next test's app would reuse. */
    @After
    fun tearDown() {
        driver.close()
        DownloadHelper.cleanDownloadManagerReference()
    }

    private val helper get() = (driver.app as AndroidApplication).getApplicationComponent().downloadHelper!!


    /** A phone on Wi-Fi has a validated internet connection, which media3's downloads wait for; Robolectric's network has no capabilities. */
    private fun onWifi() {
        val cm = driver.app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * From home's show, its episode's page downloads it and shows the download's status, whose tap opens my area
     * (job 13: the episode being watched, the followed show, the downloads), the app's way there.
     */
    @Test
    fun downloadsAnEpisodeRenewsItsExpiredLicenceAndDeletesIt() {
        onWifi()
        driver.startHome()
        driver.server.grantPackage("ana@example.com", "premium")
        driver.signIn("ana@example.com", "Secreta123")
        val detail = driver.episodePage(0, "El regreso") as FragmentActivity

        // The episode's download button downloads it through media3's download manager; the page shows its status
        val button = findView(detail.window.decorView, DownloadState::class.java)!!
        button.performClick()
        val status = { detail.supportFragmentManager.findFragmentByTag("DOWNLOADS_FRAGMENT")?.takeIf { it.isVisible } }
        driver.settle(timeoutMs = 20_000) { status() != null }
        status()!!.requireView().performClick()
        val area = driver.settle { it is MyAtresplayerActivity }!!
        driver.settle(timeoutMs = 20_000) { button.downloadStatus == 2 }
        assertEquals(2, button.downloadStatus)
        assertTrue(helper.hasDownload("la-costa-1-1"))
        assertTrue(driver.server.served("hls/segment0.ts") > 0)

        // My area: the server's record (ana watches la-costa-1-2, "Mar de fondo", and follows la-costa), then the
        // followed show laid out in its row further down
        val watching = listOf("Continuar viendo", "Mar de fondo")
        driver.settle(timeoutMs = 20_000) { driver.visibleTexts().containsAll(watching) }
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(watching))
        val myList = row(area, "Mi lista")
        assertTrue(driver.describe(), myList.adapter!!.itemCount == 1 && myList.getChildAt(0).width > 0)

        // A week later the licence has expired (the stored expiry moves back, as the days would)
        val userId = helper.subdirectory
        val stored = DownloadsPreferencesHelper.getPersistedDownload(driver.app, userId, "la-costa-1-1")
        assertTrue(stored.expireOn > System.currentTimeMillis() + 6 * DAY)
        DownloadsPreferencesHelper.saveOrUpdateItem(driver.app, userId,
            DownloadViewModel.Builder(stored).setExpireOn(System.currentTimeMillis() - 60_000).build())

        // My downloads of the show, its card in my area's downloads row, list it
        row(area, driver.app.getString(R.string.text_watch)).getChildAt(0).performClick()
        val mine = driver.settle { it !== area && "El regreso" in driver.visibleTexts() }!!
        assertTrue(driver.describe(), "El regreso" in driver.visibleTexts())

        // Opening the expired download asks to renew it; renewing refreshes its licence for 7 days
        val item = findView(mine.window.decorView, RecyclerView::class.java)!!.getChildAt(0)!!
        item.performClick()
        driver.settle { "Content downloaded renovate" in driver.visibleTexts() }
        assertTrue(driver.describe(), "Content downloaded renovate" in driver.visibleTexts())
        driver.click("Content downloaded license signal")
        // read while the app rewrites the stored list, the download can be missing for a moment
        val renewed = { (DownloadsPreferencesHelper.getPersistedDownload(driver.app, userId, "la-costa-1-1")?.expireOn ?: 0) > System.currentTimeMillis() + 6 * DAY }
        driver.settle { renewed() }
        assertTrue(renewed())
        assertTrue(helper.hasDownload("la-costa-1-1"))

        // Deleting it from its download button's options removes it
        item.findViewById<DownloadState>(R.id.download_state_2)!!.performClick()
        driver.settle { "Download status delete" in driver.visibleTexts() }
        driver.click("Download status delete")
        driver.settle { !helper.hasDownload("la-costa-1-1") && "Empty row descargas" in driver.visibleTexts() }
        assertFalse(helper.hasDownload("la-costa-1-1"))
        assertNull(DownloadsPreferencesHelper.getPersistedDownload(driver.app, userId, "la-costa-1-1"))
        assertTrue(driver.describe(), "Empty row descargas" in driver.visibleTexts())
    }

    /**
     * Signed out, the episode's download offers, in the packages dialog titled for downloads, the packages that allow
     * downloads (premium's prices, not internacional's €6.99); logging in there as a user who has one downloads it.
     */
    @Test
    fun aSignedOutDownloadOffersThePackagesThatAllowDownloads() {
        onWifi()
        driver.startHome()
        driver.server.grantPackage("luis@example.com", "premium")
        findView(driver.episodePage(0, "El regreso").window.decorView, DownloadState::class.java)!!.performClick()
        driver.settle { "€4.99" in driver.visibleTexts() }
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf(driver.app.getString(R.string.help_title12), "€4.99", "€49.99")))
        assertFalse(driver.describe(), "€6.99" in driver.visibleTexts())

        // Logged in there, the download is let through: no packages' selector; the profile pick (a premium account's)
        // leads home, where the user opens the episode again and its download downloads
        driver.click(driver.app.getString(R.string.log_in))
        val picker = driver.logIn("luis@example.com", "Luis2024", driver.settle { it is LoginActivity }!!)
        assertTrue(driver.describe(), picker is ProfileManagementActivity)
        findView<RecyclerView>(picker!!.window.decorView)!!.getChildAt(0).performClick()
        driver.settle { it is ChannelActivity && it !== picker }
        val again = findView(driver.episodePage(0, "El regreso").window.decorView, DownloadState::class.java)!!
        again.performClick()
        driver.settle(timeoutMs = 20_000) { again.downloadStatus == 2 }
        assertTrue(driver.describe(), helper.hasDownload("la-costa-1-1"))
    }

    /** Logged in from a signed-out download's dialog as a user without a package that allows downloads, the download is refused. */
    @Test
    fun aLogInForADownloadWithoutAPackageIsRefused() {
        onWifi()
        driver.startHome()
        findView(driver.episodePage(0, "El regreso").window.decorView, DownloadState::class.java)!!.performClick()
        driver.settle { "€4.99" in driver.visibleTexts() }
        driver.click(driver.app.getString(R.string.log_in))
        val next = driver.logIn("luis@example.com", "Luis2024", driver.settle { it is LoginActivity }!!)

        // the app offers the packages instead
        assertTrue(driver.describe(), next is SubscriptionActivity)
        assertFalse(helper.hasDownload("la-costa-1-1"))
    }

    /** Search's episodes' tab, on screen all along, shows an episode downloaded from it as downloaded once it is done. */
    @Test
    fun anEpisodeDownloadedFromSearchShowsAsDownloadedWhenDone() {
        onWifi()
        driver.startHome()
        driver.server.grantPackage("ana@example.com", "premium")
        driver.signIn("ana@example.com", "Secreta123")
        val screen = driver.tapBar(driver.app.getString(R.string.navigation_search)) { it is SearchActivity }!!
        findView(screen.window.decorView, EditText::class.java)!!.setText("regreso")
        driver.settle { "Capítulos" in driver.visibleTexts() }
        driver.click("Capítulos")
        // the shows' tab finds no show; the episodes' tab lists "El regreso" with its download button
        val button = { findView(screen.window.decorView) { it is DownloadState && it.isShown } as DownloadState? }
        driver.settle { button() != null && "El regreso" in driver.visibleTexts() }
        button()!!.performClick()
        driver.settle(timeoutMs = 20_000) { helper.hasDownload("la-costa-1-1") && button()?.downloadStatus == 2 }
        assertTrue(helper.hasDownload("la-costa-1-1"))
        assertEquals(2, button()!!.downloadStatus)
    }

    /** My area's row titled [title], scrolled to as a user does. */
    private fun row(area: Activity, title: String): RecyclerView {
        val rows = area.findViewById<RecyclerView>(R.id.recycler_view_14)!!
        rows.scrollToPosition(0)
        while (rowTitled(rows, title) == null && rows.canScrollVertically(1)) {
            rows.scrollBy(0, rows.height / 2)
            driver.settle(quietMs = 500)
        }
        return rowTitled(rows, title) ?: throw AssertionError("no row $title in:\n" + driver.describe())
    }

    private companion object {
        const val DAY = 24 * 3_600_000L
    }
}
