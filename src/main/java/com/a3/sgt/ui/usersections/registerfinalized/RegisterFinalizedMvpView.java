package com.a3.sgt.ui.usersections.registerfinalized;

import com.a3.sgt.ui.base.MvpView;

/**
 * Base interface for register finalized section
 */

public interface RegisterFinalizedMvpView extends MvpView {
    /**
     * The presenter only calls this while the view is attached.
     */
    void navigateToEmailClient();
}
