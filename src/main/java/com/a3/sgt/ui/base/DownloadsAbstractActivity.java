/*
 * Tracks download progress reported by DownloadHelper and shows, updates or hides a
 * DownloadStatusFragment in the fragment_downloads_list container. onStateUpdate runs only while
 * the activity is resumed, because the listener is added in onResume and removed in onPause. It
 * updates static counters shared by every instance and pushes events into two PublishSubjects,
 * which the subscriptions made in onCreate deliver on the main thread to updateProgressFragment
 * and onDownloadsCleared. A third stream, visibilitySubject, drives showing or hiding the
 * fragment, and the options sheet sends pause, resume and delete choices back to DownloadHelper
 * and the presenter.
 */
package com.a3.sgt.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.download.DownloadPresenter;
import com.a3.sgt.redesign.ui.download.DownloadPresenterImpl;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.redesign.ui.modal.generic.MenuOption;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity;
import com.a3.sgt.ui.base.layoutmanager.DownloadStatusFragment;
import com.a3.sgt.ui.home.HomeActivity;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.utils.FullScreenViewKt;
import com.devbrackets.android.exomedia.offline.DownloadBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * onCreate uses viewModelFactory and disposables right after super.onCreate, so injection must
 * have filled them by then.
 */
public abstract class DownloadsAbstractActivity<T extends ViewBinding>
    extends ChromecastAbstractActivity<T>
    implements DownloadStatusFragment.DownloadStatusFragmentListener,
    DownloadHelper.DownloadStateListener {

  /**
   * Static, so the value survives activity recreation and is shared by all subclasses. It starts
   * at "-2", unlike currentDownloadId's "-1", so the first updateProgressFragment with no
   * percentage yet logs once to Crashlytics.
   */
  private static String previousDownloadId = "-2";
  /**
   * Items seen reaching state 2 in the current batch; it rises at most once per change of reported
   * id and resetCounters sets it back to zero.
   */
  private static int completedItems = 0;
  public DownloadStatusFragment downloadFragment;
  @Inject ViewModelProvider.Factory viewModelFactory;
  @Inject public CompositeDisposable disposables;
  @Inject public DownloadHelper downloadHelper;
  @Inject DownloadBottomSheetDialogBuilder bottomSheetBuilder;
  private PublishSubject<Boolean> progressSubject;
  private PublishSubject<Boolean> emptySubject;
  private boolean pendingFlag;
  private DownloadPresenter presenter;
  /**
   * Id from the last onStateUpdate; comparing the incoming id with it is how a switch to another
   * item is detected. The options sheet also acts on this id.
   */
  private static String currentDownloadId = "-1";
  /**
   * -1 means no progress has been reported yet; updateDownloadFragment will not show the fragment
   * while it holds this value.
   */
  private static int downloadPercentage = -1;
  /**
   * Batch size, recomputed as completed plus still-active downloads each time the reported id
   * changes.
   */
  private static int totalItems = 0;

  public DownloadsAbstractActivity() {
    progressSubject = PublishSubject.create();
    emptySubject = PublishSubject.create();
    pendingFlag = false;
  }

  @Override public void onViewDownloads() {
    // The title is null when no persisted record exists for the current id.
    String title = dataManager.getSyncPersistedDownload(currentDownloadId) != null
        ? dataManager.getSyncPersistedDownload(currentDownloadId).getTitle() : null;
    // Only the option count reaches bottomSheetBuilder: 1 while a download is running, 4
    // otherwise.
    int numberOfOptions = downloadHelper.isDownloading() ? 1 : 4;
    GenericBottomSheetDialogFragment dialogFragment = bottomSheetBuilder.createDialog(this, numberOfOptions, title);
    dialogFragment.setActionsListener(createActionsListener(currentDownloadId));
    dialogFragment.show(getSupportFragmentManager(), "DOWNLOADS_OPTIONS_TAG");
  }

  public void onDownloadsReset() {
  }

  public void setPendingFlag(boolean flag) {
    this.pendingFlag = flag;
  }

  @Override public void onCancelDownloads() {
    navigator.openMyAtresplayer(this);
  }

  @Override public void onStateUpdate(String id, int state, int percent) {
    List downloadsList = getCurrentDownloads();
    int activeDownloads = downloadsList.size();
    // State 2 is treated as finished and state 1 as in progress; other states only update the id
    // and the empty check.
    boolean isDownloaded = state == 2;
    boolean isDownloading = state == 1;

    if (!currentDownloadId.equals(id)) {
      // For example, with 2 completed and 3 still active when a new id arrives, totalItems becomes
      // 5.
      totalItems = completedItems + activeDownloads;
      Timber.i("downloadStateChanged activeDownloads " + activeDownloads);
      Timber.i("downloadStateChanged totalItems " + totalItems);
    }

    // A progress event fires only when the percentage changes, so repeated reports of the same
    // value cause no fragment work.
    if (isDownloading && downloadPercentage != percent) {
      downloadPercentage = percent;
      progressSubject.onNext(true);
    }
    else if (isDownloaded && !currentDownloadId.equals(id)) {
      Timber.i("downloadStateChanged downloadedItems " + completedItems);
      completedItems++;
    }

    // Must come after the comparisons above, which depend on the previous id.
    currentDownloadId = id;

    // With nothing left in the manager, emits whether the last report reached 100;
    // onDownloadsCleared passes this to the fragment and then zeros the counters.
    if (hasNoDownloads()) {
      emptySubject.onNext(percent >= 100);
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Obtained through ViewModelProvider, so the presenter is kept in this activity's
    // ViewModelStore rather than built anew on each call.
    presenter = new ViewModelProvider(this, viewModelFactory).get(DownloadPresenterImpl.class);

    // Subscriptions are made once per creation and released by disposables.clear in onDestroy.
    subscribeErrors();
    subscribeProgress();
    subscribeSyncState();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (disposables != null) {
      disposables.clear();
    }
  }

  @Override protected void onPause() {
    super.onPause();

    downloadHelper.removeListener(this);
  }

  @Override protected void onResume() {
    super.onResume();
    // Events raised while paused are not replayed, so the empty state is checked again here.
    downloadHelper.addListener(this);

    if (hasNoDownloads()) {
      // On resume with an empty list, the helper's downloading state is sent as the finished flag.
      emptySubject.onNext(downloadHelper.isDownloading());
    }
  }

  public boolean hasNoDownloads() {
    List currentDownloads = getCurrentDownloads();
    return currentDownloads.isEmpty();
  }

  /**
   * Adds or removes bottom space on every sibling of the downloads container except the container
   * itself and the tab view. Nothing changes unless the tab view exists and carries a non-null
   * tag.
   */
  public void updateContentMargins(boolean withBottomSpace) {

    ViewGroup rootViewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
    FrameLayout downloadsFragmentContainer =
        (FrameLayout) rootViewGroup.findViewById(com.a3.sgt.R.id.fragment_downloads_list);
    View tabContainer = rootViewGroup.findViewById(R.id.tabsAtresplayerView);
    Object downloads = tabContainer != null ? tabContainer.getTag()
            : null;

    if (downloadsFragmentContainer != null) {
      ViewGroup contentContainer = (ViewGroup) downloadsFragmentContainer.getParent();

      if (contentContainer != null) {
        for (int i = 0; i < contentContainer.getChildCount(); i++) {
          View child = contentContainer.getChildAt(i);
          if (child != downloadsFragmentContainer
             && child.getId() != R.id.tabsAtresplayerView
              && downloads != null) {
            applyBottomInset(child, withBottomSpace);
          }
        }
      }
    }
  }

  private void logError(Throwable err) {
    FirebaseCrashlytics.getInstance().recordException(err);
  }

  private void onDownloadsCleared(Boolean finished) {
    // The fragment is told the final state before the counters are cleared.
    notifyFragmentState(finished);
    resetCounters();
  }

  private void resetCounters() {
    totalItems = 0;
    completedItems = 0;
    downloadPercentage = -1;
  }

  private void updateDownloadFragment(boolean forceHide) {
    // forceHide also removes the bottom space; otherwise the fragment hides when nothing is active
    // and shows only once a percentage is known.
    if (forceHide) {
      hideDownloadFragment();
      updateContentMargins(false);
    }
    else if (getCurrentDownloads().isEmpty()) {
      hideDownloadFragment();
    }
    else if (downloadPercentage != -1) {
      showDownloadFragment();
    }
  }

  private void showDownloadFragment() {
    // Done count is totalItems minus active downloads: with 5 in total and 3 active, it shows 2 of
    // 5.
    downloadFragment = DownloadStatusFragment.newInstance(totalItems
            - getCurrentDownloads().size(), totalItems, downloadPercentage, this);
    // The replace is skipped on a destroyed activity; commitAllowingStateLoss lets it run even
    // after state has been saved.
    if (!isDestroyed()) {
      applyFullScreenLayout();
      getSupportFragmentManager().beginTransaction()
          .replace(com.a3.sgt.R.id.fragment_downloads_list,
              downloadFragment,
              "DOWNLOADS_FRAGMENT")
          .commitAllowingStateLoss();
    }
  }

  private void updateProgressFragment(Boolean bool) {
    // The +1 counts the item now in progress: with 5 in total and 3 active, it reports item 3 of
    // 5.
    int downloadedItems = totalItems
        - getCurrentDownloads().size()
        + 1;
    int finalTotalItems = totalItems;
    int theDownloadPercentage = downloadPercentage;

    // Logged at most once per id change while no percentage has been reported.
    if (theDownloadPercentage == -1 && !previousDownloadId.equals(currentDownloadId)) {
      FirebaseCrashlytics.getInstance().log("downloadPercentage is -1");
    }

    previousDownloadId = currentDownloadId;

    // While casting, progress events leave the fragment untouched.
    if (!isCastActive()) {
      if (downloadFragment == null) {
        downloadFragment =
            DownloadStatusFragment.newInstance(downloadedItems, finalTotalItems, theDownloadPercentage,
                this);
        if (!isDestroyed()) {
          applyFullScreenLayout();
          getSupportFragmentManager().beginTransaction()
              .replace(R.id.fragment_downloads_list, downloadFragment,
                  "DOWNLOADS_FRAGMENT")
              .commitAllowingStateLoss();
        }
      }
      else if (downloadFragment.isVisible() && downloadFragment.isAdded()) {
        downloadFragment.updateProgress(downloadedItems, finalTotalItems, theDownloadPercentage);
      }
      else {
        downloadFragment = null;
      }
    }
  }

  private void notifyFragmentState(boolean finished) {
    if (downloadFragment != null && downloadFragment.isAdded()) {
      downloadFragment.showDownloadState(finished);
    }
  }

  /**
   * The id is removed from both the download helper and the presenter.
   */
  private void deleteDownload(String id) {

    downloadHelper.deleteDownload(id);
    presenter.deleteDownload(id);

  }

  private void applyBottomInset(final View view, boolean withBottomSpace) {
    // Extra bottom space comes from a dimension resource only when requested; 0 resets it.
    int toolbarExtra = withBottomSpace
        ? (int) getResources().getDimension(2131165598)
        : 0;

    // On tablets, Home and MyAtresplayer screens get padding while other activities get a bottom
    // margin; phones always get padding. Each change is posted, so it runs from the view's message
    // queue after the current call returns.
    if (isTabletLayout()) {
      if (this instanceof HomeActivity
              || this instanceof MyAtresplayerActivity) {
        view.post(() -> setBottomPadding(view, toolbarExtra));
      }
      else {
        if (view instanceof ViewGroup && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
          ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ((ViewGroup) view).getLayoutParams();

          // Left, top and right margins are kept; only the bottom one changes.
          lp.setMargins(lp.leftMargin,
                  lp.topMargin,
                  lp.rightMargin,
                  toolbarExtra);

          view.post(() -> setLayoutParamsSafe(view, lp));
        }
      }
    }
    else {
      view.post(() -> setBottomPaddingDeferred(view, toolbarExtra));
    }
  }

  private static void setLayoutParamsSafe(View view, ViewGroup.MarginLayoutParams lp) {
    view.setLayoutParams(lp);
  }

  private static void setBottomPaddingDeferred(View view, int bottom) {
    view.setPadding(
            view.getPaddingLeft(),
            view.getPaddingTop(),
            view.getPaddingRight(),
            bottom
    );
  }

  private static void setBottomPadding(View view, int paddingBottom) {
    view.setPadding(
            view.getPaddingLeft(),
            view.getPaddingTop(),
            view.getPaddingRight(),
            paddingBottom
    );
  }

  /**
   * Shifts the downloads frame by the top inset before a fragment is placed in it.
   */
  private void applyFullScreenLayout() {
    FrameLayout downloadsFrame = getWindow().getDecorView().findViewById(R.id.fragment_downloads_list);
    if (downloadsFrame != null) {
      FullScreenViewKt.applyTopInsetTranslation(downloadsFrame, this);
    }
  }

  private void hideDownloadFragment() {
    if (downloadFragment != null && downloadFragment.isAdded()) {
      downloadFragment.dismiss();
    }
  }

  /**
   * Returns an empty list when the helper has no builder, so callers can use size and isEmpty
   * without a null check.
   */
  private List getCurrentDownloads() {

    DownloadBuilder dBuilder = downloadHelper.getDownloadBuilder();
    if (dBuilder == null) {
      return new ArrayList<>();
    }

    return dBuilder.getDownloadManager()
        .getCurrentDownloads();
  }

  private void subscribeErrors() {
    // Results arrive on the main thread; errors are recorded in Crashlytics instead of being only
    // logged.
    disposables.add(emptySubject.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(this::onDownloadsCleared, this::logError));
  }

  private void subscribeSyncState() {
    disposables.add(visibilitySubject.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(this::refreshDownloadFragment, Timber::e));
  }

  /**
   * true hides the fragment; false re-runs the show or hide decision without forcing a hide.
   */
  private void refreshDownloadFragment(Boolean hideRequested) {
    if (hideRequested) {
      hideDownloadFragment();
    }
    else {
      updateDownloadFragment(false);
    }
  }

  private void subscribeProgress() {
    disposables.add(progressSubject.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(this::updateProgressFragment, Timber::e));
  }

  /**
   * The id is captured when the sheet opens, so a later change of currentDownloadId does not
   * change which download a delete removes.
   */
  public GenericBottomSheetDialogFragment.ActionsListener createActionsListener(String id) {
    return new GenericBottomSheetDialogFragment.ActionsListener() {
      @Override public void onOptionClick(MenuOption optionItem) {
        switch (optionItem.getId()) {
          case R.id.pauseDownloads:
            downloadHelper.pauseDownloads();
            break;
          case R.id.resumeDownloads:
            downloadHelper.resumeDownloads();
            break;
          // Both delete options remove only the captured id; unknown options do nothing.
          case R.id.deleteThisProgram:
          case R.id.deleteThisElement:
            deleteDownload(id);
            break;
          default:
            break;
        }
      }

      @Override public void onCancel() {

      }
    };
  }
}
