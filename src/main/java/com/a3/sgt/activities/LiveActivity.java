/*
 * Live-broadcast screen that starts either from an emission passed in the intent or from one
 * resolved out of a deep-link URI by a background task. It then adds the emission list fragment
 * and selects the emission when one was found. Selection applies geo and mobile-network
 * restrictions before showing details, in a side pane on tablets or a separate activity on phones.
 * Play requests pass the same kind of restrictions and then a type check before the player
 * launches. The stored emission and section feed the tracking path, and a static loading dialog
 * with a delayed static handler covers the background load.
 */
package com.a3.sgt.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.a3.sgt.ActionBarLoadTask;
import com.a3.sgt.PlayerLauncher;
import com.a3.sgt.AppHelper;
import com.a3.sgt.R;
import com.a3.sgt.fragments.DetailFragment;
import com.a3.sgt.fragments.EmissionListFragment;
import com.a3.sgt.framework.activities.TrackedActivity;
import com.a3.sgt.model.Emision;
import com.a3.sgt.model.Emisions;
import com.comscore.analytics.comScore;
import com.google.gson.Gson;
import com.quatabex.atresplayer.net.ApiClient;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.ChannelLookup;
import com.quatabex.common.Logger;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

public class LiveActivity extends TrackedActivity implements DetailFragment.DetailListener, EmissionListFragment.EmissionListListener {

