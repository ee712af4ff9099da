/*
 * View contract for the series row presenter: show and hide loading, two ways to display a loaded
 * item with its media extension, and a visibility error carrying the requested URL and live flag.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series;

import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;

public interface MyAtresplayerSeriesMvpView extends MvpView
{
    void showLoading();

    void hideLoading();

    void showItemDetails(ItemDetailViewModel detail, MediaItemExtension extension);

    void showPlayableItem(ItemDetailViewModel detail, MediaItemExtension extension);

    void showVisibilityError(String url, boolean isLive);
}
