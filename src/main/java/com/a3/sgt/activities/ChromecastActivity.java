/*
 * Shows a fixed informational screen whose single OK button closes it, under a custom dark action
 * bar. Orientation is locked to sensor landscape on tablets and to portrait otherwise before the
 * layout is set. onResume and onPause report entering and leaving the foreground to comScore, so
 * each visible period is bracketed by one pair of calls.
 */
package com.a3.sgt.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.a3.sgt.R;
import com.comscore.analytics.comScore;
import com.quatabex.common.AppConfig;
import com.quatabex.common.Logger;

public class ChromecastActivity extends ActionBarActivity {

	/**
	 * Captured so the anonymous click listener can finish this activity.
	 */
	private Activity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Logger.debug("ChromecastActivity", "onCreate");

		if (AppConfig.isTablet) {
			setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		setContentView(R.layout.activity_chromecast);

		activity = this;
		
		// A null title leaves the title view's layout text unchanged, and true shows the menu
		// button.
		setupActionBar(getSupportActionBar(), getLayoutInflater(), null, true);

		Button okBtn = (Button) findViewById(R.id.btn_ok);
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				activity.finish();
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();

		comScore.onEnterForeground();
		Logger.debug("ChromecastActivity", "comScore.onEnterForeground()");
	}

	@Override
	public void onPause() {
		super.onPause();

		comScore.onExitForeground();
		Logger.debug("ChromecastActivity", "comScore.onExitForeground");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.debug("ChromecastActivity", "onDestroy");
	}

	/**
	 * Only the superclass handling runs, so a configuration change does not rebuild anything here.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	/**
	 * Swaps the action bar content for the inflated actionbar_chromecast view, hiding the home
	 * icon and the built-in title.
	 */
	@SuppressLint("InflateParams")
	public void setupActionBar(ActionBar actionBar, LayoutInflater inflater, String title, boolean showMenuButton) {
		// Fixed dark grey background, independent of the theme.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#222222")));
		actionBar.setDisplayShowHomeEnabled(false);

		actionBar.setDisplayShowCustomEnabled(true);

		// Inflated without a parent, so the MATCH_PARENT layout params below have to be set
		// explicitly.
		View customNav = inflater.inflate(R.layout.actionbar_chromecast, null);
		customNav.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		// Null or empty titles skip the assignment rather than blanking the layout's own text.
		if (title != null && !"".equals(title)) {
			TextView titleTextView = (TextView) customNav.findViewById(R.id.title);
			titleTextView.setText(title);
		}
		actionBar.setDisplayShowTitleEnabled(false);

		ImageButton menuButton = (ImageButton) customNav.findViewById(R.id.menu);
		// GONE rather than INVISIBLE, so a hidden menu button takes no space.
		if (showMenuButton)
			menuButton.setVisibility(View.VISIBLE);
		else
			menuButton.setVisibility(View.GONE);

		actionBar.setCustomView(customNav);
	}
}
