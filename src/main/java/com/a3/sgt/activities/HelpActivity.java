/*
 * Hosts the help screen and reacts to help-topic selections coming from a list fragment. On
 * tablets it swaps a URL-showing fragment into the detail pane of the same screen; on phones it
 * opens a separate detail activity with the URL and section. It also titles the tablet action bar
 * and reports foreground and background transitions to the analytics library on resume and pause.
 */
package com.a3.sgt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.a3.sgt.R;
import com.a3.sgt.fragments.HelpFragment;
import com.a3.sgt.fragments.UrlFragment;
import com.comscore.analytics.comScore;
import com.quatabex.common.AppConfig;
import com.quatabex.common.Logger;

public class HelpActivity extends BaseActivity implements HelpFragment.OnHelpSelectedListener {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug("HelpActivity", "onCreate");
		setContentView(R.layout.activity_help);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The action bar is set up only on tablets, and only when both the helper and the support
		// action bar exist.
		if(AppConfig.isTablet && toolbarHelper != null && getSupportActionBar() != null){
			toolbarHelper.setupActionBar(getSupportActionBar(), getLayoutInflater(),getResources().getString(R.string.menu_help), true);
		}
		comScore.onEnterForeground();
		Logger.debug("HelpActivity", "comScore.onEnterForeground()");
	}

	@Override
	public void onPause(){
		super.onPause();
		comScore.onExitForeground();
		Logger.debug("HelpActivity", "comScore.onExitForeground");
	}	
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items and without calling super, so this class puts nothing
        // into the options menu.
        return true;
    }	
	
	@Override
	protected String[] getTrackingPath() {
		// Only the first of the four tracking slots is filled; the others stay null.
		return new String[]{"ayuda",null,null,null};
	}

	@Override
	public void onHelpSelected(String url, String section) {
		Logger.debug("HelpActivity", "onRowSelected");
		if(AppConfig.isTablet ){
			UrlFragment detailFragment = new UrlFragment();
			Bundle bundle = new Bundle();
			bundle.putString("EXTRA_URL", url);
			detailFragment.setArguments(bundle);
			// Replace rather than add, so each new selection discards the previously shown help
			// page in the pane.
			getSupportFragmentManager().beginTransaction().replace(R.id.detail_container, detailFragment).commit();
		}else{
			Intent intent = new Intent(this, HelpDetailActivity.class);
			intent.putExtra("EXTRA_URL", url);
			intent.putExtra("EXTRA_SECTION", section);
			startActivity(intent);
		}
	}
	
}
