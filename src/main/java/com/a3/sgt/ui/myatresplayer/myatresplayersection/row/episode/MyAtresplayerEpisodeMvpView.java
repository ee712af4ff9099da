/*
 * View contract for the episode row: showing and hiding loading, opening the player, asking for
 * Wi-Fi confirmation, or opening an item's detail screen.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode;

import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;

public interface MyAtresplayerEpisodeMvpView extends MvpView {
    void showLoading();

    void hideLoading();

    void openPlayer(ItemDetailViewModel item, MediaItemExtension extension);

    void showWifiDialog(ItemDetailViewModel item, MediaItemExtension mediaItemExtension);

    void openDetail(String id, boolean isDirect);
}
