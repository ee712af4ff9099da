/*
 * Hosts a vertical page, whose URL comes from the launching intent, with a support fragment laid
 * over it. It also passes events from one view model to another. onCreate first wires up the event
 * relay and then fills both containers. A later intent reads the URL again and swaps only the
 * vertical fragment.
 */
package com.a3.sgt.redesign.ui.vertical

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.R
import com.a3.sgt.databinding.VerticalActivityBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.event.observe.ObserveEventInterface
import com.a3.sgt.redesign.ui.event.observe.ObserveEventViewModel
import com.a3.sgt.redesign.ui.support.SupportFragment
import com.a3.sgt.redesign.ui.vertical.fragment.VerticalFragment
import com.a3.sgt.ui.base.UserMenuActivity
import javax.inject.Inject

class VerticalActivity :
  UserMenuActivity<VerticalActivityBinding>() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * The factory lambda runs on first access, so viewModelFactory must already be injected when
   * observeEvents touches these view models in onCreate.
   */
  private val observeViewModel by viewModels<ObserveEventViewModel> { viewModelFactory }
  private val observeInterface: ObserveEventInterface get() = observeViewModel

  private val managerViewModel by viewModels<ManagerEventViewModel> { viewModelFactory }
  private val managerInterface: ManagerEventInterface get() = managerViewModel

  /**
   * Read from the current intent on every access, so it follows whatever setIntent last stored.
   */
  private val verticalUrl: String?
    get() = intent?.getStringExtra(VERTICAL_URL_KEY)

  private var userComponent: UserComponent? = null

  override fun onSetupViews() {
    savedMenuItemId = R.id.navigation_home
  }

  override fun onLoggedIn() {
    super.onLoggedIn()
  }

  override fun onLoggedOut() {
    super.onLoggedOut()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    observeEvents()
    setupFragments()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // setIntent must come before the replace; otherwise verticalUrl would still return the old
    // intent's URL.
    setIntent(intent)
    replaceVerticalFragment()
  }

  private fun setupFragments() {
    // Both fragments are added in one transaction; with a null URL neither the vertical fragment
    // nor the support fragment is added.
    verticalUrl?.let { url ->
      supportFragmentManager.beginTransaction()
        .replace(
          R.id.vertical_container,
          VerticalFragment.newInstance(url),
          VERTICAL_FRAGMENT_TAG
        )
        .replace(
          binding.overlayFrame.id,
          SupportFragment.newInstance(),
          SupportFragment::class.java.simpleName
        )
        .commit()
    }
  }

  private fun replaceVerticalFragment() {
    // Only the vertical container is swapped; the SupportFragment in the overlay stays in place.
    verticalUrl?.let { url ->
      supportFragmentManager.beginTransaction()
        .replace(
          R.id.vertical_container,
          VerticalFragment.newInstance(url),
          VERTICAL_FRAGMENT_TAG
        )
        .commit()
    }
  }

  override fun createViewBinding() = VerticalActivityBinding.inflate(layoutInflater)

  private fun observeEvents() {
    lifecycle.addObserver(observeInterface)
    // Bound to this activity's lifecycle, so events reach the manager view model only while the
    // activity is at least started.
    observeInterface.eventsLiveData.observe(this) { event ->
      managerInterface.dispatchEvent(event!!)
    }
  }

  override fun injectDependencies(applicationComponent: ApplicationComponent) {
    // The created component is kept in userComponent and injects this activity, which fills
    // viewModelFactory.
    userComponent = applicationComponent.userComponentBuilder()
      .create().also {
        it.injectVerticalActivity(this)
      }
  }

  companion object {
    private const val VERTICAL_URL_KEY = "VERTICAL_URL_KEY"
    private const val VERTICAL_FRAGMENT_TAG = "VERTICAL_FRAGMENT_TAG"

    fun createIntent(
      context: Context,
      verticalUrl: String?
    ): Intent {
      val intent = Intent(
        context,
        VerticalActivity::class.java
      )
      intent.putExtra(VERTICAL_URL_KEY, verticalUrl)
      // Clears any activities above an existing VerticalActivity in the task when this intent is
      // used to launch it.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      return intent
    }

    fun start(
      context: Context,
      verticalUrl: String?
    ) {
      context.startActivity(createIntent(context, verticalUrl))
    }
  }
}
