/*
 * Opens a URL in a custom tab and waits for the redirect that comes back into this activity, then
 * decides how to finish. On first creation it sets the first-launch flag, lets the presenter
 * inspect the URL and opens the tab. Redirect intents arrive through onNewIntent or onStart: the
 * home and nova success links open deep links, and other success or failure links go to
 * handleSyncResult. onPause marks the intent data with a close link, so returning without a
 * redirect is handled in onResume. If the presenter reports an updated payment, alerts are synced
 * first and the activity finishes only when onAlertSyncFinished is called back.
 */
package com.a3.sgt.ui.usersections.chrometab

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.a3.sgt.databinding.ChromeTabResultActivityBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver
import com.a3.sgt.ui.useralert.UserAlertFragment
import com.a3.sgt.ui.util.ChromeTabUtils
import java.io.Serializable
import javax.inject.Inject

class ChromeTabResultActivity :
    BaseActivity<ChromeTabResultActivityBinding>(),
    UserSipayAlertSyncMpvView {

    companion object {
        private const val TITLE_INTENT_KEY = "TITLE_INTENT_KEY"
        private const val URL_INTENT_KEY = "URL_INTENT_KEY"
        private const val DATA_INTENT_KEY = "DATA_INTENT_KEY"

        fun createIntent(
            context: Context,
            title: String,
            url: String,
            androidData: Map<Any, Any>
        ): Intent {
            return Intent(context, ChromeTabResultActivity::class.java).apply {
                putExtra(TITLE_INTENT_KEY, title)
                putExtra(URL_INTENT_KEY, url)
                putExtra(DATA_INTENT_KEY, androidData as Serializable)
            }
        }

        /**
         * Same as [createIntent], but launched as a new task and clearing
         * the activities on top of it.
         */
        fun createNewTaskIntent(
            context: Context,
            title: String,
            url: String,
            androidData: Map<Any, Any>
        ): Intent {
            // CLEAR_TOP with NEW_TASK brings an existing instance of this activity forward,
            // discarding activities above it.
            return createIntent(context, title, url, androidData).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

    }

    @Inject
    lateinit var chromeTabUtils: ChromeTabUtils

    @Inject
    lateinit var sipayAlertSyncPresenter: UserSipayAlertSyncPresenter

    /**
     * True between onStart and onStop; onNewIntent reads it to tell whether onStart will still run
     * and handle the new data.
     */
    private var isStarted = false

    override fun injectDependencies(component: ApplicationComponent?) {
        component?.userComponentBuilder?.create()?.injectChromeTabResultActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before checkPaymentUpdateUrl and before any callback can come back; detached in
        // onDestroy.
        sipayAlertSyncPresenter.attachView(this)
        // Only on first creation: after a recreation the tab is not reopened and the first-launch
        // flag is not reset.
        if (savedInstanceState == null) {
            val title = intent.getStringExtra(TITLE_INTENT_KEY)
            val url = intent.getStringExtra(URL_INTENT_KEY)
            // The extra is read back as Map<String, Any>; if the cast fails or the extra is
            // absent, an empty map is passed instead.
            val androidData =
                intent.getSerializableExtra(DATA_INTENT_KEY) as? Map<String, Any> ?: emptyMap()
            UserAlertFragment.updateFirstLaunch(true)
            // Runs before the tab opens; handleSyncResult later reads the presenter's
            // isPaymentUpdated.
            sipayAlertSyncPresenter.checkPaymentUpdateUrl(url)
            chromeTabUtils.openUrlWithUserData(this, title, url, androidData)
        }
    }

    override fun onDestroy() {
        sipayAlertSyncPresenter.detachView()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        handleIntentData()
    }

    override fun onStop() {
        isStarted = false
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // A redirect stored by onNewIntent replaces the close link, so only a return with no
        // redirect matches here.
        if (intent?.dataString == "streamapp://close") {
            handleSyncResult()
        }
    }

    override fun onPause() {
        super.onPause()
        // Returning here without a new redirect intent ends the flow on resume
        intent?.data = Uri.parse("streamapp://close")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Set new intent to current one as it is launched with `singleTop`
        setIntent(intent)
        // The redirect may arrive here rather than through onStart. When stopped, onStart follows
        // and handles it, so it is handled here only while started.
        if (isStarted) {
            handleIntentData()
        }
    }

    private fun handleIntentData() {
        intent?.dataString?.let { url ->
            when {
                url.startsWith("streamapp://success/home", true) -> {
                    navigator?.openDeeplink(this, "streamapp://www.streamapp.example/")
                }
                url.startsWith("streamapp://success/nova", true) -> {
                    navigator?.openDeeplink(
                        this, "streamapp://www.streamapp.example/novelas-nova"
                    )
                }
                url.startsWith("streamapp://success") -> {
                    handleSyncResult()
                }
                url.startsWith("streamapp://failure") -> {
                    handleSyncResult()
                }
            }
        }
    }

    private fun handleSyncResult() {
        // An updated payment first syncs alerts and finishes from onAlertSyncFinished; otherwise
        // the activity finishes at once.
        if (sipayAlertSyncPresenter.isPaymentUpdated) {
            startAlertSync()
        } else {
            finishWithSuccess()
        }
    }

    private fun finishWithSuccess() {
        UserActionsBroadcastReceiver.sendRefreshUser(this)
        // Failure redirects and close returns also end here, so the caller gets result code 5001
        // in every case.
        setResult(5001)
        finish()
    }

    private fun startAlertSync() {
        sipayAlertSyncPresenter.syncUserAlerts()
    }

    override fun onAlertSyncFinished() {
        finishWithSuccess()
    }

    override fun isCmpRequired() = false

    override fun isAlertBarEnabled() = false

    override fun createViewBinding() = ChromeTabResultActivityBinding.inflate(layoutInflater)
}
