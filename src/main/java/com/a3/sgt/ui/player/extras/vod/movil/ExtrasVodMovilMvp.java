/*
 * View contract that the presenter drives: turning loading on and off, and delivering a loaded
 * item detail.
 */
package com.a3.sgt.ui.player.extras.vod.movil;

import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.ItemDetailViewModel;

public interface ExtrasVodMovilMvp extends MvpView {
    void showLoading2();

    void hideLoading2();

    void showItemDetail(ItemDetailViewModel itemDetail2);
}
