/*
 * Shows one episode's detail and, on tablets, a list of the other published episodes of its
 * season, then gates playback. The episode arrives either as an intent extra or, when that is
 * absent, through a link URI whose path segments are resolved by EpisodeLookupTask against two
 * JSON endpoints; on success the task copies its results into the activity fields and calls
 * showEpisode. loadEpisode applies geo, publication and mobile-network checks before
 * checkPermissions decides by episode type whether to play, prompt or query purchase history.
 * onPurchaseResult then plays or offers a purchase, and the payment screen reports back through
 * onActivityResult with request code 101. A static progress dialog and handler are shared by both
 * load tasks, and each dialog is dismissed after 30 seconds at the latest.
 */
package com.a3.sgt.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3.sgt.ActionBarLoadTask;
import com.a3.sgt.AppHelper;
import com.a3.sgt.PlaybackTask;
import com.a3.sgt.PlayerLauncher;
import com.a3.sgt.PurchaseHistoryTask;
import com.a3.sgt.R;
import com.a3.sgt.app.I3App;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.fragments.EpisodeDetailFragment;
import com.a3.sgt.fragments.EpisodesFragment;
import com.a3.sgt.model.Episode;
import com.a3.sgt.model.EpisodesBySeason;
import com.a3.sgt.model.Frame;
import com.a3.sgt.model.Item;
import com.a3.sgt.model.Section;
import com.a3.sgt.model.user.ResultPurchase;
import com.androidquery.AQuery;
import com.comscore.analytics.comScore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatabex.atresplayer.api.ApiClient;
import com.quatabex.atresplayer.model.Channel;
import com.quatabex.common.AdTracker;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.ChannelLookup;
import com.quatabex.common.Logger;

