/*
 * Opens a URL passed in the intent inside a WebView with JavaScript and DOM storage enabled, and
 * shows a progress bar while pages load. It intercepts two kinds of app links. A root link closes
 * the screen, and a login link closes it and opens UserActivity with a flag asking it to
 * disconnect. The back key walks the web history first and falls through to the default handling
 * only when there is nothing to go back to. Any exception while setting up the view is logged and
 * the screen closes.
 */
package com.a3.sgt.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.a3.sgt.R;
import com.comscore.analytics.comScore;
import com.quatabex.common.Logger;

public class WebViewActivity extends Activity
{
	private WebView webView;
	private ProgressBar progressBar;

	@Override
	public void onCreate(Bundle bundle) 
	{
		super.onCreate(bundle);
		Logger.debug("WebViewActivity", "onCreate");
		setContentView(R.layout.web_view);
		Bundle extras = getIntent().getExtras();
		String url = extras.getString("KEY_WEB_URL");
		openAdsWebsite(url);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		comScore.onEnterForeground();
		Logger.debug("WebViewActivity", "comScore.onEnterForeground()");
	}
	
	@Override
	public void onPause() {
		super.onPause();
		comScore.onExitForeground();
		Logger.debug("WebViewActivity", "comScore.onExitForeground");
	}
	
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}
	
	@SuppressLint("SetJavaScriptEnabled")
    private void openAdsWebsite(String url) 
	{
		try {
			Logger.debug("WebViewActivity", "opening ads website=" + url);
			webView = (WebView) findViewById(R.id.webview_ads);
			progressBar = (ProgressBar) findViewById(R.id.progressbar_webview_ads);
			// SRC_IN keeps the drawable's shape but paints its pixels plain white.
			progressBar.getProgressDrawable().setColorFilter(Color.rgb(0xff, 0xff, 0xff), PorterDuff.Mode.SRC_IN);
			webView.getSettings().setJavaScriptEnabled(true);
			WebChromeClient webChromeClient = new WebChromeClient() 
		    {
		       @Override
		       public void onProgressChanged(WebView view, int progress)
		       {
	                // Hides the bar once loading reports 100; any lower value shows it again, so
	                // each new navigation brings it back.
	                if (progress == 100) {
	                	progressBar.setVisibility(View.GONE);
	                }
	                else {
	                	progressBar.setVisibility(View.VISIBLE);
		                progressBar.setProgress(progress);
	                }
		        	super.onProgressChanged(view, progress);
		       }
		    };
		    webView.setWebChromeClient(webChromeClient);
		    webView.setWebViewClient(new WebViewClient()
	        {
	       		@Override
	       		public boolean shouldOverrideUrlLoading(WebView view, String url) {
	       			// Returning true tells the WebView this code handled the URL and it must not
	       			// load it; only the last branch returns false, so ordinary links load in
	       			// place.
	       			boolean result = true;
					
	       			// Root links must match exactly; anything longer, such as a login link, falls
	       			// through to the contains checks below.
	       			if (url.equals("mediaportal://") || url.equals("http://www.mediaportal.example/")) {
						finish();
					}
					else if (url.contains("mediaportal://login") || url.contains("http://www.mediaportal.example/static/html/deeplink/landingpage_login.html")) {
						// finish() only schedules the close, so the intent below is still started
						// from this activity.
						finish();
						Intent intent = new Intent(WebViewActivity.this, UserActivity.class);
						intent.putExtra("should_disconnect", true);
						startActivity(intent);
					}
					else {
	       				result = false;
					}
					return result;
	        	}
	        });
		    webView.getSettings().setSupportZoom(true);
		    webView.getSettings().setLoadWithOverviewMode(true);
		    webView.getSettings().setUseWideViewPort(true);
		    // Enable HTML5 local storage saving
		    webView.getSettings().setDomStorageEnabled(true);
		    webView.loadUrl(url);
		}
		catch (Exception exception) {
			Logger.error("WebViewActivity", "Error loading webview", exception);
			finish();
		}
    }
	
	@Override
    public boolean onKeyDown(final int keycode, KeyEvent event) {
        boolean result = true;
        // The null check covers a setup that failed before webView was assigned.
        if (keycode == KeyEvent.KEYCODE_BACK && (webView != null) && webView.canGoBack()) {
            webView.goBack();
        } else {
            result = super.onKeyDown(keycode, event);
        }
        return result;
    }
}
