/*
 * Shows one entity type's search results in a paged RecyclerView and routes item taps, download
 * actions and dialog answers to the presenter or the navigator. Arguments read in onCreate fix the
 * entity name, href and grid sizes. onAttach injects dependencies from the host's component and
 * attaches the presenter. performSearch sends the query and the next page number to the presenter,
 * which answers through onSearchResults; that fills the adapter and, for episode lists, reloads
 * download progress. Dialogs opened here report back through onActivityResult, keyed by the
 * request code each one was targeted with.
 */
package com.a3.sgt.ui.search.entitysearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.data.model.PageType;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.databinding.FragmentSearchedEntityBinding;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.redesign.ui.widget.scroll.OnSimpleRecyclerViewScrollListener;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.BaseEndlessFragment;
import com.a3.sgt.ui.base.WifiConectionSupportDialog;
import com.a3.sgt.ui.base.adapter.OnDownloadClickListener;
import com.a3.sgt.ui.base.adapter.OnItemClickListener;
import com.a3.sgt.ui.base.layoutmanager.InfiniteGridLayoutManager;
import com.a3.sgt.ui.base.layoutmanager.InfiniteLinearLayoutManager;
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.DownloadLicenseViewModel;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.SearchViewModel;
import com.a3.sgt.ui.navigation.EntityTypeMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.offline.DownloadLicenseDialog;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment;
import com.a3.sgt.ui.search.InterfaceSearchFixed;
import com.a3.sgt.ui.search.SearchActivity;
import com.a3.sgt.ui.search.SearchDisplayer;
import com.a3.sgt.ui.search.SearchFixedActivity;
import com.a3.sgt.ui.search.entitysearch.adapter.SearchAdapter;
import com.a3.sgt.ui.section.SectionActivity;
import com.a3.sgt.ui.util.Utils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.widget.DownloadState;
import com.a3.sgt.utils.Constants;
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId;
import com.google.android.material.navigation.NavigationBarView;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the presenter's view and as the adapter's click and download listener. It is also a
 * download-state listener, registered only for episode lists and only while resumed.
 */
