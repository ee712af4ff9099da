/*
 * Contract the episodes row presenter drives: progress and error signals, handing the loaded row
 * and its episode models to the screen, and the calls that send a tapped episode to the player, to
 * its detail page or to a Wi-Fi confirmation.
 */
package com.a3.sgt.ui.row.episodes;

import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;

import java.util.List;

/**
 * showLoadingOverlay/hideLoadingOverlay wrap the video details fetch, while showProgress/hideProgress wrap the
 * row load.
 */
public interface EpisodesRowMvpView extends MvpView {

    void showLoadingOverlay();

    void hideLoadingOverlay();

    void showProgress();

    void hideProgress();

    void showError();

    void showRow(Row row, List<EpisodeViewModel> episodes);

    void openItemDetail(ItemDetailViewModel item, MediaItemExtension mediaItemExtension);

    void openEpisodeDetail(String url, boolean isKidz);

    void askWifiConfirmation(ItemDetailViewModel item, MediaItemExtension mediaItemExtension);
}
