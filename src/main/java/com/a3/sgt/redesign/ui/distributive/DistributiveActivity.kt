/*
 * Hosts a distributive grid screen beside a support panel and relays UI events between two view
 * models. Intent extras built by createIntent are read back in buildFragment to configure the grid
 * fragment. In onCreate both fragments are placed into their containers in a single transaction.
 * Events emitted by the observe view model are then forwarded to the manager view model.
 * Dependencies, including the view model factory, come from a Dagger user component created in
 * injectDependencies.
 */
package com.a3.sgt.redesign.ui.distributive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.databinding.ActivityDistributiveBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerUserMenuComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.injector.component.UserMenuComponent
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveFragment
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveFragmentFactory
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.event.observe.ObserveEventInterface
import com.a3.sgt.redesign.ui.event.observe.ObserveEventViewModel
import com.a3.sgt.redesign.ui.support.SupportFragment
import com.a3.sgt.ui.base.DownloadsAbstractActivity
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import javax.inject.Inject
import timber.log.Timber

class DistributiveActivity : DownloadsAbstractActivity<ActivityDistributiveBinding>() {
    /**
     * Both view models are created lazily through viewModelFactory, so the injected factory must
     * be set before either is first read, which happens in observeEvents.
     */
    private val observeEventViewModel: ObserveEventViewModel by viewModels { viewModelFactory }
    private val managerEventViewModel: ManagerEventViewModel by viewModels { viewModelFactory }
    /**
     * Set in injectDependencies to the same user component that injected this activity, so other
     * code can reuse it.
     */
    lateinit var userComponent: UserComponent
    lateinit var userMenuComponent: UserMenuComponent
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val HAS_FILTER = "HAS_FILTER"
        const val EXTRA_IS_URL_PAGE = "EXTRA_IS_URL_PAGE"

        /**
         * Packs the four arguments under the companion keys that buildFragment reads back; url and
         * title may be null.
         */
        fun createIntent(
            context: Context,
            url: String?,
            title: String?,
            hasFilter: Boolean?,
            isUrlPage: Boolean
        ): Intent =
            Intent(context, DistributiveActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE, title)
                putExtra(HAS_FILTER, hasFilter)
                putExtra(EXTRA_IS_URL_PAGE, isUrlPage)
            }
    }

    private fun buildFragment(): DistributiveFragment {
        val url = intent?.getStringExtra(EXTRA_URL)
        val title = intent?.getStringExtra(EXTRA_TITLE)
        // A missing extra falls back to false, and the elvis also covers a null intent.
        val hasFilter = intent?.getBooleanExtra(HAS_FILTER, false) ?: false
        val isUrlPage = intent?.getBooleanExtra(EXTRA_IS_URL_PAGE, false) ?: false
        return DistributiveFragmentFactory.createFragment(url, title, hasFilter, isUrlPage)
    }

    private val observeEvent: ObserveEventInterface
        get() = observeEventViewModel

    private val managerEvent: ManagerEventInterface
        get() = managerEventViewModel

    /**
     * Registers the observe view model on the activity lifecycle, then forwards each emitted event
     * to the manager view model; with this activity as owner, LiveData delivers events only while
     * it is at least started.
     */
    private fun observeEvents() {
        lifecycle.addObserver(observeEvent)
        observeEvent.eventsLiveData.observe(this, {
            managerEvent.dispatchEvent(it)
        })
    }

    private fun showFragments() {
        // Both replacements share one transaction, so the grid and the support fragment are
        // committed together, each tagged with its class simple name.
        val transaction = supportFragmentManager.beginTransaction()
        val myFragment = buildFragment()
        transaction.replace(
            binding.fragmentContainer.id,
            myFragment,
            myFragment.javaClass.simpleName
        )
        transaction.replace(
            binding.frameOne.id,
            SupportFragment.newInstance(),
            SupportFragment::class.java.simpleName
        )
        transaction.commit()
    }

    override fun createViewBinding(): ActivityDistributiveBinding {
        return ActivityDistributiveBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(this.simpleClassName).d("onCreate")
        // Fragments are placed before the event relay is wired; this runs on every onCreate, so
        // after recreation new instances replace the restored ones.
        showFragments()
        observeEvents()
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // A new user component is created, used to inject this activity and kept in userComponent,
        // while the user menu component is built separately from the same application component.
        applicationComponent.userComponentBuilder.create()
            .apply {
                injectDistributiveActivity(this@DistributiveActivity)
                this@DistributiveActivity.userComponent = this
            }
        userMenuComponent =
            DaggerUserMenuComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
    }
}
