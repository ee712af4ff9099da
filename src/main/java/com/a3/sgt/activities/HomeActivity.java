/*
 * Entry screen that checks for Google Play services and, when the check fails, offers a dialog
 * linking to their store page. It defers loading the sections fragment until the first layout
 * pass, which also records the full-screen size into shared app state if that size is not yet set.
 * An action bar loading task starts in onCreate, tablets get their action bar set up on each
 * resume, and analytics foreground and background events are reported on resume and pause.
 */
package com.a3.sgt.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a3.sgt.ActionBarLoadTask;
import com.a3.sgt.AppState;
import com.a3.sgt.AppHelper;
import com.a3.sgt.R;
import com.a3.sgt.fragments.SectionsFragment;
import com.comscore.analytics.comScore;
import com.quatabex.common.AppConfig;
import com.quatabex.common.Logger;

public class HomeActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug("HomeActivity", "onCreate");
		// The dialog does not stop onCreate, so the home screen loads behind it whether or not the
		// services are available.
		if(!AppHelper.checkGooglePlayServices(this)){
			showGooglePlayDialog(this);
		}
		setContentView(R.layout.activity_sections);
		final RelativeLayout fullScreenLayout = (RelativeLayout) findViewById(R.id.fullScreenLayout);
		// Width and height are only measured after layout; read earlier, getWidth and getHeight
		// return 0.
		fullScreenLayout.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@SuppressWarnings("deprecation")
					@Override
					public void onGlobalLayout() {
						// Removing the listener at once makes this body run a single time;
						// otherwise every later layout pass would replace the sections fragment
						// again.
						fullScreenLayout.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
						// The size is stored only while both values are 0, so the first
						// measurement wins. For example, once 1080 by 1920 is stored, later
						// instances keep those values even if their layout differs.
						if (AppState.screenWidth == 0 && AppState.screenHeight == 0) {
							AppState.screenWidth = fullScreenLayout.getWidth();
							AppState.screenHeight = fullScreenLayout.getHeight();
						}
						Logger.debug("HomeActivity", "onGlobalLayout");
						loadSectionFragment();
					}
				});

		AsyncTask<Void, Void, Void> actionBarLoadTask = new ActionBarLoadTask(
				toolbarHelper);
		actionBarLoadTask.execute();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (AppConfig.isTablet && toolbarHelper != null
				&& getSupportActionBar() != null) {
			toolbarHelper.setupActionBar(getSupportActionBar(), getLayoutInflater(),
					null, true);
		}
		comScore.onEnterForeground();
		Logger.debug("HomeActivity", "comScore.onEnterForeground()");
	}

	@Override
	public void onPause() {
		super.onPause();
		comScore.onExitForeground();
		Logger.debug("HomeActivity", "comScore.onExitForeground");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.debug("HomeActivity", "onDestroy HomeActivity");
	}

	@Override
	protected String[] getTrackingPath() {
		return new String[] { "inicio", null, null, null };
	}

	private void loadSectionFragment() {
		Logger.debug("HomeActivity", "loadSectionFragment");
		SectionsFragment sectionListFragment = new SectionsFragment();
		// The fragment receives the intent's extras unchanged as its arguments and goes into the
		// activity's root content view.
		sectionListFragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction()
				.replace(android.R.id.content, sectionListFragment).commit();
	}

	private static void showGooglePlayDialog(final Activity activity) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.wifi_dialog);
		dialog.setCanceledOnTouchOutside(false);
		// A fully transparent window background leaves only what the dialog's own layout draws
		// visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

		((TextView) dialog.findViewById(R.id.text_wifi))
				.setText(R.string.gms_dialog_text);
		final CheckBox remindCheckBox = (CheckBox) dialog
				.findViewById(R.id.remind);

		// The remind choice is saved on dismissal, which both buttons trigger, so a ticked box is
		// stored whichever button is pressed. An unticked box stores nothing.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				if (remindCheckBox.isChecked()) {
					AppHelper.saveBoolean(true, "KEY_GOOGLE_PLAY_SERVICES_PREF");
				}
			}
		});

		// opens the Play Store page of Google Play services
		Button goStore = (Button) dialog.findViewById(R.id.button_ok);
		goStore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes before the store launch is attempted, so it is gone even if
				// the launch fails.
				dialog.dismiss();

				try {

					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=com.google.android.gms"));

					activity.startActivity(intent);
				} catch (Exception e) {
					Logger.error("HomeActivity",
							"error launching google play store", e);
					Toast.makeText(activity, R.string.error_google_play,
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		Button disable = (Button) dialog.findViewById(R.id.button_cancel);
		disable.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}
}
