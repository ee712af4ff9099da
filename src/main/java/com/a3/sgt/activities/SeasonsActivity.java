/*
 * Shows one show section: its header, its ads, a season or year-and-month selector, and a fragment
 * listing the chosen episodes. The section comes from the intent extra; when that is absent,
 * SectionTask reads the category and id from the intent's data path, fetches that category's
 * sections and picks the match. Each selection starts an EpisodesTask, which fetches the episode
 * JSON, drops unpublished items, stores the result in episodesBySeason, swaps in a new
 * EpisodesFragment and sets trackingTitle for page tracking and analytics labels. All tasks share
 * one static progress dialog that a delayed handler message closes after 30 seconds. Clicks in the
 * fragment come back through onItemClick, which checks restrictions before opening a section, an
 * episode or a link.
 */
package com.a3.sgt.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a3.sgt.ActionBarLoadTask;
import com.a3.sgt.AppHelper;
import com.a3.sgt.BannerAdController;
import com.a3.sgt.R;
import com.a3.sgt.adapters.DropDownAdapter;
import com.a3.sgt.app.I3App;
import com.a3.sgt.animations.CardFlipAnimation;
import com.a3.sgt.core.activities.BaseActivity;
import com.a3.sgt.core.social.TwitterPoster;
import com.a3.sgt.customcomponents.SpinnerHolder;
import com.a3.sgt.fragments.EpisodesFragment;
import com.a3.sgt.model.EpisodesBySeason;
import com.a3.sgt.model.Item;
import com.a3.sgt.model.Section;
import com.a3.sgt.model.SubCategories;
import com.androidquery.AQuery;
import com.comscore.analytics.comScore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatabex.atresplayer.network.ApiClient;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.ChannelLookup;
import com.quatabex.common.Logger;
import com.quatabex.common.ShareTracker;
import com.smartadserver.android.library.SASBannerView;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives item clicks from the EpisodesFragment instances it creates in EpisodesTask, through
 * onItemClick.
 */
