/*
 * Shows one of three screens (section, download or notification), chosen by an intent extra, next
 * to a support fragment, and forwards app events. The companion builders write a type name, and
 * getViewType turns it back into a ViewMyAtresplayerType when onCreate builds the fragments.
 * Events from two observer view models go to the manager view model's dispatchEvent. A back press
 * goes to the shown fragment, which runs the activity's own back step and slide animation through
 * a callback. The content frame's bottom padding follows whether chromecastManager reports loaded
 * media.
 */
package com.a3.sgt.redesign.ui.myatresplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.R
import com.a3.sgt.databinding.ActivityLayoutBaseBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerUserMenuComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.injector.component.UserMenuComponent
import com.a3.sgt.redesign.entity.myatresplayer.ViewMyAtresplayerType
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.event.observe.ObserveEventInterface
import com.a3.sgt.redesign.ui.event.observe.ObserveEventViewModel
import com.a3.sgt.redesign.ui.event.observe.PersistentObserverEventInterface
import com.a3.sgt.redesign.ui.event.observe.PersistentObserverEventViewModel
import com.a3.sgt.redesign.ui.myatresplayer.download.MyAtresplayerDownloadFragment
import com.a3.sgt.redesign.ui.myatresplayer.notification.MyAtresplayerNotificationFragment
import com.a3.sgt.redesign.ui.myatresplayer.section.MyAtresplayerSectionFragment
import com.a3.sgt.redesign.ui.support.SupportFragment
import com.a3.sgt.ui.base.DownloadsAbstractActivity
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import javax.inject.Inject
import timber.log.Timber

class MyAtresplayerActivity : DownloadsAbstractActivity<ActivityLayoutBaseBinding>() {
    companion object {
        private const val EXTRA_VIEW_MYATRESPLAYER_TYPE = "EXTRA_VIEW_MYATRESPLAYER_TYPE"
        private const val EXTRA_FORMAT_ID = "EXTRA_FORMAT_ID"

        fun newSectionIntent(context: Context): Intent {
            val intent = Intent(context, MyAtresplayerActivity::class.java)
            // The string must equal a ViewMyAtresplayerType constant name, because getViewType
            // parses it with valueOf.
            intent.putExtra(EXTRA_VIEW_MYATRESPLAYER_TYPE, "SECTION")
            return intent
        }

        fun newDownloadIntent(
            context: Context,
            formatId: String?
        ): Intent {
            val intent = Intent(context, MyAtresplayerActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MYATRESPLAYER_TYPE, "DOWNLOAD")
            // A null formatId is allowed: getFormatId then returns null and the download fragment
            // is created with null.
            intent.putExtra(EXTRA_FORMAT_ID, formatId)
            return intent
        }

        fun newNotificationIntent(context: Context): Intent {
            val intent = Intent(context, MyAtresplayerActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MYATRESPLAYER_TYPE, "NOTIFICATION")
            return intent
        }
    }

    /**
     * This is set by userComponent.injectMyAtresplayerActivity in injectDependencies. The view
     * model delegates below read it when they are first used, so they must not be touched before
     * injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var userComponent: UserComponent

    /**
     * viewModels delegates are lazy: the factory lambda runs on first access, which here is in
     * observeEvents.
     */
    private val observeEventViewModel: ObserveEventInterface by viewModels<ObserveEventViewModel> { viewModelFactory }
    private val managerEventViewModel: ManagerEventInterface by viewModels<ManagerEventViewModel> { viewModelFactory }
    private val persistentObserverEventViewModel: PersistentObserverEventInterface by viewModels<PersistentObserverEventViewModel> { viewModelFactory }

    lateinit var userMenuComponent: UserMenuComponent

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // The component must be created before it injects this activity, or viewModelFactory stays
        // uninitialised.
        userComponent = applicationComponent.userComponentBuilder.create()
        userComponent.injectMyAtresplayerActivity(this)

        userMenuComponent = DaggerUserMenuComponent
            .builder()
            .applicationComponent(applicationComponent)
            .build()
    }

    override fun createViewBinding(): ActivityLayoutBaseBinding {
        return ActivityLayoutBaseBinding.inflate(layoutInflater)
    }

    private fun getViewType(): ViewMyAtresplayerType {
        // A missing extra gives null and falls through to SECTION. A present but unknown name
        // makes valueOf throw IllegalArgumentException instead of falling back. For example,
        // "DOWNLOAD" gives DOWNLOAD and no extra gives SECTION.
        intent?.getStringExtra(EXTRA_VIEW_MYATRESPLAYER_TYPE)?.let {
            ViewMyAtresplayerType.valueOf(it)
        }?.let { return it }

        return ViewMyAtresplayerType.SECTION
    }

    private fun getFormatId(): String? {
        intent?.let {
            return it.getStringExtra(EXTRA_FORMAT_ID)
        }

        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(simpleClassName).d("onCreate")
        setupFragment()
        observeEvents()
        setupLayoutPadding()
    }

    private fun observeEvents() {
        // addObserver accepts only LifecycleObserver instances, so both view models receive the
        // activity's lifecycle callbacks.
        lifecycle.addObserver(observeEventViewModel)
        lifecycle.addObserver(persistentObserverEventViewModel)
        // Both event streams feed the same dispatcher. Using this activity as the owner stops
        // delivery once it is destroyed.
        observeEventViewModel.eventsLiveData.observe(this) {
            managerEventViewModel.dispatchEvent(it)
        }
        persistentObserverEventViewModel.eventsLiveData.observe(this) {
            managerEventViewModel.dispatchEvent(it)
        }
    }

    private fun setupFragment() {
        val fragment = when (getViewType()) {
            ViewMyAtresplayerType.SECTION -> MyAtresplayerSectionFragment.newInstance()
            ViewMyAtresplayerType.DOWNLOAD -> MyAtresplayerDownloadFragment.newInstance(getFormatId())
            ViewMyAtresplayerType.NOTIFICATION -> MyAtresplayerNotificationFragment.newInstance()
        }
        // Both containers are filled in one transaction. Each fragment is tagged with its class's
        // simple name, so it can be found again by tag.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, fragment::class.java.simpleName)
            .replace(binding.frameOne.id, SupportFragment.newInstance(), SupportFragment::class.java.simpleName)
            .commit()
    }

    override fun onHomeUpPressed() {
        super.onHomeUpPressed()
        // Up navigation reuses the back handling, so the fragment gets the same chance to consume
        // it.
        onBackPressed()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // If the container holds no fragment, the let block is skipped and nothing happens on
        // back.
        supportFragmentManager.findFragmentById(binding.fragmentContainer.id)?.let {
            when (it) {
                is MyAtresplayerSectionFragment -> it.handleBackPressed {
                    // This runs only if the fragment invokes the callback. The activity's default
                    // back step then runs, followed by the slide transition.
                    super.onBackPressed()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
                is MyAtresplayerDownloadFragment -> it.handleBackPressed {
                    super.onBackPressed()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
                is MyAtresplayerNotificationFragment -> it.handleBackPressed {
                    super.onBackPressed()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
                else -> super.onBackPressed()
            }
        }
    }

    private fun setupLayoutPadding() {
        // The listener runs on every layout change of contentFrame. It keeps the left, top and
        // right padding and recomputes only the bottom.
        binding.contentFrame.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                if (!chromecastManager.isMediaLoaded()) {
                    // There is no bottom padding when no media is loaded. Otherwise the bottom
                    // padding is the _48dp dimension in pixels.
                    0
                } else {
                    v.resources.getDimensionPixelSize(R.dimen._48dp)
                }
            )
        }
    }
}
