/*
 * Shows a premium category screen. The channels URL from the launch Intent goes to an injected
 * presenter, which calls back through showTitle and showFragment. Those calls either place a
 * PremiumCategoryFragment, show the error view, or set the toolbar title. The presenter is
 * attached in onCreate and detached in onDestroy, and screen tracking runs on each onResume.
 */
package com.a3.sgt.redesign.ui.premiumcategory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import backpress.BackPressHandler
import backpress.BackPressHelper
import com.a3.sgt.R
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.RowsComponent
import components.RowsComponentFactory
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.databinding.PremiumCategoryBinding
import javax.inject.Inject
import logging.Logger
import modules.ActivityModule

class PremiumCategoryActivity : BaseActivity<PremiumCategoryBinding>(), PremiumCategoryView, BackPressHandler {
    /**
     * createIntent and start write the URL under the same key that channelsUrl reads back.
     */
    companion object Navigator {
        private const val CHANNELS_URL_EXTRA_KEY = "CHANNELS_URL_EXTRA_KEY"

        fun createIntent(
            context: Context,
            channelsUrl: String
        ): Intent {
            return Intent(context, PremiumCategoryActivity::class.java).apply {
                putExtra(CHANNELS_URL_EXTRA_KEY, channelsUrl)
            }
        }

        fun start(context: Context, channelsUrl: String) {
            context.startActivity(createIntent(context, channelsUrl))
        }
    }

    @Inject
    lateinit var mPresenter: PremiumCategoryPresenter

    private lateinit var userComponent: UserComponent
    lateinit var mRowsComponent: RowsComponent

    /**
     * This is read from the current intent on each access. It is null when the extra is absent.
     */
    private val channelsUrl: String?
        get() = intent?.getStringExtra(CHANNELS_URL_EXTRA_KEY)

    override fun createBinding(): PremiumCategoryBinding {
        return PremiumCategoryBinding.inflate(layoutInflater)
    }

    override fun selectNavigationItem() {
        navigationItemId = R.id.bottom_navigation_channels
    }

    /**
     * The inject call fills mPresenter. It must run before onCreate calls attach, or the lateinit
     * access throws. mRowsComponent is built here and is what provideRowsComponent returns.
     */
    override fun injectComponents(applicationComponent: ApplicationComponent) {
        userComponent = applicationComponent.userComponentFactory()
            .create()
            .also { it.inject(this) }
        mRowsComponent = RowsComponentFactory.builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun provideRowsComponent(): RowsComponent {
        return mRowsComponent
    }

    override fun setupWindow() {
        super.setupWindow()
        this.setBlackStatusBar(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mPresenter.attach(this)
        // Without a URL extra, no channels are requested and only the toolbar setup in loadContent
        // runs.
        channelsUrl?.let {
            mPresenter.loadChannels(it)
        }
        loadContent()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onDestroy() {
        // Detaching mirrors the attach in onCreate and happens before the superclass teardown.
        mPresenter.detach()
        super.onDestroy()
    }

    override fun trackScreen() {
        mPresenter.track(this)
    }

    override fun handleBack() {
        BackPressHelper.handle(this)
    }

    override fun showFragment(url: String?) {
        Logger.log("Url: $url")
        // A null URL shows the error view instead of a fragment. A non-null URL replaces the
        // container's content with a new fragment under the same tag.
        if (url != null) {
            replaceFragment(R.id.premium_category_fragment_container,
                PremiumCategoryFragment.newInstance(url),
                "premium_category_tag")
        } else {
            binding.errorView.visibility = View.VISIBLE
        }
    }

    override fun showTitle(title: String?) {
        // If the presenter supplies no title, the premium_category_title string is used. The
        // toolbar is then set up again.
        setTitle(title ?: resources.getString(R.string.premium_category_title))
        loadContent()
    }

    private fun loadContent() {
        setupToolbar()
    }
}
