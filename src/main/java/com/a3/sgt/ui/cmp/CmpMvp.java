/*
 * View callback through which CmpPresenter reports each finished consent flow.
 */
package com.a3.sgt.ui.cmp;

import com.a3.sgt.ui.base.MvpView;

public interface CmpMvp extends MvpView {
    void onConsentResult(boolean withAdobeOperation);
}
