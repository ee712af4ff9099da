/*
 * Makes the route dialog fragment create CustomMediaRouteControllerDialog as its controller
 * dialog, and keeps a reference to it for callers.
 */
package com.devbrackets.android.chromecast.mediaroutedialog;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

public class CustomMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {
    /**
     * Holds the dialog from the most recent onCreateControllerDialog call. It is null until the
     * fragment first creates its dialog.
     */
    private CustomMediaRouteControllerDialog mControllerDialog;

    @Override
    public MediaRouteControllerDialog onCreateControllerDialog(Context context, Bundle savedInstanceState) {
        mControllerDialog = new CustomMediaRouteControllerDialog(context);
        return mControllerDialog;
    }

    public CustomMediaRouteControllerDialog getControllerDialog(){
        return mControllerDialog;
    }
}
