/*
 * Shows a searchable, alphabetically indexed list of sections and opens a seasons screen for the
 * tapped section. onCreate reuses sections cached in the static AppState.sortedSections, or starts
 * SectionsLoadTask. That task shows a progress dialog, parses JSON into the same static field off
 * the main thread, then on the main thread reports any failure, shows the list and closes the
 * dialog. The dialog lives in a static field with a static 30-second timeout handler, and
 * ownDialog records which dialog this instance opened. The search box filters the adapter only
 * once displaySections has created it.
 */
package com.a3.sgt.activities;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a3.sgt.R;
import com.a3.sgt.adapters.SectionListAdapter;
import com.a3.sgt.customcomponents.SideBar;
import com.a3.sgt.AppState;
import com.a3.sgt.model.Item;
import com.a3.sgt.AppHelper;
import com.comscore.analytics.comScore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatabex.atresplayer.network.ApiClient;
import com.quatabex.common.AppConfig;
import com.quatabex.common.Logger;
import com.quatabex.common.AppUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class SearchActivity extends BaseActivity {
	/**
	 * List of sections
	 */
	ListView sectionList;
	/**
	 * Context of the activity
	 */
	private Context context;
	/**
	 * Loading task
	 */
	private SectionsLoadTask loadTask;
	/**
	 * Adapter
	 */
	private SectionListAdapter adapter;
	/**
	 * Dialog to show while loading
	 */
	private static Dialog progressDialog;
	/**
	 * Flag to show if load failed
	 */
	private boolean loadFailed;
	/**
	 * Dialog shown by this activity instance
	 */
	private Dialog ownDialog;

	/**
	 * Handler to close the dialog after 30 seconds
	 */
	private static Handler timeoutHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			dismissProgressDialog();
		}
	};

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		Logger.debug("SearchActivity", "onCreate");
		setContentView(R.layout.activity_search);
		configureActionBar();

		context = this;

		RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.search_layout);
		sectionList = (ListView) findViewById(R.id.list_sections);
		// On tablets the list takes a third of the screen width, pinned to the right edge; for
		// example a screenWidth of 1200 gives a 400 pixel width.
		if (AppConfig.isTablet) {
			float width;
			// A third of the screen width is used directly in pixels.
			width = AppState.screenWidth / 3;
			RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
					Math.round(width),
					ViewGroup.LayoutParams.WRAP_CONTENT);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			mainLayout.setLayoutParams(rlp);
		}

		// The cache is static, so a later instance shows the earlier result with no network call;
		// only a null cache triggers a new load.
		if (AppState.sortedSections != null) {
			showCachedSections();
		} else {
			loadTask = new SectionsLoadTask();
			loadTask.execute(new Void[0]);
		}
	}

	/**
	 * Shows the loaded sections, or the empty view when there are none
	 */
	private void showCachedSections() {
		TextView empty = (TextView) findViewById(R.id.list_empty);
		// The null check covers a load that failed before anything was assigned; such a load, or
		// an empty list, shows the empty view instead.
		if (AppState.sortedSections != null && AppState.sortedSections.size()>0)
		{
			empty.setVisibility(View.GONE);
			// The prepared list is stored back into the cache, so later displays start from the
			// prepared form.
			AppState.sortedSections = AppHelper.prepareSections(AppState.sortedSections);
			displaySections(AppState.sortedSections);
		} else {
			empty.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Customize action bar
	 */
	public void configureActionBar() {
		ActionBar actionBar = getSupportActionBar();

		actionBar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#222222")));

		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);

		actionBar.setCustomView(R.layout.actionbar_searchview_layout);
	}

	@Override
	public void onResume() {
		super.onResume();

		comScore.onEnterForeground();
		Logger.debug("SearchActivity", "comScore.onEnterForeground()");

	}

	@Override
	public void onPause() {
		super.onPause();

		comScore.onExitForeground();
		Logger.debug("SearchActivity", "comScore.onExitForeground");
	}

	@Override
	protected void onDestroy() {
		// The dialog is closed only if the shared static field still holds the dialog this
		// instance opened, so a newer instance's dialog is left alone. Its pending timeout is
		// removed first.
		if (ownDialog != null && progressDialog == ownDialog) {
			timeoutHandler.removeMessages(0);
			dismissProgressDialog();
			progressDialog = null;
		}
		ownDialog = null;
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_activity_search, menu);

		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

		RelativeLayout menuItem = (RelativeLayout)MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));
		SearchView searchView = (SearchView)menuItem
				.findViewById(R.id.mySearchView);
		// Not iconified, so the text field is shown expanded rather than as a search icon.
		searchView.setIconifiedByDefault(false);
		searchView.setSearchableInfo(searchManager
		.getSearchableInfo(getComponentName()));
		if (AppConfig.isTablet) {
			// Matches the one-third width given to the list on tablets, so the search box lines up
			// above it.
			menuItem.setMinimumWidth(AppState.screenWidth / 3);
			searchView.setGravity(Gravity.RIGHT);
		}
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// The adapter is null until sections are displayed, so typing during a load
				// filters nothing. Returning true marks the submit as handled, so the SearchView
				// starts no search intent.
				if (adapter != null) {
					adapter.getFilter().filter(query);
				}
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				if (adapter != null) {
					adapter.getFilter().filter(newText);
				}
				return true;
			}
		});

		return true;
	}

	@Override
	protected String[] getSectionCodes() {
		return new String[] { "az", null, null, null };
	}

	/**
	 * Shows a generic error for data problems
	 */
	protected void showDataError() {
		AppUtils.showMessageDialog(this, getString(R.string.error_data_message),
				getString(R.string.error_data_title), R.drawable.live_default_carton_ic_wifi, false);
	}

	/**
	 * Closes progress dialog
	 */
	private static void dismissProgressDialog() {
		AppUtils.dismissDialog(progressDialog);
	}

	/**
	 * Adds sections to list
	 */
	private void displaySections(final List<Item> sections) {
		// Each call replaces the adapter, and later queries filter this new one.
		adapter = new SectionListAdapter(this, android.R.layout.simple_list_item_1, sections);
		sectionList.setAdapter(adapter);
		sectionList.setFastScrollEnabled(true);
		sectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position is looked up in the adapter, so the lookup follows any filtering.
				Item section = (Item) parent.getItemAtPosition(position);
				// A tapped row whose getSection() is null does nothing.
				if (section.getSection() != null) {
					// Access is blocked only when both conditions hold. For example, disabled with
					// wifi allowed opens the seasons screen, while disabled with wifi not allowed
					// shows the message.
					if (section.getSection().isOnMobileDisabled() && !section.getSection().isDevicesWifiAllowed()) {
						showOnMobileRestricted();
					} else {
						Intent i = new Intent(context, SeasonsActivity.class);
						i.putExtra("EXTRA_SECTION", section.getSection());
						context.startActivity(i);
					}
				}
			}
		});
		SideBar indexBar = (SideBar)findViewById(R.id.sideBar);
		indexBar.setListView(sectionList);
	}

	protected void showOnMobileRestricted() {
		AppUtils.showMessageDialog(this,
				this.getResources().getString(R.string.onmobile_restricted),"",
				R.drawable.ic_error, false);
	}

	/**
	 * Shows the loading dialog and schedules its dismissal after 30 seconds
	 */
	private void showLoadingDialog(AsyncTask<Void, Void, Void> loadTask) {
		// Clearing a pending timeout first stops an older timer from closing this new dialog
		// early.
		timeoutHandler.removeMessages(0);
		progressDialog = AppUtils.showProgressDialog(this, loadTask);
		ownDialog = progressDialog;
		// The timeout closes the dialog after 30000 ms even if the load has not finished.
		timeoutHandler.sendEmptyMessageDelayed(0, 30000L);
	}

	private class SectionsLoadTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			Logger.debug("SearchActivity", "onPreExecute");
			loadFailed = false;
			// This reads the outer loadTask field, which onCreate assigns before calling execute,
			// so it is set by the time this runs.
			showLoadingDialog(loadTask);
			super.onPreExecute();
		}
		@Override
		protected Void doInBackground(Void... params) {
			Logger.debug("SearchActivity", "doInBackground");
			try {
				Gson gson = new Gson();
				InputStream in = ApiClient.get(String.format(
						"http://services.example/api/sortedCategorySections"), "application/json");
				InputStreamReader reader = new InputStreamReader(in);
				try {
					// The cache is written from the background thread and read on the main thread
					// only in onPostExecute, after this method returns.
					AppState.sortedSections = gson.fromJson(
							reader,
							new TypeToken<List<Item>>() {
							}.getType());
				} finally {
					// Closing the reader also closes the underlying stream from ApiClient, even
					// when parsing throws.
					reader.close();
				}

			} catch (Exception e) {
				Logger.error("SearchActivity", "Error getting data", e);
				// Any exception, whether network or parse, sets the flag, and the cache keeps its
				// prior value because the assignment never ran.
				loadFailed = true;
			}
			Logger.debug("SearchActivity", "doInBackground finish");
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			Logger.debug("SearchActivity", "onPostExecute");
			if (loadFailed) {
				showDataError();
			}
			// The list is refreshed even after a failure, so the empty view appears beneath the
			// error dialog. The progress dialog is closed last.
			showCachedSections();
			dismissProgressDialog();
		}
	};
}
