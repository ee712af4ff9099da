/*
 * WebViewClient for the consent page. It serves bundled assets, hands link navigations to other
 * apps and reports load errors through onErrorListener. When the page finishes loading, it calls
 * the page's JavaScript init with the colours, domain, server URL and tv flag. The extra arguments
 * init receives depend on tcString, shouldOpenBanner and forceOpen, so callers set tcString and
 * thirdString before loading finishes.
 */
package com.dordano.sibbocmp2.lib

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.webkit.WebViewAssetLoader

import com.google.gson.Gson

class SibboWebViewClient(
    context: Context,
    private var forceOpen: Boolean,
    private var cmpEmphasisColor: String?,
    private var cmpBackgroundColor: String?,
    private var domain: String?,
    private var consentServerURL: String?,
    private var tv: Boolean,
    private var shouldOpenBanner: Boolean,
    private var onErrorListener:  () ->  Unit
) : WebViewClient() {
    /**
     * Starts as "", not null, so the short init call runs only if a caller sets this to null.
     */
    var tcString: String? = ""
    var thirdString: String? = ""

    private val gson = Gson()

    /**
     * Produces a quoted, escaped JavaScript string literal, for example a"b becomes "a\"b". A null
     * value becomes the quoted text "null", not JS null.
     */
    private fun jsString(value: String?): String = gson.toJson(value.toString())

    private val assetLoader = WebViewAssetLoader.Builder()
        .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
        .build()

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (tcString == null) {
            view?.evaluateJavascript("javascript:init(" + jsString(cmpEmphasisColor) + ", " + jsString(cmpBackgroundColor) + ", " + jsString(domain) + ", " + jsString(consentServerURL) + ", " + tv + " )", null)
        } else {
            // shouldOpenBanner is checked first, so this branch passes false as the last argument
            // even when forceOpen is true.
            if (shouldOpenBanner) {
                view?.evaluateJavascript("javascript:init(" + jsString(cmpEmphasisColor) + ", " + jsString(cmpBackgroundColor) + ", " + jsString(domain) + ", " + jsString(consentServerURL) + ", " + tv + " , " + jsString(tcString) + ", " + jsString(thirdString) + ", false )", null)
            } else {
                if (forceOpen ) {
                    view?.evaluateJavascript("javascript:init(" + jsString(cmpEmphasisColor) + ", " + jsString(cmpBackgroundColor) + ", " + jsString(domain) + ", " + jsString(consentServerURL) + ", " + tv + " , " + jsString(tcString) + ", " + jsString(thirdString) + ", " + forceOpen + " )", null)
                } else {
                    // With neither flag set, the eighth argument is omitted, so init sees it as
                    // undefined.
                    view?.evaluateJavascript("javascript:init(" + jsString(cmpEmphasisColor) + ", " + jsString(cmpBackgroundColor) + ", " + jsString(domain) + ", " + jsString(consentServerURL) + ", " + tv + " , " + jsString(tcString) + ", " + jsString(thirdString) + ")", null)
                }
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, response)
        // WebView reports HTTP errors for any resource, subresources included, so one failed asset
        // also triggers the listener.
        onErrorListener.invoke()
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        // The default implementation cancels the load; the listener is then notified.
        super.onReceivedSslError(view, handler, e)
        onErrorListener.invoke()
    }

    @RequiresApi(21)
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        val url = request?.url
        // Returns null for URLs the asset loader does not handle, so the WebView loads those
        // normally.
        return url?.let { assetLoader.shouldInterceptRequest(it) }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        view?.context?.startActivity(intent)
        // Returning true stops the WebView from navigating; the URL opens in whatever app handles
        // ACTION_VIEW.
        return true
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        url: String?
    ): WebResourceResponse? {
        // Same asset lookup through the older String overload.
        return url?.let { assetLoader.shouldInterceptRequest(Uri.parse(it)) }
    }
}
