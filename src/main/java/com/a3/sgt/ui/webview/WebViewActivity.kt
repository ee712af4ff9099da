/*
 * Shows a web page in a WebView with a loading overlay, turns some navigations into app actions,
 * and passes an API session token to pages on the service's own domains. onCreate takes the title
 * and URL from the extras made by createIntent and hands the URL to loadWebPage. loadWebPage
 * configures the view, attaches PopupBridge with this activity as its navigation listener, looks
 * up a session cookie through the injected cookie jar and loads the final URL. The WebViewClient
 * then routes every later navigation: error, mail, phone and payment URLs leave the page, and the
 * rest load in place. Back and Up walk the web history before leaving.
 */
package com.a3.sgt.ui.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.a3.sgt.R
import com.a3.sgt.databinding.ActivityWebviewBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerHomeComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver
import com.a3.sgt.ui.util.Utils
import com.a3.sgt.ui.util.WebUtils
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar
import com.braintreepayments.popupbridge.PopupBridge
import com.braintreepayments.popupbridge.PopupBridgeNavigationListener
import java.net.URI
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

class WebViewActivity : BaseActivity<ActivityWebviewBinding>(), PopupBridgeNavigationListener {

    /**
     * Used only to read the cookies stored for the API URL before the page is loaded.
     */
    @Inject
    @JvmField
    var cookieJar: MyPersistentCookieJar? = null

