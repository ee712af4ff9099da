/*
 * View contract that the presenter calls back with whether the start-over preference was saved.
 */
package com.a3.sgt.ui.home.dialog;

import com.a3.sgt.ui.base.MvpView;

public interface StartoverMvpView extends MvpView {
    void onStartoverPreferenceSaved(boolean isSaved);
}
