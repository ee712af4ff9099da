/*
 * Shows the downloads for one format in a grid whose column count follows the injected
 * multi-column flag. Loads, plays, renewals and deletions go to the presenter, and its callbacks
 * update the adapter. Order matters: onCreate injects and attaches the presenter before
 * onCreateView requests the list and wires the recycler. The state listener is registered only
 * between onResume and onPause, and each resume reloads the detail of every listed item. Selection
 * mode is read from the host activity, which receives the selected count. License dialogs report
 * back through onActivityResult, where pendingModel holds the item whose renewal was started.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3.sgt.R;
import com.a3.sgt.databinding.FragmentMyatresplayerDownloadsBinding;
import com.a3.sgt.injector.component.MyAtresplayerSectionComponent;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.ui.base.DownloadsAbstractActivity;
import com.a3.sgt.ui.base.adapter.OnDownloadClickListener;
import com.a3.sgt.ui.base.adapter.OnItemLongClickListener;
import com.a3.sgt.ui.base.layoutmanager.InfiniteGridLayoutManager;
import com.a3.sgt.ui.model.DownloadLicenseViewModel;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.content.MyAtresplayerContentActivity;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.content.MyAtresplayerContentDisplayer;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.offline.DownloadLicenseDialog;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.row.base.RowFragment;
import com.a3.sgt.ui.widget.DownloadState;
import com.a3.sgt.utils.Constants;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MyAtresplayerDownloadsFragment extends RowFragment<FragmentMyatresplayerDownloadsBinding>
        implements MyAtresplayerDownloadsMvpView,
        OnItemLongClickListener<DownloadViewModel>,
        OnDownloadClickListener<DownloadViewModel>,
        DownloadHelper.DownloadStateListener {

    private static final String TAG = MyAtresplayerDownloadsFragment.class.getSimpleName();

    /**
     * Grid span: 1 by default and 3 when multiColumn is set in onCreate. It must be set before
     * setupRecycler reads it in onCreateView.
     */
    private int spanCount = 1;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Item whose token renewal a long press started; it is re-added when result code 10 comes
     * back.
     */
    private DownloadViewModel pendingModel;
    /**
     * Changes only when showDownloads receives a non-empty list; removals leave it as it was.
     */
    private int downloadCount = 0;

    @Inject
    MyAtresplayerDownloadsPresenter presenter;

    @Inject
    MyAtresplayerDownloadsAdapter adapter;

    @Inject
    Navigator navigator;

    @Inject
    DownloadBottomSheetDialogBuilder bottomSheetBuilder;

    @Inject
    boolean multiColumn;

    private void setupRecycler() {
        final LinearLayoutManager manager;
        manager = new InfiniteGridLayoutManager(getActivity(), spanCount);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // With no item animator, removeItems falls back to its fixed 120 ms per item delay.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(manager);
        // The fragment receives the adapter's item clicks, long clicks and download-state clicks.
        adapter.setClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Runs on each resume and asks the presenter for a fresh detail of every listed id, so states
     * that changed while paused get reloaded.
     */
    private void checkDownloadStates() {
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            DownloadViewModel model = adapter.getItem(i);
            if (model != null) {
                presenter.loadDownloadDetail(model.getId());
            }
        }
    }

    private void updateSelectionCount() {
        int selectedCount = adapter.getSelectedItems().size();
        // The host must be a MyAtresplayerContentActivity for this cast; while detached the count
        // is not sent.
        MyAtresplayerContentActivity activity = (MyAtresplayerContentActivity) getActivity();

        if (activity != null) {
            activity.updateSelectedCount(selectedCount);
        }
    }

    /**
     * Runs after the removal delay; updateEmptyView also clears the selection.
     */
    private void refreshState() {
        updateEmptyView();
        updateSelectionCount();
    }

    /**
     * The format id comes from the arguments set by newInstance; without arguments nothing is
     * loaded.
     */
    private void requestDownloadsFromArguments() {
        if (getArguments() != null) {
            final String videoFormatId = getArguments().getString("ARGUMENT_FORMAT_ID");
            presenter.loadDownloads(videoFormatId);
        }
    }

    /**
     * Code 10 adds the bundled download at the bundled position, and code 20 renews it with the
     * bundled license; a null bundle is ignored.
     */
    private void handleResultBundle(int resultCode, Bundle bundle) {
        if (bundle != null) {
            switch (resultCode) {
                case 10:
                    final int addDownloadPosition = bundle.getInt("ARGUMENT_POSITION");
                    final DownloadViewModel addDownloadViewModel = bundle.getParcelable("ARGUMENT_DOWNLOAD_VIEW_MODEL");
                    presenter.addDownload(addDownloadPosition, addDownloadViewModel);
                    break;
                case 20:
                    final DownloadViewModel renewDownloadViewModel = bundle.getParcelable("ARGUMENT_DOWNLOAD_VIEW_MODEL");
                    final DownloadLicenseViewModel downloadLicenseViewModel = bundle.getParcelable("ARGUMENT_DOWNLOAD_LICENSE");
                    presenter.renewDownloadLicense(renewDownloadViewModel, downloadLicenseViewModel);
                    break;
            }
        }
    }

    /**
     * When the presenter reports the video as stored locally, the extension is pointed at the
     * local URI and cache folder and flagged for offline play before navigation; otherwise it is
     * passed on unchanged.
     */
    private void openPlayer(MediaItemExtension mediaItemExtension, ItemDetailViewModel itemDetailViewModel){
        if (presenter.isDownloaded(mediaItemExtension.getIdVideo())) {
            mediaItemExtension.setMediaUrl(presenter.getDownloadUri(mediaItemExtension.getIdVideo()).toString());
            mediaItemExtension.setPlayFromOffline(true);
            mediaItemExtension.setOffLineCacheDir(presenter.getDownloadFolder().toString());
        }

        navigator.navigateToPlayer(getActivity(), mediaItemExtension, itemDetailViewModel, false);
    }

    /**
     * The format id is kept in the fragment arguments, where requestDownloadsFromArguments reads
     * it back.
     */
    public static Fragment newInstance(String formatId) {

        Fragment fragment = new MyAtresplayerDownloadsFragment();

        Bundle args = new Bundle();

        args.putString("ARGUMENT_FORMAT_ID", formatId);

        fragment.setArguments(args);

        return fragment;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    @Override
    protected FragmentMyatresplayerDownloadsBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentMyatresplayerDownloadsBinding.inflate(inflater,container,false);
    }

    /**
     * The host must implement MyAtresplayerContentDisplayer. This returns null while detached, and
     * onCreate calls injectDownloadsFragment on the result without a check.
     */
    protected MyAtresplayerSectionComponent getSectionComponent() {
        if (getActivity() != null) {
            return ((MyAtresplayerContentDisplayer) getActivity()).getMyAtresplayerSectionComponent();
        }

        return null;
    }

    /**
     * In edit mode a long press toggles the row's selection. Otherwise an expired download is
     * stored in pendingModel before token renewal starts, so the result handler can re-add it, and
     * a download that has not expired plays.
     */
    @Override
    public void onItemLongClick(DownloadViewModel downloadViewModel, int position) {
        if (getActivity() != null && ((MyAtresplayerContentActivity) getActivity()).isEditModeEnabled()) {
            adapter.toggleSelection(position);
            updateSelectionCount();
        } else {
            if (presenter.isExpired(downloadViewModel)){
                pendingModel = downloadViewModel;
                presenter.renewDownloadToken(position, downloadViewModel);
            } else {
                presenter.playDownload(downloadViewModel);
            }
        }
    }

    @Override
    public void onDownloadStateClick(DownloadState downloadState, int position, DownloadViewModel model) {
        presenter.onDownloadClicked(position, downloadState, model);
    }

    @Override
    public void onItemRemoved(DownloadViewModel item, int position) {
        // Toggling the removed position and pushing the count keeps the host's selected count in
        // step with the adapter.
        adapter.toggleSelection(position);
        updateSelectionCount();
    }

    public void enableSelection() {
        if (adapter != null) {
            adapter.selectAll(true);
        }
    }

    public void disableSelection() {
        if (adapter != null) {
            adapter.selectAll(false);
        }
    }

    /**
     * Clears the selection every time but switches to the empty text only when the list has no
     * rows.
     */
    public void updateEmptyView() {
        adapter.clearSelection();
        if (adapter.getItemCount() <= 0) {
            if (binding.recyclerView != null) {
                binding.recyclerView.setVisibility(View.GONE);
            }
            if (binding.emptyText != null) {
                binding.emptyText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * False when there is no adapter; otherwise true while fewer rows are selected than the
     * adapter holds.
     */
    public boolean isSelectionNotFull() {
        return (adapter != null && adapter.getSelectedItems().size() < adapter.getCount());
    }

    @Override
    public void showOfflineSettings() {
        navigator.navigateToOfflineSettings(getActivity(), true);
    }

    @Override
    public void removeDownload(String downloadId) {
        adapter.removeById(downloadId);
    }

    @Override
    public void onItemClick(DownloadViewModel downloadViewModel) {
        // While external playback is active the item goes to the host's external player; otherwise
        // it opens locally through openPlayer.
        if (((DownloadsAbstractActivity)getActivity()).isExternalPlaybackActive()) {
            ((DownloadsAbstractActivity)getActivity()).playExternally(downloadViewModel.getMediaItemExtension(), downloadViewModel.getItemViewModel());
        } else {
            openPlayer(downloadViewModel.getMediaItemExtension(), downloadViewModel.getItemViewModel());
        }
    }

    @Override
    public void onDownloadUpdated(DownloadViewModel downloadViewModel) {
        adapter.updateItem(downloadViewModel);
    }

    /**
     * Progress goes to the host when it is a DownloadsAbstractActivity, and to the presenter in
     * every case.
     */
    @Override
    public void onDownloadProgress(String assetId, int downloadPercentage, int downloadState) {
        if (getActivity() != null && getActivity() instanceof DownloadsAbstractActivity) {
            ((DownloadsAbstractActivity)getActivity()).onDownloadProgress(assetId, downloadPercentage, downloadState);
        }

        presenter.loadPersistedDownload(assetId, downloadPercentage, downloadState);
    }

    @Override
    public void showRenewLicenseDialog(int position, DownloadViewModel model, DownloadLicenseViewModel downloadLicenseViewModel) {
        // The target fragment and request code 2300 route the dialog's result back into
        // onActivityResult; commitAllowingStateLoss lets the dialog be added even after state has
        // been saved.
        Fragment dialogFragment = DownloadLicenseDialog.newInstanceWithLicense(position, model, downloadLicenseViewModel, true);
        dialogFragment.setTargetFragment(this, 2300);
        getActivity().getSupportFragmentManager().beginTransaction().add(dialogFragment, "TAG_RENEW_LICENSE_DIALOG").commitAllowingStateLoss();
    }

    @Override
    public void onDownloadChanged(DownloadViewModel downloadViewModel) {
        adapter.updateItem(downloadViewModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code, not the request code. Code 10 re-adds pendingModel as a
        // one-entry array at key 0, code 20 reads the extras, and other codes go to the
        // superclass.
        switch (resultCode) {
            case 10:
                if (pendingModel != null) {
                    SparseArray<DownloadViewModel> downloadModels = new SparseArray<>();
                    downloadModels.append(0,pendingModel);
                    presenter.addDownloads(downloadModels);
                }
                break;
            case 20:
                handleResultBundle(resultCode, data.getExtras());
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView, because the presenter field is empty until
        // then.
        getSectionComponent().injectDownloadsFragment(this);
        presenter.attachView(this);
        if (multiColumn) {
            spanCount = 3;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Downloads are requested before the recycler is wired, and the adapter is attached right
        // after.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        requestDownloadsFromArguments();
        setupRecycler();
        // Every row starts unselected when the view is created.
        disableSelection();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onPause() {
        // The listener is removed before super.onPause, so no state callbacks reach the fragment
        // while it is paused.
        presenter.removeDownloadStateListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.addDownloadStateListener(this);
        checkDownloadStates();
    }

    @Override
    public void showLoginRequired() {
        Toast.makeText(getActivity(), R.string.login_message_for_download, Toast.LENGTH_SHORT).show();
        navigator.navigateToLogin(getActivity(), false, true, null, null, "", null, 0, false, Constants.LoginNavigationOrigin.NONE, null, null);
    }

    @Override
    public void showLicenseRenewDialog(int position, DownloadViewModel model) {
        Fragment dialogFragment = DownloadLicenseDialog.newInstance(position, model);
        dialogFragment.setTargetFragment(this, 2300);
        getActivity().getSupportFragmentManager().beginTransaction().add(dialogFragment, "TAG_RENEW_LICENSE_DIALOG").commitAllowingStateLoss();
    }

    @Override
    public void showActionsSheet(String videoId, DownloadState downloadState, GenericBottomSheetDialogFragment.ActionsListener listener) {
        if (getActivity() != null) {
            GenericBottomSheetDialogFragment bottomSheetDialogFragment = bottomSheetBuilder.build(downloadState, videoId);
            bottomSheetDialogFragment.setActionsListener(listener);
            bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void checkParentalControl(String videoId, String format) {
        // Passing the check resumes the pending download; cancelling deletes the current user's
        // download.
        ParentalControlManager.Companion.checkParentalControl(this, videoId, format,
                new ParentalControlManager.Result() {
                    @Override
                    public void onSuccess() {
                        presenter.resumeDownload();
                    }
                    @Override
                    public void cancel() {
                        presenter.deleteCurrentUserDownload();
                    }
                });
    }

    @Override
    public void markAsDownloaded(String id) {
        // Builds a model holding only the id and state 5. updateItem copies the state and the
        // builder's percentage onto the stored row and keeps the stored expiry unless this model's
        // is positive.
        adapter.updateItem(new DownloadViewModel.Builder().setId(id).setDownloadState(5).build());
    }

    @Override
    public void showDownloads(List<DownloadViewModel> downloadViewModels) {
        // An empty result only shows the empty text and leaves the adapter's rows untouched.
        if (downloadViewModels.size() > 0) {
            downloadCount = downloadViewModels.size();
            adapter.setItems(downloadViewModels);
        } else if (binding.emptyText != null) {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeItems(SparseArray<DownloadViewModel> downloadViewModels) {
        // The keys of the sparse array are adapter positions of the rows to remove.
        if (downloadViewModels != null) {
            ArrayList<Integer> keyIndexes = new ArrayList<>();
            for (int i = 0; i < downloadViewModels.size(); i++) {
                keyIndexes.add(downloadViewModels.keyAt(i));
            }

            // The positions are sorted and each one is lowered by the number of removals before
            // it, because every removeItem shifts later rows up. Example: keys 2, 5, 7 become 2,
            // 4, 5. Removing 2 moves the old row 5 to position 4, and removing that moves the old
            // row 7 to position 5.
            Collections.sort(keyIndexes);

            Timber.i("removeItems: " + keyIndexes.toString());

            int offset = 0;
            for (int i = 0; i < keyIndexes.size(); i++) {
                keyIndexes.set(i, keyIndexes.get(i) - offset);
                offset += 1;
            }

            for (Integer itemToRemovePosition : keyIndexes) {
                Timber.i("removeItems: item to remove " + itemToRemovePosition);
                // Positions outside the current list are skipped rather than removed.
                if (itemToRemovePosition >= 0 && itemToRemovePosition < adapter.getCount()) {
                    adapter.removeItem(itemToRemovePosition);
                }
            }

            if (binding.recyclerView != null) {
                // The delay equals the number of removed rows times the animator's remove
                // duration, or 120 ms each with no animator; for example, three rows give 360 ms
                // before refreshState runs.
                long refreshDelay = downloadViewModels.size() * 120L; //ms
                if (binding.recyclerView.getItemAnimator() != null) {
                    long removeAnimationDuration = binding.recyclerView.getItemAnimator().getRemoveDuration();
                    refreshDelay = downloadViewModels.size() * removeAnimationDuration;
                }

                binding.recyclerView.getHandler().postDelayed(() -> refreshState(), refreshDelay);
            }
        }
    }

    /**
     * Hands the selected position-keyed array straight to presenter.addDownloads.
     */
    public void removeSelectedItems() {
        presenter.addDownloads(getSelectedItems());
    }

    public SparseArray<DownloadViewModel> getSelectedItems() {
        return adapter.getSelectedItems();
    }

    @Override
    public void showEmptyMessage() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyMessage() {
        binding.progressBar.setVisibility(View.GONE);
    }
}