	/**
	 * Set only through setSection; while it and emission are both null, getTrackingPath returns
	 * null.
	 */
	private String section;
	/**
	 * Comes from the intent extra or, failing that, is written by EmissionLoadTask in the
	 * background and read after onPostExecute.
	 */
	private Emision promoEmission;
	private boolean promoRadio;
	private DetailFragment detailFragment;
    private Emision emission;
    private String emissionType;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug("LiveActivity", "onCreate");
		setContentView(R.layout.activity_live);
		promoEmission = (Emision) getIntent().getSerializableExtra("EXTRA_PROMO_EMISSION");
		promoRadio = getIntent().getBooleanExtra("EXTRA_PROMO_EMISSION_RADIO", false);
		// With a promo emission in the intent, neither the network load nor the action bar task
		// runs.
		if(promoEmission != null){
			loadListFragment();
		}else{
			AsyncTask<Void, Void, Void> emissionLoadTask = new EmissionLoadTask();
			emissionLoadTask.execute(); 
			AsyncTask<Void, Void, Void> actionBarLoadTask = new ActionBarLoadTask(toolbarHelper);
			actionBarLoadTask.execute();				
		}

	}
	
	@Override
	public void onResume() {
		super.onResume();
		if(AppConfig.isTablet && toolbarHelper != null && getSupportActionBar() != null){
			toolbarHelper.setupActionBar(getSupportActionBar(), getLayoutInflater(),getResources().getString(R.string.menu_live), true);
		}			
		comScore.onEnterForeground();
		Logger.debug("LiveActivity", "comScore.onEnterForeground()");
	}	
	
	private void loadListFragment(){
		EmissionListFragment emissionListFragment = new EmissionListFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("EXTRA_PROMO_EMISSION_RADIO", promoRadio);
		emissionListFragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().add(R.id.list_container, emissionListFragment).commit();
		if(promoEmission != null){
			// The type string follows the radio flag: for example, promoRadio false gives
			// TV_LIVE_NOW and true gives RADIO_LIVE_NOW. The choice is also kept in the
			// emissionType field.
			emissionType = "TV_LIVE_NOW";
			if(promoRadio){
				emissionType = "RADIO_LIVE_NOW";
			}
			onEmissionSelected(promoEmission, emissionType);
		}
	}
	
	@Override
	public void onEmissionSelected(Emision emission, String emissionType) {
		Logger.debug("LiveActivity", "onRowSelected");
		if(AppConfig.isTablet){
			
			// On tablets, a null emission clears the detail pane and shows a default placeholder
			// view instead of details.
			if(emission != null) {
				
				// The geo check runs first: a geolocked emission viewed outside Spain only shows
				// the restriction dialog and nothing else happens.
				if(emission.isGeolocked() && AppUtils.isOutsideSpain(this)){
					AppHelper.showGeoRestrictedDialog(this);
				} else if(emission.isOnMobileDisabled() && !emission.isDevicesWifiAllowed()) {
					AppUtils.showMessageDialog(this, getResources().getString(R.string.onmobile_restricted), "", R.drawable.ic_error, false);
				}else {
					
					detailFragment = new DetailFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("EXTRA_EMISSION", emission);
					bundle.putString("EXTRA_EMISSION_TYPE", emissionType);
					detailFragment.setArguments(bundle);
					getSupportFragmentManager().beginTransaction().replace(R.id.detail_container, detailFragment).commit();
					// The emission is stored only after its detail is shown, so the tracking path
					// reports the last emission that passed the checks.
					this.emission = emission;
					refreshDetail();
				}
			}else{
				
				FrameLayout container = (FrameLayout)findViewById(R.id.detail_container);
				
				if(container != null ){
					LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					// Existing views in the pane are removed before the placeholder is inflated
					// and inserted as the pane's child, filling it with match-parent size.
					container.removeAllViews();
					View defaultCartonView = layoutInflater.inflate(R.layout.fragment_live_default_carton, null, false);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
					defaultCartonView.setLayoutParams(params);
					container.addView(defaultCartonView, 0);
				}
				
			}
		}else{
			if(emission.isGeolocked() && AppUtils.isOutsideSpain(this)){
				AppHelper.showGeoRestrictedDialog(this);
				
			} else if(emission.isOnMobileDisabled() && !emission.isDevicesWifiAllowed()) {
				AppUtils.showMessageDialog(this, getResources().getString(R.string.onmobile_restricted), "", R.drawable.ic_error, false);	
				
			} else { 
				// On phones the detail activity also receives the section, which may still be
				// null.
				Intent intent = new Intent(this, LiveDetailActivity.class);
				intent.putExtra("EXTRA_EMISSION", emission);
				intent.putExtra("EXTRA_EMISSION_TYPE", emissionType);			    
				intent.putExtra("EXTRA_SECTION", section);
				startActivity(intent);		
			}
		}	
	}
	
	@Override
	public void onPlaySelected(Emision emission, String emissionType) {
		Logger.debug("LiveActivity", "onPlaySelected");	
		
		// An emission disabled on mobile needs both Wi-Fi allowed and a live Wi-Fi connection. For
		// example, with Wi-Fi allowed but the device on mobile data, the Wi-Fi message is shown
		// and nothing plays.
		if(emission.isGeolocked() && AppUtils.isOutsideSpain(this)){
			AppUtils.showMessageDialog(this, getResources().getString(R.string.onmobile_spain_restricted), getResources().getString(R.string.onmobile_spain_restricted_title), R.drawable.live_default_carton_ic_world, false);
		} else if (emission.isOnMobileDisabled() && (!emission.isDevicesWifiAllowed() || !AppUtils.isWifiConnected(this))) {
			AppUtils.showMessageDialog(this, getResources().getString(R.string.onmobile_wifi_restricted), null, R.drawable.live_default_carton_ic_wifi, false);	
	    } else {	
	       checkPermissionsAndPlay(emission, emissionType); 
	    }
	}	
	
	private void checkPermissionsAndPlay(Emision emission, String emissionType){
		try{	
			boolean playable = true;

		    // A null type or FREE skips every check and plays at once.
		    if  (emission.getType() != null && !emission.getType().equals("FREE")) {

			   if (emission.getType().equals("REGISTER")) {
				  // REGISTER emissions require login; otherwise the login dialog is shown and
				  // playback is cancelled.
				  if(!AppConfig.isLoggedIn) {
					 AppHelper.showLoginRequiredDialog(this, getResources().getString(R.string.register_restricted), R.drawable.episode_type_ic_lock);
					 playable = false; 
				  } 

			   } else if(emission.getType().equals("PREMIUM")){
				  // PREMIUM blocks a logged-in non-premium user, or a logged-out user, only while
				  // premiumRestricted is set. A logged-in user whose player user equals PREMIUM in
				  // any letter case always plays.
				  if(AppConfig.isLoggedIn){
					 if(!AppConfig.loginResponse.getResult().getResultObject().getPlayerUser().equalsIgnoreCase("PREMIUM")) {
					    if(AppConfig.premiumRestricted){
						   AppHelper.showPremiumRequiredDialog(this); 
						   playable = false; 
						}
				     } 
			      } else { 
					 if(AppConfig.premiumRestricted){
						 AppHelper.showPremiumLoginDialog(this); 
						 playable = false;
					 }
				  } 
			   } else {
				  // Any other non-null type, for example an unrecognised value, is not played and
				  // no message is shown.
				  playable = false;
			   }	
		    }

		   if(playable) {	    	
			  PlayerLauncher.play(emission , emissionType, this); 
		   } 		
		}catch(Exception e){
		   Logger.error("LiveActivity", "Error checking permissions",e);
		}		
	}

	
	@Override
	protected String[] getTrackingPath() {
		
		// With an emission, the path holds section, title, channel name and a
		// Directo:channel:program label. If the channel lookup fails, the channel stays empty, for
		// example Directo::News. The second slot uses getTitle while the label uses
		// getProgramName.
		if(emission != null){
			String channelName = "";
			String programName = emission.getTitle();
			try{
				channelName = ChannelLookup.fromId(emission.getChannelId()).getValue();
			}catch(Exception e){
				Logger.error("LiveActivity", "Error getting channel",e);
			}
			String title = String.format("Directo:%s:%s", channelName, emission.getProgramName());
			return new String[]{section, programName, channelName, title };
		}else if(section != null){
			return new String[]{section, null, null, null };
		}
		
		return null;
	}
	
	public void setSection(String section){
		this.section = section;
		refreshDetail();
	}
	
	/**
	 * Static, so one dialog reference is shared by all instances and by the static handler.
	 */
	private static Dialog progressDialog;
	
	private static Handler handler = new Handler(){	    
	  @Override
	  public void handleMessage(Message msg) {
		   dismissProgressDialog();
       }
    };
    
    private static void dismissProgressDialog(){
    	// The field is not cleared here, so onPostExecute and the delayed handler message both
    	// pass the same stored dialog to AppUtils.dismissDialog.
    	AppUtils.dismissDialog(progressDialog);
    }
    
    private void showProgressDialog(AsyncTask<Void, Void, Void> task){ 
        progressDialog = AppUtils.showLoadingDialog(this, task);
        handler.sendEmptyMessageDelayed(0, 30000); // 30s to dismiss dialog
    }	
	
	// Resolves the emission referenced by a deep link of the form /<tv|radio>/<channelId>
	private class EmissionLoadTask extends AsyncTask<Void, Void, Void> {
		
		private Uri uri;
		private String emissionType;
		private String channelId;
		
	    @Override
	    protected void onPreExecute() {
	      // The dialog is shown on the main thread before doInBackground starts, with this task
	      // passed in.
	      showProgressDialog(this);
	      super.onPreExecute();
	    }
	    
	    @Override
	    protected Void doInBackground(Void... params) {
	    	try {
		        uri = getIntent().getData();
		        if (uri != null) {
		            // The path /tv/5, for example, gives the type tv and the channel id 5. With no
		            // segments, get(0) throws and the type stays null. With only /tv, get(1)
		            // throws after the type is set, so the list loads with no promo emission.
		            List<String> pathSegments = uri.getPathSegments();
		            emissionType = pathSegments.get(0);
		            Logger.debug("LiveActivity", "emissionType="+emissionType);
		            channelId = pathSegments.get(1);
		            Logger.debug("LiveActivity", "channelId="+channelId);
		            if(channelId != null){
		            	
		            	Gson gson = new Gson();
		            	InputStream is = ApiClient.openStream(String.format("http://api.example/api/v3/programs"),"application/json");
		            	InputStreamReader inputStreamReader = new InputStreamReader(is);
		            	Emisions emissions;
		            	try {
		            		emissions = gson.fromJson(inputStreamReader, Emisions.class);
		            	} finally {
		            		// The finally block closes the reader, and with it the stream, even
		            		// when parsing throws.
		            		inputStreamReader.close();
		            	}
		            	
		            	if(emissionType != null && emissionType.equals("tv")){
		            		
		            		// Upcoming emissions are appended after the current ones, so a current
		            		// broadcast is matched before an upcoming one on the same channel.
		            		List<Emision> emissionList = emissions.getTelevision().getEmision();
		            		emissionList.addAll(emissions.getTelevision().getNextEmision());
			               	for(Emision emission: emissionList){
			            		Logger.debug("LiveActivity", "emission.getChannelId()= " + emission.getChannelId() + " emission.getChannelEvent()="+emission.getChannelEvent() + " channelId=" + channelId);
			            		// The numeric channel id is compared as text, so the segment 5
			            		// matches channel id 5. TV emissions can also match by their
			            		// channel event string.
			            		if(channelId.equals("" + emission.getChannelId())){
			            			promoEmission = emission;
			            			break;
			            		}else if(channelId.equals(emission.getChannelEvent())){
			            			promoEmission = emission;
			            			break;
			            		}
			            	}	            	
		            		
		            	}else if(emissionType != null && emissionType.equals("radio")){
		            		
		            		List<Emision> emissionList = emissions.getRadio().getEmision();
		            		emissionList.addAll(emissions.getRadio().getNextEmision());
		            		for(Emision emission: emissionList){
			            		// Radio emissions match by channel id only.
			            		if(channelId.equals("" + emission.getChannelId())){
			            			promoEmission = emission;
			            			break;
			            		}
			            	}
		            	}
		            }
		 
		        } 
		    }catch (Exception e) {
		        Logger.error("LiveActivity", "Error getting section", e);
		    }

	      return null;
	    }
	    
	    @Override
	    protected void onPostExecute(Void v) {
	      Logger.debug("LiveActivity", "onPostExecute");	
	      dismissProgressDialog();	
	      // With no URI, the list loads without a promo emission. With a parsed type, the list
	      // loads and selects any emission found. A URI whose type could not be read shows the
	      // data error.
	      if (uri == null) {
		    loadListFragment();
	      }else if (emissionType != null) {
			// Any type other than radio, including an unknown one, is treated as TV.
			promoRadio = emissionType.equals("radio");
			loadListFragment();
	      } else {
			showDataError();
		  }	  
	    }	    
	}		
	

	
	protected void showDataError(){
		AppUtils.showMessageDialog(this, getString(R.string.error_data_message), getString(R.string.error_data_title), R.drawable.live_default_carton_ic_wifi, false);	
	}
}
