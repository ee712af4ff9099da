/*
 * Hosts the user's personal sections (keep watching, recordings, recommended, following,
 * notifications, downloads) in one container, with a side menu and a Chromecast button in the
 * toolbar. A section id from the intent goes through navigateToSection to an open method. That
 * method calls showSection, which sets the title, menu selection and currentSection, and then
 * showFragment, which swaps the fragment and reports the screen. For downloads the toolbar
 * switches between a main menu and a selection menu, driven by refreshToolbarMenu and by the
 * current fragment's selection state.
 */
package com.a3.sgt.ui.myatresplayer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.media.MediaRouter;

import butterknife.BindView;

import com.a3.sgt.R;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerMyAtresplayerComponent;
import com.a3.sgt.injector.component.MyAtresplayerComponent;
import com.a3.sgt.ui.analytics.screen.ScreenTracker;
import com.a3.sgt.ui.analytics.screen.ScreenView;
import com.a3.sgt.ui.base.BaseToolbarActivity;
import com.a3.sgt.ui.chromecast.ChromecastDialogFactory;
import com.a3.sgt.ui.model.DownloadItem;
import com.a3.sgt.ui.myatresplayer.base.BaseDownloadsFragment;
import com.a3.sgt.ui.myatresplayer.base.SectionHost;
import com.a3.sgt.ui.myatresplayer.downloads.DownloadsFragment;
import com.a3.sgt.ui.myatresplayer.downloads.UserDownloadsFragment;
import com.a3.sgt.ui.myatresplayer.following.FollowingFragment;
import com.a3.sgt.ui.myatresplayer.keepwatching.KeepWatchingFragment;
import com.a3.sgt.ui.myatresplayer.notifications.NotificationsFragment;
import com.a3.sgt.ui.myatresplayer.recommended.RecommendedFragment;
import com.a3.sgt.ui.myatresplayer.recording.RecordingFormatFragment;
import com.a3.sgt.ui.myatresplayer.recording.RecordingsFragment;
import com.crashlytics.android.Crashlytics;
import com.devbrackets.android.chromecast.ChromeCastManager;

import java.util.List;

