/*
 * View contract the check presenter drives: loading state, success, API error and logout.
 */
package com.a3.sgt.ui.deleteaccountcheck;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.MvpView;

public interface CheckDeleteAccountMvp extends MvpView {
    void hideLoading2();
    void showLoading2();
    void showSuccessView();
    void showApiError(DataManagerError.APIErrorType apiErrorType);
    void logout();
}
