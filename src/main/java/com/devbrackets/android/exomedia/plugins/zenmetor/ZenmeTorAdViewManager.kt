/*
 * Inflates ad views into a container that subclasses supply, keeps track of views that overlay the
 * ad, and opens ad click URLs in a browser chosen by the user. Views from createAdLayout or
 * inflateAdView are added to adContainer right away. removeAdView undoes this and first drops any
 * friendly-obstruction tracking. Friendly views are recorded through the inherited addFriendlyView
 * and detachFriendlyView, then converted by FriendlyViewMapper before being passed on to
 * registerFriendlyView or unregisterFriendlyView. openUrl hands off to the nested WebViewLauncher,
 * which builds a chooser of web-capable apps other than this one.
 */
package com.devbrackets.android.exomedia.plugins.zenmetor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.devbrackets.android.exomedia.R
import com.devbrackets.android.exomedia.plugins.ads.AdViewManager
import com.devbrackets.android.exomedia.plugins.ads.FriendlyView
import com.devbrackets.android.exomedia.util.DeviceUtil

/**
 * Manages the inflating, and removal, of the views shown during ZenmeTor ads.
 */
abstract class ZenmeTorAdViewManager : AdViewManager(), ZenmeTorFriendlyViewObstructionManager {
    /**
     * When this is null, the creating methods still build and return views but leave them
     * unattached, and removeAdView takes nothing out of the hierarchy.
     */
    abstract val adContainer: ViewGroup?

    private val webViewLauncher : WebViewLauncher = WebViewLauncher()
    /**
     * Used only to pick between the tablet and phone layouts in inflateAdView.
     */
    private val deviceUtil: DeviceUtil = DeviceUtil()
    private val friendlyViewMapper: FriendlyViewMapper = FriendlyViewMapper()

    /**
     * Returns null for a null context. The frame is already in adContainer when returned, so
     * callers must not add it to another parent.
     */
    fun createAdLayout(context: Context?): FrameLayout? =
        context?.let {
            FrameLayout(it).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // An elevation of 3 draws this layout above container siblings with lower
                // elevation.
                elevation = 3f
                adContainer?.addView(this)
            }
        }

    /**
     * The layout is inflated with no root and then added, so the container's default layout params
     * apply instead of any declared on the layout's root.
     */
    fun inflateAdView(context: Context?): View? = context?.let {
        LayoutInflater.from(it).inflate(
            if (deviceUtil.isTablet(context)) R.layout.ad_view_tablet else R.layout.ad_view,
            null,
            false
        ).also {
            adContainer?.addView(it)
        }
    }

    fun openUrl(context: Context, url: String) {
        webViewLauncher.launch(context, url)
    }

    /**
     * Signals that we are creating a FriendlyView (View that needs to be accessible)
     *
     * @param [view] The [View] which the [FriendlyView] wraps
     * @param type The type [com.devbrackets.android.exomedia.plugins.ads.FriendlyView.FriendlyViewType] of the information
     * @param reason The reason explanation information regarding the view
     */
    fun registerFriendlyObstruction(view: View, type: FriendlyView.FriendlyViewType, reason: String) {
        // Passed to ZenmeTor only when a local entry was created, which happens for any non-null
        // view.
        addFriendlyView(view, type, reason)?.also {
            registerFriendlyView(friendlyViewMapper.toZenmeTorFriendlyView(it))
        }
    }

    /**
     * Removes the given view from the ad container and stops tracking it as a friendly view
     */
    fun removeAdView(view: View?) {
        // A null view is ignored.
        view?.also {
            // Local tracking is dropped here, and unregisterFriendlyObstruction also calls
            // unregisterFriendlyView.
            unregisterFriendlyObstruction(it)
            adContainer?.removeView(view)
            view.invalidate()
        }
    }

    /**
     * Nothing is passed to unregisterFriendlyView when detachFriendlyView returns null.
     */
    fun unregisterFriendlyObstruction(view: View) {
        detachFriendlyView(view)?.also {
            unregisterFriendlyView(friendlyViewMapper.toZenmeTorFriendlyView(it))
        }
    }

    /**
     * Opens a URL in an explicit browser activity through a chooser, skipping this app's own
     * activities.
     */
    class WebViewLauncher {

        /**
         * Changes the given intent in place and returns it. Setting an explicit component makes
         * the intent open that exact activity with the ad URL.
         */
        private fun configureBrowserIntent(intent: Intent, component: ComponentName, adClickUrl: String): Intent {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(adClickUrl)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = component

            return intent
        }

        /**
         * If no default handler resolves for a web VIEW intent, this returns null and launch
         * starts nothing. Otherwise the result comes entirely from createChooserIntent.
         */
        private fun createBrowserIntent(context: Context, adClickUrl: String): Intent? {
            val pm = context.packageManager
            val browserIntent = pm.resolveActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.es")
                ), PackageManager.MATCH_DEFAULT_ONLY
            )

            var intent : Intent? = null

            if (browserIntent != null) {
                val defaultBrowserPackage = pm.getLaunchIntentForPackage(browserIntent.activityInfo.packageName)

                if (defaultBrowserPackage != null) {
                    val componentName = ComponentName(
                        browserIntent.activityInfo.packageName,
                        browserIntent.activityInfo.name
                    )

                    configureBrowserIntent(
                        defaultBrowserPackage,
                        componentName,
                        adClickUrl
                    )
                }

                // This app's package is passed in so its own activities are left out of the
                // chooser.
                val packageName = context.packageName
                intent = createChooserIntent(pm, packageName, adClickUrl)
            }

            return intent
        }

        /**
         * Each candidate activity outside this app whose package has a launch intent becomes one
         * explicit target. For example, with candidates A, B and this app, where A and B both have
         * launch intents, the targets are A and B. B becomes the chooser's main intent and A is
         * added as an extra initial intent.
         */
        private fun createChooserIntent(pm: PackageManager, packageName: String, adClickUrl: String): Intent? {
            val candidateActivities = pm.queryIntentActivities(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.es")
                ), 0
            )

            return if (candidateActivities.isEmpty()) null else {
                val targets = ArrayList<Intent>()

                for (ri in candidateActivities) {
                    if (!TextUtils.equals(ri.activityInfo.packageName, packageName)) {
                        val intent = pm.getLaunchIntentForPackage(ri.activityInfo.packageName)
                        val componentName = ComponentName(ri.activityInfo.packageName, ri.activityInfo.name)
                        if (intent != null) {
                            targets.add(
                                configureBrowserIntent(
                                    intent,
                                    componentName,
                                    adClickUrl
                                )
                            )
                        }
                    }
                }

                // removeAt takes the last target out of the list, so it is not listed twice as
                // both the main intent and an initial intent.
                if (targets.isNotEmpty()) {
                    Intent.createChooser(
                        targets.removeAt(targets.size - 1), "Abrir con"
                    ).putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        targets.toTypedArray()
                    )
                } else {
                    null
                }
            }
        }

        fun launch(context: Context, url: String) {
            val intent = createBrowserIntent(context, url)
            // No browser other than this app was found
            intent?.let { context.startActivity(it) }
        }

        companion object
    }

}
