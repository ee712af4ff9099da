/*
 * Shows one detail screen for a series URL, picking its content fragment from a type name carried
 * in the intent. Callers build intents with the companion factories, each of which stores the URL,
 * a children flag and a detail-type name. onCreate reads that name back, defaulting to FORMAT, and
 * fills two containers in a single fragment transaction: the chosen content fragment and a support
 * fragment. Events from an observer view model are then passed to a manager view model. While the
 * episode fragment is shown, two public methods let other code refresh it or tell it about the
 * video being cast.
 */
package com.a3.sgt.redesign.ui.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.NavUtils
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.databinding.ActivityDetailBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerUserMenuComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.injector.component.UserMenuComponent
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.ui.detail.aggregator.AggregatorDetailFragment
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailFragment
import com.a3.sgt.redesign.ui.detail.face.FaceDetailFragment
import com.a3.sgt.redesign.ui.detail.format.FormatDetailFragment
import com.a3.sgt.redesign.ui.detail.tags.TagDetailFragment
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.event.observe.ObserveEventInterface
import com.a3.sgt.redesign.ui.event.observe.ObserveEventViewModel
import com.a3.sgt.redesign.ui.support.SupportFragment
import com.a3.sgt.ui.base.DownloadsAbstractActivity
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import javax.inject.Inject
import timber.log.Timber

class DetailActivity : DownloadsAbstractActivity<ActivityDetailBinding>() {
    companion object {
        const val EXTRA_SERIES_URL = "EXTRA_SERIES_URL"
        const val EXTRA_SEASON_ID = "EXTRA_SEASON_ID"
        const val EXTRA_KIDZ = "EXTRA_KIDZ"
        const val EXTRA_VIEW_DETAIL_TYPE = "EXTRA_VIEW_DETAIL_TYPE"
        const val EXTRA_AUTOPLAY = "EXTRA_AUTOPLAY"

        /**
         * A null URL gives null. Otherwise the SEASON_ID query parameter is returned, so a URL
         * ending in "?SEASON_ID=5" gives "5" and a URL without that parameter gives null.
         */
        private fun parseSeasonId(seriesUrl: String?): String? = seriesUrl?.let {
            Uri.parse(it).getQueryParameter("SEASON_ID")
        }

        /**
         * An explicit seasonId wins over one parsed from the URL. If both are null, no season
         * extra is stored at all.
         */
        fun createFormatIntent(
            context: Context,
            seriesUrl: String?,
            isChildren: Boolean,
            seasonId: String?,
            autoPlay: Boolean
        ) = Intent(context, DetailActivity::class.java).apply {
            putSeriesExtras(seriesUrl, isChildren)
            putExtra(EXTRA_AUTOPLAY, autoPlay)
            putExtra(EXTRA_VIEW_DETAIL_TYPE, ViewDetailType.FORMAT.name)
            (seasonId ?: parseSeasonId(seriesUrl))?.let { putExtra(EXTRA_SEASON_ID, it) }
        }

        fun createEpisodeIntent(context: Context, seriesUrl: String?, isChildren: Boolean) =
            Intent(context, DetailActivity::class.java).apply {
                putSeriesExtras(seriesUrl, isChildren)
                putExtra(EXTRA_VIEW_DETAIL_TYPE, ViewDetailType.EPISODE.name)
            }

        fun createFaceIntent(context: Context, seriesUrl: String?, isChildren: Boolean) = Intent(
            context,
            DetailActivity::class.java
        ).apply {
            putSeriesExtras(seriesUrl, isChildren)
            putExtra(EXTRA_VIEW_DETAIL_TYPE, ViewDetailType.FACE.name)
        }

        fun createTagIntent(context: Context, seriesUrl: String?, isChildren: Boolean) =
            Intent(context, DetailActivity::class.java).apply {
                putSeriesExtras(seriesUrl, isChildren)
                putExtra(EXTRA_VIEW_DETAIL_TYPE, ViewDetailType.TAG.name)
            }

        fun createClipIntent(context: Context, seriesUrl: String?, isChildren: Boolean) =
            Intent(context, DetailActivity::class.java).apply {
                putSeriesExtras(seriesUrl, isChildren)
                // Clip intents always store the SHORT name. showDetailFragments sends every CLIP
                // value to the episode fragment.
                putExtra(EXTRA_VIEW_DETAIL_TYPE, ViewDetailType.CLIP.SHORT.name)
            }

        fun createAggregatorIntent(context: Context, seriesUrl: String?, isChildren: Boolean) =
            Intent(context, DetailActivity::class.java).apply {
                putSeriesExtras(seriesUrl, isChildren)
                putExtra(EXTRA_VIEW_DETAIL_TYPE, ViewDetailType.AGGREGATOR.name)
            }

        fun startFormatActivity(
            context: Context,
            seriesUrl: String?,
            isChildren: Boolean,
            seasonId: String?,
            autoPlay: Boolean
        ) {
            // NEW_TASK lets a non-activity context start this screen. Together with CLEAR_TASK,
            // any existing task is wiped, so the detail screen becomes its root.
            val intent = createFormatIntent(
                context,
                seriesUrl,
                isChildren,
                seasonId,
                autoPlay
            )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        fun launch(
            activity: Activity,
            seriesUrl: String?,
            isChildren: Boolean,
            isEpisode: Boolean,
            newTask: Boolean
        ) {
            // isEpisode chooses between the EPISODE type and the CLIP SHORT type. Both end up in
            // the episode fragment.
            val intent = if (isEpisode) createEpisodeIntent(activity, seriesUrl, isChildren) else createClipIntent(
                activity,
                seriesUrl,
                isChildren
            )
            if (newTask) {
                // MULTIPLE_TASK together with NEW_TASK opens a separate task even when one already
                // exists for this activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                activity.startActivity(intent)
            } else {
                // Using CLEAR_TOP with navigateUpTo returns to an instance already in the back
                // stack and drops the activities above it, including the caller.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                NavUtils.navigateUpTo(activity, intent)
            }
        }

        /**
         * Shared by every factory. A null URL is still stored, as a null extra.
         */
        private fun Intent.putSeriesExtras(seriesUrl: String?, isChildren: Boolean) {
            putExtra(EXTRA_SERIES_URL, seriesUrl)
            putExtra(EXTRA_KIDZ, isChildren)
        }
    }
    //region --------------------------- FIELDS

    private val findEpisodeDetailFragment
        get() = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? EpisodeDetailFragment

    /**
     * Re-read from the intent on every access. A missing extra, or a name that fromName maps to
     * null, falls back to FORMAT.
     */
    private val viewDetailType: ViewDetailType
        get() {
            val value = intent.getStringExtra(EXTRA_VIEW_DETAIL_TYPE)
            return value?.let {
                ViewDetailType.fromName(it)
            } ?: ViewDetailType.FORMAT
        }

    /**
     * Set by injectDetailActivity. The view models below read it lazily when they are first used,
     * so injection must have run by then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are built by the same injected factory and are scoped to this activity.
     */
    private val observeEvent: ObserveEventInterface by viewModels<ObserveEventViewModel> {
        viewModelFactory
    }

    private val managerEvent: ManagerEventInterface by viewModels<ManagerEventViewModel> {
        viewModelFactory
    }

    // endregion

    // region --------------------------- DEPENDENCY INJECTION

    lateinit var component: UserComponent

    override fun createViewBinding(): ActivityDetailBinding {
        return ActivityDetailBinding.inflate(layoutInflater)
    }

    lateinit var userMenuComponent: UserMenuComponent

    // endregion

    // region --------------------------- LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged under this class's simple name.
        Timber.tag(this.simpleClassName).d("onCreate")
        // The fragments are placed before event observation starts, so the containers are filled
        // before any forwarded event arrives.
        showDetailFragments()
        observeEvents()
    }

