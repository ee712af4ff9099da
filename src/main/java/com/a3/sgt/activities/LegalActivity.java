/*
 * Shows the legal-conditions layout and gives tablets an action bar titled with the legal screen
 * string on each resume. It reports analytics foreground and background events and tracks under a
 * path in which only the first slot is set.
 */
package com.a3.sgt.activities;

import android.os.Bundle;
import android.view.Menu;

import com.a3.sgt.R;
import com.comscore.analytics.comScore;
import com.quatabex.common.AppConfig;
import com.quatabex.common.Logger;

public class LegalActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_legal);
	}

	@Override
	public void onResume() {
		super.onResume();
		if(AppConfig.isTablet && toolbarHelper != null && getSupportActionBar() != null){
			toolbarHelper.setupActionBar(getSupportActionBar(), getLayoutInflater(),getResources().getString(R.string.screen_legal), true);
		}		
		comScore.onEnterForeground();
		Logger.debug("LegalActivity", "comScore.onEnterForeground()");
	}

	@Override
	public void onPause() {
		super.onPause();
		comScore.onExitForeground();
		Logger.debug("LegalActivity", "comScore.onExitForeground");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items or calling super, so no menu entries come from this
		// class.
		return true;
	}

	@Override
	protected String[] getTrackingPath() {
		return new String[] { "condiciones_legales", null, null, null };
	}
}
