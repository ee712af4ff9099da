package com.a3.sgt.ui.offline

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.findView
import com.a3.sgt.redesign.ui.category.rowTitled
import com.a3.sgt.ui.home.scrollThrough
import com.a3.sgt.redesign.ui.detail.DetailActivity
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity
import com.a3.sgt.signIn
import com.a3.sgt.ui.model.DownloadViewModel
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

    @Test
    fun downloadsAnEpisodeRenewsItsExpiredLicenceAndDeletesIt() {
        onWifi()
        val start = driver.start()!!
        driver.server.grantPackage("ana@example.com", "premium")
        driver.signIn("ana@example.com", "Secreta123")
        val detail = driver.open(DetailActivity.createEpisodeIntent(start, driver.server.baseUrl() + "/client/v1/page/episode/la-costa-1-1", false))!!

        // The episode's download button downloads it through media3's download manager
        val button = findView(detail.window.decorView, DownloadState::class.java)!!
        button.performClick()
        driver.settle(timeoutMs = 20_000) { button.downloadStatus == 2 }
        assertEquals(2, button.downloadStatus)
        assertTrue(helper.hasDownload("la-costa-1-1"))
        assertTrue(driver.server.served("hls/segment0.ts") > 0)

        // A week later the licence has expired (the stored expiry moves back, as the days would)
        val userId = helper.subdirectory
        val stored = DownloadsPreferencesHelper.getPersistedDownload(driver.app, userId, "la-costa-1-1")
        assertTrue(stored.expireOn > System.currentTimeMillis() + 6 * DAY)
        DownloadsPreferencesHelper.saveOrUpdateItem(driver.app, userId,
            DownloadViewModel.Builder(stored).setExpireOn(System.currentTimeMillis() - 60_000).build())

        // My downloads of the show (the intent the Navigator builds for the show's group) list it
        val mine = driver.open(MyAtresplayerActivity.newDownloadIntent(detail, stored.formatId))!!
        assertTrue(driver.describe(), "El regreso" in driver.visibleTexts())

        // Opening the expired download asks to renew it; renewing refreshes its licence for 7 days
        val item = findView(mine.window.decorView, RecyclerView::class.java)!!.getChildAt(0)!!
        item.performClick()
        driver.settle()
        assertTrue(driver.describe(), "Content downloaded renovate" in driver.visibleTexts())
        driver.click("Content downloaded license signal")
        driver.settle()
        val renewed = DownloadsPreferencesHelper.getPersistedDownload(driver.app, userId, "la-costa-1-1")
        assertTrue(renewed.expireOn > System.currentTimeMillis() + 6 * DAY)
        assertTrue(helper.hasDownload("la-costa-1-1"))

        // Deleting it from its download button's options removes it
        item.findViewById<DownloadState>(com.a3.sgt.R.id.download_state_2)!!.performClick()
        driver.settle()
        driver.click("Download status delete")
        driver.settle()
        assertFalse(helper.hasDownload("la-costa-1-1"))
        assertNull(DownloadsPreferencesHelper.getPersistedDownload(driver.app, userId, "la-costa-1-1"))
        driver.open(MyAtresplayerActivity.newDownloadIntent(detail, stored.formatId))
        assertTrue(driver.describe(), "Empty row descargas" in driver.visibleTexts())
    }

    /** A download in progress shows its status on home too (which, here, stays resumed beneath the episode's page). */
    @Test
    fun homeShowsTheStatusOfADownloadInProgress() {
        onWifi()
        driver.server.grantPackage("luis@example.com", "premium")
        driver.signIn("luis@example.com", "Luis2024") // signed in on an earlier run
        val home = driver.startHome() as FragmentActivity
        driver.settle { "Últimos capítulos" in driver.visibleTexts() }
        scrollThrough(driver)
        rowTitled(home.window.decorView, "Últimos capítulos")!!.getChildAt(0).performClick() // Arrecife
        val detail = driver.settle { it is DetailActivity }!!
        driver.settle()

        findView(detail.window.decorView, DownloadState::class.java)!!.performClick()
        val status = { home.supportFragmentManager.findFragmentByTag("DOWNLOADS_FRAGMENT") }
        driver.settle(timeoutMs = 20_000) { status()?.isVisible == true }

        assertTrue(driver.describe(home), status()?.isVisible == true)
    }

    private companion object {
        const val DAY = 24 * 3_600_000L
    }
}
