package com.a3.sgt.ui.base;

/**
 * Base interface that any class that wants to act as a View in the MVP (Model View Presenter)
 * pattern must implement.
 */
public interface MvpView {

    /**
     * Callback Method to notify the view when any dialog is created
     */
    void onDialogCreated();

    /**
     * Callback Method to notify the view when a dialog has been dismissed
     */
    void onDialogDismissed();

}
