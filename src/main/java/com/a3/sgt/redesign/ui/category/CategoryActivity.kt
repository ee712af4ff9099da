/*
 * Shows a category page. The static helpers pack a page URL, a title and a selected menu item into
 * the launching Intent. On first creation the activity puts a category fragment, built from that
 * URL and title, and a support fragment into two containers. Injection fills viewModelFactory,
 * which both event view models need when they are first read. Events emitted by the observing view
 * model are passed to the manager view model for dispatch.
 */
package com.a3.sgt.redesign.ui.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.databinding.ActivityCategoryBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerUserMenuComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.injector.component.UserMenuComponent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.menuItem.MenuItemSelected
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.event.observe.ObserveEventInterface
import com.a3.sgt.redesign.ui.event.observe.ObserveEventViewModel
import com.a3.sgt.redesign.ui.support.SupportFragment
import com.a3.sgt.ui.base.DownloadsAbstractActivity
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import javax.inject.Inject
import timber.log.Timber

class CategoryActivity : DownloadsAbstractActivity<ActivityCategoryBinding>() {

    /**
     * Set when injectCategoryActivity runs in injectDependencies. Both view model delegates read
     * it on first access, so it must be set before observeEvents runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var userComponent: UserComponent
    lateinit var userMenuComponent: UserMenuComponent

    /**
     * Typed as the interface but created as ObserveEventViewModel. The viewModels delegate creates
     * it on first access and keeps it across configuration changes.
     */
    private val observeEventViewModel: ObserveEventInterface by viewModels<ObserveEventViewModel> {
        viewModelFactory
    }

    private val managerEventViewModel: ManagerEventInterface by viewModels<ManagerEventViewModel> {
        viewModelFactory
    }

    companion object {
        fun createIntent(
            context: Context,
            categoryUrl: String,
            title: String?,
            menuItemSelected: MenuItemSelected
        ): Intent {
            val intent = Intent(context, CategoryActivity::class.java)
            // The extra keys written here are the ones setupFragments reads back with
            // getStringExtra.
            intent.putExtras(categoryUrl, title, menuItemSelected)
            return intent
        }

        fun start(
            context: Context,
            categoryUrl: String,
            title: String?,
            menuItemSelected: MenuItemSelected
        ) = context.startActivity(createIntent(context, categoryUrl, title, menuItemSelected))

        /**
         * A null page URL or title is stored as null, and reading it back yields null.
         */
        private fun Intent.putExtras(
            pageUrl: String?,
            title: String?,
            menuItemSelected: MenuItemSelected
        ) {
            putExtra("CATEGORY_URL_PAGE", pageUrl)
            putExtra("CATEGORY_TITLE", title)
            putExtra("MENU_ITEM_SELECTED", menuItemSelected)
        }
    }

    override fun createViewBinding() = ActivityCategoryBinding.inflate(layoutInflater)

    /**
     * Both containers get new fragment instances only on first creation; on recreation the
     * fragment manager restores the existing ones.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(simpleClassName).d("onCreate")

        if (savedInstanceState == null) {
            setupFragments()
        }
        // Runs on every creation, including recreation, so the new activity instance registers as
        // lifecycle owner and observer again.
        observeEvents()
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // Builds a fresh user component and injects this activity into it, which sets
        // viewModelFactory.
        this.userComponent = applicationComponent.userComponentBuilder.create().apply {
            injectCategoryActivity(this@CategoryActivity)
        }
        this.userMenuComponent = DaggerUserMenuComponent.builder()
            .applicationComponent(applicationComponent)
            .build()

    }

    private fun observeEvents() {
        // As a lifecycle observer the view model can react to this activity's lifecycle.
        // observe(this) delivers events only while the activity is at least started.
        lifecycle.addObserver(observeEventViewModel)
        observeEventViewModel.eventsLiveData.observe(this) { forwardEvent(this, it) }
    }

    private fun forwardEvent(activity: CategoryActivity, vo: EventVO) {
        activity.managerEventViewModel.dispatchEvent(vo)
    }

    private fun setupFragments() {
        supportFragmentManager.beginTransaction().apply {
            // Each fragment is tagged with its class simple name, so it can be looked up later by
            // that tag.
            replace(
                binding.fragmentContainer.id,
                CategoryFragment.newInstance(
                    intent?.getStringExtra("CATEGORY_URL_PAGE"),
                    intent?.getStringExtra("CATEGORY_TITLE")
                ),
                CategoryFragment::class.java.simpleName
            )
            replace(
                binding.firstFrame.id,
                SupportFragment.newInstance(),
                SupportFragment::class.java.simpleName
            )

            // commit schedules the transaction rather than running it at once, so the fragments
            // are attached after this call returns.
            commit()
        }
    }


}
