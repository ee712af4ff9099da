/*
 * Customizes the Chromecast route controller dialog: it takes the shared ChromecastManager on
 * create, builds the controller dialog from that manager's media info, and recolors the status bar
 * in fullscreen layouts.
 */
package com.a3.sgt.ui.chromecast.mediaroutecontroller;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

import com.a3.sgt.AndroidApplication;
import com.a3.sgt.R;
import com.a3.sgt.ui.chromecast.ChromecastManager;
import com.a3.sgt.utils.FullScreenViewKt;

public class A3MediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {

  private ChromecastManager chromecastManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AndroidApplication application = (AndroidApplication) getActivity().getApplication();
    // Set here so it exists before onCreateDialog, from which the base fragment calls
    // onCreateControllerDialog.
    chromecastManager = application.getApplicationComponent().getChromecastManager();
  }

  @Override
  public MediaRouteControllerDialog onCreateControllerDialog(Context context, Bundle savedInstanceState) {
    // Media info is read once, when the dialog is built.
    return new A3MediaRouteControllerDialog(context, chromecastManager.getMediaInfo());
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    FragmentActivity activity = getActivity();
    // getActivity returns null once detached, so recoloring needs an attached activity with a
    // fullscreen layout.
    if (activity != null && FullScreenViewKt.isFullscreenLayout(activity)) {
      FullScreenViewKt.setStatusBarColor(activity, R.color.color_primary_shade1);
    }
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    FragmentActivity activity = getActivity();
    // While media is loading, the shade color stays instead of the brand background.
    if (activity != null && FullScreenViewKt.isFullscreenLayout(activity)
        && !chromecastManager.isMediaLoading()) {
      FullScreenViewKt.setStatusBarColor(activity, R.color.color_brand_background);
    }
  }

}
