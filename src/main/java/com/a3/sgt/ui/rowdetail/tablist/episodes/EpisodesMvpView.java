/*
 * Defines the calls the presenter makes on the episodes screen. They cover showing rows and the
 * loading state, opening download dialogs (options sheet, license, renewal, parental control and
 * Wi-Fi), and pushing download model updates, removals, stops and errors. EpisodesFragment
 * implements it.
 */
package com.a3.sgt.ui.rowdetail.tablist.episodes;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.DownloadLicenseViewModel;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.widget.DownloadState;
import com.a3.sgt.utils.Constants;

import java.util.List;

public interface EpisodesMvpView extends MvpView {

  void showDownloadOptions(String episodeId, DownloadState downloadState,
      GenericBottomSheetDialogFragment.ActionsListener actionsListener);

  void showDownloadLicenseDialog(int adapterPosition, EpisodeViewModel episodeViewModel);

  void showRenewLicenseDialog(int adapterPosition, EpisodeViewModel episodeViewModel,
      DownloadLicenseViewModel downloadLicenseViewModel);

  void showParentalControl(String previousId, String previousType);

  void onDownloadUpdated(DownloadViewModel downloadViewModel);

  void onDownloadRemoved(String id);

  void onDownloadChanged(DownloadViewModel downloadViewModel);

  /**
   * When suppression is on, showDownloadOptions displays nothing.
   */
  void setDialogsSuppressed(boolean suppressed);

  void showWifiDialog(boolean userWantsToWatch);

  void showRows(List<EpisodeViewModel> items, PageInfo pageInfo);

  void setLoading(boolean isLoading);

  void onDownloadStopped(String id);

  void showDownloadError();

  /**
   * Carries the API error type together with tracking and login-navigation context, plus a flag
   * for whether a dialog should be shown.
   */
  void showApiError(
        DataManagerError.APIErrorType code,
        String featureNameReference,
      FunnelConstants.AccessPointValue accessPointValue,
      Constants.LoginNavigationOrigin loginNavigationOrigin,
      String adobeTrackingScreen,
        int accessPoint,
        boolean showDialog);

}
