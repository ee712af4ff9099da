package com.a3.sgt.redesign.ui.detail

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.findView
import com.a3.sgt.redesign.ui.category.CategoryActivity
import com.a3.sgt.redesign.ui.category.lists
import com.a3.sgt.redesign.ui.category.rowTitled
import com.a3.sgt.redesign.ui.widget.spinner.MaterialSpinner
import com.a3.sgt.ui.ads.AdType
import com.a3.sgt.ui.ads.AdsSupportFragment
import com.a3.sgt.ui.home.episodePage
import com.a3.sgt.ui.home.scrollThrough
import com.a3.sgt.ui.home.tapCard
import com.a3.sgt.ui.home.tapCell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowListPopupWindow

@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DetailPagesTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /** La Costa, the first of home's "Series" row: its rating, its first season's episodes, then the second's from the season picker. */
    @Test
    fun aShowShowsItsRatingAndTheEpisodesOfTheSeasonChosen() {
        showFromHome()
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("La Costa", driver.app.getString(R.string.ratingTooltip_plus12))))

        findView<MaterialSpinner>(driver.current!!.window.decorView)!!.performClick()
        val seasons = ShadowListPopupWindow.getLatestListPopupWindow()
        driver.settle { seasons.listView!!.childCount == 3 } // the list shows: "all episodes", then the two seasons
        seasons.performItemClick(2)
        driver.settle { "Nuevo puerto" in driver.visibleTexts() }
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Temporada 2", "Nuevo puerto")))
        assertFalse(driver.describe(), "El regreso" in driver.visibleTexts())
    }

    /** The show's info tab: its genre opens the genre's page with its two shows, its category the category's four. */
    @Test
    fun aShowsGenreAndCategoryOpenTheirShows() {
        val show = showFromHome()
        driver.click(driver.app.getString(R.string.tabs_info_title))
        shown(R.id.textAddress).performClick() // "Drama"
        val genre = driver.settle { it !== show && shows(it) > 0 }
        assertTrue(driver.describe(), genre is DetailActivity && "Drama" in driver.visibleTexts())
        assertEquals(driver.describe(), 2, shows(genre))

        genre!!.onBackPressed() // the back key
        driver.settle(quietMs = 500)
        shown(R.id.textStatus).performClick() // "Series"
        val category = driver.settle { it is CategoryActivity && shows(it) > 0 }
        assertTrue(driver.describe(), category is CategoryActivity && "Series" in driver.visibleTexts())
        assertEquals(driver.describe(), 4, shows(category))
    }

    /** Vecinos, the fourth of home's "Series" row: its second episode, from the show's episodes. */
    @Test
    fun episodeDetailShowsTheEpisode() {
        driver.startHome()
        val screen = driver.episodePage(3, "La junta")
        val seen = scrollThrough(driver)
        assertTrue(screen is DetailActivity)
        assertTrue(seen.toString(), seen.containsAll(listOf("Vecinos", "La junta")))
    }

    /** Marta Vidal, of La Costa's cast (its info tab): her page with her two shows, of the server's ten. */
    @Test
    fun personDetailShowsThePersonAndTheirShows() {
        showFromHome()
        driver.click(driver.app.getString(R.string.tabs_info_title))
        val info = shown(R.id.listInfo) as RecyclerView
        info.scrollToPosition(info.adapter!!.itemCount - 1) // the cast, under the show's tags
        driver.settle { "Marta Vidal" in driver.visibleTexts() }
        driver.tapCell("Marta Vidal")
        val screen = driver.settle(quietMs = 3_000)
        assertTrue(driver.describe(), screen is DetailActivity && driver.visibleTexts().contains("Marta Vidal"))
        assertEquals(driver.describe(), 2, lists(screen!!.window.decorView).last().adapter!!.itemCount)
    }

    /** Para reír, of home's collections row: its page with its three shows, in the row under its title. */
    @Test
    fun collectionDetailShowsTheCollectionAndItsShows() {
        driver.startHome()
        val screen = driver.tapCard("Colecciones")
        driver.settle(quietMs = 3_000)
        assertTrue(driver.describe(), screen is DetailActivity && driver.visibleTexts().contains("Para reír"))
        assertEquals(driver.describe(), 3, rowTitled(screen!!.window.decorView, "Para reír")!!.adapter!!.itemCount)
    }

    /** On a phone the show's page, its genre's and its cast member's each ask the ad server for a phone's banner, not a tablet's. */
    @Test
    fun detailPagesAskForAPhonesAd() {
        val show = showFromHome()
        assertEquals(driver.describe(), AdType.MIDDLE1, adAsked(show))
        driver.click(driver.app.getString(R.string.tabs_info_title))
        shown(R.id.textAddress).performClick() // "Drama"
        val genre = driver.settle { it !== show && shows(it) > 0 }
        assertEquals(driver.describe(), AdType.MIDDLE1, adAsked(genre))

        genre!!.onBackPressed() // the back key
        driver.settle(quietMs = 500)
        val info = shown(R.id.listInfo) as RecyclerView
        info.scrollToPosition(info.adapter!!.itemCount - 1)
        driver.settle { "Marta Vidal" in driver.visibleTexts() }
        driver.tapCell("Marta Vidal")
        val person = driver.settle { it !== show && "Marta Vidal" in driver.visibleTexts() && adAsked(it) != null }
        assertEquals(driver.describe(), AdType.MIDDLE1, adAsked(person))
    }

    private fun showFromHome(): Activity {
        driver.startHome()
        driver.tapCard("Series")
        // its page is in once its first season's first episode shows
        return driver.settle { it is DetailActivity && "El regreso" in driver.visibleTexts() }!!
    }

    /** The shows in the screen's grid (its last list). */
    private fun shows(screen: Activity?) = screen?.let { lists(it.window.decorView).lastOrNull()?.adapter?.itemCount } ?: 0

    /** The ad slot the screen asks for: the type its ad fragment was made with. */
    private fun adAsked(screen: Activity?) = (screen as? FragmentActivity)?.supportFragmentManager
        ?.findFragmentByTag(AdsSupportFragment::class.java.simpleName)?.arguments?.getInt("ARGUMENT_AD_TYPE")?.let { AdType.entries[it] }

    private fun shown(id: Int): View = findView(driver.current!!.window.decorView) { it.id == id && it.isShown }!!
}
