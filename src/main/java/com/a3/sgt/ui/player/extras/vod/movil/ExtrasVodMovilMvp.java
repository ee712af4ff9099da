package com.a3.sgt.ui.player.extras.vod.movil;

import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.ItemDetailViewModel;

/**
 * showLoadingOverlay and hideLoadingOverlay bracket each detail query. showItemDetail delivers its result.
 */
public interface ExtrasVodMovilMvp extends MvpView {
    void showLoadingOverlay();

    void hideLoadingOverlay();

    void showItemDetail(ItemDetailViewModel itemDetail);
}
