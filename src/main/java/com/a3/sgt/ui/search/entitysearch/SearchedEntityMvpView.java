/*
 * View contract implemented by SearchedEntityFragment, which attaches itself to its presenter in
 * onAttach. Its methods deliver result pages and download or license updates, and open detail,
 * player, package, error and dialog screens.
 */
package com.a3.sgt.ui.search.entitysearch;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.DownloadLicenseViewModel;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.SearchViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.widget.DownloadState;
import com.a3.sgt.utils.Constants;

import java.util.List;

public interface SearchedEntityMvpView extends MvpView {

  /**
   * In SearchedEntityFragment, a true value makes showBottomSheet show nothing.
   */
  void setDialogBlocked(boolean value);

  /**
   * The fragment starts the pending download on a correct PIN and deletes it on cancel.
   */
  void requestParentalPin(String entityName, String kidzHref);
  void showApiError(DataManagerError.APIErrorType errorType, String entityName, FunnelConstants.AccessPointValue accessPoint, Constants.LoginNavigationOrigin loginNavigationOrigin, String url, int style, boolean isKidsMode);

  void showGenericError();

  void hideLoadingOverlay();

  void showLoadingOverlay();

  void showRenewLicenseDialog(int position, SearchViewModel searchViewModel,
      DownloadLicenseViewModel licenseViewModel);

  void showLicenseDialog(int position, SearchViewModel searchViewModel);

  void openDetail(String href, Navigator.DetailType detailType, boolean isKidsMode);

  void removeItem(String id);

  void openPackages(boolean isKidsMode, String contentId);

  void openPlayer(ItemDetailViewModel mediaItem, MediaItemExtension mediaItemExtension);

  void markDownloadDeleted(String featuredId);

  /**
   * entityName lets the fragment ignore results meant for another row type. pageInfo carries the
   * paging state that the next page number is derived from.
   */
  void onSearchResults(String entityName, List searchViewModels,
      PageInfo pageInfo);

  void showWifiDialog(boolean isDepositDialog);

  void onDownloadCompleted(DownloadViewModel downloadViewModel);

  void onDownloadUpdated(DownloadViewModel downloadViewModel);

  void showBottomSheet(String entityName, DownloadState state, GenericBottomSheetDialogFragment.ActionsListener listener);
}
