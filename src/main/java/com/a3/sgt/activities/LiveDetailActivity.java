/*
 * Shows the detail screen for one live emission and decides whether the user may start playing it.
 * onCreate reads the emission and section from the launching intent and gives the same extras to a
 * DetailFragment, which calls back through onPlaySelected. That callback first applies the
 * geographic, publication and mobile-network restrictions. checkPermissionsAndPlay then applies
 * the access-type rules before PlayerLauncher starts playback. The title and section kept from
 * onCreate are reused by getTrackingSections, and the volume keys are routed to the music stream.
 */
package com.a3.sgt.activities;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.a3.sgt.R;
import com.a3.sgt.app.I3App;
import com.a3.sgt.PlayerLauncher;
import com.a3.sgt.AppHelper;
import com.a3.sgt.ui.base.BaseFragmentActivity;
import com.a3.sgt.fragments.DetailFragment;
import com.a3.sgt.model.Emision;
import com.comscore.analytics.comScore;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.ChannelLookup;
import com.quatabex.common.Logger;

public class LiveDetailActivity extends BaseFragmentActivity implements DetailFragment.DetailListener
{
	/**
	 * Taken from the emission in onCreate and reported as the second tracking section.
	 */
	private String title;
	private Emision emission;
	/**
	 * Section passed by the caller in the intent and reported as the first tracking section; it is
	 * null when the extra is absent.
	 */
	private String section;
	private DetailFragment detailFragment;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug("LiveDetailActivity", "onCreate");
		setContentView(R.layout.layout_detail);

		// The emission extra is a precondition, because its title is read two lines below.
		emission = (Emision) getIntent().getSerializableExtra("EXTRA_EMISSION");
		section = getIntent().getStringExtra("EXTRA_SECTION");
		title = emission.getTitle();