public class MyAtresplayerActivity extends BaseToolbarActivity
        implements MyAtresplayerMenuFragment.SectionListener, SectionHost {

    private static final String TAG = "MyAtresplayerActivity";

    private static final String ARG_SECTION = "ARG_SECTION";

    private MyAtresplayerMenuFragment menuFragment;
    @BindView(R.id.framelayout_myatresplayer_menu)
    @Nullable
    View mMenuView;

    /**
     * Written by showSection and read by trackSection and onCreateOptionsMenu; it uses the section
     * ids listed above navigateToSection.
     */
    private int currentSection;
    /**
     * Title reapplied to the toolbar each time the main menu is inflated after selection mode
     * ends.
     */
    private String sectionTitle = "";
    private ChromeCastManager chromeCastManager;

    private MyAtresplayerComponent component;

    private MenuItem mediaRouteMenuItem;

    private boolean inSelectionMode = false;
    /**
     * Last fragment passed to showFragment; every selection and menu action is forwarded to it.
     */
    private BaseDownloadsFragment currentFragment;


    public static Intent createIntent(Context context, int section) {
        Intent intent = new Intent(context, MyAtresplayerActivity.class);
        intent.putExtra(ARG_SECTION, section);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int section = intent.getIntExtra(ARG_SECTION, 0);
        // Stores the new section on the current intent, so later reads of getIntent see it.
        getIntent().putExtra(ARG_SECTION, section);
        menuFragment = (MyAtresplayerMenuFragment) getFragmentManager().findFragmentById(
                R.id.framelayout_myatresplayer_menu);

        navigateToSection(section);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int section = getIntent().getIntExtra(ARG_SECTION, 0);

        menuFragment = (MyAtresplayerMenuFragment) getFragmentManager().findFragmentById(
                R.id.framelayout_myatresplayer_menu);

        initChromecast();
        // The toolbar is set up only after the first section is shown.
        navigateToSection(section);
        initToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when initChromecast failed at getInstance; casting discovery is then skipped.
        if (chromeCastManager != null) {
            chromeCastManager.startDiscovering();
            chromeCastManager.addSessionManagerListener();
        }

    }

    @Override
    public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
        super.onRouteUnselected(router, route);
        chromeCastManager.stopChromeCast();
    }

    @Override
    protected void onToolbarBackPressed() {
        super.onToolbarBackPressed();
        onBackPressed();
    }

    // Section ids: 1 keep watching, 2 recordings, 4 recommended, 5 following, 6 notifications, 7 downloads
    private void navigateToSection(int section) {
        // Unknown ids, including 0 from an intent without the extra, fall back to keep watching.
        switch (section) {
            case 7:
                openDownloads();
                break;
            case 1:
                openKeepWatching();
                break;
            case 2:
                openRecordings();
                break;
            case 4:
                openRecommended();
                break;
            case 5:
                openFollowing();
                break;
            case 6:
                navigateToNotifications();
                break;
            default:
                openKeepWatching();
                break;
        }
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        this.component = DaggerMyAtresplayerComponent.builder()
                .appComponent(getApplicationComponent())
                .build();
        this.component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myatresplayer;
    }

    @Override
    public MyAtresplayerComponent getComponent() {
        return component;
    }

    public void openRecordingFormat(String formatId) {
        setTitle(getString(R.string.menu_user_my_records));
        // Sets no section, so currentSection and the tracked screen stay those of the previous
        // section.
        showFragment(RecordingFormatFragment.newInstance(formatId));
    }

    private void showFragment(BaseDownloadsFragment fragment) {
        currentFragment = fragment;
        // Tracking runs after the swap and reads currentSection, so callers must call showSection
        // first for the right screen to be reported.
        replaceFragment(R.id.framelayout_myatresplayer_container, currentFragment, fragment.getClass().getSimpleName(), false);
        trackSection();

    }

    public void showSection(int sectionId) {
        // An unknown id leaves the title empty but is still stored as currentSection.
        String sectionTitle = "";
        switch (sectionId) {
            case 1:
                sectionTitle = getString(R.string.menu_user_keep_watching);
                break;
            case 4:
                sectionTitle = getString(R.string.menu_user_recommended);
                break;
            case 2:
                sectionTitle = getString(R.string.menu_user_my_records);
                break;
            case 7:
                sectionTitle = getString(R.string.menu_user_my_downloads);
                break;
            case 5:
                sectionTitle = getString(R.string.menu_user_following);
                break;
            case 6:
                sectionTitle = getString(R.string.menu_user_notifications);
                break;
            default:
                break;
        }

        setTitle(sectionTitle);
        // Ends any selection on the outgoing fragment before the new section replaces it.
        exitSelectionIfActive();

        this.sectionTitle = sectionTitle;
        if (menuFragment != null) {
            menuFragment.selectSection(sectionId);
        }

        currentSection = sectionId;
    }

    private void exitSelectionIfActive() {
        BaseDownloadsFragment fragment = getCurrentFragment();
        if (fragment != null && fragment.isSelectionMode()) {
            fragment.clearSelection();
            refreshToolbarMenu(false);
        }
    }

    @Override
    public void openKeepWatching() {
        b.a.a_2.c("navigateToKeepWatching() called");
        showSection(1);
        showFragment(new KeepWatchingFragment());
    }

    @Override
    public void openRecordings() {
        b.a.a_2.c("navigateToMyRecords() called");
        showSection(2);
        showFragment(new RecordingsFragment());
    }

    @Override
    public void openRecommended() {
        b.a.a_2.c("navigateToRecommended() called");
        showSection(4);
        showFragment(new RecommendedFragment());
    }

    @Override
    public void openFollowing() {
        b.a.a_2.c("navigateToFollowing() called");
        showSection(5);
        showFragment(new FollowingFragment());
    }

    @Override
    public void openDownloads() {
        showSection(7);
        showFragment(new DownloadsFragment());
    }

    public void showDownloads(List<DownloadItem> downloads) {
        showSection(7);
        // Shown in the downloads section, so back from this list returns to the main downloads
        // fragment.
        showFragment((BaseDownloadsFragment) UserDownloadsFragment.newInstance(downloads));
    }

    private void navigateToNotifications() {
        b.a.a_2.c(TAG + " navigateToNotification: ");
        showSection(6);
        showFragment(NotificationsFragment.newInstance());
        // Only the notifications section hides the side menu; the view is absent in layouts
        // without it.
        if (mMenuView != null) {
            mMenuView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the downloads section gets the Chromecast main menu here.
        if (currentSection == 7) {
            inflateMainMenu(menu);
        }
        return hasCustomMenu() || super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.my_downloads_select_all:
                BaseDownloadsFragment fragment = getCurrentFragment();
                // Both actions act on the current fragment and then fall through to the base
                // handling.
                if (fragment != null) fragment.selectAll();
                break;
            case R.id.my_downloads_delete:
                BaseDownloadsFragment fragment1 = getCurrentFragment();
                if (fragment1 != null) fragment1.deleteSelected();
                break;
            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        BaseDownloadsFragment fragment = getCurrentFragment();
        if (fragment != null) {
            // Back first leaves selection mode, then leaves the user downloads list for the
            // downloads section, and only then closes the activity.
            if (fragment.isSelectionMode()) {
                fragment.clearSelection();
                refreshToolbarMenu(false);
            } else {
                if (fragment instanceof UserDownloadsFragment) {
                    openDownloads();
                } else {
                    super.onBackPressed();
                    overridePendingTransition(R.anim.enter_from_left,R.anim.exit_from_right);
                }

            }
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter_from_left,R.anim.exit_from_right);
        }

    }

    @Override
    public void closeActivity() {
        // Bypasses the fragment checks in onBackPressed and closes the activity directly.
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_from_right);
    }

    private void trackSection() {
        String sectionName = "";
        String sectionTitle = "";

        // Unknown sections are reported as keep watching, matching the fallback in
        // navigateToSection.
        switch (currentSection) {
            case 1:
                sectionName = "/usuario/seguir-viendo";
                sectionTitle = "Seguir viendo";
                break;
            case 4:
                sectionName = "/usuario/recomendaciones";
                sectionTitle = "Mis recomendaciones";
                break;
            case 2:
                sectionName = "/usuario/grabaciones";
                sectionTitle = "Mis grabaciones";
                break;
            case 7:
                sectionName = "/usuario/descargas";
                sectionTitle = "Mis descargas";
                break;
            case 5:
                sectionName = "/usuario/siguiendo";
                sectionTitle = "Siguiendo";
                break;
            case 6:
                sectionName = "/usuario/notificaciones";
                sectionTitle = "Notificaciones";
                break;
            default:
                sectionName = "/usuario/seguir-viendo";
                sectionTitle = "Seguir viendo";
                break;
        }
        ScreenTracker.trackScreen(new ScreenView.Builder().setPath(sectionName).setTitle(sectionTitle).build(), this);
    }

    /**
     * Init Chromecast
     */

    private void initChromecast() {
        // If any registration throws, the error is logged and the screen runs without casting; the
        // field stays null only when getInstance itself failed.
        try {
            chromeCastManager = ChromeCastManager.getInstance(this);
            chromeCastManager.addStatusConectionCallback(this);
            chromeCastManager.addSessionManagerCallback(this);
            chromeCastManager.setiMessagesFromChromeCast(this);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    private void setupMediaRouteButton() {
        if (chromeCastManager != null) {
            try {
                chromeCastManager.addMediaRouteButtonOnActionbar(mediaRouteMenuItem);
                chromeCastManager.addCustomDialogFragmentOnActionbar(mediaRouteMenuItem, new ChromecastDialogFactory());
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }
        } else {
            // Without a cast manager the route item is hidden so no dead button shows.
            if (mediaRouteMenuItem!=null) {
                mediaRouteMenuItem.setVisible(false);
            }
        }
    }

    public void refreshToolbarMenu(boolean inSelectionMode) {
        // Does nothing until the toolbar and its menu exist.
        if (toolbar == null || toolbar.getMenu() == null) return;
        // The menu is cleared first so the two menus never stack.
        toolbar.getMenu().clear();
        if (inSelectionMode) {
            inflateSelectionMenu(toolbar.getMenu());
        } else {
            inflateMainMenu(toolbar.getMenu());
        }
    }

    private void inflateMainMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chromecast, menu);
        this.inSelectionMode = false;
        if (toolbar != null) {
            toolbar.setTitle(sectionTitle);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_button));
            // Navigation goes through onBackPressed, so it too leaves the user downloads list
            // before closing.
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
        mediaRouteMenuItem = menu.findItem(R.id.media_route_menu_item_a3p);
        setupMediaRouteButton();
        if (getCurrentFragment() != null) getCurrentFragment().setMainMenuVisible(true);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void inflateSelectionMenu(Menu menu) {
        // The selection menu has no route item, so the reference is dropped rather than left
        // pointing at a cleared item.
        mediaRouteMenuItem = null;
        getMenuInflater().inflate(R.menu.menu_downloads_secondary, menu);
        this.inSelectionMode = true;
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.close_icon));
            toolbar.setNavigationOnClickListener(this::onSelectionCloseClick);
            if (getCurrentFragment() != null) getCurrentFragment().setMainMenuVisible(false);
        }
    }

    private void onSelectionCloseClick(View view) {
        refreshToolbarMenu(false);
        // The toolbar is restored before the fragment clears its selection.
        if (getCurrentFragment() != null) getCurrentFragment().clearSelection();
    }

    private BaseDownloadsFragment getCurrentFragment() {
        return this.currentFragment;
    }


    public boolean isInSelectionMode() {
        return inSelectionMode;
    }

    public void updateSelectionTitle(int itemsSize) {
        // For example, 3 selected items give the plural title with 3 inserted; 0 clears the title.
        if (itemsSize == 0) {
            toolbar.setTitle("");
        } else {
            String title = getResources().
                    getQuantityString(R.plurals.my_downloads_multiple_selection_title,
                            itemsSize, itemsSize);
            toolbar.setTitle(title);
        }

    }

    public void setLoading(boolean loading) {
        // A new white-tinted spinner is built on each call; the toolbar menu must hold at least
        // two items, because index 1 carries the spinner.
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        if (loading) {
            toolbar.getMenu().getItem(1).setActionView(progressBar);
        } else {
            toolbar.getMenu().getItem(1).setActionView(null);
        }
    }
}
