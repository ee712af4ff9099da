/*
 * Full-screen host for the concurrent-playback limit. The caller launches it through a result
 * launcher with a screen type and a device count, and onCreate asks the presenter for the matching
 * text. Each ConcurrentData the presenter publishes then replaces the single fragment in
 * fragment_frame. The presenter is a ViewModel built from the injected factory, so injection must
 * finish before onCreate reaches dispatchScreenRequest.
 */
package com.a3.sgt.ui.concurrents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.R
import com.a3.sgt.databinding.ActivityConcurrentMessageBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.usersections.UserSectionDisplayer
import com.velrilix.atresplayercore.data.entity.ConcurrentTextType
import com.velrilix.atresplayercore.sharedlite.extension.getSerializableExtraCompat
import javax.inject.Inject

class ConcurrentActivity : BaseActivity<ActivityConcurrentMessageBinding>(), UserSectionDisplayer {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily on first access, which happens in dispatchScreenRequest; by then
     * viewModelFactory has to be set, or reading the lateinit field throws.
     */
    private val presenter: ConcurrentPresenter by viewModels<ConcurrentPresenterImpl> { viewModelFactory }
    /**
     * Set only in injectDependencies; getUserComponent throws UninitializedPropertyAccessException
     * if it is called before that.
     */
    private lateinit var mComponent: UserComponent

    override fun getUserComponent(): UserComponent = mComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request goes out before observation starts, which is fine because the LiveData keeps
        // its latest value and hands it to the observer when it registers.
        dispatchScreenRequest()
        observeData()
    }

    override fun createViewBinding(): ActivityConcurrentMessageBinding =
        ActivityConcurrentMessageBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        // Disable back pressed
    }

    private fun dispatchScreenRequest() {
        // Falls back to 1 when the extra is absent, for example with an intent not built by
        // createIntent.
        val devicesNumber = intent.getIntExtra(MAX_DEVICES_TYPE_KEY, 1)
        // An EXCEEDED screen asks for text based on the current profile's options, while a STOPPED
        // screen goes straight to the EXCEEDED text type.
        when (readScreenType()) {
            ConcurrentScreenType.EXCEEDED -> presenter.checkProfileOptions(devicesNumber)
            ConcurrentScreenType.STOPPED -> presenter.checkExceeded(devicesNumber)
        }
    }

    private fun readScreenType(): ConcurrentScreenType {
        // A missing extra, or a value of another type, yields STOPPED.
        return (intent?.getSerializableExtraCompat(CONCURRENT_TYPE_KEY, ConcurrentScreenType::class.java) as? ConcurrentScreenType)
            ?: ConcurrentScreenType.STOPPED
    }

    private fun observeData() {
        // The observer is tied to this activity's lifecycle, so updates are delivered only while
        // it is at least started.
        presenter.getData().observe(this, this::showFragment)
    }

    private fun showFragment(data: ConcurrentData) {
        // replace keeps at most one fragment in the frame, and each new value swaps it. EXCEEDED
        // gets the exceeded fragment with the bare text; every other type, NOT_AVAILABLE included,
        // gets the profile fragment with the whole data.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_frame,
            when (data.textType) {
                ConcurrentTextType.EXCEEDED -> ConcurrentExceededFragment.newInstance(data.text)
                else -> ConcurrentProfileFragment.newInstance(concurrentData = data)
            },
        ).commit()
    }

    override fun applyOrientation() {
        // On API 26 exactly, the base orientation handling is skipped; every other API level runs
        // it.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.applyOrientation()
        }
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // Each activity instance gets a fresh user component, which injects the fields and is kept
        // for getUserComponent.
        val component = applicationComponent.userComponentBuilder.create()
        component.injectConcurrentActivity(this)
        mComponent = component
    }

    enum class ConcurrentScreenType {
        EXCEEDED,
        STOPPED,
    }

    companion object {
        private const val CONCURRENT_TYPE_KEY = "CONCURRENT_TYPE_KEY"
        private const val MAX_DEVICES_TYPE_KEY = "MAX_DEVICES_TYPE_KEY"

        private val TAG = ConcurrentActivity::class.java.name

        fun launchExceeded(activity: Activity?, resultLauncher: ActivityResultLauncher<Intent>, maxDevices: Int) {
            val intent = createIntent(activity, ConcurrentScreenType.EXCEEDED, maxDevices)
            resultLauncher.launch(intent)
        }

        fun launchStopped(activity: Activity?, resultLauncher: ActivityResultLauncher<Intent>, maxDevices: Int) {
            val intent = createIntent(activity, ConcurrentScreenType.STOPPED, maxDevices)
            resultLauncher.launch(intent)
        }

        /**
         * Both public launchers share this. The enum is stored as a Serializable extra, which
         * readScreenType reads back.
         */
        private fun createIntent(context: Context?, screenType: ConcurrentScreenType, maxDevices: Int): Intent {
            return Intent(context, ConcurrentActivity::class.java).apply {
                putExtra(CONCURRENT_TYPE_KEY, screenType)
                putExtra(MAX_DEVICES_TYPE_KEY, maxDevices)
            }
        }
    }
}
