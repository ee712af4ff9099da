/*
 * Hosts the unsubscribe retention screen. On creation it builds a user-scoped component and
 * injects itself with it, then puts an UnsubscribeRetentionFragment into the container, passing
 * the package id from its launch intent. createIntent builds an intent for this activity that
 * carries over only that package id from another intent's extras. finishWithDelay closes the
 * screen half a second later on the main thread.
 */
package com.a3.sgt.ui.marketing.unsubscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.a3.sgt.databinding.ActivityUnsubscribeRetentionBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.DownloadsAbstractActivity
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import timber.log.Timber

class UnsubscribeRetentionActivity :
    DownloadsAbstractActivity<ActivityUnsubscribeRetentionBinding>() {

    /**
     * Assigned in injectDependencies; as lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: UserComponent

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        val userComponent = applicationComponent.userComponentBuilder().create()
        userComponent.injectUnsubscribeRetentionActivity(this)
        // Kept so that this user component stays reachable from the activity after injection.
        component = userComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(simpleClassName).d("onCreate")
        // Runs on every onCreate without checking savedInstanceState, so on recreation any
        // restored fragment in the container is replaced by a new one.
        showRetentionFragment()
    }

    override fun createViewBinding(): ActivityUnsubscribeRetentionBinding = ActivityUnsubscribeRetentionBinding.inflate(layoutInflater)

    private fun showRetentionFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                UnsubscribeRetentionFragment.newInstance(packageId),
                UnsubscribeRetentionFragment::class.java.simpleName,
            )
            .commit()
    }

    /**
     * Null when the activity was started without that extra.
     */
    private val packageId: String?
        get() = intent?.getStringExtra(ARG_PACKAGE_ID)

    fun finishWithDelay() {
        // The finish is posted to the main looper and runs after 500 ms.
        Handler(mainLooper).postDelayed({ this.finish() }, 500)
    }

    companion object {
        internal const val ARG_PACKAGE_ID = "ARG_PACKAGE_ID"

        fun createIntent(context: Context,
                         intent: Intent?): Intent {
            val newIntent = Intent(context, UnsubscribeRetentionActivity::class.java)
            // If the source intent, its extras or the id is missing, the new intent carries a null
            // package id.
            newIntent.putExtra(ARG_PACKAGE_ID, intent?.extras?.getString(ARG_PACKAGE_ID))
            return newIntent
        }
    }
}
