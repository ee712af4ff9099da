/*
 * Lists the calls the downloads presenter makes on its view. They show the list, remove rows by id
 * or by position, apply progress and state changes, open license and action dialogs, request login
 * or a parental check, and toggle the loading indicator.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads;

import android.util.SparseArray;

import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.DownloadLicenseViewModel;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.widget.DownloadState;

import java.util.List;

public interface MyAtresplayerDownloadsMvpView extends MvpView {
    void showDownloads(List<DownloadViewModel> downloadViewModels);

    void removeDownload(String downloadId);

    /**
     * The keys are adapter positions; the fragment removes them in ascending order, adjusting for
     * the shift each removal causes.
     */
    void removeItems(SparseArray<DownloadViewModel> selectedItems);

    void showOfflineSettings();

    void onItemClick(DownloadViewModel downloadViewModel);

    void onDownloadUpdated(DownloadViewModel downloadViewModel);

    /**
     * Variant that carries license data; showLicenseRenewDialog opens the same dialog tag without
     * license data.
     */
    void showRenewLicenseDialog(int addDownloadPosition, DownloadViewModel addDownloadViewModel, DownloadLicenseViewModel downloadLicenseViewModel);

    void onDownloadChanged(DownloadViewModel downloadViewModel);

    void showLoginRequired();

    void showLicenseRenewDialog(int position, DownloadViewModel downloadViewModel);

    void showActionsSheet(String itemId, DownloadState downloadState, GenericBottomSheetDialogFragment.ActionsListener actionsListener);

    void checkParentalControl(String videoId, String format);

    void markAsDownloaded(String id);

    void showEmptyMessage();

    void hideEmptyMessage();
}
