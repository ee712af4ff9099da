/*
 * Shows the channels screen by placing a ChannelsSectionsFragment, built from six URLs passed as
 * intent extras, into the content container. The companion's start packs the URLs into an intent
 * with FLAG_ACTIVITY_CLEAR_TOP. onCreate and onNewIntent both go through handleIntent, which shows
 * the fragment only when the channels and sections URLs are present. The title and action bar are
 * set once in onCreate, while a page view is sent on every resume. setupComponent creates a user
 * component and injects this activity.
 */
package com.a3.sgt.redesign.ui.channels

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.a3.sgt.R
import com.a3.sgt.databinding.ChannelsSectionsActivityBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.UserMenuActivity

class ChannelsSectionsActivity : UserMenuActivity<ChannelsSectionsActivityBinding>() {
    /**
     * Set in setupComponent after injection and null before that.
     */
    private var userComponent: UserComponent? = null

    override fun inflateBinding(): ChannelsSectionsActivityBinding {
        return ChannelsSectionsActivityBinding.inflate(layoutInflater)
    }

    override fun initSelectedMenuItem() {
        // Resource id of the menu entry shown as selected
        selectedMenuItemId = 2131361993
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitle()
        handleIntent()
    }

    /**
     * handleIntent reads extras from the activity's intent property, not from the parameter passed
     * here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent()
    }

    /**
     * Runs on every resume, so the page view is sent again each time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        sendPageView("/canales", "Canales")
    }
    /**
     * Both the channels and sections URLs are required: if either extra is null, nothing is
     * replaced and the current content stays. The other four URLs may be null and are passed
     * through as they are.
     */
    private fun handleIntent() {
        val channelsUrl = getChannelsUrl()
        if (channelsUrl != null) {
            val sectionsUrl = getSectionsUrl()
            if (sectionsUrl != null) {
                showChannelsFragment(
                    channelsUrl,
                    sectionsUrl,
                    getU7dUrl(),
                    getPremiumUrl(),
                    getMenuU7dUrl(),
                    getClipsUrl()
                )
            }
        }
    }

    /**
     * Hides the up and home affordances, so this screen shows no back arrow in the action bar.
     */
    override fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    private fun setupTitle() {
        // The title is set before the action bar is configured.
        title = resources.getString(R.string.channel_section_header)
        setupActionBar()
    }

    private fun showChannelsFragment(
        channelsUrl: String,
        sectionsUrl: String,
        u7dUrl: String?,
        premiumUrl: String?,
        menuU7dUrl: String?,
        clipsUrl: String?
    ) {
        // Uses replace with a fixed tag and no back stack, so a second handleIntent call swaps the
        // existing fragment instead of stacking another one.
        supportFragmentManager.beginTransaction().replace(
            R.id.contents_container,
            ChannelsSectionsFragment.newInstance(
                channelsUrl,
                sectionsUrl,
                u7dUrl,
                premiumUrl,
                menuU7dUrl,
                clipsUrl
            ),
            "CHANNELS_FRAGMENT_TAG"
        ).commit()
    }

    private fun getChannelsUrl(): String? {
        // The platform getter may return null, so each extra read uses a safe call and yields null
        // for a missing intent or key.
        val intent = intent
        return intent?.getStringExtra(CHANNELS_URL_EXTRA_KEY)
    }

    private fun getPremiumUrl(): String? {
        val intent = intent
        return intent?.getStringExtra(PREMIUM_URL_EXTRA_KEY)
    }
    private fun getMenuU7dUrl(): String? {
        val intent = intent
        return intent?.getStringExtra(MENU_U7D_URL_EXTRA_KEY)
    }

    private fun getSectionsUrl(): String? {
        val intent = intent
        return intent?.getStringExtra(SECTIONS_URL_EXTRA_KEY)
    }

    private fun getU7dUrl(): String? {
        val intent = intent
        return intent?.getStringExtra(U7D_URL_EXTRA_KEY)
    }

    private fun getClipsUrl(): String? {
        val intent = intent
        return intent?.getStringExtra(CLIPS_URL_EXTRA_KEY)
    }

    override fun setupComponent(applicationComponent: ApplicationComponent) {
        val component = applicationComponent.userComponentBuilder().create()
        component.inject(this)
        userComponent = component
    }

    companion object {
        private const val CHANNELS_URL_EXTRA_KEY = "CHANNELS_URL_EXTRA_KEY"
        private const val SECTIONS_URL_EXTRA_KEY = "SECTIONS_URL_EXTRA_KEY"
        private const val PREMIUM_URL_EXTRA_KEY = "PREMIUM_URL_EXTRA_KEY"
        private const val CLIPS_URL_EXTRA_KEY = "CLIPS_URL_EXTRA_KEY"
        private const val MENU_U7D_URL_EXTRA_KEY = "MENU_U7D_URL_EXTRA_KEY"
        private const val U7D_URL_EXTRA_KEY = "U7D_URL_EXTRA_KEY"
        /**
         * Every URL may be null, but the screen shows content only if the channels and sections
         * URLs are non-null.
         */
        fun start(
            context: Context,
            channelsUrl: String?,
            sectionsUrl: String?,
            u7dUrl: String?,
            premiumUrl: String?,
            menuU7dUrl: String?,
            clipsUrl: String?
        ) {
            context.startActivity(
                createIntent(
                    context,
                    channelsUrl,
                    sectionsUrl,
                    u7dUrl,
                    premiumUrl,
                    menuU7dUrl,
                    clipsUrl
                )
            )
        }

        private fun createIntent(
            context: Context,
            channelsUrl: String?,
            sectionsUrl: String?,
            u7dUrl: String?,
            premiumUrl: String?,
            menuU7dUrl: String?,
            clipsUrl: String?
        ): Intent {
            val intent = Intent(context, ChannelsSectionsActivity::class.java)
            intent.putExtra(CHANNELS_URL_EXTRA_KEY, channelsUrl)
            intent.putExtra(SECTIONS_URL_EXTRA_KEY, sectionsUrl)
            intent.putExtra(U7D_URL_EXTRA_KEY, u7dUrl)
            intent.putExtra(PREMIUM_URL_EXTRA_KEY, premiumUrl)
            intent.putExtra(CLIPS_URL_EXTRA_KEY, clipsUrl)
            intent.putExtra(MENU_U7D_URL_EXTRA_KEY, menuU7dUrl)
            // Clears any activities above an existing instance in the task; whether that instance
            // receives onNewIntent or is recreated depends on its launch mode.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }
}