		detailFragment = new DetailFragment();
		// The fragment receives the activity's whole extras bundle, so it sees the same emission
		// and section keys read above.
		detailFragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().add(R.id.detail_container, detailFragment).commit();
	}

	@Override public void onResume() {
		super.onResume();
		// Paired with onExitForeground in onPause, so comScore counts only the time this screen is
		// in front.
		comScore.onEnterForeground();
		Logger.debug("LiveDetailActivity", "comScore.onEnterForeground()");
	}

	@Override public void onPause() {
		super.onPause();
		comScore.onExitForeground();
		Logger.debug("LiveDetailActivity", "comScore.onExitForeground");
	}

	/**
	 * Callback from DetailFragment when play is chosen; it filters restrictions here before the
	 * access checks.
	 */
	@Override public void onPlaySelected(final Emision emission, final String adSection) {
		Logger.debug("LiveDetailActivity", "onPlaySelected");
		// A geo-locked emission is blocked only when the device is also reported as
		// geo-restricted, while an unpublished emission is blocked wherever the device is. Both
		// cases show the same restriction alert.
		if ((emission.isGeolocked() && AppUtils.isGeoRestricted(LiveDetailActivity.this)) || emission.isUnpublished()) {
			AppUtils.showAlert(LiveDetailActivity.this, this.getResources().getString(R.string.onmobile_spain_restricted), getResources().getString(R.string.onmobile_spain_restricted_title), R.drawable.live_default_carton_ic_world, false);
		} else if (emission.isOnMobileDisabled() && ((!emission.isDevicesWifiAllowed()) || (!AppUtils.isWifiConnected(LiveDetailActivity.this)))) {
			// If mobile playback is disabled, playing needs both Wi-Fi devices to be allowed and a
			// current Wi-Fi connection; missing either shows the Wi-Fi alert instead.
			AppUtils.showAlert(LiveDetailActivity.this, this.getResources().getString(R.string.onmobile_wifi_restricted), null, R.drawable.live_default_carton_ic_wifi, false);
		} else {
			// Reached only when neither restriction above applies.
			checkPermissionsAndPlay(emission, adSection);
		}
	}

	public void socialButtonClick(View v) {
		Logger.debug("LiveDetailActivity", "socialButtonClick");
		if (v.getId() == R.id.btn_facebook) {
			Logger.debug("LiveDetailActivity", "socialButtonClick facebook");
		} else if (v.getId() == R.id.btn_twitter) {
			Logger.debug("LiveDetailActivity", "socialButtonClick twitter");
		}
	}

	/**
	 * A null or FREE type plays at once, REGISTER needs a login, PREMIUM goes through the premium
	 * checks, and any other type ends without playing. Any exception thrown along the way is
	 * logged, and nothing plays.
	 */
	private void checkPermissionsAndPlay(final Emision emission, final String adSection) {
		try {
			boolean canPlay = true;
			if ((emission.getType() != null) && !emission.getType().equals("FREE")) {
				if (emission.getType().equals("REGISTER")) {
					if (!AppConfig.isLoggedIn) {
						AppHelper.showRestrictedMessage(LiveDetailActivity.this, getResources().getString(R.string.register_restricted), R.drawable.episode_type_ic_lock);
						canPlay = false;
					}
				} else if (emission.getType().equals("PREMIUM")) {
					// premium content is only blocked while the premium checks are enabled
					if (AppConfig.isLoggedIn) {
						// The player level is compared ignoring case, so "premium" passes as well
						// as "PREMIUM".
						if (!AppConfig.user.getResult().getResultObject().getPlayerUser().equalsIgnoreCase("PREMIUM") && AppConfig.premiumEnabled)
						{
							AppHelper.showPremiumUpgrade(LiveDetailActivity.this);
							canPlay = false;
						}
					} else if (AppConfig.premiumEnabled) {
						// A logged-out user is sent to the premium login only while premium checks
						// are on; otherwise playback goes ahead.
						AppHelper.showPremiumLogin(LiveDetailActivity.this);
						canPlay = false;
					}
				} else { /* unsupported type */
					// No message is shown here, so the attempt ends silently.
					canPlay = false;
				}
			}

			if (canPlay) {
				PlayerLauncher.play(emission, adSection, LiveDetailActivity.this);
			}
		} catch (Exception e) {
			Logger.error("LiveDetailActivity", "Error checking permissions", e);
		}
	}

	/**
	 * Returns null until onCreate has set the emission. Otherwise it returns four entries:
	 * section, title, channel and a wrapper. For example, channel value X and program P give
	 * "Directo:X:P". If the channel lookup throws, channel stays empty and the wrapper becomes
	 * "Directo::P".
	 */
	@Override protected String[] getTrackingSections() {
		String[] sections = null;
		if (emission != null) {
			String channel = "";
			try {
				channel = ChannelLookup.getChannel(emission.getChannelId()).getValue();
			} catch (Exception e) {
				Logger.error("LiveDetailActivity", "Error getting channel", e);
			}
			String wrapper = String.format("Directo:%s:%s", channel, emission.getProgramName());
			sections = new String[] { section, title, channel, wrapper };
		}
		return sections;
	}

	/**
	 * Both volume keys adjust the music stream with the system volume UI and return true, so they
	 * count as handled. Every other key returns whatever the superclass returns.
	 */
	@Override public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean b = true;
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_DOWN://Volume down
				Logger.debug("LiveDetailActivity", "onKeyDown KEYCODE_VOLUME_DOWN");
				I3App.getInstance().getAudioManager().adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				break;
			case KeyEvent.KEYCODE_VOLUME_UP://Volume up
				Logger.debug("LiveDetailActivity", "onKeyDown KEYCODE_VOLUME_UP");
				I3App.getInstance().getAudioManager().adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				break;
			default:
				Logger.debug("LiveDetailActivity", "onKeyDown default");
				b = super.onKeyDown(keyCode, event);
				break;
		}
		return b;
	}
}