public class SearchedEntityFragment
    extends BaseEndlessFragment<FragmentSearchedEntityBinding> implements SearchedEntityMvpView,
    OnItemClickListener<SearchViewModel>, OnDownloadClickListener<SearchViewModel>,
    DownloadHelper.DownloadStateListener,
    UserActionsBroadcastReceiver.OnUserActionsInteractionListener {

  private static final String TAG = SearchedEntityFragment.class.getSimpleName();

  /**
   * Optional argument keys. A missing or zero value falls back to the defaults 3 and 7 in
   * onCreate.
   */
  private static final String ARG_ROWS_NUMBER = "ARG_ROWS_NUMBER";
  private static final String ARG_CHARACTER_ROWS_NUMBER = "ARG_CHARACTER_ROWS_NUMBER";

  private SearchAdapter adapter;

  @Inject SearchedEntityPresenter presenter;
  @Inject Navigator navigator;
  /**
   * Makes createLayoutManager choose a grid over a linear list, and raises the FACES grid from 2
   * to characterRowsNumber.
   */
  @Inject boolean gridMode;
  @Inject DownloadBottomSheetDialogBuilder downloadBottomSheetDialogBuilder;
  @Inject EntityTypeMapper entityTypeMapper;

  /**
   * The row type this fragment lists, taken from the ENTITY_NAME argument. Incoming results are
   * matched against it, and performSearch compares it with rowType to detect a changed query.
   */
  private String entityName = "";
  /**
   * Query of the last call that passed the new-search check. A different query for the same row
   * type forces a reset.
   */
  private String query = "";
  private String href = "";
  /**
   * Defaults in place until onCreate reads the arguments. createLayoutManager passes them to the
   * grid manager.
   */
  private int rowsNumber = 3;
  private int characterRowsNumber = 7;
  /**
   * Set in onAttach when the host is a SectionActivity. onViewCreated then searches by href
   * straight away.
   */
  private boolean fromSection = false;
  /**
   * Row type of the latest performSearch call. onItemClick branches on it and maps it to a detail
   * type.
   */
  private String rowType;
  private InterfaceSearchFixed fixedSearchListener;
  private OnSimpleRecyclerViewScrollListener navigationBarScrollListener;
  /**
   * While true, showBottomSheet shows nothing. It changes only through setDialogBlocked.
   */
  private boolean dialogBlocked;

  /**
   * Fragment arguments are kept across recreation. Without row counts, onCreate uses 3 and 7.
   */
  public static SearchedEntityFragment newInstance(String entityName, String href) {
    SearchedEntityFragment fragment = new SearchedEntityFragment();

    Bundle args = new Bundle();
    args.putString("ENTITY_NAME", entityName);
    args.putString("HREF", href);
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Same as newInstance, plus layout sizes. Passing 0 for either count still yields its default.
   */
  public static SearchedEntityFragment newInstanceWithRows(String entityName, String href,
      int rowsNumber, int characterRowsNumber) {
    SearchedEntityFragment fragment = new SearchedEntityFragment();

    Bundle args = new Bundle();
    args.putString("ENTITY_NAME", entityName);
    args.putString("HREF", href);
    args.putInt(ARG_ROWS_NUMBER, rowsNumber);
    args.putInt(ARG_CHARACTER_ROWS_NUMBER, characterRowsNumber);
    fragment.setArguments(args);

    return fragment;
  }

  private void clearAdapter() {
    adapter.clear();
    adapter.notifyDataSetChanged();
  }

  /**
   * Runs from onViewCreated. Removing the old listener first keeps repeated calls from stacking
   * listeners on the list.
   */
  private void attachScrollListener() {
    // remove previous scroll listener, if any
    if (navigationBarScrollListener != null) {
      recyclerView.removeOnScrollListener(navigationBarScrollListener);
    }

    // Looked up from the window's root view because the bar lives outside this fragment's layout.
    // When the bar is not found, no listener is added.
    NavigationBarView navigationBar = findNavigationBar();
    if (navigationBar != null) {
      navigationBarScrollListener = new OnSimpleRecyclerViewScrollListener(new View(getContext()), navigationBar);
      binding.recycler.addOnScrollListener(navigationBarScrollListener);
    }
  }

  /**
   * Only episode lists track downloads. The id of each non-null item goes to the presenter, which
   * reloads its stored download; this runs after each result page and on every resume.
   */
  private void checkEpisodeProgress() {
    if (TextUtils.equals(entityName, Row.RowType.EPISODE.toString())) {
      for (int i = 0; i < adapter.getItemCount(); i++) {
        SearchViewModel searchViewModel = adapter.getItem(i);
        if (searchViewModel != null) {
          presenter.loadPersistedDownload(searchViewModel.getId());
        }
      }
    }
  }

  private NavigationBarView findNavigationBar() {
     return binding.getRoot().getRootView().findViewById(R.id.nav_view);
  }

  /**
   * Reports the tap for metrics with the host SearchActivity's current query. Any other host
   * reports an empty query.
   */
  private void launchSearchAction() {
    String query = "";
    if (getActivity() instanceof SearchActivity) {
      query = ((SearchActivity) getActivity()).getCurrentQuery();
    }
    LaunchHelper.trackSearchClick(getActivity(), query);
  }

  /**
   * Clearing pageInfo makes the page computed later in the same performSearch call equal to 0.
   */
  private void resetResults() {
    clearAdapter();
    showEmptyMessage();
    pageInfo = null;
  }

  private void showEmptyMessage() {
    if (isAdded()) {
      this.emptyView.setText(getString(R.string.search_empty_message));
      this.emptyView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Posted to the main looper, so the redraw runs on the UI thread 200 ms after setLayoutSizes.
   */
  private void scheduleInvalidate() {
    // Invalidate the list after a short delay
    new Handler(Looper.getMainLooper()).postDelayed(this::invalidateList, 200);
  }

  /**
   * The view may be gone by the time the delayed call runs, so only a list still attached to a
   * window is redrawn.
   */
  private void invalidateList() {
    if (recyclerView != null && recyclerView.isAttachedToWindow()) {
      recyclerView.invalidate();
    }
  }

  /**
   * Answers from the license dialogs targeted with 2300. Code 20 renews the license using the item
   * and license from the extras, and code 10 deletes that item's download. Any other code, or a
   * null bundle, is ignored.
   */
  private void handleLicenseResult(int resultCode, Bundle result) {
    if (result != null) {
      SearchViewModel item = null;
      DownloadLicenseViewModel license = null;
      switch (resultCode) {
        case 20:
          item = result.getParcelable("ARGUMENT_DOWNLOAD_VIEW_MODEL");
          license = result.getParcelable("ARGUMENT_DOWNLOAD_LICENSE");
          presenter.renewDownloadLicense(item, license);
          break;
        case 10:
          item = result.getParcelable("ARGUMENT_DOWNLOAD_VIEW_MODEL");
          if (item != null) {
            presenter.deleteDownload(item.getId());
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Answer from the programming dialog, request 1111. Code 14 with a non-empty 7-day URL loads
   * that video; every other outcome falls back to onDialogDismissed.
   */
  private void handleRecordedResult(int resultCode, Intent data) {
    ContentViewModel contentViewModel = data.getParcelableExtra("ARGUMENT_CONTENT_VIEW_MODEL");
    if (14 == resultCode) {
      if (contentViewModel != null
          && contentViewModel.getProgram7DaysUrl() != null
          && !TextUtils.isEmpty(contentViewModel.getProgram7DaysUrl())) {
        Timber.d("go to recorded 7days: " + contentViewModel.getProgram7DaysUrl());
        presenter.loadVideo(contentViewModel.getProgram7DaysUrl());
      } else {
        onDialogDismissed();
      }
    } else {
      onDialogDismissed();
    }
  }

  @Override public void showGenericError() {
    showApiError(DataManagerError.HTTPAPIErrorType.UNKNOWN, null, null, null, null, 0, false);
  }

  @Override public void setDialogBlocked(boolean isBlocked) {
    this.dialogBlocked = isBlocked;
  }

  /**
   * Overrides the endless base fragment's paging hook. It reuses the stored query and entityName,
   * so rowTypeChanged is false and a page is fetched only when loadMore is set or the adapter is
   * empty.
   */
  @Override protected void loadNextPage() {
    performSearch(this.query, this.entityName, false);
  }

  @Override public void requestParentalPin(String title, String message) {
    // A correct PIN starts the pending download. Cancelling calls deletePendingDownload.
    ParentalControlManager.Companion.obtainFromFragment(this, title, message, new ParentalControlManager.Result() {
      @Override public void onSuccess() {
        presenter.startPendingDownload();
      }

      @Override public void cancel() {
        presenter.deletePendingDownload();
      }
    });
  }

  /**
   * FACES results get characterRowsNumber in grid mode and 2 otherwise. Other types get rowsNumber
   * in grid mode, or a linear list. With default arguments, a FACES grid is built with 7 and any
   * other grid with 3.
   */
  @Override protected RecyclerView.LayoutManager createLayoutManager() {
    LinearLayoutManager layoutManager;

    if ((entityName != null && entityName.equals(Row.RowType.FACES.toString()))) {
      layoutManager = new InfiniteGridLayoutManager(getActivity(),
          (gridMode) ? characterRowsNumber : 2);
    } else if (gridMode) {
      layoutManager = new InfiniteGridLayoutManager(getActivity(), rowsNumber);
    } else {
      layoutManager = new InfiniteLinearLayoutManager(getActivity());
    }

    // Both infinite managers are LinearLayoutManager subtypes, so the orientation is set once here
    // for either one.
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    return layoutManager;
  }

  /**
   * Overlay calls, here and in showLoadingOverlay, do nothing unless the host is a BaseActivity.
   */
  @Override public void hideLoadingOverlay() {
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).hideLoadingOverlay();
    }
  }

  @Override public void showLoadingOverlay() {
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).showLoadingOverlay();
    }
  }

  /**
   * Syncs the empty view and footer with the adapter. Any items hide both; no items show the
   * no-results text and the footer. Skipped until both the view and the adapter exist.
   */
  @Override protected void initAdapter() {
    if (emptyView == null || adapter == null) {
      return;
    }

    if (adapter.getItemCount() > 0) {
      this.emptyView.setVisibility(View.GONE);
      if (footerView != null) {
        footerView.setVisibility(View.GONE);
      }
    } else {
      this.emptyView.setText(getString(R.string.search_no_results_message));
      this.emptyView.setVisibility(View.VISIBLE);
      if (footerView != null) {
        footerView.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Turning off change animations makes a changed row redraw without RecyclerView's default
   * cross-fade.
   */
  @Override protected void setupViews() {
    adapter.setOnItemClickListener(this);
    recyclerView.setAdapter(adapter);
    ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  /**
   * Request code 2300 routes the dialog's answer to handleLicenseResult. commitAllowingStateLoss
   * lets the dialog be added even after state is saved, though it may then be lost on restore.
   */
  @Override public void showRenewLicenseDialog(int position, SearchViewModel item,
      DownloadLicenseViewModel license) {
    final Fragment f =
        DownloadLicenseDialog.newInstance(position, item, license, false);
    f.setTargetFragment(this, 2300);
    if (getActivity() != null) {
      getActivity().getSupportFragmentManager()
          .beginTransaction()
          .add(f, "TAG_RENEW_LICENSE_DIALOG")
          .commitAllowingStateLoss();
    }
  }

  @Override public void onNotificationModified() {
  }

  @Override protected FragmentSearchedEntityBinding inflateBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return FragmentSearchedEntityBinding.inflate(inflater, container, false);
  }

  /**
   * Starts or continues a search. An empty adapter or forceNewSearch sets loadMore. A different
   * query for this fragment's own row type counts as a new search and forces a reset. Each request
   * asks for page size 10. An empty query only resets pagination and sends no request.
   */
  public void performSearch(String query, String rowType, boolean forceNewSearch) {
    int index = 0;
    this.rowType = rowType;
    // Returns early until onCreate has built the adapter.
    if (adapter == null) {
      return;
    }
    Timber.i(TAG + " query: " + query);
    if (adapter.getItemCount() == 0) {
      this.loadMore = true;
    }
    if (forceNewSearch) {
      this.loadMore = true;
    }
    boolean rowTypeChanged = (rowType.equals(entityName) && !this.query.equals(query));
    boolean newSearch = this.loadMore || (rowTypeChanged);
    if (newSearch) {
      if (rowTypeChanged) {
        forceNewSearch = true;
      }
      if (forceNewSearch) {
        resetResults();
      }
      if (!TextUtils.isEmpty(query)) {
        updateLoadingState(true);
        this.loading = true;
        // For example, after page 2 has arrived the next call asks for page 3. After resetResults,
        // pageInfo is null and page 0 is requested.
        int page = (pageInfo != null) ? (pageInfo.getPageNumber() + 1) : index;
        presenter.search(query, this.href, rowType, page, 10);
      } else {
        resetPagination();
      }
      // Stored only when a search was sent or pagination was reset, so a skipped call keeps the
      // old query for the next comparison.
      this.query = query;
    }
  }

  /**
   * Called for episode lists at creation and after login changes. The flag only reaches the
   * adapter's download switch.
   */
  public void setEndlessEnabled(Boolean isEnabled) {
    adapter.setDownloadEnabled(isEnabled);
  }

  /**
   * Shares request code 2300 and the fragment tag with the renew dialog, so both answers go
   * through handleLicenseResult.
   */
  @Override public void showLicenseDialog(int position, SearchViewModel item) {
    final Fragment f =
        DownloadLicenseDialog.newInstanceAtPosition(position, item);
    f.setTargetFragment(this, 2300);
    if (getActivity() != null) {
      getActivity().getSupportFragmentManager()
          .beginTransaction()
          .add(f, "TAG_RENEW_LICENSE_DIALOG")
          .commitAllowingStateLoss();
    }
  }

  @Override public void openDetail(String href, Navigator.DetailType detailType, boolean isKidsMode) {
    navigator.openDetail(getActivity(), href, detailType, false, isKidsMode);
  }

  /**
   * U7D rows open the programming dialog, whose answer comes back as request 1111. Editorial
   * aggregator rows open detail using the item's own navigation type. Other rows with a URL open
   * detail by the row's mapped type, except episodes with progress, which first load the video
   * detail through the presenter.
   */
  @Override public void onItemClick(SearchViewModel item, int position) {
    Timber.i(TAG + " onClick " + item);
    ProgrammingDialogFragment dialogFragment;
    launchSearchAction();
    Navigator.DetailType detailType = entityTypeMapper.detailTypeForRowType(rowType);
    if (rowType.equals(Row.RowType.U7D.toString())) {
      dialogFragment =
          ProgrammingDialogFragment.newInstance(presenter.toContentViewModel(item, PageType.RECORDING), false);
      dialogFragment.setTargetFragment(this, 1111);
      dialogFragment.show(getParentFragmentManager(), "TAG_RECORD_DIALOG");
    } else if (rowType.equals(Row.RowType.VERTICAL_FORMAT_EDITORIALAGGREGATOR.toString())) {
      openDetail(item.getUrl(), item.getNavigateItem(), item.isKidz());
    } else if (item != null && item.getUrl() != null) {
      // Check if we need to request the detail
      if (detailType == Navigator.DetailType.EPISODE_DETAIL && item.hasProgress()) {
        presenter.loadVideoDetail(item.getUrl());
      } else {
        openDetail(item.getUrl(), detailType, item.isKidz());
      }
    }
  }

  @Override public void onDownloadClick(DownloadState downloadState, int allowed, SearchViewModel item) {
    presenter.onDownloadClicked(downloadState, allowed, item);
  }

  /**
   * Sets the listener used when the fragment is hosted by the fixed search activity.
   */
  public void setFixedSearchListener(SearchFixedActivity fixedSearchListener) {
    this.fixedSearchListener = fixedSearchListener;
  }

  @Override public void removeItem(String id) {
    adapter.removeDownloadModel(id);
  }

  /**
   * Stores the new counts for createLayoutManager, re-runs setupRecyclerView and schedules a
   * delayed redraw.
   */
  public void setLayoutSizes(int rowsNumber, int characterRowsNumber) {
    this.rowsNumber = rowsNumber;
    this.characterRowsNumber = characterRowsNumber;
    setupRecyclerView();
    scheduleInvalidate();
  }

  /**
   * The last path segment of contentId is used as both entity ids, and the full contentId is
   * passed as well. The cast requires a BaseActivity host.
   */
  @Override public void openPackages(boolean isKidsMode, String contentId) {
    String contentEntityId = Utils.getLastPathSegment(contentId);
     hideLoadingOverlay();
    ((BaseActivity) getActivity()).showPackages(AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
        contentEntityId, contentEntityId, FunnelConstants.AccessPointValue.SEVEN_DAYS,
        Constants.LoginNavigationOrigin.RECORDING, contentId, 0,
        false);
  }

  @Override public void openPlayer(ItemDetailViewModel detailViewModel, MediaItemExtension mediaItemExtension) {
    this.navigator.openPlayerItem(getActivity(), mediaItemExtension, detailViewModel, false);
  }

  /**
   * Puts into the adapter a bare model that carries only the id and download state 5.
   */
  @Override public void markDownloadDeleted(String featuredId) {
    adapter.putDownloadModel(new DownloadViewModel.Builder().setId(featuredId)
        .setDownloadState(5)
        .build());
  }

  /**
   * Progress goes to the presenter rather than to the adapter. The fragment receives it only for
   * episode lists, between onResume and onPause.
   */
  @Override public void onStateUpdate(String id, int state, int percentage) {
    presenter.updateDownloadProgress(id, state, percentage);
  }

  /**
   * Results for another entity name leave the adapter alone, but the empty view and episode
   * progress are still refreshed. A non-empty list replaces the items, together with the stored
   * page's hasNext flag.
   */
  @Override public void onSearchResults(String entityName, List searchViewModels,
      PageInfo pageInfo) {
    handlePageInfo(pageInfo);
    if (entityName.equals(this.entityName)) {
      updateLoadingState(false);
      if (searchViewModels != null && searchViewModels.size() > 0) {
        adapter.replaceItems(searchViewModels, this.pageInfo.getHasNext());
      } else if (this.pageInfo == null || pageInfo != null) {
        adapter.clear();
      } else {
        adapter.replaceItems(searchViewModels, this.pageInfo.getHasNext());
      }
    }
    initAdapter();
    checkEpisodeProgress();
  }

  @Override public void onRefreshUser() {
    onUserLoginChanged();
  }

  /**
   * Dispatches dialog answers by request code. 1222 comes from the Wi-Fi dialog and opens the
   * player once the presenter holds both the detail and the media item. 2300 comes from the
   * license dialogs and 1111 from the programming dialog. Anything unmatched goes to the base
   * class.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 1222:
        if (resultCode == Activity.RESULT_OK
            && presenter.getItemDetailViewModel() != null
            && presenter.getMediaItemExtension() != null) {
          openPlayer(presenter.getItemDetailViewModel(), presenter.getMediaItemExtension());
        } else {
          super.onActivityResult(requestCode, resultCode, data);
        }
        break;
      case 2300:
        handleLicenseResult(resultCode, data.getExtras());
        break;
      case 1111:
        if (data != null) {
          handleRecordedResult(resultCode, data);
        } else {
          super.onActivityResult(requestCode, resultCode, data);
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  /**
   * Injection from the host's component has to come before attachView because presenter is an
   * injected field. A SectionActivity host also marks the fragment to search when its view is
   * created.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof SearchDisplayer) {
      ((SearchDisplayer) getActivity()).getComponent().injectSearchedEntityFragment(this);
    }
    if (context instanceof SectionActivity) {
      fromSection = true;
      ((SectionActivity) getActivity()).getSectionComponent().injectSearchedEntityFragment(this);
    }
    presenter.attachView(this);
  }

  /**
   * Bundle.getInt returns 0 for a missing key, so a fragment made with newInstance ends up with 3
   * and 7. The adapter is created here, keyed by the entity name.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.entityName = getArguments().getString("ENTITY_NAME");
    this.href = getArguments().getString("HREF");
    rowsNumber = getArguments().getInt(ARG_ROWS_NUMBER) == 0 ? 3 : getArguments().getInt(ARG_ROWS_NUMBER);
    characterRowsNumber = getArguments().getInt(ARG_CHARACTER_ROWS_NUMBER) == 0 ? 7 : getArguments().getInt(ARG_CHARACTER_ROWS_NUMBER);
    adapter = new SearchAdapter(entityName);
    adapter.setOnDownloadClickListener(this);

    if (TextUtils.equals(entityName, Row.RowType.EPISODE.toString())) {
      setEndlessEnabled(true);
    }
  }

  /**
   * Disposables are released here, while the presenter was already detached in onDestroyView.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    disposables.dispose();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (presenter != null) {
      presenter.detachView();
    }
  }

  /**
   * Removes the listener added in onResume, so download updates stop reaching the paused fragment.
   */
  @Override public void onPause() {
    if (TextUtils.equals(entityName, Row.RowType.EPISODE.toString())) {
      presenter.removeDownloadStateListener(this);
    }
    super.onPause();
  }

  /**
   * Reloads stored download states on each resume, covering changes made while the fragment was
   * not listening.
   */
  @Override public void onResume() {
    super.onResume();
    if (TextUtils.equals(entityName, Row.RowType.EPISODE.toString())) {
      presenter.addDownloadStateListener(this);
    }
    checkEpisodeProgress();
  }

  /**
   * The scroll listener and the recycler are set up before any search is triggered. A fixed-search
   * host re-runs its search; a section host searches with href as the query and forceNewSearch
   * set.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    attachScrollListener();
    setupRecyclerView();
    emptyView.setText(getString(R.string.search_empty_message));
    if (fixedSearchListener != null) {
      fixedSearchListener.runSearch();
    }
    if (fromSection) {
      performSearch(this.href, this.entityName, true);
    }
  }

  /**
   * The tag lookup prevents a second Wi-Fi dialog from being added. The dialog's answer comes back
   * as request 1222.
   */
  @Override public void showWifiDialog(boolean isDepositDialog) {
    if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(
        "TAG_ONLY_WIFY_DIALOG") == null) {
      Fragment supportDialog = WifiConectionSupportDialog.newInstanceWithArgs(
          isDepositDialog, null);
      supportDialog.setTargetFragment(this, 1222);
      getFragmentManager().beginTransaction()
          .add(supportDialog, "TAG_ONLY_WIFY_DIALOG")
          .commitAllowingStateLoss();
    }
  }

  @Override public void onDownloadCompleted(DownloadViewModel downloadViewModel) {
    adapter.putDownloadModel(downloadViewModel);
  }

  /**
   * Null updates are ignored.
   */
  @Override public void onDownloadUpdated(DownloadViewModel downloadViewModel) {
    if (downloadViewModel != null) {
      adapter.putDownloadModel(downloadViewModel);
    }
  }

  /**
   * Re-enables downloads for episode lists after a login change; onRefreshUser also routes here.
   */
  @Override public void onUserLoginChanged() {
    if (TextUtils.equals(entityName, Row.RowType.EPISODE.toString())) {
      setEndlessEnabled(true);
    }
  }

  /**
   * Nothing is shown while dialogs are blocked or when there is no activity. The dialog for the
   * given state comes from the injected builder and carries the caller's listener.
   */
  @Override public void showBottomSheet(String entityName, DownloadState state, GenericBottomSheetDialogFragment.ActionsListener listener) {
    if (dialogBlocked || getActivity() == null) {
      return;
    }
    GenericBottomSheetDialogFragment dialogFragment = downloadBottomSheetDialogBuilder.createDialogForState(state, entityName);
    dialogFragment.setActionsListener(listener);
    dialogFragment.show(getActivity().getSupportFragmentManager(), TAG);
  }
}
