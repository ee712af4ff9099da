package com.velrilix.atresplayercore.usecase.usecase

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velrilix.atresplayercore.usecase.R
import com.velrilix.atresplayercore.usecase.entity.CaptchaDataBO
import com.velrilix.atresplayercore.usecase.error.CaptchaException
import com.velrilix.atresplayercore.usecase.util.CaptchaConfigProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.ByteArrayInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Serves a captcha token either from the Play services reCAPTCHA client or from a WebView page.
 * Either path emits one CaptchaDataBO and completes, or it errors.
 */
class CaptchaUseCaseImpl (
    private val _context: Context,
    private val _application: Application,
    private val _captchaConfigProvider: CaptchaConfigProvider
) : CaptchaUseCase, Application() {

    private lateinit var _recaptchaClient: RecaptchaClient
    /**
     * Coroutines launched here run on the IO dispatcher, so Google-path emissions arrive off the
     * main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun getCaptcha(): Observable<CaptchaDataBO> {
        // The source field tells the two paths apart: "ANDROID" comes from Play services and "WEB"
        // from the WebView page.
        return if (isGooglePlayAvailable()) getGoogleToken() else getWebViewToken()
    }

    /** Check if Google Play services is available */
    private fun isGooglePlayAvailable(): Boolean {
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(_context) == ConnectionResult.SUCCESS
    }

    /**
     * Get reCAPTCHA Token for devices with Google Play services
     * */
    private fun getGoogleToken(): Observable<CaptchaDataBO> {
        return Observable.create<CaptchaDataBO> { emitter ->
            val job = scope.launch {
                try {
                    // A client is fetched on every call and replaces any earlier one held in the
                    // field.
                    _recaptchaClient = Recaptcha.fetchClient(_application, _captchaConfigProvider.getSiteKey())
                    // The timeout is 5000 ms, so execution gives up after 5 seconds.
                    _recaptchaClient.execute(
                        RecaptchaAction.LOGIN,
                        5000L
                    )
                        .onSuccess { token ->
                            Timber.tag("_CAPTCHA_").d("GMS recaptchaCallback --> $token")
                            emitter.onNext(CaptchaDataBO(token, "ANDROID"))
                            emitter.onComplete()
                        }
                        .onFailure {
                            Timber.tag("_CAPTCHA_").e("GMS onFailure --> ${it.message}")
                            emitter.tryOnError(CaptchaException(it.message))
                            emitter.onComplete()
                        }
                } catch (e: RecaptchaException) {
                    Timber.tag("_CAPTCHA_").d("GMS Exception --> ${e.message}")
                    emitter.tryOnError(CaptchaException(e.message))
                    emitter.onComplete()
                }
            }
            emitter.setCancellable { job.cancel() }
        }
    }

    /**
     * Get reCAPTCHA Token for devices without Google Play services
     * */
    private fun getWebViewToken(): Observable<CaptchaDataBO> {
        // WebView must be created and used on the main thread, so the subscribeOn below moves this
        // block there.
        return Observable.create<CaptchaDataBO> { emitter ->
            val webView = WebView(_context)
            // Clearing the cache and setting LOAD_NO_CACHE make each call load the captcha page
            // fresh.
            webView.clearCache(true)

            with(webView.settings) {
                cacheMode = WebSettings.LOAD_NO_CACHE
                allowFileAccess = false
                // JavaScript is required for both the injected script and the "Android" bridge
                // callbacks.
                javaScriptEnabled = true
                userAgentString = WebSettings.getDefaultUserAgent(_context)
            }

            // WebViewClient to handle page load and interceptions
            webView.webViewClient = createCaptchaWebViewClient()

            val headers = _captchaConfigProvider.getHeader()

            // Add JavaScript interface for callbacks
            webView.addJavascriptInterface(object {
                @JavascriptInterface
                fun recaptchaCallback(token: String) {
                    Timber.tag("_CAPTCHA_").d("WEB recaptchaCallback --> $token")
                    if (!emitter.isDisposed) {
                        emitter.onNext(CaptchaDataBO(token, "WEB"))
                        emitter.onComplete()
                    }
                }

                @JavascriptInterface
                fun recaptchaError(error: String) {
                    Timber.tag("_CAPTCHA_").e(error)
                    if (!emitter.isDisposed) {
                        // onError is terminal, so no onComplete is needed here.
                        emitter.onError(CaptchaException(error))
                    }
                }
            }, "Android")

            // The property named userAgent supplies the URL loaded here. The configured headers
            // are sent with this first request.
            webView.loadUrl(_captchaConfigProvider.getUserAgent(), headers)

            // Cleanup on cancellation
            emitter.setCancellable { scheduleWebViewDestroy(webView) }
        }.subscribeOn(AndroidSchedulers.mainThread()) // Run on main thread for WebView integration
    }

    private fun createCaptchaWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Timber.tag("_CAPTCHA_").d("OnPageFinished: $url")
                // The script comes from a string resource with the invisible site key formatted
                // in. It runs after every finished page load.
                val jsScript = _context.getString(R.string.stringId, _captchaConfigProvider.getInvisibleSiteKey())
                view?.evaluateJavascript(jsScript, null)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Favicon requests get an empty icon instead of going to the network.
                if (request?.url.toString().contains("favicon.ico")) {
                    return WebResourceResponse("image/x-icon", null, ByteArrayInputStream(ByteArray(0)))
                }
                val headers: Map<String, String> = _captchaConfigProvider.getHeader(request)
                // Forward the request with the configured headers
                return super.shouldInterceptRequest(view, request?.let {
                    // This wrapper delegates every other member to the original request and
                    // replaces only its headers.
                    object : WebResourceRequest by it {
                        override fun getMethod(): String = it.method
                        override fun getRequestHeaders(): Map<String, String> = headers
                        override fun getUrl(): Uri = it.url
                    }
                })
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val headers: Map<String, String> = _captchaConfigProvider.getHeader(request)
                // Forward the request with the configured headers
                return super.shouldOverrideUrlLoading(view, request?.let {
                    object : WebResourceRequest by it {
                        override fun getMethod(): String = it.method
                        override fun getRequestHeaders(): Map<String, String> = headers
                        override fun getUrl(): Uri = it.url
                    }
                })
            }
        }
    }

    /**
     * Execute `WebView` destruction on the main thread to avoid potential thread-safety issues.
     */
    private fun scheduleWebViewDestroy(webView: WebView) {
        runOnMainThread {
            destroyWebView(webView)
        }
    }

    /**
     * Execute the destruction of the `WebView`.
     * Destroys the `WebView` instance to release resources and avoid memory leaks.
     */
    private fun destroyWebView(webView: WebView) {
        webView.destroy()
    }

    /**
     * Execute a function on the main thread using the `Handler` mechanism to avoid thread-safety issues.
     * Useful when UI-related operations, like interacting with `WebView`, need to be executed in the main thread.
     * @param function A lambda function that will be executed on the main thread.
     */
    private fun runOnMainThread(function: () -> Unit) {
        // Runs at once on the main thread; otherwise the function is queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            function() // Execute immediately if already on the main thread
        } else {
            Handler(Looper.getMainLooper()).post {
                invokeFunction(function) // Post to main thread's message queue if not already on the main thread
            }
        }
    }

    /**
     * Helper function to execute the provided lambda function.
     * Used internally by `runOnMainThread` to ensure that the function is invoked correctly.
     * @param function The lambda function to be executed.
     */
    private fun invokeFunction(function: () -> Unit) = function()

    companion object
}
