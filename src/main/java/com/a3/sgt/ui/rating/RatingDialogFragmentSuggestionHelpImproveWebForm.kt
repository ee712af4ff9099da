/*
 * Shows a survey web page full screen in a WebView and closes itself when the page signals that
 * the survey has ended. newInstance stores the user id and survey URL in the arguments under
 * string keys that onViewCreated reads back, so the keys in both places must match. onViewCreated
 * builds the final URL and hands it to loadUrl. loadUrl configures the WebView and installs a
 * client that toggles the progress bar and checks each URL it is asked to follow. A URL whose
 * query flags cancel or sent, or that equals one of two fixed end addresses, dismisses the dialog.
 */
package com.a3.sgt.ui.rating

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.net.toUri

import com.a3.sgt.data.usecases.GetAppRatingUseCase
import com.a3.sgt.databinding.DialogRatingFormWebviewBinding
import com.a3.sgt.ui.base.BaseDialogFragment

class RatingDialogFragmentSuggestionHelpImproveWebForm : BaseDialogFragment<DialogRatingFormWebviewBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(appRatingSurveyBO: GetAppRatingUseCase.AppRatingSurveyBO): RatingDialogFragmentSuggestionHelpImproveWebForm {
            val ratingDialogFragmentSuggestionHelpImproveWebForm =
                RatingDialogFragmentSuggestionHelpImproveWebForm()

            val bundle = Bundle()
            bundle.putString(
                "UserIdArgumentKey",
                appRatingSurveyBO.userId
            )
            bundle.putString(
                "ARG_URL",
                appRatingSurveyBO.surveyUrl
            )

            ratingDialogFragmentSuggestionHelpImproveWebForm.arguments = bundle
            return ratingDialogFragmentSuggestionHelpImproveWebForm
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogRatingFormWebviewBinding =
        DialogRatingFormWebviewBinding.inflate(inflater, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Resize mode shrinks the window when the keyboard opens, so page content stays above it.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing user id dismisses the dialog, and an empty one loads the stored URL unchanged.
        // Any other id is appended as a rec query parameter; for example, id 42 turns base URL B
        // into B?rec=42.
        arguments?.getString("UserIdArgumentKey")?.let { userId ->
            if (userId == "") {
                arguments?.getString("ARG_URL")?.let {
                    loadUrl(it)
                }
            } else {
                val url =
                    arguments?.getString("ARG_URL") + "?rec=" + userId
                loadUrl(url)
            }
        } ?: dismiss()
    }

    private fun loadUrl(url: String) {
        val webview = binding.webView
        // Settings and the client are set up only when the WebView is not already showing this
        // URL, but DOM storage and the load below run every time.
        if (webview.url == null || webview.url != url) {
            val settings: WebSettings = webview.settings
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.loadWithOverviewMode = true
            webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    (binding)?.apply {
                        this.progressBar?.visibility = View.GONE
                    }
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    (binding)?.apply {
                        this.progressBar?.visibility = View.VISIBLE
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: String?
                ): Boolean {
                    // Returning true in every case stops the WebView from following the URL
                    // itself; the only action taken is closing on an end signal.
                    if (hasTrueQueryFlag(request) || isSurveyEndUrl(request)) {
                        closeDialog()
                    }
                    return true
                }
            }
        }
        webview.settings.domStorageEnabled = true
        webview.loadUrl(url)
    }

    // The survey signals its end through a "cancel" or "sent" query parameter
    private fun hasTrueQueryFlag(url: String?): Boolean {
        // cancel takes precedence over sent, so cancel=0&sent=1 yields key 0 and false. A null URL
        // gives an empty key, and a URI that cannot carry query parameters throws and is caught as
        // false.
        return try {
            val uri = url?.toUri()
            val finishSurveyKey =
                uri?.getQueryParameter("cancel") ?: uri?.getQueryParameter("sent") ?: ""
            finishSurveyKey == "1" ||
                    finishSurveyKey == "true" ||
                    finishSurveyKey == "yes"
        } catch (e: Exception) {
            false
        }
    }

    /**
     * This is an exact string match, so a trailing slash or a query string on either address does
     * not count.
     */
    private fun isSurveyEndUrl(url: String?): Boolean {
        return url == "https://www.native.example/surveycancel" ||
                url == "https://www.native.example/surveysuccess"
    }

    private fun closeDialog() {
        dismiss()
    }
}
