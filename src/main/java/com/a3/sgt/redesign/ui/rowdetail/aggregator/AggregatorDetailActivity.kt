/*
 * Shows an aggregator detail page. The launch Intent's URL and kids flag go to a ViewModel-backed
 * presenter's load. Each emission of loadedLiveData runs refreshUi, which picks the header and
 * bottom fragments from presenter fields. When isImageBlur is false, the fallback header swaps
 * between a plain backdrop and a blurred header image as the app bar scrolls. All fragments are
 * committed under one tag, and handleBack looks that tag up expecting a RowFragment.
 */
package com.a3.sgt.redesign.ui.rowdetail.aggregator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import backpress.BackPressHandler
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.rowdetail.aggregator.grid.GridFragment
import com.a3.sgt.redesign.ui.rowdetail.aggregator.row.RowFragment
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.model.AggregatorTypeVO
import com.a3.sgt.ui.util.metrics.MetricsTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.RowsComponent
import components.RowsComponentFactory
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.databinding.AggregatorDetailBinding
import header.AggregatorFragmentTop
import header.AggregatorFragmentTopFallback
import javax.inject.Inject
import kotlin.math.abs
import modules.ActivityModule
import com.a3.sgt.ui.util.BlurTransformation

class AggregatorDetailActivity : BaseActivity<AggregatorDetailBinding>(), BackPressHandler {
    companion object Navigator {
        private const val AGGREGATOR_URL_KEY: String = "AGGREGATOR_URL_KEY"
        private const val AGGREGATOR_IS_KIDS_KEY: String = "AGGREGATOR_IS_KIDS_KEY"
        private const val AGG_FRAGMENT_TAG: String = "AGGREGATOR_FRAGMENT_TAG"
        /**
         * These are the radius and sampling given to BlurTransformation in loadTopImage.
         */
        private const val BLUR_RADIUS_MAX_VALUE = 80
        private const val BLUR_SAMPLING = 3

        fun createIntent(
            context: Context?,
            url: String?,
            isKids: Boolean
        ): Intent {
            return Intent(context, AggregatorDetailActivity::class.java).apply {
                putExtra(AGGREGATOR_URL_KEY, url)
                putExtra(AGGREGATOR_IS_KIDS_KEY, isKids)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var mUserComponent: UserComponent

    private lateinit var mRowsComponent: RowsComponent

    /**
     * The presenter is created lazily on first access through viewModelFactory. That first access
     * is in observeViewModel, reached from onCreate, so the factory must already be injected.
     * Being a ViewModel, it is kept in the activity's ViewModelStore across configuration changes.
     */
    private val presenter: AggregatorDetailPresenter by viewModels<AggregatorDetailPresenterImpl> { viewModelFactory }

    override fun createBinding(): AggregatorDetailBinding {
        return AggregatorDetailBinding.inflate(layoutInflater)
    }

    override fun provideRowsComponent(): RowsComponent {
        return mRowsComponent
    }

    override fun onBackNavigation() {
        super.onBackNavigation()
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onUpNavigation() {
        super.onUpNavigation()
        onBackPressedDispatcher.onBackPressed()
    }

    override fun injectComponents(applicationComponent: ApplicationComponent) {
        mUserComponent = applicationComponent.userComponentFactory()
            .create()
            .also { it.inject(this) }
        mRowsComponent = RowsComponentFactory.builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun handleBack() {
        // The cast yields null, and nothing is refreshed, unless the fragment found under the
        // shared tag is a RowFragment.
        val frag = supportFragmentManager.findFragmentByTag(AGG_FRAGMENT_TAG) as? RowFragment
        frag?.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        clearToolbarTitle()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    private fun observeViewModel() {
        // Registering the presenter as a lifecycle observer lets it receive this activity's
        // lifecycle events. errorLiveData is observed after load, but LiveData still delivers its
        // latest value once the observer is active.
        lifecycle.addObserver(presenter)
        presenter.loadedLiveData.observe(this) { _ ->
            refreshUi()
        }
        presenter.load(readUrlExtra(), readIsKidsExtra())
        presenter.errorLiveData.observe(this) { _ ->
            showError()
        }
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                this.onAppBarOffsetChanged(this, appBarLayout, verticalOffset)
            }
        )
    }

    private fun onAppBarOffsetChanged(
        activity: AggregatorDetailActivity,
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // Offset 0 means fully expanded, so the backdrop is shown. An offset whose magnitude
        // reaches totalScrollRange means fully collapsed. For example, with a range of 300, an
        // offset of -300 sets the toolbar title, while -120 clears it and shows the blurred
        // header.
        if (verticalOffset == 0) {
            activity.setHeaderVisible(false)
        } else {
            if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                // The title is set only while it is empty, so repeated collapsed callbacks do not
                // reassign it. A null presenter title becomes an empty string.
                if (activity.toolbar?.title == "") {
                    activity.toolbar?.title = activity.presenter.title ?: ""
                }
            } else {
                if (activity.toolbar?.title?.isNotEmpty() == true) {
                    activity.toolbar?.title = ""
                }
                activity.setHeaderVisible(true)
            }
        }
    }

    private fun refreshUi() {
        trackScreen()

        // isImageBlur alone chooses between the two header fragments and their image handling.
        if (presenter.isImageBlur) {
            showAggregatorTop()
        } else {
            showAggregatorFallbackTop()
        }

        // With a null page or any other aggregator type, no bottom fragment is placed.
        when (presenter.page?.aggregatorType) {
            AggregatorTypeVO.ROW -> showRowBottom()
            AggregatorTypeVO.GRID -> showGridBottom()
            else -> {}
        }
    }

    private fun loadTopImage() {
        Glide.with(this)
            .load(presenter.imageUrl)
            .apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(
                        BLUR_RADIUS_MAX_VALUE,
                        BLUR_SAMPLING
                    )
                )
            )
            .apply(
                RequestOptions().placeholder(R.drawable.ic_row_placeholder)
            )
            .into(binding.headerImage)
    }

    private fun loadBackdropImage() {
        Glide.with(this)
            .load(presenter.imageUrl)
            .apply(
                RequestOptions().placeholder(R.drawable.ic_row_placeholder)
            )
            .into(binding.backdropImage)
    }

    private fun showAggregatorTop() {
        // In blur mode only the blurred header image is shown, and the backdrop and
        // bottomContainer are hidden.
        loadTopImage()
        binding.backdropImage.visibility = View.GONE
        binding.headerImage.visibility = View.VISIBLE
        binding.bottomContainer.visibility = View.GONE
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.aggregator_fragment_top_container,
                AggregatorFragmentTop.newInstance(
                    presenter.page?.title,
                    presenter.page?.logoUrl,
                    presenter.page?.claim,
                    presenter.page?.description
                ),
                AGG_FRAGMENT_TAG
            )
            .commit()
    }

