package com.a3.sgt.ui.deleteaccountcheck;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.MvpView;

/**
 * Each showLoadingOverlay is followed by hideLoadingOverlay on both success and error.
 */
public interface CheckDeleteAccountMvp extends MvpView {
    void hideLoadingOverlay();
    void showLoadingOverlay();
    void showSuccessView();
    void showApiError(DataManagerError.APIErrorType apiErrorType);
    void logout();
}