    /**
     * Opens the redirect target of an error page; when it is null that step is skipped, but the
     * activity still finishes.
     */
    @Inject
    @JvmField
    var webUtils: WebUtils? = null
    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        DaggerHomeComponent.builder().applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    companion object {

        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_URL = "ARGUMENT_URL"
        /**
         * These are matched as prefixes, so query strings on these pages still match.
         */
        private const val PAYMENT_SUCCESS_URL = "https://www.native.streamapp.example/paymentsuccess"
        private const val PAYMENT_CLOSE_URL = "https://www.native.streamapp.example/closewithuser"
        private const val PAYMENT_FAIL_URL = "https://www.native.streamapp.example/paymentfail"
        /**
         * Result code set when a payment success or close page is reached; a fail page finishes
         * without setting a result.
         */
        private const val RESULT_OK_DESTROY = 5001

        @JvmStatic
        fun createIntent(context: Context?, title: String, url: String): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(ARGUMENT_TITLE, title)
                putExtra(ARGUMENT_URL, url)
            }
        }
    }

    override fun createViewBinding(): ActivityWebviewBinding = ActivityWebviewBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeAsUp()
        title = intent.getStringExtra(ARGUMENT_TITLE)
        loadWebPage(intent.getStringExtra(ARGUMENT_URL))
    }

    /**
     * Up goes through onBackPressed, so it steps back in the web history before leaving the
     * screen.
     */
    override fun onHomeUpPressed() {
        super.onHomeUpPressed()
        onBackPressed()
    }

    /**
     * PopupBridge navigation callback; opened URLs need no handling here.
     */
    override fun onUrlOpened(url: String) {}
    override fun applyOrientation() {}

    private fun loadWebPage(url: String?) {
        // Settings and the client are installed only when the view is not already showing this
        // URL. The user agent, PopupBridge and the load below run on every call.
        if (null == binding.webView.url || binding.webView.url != url) {
            binding.webView.settings.useWideViewPort = true
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.settings.builtInZoomControls = true
                binding.webView.settings.displayZoomControls = false
                binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                binding.webView.settings.domStorageEnabled = true
                binding.webView.settings.databaseEnabled = true
                binding.webView.settings.allowContentAccess = true
                binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
                binding.webView.settings.setSupportMultipleWindows(true)


                binding.webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        hideLoadingOverlay()
                    }

                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        showLoadingOverlay()
                    }

                    // Always returns true, so the WebView never navigates on its own and ordinary
                    // URLs are loaded explicitly in the last branch. The error check runs before
                    // the scheme and payment prefix checks.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        if (url.contains("/android-error")) {
                            // A missing or empty redirect parameter falls back to the fixed login
                            // page.
                            var urlToOpen = Uri.parse(url).getQueryParameter("redirect")
                            if (urlToOpen.isNullOrEmpty()) {
                                urlToOpen = "https://www.streamapp.example/login"
                            }
                            webUtils?.openUrl(applicationContext, this@WebViewActivity.title.toString(), urlToOpen, true)
                            finish()
                        } else if (url.startsWith("mailto:")) {

                            // Open email in external activity.

                            try {
                                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                            } catch (ex: ActivityNotFoundException) {
                                // When no app can handle mail, the link is loaded in the page
                                // instead.
                                view.loadUrl(url)
                            }
                        } else if (url.startsWith(PAYMENT_SUCCESS_URL) ||
                            url.startsWith(PAYMENT_CLOSE_URL)
                        ) {
                            // Asks the app to refresh the user before the payment result is
                            // returned.
                            UserActionsBroadcastReceiver.sendRefreshUser(this@WebViewActivity)
                            setResult(RESULT_OK_DESTROY)
                            finish()
                        } else if (url.startsWith("tel:")) {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            // resolveActivity is checked first because startActivity would throw
                            // when no dialer exists; a toast is shown instead.
                            if (intent.resolveActivity(packageManager) != null) {
                                startActivity(intent)
                            } else {
                                Toast.makeText(
                                    this@WebViewActivity,
                                    getString(R.string.snackbar_no_default_caller),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else if (url.startsWith(PAYMENT_FAIL_URL)) {
                            finish()
                        } else {
                            view.loadUrl(url)
                        }
                        return true
                    }
                }
        }

            binding.webView.settings.userAgentString = Utils.getUserAgent(this)
            binding.webView.settings.domStorageEnabled = true
            PopupBridge.newInstance(this, binding.webView).apply {
                setNavigationListener(this@WebViewActivity)
            }
            val urlToOpen: String
            val uri = Uri.parse(url)
            var token: String? = null
            try {
                val apiUri: URI = URI.create("https://api.streamapp.example/")
                // Cookies are read only when the page is https on the API host or its site domain,
                // so the token is never appended to URLs on other sites.
                val httpUrl = if (isSessionHost(uri, apiUri)) apiUri.toHttpUrlOrNull() else null
                val cookies: List<Cookie>? = if (httpUrl != null) cookieJar?.loadForRequest(httpUrl) else null
                if (cookies != null) {
                    // The name is matched case-insensitively, and if several cookies match, the
                    // last one wins.
                    for (co in cookies) {
                        if (co.name.equals("A3PSID", ignoreCase = true))
                            token = co.value
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading cookies leaves token null, and the page then loads
                // without it.
                Timber.d(e)
            }

            if (token != null)
                // For example, when the session cookie is present, the page URL keeps its own
                // query parameters and gains an androidToken parameter holding the cookie value.
                urlToOpen = uri.buildUpon().appendQueryParameter("androidToken", token).build().toString()
            else
                urlToOpen = uri.buildUpon().build().toString()

            binding.webView.loadUrl(urlToOpen)
    }

    private fun isSessionHost(uri: Uri, apiUri: URI): Boolean {
        // Hosts are compared in lower case; a page URL or API URI without a host never counts as a
        // session host.
        val host = uri.host?.lowercase() ?: return false
        val apiHost = apiUri.host?.lowercase() ?: return false
        // Dropping the first label gives the site domain. An API host a.b.c yields b.c, so a.b.c,
        // b.c itself and any x.b.c all pass.
        val siteDomain = apiHost.substringAfter('.')
        return uri.scheme.equals("https", ignoreCase = true) &&
            (host == apiHost || host == siteDomain || host.endsWith(".$siteDomain"))
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the video label held by FunnelLaunch each time this screen comes to the front.
        FunnelLaunch.clearVideoLabel()
    }

}
