/*
 * Shows one row's episodes as a paged list and manages their downloads. Collaborators are injected
 * in onCreate, and from then on the fragment forwards user actions to EpisodesPresenter: item
 * clicks, download clicks, parental-control outcomes and license dialog results. The presenter
 * calls back through EpisodesMvpView to show dialogs and to write download models into
 * EpisodesAdapter. The download-state listener is registered in onResume and removed in onPause.
 * After every page shown and on every resume, the persisted download state is requested for each
 * episode in the adapter. The presenter is attached in onCreate and detached in onDestroyView.
 */
package com.a3.sgt.ui.rowdetail.tablist.episodes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.a3.sgt.R;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.base.adapter.OnDownloadClickListener;
import com.a3.sgt.ui.base.adapter.OnItemClickListener;
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver;
import com.a3.sgt.ui.model.DownloadLicenseViewModel;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.offline.DownloadLicenseDialog;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.rowdetail.RowItemDisplayer;
import com.a3.sgt.ui.rowdetail.tablist.RowBaseFragment;
import com.a3.sgt.ui.rowdetail.tablist.episodes.adapter.EpisodesAdapter;
import com.a3.sgt.ui.widget.DownloadState;

import java.util.List;

import timber.log.Timber;

public class EpisodesFragment extends
    RowBaseFragment<EpisodeViewModel> implements EpisodesMvpView, OnItemClickListener<EpisodeViewModel>, OnDownloadClickListener<EpisodeViewModel>,
    DownloadHelper.DownloadStateListener, UserActionsBroadcastReceiver.OnUserActionsInteractionListener {

  /**
   * Serves both as the Timber tag and as the fragment tag of the download options sheet.
   */
  private static final String LOG_TAG = "EpisodesFragment";
  Navigator navigator;
  EpisodesPresenter presenter;
  DownloadBottomSheetDialogBuilder downloadDialogBuilder;
  EpisodesAdapter adapter;
  /**
   * Set through EpisodesFragment_MembersInjector.injectHasSortBy; useGridLayout returns it
   * unchanged.
   */
  boolean hasSortBy;

  /**
   * While true, showDownloadOptions shows nothing. Only setDialogsSuppressed changes it.
   */
  private boolean dialogsSuppressed;

  /**
   * Handles the bundle returned by the license dialogs. Result 20 reads the episode and its
   * license and asks the presenter to renew. Result 10 deletes the download by episode id, but
   * only if an episode is present. Any other code, or a null bundle, does nothing.
   */
  private void handleDownloadResult(int resultCode, Bundle data) {
    if (data != null) {
      switch (resultCode) {
        case 20:
          EpisodeViewModel episode = data.getParcelable("ARGUMENT_DOWNLOAD_VIEW_MODEL");
          DownloadLicenseViewModel downloadLicenseViewModel = data.getParcelable(
              "ARGUMENT_DOWNLOAD_LICENSE");
          presenter.renewDownloadLicense(episode, downloadLicenseViewModel);
          break;
        case 10:
          episode = data.getParcelable("ARGUMENT_DOWNLOAD_VIEW_MODEL");
          if (episode != null) {
            presenter.deleteDownload(episode.getId());
          }
          break;
        default:
      }
    }
  }

  public EpisodesFragment() {
  }

  /**
   * Packs the row, sort flag, row count and row position into the arguments. Any reader of these
   * must use the same key strings exactly as written here.
   */
  public static EpisodesFragment newInstance(RowViewModel ev, boolean hasSortBy, int rowsNumber,
      int rowPosition) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("ARGUMNET_ROW", ev);
    bundle.putBoolean("ARGUMENT_HAS_SORT_BY", hasSortBy);
    bundle.putInt("ARGUMENT_ROWS_NUMBER", rowsNumber);
    bundle.putInt("ARGUMENT_ROW_POSSITION", rowPosition);

    EpisodesFragment fragment = new EpisodesFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Registers this fragment as the item-click and download-click listener before handing the
   * adapter to the base class. The adapter exists only after injection in onCreate.
   */
  @Override protected InfiniteBaseAdapter createAdapter() {
    adapter.setOnItemClickListener(this);
    adapter.setDownloadClickListener(this);
    return adapter;
  }

  @Override
  protected boolean useGridLayout() {
    return hasSortBy;
  }

  @Override
  protected void requestPage(String selectedSort, String selectedFilter, int nextPage, boolean isRetry) {
    // Pages are requested with 10 items each
    presenter.loadSortedRows(selectedSort, selectedFilter, nextPage, 10, isRetry);
  }

  /**
   * Logs the click, including the column count, before opening the episode detail screen for the
   * item's URL.
   */
  @Override public void onItemClick(EpisodeViewModel item, int columns) {
    logRowClick(item.getContentId(), item.getTitle(), columns, item.getSubtitle(),
        isRecommended(), item.getFormatTitle());
    navigator.openDetail(getActivity(), item.getUrl(),
        Navigator.DetailType.EPISODE_DETAIL, false, item.isKidz());
  }

  /**
   * The loop in checkDownloadStates runs over the adapter's full item count, so episodes from
   * earlier pages are requested again as well.
   */
  @Override
  public void showRows(List<EpisodeViewModel> items, PageInfo pageInfo) {
    super.showRows(items, pageInfo);
    checkDownloadStates();
  }

  @Override
  public void setDialogsSuppressed(boolean suppressed) {
    dialogsSuppressed = suppressed;
  }

  /**
   * Needs both that dialogs are not suppressed and that the fragment is attached to an activity.
   * The listener is set before show so the sheet's actions reach the caller.
   */
  @Override
  public void showDownloadOptions(String id, DownloadState downloadState,
      GenericBottomSheetDialogFragment.ActionsListener listener) {
    if (!dialogsSuppressed && getActivity() != null) {
      GenericBottomSheetDialogFragment dialogFragment = downloadDialogBuilder.createDialogForState(
          downloadState, id);
      dialogFragment.setActionsListener(listener);
      dialogFragment.show(getActivity().getSupportFragmentManager(), LOG_TAG);
    }
  }

  /**
   * If parental control succeeds, the presenter starts the pending download; if it is cancelled,
   * the presenter deletes it.
   */
  @Override
  public void showParentalControl(String previousId, String previousType) {
    ParentalControlManager.Companion.obtainFromFragment(this, previousId, previousType,
        new ParentalControlManager.Result() {
          @Override public void onSuccess() {
            Timber.tag(LOG_TAG).d("Success");
            presenter.startCurrentDownload();
          }

          @Override public void cancel() {
            Timber.tag(LOG_TAG).d("Cancel");
            presenter.deleteCurrentDownload();
          }
        });
  }

  @Override
  public void onDownloadClick(DownloadState downloadState, int adapterPosition,
      EpisodeViewModel episode) {
    presenter.checkWifiAndDownload(downloadState, adapterPosition, episode);
  }

  @Override
  public void onDownloadRemoved(String episodeId) {
    adapter.removeDownload(episodeId);
  }

  /**
   * Builds a model holding only the id and download state 5. putDownload then stores this for that
   * episode in the adapter.
   */
  @Override
  public void onDownloadStopped(String episodeId) {
    DownloadViewModel downloadViewModel = new DownloadViewModel.Builder().setId(episodeId)
        .setDownloadState(5)
        .build();
    adapter.putDownload(downloadViewModel);
  }

  @Override
  public void showDownloadError() {
    Toast.makeText(getActivity(), R.string.download_error, Toast.LENGTH_SHORT).show();
  }

  /**
   * Callback from the download-state listener; the id, state and progress are passed on to the
   * presenter unchanged.
   */
  @Override public void onStateUpdate(String id, int downloadState, int progress) {
    presenter.loadDownloadProgress(id, downloadState, progress);
  }

  @Override
  public void showDownloadLicenseDialog(int adapterPosition, EpisodeViewModel episode) {
    // Request code 2300 sends this dialog's result to onActivityResult and from there to
    // handleDownloadResult. commitAllowingStateLoss lets the add go through even after the
    // activity has saved its state.
    Fragment fragmentDialog = DownloadLicenseDialog.newInstanceAtPosition(adapterPosition, episode);
    fragmentDialog.setTargetFragment(this, 2300);
    getActivity().getSupportFragmentManager()
        .beginTransaction()
        .add(fragmentDialog, "TAG_RENEW_LICENSE_DIALOG")
        .commitAllowingStateLoss();
  }

  @Override
  public void showRenewLicenseDialog(int adapterPosition, EpisodeViewModel episode,
      DownloadLicenseViewModel downloadLicenseViewModel) {
    // Uses the same request code and tag as showDownloadLicenseDialog, so both dialogs report
    // through handleDownloadResult.
    Fragment fragmentDialog =
        DownloadLicenseDialog.newInstance(adapterPosition, episode, downloadLicenseViewModel, false);
    fragmentDialog.setTargetFragment(this, 2300);
    getActivity().getSupportFragmentManager()
        .beginTransaction()
        .add(fragmentDialog, "TAG_RENEW_LICENSE_DIALOG")
        .commitAllowingStateLoss();
  }

  @Override
  public void onDownloadUpdated(DownloadViewModel downloadViewModel) {
    adapter.putDownload(downloadViewModel);
  }

  @Override
  public void setLoading(boolean isLoading) {
    // Passes no items, only the loading flag; onCreate makes the same call with true to start out
    // loading.
    adapter.replaceItems(null, isLoading);
  }

  @Override
  public void onDownloadChanged(DownloadViewModel downloadViewModel) {
    // Null models are ignored.
    if (downloadViewModel != null) {
      adapter.putDownload(downloadViewModel);
    }
  }

  @Override
  public void onRefreshUser() {
    onUserLoginChanged();
  }

  /**
   * Both the user refresh and login changes end here, and they only ask the presenter to show the
   * loading state.
   */
  @Override
  public void onUserLoginChanged() {
    presenter.showLoadingState();
  }

  @Override
  public void onNotificationModified() {
    //Not Used here
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 2300 is handled here; all other codes go to the base class.
    if (requestCode == 2300) {
      handleDownloadResult(resultCode, data.getExtras());
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Declared by EpisodesMvpView; this override only delegates to the base fragment.
   */
  @Override
  public void showWifiDialog(boolean userWantsToWatch) {
    super.showWifiDialog(userWantsToWatch);
  }

  /**
   * The host activity must implement RowItemDisplayer, or the cast fails. Injection has to come
   * first, because the adapter and presenter used on the following lines are set by it. If there
   * is no activity, none of this runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Activity activity = getActivity();
    if (activity != null) {
      ((RowItemDisplayer) activity).getDetailedItemComponent().injectEpisodesFragment(this);
      // The selected URL comes from the activity intent extra "extra_series_url" and marks the
      // matching episode in the adapter.
      adapter.setSelectedUrl(activity.getIntent().getStringExtra("extra_series_url"));
      adapter.updateSpanCount(createLayoutManager());
      presenter.attachView(this);
      adapter.replaceItems(null, true);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The presenter can be null here if onCreate ran without an activity and so skipped injection.
    if (presenter != null) {
      presenter.detachView();
    }
  }

  @Override
  public void onPause() {
    presenter.removeDownloadStateListener(this);
    super.onPause();
  }

  @Override
  public void onResume() {
    // Re-registers the listener that onPause removed, then refreshes the download states that may
    // have changed while paused.
    super.onResume();
    if (presenter != null) {
      presenter.addDownloadStateListener(this);
      checkDownloadStates();
    }
  }

  /**
   * Asks the presenter for the stored download of each episode in the adapter, skipping null
   * items; the answers come back through the view callbacks.
   */
  private void checkDownloadStates() {
    int size = adapter.getItemCount();
    for (int i = 0; i < size; i++) {
      EpisodeViewModel episodeViewModel = adapter.getItem(i);
      if (episodeViewModel != null) {
        presenter.loadPersistedDownload(episodeViewModel.getId());
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The cast assumes the RecyclerView uses a DefaultItemAnimator. Turning off change animations
    // means items updated through change notifications, such as download updates, are redrawn
    // without the change animation.
    DefaultItemAnimator itemAnimator = ((DefaultItemAnimator) recyclerView.getItemAnimator());
    itemAnimator.setSupportsChangeAnimations(false);
  }
}
