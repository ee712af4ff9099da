/*
 * Shows a list of downloaded videos passed in through the fragment arguments and lets the user
 * play, sort, select and delete them. A click plays the item on a connected cast device or in the
 * local player, using the offline file when the presenter has one, unless the presenter first asks
 * for a licence. Deletion starts from a swipe or from the selected rows and goes through a
 * confirmation dialog. Both that dialog and the licence dialogs report back through
 * onActivityResult, using request codes 10 and 2300. The presenter's listener is registered only
 * between onResume and onPause, and on resume each row's status is re-checked.
 */
package com.a3.sgt.ui.myatresplayer.downloads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.a3.sgt.R;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.adapter.AdapterDeleteListener;
import com.a3.sgt.ui.base.adapter.AdapterItemListener;
import com.a3.sgt.ui.base.adapter.ItemAdapter;
import com.a3.sgt.ui.model.DownloadItem;
import com.a3.sgt.ui.model.DownloadLicense;
import com.a3.sgt.ui.model.PlaybackRequest;
import com.a3.sgt.ui.myatresplayer.MyAtresplayerActivity;
import com.a3.sgt.ui.myatresplayer.adapter.UserDownloadsAdapter;
import com.a3.sgt.ui.myatresplayer.base.BaseDownloadsFragment;
import com.a3.sgt.ui.myatresplayer.base.MyAtresplayerPresenter;
import com.a3.sgt.ui.navigation.DownloadNavigator;
import com.a3.sgt.ui.offline.DownloadLicenseDialog;
import com.a3.sgt.ui.offline.DownloadsPresenter;
import com.a3.sgt.ui.offline.PopupMenuFactory;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.rowdetail.format.dialogs.delete.ConfirmDeleteDialog;
import com.a3.sgt.ui.swipe.DownloadSwipeCallback;
import com.a3.sgt.ui.widget.DownloadState;
import com.devbrackets.android.chromecast.ChromeCastManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserDownloadsFragment extends BaseDownloadsFragment<DownloadItem> implements
    DownloadSwipeCallback.SwipeListener, DownloadsView, DownloadsPresenter.DownloadsListener,
    AdapterItemListener<DownloadItem>, AdapterDeleteListener<DownloadItem> {

  private static final String TAG = "UserDownloadsFragment";

  /**
   * Built in onCreateView and attached in onAttachRecyclerView or through setSwipeEnabled; the
   * null checks cover calls made before onCreateView.
   */
  private ItemTouchHelper itemTouchHelper;

  /**
   * Package-private and used without being created here, so they must be set by
   * getComponent().inject(this) before createAdapter or any callback runs.
   */
  UserDownloadsAdapter adapter;
  UserDownloadsPresenter presenter;
  PopupMenuFactory popupMenuFactory;
  DownloadNavigator navigator;

  /**
   * Read from the arguments in onCreateView and used only once, as the first data set in
   * onViewCreated.
   */
  private List<DownloadItem> downloads;

  @BindView(R.id.filter_spinner) Spinner mFilterSpinner;

  /**
   * The cast means the given list must really be an ArrayList, or a ClassCastException is thrown;
   * the key must match the one read in onCreateView.
   */
  public static Fragment newInstance(List<DownloadItem> downloadItems) {
    Fragment downloadsFragment = new UserDownloadsFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelableArrayList("ARGUMENT_DOWNLOADS", (ArrayList<? extends Parcelable>) downloadItems);
    downloadsFragment.setArguments(arguments);
    return downloadsFragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    getComponent().inject(this);
    presenter.attachView(this);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    getComponent().inject(this);
    // getArguments() is non-null only when the fragment was built through newInstance.
    downloads = getArguments().getParcelableArrayList("ARGUMENT_DOWNLOADS");
    presenter.attachView(this);
    itemTouchHelper = new ItemTouchHelper(new DownloadSwipeCallback(this));
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    // The whole argument list is handed over as one page whose size equals the list length.
    onDataLoaded(downloads, new PageInfo(downloads.size()));
  }

  @Override public void onResume() {
    super.onResume();
    ((MyAtresplayerActivity) getActivity()).setCurrentSection(7);
    // Progress and removal callbacks arrive only while resumed; syncDownloads then refreshes every
    // row's status after the time spent away.
    presenter.addListener(this);
    syncDownloads();
  }

  @Override public void onPause() {
    // Unregistered before super.onPause, mirroring the order in onResume.
    presenter.removeListener(this);
    super.onPause();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Disposes the subscription made in deleteSelectedDownloads if it is still pending.
    if (disposables != null) {
      disposables.dispose();
    }
  }

  @Override
  protected ItemAdapter createAdapter() {
    adapter.setSelectionListener(this);
    return adapter;
  }

  @Override
  protected MyAtresplayerPresenter getPresenter() {
    return presenter;
  }

  @Override public void onItemClicked(DownloadItem item, int position) {
    // Checked in order: in selection mode a tap only toggles the row; otherwise an item whose
    // licence needs checking goes to requestLicense and is not played.
    if (getActivity() != null && ((MyAtresplayerActivity) getActivity()).isSelectionMode()) {
      adapter.toggleSelection(position);
      updateToolbar();
    } else if (presenter.checkLicense(item)) {
      presenter.requestLicense(position, item);
    } else {
      if (ChromeCastManager.getInstance(getActivity()).isChromeCastConnected()) {
        if (item.getMediaItem() != null) {
          // The bottom padding keeps the last rows clear of the cast mini controller that
          // playDownload shows.
          setChromecastPadding(true);
          ChromeCastManager.getInstance(getActivity())
              .addVideoToListAndPlay(item.getMediaItem().getPlainResponse(), item.getMediaItem().getProgress());
          // Posting defers showing the mini controller to a later pass of the current thread's
          // looper, after the cast call has returned.
          new Handler().post(() -> UserDownloadsFragment.this.playDownload(item));
        }
      } else {
        playMedia(item.getMediaItem(), item.getPlaybackRequest());
      }
    }
  }

  private void playDownload(DownloadItem item) {
    if (getActivity() != null && getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).setCastMedia(item.getMediaItem());
      ((BaseActivity) getActivity()).showCastMiniController(((BaseActivity) getActivity()).castMiniController);
    }
  }

  /**
   * Looks the list up in the activity's views, not the fragment's own view, and does nothing when
   * it is absent.
   */
  public void setChromecastPadding(boolean hasChromecastIsland) {
    if (getActivity().findViewById(R.id.recyclerview_fragment) != null) {
      if (hasChromecastIsland) {
        getActivity().findViewById(R.id.recyclerview_fragment)
            .setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.chromecast_global_eyelash_height));
      } else {
        getActivity().findViewById(R.id.recyclerview_fragment).setPadding(0, 0, 0, 0);
      }
    }
  }

  private void playMedia(MediaItemExtension mediaItemExtension, PlaybackRequest playbackRequest) {
    // When a local copy exists, the media URL is replaced by its local address and the item is
    // flagged as offline with the cache directory; otherwise the item's own URL is played
    // unchanged.
    if (presenter.hasOfflineFile(mediaItemExtension.getIdVideo())) {
      mediaItemExtension.setMediaUrl(presenter.getLocalUrl(mediaItemExtension.getIdVideo())
          .toString());
      mediaItemExtension.setPlayFromOffline(true);
      mediaItemExtension.setOffLineCacheDir(presenter.getCacheDir().toString());
    }
    navigator.openPlayer(getActivity(), mediaItemExtension, playbackRequest, false);
  }

  @Override
  public void updateDownloadState(DownloadState newState, int adapterPosition, DownloadItem item) {
    // The row position is passed along so the presenter can refer back to the same row.
    presenter.changeDownloadState(adapterPosition, newState, item);
  }

  @Override
  public void showDownloadMenu(DownloadState downloadState,
      android.widget.PopupMenu.OnMenuItemClickListener listener) {
    // The factory chooses the menu entries from the current download state; the caller's listener
    // handles the choice.
    android.widget.PopupMenu popupMenu = popupMenuFactory.createMenu(downloadState);
    popupMenu.setOnMenuItemClickListener(listener);
    popupMenu.show();
  }

  @Override public void showMessage(String message) {
    adapter.updateItem(new DownloadItem.DownloadItemBuilder().setId(message)
        .setStatus(5)
        .build());
  }

  @Override public void removeDownload(String id) {
    adapter.removeById(id);
  }

  /**
   * The activity is updated first for its own progress display, then the presenter updates the
   * row.
   */
  @Override public void onDownloadProgress(String id, int progress, int quality) {
    if (getActivity() != null && getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).updateDownloadProgress(id, progress, quality);
    }
    presenter.updateProgress(id, progress, quality);
  }

  @Override public void addDownload(DownloadItem downloadItem) {
    adapter.updateItem(downloadItem);
  }

  private void syncDownloads() {
    // The count is read once, and rows with no item are skipped; each remaining id gets its own
    // status check.
    int itemCount = adapter.getItemCount();
    for (int i = 0; i < itemCount; i++) {
      DownloadItem item = (DownloadItem) adapter.getItem(i);
      if (item != null) {
        presenter.checkDownloadStatus(item.getId());
      }
    }
  }

  @Override public void onItemDeleted(DownloadItem item, int position) {
    // Tapping delete on a row only toggles its selection, and the delete button follows whether
    // anything is still selected.
    adapter.toggleSelection(position);
    ((MyAtresplayerActivity) getActivity()).setDeleteEnabled(adapter.hasSelection());
    updateToolbar();
  }

  @Override protected void onAttachRecyclerView() {
    super.onAttachRecyclerView();
    if (itemTouchHelper != null) {
      itemTouchHelper.attachToRecyclerView(mRecyclerView);
    }
    setupFilterSpinner();
  }

  /**
   * Remembers the swiped row so that a cancelled dialog can unselect it; reset after every
   * delete-dialog result.
   */
  private int selectedPosition = RecyclerView.NO_POSITION;

  @Override public void onItemSwiped(RecyclerView.ViewHolder viewHolder) {
    selectedPosition = viewHolder.getAdapterPosition();
    // The swiped row joins the current selection, so the dialog receives it together with any rows
    // selected earlier.
    adapter.toggleSelection(selectedPosition);
    ConfirmDeleteDialog confirmDeleteDialog =
        ConfirmDeleteDialog.newInstance(adapter.getSelectedItems());
    // Request code 10 sends the dialog's answer to the matching case in onActivityResult.
    confirmDeleteDialog.setTargetFragment(this, 10);
    confirmDeleteDialog.show(getActivity().getSupportFragmentManager(), "TAG_DELETE_FRAGMENT");
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 2300:
        // The result code is passed in the first parameter of handleLicenseResult, where it is
        // compared with 10 and 20.
        handleLicenseResult(resultCode, data.getExtras());
        break;
      case 10:
        // -1 is Activity.RESULT_OK; the confirmed items arrive as a SparseArray keyed by their
        // list positions and are handed to the presenter for deletion.
        if (resultCode == -1 && data != null) {
          Bundle bundle = data.getBundleExtra("EXTRA_BUNDLE");
          if (bundle != null) {
            SparseArray<DownloadItem> selectedDownloadItems =
                bundle.getSparseParcelableArray("EXTRA_SPARSE_ARRAY");
            if (selectedDownloadItems != null) {
              presenter.deleteDownloads(selectedDownloadItems);
            }
          }
        } else if (resultCode == 0) {
          if (selectedPosition != RecyclerView.NO_POSITION) {
            adapter.toggleSelection(selectedPosition);
          }
        }
        selectedPosition = RecyclerView.NO_POSITION;
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  /**
   * The first argument holds the dialog's result code: 10 renews the licence for the stored
   * position, 20 renews it with the licence in the bundle, and any other value is ignored.
   */
  private void handleLicenseResult(int requestCode, Bundle data) {
    if (data != null) {
      DownloadItem item = data.getParcelable("ARGUMENT_DOWNLOAD_VIEW_MODEL");
      if (requestCode == 10) {
        presenter.renewLicense(data.getInt("ARGUMENT_POSITION"), item);
      } else if (requestCode == 20) {
        presenter.renewLicenseDownload(item, data.getParcelable("ARGUMENT_DOWNLOAD_LICENSE"));
      }
    }
  }

  @Override public void onDownloadRemoved(DownloadItem downloadItem) {
    adapter.updateItem(downloadItem);
  }

  @Override public void showProgress() {
    super.showProgress();
    // progressbar may not be bound yet, so it is made visible only when present.
    if (progressbar != null) {
      progressbar.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onRefresh() {
    super.onRefresh();
  }

  @Override
  public void onDataLoaded(List<DownloadItem> itemViewModels, PageInfo pageInfo) {
    super.onDataLoaded(itemViewModels, pageInfo);
    // Every reload is followed by a status check for each row the adapter now holds.
    syncDownloads();
  }

  /**
   * The SparseArray keys are list positions, so they give the rows to remove.
   */
  @Override public void removeItems(@Nullable SparseArray<DownloadItem> selectedDownloadItems) {
    if (selectedDownloadItems != null) {
      ArrayList<Integer> indexList = new ArrayList<>();
      for (int index = 0; index < selectedDownloadItems.size(); index++) {
        indexList.add(selectedDownloadItems.keyAt(index));
      }
      // The shift correction below only holds in ascending order.
      Collections.sort(indexList);

      b.a.a_2.c("removeItems: " + indexList.toString());
      // Each earlier removal shifts the following positions down by one
      for (int index = 0; index < indexList.size(); index++) {
        // For example, keys {7, 2, 5} sort to [2, 5, 7] and become [2, 4, 5]: after row 2 goes,
        // old row 5 sits at 4, and after two removals old row 7 sits at 5.
        indexList.set(index, indexList.get(index) - index);
      }

      for (Integer index : indexList) {
        b.a.a_2.c("removeItems: item to remove " + index);
        // Positions that already fall past the end are skipped instead of removed.
        if (index >= 0 && index < adapter.size()) {
          adapter.removeAt(index);
        }
      }
      // The wait grows with the number of rows, so three removals wait three remove-animation
      // durations before the empty state and toolbar are refreshed.
      long delay = selectedDownloadItems.size() * mRecyclerView.getItemAnimator().getRemoveDuration();
      mRecyclerView.getHandler().postDelayed(this::refreshAfterRemoval, delay);
    }
  }

  private void refreshAfterRemoval() {
    // The delayed call may run after the fragment has lost its activity or view, so it stops in
    // that case.
    if (getActivity() == null || getView() == null) return;
    updateEmptyState();
    updateToolbar();
  }

  @Override public void toggleSelectAll() {
    if (adapter != null) {
      // When not all rows are selected, every row is selected; when all already are, all are
      // cleared.
      adapter.setAllSelected(adapter.isNotAllSelected());
      updateToolbar();
    }
  }

  @Override public void clearSelection() {
    // Unlike toggleSelectAll, the toolbar is not updated here.
    if (adapter != null) adapter.setAllSelected(false);
  }

  @Override public boolean hasSelectedItems() {
    return adapter != null && adapter.hasSelection();
  }

  @Override public void setSwipeEnabled(boolean isEnabling) {
    if (itemTouchHelper != null) {
      if (isEnabling) {
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
      } else {
        // Attaching to null detaches the helper, which turns swiping off.
        itemTouchHelper.attachToRecyclerView(null);
      }
    }
  }

  public Observable<Boolean> createSelectionCheck() {
    // Observable.create runs emitSelectionResult on each subscription, emitting exactly one value
    // and then completing.
    return Observable.create(this::emitSelectionResult);
  }

  private void emitSelectionResult(ObservableEmitter<Boolean> emitter) throws Exception {
    emitter.onNext(showDeleteDialogIfSelected());
    emitter.onComplete();
  }

  /**
   * Returns true only when the dialog was shown; it uses the same request code as a swipe, but
   * leaves selectedPosition unchanged.
   */
  public boolean showDeleteDialogIfSelected() {
    SparseArray<DownloadItem> selectedItems = adapter.getSelectedItems();
    if (selectedItems.size() > 0) {
      ConfirmDeleteDialog confirmDeleteDialog = ConfirmDeleteDialog.newInstance(selectedItems);
      confirmDeleteDialog.setTargetFragment(this, 10);
      confirmDeleteDialog.show(getActivity().getSupportFragmentManager(), "TAG_DELETE_FRAGMENT");
      return true;
    } else {
      return false;
    }
  }

  @Override public void deleteSelectedDownloads() {
    ((MyAtresplayerActivity) getActivity()).setDeleting(true);
    // Subscribing on the main thread keeps the dialog transaction on the UI thread, and the
    // subscription is held in disposables so onDestroy can end it.
    disposables.add(createSelectionCheck().observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onSelectionChecked, b.a.a_2::c));
  }

  private void onSelectionChecked(Boolean selectionResult) throws Exception {
    ((MyAtresplayerActivity) getActivity()).setDeleting(false);
  }

  public void updateEmptyState() {
    // Selection is cleared after every removal; the no-result text is only ever shown here, never
    // hidden.
    adapter.clearSelection();
    if (adapter.getItemCount() <= 0) {
      textViewNoResult.setVisibility(View.VISIBLE);
    }
  }

  public void updateToolbar() {
    // Both the selected count and the enabled state of delete are pushed to the activity, so every
    // change in selection should call this.
    int count = adapter.getSelectedItems().size();
    ((MyAtresplayerActivity) getActivity()).setSelectedCount(count);
    ((MyAtresplayerActivity) getActivity()).setDeleteEnabled(adapter.hasSelection());
  }

  @Override
  protected String getTitle() {
    return "";
  }

  private void setupFilterSpinner() {
    String[] filterTypes = getResources().getStringArray(R.array.downloads_filter_types);
    ArrayAdapter<String> spinnerAdapter =
        new ArrayAdapter<>(getActivity(), R.layout.item_spinner_downloads_filter, filterTypes);
    spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_downloads_filter_dropdown);
    mFilterSpinner.setAdapter(spinnerAdapter);
    mFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 1 sorts by name ascending, 2 by name descending, and 0 or any other position
        // sorts by date.
        switch (position) {
          case 1:
            adapter.sortByName();
            break;
          case 2:
            adapter.sortByNameDescending();
            break;
          default:
            adapter.sortByDate();
            break;
        }
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
        // Nothing to do
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_myatresplayer_downloads;
  }

  @Override public void showLicenseDialog(int adapterPosition, DownloadItem downloadItem) {
    DialogFragment licenseDialog = DownloadLicenseDialog.newInstance(adapterPosition, downloadItem);
    // Request code 2300 routes the dialog's result through handleLicenseResult;
    // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
    // state.
    licenseDialog.setTargetFragment(this, 2300);
    getActivity().getSupportFragmentManager()
        .beginTransaction()
        .add(licenseDialog, "TAG_RENEW_LICENSE_DIALOG")
        .commitAllowingStateLoss();
  }

  @Override
  public void showRenewLicenseDialog(int adapterPosition, DownloadItem downloadItem,
      DownloadLicense license) {
    DialogFragment licenseDialog =
        DownloadLicenseDialog.newInstanceWithLicense(adapterPosition, downloadItem, license);
    // Same routing as showLicenseDialog, but the dialog is also given the licence to renew.
    licenseDialog.setTargetFragment(this, 2300);
    getActivity().getSupportFragmentManager()
        .beginTransaction()
        .add(licenseDialog, "TAG_RENEW_LICENSE_DIALOG")
        .commitAllowingStateLoss();
  }
}
