/*
 * Enumerates login navigation outcomes, covering going home or back, adding items to a cart,
 * opening selectors, and the promotion buy and link cases.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class LoginNavigationResponse {
    HOME,
    BACK,
    ADD_ITEM_GO_CART,
    ADD_ITEM_NO_OFFER_GO_CART,
    GO_SELECTOR,
    INTERNATIONAL,
    GO_SELECTOR_PREMIUM,
    CMP_PACKAGES_CONTINUE,
    CMP_PACKAGES_MUST_BUY,
    BTN_PREMIUM_MENU,
    PROMOTION_BUY_PERMITED,
    PROMOTION_BUY_NOT_PERMITED,
    PROMOTION_BUY_NOT_PERMITED_ALREADY_OWN,
    PROMOTION_INTERNAL_LINK,
    PROMOTION_BUY_NOT_PERMITED_DISNEY_NATIVE,
    PROMOTION_LINK
}
