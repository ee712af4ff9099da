/*
 * Displays a web page whose URL comes from the launching intent's "KEY_WEB_URL" extra, with a
 * progress bar that follows the page load. onCreate inflates the layout and passes the URL to
 * loadAdsUrl, which finds the views, configures the WebView and starts loading. Any exception
 * during that setup is logged and the activity finishes. onResume and onPause report foreground
 * entry and exit to comScore, and the back key walks the WebView's history before falling back to
 * the default behaviour.
 */
package com.quatabex.atresplayer.player.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.comscore.analytics.comScore;
import com.quatabex.common.Logger;

public class WebViewActivity extends Activity {
	
    private WebView webView;
    private ProgressBar progressBar;

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.c("WebViewActivity", "onCreate");
        setContentView(io.vov.a.a.d.web_view);
        Bundle bundle = getIntent().getExtras();
        String urlToLoad = bundle.getString("KEY_WEB_URL");
        loadAdsUrl(urlToLoad);        
    }

    @Override
    public void onResume() {
        super.onResume();
        comScore.onEnterForeground();
        Logger.c("WebViewActivity", "comScore.onEnterForeground()");
    }

    @Override
    public void onPause() {
        super.onPause();
        comScore.onExitForeground();
        Logger.c("WebViewActivity", "comScore.onExitForeground");
    }        
    
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}	    

	@SuppressLint("SetJavaScriptEnabled")
	private void loadAdsUrl(String urlToLoadWithoutFullscreen) {
		try {
    		Logger.c("WebViewActivity","opening ads website="+urlToLoadWithoutFullscreen);
    		webView = (WebView) this.findViewById(io.vov.a.a.c.webview_ads);
			progressBar = (ProgressBar) findViewById(io.vov.a.a.c.progressbar_webview_ads);
			// SRC_IN keeps the drawable's shape and alpha but replaces its colour, so the progress
			// fill draws as solid white.
			progressBar.getProgressDrawable().setColorFilter(Color.rgb(255, 255, 255), PorterDuff.Mode.SRC_IN);
    		webView.getSettings().setJavaScriptEnabled(true);
    		
			WebChromeClient myWebChromeClient = new WebChromeClient() {
	            @Override
	            public void onProgressChanged(WebView view, int newProgress) {
	                // At 100 the bar is hidden. Any lower value shows it again, so it reappears
	                // each time a new page starts loading.
	                if(newProgress==100) {
	                    progressBar.setVisibility(View.GONE);
	                }
	                else {
	                    progressBar.setVisibility(View.VISIBLE);
	                    progressBar.setProgress(newProgress);
	                }
	                super.onProgressChanged(view, newProgress);
	            }
	          };
	        webView.setWebChromeClient(myWebChromeClient);
	        // A plain WebViewClient keeps links the user follows inside this WebView instead of
	        // handing them to an external browser.
	        webView.setWebViewClient(new WebViewClient());
    		webView.getSettings().setBuiltInZoomControls(true);
    		webView.getSettings().setSupportZoom(true);
    		// Together with the wide viewport, this scales pages out so their full width fits the
    		// screen when first shown.
    		webView.getSettings().setLoadWithOverviewMode(true);
    		webView.getSettings().setUseWideViewPort(true);
    		webView.getSettings().setDomStorageEnabled(true);
    		webView.loadUrl(urlToLoadWithoutFullscreen);
    	} 
    	catch (Exception e){
			Logger.b("WebViewActivity", "Error loading webview", e);
			finish();
    	}
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The null check covers the case where setup failed before webView was assigned. With no
		// history left, the default handling closes the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
	    }
		return super.onKeyDown(keyCode, event);
    }
	
}
