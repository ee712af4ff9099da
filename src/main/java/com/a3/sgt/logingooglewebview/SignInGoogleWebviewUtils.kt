package com.a3.sgt.logingooglewebview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.a3.sgt.R
import java.util.UUID
import javax.inject.Inject

/**
 * Google sign-in for devices without Play services: Google's OAuth page runs in a web view, and the
 * ID token it hands to the redirect address goes to the listener, which logs in with it.
 */
class SignInGoogleWebviewUtils @Inject constructor() {

    interface LoginGoogleInteractionListener {
        fun onGoogleTokenReceived(token: String)
    }

    private var activity: Activity? = null
    private var listener: LoginGoogleInteractionListener? = null
    private var dialog: Dialog? = null
    private var resultHandled = false
    private var requestNonce: String? = null

    fun initialize(activity: Activity, listener: LoginGoogleInteractionListener) {
        this.activity = activity
        this.listener = listener
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun signIn() {
        val activity = activity ?: return
        resultHandled = false
        requestNonce = UUID.randomUUID().toString()
        val redirectUri = activity.getString(R.string.google_webview_redirect_uri)
        val webView = WebView(activity).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url
                    if (!url.toString().startsWith(redirectUri)) {
                        return false
                    }
                    deliverToken(url)
                    dialog?.dismiss()
                    return true
                }
            }
        }
        webView.loadUrl(buildAuthUri(activity, redirectUri).toString())
        dialog = Dialog(activity).apply {
            setContentView(webView)
            show()
        }
    }

    fun isResultHandled(): Boolean = resultHandled

    /**
     * A flow finished outside the web view (result code 100) hands back the redirect address.
     */
    fun handleActivityResult(data: Intent?) {
        data?.data?.let { deliverToken(it) }
    }

    fun onStart() {
        // Nothing is bound while the screen is stopped.
    }

    fun onStop() {
        dialog?.dismiss()
    }

    fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        activity = null
        listener = null
    }

    /**
     * The token comes back in the address fragment, as id_token=...; an address without it (a
     * refused sign-in), or whose state is not the one this sign-in sent, delivers nothing.
     */
    private fun deliverToken(redirect: Uri) {
        val expected = requestNonce
        val fields = redirect.encodedFragment
            ?.split("&")
            ?.map { it.split("=", limit = 2) }
        val state = fields
            ?.firstOrNull { it.size == 2 && it[0] == "state" }
            ?.get(1)
            ?.let { Uri.decode(it) }
        val token = fields
            ?.firstOrNull { it.size == 2 && it[0] == "id_token" }
            ?.get(1)
            ?.let { Uri.decode(it) }
        if (token != null && expected != null && state == expected) {
            requestNonce = null
            resultHandled = true
            listener?.onGoogleTokenReceived(token)
        }
    }

    private fun buildAuthUri(activity: Activity, redirectUri: String): Uri =
        Uri.parse(GOOGLE_AUTH_URL).buildUpon()
            .appendQueryParameter("client_id", activity.getString(R.string.default_web_client_id))
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("response_type", "id_token")
            .appendQueryParameter("scope", "openid email profile")
            .appendQueryParameter("nonce", requestNonce)
            .appendQueryParameter("state", requestNonce)
            .build()

    companion object {
        private const val GOOGLE_AUTH_URL = "https://accounts.google.com/o/oauth2/v2/auth"
    }
}
