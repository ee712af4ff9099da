/*
 * Hosts a survey web page and turns its outcome into navigation. onCreate reads the title,
 * marketing type and URL from the extras that createIntent writes, then setupWebView configures
 * the WebView and loads the page. The page can report its result in three ways: postMessage events
 * passed to MyJavaScriptInterface.receiveMessage, "confirmEvent" appearing in the finished page's
 * HTML sent to processHTML, or a navigation to a URL containing "/surveycancel" or
 * "/surveysuccess". Each route ends in onSurveyCancelled or onSurveySuccess, which log a funnel
 * action, open the matching screen and finish the activity.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.databinding.ActivitySurveyWebviewBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.util.Utils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper

import timber.log.Timber

class SurveyWebViewActivity : BaseActivity<ActivitySurveyWebviewBinding>() {

    private var userComponent: UserComponent? = null
    /**
     * Set once in onCreate from ARGUMENT_TYPE; it stays null when the extra is missing or is not a
     * PageMarketingTypeVO, and then both derived getters below return null.
     */
    private var marketingType: PageMarketingTypeVO? = null

    private val cancelMarketingType: PageMarketingTypeVO?
        get() {
            val vo = marketingType ?: return null
            // Matching ignores case and the first true branch wins, so "NATIONAL_PLUS" must be
            // tested before "NATIONAL", which it also contains. A name that matches no branch
            // gives null, and then no marketing page is opened.
            return when {
                vo.name.contains("NATIONAL_PLUS", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NATIONAL_PLUS
                vo.name.contains("NATIONAL", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NATIONAL
                vo.name.contains("INTERNATIONAL", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_INTERNATIONAL
                vo.name.contains("NOVA", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_NOVA
                vo.name.contains("PREMIUM_NO_ADS", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CANCEL_PREMIUM_NO_ADS
                else -> null
            }
        }

    private val confirmMarketingType: PageMarketingTypeVO?
        get() {
            val vo = marketingType ?: return null
            // Same first-match order as cancelMarketingType, with an extra DISNEY branch. A null
            // result is still passed on to openUnsubscribeConfirmation.
            return when {
                vo.name.contains("NATIONAL_PLUS", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_NATIONAL_PLUS
                vo.name.contains("NATIONAL", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_NATIONAL
                vo.name.contains("INTERNATIONAL", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_INTERNATIONAL
                vo.name.contains("NOVA", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_NOVA
                vo.name.contains("DISNEY", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_PREMIUM_DISNEY
                vo.name.contains("PREMIUM_NO_ADS", true) -> PageMarketingTypeVO.UNSUBSCRIBE_CONFIRMATION_PREMIUM_NO_ADS
                else -> null
            }
        }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url : String?) {
        with(binding.webview) {
            if (url != null) {
                // Configures and loads the page only when the WebView's current URL differs from
                // the requested one. A null URL leaves the view untouched.
                if (this.url == null || this.url!=url) {
                    settings.useWideViewPort = true
                    settings.javaScriptEnabled = true
                    settings.builtInZoomControls = true
                    settings.displayZoomControls = false
                    settings.loadWithOverviewMode = true
                    settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    settings.domStorageEnabled = true
                    settings.databaseEnabled = true
                    settings.allowContentAccess = true
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.setSupportMultipleWindows(true)

                    // The name "Android" must match the object that the injected scripts call as
                    // Android.processHTML and Android.receiveMessage.
                    addJavascriptInterface(
                        MyJavaScriptInterface(this@SurveyWebViewActivity),
                        "Android"
                    )

                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // After every page load, sends the full document HTML to processHTML,
                            // which looks for "confirmEvent" in it.
                            postJavascript(
                                "javascript:Android.processHTML(document.documentElement.outerHTML);"
                            )
                            hideLoadingOverlay()
                        }

                        override fun onPageStarted(
                            view: WebView?,
                            url: String?,
                            favicon: Bitmap?
                        ) {
                            // Forwards the page's postMessage events to MyJavaScriptInterface.receiveMessage
                            postJavascript(
                                "javascript:(function() {window.top.addEventListener ('message', function(event) { Android.receiveMessage(event.data);});})()"
                            )
                            super.onPageStarted(view, url, favicon)
                            // Paired with hideLoadingOverlay in onPageFinished, so the overlay
                            // covers each page from its start until it finishes.
                            showLoadingOverlay()
                        }

                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            handleUrlNavigation(url)
                            // Returning true stops the WebView from loading any link itself.
                            // handleUrlNavigation acts only on the two survey result paths, so
                            // every other link is ignored.
                            return true
                        }
                    }

                    // Set before loadUrl so that the first request already carries this user
                    // agent.
                    settings.userAgentString = Utils.getUserAgent(this@SurveyWebViewActivity)
                    settings.domStorageEnabled = true
                    loadUrl(url)
                }
            }
        }
    }

    override fun createViewBinding(): ActivitySurveyWebviewBinding {
        return ActivitySurveyWebviewBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(component: ApplicationComponent?) {
        // With a null component, userComponent stays null and injection is skipped.
        userComponent = component?.userComponentBuilder?.create()
        userComponent?.injectSurveyWebViewActivity(this)
    }

    override fun onHomeUpPressed() {
        finish()
    }

    fun onSurveyCancelled() {

        trackAction(FunnelConstants.ActionValue.CLICK_NOT_CANCEL_SUSCRIPTION)

        val cancel = cancelMarketingType
        if (cancel != null) {
            navigator.openPageMarketingFromAccessPoint(
                this,
                cancel,
                false,
                FunnelConstants.AccessPointValue.USER_ZONE)
        }
        // Finishes whether or not a cancel page was mapped.
        finish()
    }

    fun onSurveySuccess() {
        trackAction(FunnelConstants.ActionValue.CLICK_SEND_REQUEST_SUSCRIPTION)

        // Missing extras become empty strings. The marketing name may also have been null when
        // createIntent stored it.
        val date = intent?.getStringExtra("ARGUMENT_DATE") ?: ""
        val confirm = confirmMarketingType
        val subscriptionId = intent?.getStringExtra("ARGUMENT_SUBSCRIPTION_ID") ?: ""
        val marketingName = intent?.getStringExtra("ARGUMENT_MARKETING_NAME") ?: ""
        navigator.openUnsubscribeConfirmation(this, date, confirm, subscriptionId, marketingName)
        finish()
    }

    private fun trackAction(actionValue: FunnelConstants.ActionValue) {
        // Both outcomes log under "cuentasUsuario" through unsubscribeSendRequest; only the action
        // value differs.
        LaunchHelper.trackFunnel(
            "cuentasUsuario",
            FunnelLaunch.unsubscribeSendRequest(actionValue)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeAsUp()
        intent?.apply {
            // The title may be null when the extra is absent.
            title = getStringExtra("ARGUMENT_TITLE")
            marketingType = getSerializableExtra("ARGUMENT_TYPE") as? PageMarketingTypeVO
            setupWebView(getStringExtra("ARGUMENT_URL"))
        }
    }

    /**
     * Bridges page events to the activity. hasConfirmed is shared by both methods so that
     * onSurveySuccess runs at most once per instance, even if the HTML and a message both report
     * "confirmEvent".
     */
    class MyJavaScriptInterface(private val activity: SurveyWebViewActivity) {
        private var hasConfirmed = false

        @JavascriptInterface
        fun processHTML(html: String) {
            if (html.contains("confirmEvent") && !hasConfirmed) {
                hasConfirmed = true
                activity.onSurveySuccess()
            }
        }

        @JavascriptInterface
        fun receiveMessage(item: String?) {
            Timber.tag("SurveyWebViewActivity").d("Entra_$item")

            if (item != null) {
                when {
                    // Cancel is tested first and has no guard, so a message containing both
                    // markers is treated as a cancel, and each cancel message triggers
                    // onSurveyCancelled again.
                    item.contains("cancelEvent") -> {
                        activity.onSurveyCancelled()
                    }
                    item.contains("confirmEvent") -> {
                        if (!hasConfirmed) {
                            hasConfirmed = true
                            activity.onSurveySuccess()
                        }
                    }
                }
            }
        }

        companion object
    }

    companion object {

        /**
         * The extra keys must match the strings read in onCreate and onSurveySuccess.
         */
        fun createIntent(context: Context, title: String, url: String, date: String, pageTypeVO: PageMarketingTypeVO?, subscriptionId: String, Frequencytype: String?, packageId: String?, marketingName: String?): Intent {
            return Intent(context, SurveyWebViewActivity::class.java).apply {
                putExtra("ARGUMENT_TITLE", title)
                putExtra("ARGUMENT_URL", url)
                putExtra("ARGUMENT_DATE", date)
                putExtra("ARGUMENT_TYPE", pageTypeVO)
                putExtra("ARGUMENT_SUBSCRIPTION_ID",subscriptionId)
                putExtra("ARGUMENT_FRECUENCY_TYPE",Frequencytype)
                putExtra("ARGUMENT_PACKAGE_ID",packageId)
                putExtra("ARGUMENT_MARKETING_NAME",marketingName)
            }
        }
    }

    private fun postJavascript(script: String) {
        // post queues the script on the WebView's message queue instead of running it during the
        // current client callback. The evaluation result is only logged.
        binding.webview.post {
            binding.webview.evaluateJavascript(script) {
                Timber.tag("SurveyWebViewActivity").d("callback_$it")
            }
        }
    }

    private fun handleUrlNavigation(url: String?) {
        if (url != null) {
            // "/surveycancel" is checked first, and a null URL or any other URL does nothing. This
            // path does not consult the interface's hasConfirmed flag.
            if (url.contains("/surveycancel")) {
                onSurveyCancelled()
            } else if (url.contains("/surveysuccess")) {
                onSurveySuccess()
            }
        }
    }

}
