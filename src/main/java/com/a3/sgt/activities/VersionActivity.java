/*
 * Shows an update notice whose level, mandatory or optional, comes from the launching intent.
 * onCreate locks the orientation and reads the level. onResume builds the dialog once and keeps it
 * in a field. The dialog's dismiss listener then either closes the whole app (mandatory) or just
 * finishes this screen, and clears the field. The back key is always consumed here, so the user
 * leaves through the dialog or, for a mandatory update, by the task being sent to the background.
 */
package com.a3.sgt.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.a3.sgt.R;
import com.a3.sgt.model.VersionControl.AppUpdate;
import com.comscore.analytics.comScore;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.Logger;

public class VersionActivity extends Activity {
    
    private Dialog dialog;
    private AppUpdate appUpdate;
    private Activity activity;
    	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (AppConfig.isTablet) {
		    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
		else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	        
		}
        setContentView(R.layout.splash);
        activity = this;
		
		Intent intent = getIntent();
		// A missing extra leaves appUpdate null, and every check below then takes the optional
		// branch.
		appUpdate= (AppUpdate) intent.getSerializableExtra("EXTRA_DATA");
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starting at true means back is consumed even for an optional update, where it then does
        // nothing.
        boolean result = true;        
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (appUpdate == AppUpdate.MANDATORY)
                moveTaskToBack(true);
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
	
	@Override
	public void onResume() {
		super.onResume();
		
		comScore.onEnterForeground();
		Logger.debug("VersionActivity", "comScore.onEnterForeground()");
		
		// Builds the dialog only while none is open, so later resumes reuse it; the dismiss
		// listener clears the field again.
		if (dialog == null) {
			Logger.debug("VersionActivity","appUpdate=" + appUpdate);
			
			if (appUpdate == AppUpdate.MANDATORY) {
				dialog = AppUtils.showUpdateDialog(this,getString(R.string.update_mandatory), null,R.drawable.ic_error);
			} else {
				dialog = AppUtils.showUpdateDialog(this,getString(R.string.update_optional), null,R.drawable.ic_ok);
			}
			
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					if (appUpdate == AppUpdate.MANDATORY)
						AppUtils.closeApp(activity);
					else
						activity.finish();
					VersionActivity.this.dialog = null;
				}
			});
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		comScore.onExitForeground();
		Logger.debug("VersionActivity", "comScore.onExitForeground");
	}
	
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}
}
