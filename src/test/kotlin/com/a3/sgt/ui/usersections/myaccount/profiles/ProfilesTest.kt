/*
 * Robolectric tests of profiles that drive the app through an AppDriver and then check the state
 * recorded by the driver's server: the current profile, the list of profiles as name:age-rating
 * pairs, and the parental PIN. Each test starts home, signs in with an account from the server's
 * data, acts on the screens by text, view id or activity type, and waits with settle after each
 * step that can open a screen or a dialog. The PIN is typed into the field of the parental-control
 * dialog, which pinField finds through its fragment tag.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.findView
import com.a3.sgt.ui.menuuser.pickProfile
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.menuuser.MenuUserActivity
import com.a3.sgt.ui.usersections.myaccount.openMyAccount
import com.a3.sgt.ui.usersections.myaccount.openTab
import com.a3.sgt.ui.usersections.myaccount.tapAddProfile
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfileActivity
import com.a3.sgt.ui.widget.PinEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 21: profiles and the parental PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfilesTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh driver, which tearDown
     * closes afterwards.
     */
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /** Leaving the kids profile for the adult one asks the parental PIN; a wrong one is refused. */
    @Test
    fun switchingFromTheKidsProfileToTheAdultOneAsksThePin() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        // tapBar and settle give back the first activity that meets the predicate; the !! makes
        // the test fail if no such screen appears.
        var menu = driver.tapBar("Ana") { it is MenuUserActivity && "Ana" in driver.visibleTexts() }!!
        driver.pickProfile(menu, 1, "Peques")
        driver.settle()
        assertEquals(driver.describe(), "p-peques", driver.server.currentProfile("ana@example.com"))

        // The check it !== menu insists on a newly opened user menu, so the first menu, which may
        // still be alive, is not picked again.
        menu = driver.tapBar("Peques") { it is MenuUserActivity && it !== menu && "Ana" in driver.visibleTexts() }!!
        driver.pickProfile(menu, 0, "Ana")
        // The longer quiet period lets the parental-control dialog appear before pinField looks it
        // up.
        driver.settle(quietMs = 1_000)
        val pin = pinField(menu as FragmentActivity)
        assertNotNull(driver.describe(), pin)

        // 0000 is not the PIN 1234 that the last step accepts, so the server's current profile has
        // to stay p-peques.
        pin!!.setText("0000")
        driver.settle(quietMs = 1_000)
        assertEquals("a wrong PIN is refused", "p-peques", driver.server.currentProfile("ana@example.com"))

        // The field is fetched again rather than reusing pin, so the text goes into whatever
        // dialog is showing now.
        pinField(menu)!!.setText("1234")
        driver.settle()
        assertEquals(driver.describe(), "p-ana", driver.server.currentProfile("ana@example.com"))
    }

    /** A new kids profile of an account with no parental PIN yet sets the PIN that guards it. */
    @Test
    fun creatingAKidsProfileSetsTheParentalPin() {
        // Luis gets a package first, because adding a profile to an account without one shows the
        // packages dialog rather than the form.
        driver.server.grantPackage("luis@example.com", "premium")
        driver.startHome()
        driver.signIn("luis@example.com", "Luis2024")
        driver.tapAddProfile("Luis")
        val form = driver.settle { it is NewProfileActivity }!!
        driver.settle(quietMs = 500)

        findView<EditText>(form.findViewById<View>(R.id.frameName)!!)!!.setText("Pequeños")
        driver.click(form.getString(R.string.age_rating_label_7))
        findView<PinEditText>(form.findViewById<View>(R.id.frameParental)!!)!!.setText("4321")
        driver.click(form.getString(R.string.edit_user_create))
        driver.settle { form.isFinishing }

        // The new profile takes PLUS_7 from the age label that was clicked, and the existing
        // profile keeps SIN.
        assertEquals(driver.describe(), listOf("Luis:SIN", "Pequeños:PLUS_7"), driver.server.profiles("luis@example.com"))
        assertEquals("4321", driver.server.parentalPin("luis@example.com"))
    }

    /** Renaming the profile in use (my account's profiles, "manage", its card) shows the new name on home's bar. */
    @Test
    fun renamingTheProfileInUseShowsTheNewNameOnHomesBar() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        val account = driver.openMyAccount("Ana")
        driver.openTab(account, R.string.myaccount_profiles_tab)
        val manage = account.getString(R.string.profiles_footer_button_manage)
        driver.settle { manage in driver.visibleTexts() }
        driver.click(manage)
        driver.settle(quietMs = 500)
        // Only a RecyclerView that holds a TextView reading "Ana" is taken, which passes over any
        // other list on the screen.
        val list = findView(account.window.decorView) { it is RecyclerView && findView(it) { v -> v is TextView && v.text == "Ana" } != null }!!
        driver.tap(findView(list) { it is TextView && it.text == "Ana" }!!)
        val form = driver.settle { it is NewProfileActivity }!!
        driver.settle(quietMs = 500)

        findView<EditText>(form.findViewById<View>(R.id.frameName)!!)!!.setText("Anabel")
        driver.click(form.getString(R.string.common_save_changes))
        driver.settle { form.isFinishing }
        assertEquals(driver.describe(), listOf("Anabel:SIN", "Peques:PLUS_7"), driver.server.profiles("ana@example.com"))

        // the back key, back to home
        repeat(3) { driver.current?.takeIf { it !is ChannelActivity }?.onBackPressed(); driver.settle(quietMs = 500) }
        // A back press is sent only while the current screen is not ChannelActivity, so at most
        // three presses are needed to come back to home.
        assertTrue(driver.describe(), driver.current is ChannelActivity && "Anabel" in driver.visibleTexts())
    }

    /** The PIN field of the parental-control dialog over the screen, if it shows. */
    private fun pinField(activity: FragmentActivity): PinEditText? {
        // The lookup gives null when no fragment has the tag or the fragment is not a
        // DialogFragment, so pinField returns null and the caller's assertNotNull reports
        // driver.describe().
        val dialog = activity.supportFragmentManager.findFragmentByTag("TAG_PARENTAL_CONTROL_DIALOG") as? DialogFragment
        return dialog?.dialog?.window?.decorView?.let { findView(it) }
    }

}
