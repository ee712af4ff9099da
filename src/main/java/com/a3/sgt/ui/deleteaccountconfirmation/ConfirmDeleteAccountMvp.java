/*
 * View contract whose only action is closing the screen.
 */
package com.a3.sgt.ui.deleteaccountconfirmation;

import com.a3.sgt.ui.base.MvpView;

public interface ConfirmDeleteAccountMvp extends MvpView {
    void closeScreen();
}