public class SeasonsActivity extends BaseActivity implements
        EpisodesFragment.EpisodesFragmentListener {

    private static final String TAG = "SeasonsActivity";

    /**
     * Points at the most recently created instance. It is set in onCreate.
     */
    private static WeakReference<SeasonsActivity> instanceRef = null;

    /**
     * Belongs to the activity, not to a task, so every EpisodesTask writes the same flag: reset in
     * onPreExecute, set to true on any exception in doInBackground, read in onPostExecute.
     */
    private boolean episodesError;

    /**
     * Set in onCreate from the intent extra or in SectionTask.onPostExecute. The header, ad,
     * share, tracking and analytics methods read it without a null check, so they must run only
     * after it is set.
     */
    private Section section;
    /**
     * Forwarded to every activity opened from here and used as the first analytics label.
     */
    private String menuTitle;

    private RelativeLayout seasonsContainer;

    /**
     * Holds season titles or year titles, depending on the section's showTypeSave. monthSpinner is
     * rebuilt by every loadYear call.
     */
    private SpinnerHolder seasonSpinner;
    private SpinnerHolder monthSpinner;
    private ShareTask shareTask;
    private EpisodesTask episodesTask;

    private FragmentManager fragmentManager;
    /**
     * Used to post the fragment transaction out of EpisodesTask.onPostExecute.
     */
    private Handler handler;

    /**
     * Static, so it is shared by every task and every instance. showProgress overwrites it, and
     * hideProgress dismisses whichever dialog is stored at that moment.
     */
    private static Dialog progressDialog;

    /**
     * The last loaded episode set after filtering. It is null before the first load and after a
     * failed load. It gates getAnalyticsLabels and is handed to the fragment and, on tablets, to
     * EpisodeActivity.
     */
    private EpisodesBySeason episodesBySeason;

    // Hides the progress dialog when the delayed timeout message arrives
    private static Handler dismissHandler = new Handler() {
        // Handles message what 0, the only message showProgress schedules.
        @Override
        public void handleMessage(Message message) {
            hideProgress();
        }
    };

    /**
     * Stays hidden for sections flagged isNoSelector; showSection reveals it for all other
     * sections.
     */
    private LinearLayout selectorLayout;

    /**
     * Created lazily by setupBanner, so repeated calls reuse one controller.
     */
    private BannerAdController bannerController;
    /**
     * Built in EpisodesTask.onPostExecute from the section title and the selected category values,
     * and read by getAnalyticsLabels.
     */
    private String trackingTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.debug(TAG, "onCreate");

        // Weak, so the static field does not keep a finished activity in memory.
        instanceRef = new WeakReference<SeasonsActivity>(this);

        handler = new Handler();
        fragmentManager = getSupportFragmentManager();

        setContentView(R.layout.activity_seasons);

        selectorLayout = (LinearLayout) findViewById(R.id.selector);
        seasonsContainer = (RelativeLayout) findViewById(R.id.seasons_spinner);

        // The spinner is added to the layout before the section is known, so setupSubCategories
        // can bind its adapter later, including after SectionTask finishes.
        seasonSpinner = new SpinnerHolder(this);
        seasonsContainer.addView(seasonSpinner.getView());

        menuTitle = getIntent().getStringExtra("EXTRA_MENU_TITLE");
        section = (Section) getIntent().getSerializableExtra(
                "EXTRA_SECTION");
        // With a section extra the screen is built at once. Otherwise the section is resolved from
        // the intent's data URI in the background, and the action bar is loaded in parallel.
        if (section != null) {
            showSection();
        } else {
            new SectionTask().execute();
            new ActionBarLoadTask(actionBarHelper).execute();

        }

    }

    /**
     * Requires section to be non-null. bindHeader runs before loadAds, and it may already start
     * the first episode load for selector-less sections.
     */
    private void showSection() {
        if (!section.isNoSelector()) {
            selectorLayout.setVisibility(View.VISIBLE);
        }

        bindHeader();

        loadAds();
    }

    private void loadAds() {
        setupBanner();

        // The tablet or phone flag picks both the site id and the section's page code. The format
        // id is the same on both.
        if (AppConfig.isTablet) {
            showBannerAd(49878, section.getCodeWebAndroidTablet(), 17224, true);
        } else {
            showBannerAd(49877, section.getCodeWebAndroidPhone(), 17224, true);
        }
    }


    /**
     * Configure the banner ads.
     */
    private void setupBanner() {
        // The retarget value is read from the section only when the controller is first created.
        if (bannerController == null) {
            bannerController = new BannerAdController(this, section.getRetarget());
        }

        SASBannerView bannerView = (SASBannerView) findViewById(R.id.banner);
        bannerController.setBannerView(bannerView);
    }

    /**
     * Load the banner ads.
     */
    private void showBannerAd(int siteId, int pageId, int formatId,
                              boolean keywords) {
        bannerController.loadBanner(siteId, pageId, formatId, keywords);
        // The interstitial reuses the banner's site and page, but uses its own format id and
        // always passes true for keywords, whatever the keywords argument is.
        bannerController.loadInterstitial(siteId, pageId, 17225, true);
    }

    private void bindHeader() {
        AQuery aq = new AQuery(this);

        String channelImageUrl;
        try {
            // Any failure while looking up the channel, including an unknown channel id, is logged
            // and leaves an empty image URL for the channel logo.
            channelImageUrl = ChannelLookup.getChannel(section.getChannelId()).getHeader();
        } catch (Exception e) {
            Logger.error(TAG, "error getting logo for show", e);
            channelImageUrl = "";
        }

        // Sections without the VO flag get a disabled VO button. onVO stays reachable only through
        // an enabled button.
        if (!section.isVo()) {
            ((ImageButton) findViewById(R.id.btn_vo)).setEnabled(false);
        }

        String imageUrlPhone = AppUtils.resizeImageUrl(section.getUrlImage(), 716);
        // Only imageUrlTablet is displayed. It gets the 709 size argument on phones and equals the
        // 716 version on tablets.
        String imageUrlTablet = !AppConfig.isTablet ? AppUtils.resizeImageUrl(section.getUrlImage(), 709)
                : imageUrlPhone;

        aq.id(R.id.section_image).image(imageUrlTablet, false, true, 0,
                R.drawable.episode_bg);
        aq.id(R.id.section_site_image).image(channelImageUrl, false, true, 0,
                R.drawable.episode_channel);

        // Phones show the section name. Tablets show the genre and cast instead, each only when
        // non-null and non-empty, prefixed with its label string.
        if (!AppConfig.isTablet) {
            aq.id(R.id.section_name).text(section.getName());
        } else {

            if (section.getGenre() != null && !section.getGenre().isEmpty()) {
                aq.id(R.id.section_genre).text(getString(R.string.show_header_genre) + section.getGenre(), true).visibility(View.VISIBLE);
            }

            if (section.getCast() != null && !section.getCast().isEmpty()) {
                aq.id(R.id.section_cast).text(getString(R.string.show_header_cast) + section.getCast(), true).visibility(View.VISIBLE);
            }

        }

        // The storyline line is shown on both layouts, under the same non-empty rule.
        if (section.getStoryline() != null && !section.getStoryline().isEmpty()) {
            aq.id(R.id.section_storyline).text(getString(R.string.show_header_storyline) + section.getStoryline()).visibility(View.VISIBLE);
        }

        List<SubCategories> subCategories = section.getSubCategories();
        // No selector is built when either the subcategories or showTypeSave is null. Exactly
        // "SEASON" selects season mode, and any other value selects year-and-month mode.
        if (subCategories != null && section.getShowTypeSave() != null) {
            if (section.getShowTypeSave().equals("SEASON")) {
                setupSubCategories(subCategories, true);
            } else {
                setupSubCategories(subCategories, false);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs again on every resume, so a tablet action bar gets the section title once it is
        // known.
        updateActionBar();

        // Notify comScore of transition to foreground
        comScore.onEnterForeground();
        Logger.debug(TAG, "comScore.onEnterForeground()");
    }

    @Override
    public void onPause() {
        super.onPause();

        // Notify comScore of transition to background
        comScore.onExitForeground();
        Logger.debug(TAG, "comScore.onExitForeground");
    }

    private void updateActionBar() {
        // Skipped while section is null. For that reason SectionTask.onPostExecute calls this
        // again after it sets the section.
        if (AppConfig.isTablet && actionBarHelper != null
                && getSupportActionBar() != null && section != null) {
            actionBarHelper.setupActionBar(getSupportActionBar(), getLayoutInflater(),
                    section.getTitle(), true);
        }
    }

    /**
     * Spinner position i maps to subcategory i, because the titles are added in list order. In
     * season mode a selection loads episodes directly. In year mode it builds a month spinner
     * first.
     */
    private void setupSubCategories(List<SubCategories> subCategoriesSeasonsOrYear, final boolean isSeasons) {

        final List<String> subCategoriesName = new ArrayList<String>();

        // Only titles go into the adapter; the category value is just logged. An empty list gives
        // an empty spinner.
        for (int i = 0; i < subCategoriesSeasonsOrYear.size(); i++) {
            Logger.debug(TAG, "subCategoriesSeasonsOrYear.get(i).getCategoryValue()=" + subCategoriesSeasonsOrYear.get(i).getCategoryValue());
            subCategoriesName.add(subCategoriesSeasonsOrYear.get(i).getTitle());
        }

        DropDownAdapter adapter = new DropDownAdapter(this,
                R.layout.drop_down_view, subCategoriesName);
        adapter.setDropDownViewResource(android.support.v7.appcompat.R.layout.support_simple_spinner_dropdown_item);
        seasonSpinner.setAdapter(adapter);

        // A final alias, so the anonymous listener can capture the list.
        final List<SubCategories> subCategories = subCategoriesSeasonsOrYear;
        seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Season position indexes section.getSubCategories() directly in EpisodesTask.
                // Year selections go through loadYear to pick a month.
                if (isSeasons) {
                    final String seasonName = subCategoriesName.get(position);
                    Logger.debug(TAG, "seasonName=" + seasonName);

                    loadSeason(position);

                } else {
                    final String yearName = subCategoriesName.get(position);
                    Logger.debug(TAG, "yearName=" + yearName);

                    loadYear(position, subCategories, seasonSpinner);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Selector-less sections never show the spinner, so the first season or year is loaded
        // here directly.
        if (section.isNoSelector()) {
            if (isSeasons) {
                loadSeason(0);
            } else {
                loadYear(0, subCategoriesSeasonsOrYear, seasonSpinner);
            }
        }
    }

    /**
     * A new task is created on every call, because an AsyncTask can execute only once. The field
     * keeps the latest task for showProgress.
     */
    private void loadSeason(int position) {
        Logger.debug(TAG, "seasonSelected");
        episodesTask = new EpisodesTask(position, 0, true);
        episodesTask.execute();
    }

    /**
     * position is kept only as the year index for the episode request. The month list itself comes
     * from the year currently selected in yearSpinner.
     */
    private void loadYear(int position, List<SubCategories> subCategoriesYears, SpinnerHolder yearSpinner) {
        Logger.debug(TAG, "yearSelected");

        // Returns when the list has fewer entries than the spinner reports. For example, 3 years
        // against a count of 4 returns with no month spinner.
        if (subCategoriesYears.size() < yearSpinner.getCount()) {
            return;
        }

        final List<SubCategories> subCategories = subCategoriesYears.get(yearSpinner.getSelectedPosition()).getSubCategories();

        RelativeLayout monthsContainer = (RelativeLayout) findViewById(R.id.months_spinner);
        // Each call replaces the spinner in the months container and rebinds monthSpinner to it.
        monthSpinner = new SpinnerHolder(this);
        // Removing old views first keeps a single month spinner in the container across repeated
        // year selections.
        monthsContainer.removeAllViews();
        monthsContainer.addView(monthSpinner.getView());
        monthsContainer.setVisibility(View.VISIBLE);

        final List<String> subCategoriesYearsName = new ArrayList<String>();

        for (int i = 0; i < subCategories.size(); i++) {
            subCategoriesYearsName.add(subCategories.get(i).getTitle());
        }
        DropDownAdapter adapter = new DropDownAdapter(this,
                R.layout.drop_down_view, subCategoriesYearsName);
        adapter.setDropDownViewResource(android.support.v7.appcompat.R.layout.support_simple_spinner_dropdown_item);
        monthSpinner.setAdapter(adapter);

        // Captured for the month listener, whose own position argument is the month index. Both
        // are passed as EpisodesTask(year, month, false).
        final int positionSeason = position;
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                final String yearName = subCategoriesYearsName.get(position);
                Logger.debug(TAG, "month=" + yearName);

                episodesTask = new EpisodesTask(positionSeason, position, false);
                episodesTask.execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Selector-less sections with at least one month load month 0 of the chosen year. A year
        // with no months loads nothing here.
        if (section.isNoSelector() && subCategoriesYearsName.size() > 0) {
            episodesTask = new EpisodesTask(positionSeason, 0, false);
            episodesTask.execute();
        }
    }

    /**
     * Static, so the static dismissHandler can call it. Dismisses whichever dialog progressDialog
     * holds at that moment.
     */
    private static void hideProgress() {
        AppUtils.dismissDialog(progressDialog);
    }

    /**
     * Each call replaces the stored dialog and restarts the timeout. Any pending message is
     * removed and a new one is queued 30,000 ms later, so the dialog closes at most 30 seconds
     * after the latest call.
     */
    private void showProgress(AsyncTask<Void, Void, Void> task) {
        progressDialog = AppUtils.showProgressDialog(this, task);
        dismissHandler.removeMessages(0);
        dismissHandler.sendEmptyMessageDelayed(0, 30 * 1000);
    }

    /**
     * Resolves the section from the intent's data URI when no section extra was given.
     */
    private class SectionTask extends AsyncTask<Void, Void, Void> {
        /**
         * Shadows the activity's field. It stays null unless a matching section is found, and
         * onPostExecute copies it over only then.
         */
        private Section section;

        @Override
        protected void onPreExecute() {
            showProgress(this);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {
                // Expects the category as the first path segment and the numeric section id as the
                // second, e.g. path /series/123 gives "series" and 123. Missing data, too few
                // segments or a non-numeric id throws; the catch below logs it and section stays
                // null.
                List<String> segments = getIntent().getData()
                        .getPathSegments();
                String categorySection = segments.get(0);
                Logger.debug(TAG, "categorySection=" + categorySection);

                int idSection = Integer.valueOf(segments.get(1));
                Logger.debug(TAG, "idSection=" + idSection);

                Gson gson = new Gson();
                // GET Complete Categories
                InputStream response = ApiClient
                        .get(String
                                        .format("http://media-api.example/api/v3/categorySections/%s",
                                                categorySection),
                                "application/json");
                Reader reader = new InputStreamReader(response);
                // The TypeToken keeps the List<Item> element type for Gson, which a plain class
                // literal cannot express.
                Type listType = new TypeToken<List<Item>>() {
                }.getType();
                List<Item> categorySections;
                try {
                    categorySections = gson.fromJson(reader, listType);
                } finally {
                    reader.close();
                }

                // Items without a section are skipped, and the first section whose id matches
                // wins.
                if (categorySections != null) {
                    for (Item item : categorySections) {
                        if (item.getSection() == null) {
                            continue;
                        }

                        Section section = item.getSection();
                        if (section.getIdSection() == idSection) {
                            this.section = item.getSection();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(TAG, "Error getting section", e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Logger.debug(TAG, "onPostExecute");

            // The dialog is hidden before either the error dialog or the section is shown.
            hideProgress();

            // A failed or unmatched lookup ends in the data error dialog, and the screen is left
            // without a section.
            if (section != null) {
                SeasonsActivity.this.section = section;
                updateActionBar();
                showSection();
            } else {
                showDataError();
            }
        }
    }

    /**
     * Loads the episodes of one season, or of one month within a year, and then shows them in a
     * fresh fragment.
     */
    private class EpisodesTask extends AsyncTask<Void, Void, Void> {
        private int positionSeason;
        private int positionMonth;
        private boolean isSeasons;
        /**
         * Holds this task's parsed result until onPostExecute publishes it to episodesBySeason.
         */
        private EpisodesBySeason loaded;

        public EpisodesTask(int poSeason, int poMonth, boolean isSeasons) {
            super();

            this.positionSeason = poSeason;
            this.positionMonth = poMonth;
            this.isSeasons = isSeasons;
        }

        @Override
        protected void onPreExecute() {
            // episodesTask refers to this task here, because every caller assigns the field before
            // calling execute.
            episodesError = false;
            showProgress(episodesTask);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {
                Gson gson = new Gson();

                Logger.debug(TAG, "positionSeason=" + positionSeason
                        + " positionMonth=" + positionMonth);
                // Cleared before the request so a failed load leaves null rather than the previous
                // selection's episodes. onPostExecute copies it to the field that onItemClick and
                // getAnalyticsLabels read.
                loaded = null;

                InputStream response;
                // Season mode requests the id of subcategory positionSeason. Month mode goes one
                // level deeper; positionSeason 1 and positionMonth 2 request
                // subCategories[1].subCategories[2].
                if (isSeasons) {
                    response = ApiClient
                            .get(String
                                            .format("http://media-api.example/api/v3/episodes/%s",
                                                    section.getSubCategories()
                                                            .get(positionSeason)
                                                            .getIdSection()),
                                    "application/json");
                } else {
                    response = ApiClient
                            .get(String
                                            .format("http://media-api.example/api/v3/episodes/%s",
                                                    section.getSubCategories()
                                                            .get(positionSeason)
                                                            .getSubCategories()
                                                            .get(positionMonth)
                                                            .getIdSection()),
                                    "application/json");
                }
                Reader reader = new InputStreamReader(response);
                try {
                    // A parse failure leaves loaded null and sets episodesError through the catch
                    // below.
                    loaded = gson.fromJson(reader, EpisodesBySeason.class);
                } finally {
                    reader.close();
                }

            } catch (Exception e) {
                Logger.error(TAG, "Error getting episodes", e);
                episodesError = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Logger.debug(TAG, "onPostExecute");

            // An error shows the data dialog, and a success drops unpublished and non-episode
            // items. In both cases the field below gets loaded, which is null after an error.
            if (episodesError) {
                showDataError();
            } else if (loaded != null) {
                loaded.setEpisodes(filterPublished(loaded
                        .getEpisodes()));
            }
            episodesBySeason = loaded;

            // Posted to the handler, so the transaction runs in a later pass of the main loop. It
            // is skipped if the activity is finishing. It reads episodesBySeason when the Runnable
            // runs. commitAllowingStateLoss lets the commit go through even after state was saved.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!SeasonsActivity.this.isFinishing()) {
                        EpisodesFragment episodesFragment = new EpisodesFragment();
                        Bundle args = new Bundle();
                        args.putSerializable("EXTRA_EPISODES", episodesBySeason);
                        episodesFragment.setArguments(args);

                        FragmentTransaction transaction = fragmentManager
                                .beginTransaction();
                        transaction.replace(R.id.list_container,
                                episodesFragment);
                        transaction.commitAllowingStateLoss();
                    }
                }
            });

            try {
                ChannelLookup.getChannel(section.getChannelId()).getValue();
            } catch (Exception e) {
                Logger.error(TAG, "Error getting channel", e);
            }

            // Season mode gives e.g. "Show-T2" for title "Show" and category value 2. Month mode
            // gives e.g. "Show-A2014-M5" from the year and month category values.
            if (isSeasons) {
                trackingTitle = String.format("%s-T%s", section.getTitle(), section.getSubCategories().get(positionSeason).getCategoryValue());
            } else {
                trackingTitle = String.format("%s-A%s-M%s",
                        section.getTitle(),
                        section.getSubCategories().get(positionSeason).getCategoryValue(),
                        section.getSubCategories().get(positionSeason).getSubCategories().get(positionMonth).getCategoryValue());
            }

            // trackingTitle is set just before this call, so it matches the selection just loaded.
            trackPageView();

            hideProgress();
        }
    }

    /**
     * Returns null for null input. Otherwise it returns a new list with items lacking an episode
     * dropped, unpublished episodes dropped, and the order kept. For example, [published episode,
     * section item, unpublished episode] gives [published episode]. If an exception occurs, it
     * returns the items collected so far.
     */
    private List<Item> filterPublished(List<Item> episodesBySeason) {
        List<Item> episodes = null;
        try {
            if (episodesBySeason == null) {
                return null;
            }

            episodes = new ArrayList<Item>();
            for (Item item : episodesBySeason) {
                if (item.getEpisode() == null) {
                    continue;
                }

                if (!item.getEpisode().isUnpublished()) {
                    episodes.add(item);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "error getting season episodes", e);
        }

        return episodes;
    }

    /**
     * Used for both section and episode load failures.
     */
    protected void showDataError() {
        AppUtils.showAlertDialog(this, getString(R.string.error_data_message),
                getString(R.string.error_data_title),
                R.drawable.live_default_carton_ic_wifi, false);
    }

    /**
     * Each branch checks, in order: disabled on mobile without wifi allowed, then DRM below API
     * level 14, then geolock while geo-blocked, and only then opens the target. Sections open
     * another SeasonsActivity, and episodes open EpisodeActivity. Links check only the mobile
     * flag. Items with none of the three parts are ignored.
     */
    @Override
    public void onItemClick(Item item) {
        if (item.getSection() != null) {
            if (item.getSection().isOnMobileDisabled() && !item.getSection().isDevicesWifiAllowed()) {
                showRestrictedMessage();
            } else if (item.getSection().isDrm() && !AppUtils.isApiLevelAtLeast(14)) {
                AppUtils.showAlertDialog(this,
                        getResources().getString(R.string.onmobile_restricted),
                        "", R.drawable.ic_error, false);
            } else if (item.getSection().isGeolocked() && AppUtils.isGeoBlocked(this)) {
                AppHelper.showGeolockedDialog(this);
            } else {
                Intent seasons = new Intent(this, SeasonsActivity.class);
                seasons.putExtra("EXTRA_SECTION", item.getSection());
                seasons.putExtra("EXTRA_MENU_TITLE", menuTitle);
                startActivity(seasons);
            }
        } else if (item.getEpisode() != null) {

            if (item.getEpisode().isOnMobileDisabled() && !item.getEpisode().isDevicesWifiAllowed()) {
                showRestrictedMessage();
            } else if (item.getEpisode().isDrm()  && !AppUtils.isApiLevelAtLeast(14)) {
                AppUtils.showAlertDialog(this,
                        getResources().getString(R.string.onmobile_restricted),
                        "", R.drawable.ic_error, false);
            } else if (item.getEpisode().isGeolocked() && AppUtils.isGeoBlocked(this)) {
                AppHelper.showGeolockedDialog(this);
            } else {
                Intent episode = new Intent(this, EpisodeActivity.class);
                episode.putExtra("EXTRA_EPISODE", item.getEpisode());
                episode.putExtra("EXTRA_SECTION", section);
                episode.putExtra("EXTRA_MENU_TITLE", menuTitle);

                // Tablets also get the whole filtered episode list, and phones get just the
                // episode.
                if (AppConfig.isTablet) {
                    episode.putExtra("EXTRA_EPISODES", episodesBySeason);
                }

                startActivity(episode);
            }
        } else if (item.getLink() != null) {
            if (item.getLink().isOnMobileDisabled()) {
                showRestrictedMessage();
            } else {
                AppHelper.openExternalLink(this, item, getString(R.string.external_content),
                        R.drawable.live_default_carton_ic_world);
            }
        }
    }

    protected void showRestrictedMessage() {
        AppUtils.showAlertDialog(this,
                getResources().getString(R.string.onmobile_restricted),
                "", R.drawable.ic_error, false);
    }

    public void onCardClick(View view) {
        flipCard();
    }

    /**
     * Builds a new animation on every click. When the face is already GONE, it is reversed, so the
     * card turns back to its face.
     */
    private void flipCard() {
        View rootLayout = (View) findViewById(R.id.main_activity_root);
        View cardFace = (View) findViewById(R.id.main_activity_card_face);
        View cardBack = (View) findViewById(R.id.main_activity_card_back);

        CardFlipAnimation flipAnimation = new CardFlipAnimation(cardFace,
                cardBack);

        if (cardFace.getVisibility() == View.GONE) {
            flipAnimation.reverse();
        }

        rootLayout.startAnimation(flipAnimation);
    }

    public void socialButtonClick(View view) {
        Logger.debug(TAG, "socialButtonClick");
        showSocialDialog();
    }

    /**
     * Shows a title-less dialog that ignores outside touches. Each button runs its share action
     * and then dismisses the dialog.
     */
    private void showSocialDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.social_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // Color 0 is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        Button facebook = (Button) dialog.findViewById(R.id.button_facebook);
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFacebook(v);
                dialog.dismiss();
            }
        });

        Button twitter = (Button) dialog.findViewById(R.id.button_twitter);
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTwitter(v);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Logged-in users get an informational message whose accept button only closes the dialog.
     * Other users keep the layout's default text, and accept opens the user screen. Cancel is
     * shown in both cases.
     */
    public void onVO(View view) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.vo_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView message = (TextView) dialog.findViewById(R.id.message);
        Button accept = (Button) dialog.findViewById(R.id.button_register);
        if (AppConfig.isUserLogged) {
            message.setText(getResources().getText(R.string.vo_text_registered));
            accept.setText(getResources().getText(R.string.button_accept));
            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } else {
            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    Intent intent = new Intent(I3App.getContext(),
                            UserActivity.class);
                    intent.putExtra("EXTRA_USER_SCREEN", 0);
                    startActivity(intent);
                }
            });
        }

        Button cancel = (Button) dialog.findViewById(R.id.button_cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Posts the share to Facebook off the main thread behind the shared progress dialog.
     */
    private class ShareTask extends AsyncTask<Void, Void, Void> {

        /**
         * Passed through to shareOnFacebook.
         */
        private Toast toast;

        public ShareTask(Toast toast) {
            this.toast = toast;
        }

        @Override
        protected void onPreExecute() {
            // shareTask refers to this task here, because onFacebook assigns it before calling
            // execute.
            showProgress(shareTask);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Uses the same size choice as bindHeader, so the shared image matches the header.
            String imageUrlPhone = AppUtils.resizeImageUrl(section.getUrlImage(), 716);
            String imageUrlTablet = !AppConfig.isTablet ? AppUtils.resizeImageUrl(
                    section.getUrlImage(), 709) : imageUrlPhone;

            shareOnFacebook(toast, buildShareMessage(), imageUrlTablet);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            hideProgress();
        }
    }

    ;

    /**
     * Inserts the section title into the localized share string.
     */
    private String buildShareMessage() {
        return String.format(getResources().getString(
                R.string.message_facebook_video), section.getTitle());
    }

    public void onFacebook(View view) {
        Logger.debug(TAG, "OPTION_MENU_SHARE_ON_FACEBOOK");

        Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        // Stays empty when the channel lookup fails, so the share is still tracked.
        String channel = "";
        try {
            channel = ChannelLookup.getChannel(section.getChannelId()).getValue();
        } catch (Exception e) {
            Logger.error(TAG, "Error getting channel", e);
        }

        ShareTracker.trackShare("Facebook", section.getTitle(), channel);

        // A new task is created per click, because an AsyncTask can execute only once.
        shareTask = new ShareTask(toast);
        shareTask.execute((Void) null);
    }

    public void onTwitter(View view) {
        Logger.debug(TAG, "OPTION_MENU_SHARE_ON_TWITTER");

        TwitterPoster poster = new TwitterPoster(this);
        // Falls back to the title when the hashtag is null or empty.
        String message = section.getHashtag();
        if (message == null || message.equals("")) {
            message = section.getTitle();
        }

        poster.tweet(message, true);

        String channel = "";
        try {
            channel = ChannelLookup.getChannel(section.getChannelId()).getValue();
        } catch (Exception e) {
            Logger.error(TAG, "Error getting channel", e);
        }

        ShareTracker.trackShare("Twitter", section.getTitle(), channel);
    }

    @Override
    protected String[] getAnalyticsLabels() {
        // Null until an episode load succeeds. Otherwise the labels are menuTitle, trackingTitle,
        // channel and e.g. "OnDemand:x:Show" for channel x and title Show.
        String[] labels = null;
        if (episodesBySeason != null) {
            String channel = "";
            try {
                channel = ChannelLookup.getChannel(section.getChannelId()).getValue();
            } catch (Exception e) {
                Logger.error(TAG, "Error getting channel", e);
            }

            String onDemandTitle = String.format("OnDemand:%s:%s", channel,
                    section.getTitle());

            labels = new String[]{menuTitle, trackingTitle, channel,
                    onDemandTitle};
        }

        return labels;
    }
}
