/*
 * Hosts a grid screen, built from URL, title and filter extras, in the main container, plus a
 * SupportFragment in the top frame. It also wires an event pipeline: the observe view model is
 * registered on the activity lifecycle, and each event its LiveData emits is passed to the manager
 * view model's handleEvent. Both view models come from the injected factory, so setupComponent
 * must have run before observeEvents first reads them after super.onCreate.
 */
package com.a3.sgt.redesign.ui.scroll

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.databinding.ActivityScrollBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerUserMenuComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.injector.component.UserMenuComponent
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.event.observe.ObserveEventInterface
import com.a3.sgt.redesign.ui.event.observe.ObserveEventViewModel
import com.a3.sgt.redesign.ui.scroll.grid.GridFragment
import com.a3.sgt.redesign.ui.scroll.grid.GridFragmentFactory
import com.a3.sgt.redesign.ui.support.SupportFragment
import com.a3.sgt.ui.base.DownloadsAbstractActivity
import com.velrilix.atresplayercore.sharedlite.logs.manager.logTag
import javax.inject.Inject
import timber.log.Timber

class ScrollActivity : DownloadsAbstractActivity<ActivityScrollBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both lateinit fields throw if they are read before setupComponent assigns them.
     */
    lateinit var userComponent: UserComponent
    lateinit var userMenuComponent: UserMenuComponent

    /**
     * These delegates are lazy: the factory lambda is evaluated only on first access, so injection
     * just has to come before that access.
     */
    private val observeEvent: ObserveEventInterface by viewModels<ObserveEventViewModel>(
        factoryProducer = { viewModelFactory }
    )
    private val managerEvent: ManagerEventInterface by viewModels<ManagerEventViewModel>(
        factoryProducer = { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(logTag()).a("onCreate")
        setupFragments()
        observeEvents()
    }

    private fun createGridFragment(): GridFragment {
        val url = intent?.getStringExtra(EXTRA_URL)
        val title = intent?.getStringExtra(EXTRA_TITLE)
        // A missing key, a null hasFilter from createIntent, or a null intent all read back as
        // false.
        val hasFilter = intent?.getBooleanExtra(HAS_FILTER, false) ?: false
        return GridFragmentFactory.create(url, title, hasFilter)
    }

    private fun observeEvents() {
        // Lets the view model receive this activity's lifecycle callbacks.
        lifecycle.addObserver(observeEvent)
        // Because the activity is the owner, events are delivered only while it is at least
        // started, and the observer is removed on destroy.
        observeEvent.eventLiveData().observe(this) { eventVO ->
            managerEvent.handleEvent(eventVO)
        }
    }

    private fun setupFragments() {
        // Both replacements are committed together. This runs on every onCreate, including
        // recreation, so fragments already in these containers are replaced by new instances.
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val gridFragment = createGridFragment()
        transaction.replace(
            binding.fragmentContainer.id,
            gridFragment,
            gridFragment::class.java.simpleName
        )
        transaction.replace(
            binding.topFrame.id,
            SupportFragment.newInstance(),
            SupportFragment::class.java.simpleName
        )
        transaction.commit()
    }

    override fun inflateBinding(): ActivityScrollBinding {
        return ActivityScrollBinding.inflate(layoutInflater)
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val HAS_FILTER = "HAS_FILTER"

        /**
         * Only builds the intent; the caller must start it.
         */
        fun createIntent(context: Context, url: String?, title: String?, hasFilter: Boolean?): Intent {
            val intent = Intent(context, ScrollActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(HAS_FILTER, hasFilter)
            return intent
        }
    }

    override fun setupComponent(applicationComponent: ApplicationComponent) {
        val component = applicationComponent.userComponentBuilder().create()
        component.inject(this)
        userComponent = component

        // Built with the application component as its dependency; it injects nothing here.
        userMenuComponent = DaggerUserMenuComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
    }
}
