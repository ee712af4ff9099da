package com.a3.sgt.redesign.ui.detail

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.signIn
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.tabs.detail.unfollow.UnfollowDialogFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 7: a signed-in user follows a show from its detail page and unfollows it again; the server records both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FollowShowTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun followAndUnfollowAShow() {
        val start = driver.start()!!
        driver.signIn("ana@example.com", "Secreta123")
        driver.open(DetailActivity.createFormatIntent(start, driver.server.baseUrl() + "/client/v1/page/format/vecinos", false, null, false))
        driver.click("Tabs info title")
        button(R.id.buttonClose).performClick() // follow
        driver.settle()
        assertTrue(driver.server.follows("ana@example.com", "vecinos"))
        button(R.id.buttonInfoEvent).performClick() // unfollow: the app asks first
        driver.settle()
        val dialog = fragments((driver.current as FragmentActivity).supportFragmentManager).first { it is UnfollowDialogFragment } as UnfollowDialogFragment
        dialog.requireView().findViewById<View>(R.id.confirm_button_6)!!.performClick()
        driver.settle()
        assertFalse(driver.server.follows("ana@example.com", "vecinos"))
    }

    private fun button(id: Int): View {
        val view = driver.current!!.window.decorView
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return found.singleOrNull() ?: throw AssertionError("${found.size} shown views with id $id: " + driver.describe())
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