    /**
     * The user component is built and this activity is injected into it. The menu component is
     * built separately from the same application component.
     */
    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        component = applicationComponent
            .userComponentBuilder
            .create()
            .also { it.injectDetailActivity(this) }

        userMenuComponent = DaggerUserMenuComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
    }

    // endregion

    private fun observeEvents() {
        // observeEvent is added as a lifecycle observer so that it receives this activity's
        // lifecycle callbacks.
        lifecycle.addObserver(observeEvent)
        observeEvent.eventsLiveData.observe(this) {
            // A null event throws here, because the value is not checked before it is dispatched.
            managerEvent.dispatchEvent(it!!)
        }
    }

    // region --------------------------- METHODS

    private fun showDetailFragments() {
        // Copied once, so the getter does not parse the intent again for each comparison below.
        val viewDetailType = viewDetailType
        val fragment =
            if (viewDetailType == ViewDetailType.FACE) {
                FaceDetailFragment.newInstance(intent?.getStringExtra(EXTRA_SERIES_URL))
            } else if (viewDetailType == ViewDetailType.AGGREGATOR) {
                AggregatorDetailFragment.newInstance(intent?.getStringExtra(EXTRA_SERIES_URL))
            } else if (ViewDetailType.CLIP.values.contains(viewDetailType) || viewDetailType == ViewDetailType.EPISODE) {
                EpisodeDetailFragment.newInstance(intent?.getStringExtra(EXTRA_SERIES_URL), viewDetailType)
            } else if (viewDetailType == ViewDetailType.TAG) {
                TagDetailFragment.newInstance(intent?.getStringExtra(EXTRA_SERIES_URL))
            } else FormatDetailFragment.newInstance(
                intent?.getStringExtra(EXTRA_SERIES_URL),
                autoplay = intent?.getBooleanExtra(EXTRA_AUTOPLAY, false)
            )

        // Both replacements go into one commit, and each fragment is tagged with its class's
        // simple name.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, fragment.javaClass.simpleName)
            .replace(
                binding.topFrame.id,
                SupportFragment.newInstance(),
                SupportFragment::class.java.simpleName
            )
            .commit()
    }

    /**
     * Does nothing unless the content container currently holds an EpisodeDetailFragment.
     */
    fun updateEpisodeDetail() {
        findEpisodeDetailFragment?.showEpisodeContent()
    }

    /**
     * Reads customContentId from the cast media's custom data and passes it to the episode
     * fragment. Any exception, such as null custom data or a missing key, is caught and printed,
     * and in that case the fragment is not told.
     */
    fun notifyCastedVideo() {
        findEpisodeDetailFragment?.let { episodeDetailFragment ->
            try {
                val mediaMetadata =
                    getCastMediaInfo().customData!!
                val customDataVideo =
                    mediaMetadata.getString(
                        "customContentId"
                    )
                Timber.d("isViewingCastedVideo: %s", customDataVideo)
                episodeDetailFragment.onVideoChanged(customDataVideo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // endregion
}
