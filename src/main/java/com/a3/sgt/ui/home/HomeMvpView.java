/*
 * Lists the calls the home presenter makes on its screen: one show method per kind of content row,
 * channel and header display, loading indicators, notification and premium state, and three advert
 * slots. HomePresenter.renderRows calls showLoading, then the row methods in page order with
 * adverts placed between them, then hideRowsLoading; the channel calls arrive separately once the
 * channel data has loaded.
 */
package com.a3.sgt.ui.home;

import com.a3.sgt.data.model.AdvGoogle;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.base.MenuMvpView;
import com.a3.sgt.ui.model.ChannelViewModel;
import com.a3.sgt.ui.model.HomeRowViewModel;
import com.a3.sgt.ui.model.RowViewModel;

import java.util.List;

public interface HomeMvpView extends MenuMvpView {
  void showTagsRow(RowViewModel rowViewModel);

  void showChannelsHeader(ChannelViewModel channelViewModel);

  void showFormatRow(RowViewModel rowViewModel);

  /**
   * Used instead of showVerticalFormatRow only when the vertical format row sits at index 0 of the
   * page's row list; showFirstFormatRow follows the same rule for format rows.
   */
  void showFirstVerticalFormatRow(RowViewModel rowViewModel);

  void showCharactersRow(RowViewModel rowViewModel);

  void showVideoRow(RowViewModel rowViewModel);

  void showSectionRow(RowViewModel rowViewModel);

  void showContinueWatchingRow(RowViewModel rowViewModel);

  void showFirstFormatRow(RowViewModel rowViewModel);

  void showHighlightRow(RowViewModel rowViewModel);

  void showVerticalFormatEditorialRow(RowViewModel rowViewModel);

  void showImageRow(RowViewModel rowViewModel);

  void showImageClearRow(RowViewModel rowViewModel);

  void showEpisodeRow(RowViewModel rowViewModel);

  void showCategoriesRow(RowViewModel rowViewModel);

  void showMosaicRow(RowViewModel rowViewModel);

  void showInformationRow(RowViewModel rowViewModel);

  void showKeepWatchingRow(RowViewModel rowViewModel);

  void showVerticalFormatRow(RowViewModel rowViewModel);

  /**
   * The type tells apart the two row kinds routed here, LIVE and LIVE_CHANNEL.
   */
  void showLiveRow(RowViewModel rowViewModel, Row.RowType type);

  void showPremiereRow(RowViewModel rowViewModel);

  void showPromotionRow(RowViewModel rowViewModel);

  void showMixedRow(RowViewModel rowViewModel);

  void showSquareRow(RowViewModel rowViewModel);

  void showU7DRow(RowViewModel rowViewModel, HomeRowViewModel.HomeRowType type);

  void showMosaicInfoRow(RowViewModel rowViewModel);

  void showRecordingRow(RowViewModel rowViewModel);

  void showEditorialAggregatorRow(RowViewModel rowViewModel);

  void showEditorialAggregatorVerticalRow(RowViewModel rowViewModel);

  void showRankingRow(RowViewModel rowViewModel);

  void showVerticalsRow(RowViewModel rowViewModel);

  /**
   * parentId is the id of the page the row belongs to.
   */
  void showChannelsRow(RowViewModel rowViewModel, String parentId);

  void showEpisodesAndClipsRow(RowViewModel rowViewModel, HomeRowViewModel.HomeRowType type);

  /**
   * Receives the first channel flagged as main; showChannels then gets the list without it.
   */
  void showMainChannel(ChannelViewModel mainChannel);

  void showChannels(List<ChannelViewModel> channels);

  void hideChannelsLoading();

  void hideRowsLoading();

  void showLoading();

  void setNotificationsEnabled(boolean value);

  /**
   * Receives false when the premium lookup fails.
   */
  void showUserPremium(Boolean userPremium);

  void showFirstAdvGoogle(AdvGoogle advGoogle);

  void showLiveAdvGoogle(AdvGoogle advGoogle);

  void showLateAdvGoogle(AdvGoogle advGoogle);
}
