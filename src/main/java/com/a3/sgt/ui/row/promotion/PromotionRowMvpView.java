/*
 * The contract PromotionRowPresenter uses to drive the promotion row. It is split into showing the
 * loaded list and progress or error state, and into reporting clicks and the outcome of the
 * purchase navigation check.
 */
package com.a3.sgt.ui.row.promotion;

import com.a3.sgt.data.model.PageType;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.IPromotionViewModel;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;

import java.util.List;

public interface PromotionRowMvpView extends MvpView {

    /**
     * Receives the presenter's own item list. A null hideTitle is treated as false by the
     * fragment.
     */
    void showPromotions(List<IPromotionViewModel> promotions, Boolean hideTitle);

    void onPromotionItemClick(String promotionTitle, int promoPosition);

    void hideProgress();

    void showError();

    void onPromotionContentClick(Object contentObject, PageType type);

    /**
     * The model given back is the one passed to checkNavigation, so the view can act on the
     * promotion that was clicked.
     */
    void onLoginNavigationResponse(LoginNavigationResponse loginNavigationStatus, Object promotionViewModel);
}