import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class EpisodeActivity extends BaseActivity implements EpisodeDetailFragment.DetailListener, EpisodesFragment.EpisodesFragmentListener {

	/**
	 * Replaced by the extra, by the lookup task, by onItemSelected and by a non-null argument to
	 * loadEpisode; every later check reads this field.
	 */
	private Episode episode;
	private EpisodeDetailFragment detailFragment;
	private EpisodesLoadTask episodesTask;
	private String menuTitle;
	private Section section;
	private EpisodesBySeason episodes;
	private boolean episodesError;
	/**
	 * Static so the static dismissHandler can reach it; only one dialog is tracked, so a second
	 * showProgress overwrites the reference to the first.
	 */
	private static Dialog progressDialog;
	// Dismisses the progress dialog when the delayed message arrives
	private static Handler dismissHandler = new Handler() {
		@Override
		public void handleMessage(Message msgObj) {
			dismissDialog();
		}
	};
	private Context context;
	/**
	 * Start point handed to PlayerLauncher; stays null unless a frame was selected or the link
	 * carried a start position.
	 */
	private Frame frame;
	/**
	 * Season list minus the current episode, built only on the tablet paths in showEpisode and
	 * EpisodesLoadTask.
	 */
	private EpisodesBySeason relatedEpisodes;
	/**
	 * Set only by EpisodeLookupTask from the optional fifth path segment; 0 means no start
	 * position.
	 */
	private int playerPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_episode);

		Logger.debug("EpisodeActivity", "onCreate");

		context = this;

		menuTitle = getIntent().getStringExtra("EXTRA_MENU_TITLE");
		section = (Section) getIntent().getSerializableExtra("EXTRA_SECTION");
		episode = (Episode) getIntent().getSerializableExtra("EXTRA_EPISODE");
		episodes = (EpisodesBySeason) getIntent().getSerializableExtra("EXTRA_EPISODES");

		// Both global flags are cleared on each creation, before any load begins.
		AppConfig.episodeStateFlag = false;
		AppConfig.episodeResumeFlag = false;

		// Without an episode extra, the episode and section must be resolved from the intent data,
		// so the detail only appears after that task finishes.
		if (episode != null) {
			showEpisode();
		} else {
			new EpisodeLookupTask().execute();
			ActionBarLoadTask loadTask = new ActionBarLoadTask(actionBarHelper);
			loadTask.execute();
		}
	}
	
	private void showEpisode() {
		Logger.debug("EpisodeActivity", "episode isOnMobileDisabled=" + episode.isOnMobileDisabled() + " isDevicesWifiAllowed=" + episode.isDevicesWifiAllowed());

		detailFragment = new EpisodeDetailFragment();
		Bundle fragmentBundle = new Bundle();
		fragmentBundle.putSerializable("EXTRA_EPISODE", episode);
		fragmentBundle.putSerializable("EXTRA_SECTION", section);
		detailFragment.setArguments(fragmentBundle);
		getSupportFragmentManager().beginTransaction()
			.replace(R.id.detail_container, detailFragment)
			.commit();

		// The related list exists only on tablets; it is fetched when no season list came with the
		// intent.
		if (AppConfig.isTablet) {
			if (episodes == null) {
				episodesTask = new EpisodesLoadTask();
				episodesTask.execute((Void) null);
			} else {
				// Reuses the passed season's extras and filters out the episode being shown.
				relatedEpisodes = new EpisodesBySeason();
				relatedEpisodes.setExtras(episodes.getExtras());
				relatedEpisodes.setEpisodes(filterRelated(episodes.getEpisodes(), episode.getContentPk()));

				EpisodesFragment listFragment = new EpisodesFragment();
				Bundle listBundle = new Bundle();
				listBundle.putSerializable("EXTRA_EPISODES", relatedEpisodes);
				listFragment.setArguments(listBundle);
				getSupportFragmentManager().beginTransaction()
					.replace(R.id.list_container, listFragment)
					.commit();
			}
		}

		// Only a link with a start position gets here with a positive value, so it starts playback
		// at once from that point, e.g. a segment of 90 gives a frame starting at 90.
		if (playerPosition > 0) {
			frame = new Frame();
			frame.setStartTime(playerPosition);

			new PlaybackTask(this, episode.getContentPk()).execute();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 101 is the code used when showPurchaseDialog opens the payment screen; a successful
		// result carries the episode to play.
		if (requestCode == 101) {
			if (resultCode == Activity.RESULT_OK) {
				Episode episode = (Episode)data.getSerializableExtra("episode");
				startPlayback(episode);
			}
		}
	}

	/**
	 * Keeps items that have an episode, are not the current content pk and are not unpublished;
	 * for items A, B, C with B current and C unpublished, only A remains. A null input gives null,
	 * and an exception returns whatever was collected so far.
	 */
	private List<Item> filterRelated(List<Item> episodes, String contentPk) {
		List<Item> filteredEpisodes = null;
		try {
			if (episodes != null) {
				filteredEpisodes = new ArrayList<Item>();
				for (Item item : episodes) {
					if (item.getEpisode() != null
							&& !item.getEpisode().getContentPk()
									.equals(contentPk)
							&& !item.getEpisode().isUnpublished()) {
						filteredEpisodes.add(item);
					}
				}
			}
		} catch (Exception ex) {
			Logger.error("EpisodeActivity", "error getting related episodes", ex);
		}

		return filteredEpisodes;
	}

	protected void showDataUnavailableDialog() {
		Logger.debug("EpisodeActivity", "showDataUnavailableDialog");
		AppUtils.showAlertDialog(this, getString(R.string.error_data_message),
				getString(R.string.error_data_title),
				R.drawable.live_default_carton_ic_wifi, false);
	}

	private static void dismissDialog() {
		AppUtils.dismissDialog(progressDialog);
	}

	/**
	 * The delayed message guarantees the dialog is dismissed after 30 seconds even if the task
	 * never finishes.
	 */
	private void showProgress(AsyncTask<Void, Void, Void> task) {
		progressDialog = AppUtils.showProgressDialog(this, task);
		dismissHandler.sendEmptyMessageDelayed(0, 30000);
	}

	@Override
	public void onResume() {
		super.onResume();
		updateActionBar();

		comScore.onEnterForeground();
		Logger.debug("EpisodeActivity", "comScore.onEnterForeground()");
	}

	@Override
	public void onPause() {
		super.onPause();

		comScore.onExitForeground();

		Logger.debug("EpisodeActivity", "comScore.onExitForeground");
	}

	/**
	 * Removes the pending dismissal before clearing the static dialog reference, so the static
	 * handler and field no longer point at this destroyed activity's dialog.
	 */
	@Override
	public void onDestroy() {
		dismissHandler.removeMessages(0);
		dismissDialog();
		progressDialog = null;
		super.onDestroy();
	}

	/**
	 * Close failures are logged and swallowed, so a finally block can call this without masking an
	 * earlier result.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception e) {
				Logger.error("EpisodeActivity", "Error closing stream", e);
			}
		}
	}

	@Override
	public void onPlaySelected(Episode episode) {
		Logger.debug("EpisodeActivity", "onPlaySelected");

		new PlaybackTask(this, episode.getContentPk()).execute();
	}

	@Override
	public void onFrameSelected(Episode episode, Frame frame) {
		// Stored before playback starts so startPlayback passes the chosen start point to the
		// player.
		Logger.debug("EpisodeActivity", "frame=" + frame.getName() + " startPosition=" + frame.getStartTime() + " color=" + frame.getColour());

		this.frame = frame;

		new PlaybackTask(this, episode.getContentPk()).execute();
	}

	/**
	 * Fetches the whole season for the shown episode's section and then shows the related list; it
	 * only runs on tablets when no list came with the intent.
	 */
	private class EpisodesLoadTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			// Passes the field holding this task, which showEpisode sets before calling execute.
			showProgress(episodesTask);
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			fetchEpisodes(params);
			return null;
		}

		protected Void fetchEpisodes(Void... params) {
			InputStream inputStream = null;
			try {
				Gson gson = new Gson();
				String query = String.format("http://api.example/api/v3/episodes/%s", episode.getSectionId());
				inputStream = ApiClient.getStream(query, "application/json");
				InputStreamReader inputReader = new InputStreamReader(inputStream);
				
				episodes = gson.fromJson(inputReader, EpisodesBySeason.class);

				// Only the extras are copied here; the episode list is filtered in onPostExecute
				// on the main thread.
				relatedEpisodes = new EpisodesBySeason();
				relatedEpisodes.setExtras(episodes.getExtras());
			} catch (Exception e) {
				Logger.error("EpisodeActivity", "Error getting episodes", e);
				// Any failure, including a null parse result that makes getExtras throw, sets the
				// error flag for onPostExecute.
				episodesError = true;
			} finally {
				closeQuietly(inputStream);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			showEpisodes(result);
		}

		protected void showEpisodes(Void result) {
			Logger.debug("EpisodeActivity", "onPostExecute");
			if (episodesError) {
				showDataUnavailableDialog();
			} else {
				relatedEpisodes.setEpisodes(filterRelated(episodes.getEpisodes(), episode.getContentPk()));

				EpisodesFragment listFragment = new EpisodesFragment();
				Bundle listBundle = new Bundle();
				listBundle.putSerializable("EXTRA_EPISODES", relatedEpisodes);
				listFragment.setArguments(listBundle);
				getSupportFragmentManager().beginTransaction()
					.replace(R.id.list_container, listFragment)
					.commit();
			}

			// Dismissed on both outcomes, so an error dialog never sits under the progress dialog.
			dismissDialog();
		}
	}

	private void updateActionBar() {
		// Needs a tablet, a helper, an action bar and a resolved episode; onResume can run before
		// a link lookup finishes, so the lookup calls this again on success.
		if (AppConfig.isTablet && actionBarHelper != null
				&& getSupportActionBar() != null && episode != null) {
			actionBarHelper.setupActionBar(getSupportActionBar(),
					getLayoutInflater(), episode.getTitleSection(), true);
		}
	}

	/**
	 * Resolves section, season and episode from the intent URI. Its fields shadow the activity's
	 * and are written only on the background thread, then copied on the main thread when all three
	 * were found.
	 */
	private class EpisodeLookupTask extends AsyncTask<Void, Void, Void> {

		private Episode episode;
		private EpisodesBySeason episodesBySeason;
		private Section section;

		@Override
		protected void onPreExecute() {
			showProgress(this);
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			return lookupEpisode(params);
		}

		protected Void lookupEpisode(Void... params) {
			InputStream inputStream = null;
			try {
				// For a path like /cat/12/34/abc/90 this gives category section "cat", section id
				// 12, subcategory id 34, content pk "abc" and start position 90.
				List<String> paths = getIntent().getData().getPathSegments();

				String categorySection = paths.get(0);
				Logger.debug("EpisodeActivity", "categorySection=" + categorySection);

				// A non-numeric segment, fewer than four segments or missing data throws, and the
				// catch leaves the results null, which leads to the unavailable dialog.
				int idSection = Integer.valueOf(paths.get(1));
				Logger.debug("EpisodeActivity", "idSection=" + idSection);

				int idSubcategory = Integer.valueOf(paths.get(2));
				Logger.debug("EpisodeActivity", "idSubcategory=" + idSubcategory);

				String contentPk = paths.get(3);
				Logger.debug("EpisodeActivity", "contentPk=" + contentPk);

				if (paths.size() > 4) {
					playerPosition = Integer.valueOf(paths.get(4));
				}
				Logger.debug("EpisodeActivity", "playerPosition=" + playerPosition);

				Gson gson = new Gson();
				String query = String
						.format("http://api.example/api/v3/categorySections/%s",
								categorySection);

				inputStream = ApiClient.getStream(query,
						"application/json");
				InputStreamReader inputReader = new InputStreamReader(
						inputStream);

				// The category section endpoint returns a JSON array, so a TypeToken supplies the
				// generic List<Item> type to Gson.
				List<Item> itemList = gson.fromJson(inputReader,
						new TypeToken<List<Item>>() {
						}.getType());
				if (itemList != null) {
					for (Item item : itemList) {
						// The first item whose section id matches wins; items without a section
						// are skipped.
						if (item.getSection() != null&& item.getSection().getIdSection() == idSection) {
							section = item.getSection();
							break;
						}
					}
				}


				// The first stream is closed before the variable is reused, because the finally
				// block only sees the last one.
				closeQuietly(inputStream);
				query = String.format(
						"http://api.example/api/v3/episodes/%s",
						idSubcategory);
				inputStream = ApiClient.getStream(query, "application/json");
				inputReader = new InputStreamReader(inputStream);

				episodesBySeason = gson.fromJson(inputReader, EpisodesBySeason.class);
				if (episodesBySeason != null) {
					// A season without an episode list throws here and is caught, leaving the
					// episode null.
					for (Item item : episodesBySeason.getEpisodes()) {
						if (item.getEpisode() != null
								&& item.getEpisode().getContentPk()
										.equals(contentPk)) {
							episode = item.getEpisode();
							break;
						}
					}
				}
			} catch (Exception e) {
				Logger.error("EpisodeActivity", "Error getting episode", e);
			} finally {
				closeQuietly(inputStream);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			showResult(result);
		}

		protected void showResult(Void result) {
			Logger.debug("EpisodeActivity", "onPostExecute");

			// Dismissed before either outcome, so the error dialog and the detail never appear
			// under the progress dialog.
			dismissDialog();

			// Any one of the three missing counts as a failed lookup.
			if ((episodesBySeason == null) || (episode == null)
					|| (section == null)) {
				showDataUnavailableDialog();
			} else {
				// Copies into the activity only on success, so a failed lookup leaves the activity
				// fields unchanged.
				EpisodeActivity.this.section = section;
				EpisodeActivity.this.episode = episode;
				EpisodeActivity.this.episodes = episodesBySeason;
				updateActionBar();
				trackPageView();
				showEpisode();
			}
		}
	}

	@Override
	public void onItemSelected(Item item) {
		if (item.getEpisode() != null) {
			// Content disabled on mobile that is not allowed over Wi-Fi is refused whatever the
			// current connection is.
			if (item.getEpisode().isOnMobileDisabled()
					&& !item.getEpisode().isDevicesWifiAllowed()) {
				showRestrictedDialog();
			} else if (item.getEpisode().isGeolocked()
					&& AppUtils.isGeoBlocked(this)) {
				AppHelper.showGeolockedDialog(this);
			} else {
				detailFragment = new EpisodeDetailFragment();
				Bundle fragmentBundle = new Bundle();
				episode = item.getEpisode();
				fragmentBundle.putSerializable("EXTRA_EPISODE", episode);
				fragmentBundle.putSerializable("EXTRA_SECTION", section);
				detailFragment.setArguments(fragmentBundle);
				getSupportFragmentManager().beginTransaction()
					.replace(R.id.detail_container, detailFragment)
					.commit();

				// The related list is rebuilt so it always excludes the newly selected episode.
				relatedEpisodes.setEpisodes(filterRelated(episodes.getEpisodes(), episode.getContentPk()));

				EpisodesFragment listFragment = new EpisodesFragment();
				Bundle listBundle = new Bundle();
				listBundle.putSerializable("EXTRA_EPISODES", relatedEpisodes);
				listFragment.setArguments(listBundle);
				getSupportFragmentManager().beginTransaction()
					.replace(R.id.list_container, listFragment)
					.commit();
				
				trackPageView();
			}
		} else if (item.getSection() != null) {
			if (item.getSection().isOnMobileDisabled()
					&& !item.getSection().isDevicesWifiAllowed()) {
				showRestrictedDialog();
			} else if (item.getSection().isGeolocked()
					&& AppUtils.isGeoBlocked(this)) {
				AppHelper.showGeolockedDialog(this);
			} else {
				Intent intent = new Intent(this, SeasonsActivity.class);
				intent.putExtra("EXTRA_SECTION", item.getSection());
				startActivity(intent);
			}
		} else if (item.getLink() != null) {
			// Links are refused on the mobile-disabled flag alone; they have no Wi-Fi or geo
			// checks.
			if (item.getLink().isOnMobileDisabled()) {
				showRestrictedDialog();
			} else {
				AppHelper.showExternalContentDialog(this, item, getString(R.string.external_content), R.drawable.live_default_carton_ic_world);
			}
		}
	}

	protected void showRestrictedDialog() {
		AppUtils.showAlertDialog(this, getResources().getString(R.string.onmobile_restricted), "", R.drawable.ic_error, false);
	}

	// Starts playback only when the episode type is allowed for the current user
	private void checkPermissions() {
		try {
			boolean startPlayback = false;

			// A null type or "FREE" plays straight away. "REGISTER" plays only when logged in.
			// "PREMIUM" plays for a logged-in PREMIUM player user and otherwise shows an upgrade
			// or login dialog, a purchase history query or a message, depending on the
			// subscription model. "PREVIEW" never plays directly, and under the subscription model
			// it does nothing. Any other type neither plays nor prompts.
			if ((episode.getType() != null) && !(episode.getType().equals("FREE"))) {
				if (episode.getType().equals("REGISTER")) {
					if (!AppConfig.isLoggedIn) {
						AppHelper
								.showRestrictedMessage(this,
										getResources().getString(R.string.register_restricted), R.drawable.episode_type_ic_lock);
					} else {
						startPlayback = true;
					}
				} else if (episode.getType().equals("PREMIUM")) {
					if (AppConfig.isLoggedIn) {
						if (!AppConfig.userData.getResult().getResultObject().getPlayerUser().equalsIgnoreCase("PREMIUM")) {
							if (AppConfig.subscriptionModel) {
								AppHelper.showPremiumUpgradeDialog(this);
							} else {
								// The purchase history result comes back through onPurchaseResult,
								// which decides between playing and offering a purchase.
								new PurchaseHistoryTask(this).execute();
							}
						} else {
							startPlayback = true;
						}
					} else {
						if (AppConfig.subscriptionModel) {
							AppHelper.showPremiumLoginDialog(this);
						} else {
							AppHelper
								.showRestrictedMessage(this,
										getResources().getString(R.string.episode_restricted), R.drawable.ic_premium);
						}
					}
				} else if (episode.getType().equals("PREVIEW")) {
					if (!AppConfig.subscriptionModel) {
						if (AppConfig.isLoggedIn) {
							new PurchaseHistoryTask(this).execute();
						} else {
							AppHelper
								.showRestrictedMessage(this,
										getResources().getString(R.string.episode_restricted), R.drawable.episode_type_ic_ticket);
						}
					}
				}
			} else {
				startPlayback = true;
			}

			if (startPlayback) {
				startPlayback(episode);
			}
		} catch (Exception ex) {
			Logger.error("EpisodeActivity", "Error checking permissions", ex);
		}
	}

	private void startPlayback(Episode episode) {
		// The frame may be null, meaning playback without a chosen start point.
		PlayerLauncher.launch(section, episode, frame, this);
	}

	/**
	 * Offers a purchase. Accept closes the dialog and opens PaymentProcessActivity for result 101
	 * with the episode and a type, which is "PREVIEW" only for preview episodes and "PREMIUM" for
	 * every other type.
	 */
	private void showPurchaseDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.accept_dialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		TextView message = (TextView) dialog.findViewById(R.id.message);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		Button acceptButton = (Button) dialog.findViewById(R.id.button_accept);

		message.setText(getResources().getString(R.string.purchase_welcome));
		title.setVisibility(View.GONE);

		image.setImageResource(R.drawable.episode_type_ic_ticket);

		acceptButton.setText(R.string.button_accept);
		acceptButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent(I3App.getAppContext(), PaymentProcessActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				String type;
				if (episode.getType().equals("PREVIEW")) {
					type = "PREVIEW";
				} else {
					type = "PREMIUM";
				}
				intent.putExtra("EXTRA_EPISODE", episode);
				intent.putExtra("EXTRA_EPISODE_TYPE", type);
				startActivityForResult(intent, 101);
			}
		});

		dialog.show();
	}

	/**
	 * A null argument is ignored entirely. The checks run in order: geo-blocked or unpublished,
	 * Wi-Fi-only content without Wi-Fi, then mobile-disabled content not allowed on Wi-Fi; only an
	 * episode passing all three reaches checkPermissions. Wi-Fi-only content while on Wi-Fi passes
	 * through.
	 */
	public void loadEpisode(Episode episode) {
		if (episode != null) {
			this.episode = episode;

		try {
				AdTracker.trackEpisode(this.episode);

				if (this.episode.getType() != null) {
					AQuery aq = new AQuery((Activity) context);
					int imageResource = AppHelper.getTypeIcon(this.episode.getType(), this.episode.getContentPk());
					// The plain play icon hides the type badge; any other type icon is shown on
					// it.
					if (imageResource == R.drawable.episode_type_ic_play) {
						aq.id(R.id.section_type_image).visibility(View.GONE);
					} else {
						aq.id(R.id.section_type_image).image(imageResource)
								.visibility(View.VISIBLE);
					}
				}

				if (((this.episode.isGeolocked() && AppUtils
						.isGeoBlocked(context)))
						|| this.episode
										.isUnpublished()) {
					AppUtils
							.showAlertDialog(context, getResources()
									.getString(R.string.onmobile_spain_restricted),
									getResources()
											.getString(
													R.string.onmobile_spain_restricted_title),
									R.drawable.live_default_carton_ic_world,
									false);
				} else if (this.episode
						.isOnMobileDisabled()
						&& this.episode
								.isDevicesWifiAllowed()
						&& !(AppUtils.isWifiConnected(context))) {
					AppUtils
							.showAlertDialog(context,
									getResources()
											.getString(
													R.string.onmobile_wifi_restricted),
									null,
									R.drawable.live_default_carton_ic_wifi,
									false);
				} else if (this.episode
						.isOnMobileDisabled()
						&& !this.episode
								.isDevicesWifiAllowed()) {
					AppUtils
							.showAlertDialog(context,
									getResources()
											.getString(
													R.string.onmobile_restricted),
									null, R.drawable.ic_error, false);
				} else {
					checkPermissions();
				}
			} catch (Exception e) {
				// Any exception during these checks becomes a generic unknown video error dialog.
				AppUtils.showAlertDialog(context,
						getResources()
								.getString(R.string.error_video_unknown),
						"", R.drawable.ic_error, false);
			}
		}
	}

	/**
	 * Result 0 stores the purchase lists in the user data, then plays if the episode's content pk
	 * is among the purchased episodes and otherwise offers a purchase; with no user data nothing
	 * happens. Result 3 marks the user logged out and shows the description, as do all other
	 * codes. A null result or inner result is ignored.
	 */
	public void onPurchaseResult(ResultPurchase result) {
		if (result != null && result.getResult() != null) {
			switch (result.getResult().getResult()) {
			case 0:
				if (AppConfig.userData != null) {
				  AppConfig.userData
							.setPurchasedEpisodes(result.getPurchasedEpisodes());
					AppConfig.userData.setActivesPurchases(result
							.getActivesPurchases());
					AppConfig.userData
							.setActivesPurchasesOffline(result.getActivesPurchasesOffline());
					AppConfig.userData.setActivesPurchasesPremium(result.getActivesPurchasesPremium());
					if (AppConfig.userData != null
							&& AppConfig.userData.getPurchasedEpisodes() != null
							&& AppConfig.userData.getPurchasedEpisodes().contains(
									episode.getContentPk())) {
						startPlayback(episode);
					} else {
						showPurchaseDialog();
					}
				}
				break;
			case 3:
				Logger.debug("EpisodeActivity", "login expired");
				AppConfig.isLoggedIn = false;
				AppUtils.showAlertDialog(context, result.getResult().getResultDes(), null,
						R.drawable.ic_error, false);
				break;
			default:
				AppUtils.showAlertDialog(context, result.getResult().getResultDes(), null,
						R.drawable.ic_error, false);
				break;
			}
		}
	}

	/**
	 * Returns null until an episode is known. Otherwise it gives four labels, e.g. menu "Series",
	 * section title "Show-Ep 3", channel "C1" and "OnDemand:C1:Show"; an unresolved channel leaves
	 * the channel name empty.
	 */
	@Override
	protected String[] getAnalyticsLabels() {
		String[] labels = null;

		if (episode != null) {
			String channelName = "";
			try {
				Channel channel = ChannelLookup.getChannel(episode.getChannelId());
				if (channel != null) {
					channelName = channel.getValue();
				}
			} catch (Exception ex) {
				Logger.error("EpisodeActivity", "Error getting channel", ex);
			}

			String sectionTitle = episode.getTitleSection() + "-" + episode.getTitleDetail();
			String episodeTitle = String.format("OnDemand:%s:%s", channelName, episode.getTitleSection());

			labels = new String[] { menuTitle, sectionTitle, channelName, episodeTitle };
		}

		return labels;
	}
}
