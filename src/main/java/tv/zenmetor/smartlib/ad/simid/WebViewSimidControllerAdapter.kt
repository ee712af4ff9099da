/*
 * Connects a WebView to the JS adapter so that messages posted inside the page are forwarded to
 * it. attach records the view and the expected origin. It then, on the main thread, registers this
 * object as a JS interface and installs a client that injects a hook script after each page load.
 * The hook wraps window.top.postMessage. A message passes on only when the expected origin is null
 * or matches the origin of the page last seen loading.
 */
package tv.zenmetor.smartlib.ad.simid

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hippo.quickjs.android.JSObject
import tv.zenmetor.smartlib.engine.manager.LoggerManager

class WebViewSimidControllerAdapter : SimidControllerAdapterHandler() {
    var webView: WebView? = null
    /**
     * Name under which this object is exposed to page scripts. It must be set before attach,
     * because setupWebView uses it both to register the interface and inside the injected script.
     */
    var jsName: String? = null

    @Volatile
    private var expectedOrigin: String? = null

    @Volatile
    private var pageOrigin: String? = null

    override fun supports(player: Any): Boolean {
        return player is WebView
    }

    override fun attach(
        adapter: JSObject,
        player: Any,
        origin: String?
    ): Boolean {
        if (supports(player)) {
            super.attach(adapter, player, origin)
            val controller = player as WebView
            if (origin == null) {
                LoggerManager.getInstance().printWarnLogs(
                    "BpkWebViewSimidControllerAdapter",
                    "Messages origin not specified, use at your own risk"
                )
            }
            webView = controller
            expectedOrigin = origin
            // WebView methods must run on the main thread, so setup is posted there and happens
            // after attach returns.
            val mainHandler = Handler(Looper.getMainLooper())
            val setupWebViewRunnable = Runnable { setupWebView(origin) }
            mainHandler.post(setupWebViewRunnable)
        }

        return false
    }

    private fun setupWebView(origin: String?) {
        if (webView != null) {
            webView!!.addJavascriptInterface(this, jsName)

            // Hooks window.top.postMessage so messages from the expected origin reach this adapter
            val script = """
                        console.log('Overriding from BpkWebViewSimidControllerAdapter');
                        var windowPostMessage = window.top.postMessage;
                        // When rewriting the method, make sure all params are passed as specified in https://developer.mozilla.org/en-US/docs/Web/API/Window/postMessage
                        window.top.postMessage = function(arg1, arg2, arg3) {

                            // Send messages to creative
                            if (arg3) {
                                windowPostMessage(arg1, arg2, arg3);
                            } else if (arg2) {
                                windowPostMessage(arg1, arg2);
                            } else {
                                windowPostMessage(arg1);
                            }
                        
                            // Send messages to app
                            try {    
                                Android.sendMessage(arg1);
                            } catch (e) {
                                
                            }
                            
                            // Send messages to SmartLib
                            if ('$origin' === window.location.origin || '$origin' === 'null') {
                                ${jsName}.onMessageReceived(arg1);
                            } else {
                                ${jsName}.onMessageRejected(window.location.origin);
                            }
                        };
                    """.trimIndent()
            askWebView(webView!!, script)
        }
    }

    @JavascriptInterface
    override fun onMessageReceived(message: String) {
        if (webView != null) {
            val expected = expectedOrigin
            val current = pageOrigin
            // Both origins are copied to locals first, so a page load during the check cannot
            // change them mid-comparison. Example: an expected origin without a port differs from
            // a page origin that ends in :8443, so the message is rejected.
            if (expected == null || expected == current) {
                super.onMessageReceived(message)
            } else {
                onMessageRejected(current ?: "null")
            }
        }
    }

    private fun originOf(url: String?): String? {
        if (url == null) return null
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.lowercase() ?: return null
        return if (uri.port == -1) "$scheme://$host" else "$scheme://$host:${uri.port}"
    }

    @JavascriptInterface
    fun onMessageRejected(origin: String) {
        if (webView != null) LoggerManager.getInstance().printWarnLogs(
            "BpkWebViewSimidControllerAdapter",
            "Message was meant for $origin, ignoring..."
        )
    }

    private fun askWebView(webView: WebView, js: String) {
        // Replaces any client already set on the view. The script is injected after every finished
        // load, so each new page gets the hook again.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                pageOrigin = originOf(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                pageOrigin = originOf(url)
                webView.evaluateJavascript("javascript:$js", null)
            }
        }
    }

    companion object
}