    private fun showAggregatorFallbackTop() {
        // Both images are loaded so the offset listener can swap between them.
        // setHeaderVisible(false) starts with the backdrop shown.
        loadBackdropImage()
        loadTopImage()
        setHeaderVisible(false)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.aggregator_fragment_top_container,
                AggregatorFragmentTopFallback.newInstance(
                    presenter.page?.title,
                    presenter.page?.logoUrl,
                    presenter.page?.claim,
                    presenter.page?.description
                ),
                AGG_FRAGMENT_TAG
            )
            .commit()
    }

    private fun showRowBottom() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.aggregator_fragment_bottom_container,
                RowFragment.newInstance(true),
                AGG_FRAGMENT_TAG
            )
            .commit()
    }

    private fun showGridBottom() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.aggregator_fragment_bottom_container,
                GridFragment.newInstance(true),
                AGG_FRAGMENT_TAG
            )
            .commit()
    }

    private fun setHeaderVisible(visible: Boolean) {
        // This acts only in fallback mode and only when the header's visibility would change. For
        // example, if headerImage is already VISIBLE and visible is true, nothing is touched.
        if (!presenter.isImageBlur && isHeaderVisible(visible)) {
            if (visible) {
                binding.headerImage.visibility = View.VISIBLE
                binding.backdropImage.visibility = View.GONE
            } else {
                binding.headerImage.visibility = View.GONE
                binding.backdropImage.visibility = View.VISIBLE
            }
        }
    }

    // True when the header's current visibility differs from the requested one
    private fun isHeaderVisible(visible: Boolean): Boolean {
        return binding.headerImage.visibility != if (visible) View.VISIBLE else View.GONE
    }

    private fun clearToolbarTitle() {
        this.toolbar?.title = ""
    }

    private fun trackScreen() {
        // When pageMetrics is null, nothing is tracked. Tracking runs on each onResume and on each
        // refreshUi.
        presenter.pageMetrics?.let { metrics ->
            MetricsTracker.track(
                metrics,
                this
            )
        }
    }

    private fun readUrlExtra(): String? {
        return intent?.getStringExtra(AGGREGATOR_URL_KEY)
    }

    private fun readIsKidsExtra(): Boolean? {
        // The value is false when the extra is absent, and null only if there is no intent.
        return intent?.getBooleanExtra(AGGREGATOR_IS_KIDS_KEY, false)
    }
}
