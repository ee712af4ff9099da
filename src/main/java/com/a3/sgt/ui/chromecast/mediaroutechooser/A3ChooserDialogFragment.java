/*
 * Makes the media route chooser fragment show an A3MediaRouteChooserDialog instead of the default
 * chooser dialog; savedInstanceState is not passed on when building it.
 */
package com.a3.sgt.ui.chromecast.mediaroutechooser;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;

public class A3ChooserDialogFragment extends MediaRouteChooserDialogFragment {

  @Override
  public MediaRouteChooserDialog onCreateChooserDialog(Context context, Bundle savedInstanceState) {
    return new A3MediaRouteChooserDialog(context);
  }
}
