/*
 * Phone-side help detail screen that hands its launching intent's extras, URL included, unchanged
 * as the arguments of a URL fragment placed in the detail container. It keeps the section extra to
 * fill the second slot of its tracking path and reports foreground and background transitions to
 * analytics.
 */
package com.a3.sgt.activities;

import android.os.Bundle;
import android.view.View;

import com.a3.sgt.R;
import com.a3.sgt.fragments.UrlFragment;
import com.comscore.analytics.comScore;
import com.quatabex.common.Logger;

public class HelpDetailActivity extends BaseActivity {
	
	private String section;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug("HelpDetailActivity", "onCreate");
		setContentView(R.layout.layout_detail);
		section = getIntent().getStringExtra("EXTRA_SECTION");
		UrlFragment detailFragment = new UrlFragment();
		// Forwarding the whole extras bundle means the fragment reads the same keys that
		// HelpActivity put on the intent.
		detailFragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().add(R.id.detail_container, detailFragment).commit();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		comScore.onEnterForeground();
		Logger.debug("HelpDetailActivity", "comScore.onEnterForeground()");
	}		
	
	@Override
	public void onPause(){
		super.onPause();
		comScore.onExitForeground();
		Logger.debug("HelpDetailActivity", "comScore.onExitForeground");
	}
	
	public void onSendForm(View v){
	    // Only logs; no form data is read or sent here.
	    Logger.debug("HelpDetailActivity", "onSendForm Activity");
	}

	@Override
	protected String[] getTrackingPath() {
		// section is null when the intent carried no section extra, leaving that slot empty.
		return new String[]{"ayuda_detalle",section,null,null};
	}
}
