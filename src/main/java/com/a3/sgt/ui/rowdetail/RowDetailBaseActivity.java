/*
 * Base screen that shows a detail item whose rows become pager tabs. A RowDetailBasePresenter,
 * attached in setupContent and detached in onDestroy, drives it. The presenter's loadDetail ends
 * in showItemDetail, which stores the item, fills the header, ads and share button through
 * subclass hooks, and rebuilds the pager and tab titles from the item's rows. The root item is
 * kept apart from the current one so later access and funnel calls can use both. Reloads caused by
 * a login change or user refresh are put off while the screen is paused and run from onResume.
 */
package com.a3.sgt.ui.rowdetail;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;
import com.a3.sgt.data.model.AdvGoogle;
import com.a3.sgt.ui.base.BaseTabbedActivity;
import com.a3.sgt.ui.base.FunnelDataInterface;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment;
import com.a3.sgt.ui.rowdetail.adapter.RowViewPagerAdapter;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.util.metrics.PageMetrics;
import com.a3.sgt.utils.Constants;
import com.a3.sgt.utils.TabVisibilityManager;
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId;
import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import timber.log.Timber;

/**
 * Base Activity to show the detail of a program and episodes
 *
 */
public abstract class RowDetailBaseActivity<T extends ViewBinding> extends BaseTabbedActivity<T> implements RowDetailMvpView,
    RowItemDisplayer,
    FunnelDataInterface,
    TabVisibilityManager.Screen,
    TabVisibilityManager.Parent {

  private static final String TAG = RowDetailBaseActivity.class.getName();

  @Inject
  TabVisibilityManager tabVisibilityManager;

  @Inject
  RowViewPagerAdapter pagerAdapter;






  protected AppBarLayout appBarLayout;
  protected TextView titleView;
  protected ImageView headerImage;
  protected CollapsingToolbarLayout collapsingToolbar;
  protected View shareView;

  /**
   * Row count at or above which tabs scroll instead of filling the width. It is read from
   * resources in setupContent, so it is zero until then.
   */
  int tabModeThreshold;

  @Inject
  boolean tabsEnabled;

  private PageMetrics pageMetrics;

  /**
   * Item most recently passed to showItemDetail, used by the share, funnel and tab-count
   * callbacks; null until the first load completes.
   */
  private ItemDetailViewModel currentItem;

  /**
   * Set only when showItemDetail is called with isRoot true, so it keeps the top-level item while
   * currentItem may change.
   */
  private ItemDetailViewModel rootItem;

  /**
   * Follows onPause and onResume so loadSeriesIfNeeded can tell whether the screen is in the
   * foreground.
   */
  private boolean paused = false;

  /**
   * Set when a reload is requested while paused; onResume clears it before loading.
   */
  protected boolean pendingSeriesLoad = false;

  /**
   * Order matters here. Views are bound before the toolbar is styled and the share button is
   * wired. The presenter is attached, and the visibility manager linked to the adapter, so both
   * are ready when a detail arrives.
   */
  @Override protected void setupContent() {
    super.setupContent();
    tabModeThreshold = getResources().getInteger(R.integer.tabbed_activity_threshold_scrollable);
    bindViews();
    enableHomeAsUp();
    getPresenter().attachView(this);
    tabVisibilityManager.setScreen(this);
    pagerAdapter.setVisibilityManager(tabVisibilityManager);
    if (collapsingToolbar != null) {
      collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
      collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
      collapsingToolbar.setCollapsedTitleTypeface(ResourcesCompat.getFont(this, R.font.invisionsans_medium));
      collapsingToolbar.setExpandedTitleTypeface(ResourcesCompat.getFont(this, R.font.invisionsans_medium));
    }
    setStatusBarColor(ContextCompat.getColor(this, R.color.slide_detail_title_expand_bg_color));
    setupShareButton();
  }

  @Override
  protected FragmentStatePagerAdapter createPagerAdapter() {
    return pagerAdapter;
  }

  abstract protected void setAdvGoogle(AdvGoogle advGoogle);

  @Override
  protected void onTabSelected() {
    //nothing
  }

  @Override
  protected void setupTabs() {
    super.setupTabs();
  }




  /**
   * Looks up share_view again and attaches the click handler. Any exception, such as from a
   * missing view, is ignored, so layouts without a share view still open.
   */
  private void setupShareButton() {
    try {
      View shareView = binding.getRoot().findViewById(R.id.share_view);
      shareView.setOnClickListener(this::onShareClicked);
    } catch (Exception ignored) {

    }
  }

  private void onShareClicked(final View view) {
    ViewInstrumentation.trackClick(view);
    getPresenter().onShareClick(currentItem);
  }

  /**
   * Visibility state is reset before rebinding so the tabs of an earlier item do not carry over.
   * Tabs are set up before the rows are bound, so the tab layout is ready when titles are applied.
   */
  @Override public void showItemDetail(final ItemDetailViewModel itemDetail, boolean isRoot) {
    tabVisibilityManager.reset();
    currentItem = itemDetail;
    if (isRoot) {
      rootItem = itemDetail;
    }
    setItemTitle(itemDetail.getTitle());
    setAdvGoogle(itemDetail.getAdvGoogle());
    setItemImage(itemDetail.getImageUrl());
    setupTabs();
    bindRows(itemDetail.getRowItems());
    updateShareVisibility(itemDetail.getShareUrl());
}

  /**
   * Rebinds only the rows from firstRow to the end. With six rows and firstRow 2, rows 2 to 5
   * become the four tabs.
   */
  @Override public void onTabCountChanged(int firstRow) {
    bindRows(currentItem.getRowItems().subList(firstRow, currentItem.getRowItems().size()));
  }

  /**
   * Skipped once the activity is finishing or destroyed, so the adapter is not changed for a
   * screen that is going away.
   */
  public void updateRowRange(int start, int end){
    if (!isDestroyed() && !isFinishing()){
      pagerAdapter.setColumns(start, end);
    }

  }

  /**
   * The adapter is cleared first, so calling this again replaces the tabs rather than appending to
   * them. With a threshold of 4, five rows give scrollable centred tabs and three rows give fixed
   * tabs that fill the width.
   */
  private void bindRows(List<RowViewModel> rows) {
    pagerAdapter.clear();
    if (tabLayout != null) {
      boolean scrollableMode = rows.size() >= tabModeThreshold;
      if (scrollableMode) {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
      } else {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
      }
    }
    for (RowViewModel rowItem : rows) {
      pagerAdapter.addRow(rowItem, shouldShowRowTitle());
    }
    // Notifying once after all rows are added lets the pager create its pages before the tab
    // titles are set.
    pagerAdapter.notifyDataSetChanged();
    setupTabTitles(rows);
  }

  /**
   * Hook for subclasses, passed to the adapter for every row; false here.
   */
  protected boolean shouldShowRowTitle() {
    return false;
  }

  /**
   * Sets each tab's text from its row, then hides the tab layout, which stays invisible until
   * setTabsVisible(true) is called.
   */
  private void setupTabTitles(List<RowViewModel> rows) {
    for (int i = 0; i < rows.size(); i++) {
      LayoutInflater inflater = LayoutInflater.from(this);
      View cv = inflater.inflate(R.layout.tab_row_view, null);
      TextView textView = cv.findViewById(R.id.tab_row_text_view);
      textView.setText(getRowTitle(rows.get(i)));
      DisplayMetrics metrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      textView.setMaxWidth((int) (metrics.widthPixels * 0.7));
      // getTabAt returns null for an index past the current tab count. The failure is logged and
      // the remaining rows still get their titles.
      try {
        tabLayout.getTabAt(i).setText(getRowTitle(rows.get(i)));
      } catch (Exception ex) {
        Timber.tag(TAG).e(ex);
      }
    }
    setTabsVisible(false);
  }

  /**
   * Uses INVISIBLE rather than GONE, so the tab strip keeps its space while hidden. Does nothing
   * before the visibility manager and tab layout exist.
   */
  @Override public void setTabsVisible(boolean visible) {
    if (tabVisibilityManager != null && tabLayout != null) {
      if (visible) {
        tabLayout.setVisibility(View.VISIBLE);
      } else {
        tabLayout.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Views are found by id instead of through typed binding fields, so any subclass layout fits. A
   * missing id leaves the field null; collapsingToolbar and shareView are null-checked where they
   * are used.
   */
  private void bindViews() {
    appBarLayout = (AppBarLayout) binding.getRoot().findViewById(R.id.appbar_layout);
    titleView = (TextView) binding.getRoot().findViewById(R.id.title_view);
    headerImage = (ImageView) binding.getRoot().findViewById(R.id.header_image);
    collapsingToolbar = (CollapsingToolbarLayout) binding.getRoot().findViewById(R.id.collapsing_toolbar);
    shareView = binding.getRoot().findViewById(R.id.share_view);
  }

  @Override
  public void playChannel(LiveChannelViewModel item, MediaItemExtension extension, boolean showProgramming) {
  }

  @Override
  public void playStartOver(LiveChannelViewModel item, MediaItemExtension extension) {
  }

  @Override
  public void playMediaItem(LiveChannelViewModel item, MediaItemExtension extension, boolean showProgramming) {
  }

  abstract protected void setItemTitle(String title);

  abstract protected void setItemImage(String url);

  /**
   * A null or empty share URL removes the button from the layout.
   */
  private void updateShareVisibility(String url) {
    if (shareView != null) {
      if (TextUtils.isEmpty(url)) {
        shareView.setVisibility(View.GONE);
      } else {
        shareView.setVisibility(View.VISIBLE);
      }
    }
  }

  @NonNull
  protected abstract RowDetailBasePresenter getPresenter();


  /**
   * U7D and VERTICAL_U7D rows get the u7d_mark string put before their title; other rows use the
   * title unchanged.
   */
  private String getRowTitle(@NonNull final RowViewModel rowViewModel) {
    if (rowViewModel.getType() == RowViewModel.RowViewModelType.U7D || rowViewModel.getType() == RowViewModel.RowViewModelType.VERTICAL_U7D) {
      return getString(R.string.u7d_mark) + rowViewModel.getTitle();
    }
    return rowViewModel.getTitle();
  }

  @Override public void showProgramming(ContentViewModel contentViewModel) {
    ProgrammingDialogFragment dialog = ProgrammingDialogFragment.newInstance(contentViewModel, true);
    dialog.show(getSupportFragmentManager(), "TAG_RECORD_DIALOG");
  }

  /**
   * After the default up handling, also opens the home screen through the navigator.
   */
  @Override protected void onHomeUpPressed() {
    super.onHomeUpPressed();
    navigator.openHomeActivity(this, true);
  }

  @Override public void onUserLoginChanged() {
    super.onUserLoginChanged();
    loadSeriesIfNeeded();
  }

  @Override public void onRefreshUser() {
    super.onRefreshUser();
    loadSeriesIfNeeded();
  }

  @Override protected void onResume() {
    super.onResume();
    paused = false;
    if (pendingSeriesLoad) {
      pendingSeriesLoad = false;
      getPresenter().loadDetail(getIntent().getStringExtra("extra_series_url"), true);
    }
    if (pageMetrics != null) {
      LaunchHelper.trackPageView(pageMetrics, this);
    }
  }

  @Override protected void onPause() {
    super.onPause();
    paused = true;
  }

  /**
   * Reloads the detail from the extra_series_url intent extra as a root load. While paused it only
   * marks the load as pending, and onResume carries it out.
   */
  protected void loadSeriesIfNeeded() {
    if (paused) {
      pendingSeriesLoad = true;
    } else {
      getPresenter().loadDetail(getIntent().getStringExtra("extra_series_url"),true);
    }

  }

  /**
   * Only the first metrics received are tracked here. Later ones just replace the stored value,
   * which onResume tracks on every return to the foreground.
   */
  @Override public void showPageMetrics(PageMetrics pageMetrics) {
    if (this.pageMetrics == null) {
      LaunchHelper.trackPageView(pageMetrics, this);
    }
    this.pageMetrics = pageMetrics;
  }

  /**
   * Reads the current item, so showItemDetail must have run first. The season and channel titles
   * become null when those objects are missing.
   */
  public void sendOriginFunnel(final String origen) {
    FunnelLaunch.setVideoDetails(origen, getCurrentItem().getTitle(), getCurrentItem().getFormatTitle(),
        getCurrentItem().getCurrentSeason() != null ? getCurrentItem().getCurrentSeason().getTitle() : null,
        getCurrentItem().getNumberOfEpisode(), getCurrentItem().getChannel() != null ? getCurrentItem().getChannel().getTitle() : null
    );

  }


  /**
   * The presenter is detached before the superclass teardown, so no result is delivered to a
   * destroyed view.
   */
  @Override protected void onDestroy() {
    getPresenter().detachView();
    super.onDestroy();
  }

  /**
   * The cast menu item is handed to attachMediaRouteMenu; returning true makes the menu show.
   */
  @Override public boolean onCreateOptionsMenu(final Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.share_item_menu, menu);
    MenuItem share = menu.findItem(R.id.menu_cast_item);
    attachMediaRouteMenu(share);
    return true;
  }

  /**
   * Share requests go through the presenter, which ignores an item without a share URL. Every item
   * still passes on to the superclass handler.
   */
  @Override public boolean onOptionsItemSelected(final MenuItem item) {

    switch (item.getItemId()) {
      case R.id.menu_share:
        getPresenter().onShareClick(currentItem);
        item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        break;
      default:
        break;

    }

    return super.onOptionsItemSelected(item);
  }

  protected ItemDetailViewModel getCurrentItem() {
    return currentItem;
  }

  public ItemDetailViewModel getRootItem() {
    return rootItem;
  }

  /**
   * Reports the funnel origin, then opens the format packages for the root item's format and id,
   * passing the current item's URL and DRM flag.
   */
  @Override public void onAccessResult(boolean authorized, String gigyaId) {
    sendOriginFunnel("origenFunnel:");
    showPackages(AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT, getRootItem().getFormatId(),
        getRootItem().getId(),
        FunnelConstants.AccessPointValue.DOWNLOAD, Constants.LoginNavigationOrigin.DOWNLOAD, getCurrentItem().getUrl() , 0,
        getCurrentItem().isDrm());
  }

  /**
   * Passes the presenter's tab list to the visibility manager, which was linked to this screen in
   * setupContent.
   */
  @Override public void onTabsUpdated(List tabs) {
    tabVisibilityManager.updateTabs(tabs);
  }

  @Override public void showShare(String shareUrl) {
    shareText(shareUrl);
  }

}
